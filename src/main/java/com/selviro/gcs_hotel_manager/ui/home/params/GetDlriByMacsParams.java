/*
 * Builds the encrypted reqData string for getDlriByMacs from one macsStr value.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class GetDlriByMacsParams extends BaseParams {
    /**
     * Sent as a single value; ApiServer parses the matching response as a string-to-string
     * HashMap.
     */
    public String macsStr;
    @Override
    public
    String getAES() {
        // Overwrites the inherited url on each call, which ties the object to this path.
        url = "hotelback/hotel/getDlriByMacs";
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "macsStr="
                                                                                             + StringUtil.nullTrans(
                                                                                                     macsStr));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

/*
 * Builds the encrypted reqData string for the password lookup behind ApiServer.getMacPwd.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class GetMacPwdParams extends BaseParams {
    /**
     * Sent as "mac=" followed by the StringUtil.nullTrans result.
     */
    public String mac;

    @Override
    public
    String getAES() {
        // Posts to getHbdlByMac, the path getLockByMac also uses; only the response class on the
        // ApiServer side differs.
        url = "hotelback/hotel/getHbdlByMac";
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "mac="
                                                                                             + StringUtil.nullTrans(
                                                                                                     mac));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

/*
 * Builds the encrypted reqData string that asks for a room's check-in information by roomId.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class GetCheckInInfoParams extends BaseParams {
    public String roomId;
    @Override
    public
    String getAES() {
        url = "hotelback/hotel/getCheckInInformation";
        // Sends the path, the current token and one roomId pair; roomId passes through
        // StringUtil.nullTrans before being joined to its key.
        String jsonString = AESUtils.encryptFirsth(url,  App.getInstance().getToken(), "roomId="
                                                                                             + StringUtil.nullTrans(
                                                                                                     roomId));
        // The AESUtils.encrypt result goes through parseByteBase64 to give the returned string.
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

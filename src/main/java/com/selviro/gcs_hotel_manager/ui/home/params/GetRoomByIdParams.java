/*
 * Builds the encrypted reqData string that fetches one room by roomId.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class GetRoomByIdParams extends BaseParams {
    public String roomId;
    @Override
    public
    String getAES() {
        url = "hotelback/hotel/getRoomById";
        // App.getInstance().getToken() is read here on each call, so an object built earlier still
        // picks up the current token.
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "roomId="
                                                                                             + StringUtil.nullTrans(
                                                                                                     roomId));
        // The string from encryptFirsth is passed to AESUtils.encrypt, and parseByteBase64 turns
        // that result into the returned string.
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

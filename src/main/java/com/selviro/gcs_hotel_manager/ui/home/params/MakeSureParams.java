/*
 * Builds the encrypted reqData string for confirming a pass key, carrying mac, roomId and passKey.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class MakeSureParams extends BaseParams {
    public String mac;
    public String roomId;
    public String passKey;

    @Override
    public
    String getAES() {
        url = "hotelback/hotel/makeSurePassKey";
        // The pair order mac, roomId, passKey follows the argument order of the contracts'
        // getMakeSurePassKey.
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "mac="+ StringUtil.nullTrans(
                mac),"roomId="+StringUtil.nullTrans(roomId),"passKey="+StringUtil.nullTrans(passKey));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

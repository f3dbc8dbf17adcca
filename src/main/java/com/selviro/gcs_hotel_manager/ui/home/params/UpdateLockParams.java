/*
 * Builds the encrypted reqData string for updateRoomHbdl, which ApiServer exposes as updateLock.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class UpdateLockParams extends BaseParams {

    /**
     * Each string field goes through StringUtil.nullTrans before being prefixed with its key.
     */
    public String roomId;
    public String mac;
    public String passKey;

    @Override
    public
    String getAES() {
        url = "hotelback/hotel/updateRoomHbdl";
        // The pair order here is roomId, mac, passKey, unlike MakeSureParams, matching the
        // argument order of getUpdateLock.
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "roomId="+ StringUtil.nullTrans(
                roomId),"mac="+StringUtil.nullTrans(mac),"passKey="+StringUtil.nullTrans(passKey));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

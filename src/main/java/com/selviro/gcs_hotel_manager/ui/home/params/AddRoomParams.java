/*
 * Builds the encrypted reqData string for adding a room from a floorId and an int roomNo.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class AddRoomParams extends BaseParams {
    public String floorId;
    public int roomNo;

    @Override
    public
    String getAES() {
        // Sets the inherited url on every call, so it holds this path only once getAES has run.
        url = "hotelback/hotel/addRoom";
        // roomNo is appended as is, so roomNo 305 gives "roomNo=305" and an unset field gives
        // "roomNo=0".
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "floorId="
                                                                                             + StringUtil.nullTrans(
                                                                                                     floorId),"roomNo="+roomNo);
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

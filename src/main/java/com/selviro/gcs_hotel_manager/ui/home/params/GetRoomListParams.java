/*
 * Builds the encrypted reqData string for a room list, scoped by unitId and floorId.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class GetRoomListParams extends BaseParams {
    public String unitId;
    public String floorId;
    @Override
    public
    String getAES() {
        // Must equal the getRoomList path in ApiServer; it is written into the inherited url
        // before encryptFirsth reads it.
        url = "hotelback/hotel/getRoomList";
        // After the path and token, the keys go in the order unitId then floorId, each value first
        // passed through StringUtil.nullTrans.
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "unitId="
                                                                                             + StringUtil.nullTrans(
                                                                                                     unitId),"floorId="
                                                                                                                     +StringUtil.nullTrans(floorId));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

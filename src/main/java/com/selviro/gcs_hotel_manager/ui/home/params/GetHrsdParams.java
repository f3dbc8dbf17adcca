/*
 * Builds the encrypted reqData string for the counts held in GetHrsdDto, scoped by unitId and
 * floorId.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class GetHrsdParams extends BaseParams {
    public String unitId;
    public String floorId;
    @Override
    public
    String getAES() {
        // Reassigned on each call, so url names this path only after getAES has been invoked.
        url = "hotelback/hotel/getHrsd";
        // The pairs are unitId then floorId, the same two keys in the same order that
        // GetRoomListParams uses.
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "unitId="
                                                                                             + StringUtil.nullTrans(
                                                                                                     unitId),"floorId="
                                                                                                                     +StringUtil.nullTrans(floorId));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

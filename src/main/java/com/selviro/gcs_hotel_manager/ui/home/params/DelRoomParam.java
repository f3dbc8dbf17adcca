/*
 * Builds the encrypted reqData string for deleting rooms, carrying a single roomIdsStr value.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class DelRoomParam extends BaseParams {
    /**
     * Sent as one string; this class does no joining or splitting of ids.
     */
    public String roomIdsStr;

    @Override
    public
    String getAES() {
        // Matches the delRoom path in ApiServer. The token is read from App when getAES runs, not
        // when the object is built.
        url = "hotelback/hotel/delRoom";
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "roomIdsStr="
                                                                                             + StringUtil.nullTrans(
                                                                                                     roomIdsStr));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

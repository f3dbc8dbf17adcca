/*
 * Builds the encrypted reqData string for looking up a lock record by mac.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class GetLockByMacParams extends BaseParams {


    public String mac;

    @Override
    public
    String getAES() {
        // Same path and single mac pair as GetMacPwdParams, so both hand encryptFirsth the same
        // input for the same mac and token.
        url = "hotelback/hotel/getHbdlByMac";
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "mac="
                                                                                             + StringUtil.nullTrans(
                                                                                                     mac));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

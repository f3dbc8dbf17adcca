/*
 * Builds the encrypted body of a login request from the account and password.
 */
package com.selviro.gcs_hotel_manager.ui.login.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class LoginParams extends BaseParams {
    public String account;
    public String password;

    @Override
    public String getAES() {
        // Sets the inherited url first, then encrypts it together with the currently stored token
        // and both fields; null fields become empty strings through nullTrans.
        url = "hotelback/entrance/login";
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "account="
                + StringUtil.nullTrans(account), "password=" + StringUtil.nullTrans(password));
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

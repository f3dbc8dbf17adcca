package com.selviro.gcs_hotel_manager.ui.login.contract;

import com.selviro.gcs_hotel_manager.base.BaseContract;
import com.selviro.gcs_hotel_manager.ui.login.model.LoginDto;

/**
 * Logging in: getLogin takes the account and the password's MD5, setLogin receives the token.
 */
public interface ILoginContract {
    interface View extends BaseContract.BaseView {
        void setLogin(LoginDto loginDto);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getLogin(String account, String password);
    }
}

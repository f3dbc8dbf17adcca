/*
 * Presenter for the register-by-phone screen. It only passes the view to BasePresenter, which also
 * gives it the shared ApiServer.
 */
package com.selviro.gcs_hotel_manager.ui.login.presenter;

import com.selviro.gcs_hotel_manager.base.BasePresenter;
import com.selviro.gcs_hotel_manager.ui.login.contract.IRegisterByPhoneContract;

public class RegisterByPhonePresenter extends BasePresenter<IRegisterByPhoneContract.View> implements IRegisterByPhoneContract.Presenter {
    public RegisterByPhonePresenter(IRegisterByPhoneContract.View view) {
        super(view);
    }
}

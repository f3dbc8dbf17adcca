package com.selviro.gcs_hotel_manager.ui.login.contract;

import com.selviro.gcs_hotel_manager.base.BaseContract;

/**
 * Registering by phone; the screen loads nothing yet.
 */
public interface IRegisterByPhoneContract {
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}

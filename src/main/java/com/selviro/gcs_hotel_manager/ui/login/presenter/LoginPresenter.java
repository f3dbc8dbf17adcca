/*
 * Sends a login request and passes the returned token data to the view.
 */
package com.selviro.gcs_hotel_manager.ui.login.presenter;

import com.selviro.gcs_hotel_manager.base.BaseObserver;
import com.selviro.gcs_hotel_manager.base.BasePresenter;
import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.ui.login.contract.ILoginContract;
import com.selviro.gcs_hotel_manager.ui.login.model.LoginDto;
import com.selviro.gcs_hotel_manager.ui.login.params.LoginParams;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter<ILoginContract.View> implements ILoginContract.Presenter {
    public LoginPresenter(ILoginContract.View view) {
        super(view);
    }

    @Override
    public void getLogin(String account, String password) {
        // The fields go through LoginParams, whose getAES encrypts them into the single argument
        // the login call takes.
        LoginParams loginParams = new LoginParams();
        loginParams.account = account;
        loginParams.password = password;
        Observable<BaseDTO<LoginDto>> observable = apiServer.login(loginParams.getAES());
        // BaseObserver already sends non-success codes and transport errors to the view, so only
        // the success path is handled here.
        BaseObserver<BaseDTO<LoginDto>> observer = new BaseObserver<BaseDTO<LoginDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<LoginDto> baseDTO) {
                mView.setLogin(baseDTO.getData());
            }
        };
        // Subscribes on io and delivers on the main thread; the request is cancelled if the view
        // detaches first.
        addDisposable(observable, observer);
    }
}

package com.selviro.gcs_hotel_manager.base;

import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;

import io.reactivex.observers.DisposableObserver;

/**
 * A reply whose code is BaseConfig.baseCode goes to onSuccess, any other to the view's
 * onErrorCode; a transport failure goes to showError.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    protected BaseContract.BaseView view;

    public BaseObserver(BaseContract.BaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(T o);

    @Override
    public void onNext(T o) {
        BaseDTO dto = (BaseDTO) o;
        if (BaseConfig.baseCode.equals(dto.getCode())) {
            onSuccess(o);
        } else if (view != null) {
            view.onErrorCode(dto);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.showError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}

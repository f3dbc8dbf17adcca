/*
 * MVP contract: a presenter attaches and detaches its view, and a view shows loading, error text
 * and server error codes.
 */
package com.selviro.gcs_hotel_manager.base;

import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.base.dto.BaseDataDTO;

/**
 * @description mvp基础类
 */
public interface BaseContract {

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        void showLoading();

        void hideLoading();

        void showError(String errorMsg);

        void onErrorCode(BaseDTO<BaseDataDTO> baseDataDTO);
    }
}

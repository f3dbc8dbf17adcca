/*
 * Base fragment that inflates its layout once and keeps it when the view is recreated. The first
 * onCreateView inflates the layout, binds views and creates the presenter, then runs initToolbar
 * and initData. Later calls detach the cached view from its old parent and return it unchanged.
 * onDestroy drops the cached view and detaches the presenter.
 */
package com.selviro.gcs_hotel_manager.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.base.dto.BaseDataDTO;

/**
 * @description Fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseContract.BaseView {

    public AppCompatActivity mContext;
    public View view;
    protected P mPresenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        mContext = (BaseActivity) activity;
    }

    //  不重复创建布局,onDestroyView()不清空布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            // A view that has a parent can't be added to another, so the old parent releases it
            // first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
            mPresenter = createPresenter();
            initToolbar(savedInstanceState);
            initData();
        }
        return view;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        // showToast is empty here, so errors show nothing unless a subclass overrides it.
        showToast(errorMsg);
    }

    @Override
    public void onErrorCode(BaseDTO<BaseDataDTO> baseDataDTO) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so any later onCreateView inflates again and reruns setup.
        view = null;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showToast(String msg) {

    }

    public void showLongToast(String msg) {
    }

    public void showLoadingDialog() {

    }

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initData();

    protected void initToolbar(Bundle savedInstanceState) {
    }
}

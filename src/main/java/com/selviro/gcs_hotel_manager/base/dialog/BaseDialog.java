/*
 * Abstract base for dialogs that use the SelfDialog style. onCreate sets the subclass layout, runs
 * the doBeforeBind hook, binds ButterKnife, disables cancelling by an outside touch, then runs
 * init. Last, on API 19 and above, it makes the window fullscreen.
 */
package com.selviro.gcs_hotel_manager.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.selviro.gcs_hotel_manager.R;

/**
 * 自定义dialog基类
 */

public abstract class BaseDialog extends Dialog {

    protected Activity context;

    public BaseDialog(Activity context) {
        super(context, R.style.SelfDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because binding looks up views in
        // the content set here.
        setContentView(setLayoutId());
        doBeforeBind();
        //绑定控件
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(false);
        init();
        applyCompat();
    }

    private void applyCompat() {
        // Below API 19 the window flags are left unchanged.
        if (android.os.Build.VERSION.SDK_INT < 19)// 4.4
        {
            return;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void show() {
        super.show();
    }

    //设置layoutid
    protected abstract int setLayoutId();

    protected void doBeforeBind() {

    }

    //初始化操作
    protected void init() {

    }

}

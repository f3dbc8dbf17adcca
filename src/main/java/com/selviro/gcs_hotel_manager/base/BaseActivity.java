/*
 * Base screen for the app's activities that fixes the startup order. It registers with
 * ActivityHelper, inflates and binds the layout, and styles the status bar. It then creates the
 * presenter before subclass init and initPresenter run. The presenter is detached in onDestroy,
 * and the activity leaves ActivityHelper when it stops while finishing. It also supplies toast and
 * navigation helpers that pass one extra under the key "value", a permission flow on request code
 * 1 that ends in okPermissions or notPermissions, logout handling for server error codes, and a
 * lazily built RxJavaManager.
 */
package com.selviro.gcs_hotel_manager.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.helper.ActivityHelper;
import com.selviro.gcs_hotel_manager.helper.BarHelper;
import com.selviro.gcs_hotel_manager.helper.DialogHelper;
import com.selviro.gcs_hotel_manager.helper.ResHelper;
import com.selviro.gcs_hotel_manager.helper.ToastHelper;
import com.selviro.gcs_hotel_manager.rxjava.RxJavaManager;
import com.selviro.gcs_hotel_manager.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_manager.util.LanguageUtil;
import com.selviro.gcs_hotel_manager.util.ReturnErrorUtil;

import java.io.Serializable;

/**
 * Description: Activity基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseContract.BaseView {
    /**
     * Holds the simple name of the concrete subclass, not BaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();
    public Context mContext;
    public P mPresenter;
    private RxJavaManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.getInstance().push(this);
        // The saved language reaches every screen before its layout is inflated.
        LanguageUtil.setDefaultLanguage(this);

        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(setLayoutId());
        // 依赖注入
        ButterKnife.bind(this);
        BarHelper.setTransparentExtendedStatusBar(this);
        setBar();
        // Created before init so subclass setup can already use mPresenter; initPresenter runs
        // last.
        mPresenter = createPresenter();
        initTitle();
        init();
        initPresenter();
        LogUtils.e("Activity::" + this.toString());
    }

    public void setBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            // 状态栏深色图标，内容布局延伸到状态栏下
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    protected void initTitle() {
    }

    /**
     * Description: layoutId
     */
    protected abstract int setLayoutId();

    /**
     * Description: 创建Presenter
     */
    protected abstract P createPresenter();

    /**
     * Description: 初始化
     */
    protected abstract void init();

    /**
     * Description: 初始化Presenter
     */
    protected void initPresenter(){ }

    @Override
    protected void onStop() {
        super.onStop();
        // An activity that stops without finishing, as when another screen opens on top, stays
        // registered.
        if (isFinishing()) {
            ActivityHelper.getInstance().remove(this);
        }
    }

    /**
     * Description: 默认实现showLoading
     */
    @Override
    public void showLoading() {
        DialogHelper.getNewInstence().createLoadingDialog(this);

    }

    public void makeToast(String s){
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
    }
    /**
     * Description: 默认实现
     */
    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Description: 默认实现hideLoading
     */
    @Override
    public void hideLoading() {
        DialogHelper.getNewInstence().dismissLoadingDialog();
    }

    public void endLoadView() {

    }

    @Override
    public void onErrorCode(BaseDTO baseDataDTO) {
        showToast(ReturnErrorUtil.error(mContext, baseDataDTO.getCode()));
        // BaseConfig.logoutCode jumps to login after MIN_DELAY_TIME. A logout code within 1000 ms
        // of the previous one schedules no jump: errors at 0 and 400 ms give one jump, a third at
        // 1500 ms gives another.
        if (baseDataDTO.getCode().equals(BaseConfig.logoutCode)) {
            mSecondClick = System.currentTimeMillis();
            // Both fields start at 0, so the first logout code in an activity's life always
            // schedules the jump.
            if (mSecondClick - mFirstClick > MIN_DELAY_TIME) {
                //跳转到登录页面
                new Handler().postDelayed(() ->
                                showActivity(LoginActivity.class)
                        , MIN_DELAY_TIME);
            }
            // Set even when no jump was scheduled, so each logout code restarts the 1000 ms window.
            mFirstClick = System.currentTimeMillis();
        }
    }

    /**
     * Description: 解绑Presenter
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Per-instance timestamps, used only by the logout debounce in onErrorCode.
     */
    private long mFirstClick;
    private long mSecondClick;
    /**
     * Shared by the logout debounce, the logout jump delay and isFastClick.
     */
    private static final int MIN_DELAY_TIME = 1000;

    /**
     * Description: 跳转Activity
     */
    public void showActivity(Class<?> cls) {
        showActivity(cls, null);
    }

    /**
     * A null value starts the activity with no extra; the receiving screen can read "value"
     * through getBundle.
     */
    public void showActivity(Class<?> cls, Serializable value) {
        Intent intent = new Intent(this, cls);
        if (value != null) {
            intent.putExtra("value", value);
        }
        startActivity(intent);
    }

    public static void showActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public void showActivity(Class<?> cls, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    public void showToast(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }

    public void showActivity(Class<?> cls, String value) {
        Intent intent = new Intent(this, cls);
        if (value != null) {
            intent.putExtra("value", value);
        }
        startActivity(intent);
    }


    /**
     * @param needOpenPermission 系统权限
     */
    public void requestPermission(String[] needOpenPermission) {
        // At the first permission not yet granted, the whole array is requested, including ones
        // already held. An empty array, or one where all are granted, goes straight to
        // okPermissions.
        for (int i = 0; i < needOpenPermission.length; i++) {
            if (ContextCompat.checkSelfPermission(this, needOpenPermission[i]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, needOpenPermission, 1);
                return;
            }
        }
        okPermissions();

    }

    public void okPermissions() {


    }

    public void notPermissions() {


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Success needs every permission granted; an empty result goes to notPermissions,
            // and okPermissions is skipped while finishing.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                if (!isFinishing()) {
                    okPermissions();
                }

            } else {
                notPermissions();
            }
        }
    }

    /**
     * Description: 弹出框
     */
    public void toast(String msg) {
        ToastHelper.show(msg);
    }

    public void toast(int resId) {
        toast(ResHelper.getString(resId));
    }

    /**
     * Built once per activity and then reused. Its error and finally hooks both call endLoadView,
     * which does nothing here unless a subclass overrides it.
     */
    public RxJavaManager getManager() {
        if (mManager == null) {
            mManager = new RxJavaManager(this).defError().doOnError(throwable -> {

                endLoadView();
            }).doFinally(() -> {
                endLoadView();

            });
        }
        return mManager;
    }

    /**
     * Static, so one timestamp is shared across every activity.
     */
    private static long lastClickTime;

    /**
     * 防止重复提交，不允许快速点击
     */
    public static boolean isFastClick() {
        // Clicks at 0 and 500 ms: the second returns true. A third at 1600 ms returns false, since
        // 1100 ≥ 1000. The timestamp moves on every call, so taps every 600 ms keep returning true
        // after the first.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    @Override
    public Intent getIntent() {
        // Never returns null, so getBundle and subclasses can read extras without checking the
        // intent for null.
        return super.getIntent() == null ? new Intent() : super.getIntent();
    }

    public Bundle getBundle() {
        // Falls back to an empty Bundle when the intent carries no extras.
        Bundle bundle = getIntent() == null ? new Bundle() : getIntent().getExtras();
        return bundle == null ? new Bundle() : bundle;
    }
}

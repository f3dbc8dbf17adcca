/*
 * Asks the user to confirm logout. The left button only dismisses the dialog, and the right button
 * asks MainActivity's presenter to log out, which leaves the dialog open.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;

public class LogoutDialog extends BaseDialog {


    public LogoutDialog(Activity context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_logout;
    }

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.one_bt)
    MaterialButton oneBt;
    @BindView(R.id.left)
    MaterialButton left;
    @BindView(R.id.right)
    MaterialButton right;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Only left and right have handlers. The other bound views get no click handling here.
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left://取消退出登
                dismiss();
                break;
            case R.id.right:
                ((MainActivity) context).mPresenter.getlogout();
                break;
        }
    }
    }

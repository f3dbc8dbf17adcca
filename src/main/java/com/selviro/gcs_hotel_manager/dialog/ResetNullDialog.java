/*
 * Collects a new six-digit passkey typed twice and passes it to a callback set by the caller.
 * Confirm checks length, then equality, then digits, and writes the first failure to the notice
 * text. Cancel dismisses the dialog and finishes the host ResetPassKeyActivity. The dialog does
 * not dismiss itself after calling the callback.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_manager.bean.UpdateRoomBean;
import com.selviro.gcs_hotel_manager.ui.home.view.ResetPassKeyActivity;
import com.selviro.gcs_hotel_manager.util.StringUtil;

public class ResetNullDialog extends BaseDialog {


    @BindView(R.id.newpasskey)
    EditText newpasskey;
    @BindView(R.id.newpasskeyagain)
    EditText newpasskeyagain;
    @BindView(R.id.unbind)
    TextView unbind;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.notice)
    TextView notice;
    /**
     * May be null. Confirm then passes every check and does nothing.
     */
    ClickCallBack clickCallBack;

    public ResetNullDialog(Activity context) {
        super(context);
    }

    /**
     * The bean argument is ignored, so this behaves the same as the one-argument constructor.
     */
    public ResetNullDialog(Activity context, UpdateRoomBean updateRoomBean) {
        super(context);
    }

    public void setClickCallBack(ClickCallBack callBack) {
        clickCallBack = callBack;

    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_resetpasskey;
    }


    public interface ClickCallBack {
        void sure(String password);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                ((ResetPassKeyActivity) context).finish();
                break;
            case R.id.btn_sure:
                // Example: "123456" and "123457" pass the length check and fail equality. The same
                // text typed twice passes on to the numeric check, which depends on
                // StringUtil.isNumeric accepting it.
                if (newpasskey.getText().toString().length()==6&&newpasskeyagain.getText().toString().length()==6){
                    if (newpasskey.getText().toString().equals(newpasskeyagain.getText().toString())){
                        if (StringUtil.isNumeric(newpasskey.getText().toString())&&StringUtil.isNumeric(newpasskeyagain.getText().toString())){
                            if (clickCallBack != null) {
                                clickCallBack.sure(newpasskey.getText().toString());
                            }
                        }else {
                            notice.setText("请输入数字密码");
                        }
                    }else {
                        notice.setText("两次输入的密码不一致");
                    }
                }else {
                    notice.setText("请输入6位密码");
                }
              break;
        }
    }
}

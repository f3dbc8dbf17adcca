/*
 * Edits one room in a dialog: its room number, a lock MAC address and a six-character lock
 * password. The bean constructor copies the room's values into fields. init then fills the inputs
 * from them and decides which controls are enabled. The confirm handler checks the inputs and,
 * depending on newLockFlag, either starts SetNewLockActivity or asks MainActivity's presenter to
 * update the room. The bind/unbind button either clears MAC and password or, when both are already
 * empty, starts ConnectActivity. setRoomMac, setPwd, setNewLockFlag and setRoomPwdEnable let the
 * host push results back in. Cancel and each successful confirm disconnect the BLE driver.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_manager.bean.UpdateRoomBean;
import com.selviro.gcs_hotel_manager.ui.home.view.ConnectActivity;
import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_manager.ui.home.view.SetNewLockActivity;

public class EditRoomDialog extends BaseDialog {
    /**
     * When this is 1, confirm goes to the new-lock path. Any other value takes the room-update
     * path. init sets it to 1 when a MAC is present with no password, and a click on the unbind
     * button sets it back to 0.
     */
    int newLockFlag = 0;
    String mName;
    String mMac;
    String mPwd;
    String mId;
    /**
     * Shown as text in the roomName field, so that field holds the room number, and confirm parses
     * it back into an int.
     */
    int mRoomNo;
    

    public EditRoomDialog(Activity context) {
        super(context);
    }

    /**
     * The bean must be non-null. A null or empty name becomes a single space, and a null or empty
     * password becomes "". This way init's length checks see 0 instead of dereferencing null.
     */
    public EditRoomDialog(Activity context, UpdateRoomBean bean) {
        super(context);
        String name = bean.getRoomName();
        // getMac() must not return null here; calling equals on null throws
        // NullPointerException.
        String mac = bean.getMac();
        String password = bean.getPassword();
        mId = bean.getRoomId();
        mRoomNo = bean.getRoomNo();
        LogUtils.e("IDIDIDID"+mId);

        if (name != null && !name.equals("")) {
            this.mName = name;
        } else {
            this.mName = " ";
        }
        if (!mac.equals("")) {
            this.mMac = mac;
        } else {
            this.mMac = "";
        }
        if (password != null && !password.equals("")) {
            this.mPwd = password;
        } else {
            this.mPwd = "";

        }
    }


    @BindView(R.id.unbind)
    TextView unbind;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.roomName)
    EditText roomName;
    @BindView(R.id.roomMac)
    EditText roomMac;
    @BindView(R.id.pwd)
    EditText roomPwd;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.notice)
    TextView notice;

    public void initListener() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String macStr = roomMac.getText().toString();
                String pwdStr = roomPwd.getText().toString();
                macStr.length();
                pwdStr.length();

            }
        };
    }

    /**
     * The bound views are used directly here, so they must be set once super.init() returns.
     */
    @Override
    protected void init() {
        super.init();
        initListener();
        roomMac.setText(mMac);
        roomName.setText("" + mRoomNo);
        roomPwd.setText(mPwd);
        // A stored password makes the password field read-only. With no MAC, the field is disabled
        // whatever the password, and the button offers bind instead of unbind.
        if (roomPwd.getText().length() > 0) {
            roomPwd.setEnabled(false);
        } else {
            roomPwd.setEnabled(true);
        }
        if (roomMac.getText().length() != 0) {
            unbind.setText(context.getResources().getString(R.string.unbind));
        } else {
            unbind.setText(context.getResources().getString(R.string.bind));
            roomPwd.setEnabled(false);
        }
        // This only ever enables confirm. Example: password "123456" with MAC "ab:cd" enables it.
        // Any other combination leaves btnSure as the layout set it.
        if (roomPwd.getText().toString().length() == 6 && roomMac.getText().toString().length() > 1) {
            btnSure.setEnabled(true);
        }
        // A MAC with an empty password puts the dialog in new-lock mode, so confirm opens
        // SetNewLockActivity.
        if (roomMac.getText().toString().length() != 0 && roomPwd.getText().toString().length() == 0) {
            newLockFlag = 1;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_editroom;
    }

    /**
     * mac must be non-null. It is stored lowercased.
     */
    public void setRoomMac(String mac) {
        roomMac.setText(mac.toLowerCase());
        LogUtils.e("success", "成功设置mac ");
    }

    public void setPwd(String pwd) {
        roomPwd.setText(pwd);
        LogUtils.e("success", "成功设置pwd");
    }

    public void setNewLockFlag(int flag) {
        newLockFlag = flag;
        LogUtils.e("成功设置newLockFlag");
    }

    public void setRoomPwdEnable() {
        roomPwd.setEnabled(true);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure, R.id.unbind})
    public void onViewClicked(View view) {
        String mIdSure = mId;
        switch (view.getId()) {
            // Disconnects the BLE driver with argument false before closing.
            case R.id.btn_cancel:
                App.getBleDriver().disConnect(false);
                dismiss();
                break;
            case R.id.btn_sure:
                // Needs a non-empty room field and a password of exactly 6 characters. The room
                // id, MAC and password are passed, and the room field is passed as both roomNo and
                // roomName. The activity starts with request code 875, and the dialog is not
                // dismissed on this path.
                if (newLockFlag == 1) {
                    roomPwd.setEnabled(true);
                    if (!roomName.getText().toString().equals("")) {
                        if (roomPwd.getText().toString().length() == 6) {
                            Intent i = new Intent(context, SetNewLockActivity.class);
                            i.putExtra("roomId", mId);
                            i.putExtra("roomMac", roomMac.getText().toString());
                            i.putExtra("roomNo", roomName.getText().toString());
                            i.putExtra("roomName", roomName.getText().toString());
                            i.putExtra("roomPwd", roomPwd.getText().toString());
                            context.startActivityForResult(i, 875);
                            App.getBleDriver().disConnect(false);
                        } else {
                            notice.setText(context.getResources().getString(R.string.locklengtherror));
                        }
                    } else {
                        notice.setText(context.getResources().getString(R.string.roomnameemptyerror));
                    }
                } else {
                    // Checks run in this order: password non-empty, password length 6, room field
                    // non-empty. The first check that fails sets the notice. Example: MAC "ab:cd"
                    // with password "123" gets locklengtherror.
                    if (!roomMac.getText().toString().equals("")) {
                        if (!roomPwd.getText().toString().equals("")) {
                            if (roomPwd.getText().toString().length() == 6) {
                                mMac = roomMac.getText().toString();
                                if (!roomName.getText().toString().equals("")) {
                                    String roomNoText = roomName.getText().toString();
                                    // The room field must hold a decimal int: parseInt throws
                                    // NumberFormatException for text such as "12A". The update
                                    // sends mName from the bean, not the field text.
                                    int roomNo = Integer.parseInt(roomName.getText().toString());
                                    LogUtils.e("pressBtnSure", "点到确认了");
                                    ((MainActivity) context).mPresenter.getUpdateRoom(mIdSure, roomNo, mName, mMac);
                                    LogUtils.e("修改后的房间名", roomNoText);
                                    App.getBleDriver().disConnect(false);
                                    dismiss();
                                } else {
                                    notice.setText(context.getResources().getString(R.string.roomnameemptyerror));
                                }
                            } else {
                                notice.setText(context.getResources().getString(R.string.locklengtherror));
                            }
                        } else {
                            notice.setText(context.getResources().getString(R.string.lockpwdemptyerror));
                        }
                    } else {
                        // With no MAC, a non-empty password alone is rejected with
                        // locklengtherror. If both are empty, the room is updated with mMac set to
                        // "".
                        if (!roomPwd.getText().toString().equals("")) {
                            notice.setText(context.getResources().getString(R.string.locklengtherror));
                        } else {
                            if (!roomName.getText().toString().equals("")) {
                                int roomNo = Integer.parseInt(roomName.getText().toString());
                                mMac = "";
                                ((MainActivity) context).mPresenter.getUpdateRoom(mIdSure, roomNo, mName, mMac);
                                App.getBleDriver().disConnect(false);
                                dismiss();
                            } else {
                                notice.setText(context.getResources().getString(R.string.roomnameemptyerror));

                            }
                        }
                    }
                }
                break;
            case R.id.unbind:
                // Both fields empty means ConnectActivity is started with the room id and request
                // code 46. Otherwise both fields are cleared and the label switches to bind, so
                // the next click starts ConnectActivity.
                if (roomPwd.getText().toString().equals("")
                        && roomMac.getText().toString().equals("")) {
                    Intent m = new Intent(context, ConnectActivity.class);
                    m.putExtra("editRoomId", mId);
                    context.startActivityForResult(m, 46);
                } else {
                    roomPwd.setText("");
                    roomMac.setText("");
                    unbind.setText(context.getResources().getString(R.string.bind));
                }
                // This only clears new-lock mode. Setting it back to 1 is done by setNewLockFlag.
                if (newLockFlag == 1) {
                    newLockFlag = 0;
                }
                break;
        }
    }


}

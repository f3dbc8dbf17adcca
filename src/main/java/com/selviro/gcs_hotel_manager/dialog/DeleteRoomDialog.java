/*
 * Confirmation dialog for deleting a room by id. Confirm asks the hosting MainActivity's presenter
 * to delete the stored room id and then closes the dialog, while cancel only closes it.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;

public class DeleteRoomDialog extends BaseDialog {
    /**
     * Remains null when the one-argument constructor is used, and that null is then what confirm
     * passes to delRoom.
     */
    String roomId;

    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    public DeleteRoomDialog(Activity context) {
        super(context);
    }

    public DeleteRoomDialog(Activity context, String id) {
        super(context);
        this.roomId = id;
    }

    ClickCallBack clickCallBack;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_deleteroom;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            // The context must be a MainActivity whose mPresenter is set. Any other activity makes
            // this cast throw ClassCastException.
            case R.id.btn_sure:
                ((MainActivity) context).mPresenter.delRoom(roomId);
                dismiss();
                break;
        }
    }

    public interface ClickCallBack {
        void sure(String id);
    }

    public void setClickCallBack(ClickCallBack callBack) {
        this.clickCallBack = callBack;
    }


}

/*
 * Dialog that asks for a room number under a given layer text and hands the parsed number to a
 * callback supplied by the caller. The constructor stores the layer text, and init copies it into
 * the bound header view. init also wires a text watcher that enables the confirm button only while
 * the field holds text. Cancel closes the dialog. Confirm parses the input when it is numeric and
 * otherwise empties the field.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_manager.util.StringUtil;

public class AddRoomDialog extends BaseDialog {
    Callback callback;
    @BindView(R.id.layer)
    TextView layer;
    @BindView(R.id.addroom)
    EditText addroom;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    String id;
    int mRoomNo;
    /**
     * Kept from the constructor until init writes it into the layer view.
     */
    String mLayer;

    public AddRoomDialog(Activity context, String layer) {
        super(context);
        this.mLayer = layer;
    }

    public interface Callback {
        void listener(int roomNo);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_addroom;
    }

    @Override
    protected void init() {
        layer.setText(mLayer);
        initListener();
    }

    protected void initListener() {
        addroom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables confirm, including non-digits, because the numeric
                // check happens only when confirm is clicked.
                if (addroom.getText().toString().length() > 0) {
                    btnSure.setTextColor(Color.parseColor("#000000"));
                    btnSure.setEnabled(true);
                } else {
                    btnSure.setTextColor(Color.parseColor("#a6a6a6"));
                    btnSure.setEnabled(false);
                }
            }
        });


    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                // Example: "305" passes and calls back with 305, while "3a" fails and empties the
                // field. Emptying the field runs the watcher again, which disables confirm. In
                // both cases the dialog stays open after the click.
                if (StringUtil.isNumeric(addroom.getText().toString())) {
                    callback.listener(Integer.parseInt(addroom.getText().toString()));
                } else {
                    addroom.setText("");
                }
                break;
        }
    }
}

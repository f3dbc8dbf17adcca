/*
 * Dialog offering Chinese or English. A choice calls changeCH or changeEN on the hosting
 * LoginActivity, and cancel just closes the dialog. The two language buttons leave the dialog
 * open.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_manager.ui.login.view.LoginActivity;

public class ChangeLanguageDialog extends BaseDialog {
    @BindView(R.id.chinese)
    TextView chinese;
    @BindView(R.id.english)
    TextView english;
    @BindView(R.id.cancel)
    TextView cancel;

    public ChangeLanguageDialog(Activity context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_changelanguage;
    }


    @OnClick({R.id.cancel, R.id.chinese, R.id.english})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            // The dialog's context must be a LoginActivity. Any other activity makes the cast for
            // either language button throw ClassCastException.
            case R.id.chinese:
                ((LoginActivity) context).changeCH();
                break;
            case R.id.english:
                ((LoginActivity) context).changeEN();
                break;
        }
    }


}

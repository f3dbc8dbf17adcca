/*
 * Shows and hides one shared loading dialog through a singleton that is created on first use.
 * createLoadingDialog builds the dialog the first time and shows it. dismissLoadingDialog hides
 * the dialog and drops the reference, so the next call builds a new dialog for the context given
 * then.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selviro.gcs_hotel_manager.R;

public class DialogHelper {

    Dialog loadingDialog;
    private static DialogHelper instance;

    public void createLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view

        // An existing dialog is reused and shown again, and it keeps the context it was first
        // built with.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context, R.style.SelfDialog);// 创建自定义样式dialog

            loadingDialog.setCancelable(true);
            // A dialog cancelled with back is dropped like a dismissed one, so it is not shown again.
            loadingDialog.setOnCancelListener(dialog -> loadingDialog = null);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        }

        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = null;
    }

    /**
     * Returns the same shared instance on every call, creating it on the first call.
     */
    public static DialogHelper getNewInstence(){
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }
}

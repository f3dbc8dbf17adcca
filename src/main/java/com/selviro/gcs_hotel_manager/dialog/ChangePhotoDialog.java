/*
 * Bottom-anchored dialog offering take photo, pick from album, or cancel. init pins the window to
 * the bottom and applies the menu animation. showDialog shows the dialog and then widens it to
 * full width with wrapped height. A choice calls the matching ClickListener method and then closes
 * the dialog.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.dialog.BaseDialog;

public class ChangePhotoDialog extends BaseDialog {
    @BindView(R.id.take_photo)
    TextView takePhoto;
    @BindView(R.id.from_album)
    TextView fromAlbum;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * Must be set before take_photo or from_album is clicked, because the click handler calls it
     * directly.
     */
    ClickListener clickListener;

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public interface ClickListener {
        void takePhoto();

        void fromAlbum();
    }

    public ChangePhotoDialog(Activity context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_change_head_photo;
    }

    @Override
    protected void init() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // When the dialog is shown through showDialog, these sizes are replaced by full width and
        // wrapped height.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Layout params are changed after show(), so they are applied to the window that is already
     * displayed.
     */
    public void showDialog() {
        show();
        Window window = getWindow();
        // The decor view's default padding is cleared so the content can reach the screen edges.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.take_photo, R.id.from_album, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener runs before dismiss, so its work starts while the dialog is still
            // showing.
            case R.id.take_photo:
                clickListener.takePhoto();
                dismiss();
                break;
            case R.id.from_album:
                clickListener.fromAlbum();
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}

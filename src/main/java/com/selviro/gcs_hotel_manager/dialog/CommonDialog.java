/*
 * Configurable message dialog with an image, a text, and either a left and right button pair or a
 * single button. A Builder collects optional text, visibility, color, icon and callbacks. build
 * creates the dialog and attaches the builder. init then copies each value that was set onto the
 * bound views. Values left unset (null objects, zero resource ids) keep the layout defaults.
 * Clicks go to the stored callbacks, and showHowLong can close the dialog after a delay.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.dialog.BaseDialog;

import java.util.Timer;
import java.util.TimerTask;

public class CommonDialog extends BaseDialog {
    /**
     * Set by setBuilder, and init reads it directly. A dialog made with the constructor alone
     * therefore needs setBuilder before init runs.
     */
    Builder builder;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.left)
    MaterialButton left;
    @BindView(R.id.right)
    MaterialButton right;
    @BindView(R.id.one_bt)
    MaterialButton oneBt;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * These three come either from the builder in init or from the public setters. A builder
     * callback assigned in init replaces one set earlier by a setter.
     */
    RightCallback rightCallback;
    LeftCallback leftCallback;
    OnlyOneCallback callback;

    public CommonDialog(Activity context) {
        super(context);
    }

       /**
        * Boolean fields are objects so they stay null when never set, letting init tell "unset"
        * apart from false.
        */
       public  static class Builder {
           Activity context;
           String content;
           String left; // 左边按钮文字
           Boolean leftShow; // 左边按钮是否显示
           Boolean rightShow;
           String right;
           String one;
           /**
            * Zero means no image override, and init skips it.
            */
           int ivResId;
           /**
            * Color resource id for the left button's border and text; zero keeps the layout's
            * colors.
            */
           int leftColorRes;
           RightCallback rightCallback;
           LeftCallback leftCallback;
           OnlyOneCallback onlyOneCallback;
           /**
            * Any non-null value also hides ll. true shows the single button, and false hides it
            * too.
            */
           Boolean oneBtShow;
           public Builder setIvResId(int ivResId) {
               this.ivResId = ivResId;
               return this;
           }
           public Builder setLeftColorRes(int leftColorRes) {
               this.leftColorRes = leftColorRes;
               return this;
           }
           public Builder setRightCallback(RightCallback rightCallback) {
               this.rightCallback = rightCallback;
               return this;
           }
           public Builder setLeftCallback(LeftCallback leftCallback) {
               this.leftCallback = leftCallback;
               return this;
           }
           public Builder setOnlyOneCallback(OnlyOneCallback onlyOneCallback) {
               this.onlyOneCallback = onlyOneCallback;
               return this;
           }
           public Builder setOneBtShow(Boolean oneBtShow) {
               this.oneBtShow = oneBtShow;
               return this;
           }
           public Builder(Activity context) {
               this.context = context;
           }
           public Builder setOne(String one) {
               this.one = one;
               return this;
           }
           public Builder setContent(String content) {
               this.content = content;
               return this;
           }
           public Builder setRight(String right) {
               this.right = right;
               return this;
           }
           public Builder setLeft(String left) {
               this.left = left;
               return this;
           }
           public Builder setRightShow(Boolean rightShow) {
               this.rightShow = rightShow;
               return this;
           }
           public Builder setLeftShow(Boolean leftShow) {
               this.leftShow = leftShow;
               return this;
           }

         public CommonDialog build() {
               // The builder is stored by reference, so changes made to it before init still reach
               // the dialog.
               return  new CommonDialog(context).setBuilder(this);
           }
       }

       public CommonDialog setBuilder(Builder builder) {
           this.builder = builder;
           return this;
       }


       //展示指定时长后关闭，0 表示一直展示
    public void showHowLong(int howLong) {
        // Zero shows the dialog with no timer, so it stays until something else dismisses it.
        if (howLong == 0) {
            super.show();
            return;
        }
         super.show();
        // howLong is in milliseconds, as Timer.schedule takes it. For example, 2000 closes the
        // dialog about two seconds after showing. Each call makes a new Timer with its own
        // background thread, and the task cancels the timer after dismissing so that thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                            dismiss();
                            timer.cancel();
                           }
                       }, howLong
        );
    }




    public interface OnlyOneCallback {
        void oneCallback(View v,CommonDialog commonDialog);
    }

    public void setCallback(OnlyOneCallback callback) {
        this.callback = callback;

    }

    public interface LeftCallback {
        void leftCallback(View v, CommonDialog commonDialog);
    }

    public void setLeftCallback(LeftCallback leftCallback) {
        this.leftCallback = leftCallback;
    }

    public interface RightCallback {
        void rightCallback(View v, CommonDialog commonDialog);
    }

    public void setRightCallback(RightCallback rightCallback) {
        this.rightCallback = rightCallback;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    protected void init() {
        // Each builder value is applied only when set, so a bare Builder leaves the dialog exactly
        // as the layout defines it.
        if (builder.content != null) {
            content.setText(builder.content);
        }
        if (builder.leftShow != null) {
            // GONE rather than INVISIBLE, so a hidden button gives up its space.
            left.setVisibility(builder.leftShow?View.VISIBLE:View.GONE);
        }
        if (builder.rightShow != null) {
            right.setVisibility(builder.rightShow?View.VISIBLE:View.GONE);
        }
        if (builder.left != null) {
            left.setText(builder.left);
        }
        if (builder.right != null) {
            right.setText(builder.right);
        }
        if (builder.one != null) {
            oneBt.setText(builder.one);
        }
        if (builder.ivResId != 0) {
            iv.setImageResource(builder.ivResId);
        }
        if (builder.leftColorRes != 0) {
            // The resource id is resolved once to a color, and that color is used for both the
            // stroke and the text.
            int leftColor = ContextCompat.getColor(getContext(), builder.leftColorRes);
            left.setStrokeColorResource(builder.leftColorRes);
            left.setStrokeColor(ColorStateList.valueOf(leftColor));
            left.setTextColor(leftColor);
        }
        if (builder.oneBtShow != null) {
            oneBt.setVisibility(builder.oneBtShow?View.VISIBLE:View.GONE);
            ll.setVisibility(View.GONE);
        }
        // Callbacks are assigned last. A setter called before init is replaced only when the
        // builder holds its own callback.
        if (builder.rightCallback != null) {
            setRightCallback(builder.rightCallback);
        }
        if (builder.leftCallback != null) {
            setLeftCallback(builder.leftCallback);
        }
        if (builder.onlyOneCallback != null) {
            setCallback(builder.onlyOneCallback);
        }
    }


    /**
     * The handler does not dismiss the dialog. Each callback receives the dialog so it can close
     * it. Each button's callback must be set before that button is clicked.
     */
    @OnClick({R.id.left, R.id.right, R.id.one_bt})
    public void onViewClicked(View view) {
        // Dispatch is by view id: left goes to leftCallback, right goes to rightCallback, and
        // one_bt goes to callback.
        switch (view.getId()) {
            case R.id.left:
                leftCallback.leftCallback(view,this);
                break;
            case R.id.one_bt:
                callback.oneCallback(view,this);
                break;
            case R.id.right:
                rightCallback.rightCallback(view,this);
                break;
        }
    }

}

/*
 * Static shortcuts that build CommonDialog instances through its Builder and show them at once.
 * The methods take content text either as a string resource, resolved through the Activity, or as
 * a raw String. They choose which buttons appear, attach callbacks and then call showHowLong.
 * Button-less notices pass on a caller-given time, and dialogs that wait on a button pass 0. The
 * variants differ only in the builder calls they chain, so the Activity must still be usable when
 * one is called.
 */
package com.selviro.gcs_hotel_manager.util;

import android.app.Activity;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.dialog.CommonDialog;

public class DialogUtil {

    /**
     * 显示单个弹出框
     *
     * @param activity
     * @param msgResId
     * @param time
     */
    public static void showSingleDialogResId(Activity activity, int msgResId, int time) {
        // Both side buttons are hidden, leaving a plain message whose display length is the time
        // argument handed to showHowLong.
        new CommonDialog.Builder(activity)
            .setContent(activity.getString(msgResId))
            .setLeftShow(false)
            .setRightShow(false)
            .build()
            .showHowLong(time);
    }

    /**
     * 显示单个弹出框
     *
     * @param activity
     * @param msgResId
     */
    public static void showSingleDialogResId(Activity activity, int msgResId) {
        // Delegates with 2000 as the time, so every caller of this overload gets the same display
        // length.
        showSingleDialogResId(activity, msgResId, 2000);
    }

    /**
     * 显示字符串弹出框
     * @param activity
     * @param ms
     * @param time
     */
    public static void showSingleDialogString(Activity activity, String ms, int time) {
        new CommonDialog.Builder(activity)
            .setContent(ms)
            .setLeftShow(false)
            .setRightShow(false)
            .build()
            .showHowLong(time);
    }

    /**
     * 显示两个按钮的弹出框
     *
     * @param activity
     * @param msgResId
     * @param leftColorResId
     * @param rightStrId
     * @param rightCallback
     */
    public static void showDialogTwo(Activity activity, int msgResId, int leftColorResId, int rightStrId, CommonDialog.RightCallback rightCallback){
        // The builder is kept in a variable rather than chained straight to build() so that the
        // left-button colour can be set conditionally below.
        CommonDialog.Builder builder = new CommonDialog.Builder(activity)
            .setContent(activity.getString(msgResId))
            .setRight(activity.getString(R.string.sure))
            .setLeft(activity.getString(R.string.cancel))
            .setRight(activity.getString(rightStrId))
            .setLeftCallback((v, dialog) -> {
                // The left button only closes the dialog; any action on confirm is left to
                // rightCallback.
                dialog.dismiss();
            })
            .setRightCallback(rightCallback);
        // A colour id of 0 means keep the builder's default, since 0 is never a valid Android
        // resource id; showLeftBlackCancel passes R.color.black here.
        if (leftColorResId != 0) {
            builder.setLeftColorRes(leftColorResId);
        }
        builder.build().showHowLong(0);
    }

    /**
     * 显示两个按钮的弹出框
     *
     * @param activity
     * @param ms
     * @param rightCallback
     */
    public static void showDialogTwo(Activity activity, String ms, CommonDialog.RightCallback rightCallback) {
        // Same two-button layout as the resource-id overload, but with literal text and no colour
        // option.
        new CommonDialog.Builder(activity)
            .setContent(ms)
            .setRight(activity.getString(R.string.sure))
            .setLeft(activity.getString(R.string.cancel))
            .setLeftCallback((v, dialog) -> {
                dialog.dismiss();
            })
            .setRightCallback(rightCallback)
            .build()
            .showHowLong(0);
    }

    /**
     * 显示一个按钮弹出框
     *
     * @param activity
     * @param ms
     * @param onlyOneCallback
     */
    public static void showDialogOne(Activity activity, int ms, int onlyKnowStrId, CommonDialog.OnlyOneCallback onlyOneCallback) {
        // Uses the single-button mode, with the button label and its callback supplied by the
        // caller.
        new CommonDialog.Builder(activity)
            .setContent(activity.getString(ms))
            .setOneBtShow(true)
            .setOne(activity.getString(onlyKnowStrId))
            .setOnlyOneCallback(onlyOneCallback)
            .build()
            .showHowLong(0);
    }

    /**
     * 显示顶部IV
     *
     * @param activity
     * @param text
     * @param ivResId
     * @param time
     */
    public static void showDialogTopIv(Activity activity, int text, int ivResId, int time){
        // Like the plain message dialog, but it also hands an image resource to the builder
        // through setIvResId.
        new CommonDialog.Builder(activity)
            .setContent(activity.getString(text))
            .setLeftShow(false)
            .setRightShow(false)
            .setIvResId(ivResId)
            .build()
            .showHowLong(time);
    }

    /**
     * 黑色左取消
     *
     * @param activity
     * @param rightStrId
     * @param leftStrId
     * @param rightCallback
     */
    public static void showLeftBlackCancel(Activity activity, int rightStrId, int leftStrId, CommonDialog.RightCallback rightCallback){
        // Delegates to the resource-id showDialogTwo with R.color.black as the left button colour.
        showDialogTwo(activity, leftStrId, R.color.black, rightStrId, rightCallback);
    }

}

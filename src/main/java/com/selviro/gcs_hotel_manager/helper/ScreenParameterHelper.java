/*
 * Reads the system status bar height in pixels.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.content.Context;

public class ScreenParameterHelper {
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name and returns 0 when no id is found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}

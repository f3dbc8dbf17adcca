/*
 * Sets a view's width and height. Existing layout params are reused so their subclass and margins
 * stay; plain ViewGroup params are created when the view has none.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {
    public static void setLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}

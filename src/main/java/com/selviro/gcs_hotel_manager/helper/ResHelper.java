/*
 * Resolves strings and drawables by resource id through the App instance, so it works only after
 * App.onCreate has stored that instance.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.selviro.gcs_hotel_manager.App;

/**
 * Reads the app's resources.
 */
public class ResHelper {
    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(App.getInstance(), resId);
    }
}

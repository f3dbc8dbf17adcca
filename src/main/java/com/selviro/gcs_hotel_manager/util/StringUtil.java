package com.selviro.gcs_hotel_manager.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

public class StringUtil {
    /**
     * True for one or more decimal digits only.
     */
    public static boolean isNumeric(String s) {
        return s != null && s.matches("[0-9]+");
    }

    public static String nullTrans(String s) {
        return s == null ? "" : s;
    }

    /**
     * Puts the drawable at the TextView's right, keeping its other compound drawables.
     */
    public static void setImageRight(Context context, TextView view, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    public static boolean isListNull(List<?> list) {
        return list == null || list.isEmpty();
    }
}

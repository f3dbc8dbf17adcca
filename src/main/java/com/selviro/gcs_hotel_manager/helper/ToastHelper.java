/*
 * Posts each toast to the main looper, so callers on background threads can show messages; the App
 * instance serves as context.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selviro.gcs_hotel_manager.App;

/**
 * Shows a toast from any thread.
 */
public class ToastHelper {
    public static void show(String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }
}

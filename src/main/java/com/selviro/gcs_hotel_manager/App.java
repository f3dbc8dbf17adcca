package com.selviro.gcs_hotel_manager;

import android.app.Application;

import com.selviro.blue.BleManage;
import com.selviro.blue.SingleDriver;
import com.selviro.gcs_hotel_manager.util.SPHelper;

/**
 * The application: keeps its instance, the login token (SPHelper "token") and hands out the BLE
 * library's single driver.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static SingleDriver getBleDriver() {
        return BleManage.getInstance().getMySingleDriver();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getToken() {
        return SPHelper.get("token", "");
    }
}

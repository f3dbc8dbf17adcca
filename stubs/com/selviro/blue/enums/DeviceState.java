/*
 * Stand-in (see BleManage): the connection's state and its text.
 */
package com.selviro.blue.enums;

import android.content.Context;

public enum DeviceState {
    UNKNOW("Not connected"), CONNECTED("Connected"), DISCONNECTED("Disconnected");

    private final String text;

    DeviceState(String text) {
        this.text = text;
    }

    public static String getDeviceState(Context context, DeviceState state) {
        return state.text;
    }
}

/*
 * Stand-in (see BleManage).
 */
package com.selviro.blue.listener;

import com.selviro.blue.enums.DeviceState;

public interface BleStateListener {
    void deviceStateChange(String mac, DeviceState state);

    void onNotifySuccess(String mac);

    void reConnected(String mac);
}

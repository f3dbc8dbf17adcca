/*
 * Stand-in (see BleManage): a device found by a scan.
 */
package com.selviro.blue.bean;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class BlueDevice {
    private final BluetoothDevice device;

    public BlueDevice(String mac) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}

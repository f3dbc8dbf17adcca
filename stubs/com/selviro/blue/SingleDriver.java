/*
 * Stand-in (see BleManage): the one connection to a simulated lock. Written frames go to the lock,
 * whose answers come back through BleDataListener.notify.
 */
package com.selviro.blue;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.listener.BleDataListener;
import com.selviro.blue.listener.BleStateListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SingleDriver {
    public static final String NOTIFY_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private final Set<BleStateListener> stateListeners = new CopyOnWriteArraySet<>();
    private final Set<BleDataListener> dataListeners = new CopyOnWriteArraySet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothDevice connectDevice;
    private String connectMac;
    private DeviceState deviceState = DeviceState.UNKNOW;

    public void addBleStateListener(BleStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeBleStateListener(BleStateListener listener) {
        stateListeners.remove(listener);
    }

    public void addBleDataListener(BleDataListener listener) {
        dataListeners.add(listener);
    }

    public void removeBleDataListener(BleDataListener listener) {
        dataListeners.remove(listener);
    }

    public BluetoothDevice getConnectDevice() {
        return connectDevice;
    }

    public DeviceState getDeviceState() {
        return deviceState;
    }

    /**
     * Connects to the lock with that MAC, if one is in range, and then reports that notifications
     * are on.
     */
    public void connect(String mac, BluetoothDevice device, boolean autoConnect) {
        if (!SimulatedLocks.inRange(mac)) {
            setState(mac, DeviceState.DISCONNECTED);
            return;
        }
        connectDevice = device;
        connectMac = mac;
        setState(mac, DeviceState.CONNECTED);
        main.post(() -> {
            for (BleStateListener listener : stateListeners) {
                listener.onNotifySuccess(mac);
            }
        });
    }

    public void disConnect(boolean reconnect) {
        if (connectDevice != null) {
            String mac = connectMac;
            connectDevice = null;
            connectMac = null;
            setState(mac, DeviceState.DISCONNECTED);
        }
    }

    /**
     * False when no lock is connected. A frame the lock does not accept gets no answer.
     */
    public boolean writeData(byte[] data) {
        if (connectDevice == null) {
            return false;
        }
        String mac = connectMac;
        byte[] answer = SimulatedLocks.answer(mac, data);
        if (answer != null) {
            main.post(() -> {
                for (BleDataListener listener : dataListeners) {
                    listener.notify(mac, NOTIFY_UUID, answer);
                }
            });
        }
        return true;
    }

    private void setState(String mac, DeviceState state) {
        deviceState = state;
        main.post(() -> {
            for (BleStateListener listener : stateListeners) {
                listener.deviceStateChange(mac, state);
            }
        });
    }
}

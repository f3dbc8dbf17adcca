/*
 * Stand-in (see BleManage): scans the simulated locks and reports each one whose name starts with
 * the prefix.
 */
package com.selviro.blue;

import android.os.Handler;
import android.os.Looper;

import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;
import com.selviro.blue.enums.ScanNameType;
import com.selviro.blue.listener.BleScannerListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BleScannerDriver {
    private final Set<BleScannerListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean scanning;

    public void addBleScannerLister(BleScannerListener listener) {
        listeners.add(listener);
    }

    public void removeBleScannerLister(BleScannerListener listener) {
        listeners.remove(listener);
    }

    public void scan(String namePrefix, ScanNameType type) {
        scanning = true;
        main.post(() -> {
            for (BleScannerListener listener : listeners) {
                listener.scanState(BleScannerState.START);
            }
        });
        for (String mac : SimulatedLocks.macs()) {
            if (SimulatedLocks.name(mac).startsWith(namePrefix)) {
                BlueDevice device = new BlueDevice(mac);
                main.post(() -> {
                    for (BleScannerListener listener : listeners) {
                        if (scanning) {
                            listener.scan(device);
                        }
                    }
                });
            }
        }
    }

    public void stop() {
        if (scanning) {
            scanning = false;
            main.post(() -> {
                for (BleScannerListener listener : listeners) {
                    listener.scanState(BleScannerState.STOP);
                }
            });
        }
    }
}

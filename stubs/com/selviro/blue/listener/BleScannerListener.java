/*
 * Stand-in (see BleManage).
 */
package com.selviro.blue.listener;

import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;

public interface BleScannerListener {
    void scanState(BleScannerState state);

    void scan(BlueDevice device);
}

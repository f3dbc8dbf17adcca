/*
 * Stand-in (see BleManage).
 */
package com.selviro.blue.enums;

public enum BleScannerState {
    START, STOP
}

/*
 * Stand-in (see BleManage): START matches devices whose name starts with the scan's prefix.
 */
package com.selviro.blue.enums;

public enum ScanNameType {
    START
}

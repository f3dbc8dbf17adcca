/*
 * Stand-in (see BleManage).
 */
package com.selviro.blue.listener;

public interface BleDataListener {
    void notify(String mac, String uuid, byte[] data);

    void read(String mac, String uuid, byte[] data);
}

/*
 * Stand-in for the maker's BLE library (com.selviro.blue) together with the GCS door locks it talks
 * to, which can't be had here. Only the members the app calls. The locks in range are simulated by
 * SimulatedLocks, listed by the system property gcs.locks; callbacks come on the main thread.
 */
package com.selviro.blue;

public class BleManage {
    private static final BleManage INSTANCE = new BleManage();
    private final BleScannerDriver scannerDriver = new BleScannerDriver();
    private final SingleDriver singleDriver = new SingleDriver();

    public static BleManage getInstance() {
        return INSTANCE;
    }

    public BleScannerDriver getMyBleScannerDriver() {
        return scannerDriver;
    }

    public SingleDriver getMySingleDriver() {
        return singleDriver;
    }
}

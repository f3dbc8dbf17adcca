package com.selviro.gcs_hotel_manager.ble;

public class BleConstans {
    /**
     * Off while a screen scans for locks itself.
     */
    public static boolean isOpenReconnectScanner = true;
}

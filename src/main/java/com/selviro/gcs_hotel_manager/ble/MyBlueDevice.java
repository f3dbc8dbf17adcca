/*
 * Pairs an optional display name with a BlueDevice. Any value a constructor omits stays null. The
 * package-private fields can also be read directly from within the package.
 */
package com.selviro.gcs_hotel_manager.ble;

import com.selviro.blue.bean.BlueDevice;

public class MyBlueDevice {


    String name;

    BlueDevice device;

    public MyBlueDevice(String name, BlueDevice device) {
        this.name = name;
        this.device = device;
    }

    public MyBlueDevice(BlueDevice device) {
        this.device = device;
    }

    public MyBlueDevice() {
    }

    public BlueDevice getDevice() {
        return device;
    }

    public void setDevice(BlueDevice device) {
        this.device = device;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

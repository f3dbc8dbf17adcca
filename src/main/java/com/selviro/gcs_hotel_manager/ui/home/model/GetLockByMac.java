/*
 * Reply data for a lock looked up by its MAC: the MAC, the current and previous pass keys, and the
 * room the lock belongs to.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

public class GetLockByMac {
    private String mac;
    private String passKey;
    private String prePassKey;
    private String roomId;

    public String getMac() {
        return mac;
    }

    public String getPassKey() {
        return passKey;
    }

    public String getPrePassKey() {
        return prePassKey;
    }

    public String getRoomId() {
        return roomId;
    }
}

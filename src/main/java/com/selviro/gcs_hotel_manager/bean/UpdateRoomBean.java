/*
 * Mutable holder of a room's id, name, number, lock MAC and password. The constructor takes every
 * field except the id, which stays null until setRoomId assigns it. Each field can be changed
 * later through its setter.
 */
package com.selviro.gcs_hotel_manager.bean;

/**
 * The room that EditRoomDialog edits.
 */
public class UpdateRoomBean {
    private String roomId;
    private String roomName;
    /**
     * Stored as an int, so a room number entered as text must be parsed before it is set.
     */
    private int roomNo;
    private String mac;
    private String password;

    public UpdateRoomBean(String roomName, int roomNo, String mac, String password) {
        this.roomName = roomName;
        this.roomNo = roomNo;
        this.mac = mac;
        this.password = password;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

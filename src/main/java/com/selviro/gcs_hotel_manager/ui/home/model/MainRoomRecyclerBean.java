/*
 * Holds one room's display data for a list. The int and string room numbers live in separate
 * fields, and which one is filled depends on the constructor used.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

public
class MainRoomRecyclerBean {
    String roomNumber;
    String status;
    String roomId;
    /**
     * Only set through setEleRest; otherwise it stays 0.
     */
    int eleRest;
    int roomNo;


    public
    int getRoomNo() {
        return roomNo;
    }

    public
    void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * The int argument goes into roomNo, not roomNumber; roomNumber stays null here, as does
     * roomId.
     */
    public MainRoomRecyclerBean(int roomNumber, String status) {
        this.status = status;
        this.roomNo = roomNumber;
    }

    public MainRoomRecyclerBean(int roomNumber, String status, String roomId) {
        this.roomId = roomId;
        this.roomNo = roomNumber;
        this.status = status;
    }

    /**
     * Fills only the string roomNumber; roomNo and eleRest stay 0, and status and roomId stay
     * null.
     */
    public
    MainRoomRecyclerBean(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public
    String getRoomId() {
        return roomId;
    }

    public
    void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public
    int getEleRest() {
        return eleRest;
    }

    public
    void setEleRest(int eleRest) {
        this.eleRest = eleRest;
    }

    public
    String getRoomNumber() {
        return roomNumber;
    }

    public
    void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public
    String getStatus() {
        return status;
    }

    public
    void setStatus(String status) {
        this.status = status;
    }
}

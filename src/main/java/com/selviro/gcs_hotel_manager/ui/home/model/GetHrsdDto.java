/*
 * Holds the four room counts returned in a getHrsd response (expired, udl, idle and checkin), each
 * a plain int with its own getter and setter.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

public
class GetHrsdDto {

    private int expired_count;
    private int udl_count;
    private int idle_count;


    public
    int getExpired_count() {
        return expired_count;
    }

    public
    void setExpired_count(int expired_count) {
        this.expired_count = expired_count;
    }

    public
    int getUdl_count() {
        return udl_count;
    }

    public
    void setUdl_count(int udl_count) {
        this.udl_count = udl_count;
    }

    public
    int getIdle_count() {
        return idle_count;
    }

    public
    void setIdle_count(int idle_count) {
        this.idle_count = idle_count;
    }

    public
    int getCheckin_count() {
        return checkin_count;
    }

    public
    void setCheckin_count(int checkin_count) {
        this.checkin_count = checkin_count;
    }
    /**
     * Declared after its accessors, which Java allows; like the other counts it stays 0 until set.
     */
    private int checkin_count;
}

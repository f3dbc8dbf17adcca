/*
 * Holds the name and phone of one other person living in a room; both are fixed at construction
 * and have no setters.
 */
package com.selviro.gcs_hotel_manager.bean;

public class OtherLivedPersonBean {
    private final String name;
    private final String phone;

    public OtherLivedPersonBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}

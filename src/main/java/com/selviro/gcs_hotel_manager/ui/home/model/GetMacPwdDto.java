/*
 * Reply data that carries only a lock's pass key.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

public class GetMacPwdDto {
    private String passKey;

    public String getPassKey() {
        return passKey;
    }
}

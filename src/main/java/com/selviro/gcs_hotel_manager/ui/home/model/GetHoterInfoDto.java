/*
 * Reply data that carries only the hotel's name, filled by Gson.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

public class GetHoterInfoDto {
    private String name;

    public String getName() {
        return name;
    }
}

/*
 * Reply data for a list of units: a total, and for each unit its id, name, number and hotel,
 * filled by Gson. PopDto's unit constructor takes the same four values.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

import java.util.List;

public class PopUnitDto {
    private int total;
    private List<Unit> list;

    public int getTotal() {
        return total;
    }

    public List<Unit> getList() {
        return list;
    }

    public static class Unit {
        private String id;
        private String name;
        private int unitNo;
        private String hotelId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getUnitNo() {
            return unitNo;
        }

        public String getHotelId() {
            return hotelId;
        }
    }
}

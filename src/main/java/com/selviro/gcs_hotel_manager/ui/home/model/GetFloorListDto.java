/*
 * Reply data for a list of floors: a total count, and for each floor its id, name and floor number
 * plus the unit and hotel it belongs to. Gson fills the fields, so absent keys stay null or 0.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

import java.util.List;

public class GetFloorListDto {
    private int total;
    private List<Floor> list;

    public int getTotal() {
        return total;
    }

    public List<Floor> getList() {
        return list;
    }

    public static class Floor {
        private String id;
        private String name;
        private String unitId;
        private String hotelId;
        private int floorNo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getHotelId() {
            return hotelId;
        }

        public int getFloorNo() {
            return floorNo;
        }
    }
}

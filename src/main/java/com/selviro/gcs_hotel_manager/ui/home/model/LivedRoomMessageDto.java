/*
 * Reply data about an occupied room: the registered guest's name and mobile, check-in and
 * check-out times as strings, and the other occupants. Each occupant's name and contact number sit
 * two levels down, in Ooi and then Abi. Reading them means walking getOoiList, then getAbi, then
 * the getters. Gson leaves any missing level null.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

import java.util.List;

public class LivedRoomMessageDto {
    private String regName;
    private String regMobile;
    private String checkInTime;
    private String checkOutTime;
    private List<Ooi> ooiList;

    public String getRegName() {
        return regName;
    }

    public String getRegMobile() {
        return regMobile;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public List<Ooi> getOoiList() {
        return ooiList;
    }

    /**
     * Another occupant of the room.
     */
    public static class Ooi {
        private Abi abi;

        public Abi getAbi() {
            return abi;
        }
    }

    public static class Abi {
        private String name;
        private String contactNumber;

        public String getName() {
            return name;
        }

        public String getContactNumber() {
            return contactNumber;
        }
    }
}

/*
 * Reply data for a page of rooms: a total, and for each room its number, status code and a nested
 * record holding the room id. The id sits only inside Hrd, so reading it goes through getHrd,
 * which Gson leaves null when that object is missing.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

import java.util.List;

public class GetRoomListDto {
    private int total;
    private List<Room> list;

    public int getTotal() {
        return total;
    }

    public List<Room> getList() {
        return list;
    }

    public static class Room {
        private int roomNo;
        /**
         * Room status: IDLE, UDL, CHECKIN or EXPIRED.
         */
        private String rs;
        private Hrd hrd;

        public int getRoomNo() {
            return roomNo;
        }

        public String getRs() {
            return rs;
        }

        public Hrd getHrd() {
            return hrd;
        }
    }

    public static class Hrd {
        private String roomId;

        public String getRoomId() {
            return roomId;
        }
    }
}

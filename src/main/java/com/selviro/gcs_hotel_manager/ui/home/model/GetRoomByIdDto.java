/*
 * Reply data for one room: its id, number and name, plus a nested lock with its MAC and pass key.
 * If the JSON has no lock object, Gson leaves getHbdl null, so callers should check it.
 */
package com.selviro.gcs_hotel_manager.ui.home.model;

public class GetRoomByIdDto {
    private String id;
    private int roomNo;
    private String name;
    private Hbdl hbdl;

    public String getId() {
        return id;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public String getName() {
        return name;
    }

    public Hbdl getHbdl() {
        return hbdl;
    }

    /**
     * The room's lock.
     */
    public static class Hbdl {
        private String mac;
        private String passKey;

        public String getMac() {
            return mac;
        }

        public String getPassKey() {
            return passKey;
        }
    }
}

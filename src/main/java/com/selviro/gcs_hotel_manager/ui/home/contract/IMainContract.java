/*
 * Pairs the main screen's view and presenter. Presenter calls cover units, floors, rooms, room
 * status counts, hotel info, adding, updating and deleting rooms, and logout. Ten of the twelve
 * answer through a like-named view callback, such as getHrsd to setHrsd.
 */
package com.selviro.gcs_hotel_manager.ui.home.contract;

import com.selviro.gcs_hotel_manager.base.BaseContract;
import com.selviro.gcs_hotel_manager.ui.home.model.GetFloorListDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetHoterInfoDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetHrsdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetRoomByIdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetRoomListDto;
import com.selviro.gcs_hotel_manager.ui.home.model.PopUnitDto;

public
interface IMainContract {
    interface View extends BaseContract.BaseView {
        void setAddRoom();
        void setAddRoomReal();
        void setFloor(GetFloorListDto dto);
        void setUnit(PopUnitDto unit);
        void setRoomList(GetRoomListDto roomList);
        void setHrsd(GetHrsdDto hrsd);
        void setRoomById(GetRoomByIdDto roomById);
        void setHotelInfo(GetHoterInfoDto hotelInfo);
        /**
         * Receives a GetRoomByIdDto, the same payload type as setRoomById, so both callbacks read
         * room data from one class.
         */
        void setResetPassKey(GetRoomByIdDto resetPassKey);
        void setlogout();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFloor(String unitId, String name);
        void getUnit();
        void getHrsd(String unitId, String floorId);
        void getRoomList(String unitId, String floorId);
        void getHotelInfo();
        void getRoomById(String roomId);
        void getResetPassKey(String roomId);
        /**
         * delRoom and getUpdateRoom have no callback of their own in View.
         */
        void delRoom(String roomId);
        /**
         * Takes the same floorId and roomNo as getAddRoomReal, but each reports through its own
         * View callback.
         */
        void getAddRoom(String floorId, int roomNo);
        void getAddRoomReal(String floorId, int roomNo);
        void getUpdateRoom(String roomId, int roomNo, String name, String mac);
        void getlogout();

    }
}

/*
 * Serves the main hotel screen: floors, rooms and their status data, hotel and unit info, room
 * creation, update and deletion, and logout, each as one server call. When an endpoint takes
 * arguments, the method builds a params object and encodes it with getAES(). Every method then
 * gets an Observable from apiServer and registers a BaseObserver through addDisposable.
 * getAddRoom, getUpdateRoom and delRoom all report through setAddRoom, so that callback alone does
 * not say which of them finished. getResetPassKey uses the getRoomById endpoint and differs only
 * in which view method receives the result.
 */
package com.selviro.gcs_hotel_manager.ui.home.presenter;

import com.selviro.gcs_hotel_manager.base.BaseObserver;
import com.selviro.gcs_hotel_manager.base.BasePresenter;
import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.ui.home.contract.IMainContract;
import com.selviro.gcs_hotel_manager.ui.home.model.GetFloorListDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetHoterInfoDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetHrsdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetRoomByIdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetRoomListDto;
import com.selviro.gcs_hotel_manager.ui.home.model.PopUnitDto;
import com.selviro.gcs_hotel_manager.ui.home.params.AddRoomParams;
import com.selviro.gcs_hotel_manager.ui.home.params.DelRoomParam;
import com.selviro.gcs_hotel_manager.ui.home.params.GetFloorParams;
import com.selviro.gcs_hotel_manager.ui.home.params.GetHrsdParams;
import com.selviro.gcs_hotel_manager.ui.home.params.GetRoomByIdParams;
import com.selviro.gcs_hotel_manager.ui.home.params.GetRoomListParams;
import com.selviro.gcs_hotel_manager.ui.home.params.UpdateRoomParams;

import io.reactivex.Observable;

public class MainPresenter  extends BasePresenter<IMainContract.View> implements IMainContract.Presenter {

    public MainPresenter(IMainContract.View view) {
        super(view);
    }

    @Override
    public void getFloor(String unitId, String name) {
        GetFloorParams getFloorParams = new GetFloorParams();
        getFloorParams.unitId = unitId;
        getFloorParams.name = name;
        // The request is always for page 1 with 100 rows. This method never asks for a later page,
        // so floors beyond those 100 rows are not fetched here.
        getFloorParams.page = 1;
        getFloorParams.rows = 100;

        Observable<BaseDTO<GetFloorListDto>> observable = apiServer.getFloor(getFloorParams.getAES());
        BaseObserver<BaseDTO<GetFloorListDto>> observer = new BaseObserver<BaseDTO<GetFloorListDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetFloorListDto> baseDTO) {
                mView.setFloor(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);


    }
    /**
     * Sends the floor id and room number to addRoom. Success is reported through setAddRoom, the
     * same callback used after updates and deletes.
     */
    @Override
    public void getAddRoom(String floorId, int roomNo) {
        AddRoomParams addRoomParams = new  AddRoomParams();
        addRoomParams.floorId = floorId;
        addRoomParams.roomNo = roomNo;
        Observable<BaseDTO> observable = apiServer.addRoom(addRoomParams.getAES());
        BaseObserver<BaseDTO> observer = new BaseObserver<BaseDTO>(mView) {



            @Override
            public void onSuccess(BaseDTO baseDTO) {
                mView.setAddRoom();
            }
        };
        addDisposable(observable, observer);

    }

    /**
     * Sends exactly the same addRoom request as getAddRoom. The only difference is that success
     * calls setAddRoomReal instead of setAddRoom, so the caller picks which view reaction follows.
     */
    @Override
    public void getAddRoomReal(String floorId, int roomNo) {


        AddRoomParams addRoomParams = new  AddRoomParams();
        addRoomParams.floorId = floorId;
        addRoomParams.roomNo = roomNo;
        Observable<BaseDTO> observable = apiServer.addRoom(addRoomParams.getAES());
        BaseObserver<BaseDTO> observer = new BaseObserver<BaseDTO>(mView) {

            @Override
            public void onSuccess(BaseDTO baseDTO) {
                mView.setAddRoomReal();
            }
        };
        addDisposable(observable, observer);

    }
    @Override
    public void getRoomList(String unitId, String floorId) {

        // This object is a GetRoomListParams and carries both the unit id and the floor id.
        GetRoomListParams getFloorParams = new GetRoomListParams();
        getFloorParams.unitId = unitId;
        getFloorParams.floorId = floorId;
        Observable<BaseDTO<GetRoomListDto>> observable = apiServer.getRoomList(getFloorParams.getAES());
        BaseObserver<BaseDTO<GetRoomListDto>> observer = new BaseObserver<BaseDTO<GetRoomListDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetRoomListDto> baseDTO) {
                mView.setRoomList(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);



    }

    /**
     * Sends the same unit and floor ids as getRoomList, but to the getHrsd endpoint, and delivers
     * a GetHrsdDto to setHrsd.
     */
    @Override
    public void getHrsd(String unitId, String floorId) {


        GetHrsdParams getFloorParams = new GetHrsdParams();
        getFloorParams.unitId = unitId;
        getFloorParams.floorId = floorId;
        Observable<BaseDTO<GetHrsdDto>> observable = apiServer.getHrsd(getFloorParams.getAES());
        BaseObserver<BaseDTO<GetHrsdDto>> observer = new BaseObserver<BaseDTO<GetHrsdDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetHrsdDto> baseDTO) {
                mView.setHrsd(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);




    }

    /**
     * Takes no parameters. apiServer.getHotelInfor is called without an encoded argument, unlike
     * the requests that carry params.
     */
    @Override
    public void getHotelInfo() {


        Observable<BaseDTO<GetHoterInfoDto>> observable = apiServer.getHotelInfor();
        BaseObserver<BaseDTO<GetHoterInfoDto>> observer = new BaseObserver<BaseDTO<GetHoterInfoDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetHoterInfoDto> baseDTO) {
                mView.setHotelInfo(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);


    }
    /**
     * Fetches one room by id and passes the GetRoomByIdDto to setRoomById.
     */
    @Override
    public void getRoomById(String roomId) {
        GetRoomByIdParams getRoomByIdParams = new GetRoomByIdParams();
        getRoomByIdParams.roomId = roomId;
        Observable<BaseDTO<GetRoomByIdDto>> observable = apiServer.getRoomById(getRoomByIdParams.getAES());
        BaseObserver<BaseDTO<GetRoomByIdDto>> observer = new BaseObserver<BaseDTO<GetRoomByIdDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetRoomByIdDto> baseDTO) {
                mView.setRoomById(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);


    }

    /**
     * Sends all four room fields to updateRoom. Success is reported through setAddRoom, not
     * through a separate update callback.
     */
    @Override
    public void getUpdateRoom(String roomId, int roomNo, String name, String mac) {
        UpdateRoomParams updateRoomParams = new UpdateRoomParams();
        updateRoomParams.roomId = roomId;
        updateRoomParams.roomNo = roomNo;
        updateRoomParams.name = name;
        updateRoomParams.mac = mac;

        Observable<BaseDTO> observable = apiServer.updateRoom(updateRoomParams.getAES());
        BaseObserver<BaseDTO> observer = new BaseObserver<BaseDTO>(mView) {
            @Override
            public void onSuccess(BaseDTO baseDTO) {
            mView.setAddRoom();
            }
        };
        addDisposable(observable, observer);

    }
    /**
     * roomIdsStr is assigned exactly as given; this method does not split or join ids itself.
     */
    @Override
    public void delRoom(String roomIdsStr) {
        DelRoomParam delRoomParam =new DelRoomParam();
        delRoomParam.roomIdsStr = roomIdsStr;

        Observable<BaseDTO> observable = apiServer.delRoom(delRoomParam.getAES());
        BaseObserver<BaseDTO> observer = new BaseObserver<BaseDTO>(mView) {

            @Override
            public void onSuccess(BaseDTO baseDTO) {
                mView.setAddRoom();
            }
        };
        addDisposable(observable, observer);
    }
    /**
     * Sends the same getRoomById request as getRoomById, but delivers the result to
     * setResetPassKey so the view can handle it apart from setRoomById.
     */
    @Override
    public void getResetPassKey(String roomId) {
        GetRoomByIdParams getRoomByIdParams = new GetRoomByIdParams();
        getRoomByIdParams.roomId = roomId;
        Observable<BaseDTO<GetRoomByIdDto>> observable = apiServer.getRoomById(getRoomByIdParams.getAES());
        BaseObserver<BaseDTO<GetRoomByIdDto>> observer = new BaseObserver<BaseDTO<GetRoomByIdDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetRoomByIdDto> baseDTO) {
                mView.setResetPassKey(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);

    }
    /**
     * Fetches the unit list with no arguments and gives the PopUnitDto to setUnit.
     */
    @Override
    public void getUnit() {

        Observable<BaseDTO<PopUnitDto>> observable = apiServer.getUnitList();
        BaseObserver<BaseDTO<PopUnitDto>> observer = new BaseObserver<BaseDTO<PopUnitDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<PopUnitDto> baseDTO) {
                mView.setUnit(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);
    }
    /**
     * Calls logout with no arguments. setlogout runs only after a successful response, so anything
     * it does waits on the server.
     */
    @Override
    public void getlogout() {
        Observable<BaseDTO> observable = apiServer.logout();
        BaseObserver<BaseDTO> observer = new BaseObserver<BaseDTO>(mView) {
            @Override
            public void onSuccess(BaseDTO baseDTO) {
                mView.setlogout();
            }
        };
        addDisposable(observable, observer);

    }
}

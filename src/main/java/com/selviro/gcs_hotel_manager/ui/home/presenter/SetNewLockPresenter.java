/*
 * Handles the new-lock screen with two server calls: confirming a passKey for a mac and room, and
 * updating the room record. Both encode their params with getAES(), send them through apiServer
 * and register through addDisposable. Each success callback checks mView for null before notifying
 * the view, so a reply that arrives while mView is null is dropped silently.
 */
package com.selviro.gcs_hotel_manager.ui.home.presenter;

import com.selviro.gcs_hotel_manager.base.BaseObserver;
import com.selviro.gcs_hotel_manager.base.BasePresenter;
import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.ui.home.contract.ISetNewLockContract;
import com.selviro.gcs_hotel_manager.ui.home.params.MakeSureParams;
import com.selviro.gcs_hotel_manager.ui.home.params.UpdateRoomParams;

import io.reactivex.Observable;

public class SetNewLockPresenter extends BasePresenter<ISetNewLockContract.View> implements ISetNewLockContract.Presenter {
    public SetNewLockPresenter(ISetNewLockContract.View view) {
        super(view);
    }

    @Override
    public void getMakeSurePassKey(String mac, String roomId, String passKey) {

        MakeSureParams makeSureParams =new MakeSureParams();
        makeSureParams.mac = mac;
        makeSureParams.roomId = roomId;
        makeSureParams.passKey = passKey;

        Observable<BaseDTO> observable =apiServer.makeSurePassKey(makeSureParams.getAES());
        BaseObserver<BaseDTO> observer=new BaseObserver<BaseDTO>(mView) {
            @Override
            public void onSuccess(BaseDTO baseDTO) {
              // Without this check, a reply arriving while mView is null would throw on
              // setMakeSurePassKey.
              if (mView!=null){
                  mView.setMakeSurePassKey();
              }
            }
        };
        addDisposable(observable,observer);

    }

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
                // Here success is reported through setUpdateRoom, while MainPresenter's
                // getUpdateRoom reports through setAddRoom and the other presenters report
                // nothing.
                if (mView!=null){
                    mView.setUpdateRoom();
                }
            }
        };
        addDisposable(observable, observer);
    }
}

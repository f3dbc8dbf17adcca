/*
 * Backs the pass-key reset screen with the same pattern as the other presenters: each view call
 * becomes one encoded apiServer request, and its success result goes back to
 * IResetPassKeyContract.View. The calls cover mac lookups, lock details, confirming a passKey,
 * updating the room and updating the lock record. getMakeSurePassKey and getResetMakeSurePk send
 * an identical makeSurePassKey request and differ only in which view method runs on success.
 * Device objects are never sent to the server; they are carried into callbacks and returned with
 * the reply.
 */
package com.selviro.gcs_hotel_manager.ui.home.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.blue.bean.BlueDevice;
import com.selviro.gcs_hotel_manager.base.BaseObserver;
import com.selviro.gcs_hotel_manager.base.BasePresenter;
import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.ble.MyBlueDevice;
import com.selviro.gcs_hotel_manager.ui.home.contract.IResetPassKeyContract;
import com.selviro.gcs_hotel_manager.ui.home.model.GetLockByMac;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacPwdDto;
import com.selviro.gcs_hotel_manager.ui.home.params.GetDlriByMacsParams;
import com.selviro.gcs_hotel_manager.ui.home.params.GetLockByMacParams;
import com.selviro.gcs_hotel_manager.ui.home.params.GetMacPwdParams;
import com.selviro.gcs_hotel_manager.ui.home.params.MakeSureParams;
import com.selviro.gcs_hotel_manager.ui.home.params.UpdateLockParams;
import com.selviro.gcs_hotel_manager.ui.home.params.UpdateRoomParams;

import java.util.HashMap;

import io.reactivex.Observable;

public class ResetPassKeyPresenter extends BasePresenter<IResetPassKeyContract.View> implements IResetPassKeyContract.Presenter {
    public ResetPassKeyPresenter(IResetPassKeyContract.View view) {
        super(view);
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
            // The success callback is empty, so the view receives nothing when the room update
            // completes.
            @Override
            public void onSuccess(BaseDTO baseDTO) {
            }
        };
        addDisposable(observable, observer);
    }
    /**
     * On success the raw BlueDevice is wrapped in a MyBlueDevice and given to the view together
     * with the server's string map for the queried macs.
     */
    @Override
    public void getMac(BlueDevice blueDevice, String macsStr) {
        GetDlriByMacsParams getDlriByMacsParams = new GetDlriByMacsParams();
        getDlriByMacsParams.macsStr = macsStr;

        Observable<BaseDTO<HashMap<String, String>>> observable = apiServer.getDlriByMacs(getDlriByMacsParams.getAES());
        BaseObserver<BaseDTO<HashMap<String, String>>> observer = new BaseObserver<BaseDTO<HashMap<String, String>>>(mView) {
            @Override
            public void onSuccess(BaseDTO<HashMap<String, String>> baseDTO) {

                MyBlueDevice myBlueDevice = new MyBlueDevice(blueDevice);
                mView.setMac(myBlueDevice, baseDTO.getData());
            }
        };
        addDisposable(observable, observer);

    }
    @Override
    public void getMacPwd(String mac) {


        GetMacPwdParams getMacPwdParams = new GetMacPwdParams();
        getMacPwdParams.mac = mac;
        Observable<BaseDTO<GetMacPwdDto>> observable = apiServer.getMacPwd(getMacPwdParams.getAES());
        BaseObserver<BaseDTO<GetMacPwdDto>> observer = new BaseObserver<BaseDTO<GetMacPwdDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetMacPwdDto> baseDTO) {
                // Unlike the other callbacks in this class, this one checks mView first. When
                // mView is null the reply is logged as an error and dropped, instead of throwing a
                // NullPointerException on setMacPwd.
                if (mView == null) {
                   LogUtils.e(mView+"mVVVVVVVV");
                   return;
                }
                mView.setMacPwd(baseDTO.getData());

            }
        };

        addDisposable(observable, observer);
    }
    /**
     * The blueDevice argument is not part of the request; it is returned with the lock data
     * through setLockByMac.
     */
    @Override
    public void getLockByMac(String mac, MyBlueDevice blueDevice) {
        GetLockByMacParams getLockByMacParams = new GetLockByMacParams();
        getLockByMacParams.mac = mac;

        Observable<BaseDTO<GetLockByMac>> observable = apiServer.getLockByMac(getLockByMacParams.getAES());
        BaseObserver<BaseDTO<GetLockByMac>> observer = new BaseObserver<BaseDTO<GetLockByMac>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetLockByMac> baseDTO) {
                mView.setLockByMac(baseDTO.getData(), blueDevice);
            }
        };
        addDisposable(observable, observer);
    }
    /**
     * Confirms a passKey for a mac and room. Success calls setMakeSurePassKey, which carries no
     * data.
     */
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
                mView.setMakeSurePassKey();
            }
        };
        addDisposable(observable,observer);

    }
    /**
     * Sends the same makeSurePassKey request as getMakeSurePassKey, with the same three fields.
     * Only the success callback differs: setResetMakeSurePk instead of setMakeSurePassKey.
     */
    @Override
    public void getResetMakeSurePk(String mac, String roomId, String passKey) {
        MakeSureParams makeSureParams =new MakeSureParams();
        makeSureParams.mac = mac;
        makeSureParams.roomId = roomId;
        makeSureParams.passKey = passKey;

        Observable<BaseDTO> observable =apiServer.makeSurePassKey(makeSureParams.getAES());
        BaseObserver<BaseDTO> observer=new BaseObserver<BaseDTO>(mView) {
            @Override
            public void onSuccess(BaseDTO baseDTO) {
                mView.setResetMakeSurePk();
            }
        };
        addDisposable(observable,observer);

    }

    /**
     * Sends the room id, mac and passKey to updateLock. Completion is signalled through
     * setUpdateLock, which takes no arguments.
     */
    @Override
    public void getUpdateLock(String roomId, String mac, String passKey) {

        UpdateLockParams updateLockParams=new UpdateLockParams();
        updateLockParams.roomId = roomId;
        updateLockParams.mac = mac;
        updateLockParams.passKey = passKey;
        Observable<BaseDTO> observable =apiServer.updateLock(updateLockParams.getAES());
        BaseObserver<BaseDTO> observer =new BaseObserver<BaseDTO>(mView) {
            @Override
            public void onSuccess(BaseDTO baseDTO) {
                mView.setUpdateLock();
            }
        };
        addDisposable(observable,observer);
    }
}

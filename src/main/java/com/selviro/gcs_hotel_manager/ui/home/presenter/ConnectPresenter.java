/*
 * Drives the lock-connection screen by turning each view request into one server call and passing
 * the result back to IConnectContract.View. Every method follows the same path: fill a params
 * object, encode it with getAES(), get an Observable from apiServer, and register it with a
 * BaseObserver through addDisposable. Only onSuccess is overridden, so the view hears back only on
 * success; any other outcome follows BaseObserver. Values the server does not receive, such as the
 * Bluetooth device, travel into the callbacks by closure instead of being stored on the presenter.
 */
package com.selviro.gcs_hotel_manager.ui.home.presenter;

import com.selviro.blue.bean.BlueDevice;
import com.selviro.gcs_hotel_manager.base.BaseObserver;
import com.selviro.gcs_hotel_manager.base.BasePresenter;
import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.ble.MyBlueDevice;
import com.selviro.gcs_hotel_manager.ui.home.contract.IConnectContract;
import com.selviro.gcs_hotel_manager.ui.home.model.GetLockByMac;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacPwdDto;
import com.selviro.gcs_hotel_manager.ui.home.params.GetDlriByMacsParams;
import com.selviro.gcs_hotel_manager.ui.home.params.GetLockByMacParams;
import com.selviro.gcs_hotel_manager.ui.home.params.GetMacPwdParams;
import com.selviro.gcs_hotel_manager.ui.home.params.MakeSureParams;
import com.selviro.gcs_hotel_manager.ui.home.params.UpdateRoomParams;

import java.util.HashMap;

import io.reactivex.Observable;

public class ConnectPresenter extends BasePresenter<IConnectContract.View> implements IConnectContract.Presenter {
    public ConnectPresenter(IConnectContract.View view) {
        super(view);
    }

    /**
     * All four room fields go into the request, so each argument is sent exactly as the caller
     * passes it.
     */
    @Override
    public void getUpdateRoom(String roomId, int roomNo, String name, String mac) {
        UpdateRoomParams updateRoomParams = new UpdateRoomParams();
        updateRoomParams.roomId = roomId;
        updateRoomParams.roomNo = roomNo;
        updateRoomParams.name = name;
        updateRoomParams.mac = mac;

        // getAES() runs only after every field is assigned, because the encoded string is built
        // from the field values at the moment it is called.
        Observable<BaseDTO> observable = apiServer.updateRoom(updateRoomParams.getAES());
        BaseObserver<BaseDTO> observer = new BaseObserver<BaseDTO>(mView) {
            // The success callback is empty, so the view gets no signal that the room update
            // finished.
            @Override
            public void onSuccess(BaseDTO baseDTO) {
            }
        };
        addDisposable(observable, observer);
    }

    /**
     * Sends the mac list to getDlriByMacs. On success it wraps the original BlueDevice and gives
     * the view both the device and the returned string map.
     */
    @Override
    public void getMac(BlueDevice blueDevice, String macsStr) {
        GetDlriByMacsParams getDlriByMacsParams = new GetDlriByMacsParams();
        getDlriByMacsParams.macsStr = macsStr;

        Observable<BaseDTO<HashMap<String, String>>> observable = apiServer.getDlriByMacs(getDlriByMacsParams.getAES());
        BaseObserver<BaseDTO<HashMap<String, String>>> observer = new BaseObserver<BaseDTO<HashMap<String, String>>>(mView) {
            @Override
            public void onSuccess(BaseDTO<HashMap<String, String>> baseDTO) {

                // The wrapper is built only after the reply arrives, from the blueDevice captured
                // when getMac was called.
                MyBlueDevice myBlueDevice = new MyBlueDevice(blueDevice);
                mView.setMac(myBlueDevice, baseDTO.getData());
            }
        };
        addDisposable(observable, observer);
    }

    /**
     * Looks up the password data for one lock mac and passes the response's data object straight
     * to setMacPwd.
     */
    @Override
    public void getMacPwd(String mac) {
        GetMacPwdParams getMacPwdParams = new GetMacPwdParams();
        getMacPwdParams.mac = mac;
        Observable<BaseDTO<GetMacPwdDto>> observable = apiServer.getMacPwd(getMacPwdParams.getAES());
        BaseObserver<BaseDTO<GetMacPwdDto>> observer = new BaseObserver<BaseDTO<GetMacPwdDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<GetMacPwdDto> baseDTO) {
                mView.setMacPwd(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);
    }

    /**
     * The MyBlueDevice argument is not sent to the server; the callback holds it and hands it back
     * alongside the lock data in setLockByMac.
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
     * Submits the mac, room id and passKey for confirmation. setMakeSurePassKey takes no
     * arguments, so a successful call is the only information the view receives.
     */
    @Override
    public void getMakeSurePassKey(String mac, String roomId, String passKey) {
        MakeSureParams makeSureParams = new MakeSureParams();
        makeSureParams.mac = mac;
        makeSureParams.roomId = roomId;
        makeSureParams.passKey = passKey;
        Observable<BaseDTO> observable = apiServer.makeSurePassKey(makeSureParams.getAES());
        BaseObserver<BaseDTO> observer = new BaseObserver<BaseDTO>(mView) {
            @Override
            public void onSuccess(BaseDTO baseDTO) {
                mView.setMakeSurePassKey();
            }
        };
        addDisposable(observable, observer);
    }

}

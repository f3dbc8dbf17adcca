package com.selviro.gcs_hotel_manager.ui.home.contract;

import com.selviro.blue.bean.BlueDevice;
import com.selviro.gcs_hotel_manager.base.BaseContract;
import com.selviro.gcs_hotel_manager.ble.MyBlueDevice;
import com.selviro.gcs_hotel_manager.ui.home.model.GetLockByMac;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacPwdDto;

import java.util.HashMap;

/**
 * Contract for resetting a room's passKey: lock lookup by mac, then passKey update and
 * confirmation calls.
 */
public
interface IResetPassKeyContract {
    interface View extends BaseContract.BaseView {
        void setMac(MyBlueDevice intance, HashMap<String, String> dlriByMac);
        void setLockByMac(GetLockByMac dlriByMac, MyBlueDevice intance);
        void setUpdateLock();
        void setResetMakeSurePk();
        void setMakeSurePassKey();
        void setMacPwd(GetMacPwdDto macPwd);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMac(BlueDevice blueDevice, String mac);
        void getLockByMac(String mac, MyBlueDevice blueDevice);
        /**
         * getUpdateLock, getResetMakeSurePk and getMakeSurePassKey all take mac, roomId and
         * passKey as Strings; a swapped argument still compiles, so keep this order.
         */
        void getUpdateLock(String mac, String roomId, String passKey);
        void getResetMakeSurePk(String mac, String roomId, String passKey);
        void getMakeSurePassKey(String mac, String roomId, String passKey);
        void getUpdateRoom(String roomId, int roomNo, String floorId, String name);
        void getMacPwd(String mac);
    }
}

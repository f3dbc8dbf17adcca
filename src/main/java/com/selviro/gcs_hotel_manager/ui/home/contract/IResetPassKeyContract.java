/*
 * Pairs a view and presenter with the same device, lock lookup, pass-key confirm, room update and
 * password calls as IConnectContract. It adds getUpdateLock and getResetMakeSurePk, which report
 * through setUpdateLock and setResetMakeSurePk.
 */
package com.selviro.gcs_hotel_manager.ui.home.contract;

import com.selviro.blue.bean.BlueDevice;
import com.selviro.gcs_hotel_manager.base.BaseContract;
import com.selviro.gcs_hotel_manager.ble.MyBlueDevice;
import com.selviro.gcs_hotel_manager.ui.home.model.GetLockByMac;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacPwdDto;

import java.util.HashMap;

public
interface IResetPassKeyContract {
    interface View extends BaseContract.BaseView {
        void setMac(MyBlueDevice device, HashMap<String, String> dlriByMac);
        /**
         * Receives the lock data along with a MyBlueDevice, the same type getLockByMac takes, so
         * the device can be handed back with its result.
         */
        void setLockByMac(GetLockByMac lock, MyBlueDevice device);
        void setUpdateLock();
        void setResetMakeSurePk();
        void setMakeSurePassKey();
        void setMacPwd(GetMacPwdDto macPwd);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMac(BlueDevice blueDevice, String mac);
        void getLockByMac(String mac, MyBlueDevice blueDevice);
        /**
         * getUpdateLock takes roomId, mac and passKey; getResetMakeSurePk and getMakeSurePassKey
         * take mac, roomId and passKey. All are Strings, so a swapped argument still compiles.
         */
        void getUpdateLock(String roomId, String mac, String passKey);
        /**
         * getResetMakeSurePk and getMakeSurePassKey share one signature but report through
         * different View callbacks.
         */
        void getResetMakeSurePk(String mac, String roomId, String passKey);
        void getMakeSurePassKey(String mac, String roomId, String passKey);
        void getUpdateRoom(String roomId, int roomNo, String name, String mac);
        void getMacPwd(String mac);
    }
}

/*
 * Pairs an MVP view and presenter for working with Bluetooth lock devices. Four of the five
 * presenter calls report back through a view callback of matching name, such as getLockByMac to
 * setLockByMac; getUpdateRoom has no matching callback in View.
 */
package com.selviro.gcs_hotel_manager.ui.home.contract;

import com.selviro.blue.bean.BlueDevice;
import com.selviro.gcs_hotel_manager.base.BaseContract;
import com.selviro.gcs_hotel_manager.ble.MyBlueDevice;
import com.selviro.gcs_hotel_manager.ui.home.model.GetLockByMac;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacPwdDto;

import java.util.HashMap;

public
interface IConnectContract {
    interface View extends BaseContract.BaseView {
        void setMac(MyBlueDevice device, HashMap<String, String> dlriByMac);
        void setLockByMac(GetLockByMac lock, MyBlueDevice device);
        void setMakeSurePassKey();
        void setMacPwd(GetMacPwdDto macPwd);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes the library's BlueDevice, while setMac hands the view the app's MyBlueDevice
         * together with a string-to-string map.
         */
        void getMac(BlueDevice blueDevice, String mac);
        void getLockByMac(String mac, MyBlueDevice blueDevice);
        void getMakeSurePassKey(String mac, String roomId, String passKey);
        void getUpdateRoom(String roomId, int roomNo, String name, String mac);
        void getMacPwd(String mac);
    }
}

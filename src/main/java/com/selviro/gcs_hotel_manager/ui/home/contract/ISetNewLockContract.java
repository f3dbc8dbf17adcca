/*
 * Pairs a view and presenter with two steps: a room update reported by setUpdateRoom and a
 * pass-key confirm reported by setMakeSurePassKey, both without a payload.
 */
package com.selviro.gcs_hotel_manager.ui.home.contract;

import com.selviro.gcs_hotel_manager.base.BaseContract;

public
interface ISetNewLockContract {
    interface View extends BaseContract.BaseView {
        void setUpdateRoom();
        void setMakeSurePassKey();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getUpdateRoom(String roomId, int roomNo, String name, String mac);
        void getMakeSurePassKey(String mac, String roomId, String passKey);
    }
}

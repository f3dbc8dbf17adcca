/*
 * Pairs a view and presenter for one room's check-in details: getMessage takes a room id, and the
 * result arrives through setMessage as a LivedRoomMessageDto.
 */
package com.selviro.gcs_hotel_manager.ui.home.contract;

import com.selviro.gcs_hotel_manager.base.BaseContract;
import com.selviro.gcs_hotel_manager.ui.home.model.LivedRoomMessageDto;

public
interface ILivedRoomMessageContract {
    interface View extends BaseContract.BaseView {
        void setMessage(LivedRoomMessageDto messageDto);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getMessage(String roomId);
    }
}

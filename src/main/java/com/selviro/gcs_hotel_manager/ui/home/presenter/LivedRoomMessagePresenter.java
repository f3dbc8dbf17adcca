/*
 * Fetches check-in information for one room and shows it. getMessage puts the room id in a
 * GetCheckInInfoParams, encodes it with getAES(), requests it through
 * apiServer.getCheckInInformation, and on success passes the LivedRoomMessageDto to the view's
 * setMessage.
 */
package com.selviro.gcs_hotel_manager.ui.home.presenter;

import com.selviro.gcs_hotel_manager.base.BaseObserver;
import com.selviro.gcs_hotel_manager.base.BasePresenter;
import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.ui.home.contract.ILivedRoomMessageContract;
import com.selviro.gcs_hotel_manager.ui.home.model.LivedRoomMessageDto;
import com.selviro.gcs_hotel_manager.ui.home.params.GetCheckInInfoParams;

import io.reactivex.Observable;

public class LivedRoomMessagePresenter extends BasePresenter<ILivedRoomMessageContract.View> implements ILivedRoomMessageContract.Presenter {


    public LivedRoomMessagePresenter(ILivedRoomMessageContract.View view) {
        super(view);
    }

    @Override
    public void getMessage(String roomId) {
        GetCheckInInfoParams getCheckInInfoParams = new GetCheckInInfoParams();
        getCheckInInfoParams.roomId = roomId;
        Observable<BaseDTO<LivedRoomMessageDto>> observable = apiServer.getCheckInInformation(getCheckInInfoParams.getAES());
        // onSuccess is the only override, so only a successful reply reaches the view; other
        // outcomes follow BaseObserver.
        BaseObserver<BaseDTO<LivedRoomMessageDto>> observer = new BaseObserver<BaseDTO<LivedRoomMessageDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<LivedRoomMessageDto> baseDTO) {
                mView.setMessage(baseDTO.getData());
            }
        };
        addDisposable(observable, observer);
    }
}

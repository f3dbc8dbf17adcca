/*
 * Declares the hotel back-end calls as a Retrofit interface. Every path sits under hotelback/, and
 * each call returns an RxJava Observable of a BaseDTO envelope. That envelope holds a typed
 * payload or, for command calls, no payload type. Most calls take one string, sent as the reqData
 * query parameter. getUnitList, getHotelInfor and logout take none. Only getFloor is a GET. Every
 * other call is a POST, so reads such as getRoomList also send reqData in the query string of a
 * POST.
 */
package com.selviro.gcs_hotel_manager.server;

import com.selviro.gcs_hotel_manager.base.dto.BaseDTO;
import com.selviro.gcs_hotel_manager.ui.home.model.GetFloorListDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetHoterInfoDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetHrsdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetLockByMac;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacPwdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetRoomByIdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetRoomListDto;
import com.selviro.gcs_hotel_manager.ui.home.model.LivedRoomMessageDto;
import com.selviro.gcs_hotel_manager.ui.home.model.PopUnitDto;
import com.selviro.gcs_hotel_manager.ui.login.model.LoginDto;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getMacPwd and getLockByMac post to the same path, hotelback/hotel/getHbdlByMac, and differ only
 * in the class their payload is parsed into, so a change to that endpoint touches both. updateLock
 * posts to updateRoomHbdl, whose name differs from the method's. getDlriByMacs parses its payload
 * as a plain string-to-string HashMap rather than a DTO. Calls typed as raw BaseDTO leave the
 * payload untyped, so callers read only the envelope.
 */
public
interface ApiServer {
    //登陆
    @POST("hotelback/entrance/login")
    Observable<BaseDTO<LoginDto>> login(@Query("reqData") String jsonString);

    //获取unit
    @POST("hotelback/hotel/getUnitList")
    Observable<BaseDTO<PopUnitDto>> getUnitList();

    //通过unit获取floor
    @GET("hotelback/hotel/getFloorList")
    Observable<BaseDTO<GetFloorListDto>> getFloor(@Query("reqData") String jsonString);

    //获取room列表
    @POST("hotelback/hotel/getRoomList")
    Observable<BaseDTO<GetRoomListDto>> getRoomList(@Query("reqData") String jsonString);

    //获取酒店入住状况信息
    @POST("hotelback/hotel/getHrsd")
    Observable<BaseDTO<GetHrsdDto>> getHrsd(@Query("reqData") String jsonString);

    //通过roomId获取
    @POST("hotelback/hotel/getRoomById")
    Observable<BaseDTO<GetRoomByIdDto>> getRoomById(@Query("reqData") String jsonString);

    //获取酒店信息
    @POST("hotelback/hotel/getHotelInfor")
    Observable<BaseDTO<GetHoterInfoDto>> getHotelInfor();

    //通过roomId得到房间入住信息
    @POST("hotelback/hotel/getCheckInInformation")
    Observable<BaseDTO<LivedRoomMessageDto>> getCheckInInformation(@Query("reqData") String jsonString);

    //确认passKey
    @POST("hotelback/hotel/makeSurePassKey")
    Observable<BaseDTO> makeSurePassKey(@Query("reqData") String jsonString);

    //通过roomId更改mac和passKey
    @POST("hotelback/hotel/updateRoomHbdl")
    Observable<BaseDTO> updateLock(@Query("reqData") String jsonString);

    //通过mac列表获取Dlri
    @POST("hotelback/hotel/getDlriByMacs")
    Observable<BaseDTO<HashMap<String, String>>> getDlriByMacs(@Query("reqData") String jsonString);

    //通过mac得到Hbdl密码
    @POST("hotelback/hotel/getHbdlByMac")
    Observable<BaseDTO<GetMacPwdDto>> getMacPwd(@Query("reqData") String jsonString);

    //增
    @POST("hotelback/hotel/addRoom")
    Observable<BaseDTO> addRoom(@Query("reqData") String jsonString);
    //通过mac查找hbdl
    @POST("hotelback/hotel/getHbdlByMac")
    Observable<BaseDTO<GetLockByMac>> getLockByMac(@Query("reqData") String jsonString);

    //退出登录
    @POST("hotelback/entrance/logout")
    Observable<BaseDTO> logout();

    //删
    @POST("hotelback/hotel/delRoom")
    Observable<BaseDTO> delRoom(@Query("reqData") String jsonString);

    //改
    @POST("hotelback/hotel/updateRoom")
    Observable<BaseDTO> updateRoom(@Query("reqData") String jsonString);
}

/*
 * Holds the fields of a room update and turns them, with the app token and endpoint path, into the
 * one encoded string that presenters pass to apiServer.updateRoom.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class UpdateRoomParams extends BaseParams {
    public String roomId;
    public int roomNo;//房号
    public String name;//房间名字
    public String mac;//房锁mac地址

    @Override
    public String getAES() {

        url= "hotelback/hotel/updateRoom";// 更新房间信息
        // Each field goes in as a name=value string after the url and token. roomNo is an int, so
        // it is always written, as 0 if never set.
        String before= AESUtils.encryptFirsth(url,App.getInstance().getToken(),"roomId="+StringUtil.nullTrans(roomId),"roomNo="+roomNo,"name="+ StringUtil.nullTrans(name),"mac="+StringUtil.nullTrans(mac));
        return AESUtils.parseByteBase64(AESUtils.encrypt(before));

    }
}

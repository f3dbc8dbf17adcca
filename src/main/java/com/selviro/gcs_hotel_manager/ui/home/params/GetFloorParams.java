/*
 * Builds the encrypted reqData string for a floor list, filtered by unitId and name and paged by
 * page and rows.
 */
package com.selviro.gcs_hotel_manager.ui.home.params;

import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.base.params.BaseParams;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public
class GetFloorParams extends BaseParams {
    public String unitId;
    public String name;
    /**
     * page and rows are ints appended directly, so if left unset they are sent as "page=0" and
     * "rows=0".
     */
    public int page;
    public int rows;

    @Override
    public
    String getAES() {
        url = "hotelback/hotel/getFloorList";
        // Four pairs go in, in the order unitId, name, page, rows; the two strings pass through
        // StringUtil.nullTrans first.
        String jsonString = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "unitId="
                                                                                             + StringUtil.nullTrans(
                                                                                                     unitId),"name="
                                                                                                                     +StringUtil.nullTrans(name),"page="+page,"rows="+rows);
        return AESUtils.parseByteBase64(AESUtils.encrypt(jsonString));
    }
}

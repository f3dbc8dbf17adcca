/*
 * Logs the frame as hex and writes it through the App's BLE driver. A failed write is retried once
 * with the same bytes, and the method returns true if either attempt succeeded.
 */
package com.selviro.gcs_hotel_manager.ble;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.blue.utils.BleUtils;
import com.selviro.gcs_hotel_manager.App;

public class NotifyOrWriteUtil {


    /**
     * 写数据 返回 是否写成功，失败时重试一次
     */
    public static boolean write(byte[] bytes){
        LogUtils.e("拿到了发送" + BleUtils.toHexString(bytes));
        boolean success = App.getBleDriver().writeData(bytes);
        if (success){
            return true;
        }else {
            // A single retry of the same bytes; a second failure falls through to false.
            success = App.getBleDriver().writeData(bytes);
            if (success){
                return true;
            }
        }
        return false;
    }

}

/*
 * Builds Bluetooth command frames. Each method picks a command byte and a small payload, and
 * IssuedUtil.getSendByte adds the header, length and checksum. openKey and openAdminKey share
 * CMD_OPEN_KEY and differ only in the payload, 0x01 against 0x02. findDevice and getLocal both use
 * CMD_FIND_DEVICE.
 */
package com.selviro.gcs_hotel_manager.ble;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.blue.utils.BleUtils;

/**
 * 蓝牙下发指令
 */
public class IssuedData {

    //绑定
    public static final byte CMD_BOND = 0x01;
    //开锁
    public static final byte CMD_OPEN_KEY = 0x02;
    //删除绑定
    public static final byte CMD_DELETE_BOND = 0x03;
    //查找设备
    public static final byte CMD_FIND_DEVICE = 0x04;
    //获取电池电压
    public static final byte CMD_BATTERY_VOLIT = 0x05;


    //绑定 每个字符前补0
    public static byte[] bond(String pwd){
        // Each character gets a leading "0" to form one hex pair, so "123" becomes "010203". An
        // empty pwd gives an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i=0; i< pwd.length(); i++){
            int index = (i + 1);
            String result = pwd.substring(i, index);
            sb.append("0"+result);
        }

        return IssuedUtil.getSendByte(CMD_BOND, BleUtils.hexStringToByte(sb.toString()));
    }

    //开锁
    public static byte[] openKey(){
        byte [] data = new byte[]{0x01};
        return IssuedUtil.getSendByte(CMD_OPEN_KEY, data);
    }

    //删除绑定
    public static byte[] deleteBond(){
        byte [] data = new byte[]{0x01};
        return IssuedUtil.getSendByte(CMD_DELETE_BOND, data);
    }

    //查找设备
    public static byte[] findDevice(){

        LogUtils.e("蓝牙链接 findDevice");
        byte [] data = new byte[]{0x01};
        return IssuedUtil.getSendByte(CMD_FIND_DEVICE, data);
    }

    //管理员开锁
    public static byte[] openAdminKey(){
        byte [] data = new byte[]{0x02};
        return IssuedUtil.getSendByte(CMD_OPEN_KEY, data);
    }

    //查找设备 开启或关闭
    public static byte[] getLocal(boolean isFind){

        LogUtils.e("蓝牙链接 findDevice");
        // The payload is 1 when isFind is true, otherwise 0.
        byte [] data = new byte[]{(byte) (isFind ? 1 : 0)};
        return IssuedUtil.getSendByte(CMD_FIND_DEVICE, data);
    }

    //获取电压
    public static byte[] getBattery(){
        byte [] data = new byte[]{0x01};
        return IssuedUtil.getSendByte(CMD_BATTERY_VOLIT, data);
    }

}

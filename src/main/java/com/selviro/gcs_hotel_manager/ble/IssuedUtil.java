/*
 * Frames a command as 0xEA, a length byte, the command, the data and a two-byte checksum, low byte
 * first.
 */
package com.selviro.gcs_hotel_manager.ble;

public class IssuedUtil {


    public static byte[] getSendByte(byte cmd, byte[] data) {

        byte[] array;
        // Null data gives a 5-byte frame with no data field.
        if (data == null) {
            array = new byte[5];
        } else {
            array = new byte[5 + data.length];
        }

        array[0] = (byte) 0xEA;//头
        // The length counts every byte except the header and the length byte itself.
        array[1] = (byte) (array.length - 2);//长度
        array[2] = cmd;//命令

        if (data != null) {
            //数据域拷贝
            System.arraycopy(data, 0, array, 3, data.length);
        }
        //校验码
        //累加 从长度到数据域最后一位
        int checksum = array[1] & 0xFF;
        // For openKey the sum is 4+2+1=7, giving EA 04 02 01 07 00.
        for (int i = 2; i < array.length - 2; i++) {
            checksum += array[i] & 0xFF;
        }
        array[array.length - 2] = (byte) (checksum % 256);
        array[array.length - 1] = (byte) (checksum / 256);
        return array;
    }


}

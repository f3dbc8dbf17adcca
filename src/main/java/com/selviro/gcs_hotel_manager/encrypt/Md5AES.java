/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters, two per
 * digest byte. Both methods produce the same text whenever the platform's default charset is
 * UTF-8. They differ in which charset they use and in how they report a missing algorithm.
 */
package com.selviro.gcs_hotel_manager.encrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5AES {
    public static String encryption(String pwd) {
        MessageDigest digest = null;
        String result = new String();
        try {
            digest = MessageDigest.getInstance("MD5");
            // The bytes come from the platform's default charset, not from an explicit one.
            digest.update(pwd.getBytes());
            byte[] bs = digest.digest();
            StringBuffer hexString = new StringBuffer("");
            int temp;
            for (int i = 0; i < bs.length; i++) {
                // Java bytes are signed, so adding 256 maps -1 to 255 ("ff"). Values under 16 get
                // a leading zero, so 10 becomes "0a".
                temp=bs[i];
                if(temp<0)
                    temp+=256;
                if(temp<16)
                    hexString.append("0");
                hexString.append(Integer.toHexString(temp));
            }
            result=hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns an empty string if the MD5 algorithm is unavailable.
        return result;
    }

    public static String md5Encode(String origin) throws Exception {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception ex) {
            System.out.println(ex.toString());
            ex.printStackTrace();
            return "";
        }
        byte[] newByte = md.digest(origin.getBytes("UTF-8"));
        int len;
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < newByte.length; i++) {
            // Masking with 0xff gives the same unsigned value as adding 256 to a negative byte in
            // encryption.
            len = newByte[i] & 0xff;
            if (len < 16) {
                sbf.append("0");
            }
            sbf.append(Integer.toHexString(len));
        }
        return sbf.toString().toLowerCase();
    }
}

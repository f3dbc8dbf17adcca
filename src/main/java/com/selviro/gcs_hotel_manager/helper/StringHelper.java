/*
 * Tells whether a string is null or has no characters.
 */
package com.selviro.gcs_hotel_manager.helper;

public class StringHelper {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}

/*
 * Holds shared constants: the logout error code, the base URL and the success code.
 */
package com.selviro.gcs_hotel_manager.base;

public class BaseConfig {
    public static final String logoutCode = "11009";


    public static final String baseUrl = "https://www.wanandroid.com/";
    public static final String baseCode = "0";

}

/*
 * Base for request parameter objects that carry a token and an endpoint path; each subclass must
 * supply getAES().
 */
package com.selviro.gcs_hotel_manager.base.params;

/**
 * 所有参数基类
 */

public abstract class BaseParams {

    public String token;
    public String url;//接口路径

    public abstract String getAES();
}

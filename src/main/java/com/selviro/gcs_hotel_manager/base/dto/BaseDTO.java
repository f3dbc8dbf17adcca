package com.selviro.gcs_hotel_manager.base.dto;

/**
 * Every reply of the back end: code (BaseConfig.baseCode on success), msg and data.
 */
public class BaseDTO<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

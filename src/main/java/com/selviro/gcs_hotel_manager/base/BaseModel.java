package com.selviro.gcs_hotel_manager.base;

/**
 * @description Model基类
 */
public class BaseModel {
}

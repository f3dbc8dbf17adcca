package com.selviro.gcs_hotel_manager.base;

/**
 * @description Model接口
 */
public interface IModel extends IDisposablePool {
}

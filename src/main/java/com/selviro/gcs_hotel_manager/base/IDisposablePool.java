/*
 * Contract for holding RxJava Disposables that are added one at a time and cleared as a group.
 */
package com.selviro.gcs_hotel_manager.base;

import io.reactivex.disposables.Disposable;

/**
 * @description Disposable管理接口
 */
public interface IDisposablePool {

    void addDisposable(Disposable subscription);

    void clearPool();
}

/*
 * Wraps an Observable without changing it. Each fluent call returns a new helper around the
 * transformed Observable and leaves the earlier helper as it was.
 */
package com.selviro.gcs_hotel_manager.rxjava;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Fluent wrapper of an RxJava Observable.
 */
public class RxJavaHelper<T> {
    private final Observable<T> observable;

    private RxJavaHelper(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> RxJavaHelper<T> empty() {
        return new RxJavaHelper<>(Observable.empty());
    }

    public static <T> RxJavaHelper<T> with(T value) {
        return new RxJavaHelper<>(Observable.just(value));
    }

    public RxJavaHelper<T> fromIo() {
        // Only chooses the thread the upstream is subscribed on; the thread that receives results
        // is not set here.
        return new RxJavaHelper<>(observable.subscribeOn(Schedulers.io()));
    }

    public <R> RxJavaHelper<R> map(Function<? super T, ? extends R> mapper) {
        return new RxJavaHelper<>(observable.map(mapper));
    }
}

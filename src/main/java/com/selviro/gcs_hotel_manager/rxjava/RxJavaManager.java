package com.selviro.gcs_hotel_manager.rxjava;

import com.selviro.gcs_hotel_manager.base.BaseActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Keeps an activity's handlers for RxJava work: the default error handler shows the error, and
 * further error and finally handlers run after it.
 */
public class RxJavaManager {
    private final BaseActivity activity;
    private Consumer<Throwable> onError = throwable -> { };
    private Action onFinally = () -> { };

    public RxJavaManager(BaseActivity activity) {
        this.activity = activity;
    }

    public RxJavaManager defError() {
        onError = throwable -> activity.showError(throwable.getMessage());
        return this;
    }

    public RxJavaManager doOnError(Consumer<Throwable> consumer) {
        Consumer<Throwable> before = onError;
        onError = throwable -> {
            before.accept(throwable);
            consumer.accept(throwable);
        };
        return this;
    }

    public RxJavaManager doFinally(Action action) {
        onFinally = action;
        return this;
    }
}

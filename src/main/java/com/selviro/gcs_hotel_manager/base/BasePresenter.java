/*
 * Gives each presenter its view, a shared Retrofit ApiServer and a CompositeDisposable for its
 * requests. The constructor gets the client through getApiServer. That method builds the client
 * once, and builds it again only when the base URL read from the system property differs from the
 * one it was built with. addDisposable subscribes each request on the io scheduler, delivers
 * results on the main thread and keeps the subscription so detachView can cancel all of them at
 * once.
 */
package com.selviro.gcs_hotel_manager.base;

import com.google.gson.Gson;
import com.selviro.gcs_hotel_manager.server.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Presenter base: keeps the view, the ApiServer of the one Retrofit client and the requests'
 * Disposables. The base URL is BaseConfig.baseUrl unless the system property gcs.base.url names
 * another server.
 */
public class BasePresenter<V> implements BaseContract.BasePresenter<V> {
    /**
     * The URL the cached client was built with; getApiServer compares it on each call to decide
     * whether to build again.
     */
    private static String clientUrl;
    private static ApiServer client;

    protected V mView;
    protected ApiServer apiServer;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        mView = view;
        apiServer = getApiServer();
    }

    /**
     * Synchronized, so presenters created on different threads share one client rather than each
     * building its own at the same moment.
     */
    private static synchronized ApiServer getApiServer() {
        String url = System.getProperty("gcs.base.url", BaseConfig.baseUrl);
        if (client == null || !url.equals(clientUrl)) {
            client = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiServer.class);
            clientUrl = url;
        }
        return client;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        // A disposed CompositeDisposable stays disposed, so any later addDisposable call on this
        // presenter disposes its request at once.
        compositeDisposable.dispose();
    }

    public <T> void addDisposable(Observable<T> observable, DisposableObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}

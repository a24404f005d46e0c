package com.braravik.ye.rxjava;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulersHelper {

    /**
     * Subscribes on the io threads and delivers on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> io2Main() {
        // Apply this with compose(). Operators after it run on the main thread, and the
        // subscription work starts on io.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

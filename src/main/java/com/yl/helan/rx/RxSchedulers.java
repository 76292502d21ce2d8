/*
 * Supplies a reusable transformer that subscribes upstream work on the RxJava io scheduler and
 * delivers emissions on the Android main thread.
 */
package com.yl.helan.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 切换线程
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> io_main() {
        // Meant for compose(); observeOn only moves operators placed after it to the main thread.
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

}

package com.allaza.ivend_handheld.utils.RxUtils;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Rx helpers.
 */
public class RxUtils {

    /**
     * An Observable that runs the callable when subscribed and emits its result.
     */
    public static <T> Observable<T> makeObservable(final Callable<T> callable) {
        return Observable.fromCallable(callable);
    }
}

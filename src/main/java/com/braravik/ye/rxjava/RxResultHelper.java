/*
 * Turns a stream of BaseResponse objects into either the response's payload or a typed error, so
 * callers handle server failures in onError rather than checking codes themselves. Each
 * transformer flat-maps every response: success is checked first, then code 403 becomes
 * ReloginException, code 500 becomes ServerException, and any other failure becomes
 * ApiCommonException carrying the response's error code, message and remark. handleResult emits
 * only the unwrapped return object, while handleResultEmpty passes the whole response on. Callers
 * attach either one with compose.
 */
package com.braravik.ye.rxjava;

import com.braravik.ye.base.BaseResponse;
import com.braravik.ye.exception.ApiCommonException;
import com.braravik.ye.exception.ReloginException;
import com.braravik.ye.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * RxJava结果过滤转换器
 */
public class RxResultHelper {

    /**
     * Output type T comes from the response's generic parameter, so a stream of BaseResponse<X>
     * becomes a stream of X after compose.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(final Observable<BaseResponse<T>> upstream) {
                return upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final BaseResponse<T> response) {
                        // The success flag is tested before any code, so codes 403 and 500 only
                        // count when isSuccess is false.
                        if (response.isSuccess()) {
                            // RxJava 2 rejects null in Observable.just, so a success response with
                            // a null return object reaches subscribers as a NullPointerException
                            // error rather than as an emission.
                            return Observable.just(response.getReturnObject());
                        } else if (response.getCode() == 403) { // token 失效
                            return Observable.error(new ReloginException());
                        } else if (response.getCode() == 500) { // 服务错误
                            return Observable.error(new ServerException());
                        } else {
                            // Every failure that is neither 403 nor 500 lands here, including
                            // unexpected codes, so ApiCommonException is the catch-all.
                            return Observable.error(new ApiCommonException(response.getErrorCode(), response.getErrorMessage(), response.getRemark()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Uses raw BaseResponse in and out for calls that have no payload to unwrap; the subscriber
     * receives the response itself on success.
     */
    public static <T> ObservableTransformer<BaseResponse, BaseResponse> handleResultEmpty() {
        return new ObservableTransformer<BaseResponse, BaseResponse>() {
            @Override
            public ObservableSource<BaseResponse> apply(final Observable<BaseResponse> upstream) {
                return upstream.flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(final BaseResponse response) {
                        if (response.isSuccess()) {
                            return Observable.just(response);
                        } else if (response.getCode() == 403) { // token 失效
                            return Observable.error(new ReloginException());
                        } else if (response.getCode() == 500) { // 服务错误
                            return Observable.error(new ServerException());
                        } else {
                            return Observable.error(new ApiCommonException(response.getErrorCode(), response.getErrorMessage(), response.getRemark()));
                        }
                    }
                });
            }
        };
    }
}

/*
 * Base RxJava observer that hands a request's outcome to the subclass through onSucceed or
 * onFailed. When it is built with a view, it also switches that view between content, error and
 * no-network states. onNext shows the content and then passes the data on. onError turns the
 * exception into a user-facing message plus an error code before calling onFailed.
 */
package com.braravik.ye.net;

import com.braravik.framework.mvp.IBaseView;
import com.braravik.ye.exception.ApiCommonException;
import com.braravik.ye.exception.ReloginException;
import com.braravik.ye.exception.ServerException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import sj.mblog.LL;

/**
 * 订阅者 基类
 *
 */
public abstract class HmConsumer<T> implements Observer<T> {

    /**
     * Null when the no-argument constructor is used, in which case every view update below is
     * skipped.
     */
    private IBaseView mIBaseView;

    public HmConsumer() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mIBaseView != null) {
        }
    }

    public HmConsumer(IBaseView iBaseView) {
        mIBaseView = iBaseView;
    }

    @Override
    public void onComplete() {
        if (mIBaseView != null) {
            mIBaseView.showContentView();
        }
    }

    /**
     * 将异常转换为错误信息和错误码, 并回调 onFailed
     *
     * @param throwable 请求过程中出现的异常
     */
    @Override
    public void onError(Throwable throwable) {
        String errorMessage;
        // Stays empty in every branch except ApiCommonException, so subclasses receive a code only
        // for API-level errors.
        String errorCode = "";
        if (throwable != null) {
            LL.e(throwable);
        }
        // Types are tested in order and the first match wins; a null throwable matches none and
        // ends with the unknown-error message.
        if (throwable instanceof ServerException) {
            //服务器出错
            errorMessage = "服务器繁忙...";
            if (mIBaseView != null) {
                mIBaseView.showErrorView();
            }
        } else if (throwable instanceof ReloginException) {
            // Token expiry changes no view state and only reports the message.
            errorMessage = "token过期";
        } else if (throwable instanceof UnknownHostException) {
            errorMessage = "网络异常...";
            if (mIBaseView != null) {
                mIBaseView.showNoNetworkView();
            }
        } else if (throwable instanceof SocketTimeoutException) {
            errorMessage = "链接超时";
            if (mIBaseView != null) {
                mIBaseView.showNoNetworkView();
            }
        } else if (throwable instanceof ApiCommonException) {
            ApiCommonException apiCommonException = (ApiCommonException) throwable;
            errorMessage = apiCommonException.getErrorMessage();
            errorCode = apiCommonException.getErrorCode();
        } else {
            errorMessage = "未知错误";
        }
        onFailed(errorMessage, errorCode);
    }

    /**
     * 响应数据分成两部分.这一部分是成功返回的data部分
     *
     * @param data 成功返回的data部分
     */
    @Override
    public void onNext(T data) {
        // The view is switched to content before onSucceed runs, so the subclass handles the data
        // with content already showing.
        if (mIBaseView != null) {
            mIBaseView.showContentView();
        }
        onSucceed(data);
    }

    /**
     * 成功返回的data部分
     *
     * @param data 成功返回的data部分
     */
    public abstract void onSucceed(T data);

    /**
     * 错误信息
     */
    public abstract void onFailed(String errorMessage, String errorCode);
}

/*
 * RxJava observer base for union-service calls. When a view is supplied, it shows a loading view
 * on subscribe, the content view on data or completion, and an error or no-network view on
 * failure. Failures are reduced to a message with no error code and passed to onFailed.
 */
package com.braravik.ye.net;

import com.braravik.framework.mvp.IBaseView;
import com.braravik.ye.exception.ReloginException;
import com.braravik.ye.exception.ServerException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import sj.mblog.LL;

/**
 * 订阅基类
 *
 */
public abstract class UnionConsumer<T> implements Observer<T> {

    private IBaseView mIBaseView;

    public UnionConsumer() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Subscription switches the view to loading, so the content or error states that follow
        // replace it.
        if (mIBaseView != null) {
            mIBaseView.showLoadingView();
        }
    }

    public UnionConsumer(IBaseView iBaseView) {
        mIBaseView = iBaseView;
    }

    @Override
    public void onComplete() {
        if (mIBaseView != null) {
            mIBaseView.showContentView();
        }
    }

    /**
     * 将异常转换为错误信息, 并回调 onFailed
     *
     * @param throwable 请求过程中出现的异常
     */
    @Override
    public void onError(Throwable throwable) {
        String errorMessage;
        LL.e(throwable);
        // Types are tested in order and the first match wins; there is no ApiCommonException
        // branch here, so such errors get the unknown-error message.
        if (throwable instanceof ServerException) {
            //服务器出错
            errorMessage = "服务器繁忙...";
            if (mIBaseView != null) {
                mIBaseView.showErrorView();
            }
        } else if (throwable instanceof ReloginException) {
            // Token expiry leaves the view untouched.
            errorMessage = "token过期";
        } else if (throwable instanceof UnknownHostException) {
            errorMessage = "没网络";
            if (mIBaseView != null) {
                mIBaseView.showNoNetworkView();
            }
        } else if (throwable instanceof SocketTimeoutException) {
            errorMessage = "链接超时";
            if (mIBaseView != null) {
                mIBaseView.showNoNetworkView();
            }
        } else {
            errorMessage = "未知错误";
        }
        // Exactly one message is chosen above, so onFailed runs once per error.
        onFailed(errorMessage);
    }

    /**
     * 响应数据分成两部分.这一部分是成功返回的data部分
     *
     * @param data 成功返回的data部分
     */
    @Override
    public void onNext(T data) {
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
    public abstract void onFailed(String errorMessage);

}

package com.braravik.framework.mvp;

import android.app.Activity;

/**
 * What every MVP view offers its presenter: messages, the state of its content, and its activity.
 */
public interface IBaseView {

    void showToast(String msg);

    void showContentView();

    void showErrorView();

    void showNoNetworkView();

    void showLoadingView();

    /**
     * The view's own activity, for calls that need an Activity.
     */
    Activity getAct();
}

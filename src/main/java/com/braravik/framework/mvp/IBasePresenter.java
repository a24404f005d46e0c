package com.braravik.framework.mvp;

/**
 * A presenter is attached to its view when the view is created and detached when it is destroyed.
 */
public interface IBasePresenter {

    /**
     * Called when the view is created, so the presenter can use it from then on.
     */
    void attachView(IBaseView view);

    /**
     * Called when the view is destroyed; the presenter should not touch the view after this.
     */
    void detachView();
}

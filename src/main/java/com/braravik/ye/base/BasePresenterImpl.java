/*
 * Base presenter that builds its model at construction and holds the view between attachView and
 * detachView. Subclasses bind Rx subscriptions to the view's life through a shared subject that
 * completes on detach.
 */
package com.braravik.ye.base;

import com.braravik.framework.mvp.IBaseModel;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.framework.mvp.IBaseView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

public abstract class BasePresenterImpl<V extends IBaseView, M extends IBaseModel> implements IBasePresenter {

    protected M mModel;
    private V mView;
    // Completes when the view detaches, which ends every subscription bound to it.
    private final CompletableSubject detached = CompletableSubject.create();

    /**
     * createModel runs inside this constructor, before subclass field initializers, so it must not
     * rely on subclass fields.
     */
    public BasePresenterImpl() {
        mModel = createModel();
    }

    protected abstract M createModel();

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IBaseView view) {
        mView = (V) view;
    }

    /**
     * A CompletableSubject completes only once, so after a detach, subscriptions bound by a later
     * attach are disposed at once.
     */
    @Override
    public void detachView() {
        mView = null;
        detached.onComplete();
    }

    /**
     * Null before attachView and after detachView, so late callbacks must check it.
     */
    public V getView() {
        return mView;
    }

    /**
     * For Observable.as(...): the subscription is disposed when the view detaches.
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        return AutoDispose.autoDisposable(() -> detached);
    }
}

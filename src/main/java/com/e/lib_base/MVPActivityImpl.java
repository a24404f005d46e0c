package com.e.lib_base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.framework.mvp.IBaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity of the MVP screens: sets the layout, binds the views, creates and attaches the
 * presenter, registers on EventBus when asked, then runs initView and initData.
 */
public abstract class MVPActivityImpl<P extends IBasePresenter> extends Activity implements IBaseView {

    private static final long FINISH_DELAY = 300;

    protected P mPresenter;
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view, so it must follow setContentView.
        ButterKnife.bind(this);
        mContext = this;
        // The presenter is created and attached before initView and initData, so both can use it.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // registerEventBus must answer the same in onDestroy, or unregister is unbalanced.
        // EventBus refuses to register a class with no @Subscribe method.
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        // initView runs before initData, so data can fill views that are already set up.
        initView();
        initData(getIntent());
    }

    /**
     * The presenter of this screen, or null when it has none.
     */
    protected abstract P createPresenter();

    public abstract int getLayoutId();

    protected abstract void initView();

    protected void initData(Intent intent) {
    }

    protected boolean registerEventBus() {
        return false;
    }

    public void startToActivity(Intent intent) {
        startActivity(intent);
    }

    public void delayedFinish() {
        delayedFinish(this::finish);
    }

    /**
     * Runs the finishing action a moment later, so that what the user just did is seen first.
     */
    public void delayedFinish(Runnable finishAction) {
        // The action runs 300 ms later on the main thread, whatever state the activity is in by
        // then.
        new Handler(Looper.getMainLooper()).postDelayed(finishAction, FINISH_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Events stop before the presenter detaches, so none arrive at a screen without a view.
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // super runs last, after this screen's own teardown.
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        // A short toast, shown on this activity's context.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    // A plain activity has no separate content, error, no-network or loading views to switch.
    @Override
    public void showContentView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void showNoNetworkView() {
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public Activity getAct() {
        return this;
    }
}

/*
 * Screen that only shows the agreement layout. createPresenter returns null, so the base activity
 * skips attaching and detaching a presenter, and initView does nothing.
 */
package com.braravik.ye.biz.view;

import com.e.lib_base.MVPActivityImpl;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.ye.R;

/**
 * 用户协议
 */
public class AgreementActivity extends MVPActivityImpl {

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
    }
}

/*
 * Shows the personal center layout in full-screen immersive mode without a presenter; it loads no
 * data and handles no input of its own.
 */
package com.braravik.ye.biz.view;

import android.content.Context;
import android.content.Intent;

import com.e.lib_base.MVPActivityImpl;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.ye.R;

/**
 * 个人中心界面
 */
public class UserCenterActivity extends MVPActivityImpl {


    /**
     * Launch helper carrying no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hides the status and navigation bars each time the window regains focus.
        if (hasFocus) {
            UltimateBar.Companion.with(this)
                    .applyNavigation(false)   //隐藏虚拟状态栏和导航栏 默认true
                    .create()
                    .hideBar();
        }
    }

    @Override
    protected void initView() {
        UltimateBar.Companion.with(this)
                .applyNavigation(false)   // 默认true
                .create()
                .immersionBar();
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is created; the base class receives null.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }
}

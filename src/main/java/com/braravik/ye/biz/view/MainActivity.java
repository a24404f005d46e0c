/*
 * Runs the main screen, which shows a horizontally paged course list and a settings dialog
 * offering password change, agreement, version and logout entries. initView prepares the status
 * bar, the global video cache, a first-launch guide video and the snapping list, and initData then
 * asks the presenter for courses. The presenter answers through displayCourseList or
 * logoutSucceed. The two dialogs live in fields so that later button clicks and a completed logout
 * can dismiss whichever ones are open.
 */
package com.braravik.ye.biz.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.lib_base.MVPActivityImpl;
import com.e.lib_base.utils.CheckDoubleClick;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.heima.easysp.SharedPreferencesUtils;
import com.braravik.ye.R;
import com.braravik.ye.adapter.CourseAdapter;
import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.simple.MainContract;
import com.braravik.ye.simple.MainPresenter;
import com.kongzue.dialog.v2.CustomDialog;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

public class MainActivity extends MVPActivityImpl<MainPresenter> implements MainContract.View, View.OnClickListener {

    @BindView(R.id.iv_main_bg)
    ImageView ivMainBg;
    @BindView(R.id.iv_settings)
    ImageView ivSettings;
    @BindView(R.id.iv_bottom_light)
    ImageView ivBottomLight;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    /**
     * Null until the settings icon is first tapped, and replaced on each tap, so dismiss calls
     * reach only the latest dialog.
     */
    private CustomDialog customSettingsDialog;
    private CustomDialog customPwdDialog;
    private CourseAdapter courseAdapter;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        UltimateBar.Companion.with(this)
                .applyNavigation(false)
                .create()
                .immersionBar();

        // Set globally before openGuideVideo, so the guide video already plays through the proxy
        // cache.
        CacheFactory.setCacheManager(ProxyCacheManager.class);

        openGuideVideo();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCourse.setLayoutManager(manager);
        // Snapping makes each horizontal swipe settle on a single course card instead of scrolling
        // freely.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvCourse);

        courseAdapter = new CourseAdapter();
        rvCourse.setAdapter(courseAdapter);

    }

    private void openGuideVideo() {
        // The flag is written before the guide opens, so the guide shows only while the stored
        // value is not yet true.
        if (!SharedPreferencesUtils.init(this).getBoolean("first_install")){
            SharedPreferencesUtils.init(this).putBoolean("first_install", true);
            GuideVideoActivity.open(this);
        }
    }

    @Override
    protected void initData(Intent intent) {
        // Results come back asynchronously through displayCourseList, which fills the adapter
        // created in initView.
        mPresenter.httpGetCourseInfo("init","","","","");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void logoutSucceed() {

        if (customSettingsDialog != null){
            customSettingsDialog.doDismiss();
        }

        if (customPwdDialog != null){
            customPwdDialog.doDismiss();
        }

        // Removing the token and auto-login flag before returning to LoginActivity ends the stored
        // session on this device.
        SharedPreferencesUtils.init(this).remove("app_token");
        SharedPreferencesUtils.init(this).remove("auto_login");
        finish();

        LoginActivity.open(this);

    }

    @Override
    public void displayCourseList(ClazzBean.ClzzObjectBean data) {

        // A null result leaves whatever list the adapter already shows.
        if (data != null){
            courseAdapter.setNewData(data.getCourseInfoList());
        }

    }

    @OnClick(R.id.iv_settings)
    public void onViewClicked() {
        // Every button in the dialog is routed to this activity's onClick, where one switch
        // handles them all.
        customSettingsDialog = CustomDialog.show(mContext, R.layout.dialog_settings, (dialog, view) -> {
            view.findViewById(R.id.iv_settings_close).setOnClickListener(this);
            view.findViewById(R.id.cl_change_pwd).setOnClickListener(this);
            view.findViewById(R.id.cl_ver).setOnClickListener(this);
            view.findViewById(R.id.cl_switch).setOnClickListener(this);
            view.findViewById(R.id.cl_logout).setOnClickListener(this);
        });
    }

    @Override
    public void onClick(View v) {

        // A tap that follows the previous one too quickly is dropped for every button handled
        // here, so a double tap cannot open two dialogs.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.cl_change_pwd:
                // The cancel button of the password dialog is also sent back through this switch.
                customPwdDialog = CustomDialog.show(mContext, R.layout.dialog_change_pwd, (dialog_pwd, view_pwd) -> {
                    view_pwd.findViewById(R.id.tv_cancel).setOnClickListener(this);
                });
                break;
            case R.id.cl_ver:
                break;
            case R.id.cl_switch:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.cl_logout:
                // Dialogs are dismissed only after the presenter reports success via
                // logoutSucceed.
                mPresenter.httpLogout();
                break;
            case R.id.iv_settings_close:
                if (customSettingsDialog != null){
                    customSettingsDialog.doDismiss();
                }
                break;
            case R.id.tv_cancel:
                if (customPwdDialog != null){
                    customPwdDialog.doDismiss();
                }
                break;
        }
    }

    public void testOne(View view) {
        // Uses the base class's startToActivity helper rather than startActivity.
        startToActivity(new Intent(this, HomeActivity.class));
    }
}

/*
 * Full-screen activity that plays a video bundled in the app's raw resources with all player
 * controls hidden. It leaves through delayedFinish, either when playback ends or when the finish
 * button is tapped. The bars are made immersive at setup and hidden again each time the window
 * regains focus. The player is paused and resumed with the activity and released when it is
 * destroyed, and there is no presenter.
 */
package com.braravik.ye.biz.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.lib_base.MVPActivityImpl;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.ye.R;
import com.braravik.ye.widget.HmSampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class GuideVideoActivity extends MVPActivityImpl {

    @BindView(R.id.vi_guide_player)
    HmSampleVideo viGuidePlayer;
    @BindView(R.id.iv_guide_finish)
    ImageView ivGuideFinish;
    private boolean isPlay;
    private boolean isPause;

    public static void open(Context context) {
        context.startActivity(new Intent(context, GuideVideoActivity.class));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bars again on every focus gain, not only at setup.
        if (hasFocus) {
            UltimateBar.Companion.with(this)
                    .applyNavigation(true)
                    .create()
                    .hideBar();
        }

    }

    @Override
    protected void initView() {
        UltimateBar.Companion.with(this)
                .applyNavigation(true)
                .create()
                .immersionBar();

        playVideo();
    }


    /**
     * 播放引导视频
     */
    private void playVideo() {
        // Raw playback is enabled before setUp so the android.resource URI, built from the package
        // name and the raw resource id, can be opened.
        GSYVideoManager.instance().enableRawPlay(getApplicationContext());
        String url = "android.resource://" + getPackageName() + "/" + R.raw.guide_video;
        // Controls are shielded and touch gestures are turned off in both normal and full-screen
        // modes, so the viewer cannot seek; only the finish button exits early.
        viGuidePlayer.setShieldAllControlView(true);
        viGuidePlayer.setUp(url, false, "");
        viGuidePlayer.setIsTouchWiget(false);
        viGuidePlayer.setIsTouchWigetFull(false);
        viGuidePlayer.setDismissControlTime(4000);
        viGuidePlayer.setDisplayTop(false);
        viGuidePlayer.setCustomFullscreen(false);
        // Only natural completion triggers the finish; no other player event is handled here.
        viGuidePlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                delayedFinish();
            }
        });
        viGuidePlayer.startPlayLogic();
        isPlay = true;
    }


    @OnClick(R.id.iv_guide_finish)
    public void onViewClicked() {
        delayedFinish();
    }

    @Override
    protected void onPause() {
        // The video is paused before super.onPause and resumed without seeking before
        // super.onResume. It is released only after super.onDestroy.
        if (viGuidePlayer != null) {
            viGuidePlayer.onVideoPause();
        }
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        if (viGuidePlayer != null) {
            viGuidePlayer.onVideoResume(false);
        }
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viGuidePlayer != null) {
            viGuidePlayer.release();
        }
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_video;
    }


}

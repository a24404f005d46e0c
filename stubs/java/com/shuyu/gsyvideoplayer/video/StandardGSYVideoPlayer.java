/*
 * Stand-in for GSYVideoPlayer's standard player view (the player renders video through native
 * decoders, which don't run here). It draws no picture: it keeps the source and the play state,
 * plays the source through android.media.MediaPlayer, and calls the callback when the source
 * completes.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.io.IOException;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final String TAG = "StandardGSYVideoPlayer";

    protected String mUrl;
    protected String mTitle;
    private final ImageView fullscreenButton;
    private GSYSampleCallBack videoAllCallBack;
    private MediaPlayer mediaPlayer;
    private boolean paused;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Takes the source to play next; playing starts with startPlayLogic.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // This stub ignores cacheWithPlay and caches nothing, while in GSYVideoPlayer it turns on
        // caching the source as it plays.
        release();
        mUrl = url;
        mTitle = title;
        return true;
    }

    public void startPlayLogic() {
        release();
        paused = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "cannot play " + mUrl + ": " + what + "/" + extra);
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "cannot play " + mUrl, e);
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
    }

    public void onVideoPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * Goes on from where the pause left off; seek is not needed for that here.
     */
    public void onVideoResume(boolean seek) {
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        // No touch controls to switch here.
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        // No touch controls to switch here.
    }

    public void setDismissControlTime(int dismissControlTime) {
        // No controls to hide here.
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}

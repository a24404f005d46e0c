/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (the video player library is a renderer that no
 * registry serves): keeps the options and the player that plays now, and releases it.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.VideoPlayerView;

import java.util.List;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private List<VideoOptionModel> optionModelList;
    private boolean rawPlay;
    private VideoPlayerView currentPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    /**
     * Lets android.resource:// sources play; MediaPlayer plays them as they are.
     */
    public void enableRawPlay(Context context) {
        rawPlay = true;
    }

    public void setCurrentPlayer(VideoPlayerView player) {
        currentPlayer = player;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.release();
            INSTANCE.currentPlayer = null;
        }
    }
}

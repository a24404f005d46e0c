/*
 * Stand-in for GSYVideoPlayer's play state callback (the video player library is a renderer that
 * no registry serves): the player calls onAutoComplete when a source has played to its end.
 */
package com.shuyu.gsyvideoplayer.video.base;

public class VideoStateChangeListener {

    public void onAutoComplete(String url, Object... objects) {
    }
}

/*
 * Stand-in for GSYVideoPlayer's play state callback (the player renders video through native
 * decoders, which don't run here): the player calls onAutoComplete when a source has played to
 * its end.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onAutoComplete(String url, Object... objects) {
    }
}

/*
 * Stand-in for GSYVideoPlayer's VideoOptionModel (the player renders video through native
 * decoders, which don't run here): one player option, which MediaPlayer doesn't take.
 */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    /**
     * The arguments are dropped in this stub, while GSYVideoPlayer's VideoOptionModel keeps the
     * category, name and value it is given.
     */
    public VideoOptionModel(int category, String name, int value) {
    }
}

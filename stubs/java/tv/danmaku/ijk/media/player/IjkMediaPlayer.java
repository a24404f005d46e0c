/*
 * Stand-in for ijkplayer's IjkMediaPlayer, a native video decoder, which doesn't run
 * here: only the option category the app names.
 */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    public static final int OPT_CATEGORY_PLAYER = 4;
}

/*
 * Stand-in for GSYVideoPlayer's ProxyCacheManager (the player renders video through native
 * decoders, which don't run here): names the cache kind; this stand-in caches nothing.
 */
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}

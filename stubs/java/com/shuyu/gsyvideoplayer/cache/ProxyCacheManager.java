/*
 * Stand-in for GSYVideoPlayer's ProxyCacheManager (the video player library is a renderer that no
 * registry serves): names the cache kind; this stand-in caches nothing.
 */
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}

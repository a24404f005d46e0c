/*
 * Stand-in for GSYVideoPlayer's CacheFactory (the player renders video through native
 * decoders, which don't run here): takes the cache kind the app chooses; this stand-in caches
 * nothing.
 */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    public static void setCacheManager(Class<?> cacheManagerClass) {
        // Nothing is cached here.
    }
}

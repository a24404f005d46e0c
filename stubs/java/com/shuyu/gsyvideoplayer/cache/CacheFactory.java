/*
 * Stand-in for GSYVideoPlayer's CacheFactory (the video player library is a renderer that no
 * registry serves): keeps the cache kind the app chooses.
 */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> cacheManagerClass) {
        cacheManager = cacheManagerClass;
    }
}

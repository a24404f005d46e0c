/*
 * Shrinks gallery items in proportion to their distance from the center, scaling around each
 * item's midpoint.
 */
package com.braravik.ye.adapter;

import android.util.Log;
import android.view.View;

public class HomeTransformer implements GalleryLayoutManager.ItemTransformer{
    private static final String TAG = "Transformer";
    @Override
    public void transformItem(GalleryLayoutManager galleryLayoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2.0f);
        item.setPivotY(item.getHeight() / 2.0f);
        Log.i(TAG, "-transformItem: fraction->> "+fraction);
        // A fraction of 0 gives full size 1.0, and plus or minus 1 gives about 0.667.
        float scale=1 - Math.abs(fraction)*0.333f;
        Log.i(TAG, "transformItem: scale->> "+scale);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}

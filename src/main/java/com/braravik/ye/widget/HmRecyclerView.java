/*
 * RecyclerView whose two-argument smoothScrollBy always uses a linear interpolator. Each
 * constructor calls createInterpolator, so the interpolator is set before any scroll request.
 */
package com.braravik.ye.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class HmRecyclerView extends RecyclerView {

    private static final String TAG = "GalleryLayoutManager";
    private Interpolator interpolator;

    public HmRecyclerView(Context context) {
        super(context);
        createInterpolator();
    }

    public HmRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        createInterpolator();
    }

    public HmRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createInterpolator();
    }

    private void createInterpolator() {
        // Returning the input unchanged gives constant scroll speed with no easing.
        interpolator = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        };
    }


    @Override
    public void smoothScrollBy(int dx, int dy) {
        // Routes every plain smooth scroll through the three-argument overload, replacing
        // RecyclerView's default easing with the linear interpolator.
        super.smoothScrollBy(dx, dy, interpolator);
    }
}

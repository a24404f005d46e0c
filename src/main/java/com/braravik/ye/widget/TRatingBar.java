/*
 * Horizontal row of star images that setStar rebuilds from scratch on each call.
 */
package com.braravik.ye.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of stars.
 */
public class TRatingBar extends LinearLayout {

    public TRatingBar(Context context) {
        this(context, null);
    }

    public TRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows that many stars.
     */
    public void setStar(int star) {
        // Clearing first makes repeated calls replace the stars instead of adding to them. A count
        // of zero or less leaves the row empty.
        removeAllViews();
        for (int i = 0; i < star; i++) {
            ImageView starView = new ImageView(getContext());
            starView.setImageResource(android.R.drawable.btn_star_big_on);
            addView(starView);
        }
    }
}

/*
 * Builds its content at construction by inflating view_course_state_layout and adding it as a
 * child. It then passes a fixed value of 3 to the rating bar inside. All constructors chain to the
 * three-argument one, so init runs once per instance.
 */
package com.braravik.ye.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.braravik.ye.R;

public class CourseStateLayout extends RelativeLayout {

    public CourseStateLayout(Context context) {
        this(context, null);
    }

    public CourseStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating without attaching and then calling addView places the layout as a single child
        // of this RelativeLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_course_state_layout, this, false);
        addView(view);
        TRatingBar ratingBar = view.findViewById(R.id.rating_bar);
        ratingBar.setStar(3);
    }


}

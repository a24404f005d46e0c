/*
 * Fills HomeActivity's five view fields from the layout by id, with type checks, and clears them
 * again in unbind. No click listeners are set, so the binding holds only the activity reference.
 * Calling unbind twice throws IllegalStateException.
 */
package com.braravik.ye.biz.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braravik.ye.R;
import com.braravik.ye.widget.HmRecyclerView;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the window's decor view as the root to search, so the activity's layout must
        // already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not of the stated
        // type, and the error message names the field.
        target.ivHomeStar = Utils.findRequiredViewAsType(source, R.id.iv_home_star, "field 'ivHomeStar'", ImageView.class);
        target.tvStarNum = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
        target.ivHomeGemstone = Utils.findRequiredViewAsType(source, R.id.iv_home_gemstone, "field 'ivHomeGemstone'", ImageView.class);
        target.tvGemstoneNum = Utils.findRequiredViewAsType(source, R.id.tv_gemstone_num, "field 'tvGemstoneNum'", TextView.class);
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", HmRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        // target is cleared before the fields, so a repeated call stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHomeStar = null;
        target.tvStarNum = null;
        target.ivHomeGemstone = null;
        target.tvGemstoneNum = null;
        target.rvHome = null;
    }
}

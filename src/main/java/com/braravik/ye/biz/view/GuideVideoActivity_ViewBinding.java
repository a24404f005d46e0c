/*
 * Connects GuideVideoActivity's two view fields to views found by id, and routes taps on the
 * finish image to onViewClicked through a debouncing listener. The binding holds the activity
 * until unbind clears both fields and the listener. A second unbind throws IllegalStateException.
 */
package com.braravik.ye.biz.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braravik.ye.R;
import com.braravik.ye.widget.HmSampleVideo;

public class GuideVideoActivity_ViewBinding implements Unbinder {
    private GuideVideoActivity target;

    private View view2131230922;

    @UiThread
    public GuideVideoActivity_ViewBinding(GuideVideoActivity target) {
        // When only the activity is given, the window's decor view is the root searched for the
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideVideoActivity_ViewBinding(final GuideVideoActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when an id is absent or the view has the wrong type, so the
        // layout must contain both views.
        target.viGuidePlayer = Utils.findRequiredViewAsType(source, R.id.vi_guide_player, "field 'viGuidePlayer'", HmSampleVideo.class);
        view = Utils.findRequiredView(source, R.id.iv_guide_finish, "field 'ivGuideFinish' and method 'onViewClicked'");
        target.ivGuideFinish = Utils.castView(view, R.id.iv_guide_finish, "field 'ivGuideFinish'", ImageView.class);
        // The clicked view is kept so unbind can detach its listener later.
        view2131230922 = view;
        // The debouncing listener drops rapid repeat taps, so one quick burst runs onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideVideoActivity target = this.target;
        // target is cleared before the fields, so any later unbind fails at this check instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viGuidePlayer = null;
        target.ivGuideFinish = null;

        view2131230922.setOnClickListener(null);
        view2131230922 = null;
    }
}

/*
 * Connects the activity's videoPlayer field to the required video_player view and clears it again
 * on unbind.
 */
package com.braravik.ye.biz.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braravik.ye.R;
import com.braravik.ye.widget.HmSampleVideo;

public class SubCourseActivity_ViewBinding implements Unbinder {
  private SubCourseActivity target;

  @UiThread
  public SubCourseActivity_ViewBinding(SubCourseActivity target) {
    // Searches from the window's decor view, so the whole activity layout is the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubCourseActivity_ViewBinding(SubCourseActivity target, View source) {
    this.target = target;

    // A missing or differently typed view makes this lookup fail at bind time.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", HmSampleVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCourseActivity target = this.target;
    // Unbinding twice throws; the target reference is dropped before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}

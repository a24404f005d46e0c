/*
 * Links InteractionActivity's annotated fields to views found by id under a root view, and wires
 * the retry button's clicks to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls the fields and the click listener, and it can succeed only once.
 */
package com.braravik.ye.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braravik.ye.R;
import com.braravik.ye.jsbridge.HmBridgeWebView;

public class InteractionActivity_ViewBinding implements Unbinder {
  private InteractionActivity target;

  /**
   * Keeps the retry button so unbind can remove its click listener.
   */
  private View view2131230782;

  @UiThread
  public InteractionActivity_ViewBinding(InteractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractionActivity_ViewBinding(final InteractionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", HmBridgeWebView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvErrInfo = Utils.findRequiredViewAsType(source, R.id.tv_err_info, "field 'tvErrInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    view2131230782 = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flErrPage = Utils.findRequiredViewAsType(source, R.id.fl_err_page, "field 'flErrPage'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivIcon = null;
    target.tvErrInfo = null;
    target.btnRetry = null;
    target.flErrPage = null;

    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}

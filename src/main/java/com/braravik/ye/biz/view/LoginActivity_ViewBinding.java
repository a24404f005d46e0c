/*
 * Connects LoginActivity to its layout: it looks up the background image and the two login
 * buttons, stores them in the activity's fields, and routes button taps through a debouncing
 * listener to onViewClicked. unbind reverses this by clearing the fields and listeners, and may
 * run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
	private LoginActivity target;

	private View viewLoginWechat;
	private View viewLoginAccount;

	@UiThread
	public LoginActivity_ViewBinding(LoginActivity target) {
		// Without a source view, the activity's decor view is used as the root for all lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LoginActivity_ViewBinding(final LoginActivity target, View source) {
		this.target = target;

		View view;
		target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_login_wechat, "field 'ivLoginWechat' and method 'onViewClicked'");
		target.ivLoginWechat = Utils.castView(view, R.id.iv_login_wechat, "field 'ivLoginWechat'", ImageView.class);
		viewLoginWechat = view;
		// The debouncing listener filters repeated taps, on top of the activity's own double-click
		// check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_login_account, "field 'ivLoginAccount' and method 'onViewClicked'");
		target.ivLoginAccount = Utils.castView(view, R.id.iv_login_account, "field 'ivLoginAccount'", ImageView.class);
		viewLoginAccount = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		LoginActivity target = this.target;
		// A second unbind throws, since the first one cleared the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivCenterBg = null;
		target.ivLoginWechat = null;
		target.ivLoginAccount = null;

		// Removing the listeners drops their references to the activity.
		viewLoginWechat.setOnClickListener(null);
		viewLoginWechat = null;
		viewLoginAccount.setOnClickListener(null);
		viewLoginAccount = null;
	}
}

/*
 * Stand-in for the UltimateBar library, which no registry serves: the builder the app calls, with
 * immersionBar (content under transparent bars) and hideBar (bars hidden) on the window's flags.
 */
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class UltimateBar {

    public static final Companion Companion = new Companion();

    private final Activity activity;
    private final boolean applyNavigation;

    private UltimateBar(Activity activity, boolean applyNavigation) {
        this.activity = activity;
        this.applyNavigation = applyNavigation;
    }

    /**
     * Lays the content under a transparent status bar, and under the navigation bar when asked.
     */
    public void immersionBar() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (applyNavigation) {
            window.setNavigationBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Full screen: the status bar, and the navigation bar when asked, are hidden.
     */
    public void hideBar() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (applyNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static class Companion {

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static class Builder {

        private final Activity activity;
        private boolean applyNavigation = true;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder applyNavigation(boolean applyNavigation) {
            this.applyNavigation = applyNavigation;
            return this;
        }

        public UltimateBar create() {
            return new UltimateBar(activity, applyNavigation);
        }
    }
}

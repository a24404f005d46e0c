package com.braravik.ye.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braravik.ye.R;
import com.braravik.ye.bean.SwitchVideoModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * The player of the lesson and the guide: plays the first of its sources, with a title, a lock,
 * and controls that open the chapter list (expend) and the practice page (operation).
 */
public class HmSampleVideo extends StandardGSYVideoPlayer {

    private final View controls;
    private final TextView tvTitle;
    private final ImageView ivLock;
    private boolean mLocked;
    private OnExpendClick expendClick;
    private OnOperationClick operationClick;

    public HmSampleVideo(Context context) {
        this(context, null);
    }

    public HmSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view, adding to the player's own views.
        View view = LayoutInflater.from(context).inflate(R.layout.video_hm_sample, this);
        // These final fields are set only after the super constructor has run. Code that super
        // calls back into must not use them.
        controls = view.findViewById(R.id.ll_video_controls);
        tvTitle = view.findViewById(R.id.tv_video_title);
        ivLock = view.findViewById(R.id.iv_video_lock);
        // A click with no listener set does nothing.
        view.findViewById(R.id.tv_video_expend).setOnClickListener(v -> {
            if (expendClick != null) expendClick.onClick();
        });
        view.findViewById(R.id.tv_video_operation).setOnClickListener(v -> {
            if (operationClick != null) operationClick.onClick();
        });
        // A locked screen hides the controls until it is unlocked.
        ivLock.setOnClickListener(v -> {
            // Each tap flips the lock. The controls show again on unlock.
            mLocked = !mLocked;
            controls.setVisibility(mLocked ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Takes the qualities of one video and plays the first.
     */
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        tvTitle.setText(title);
        // The list must hold at least one entry; an empty list throws. Only the first quality
        // plays.
        return setUp(url.get(0).getUrl(), cacheWithPlay, title);
    }

    public void setExpendClick(OnExpendClick expendClick) {
        this.expendClick = expendClick;
    }

    public void setOperationClick(OnOperationClick operationClick) {
        this.operationClick = operationClick;
    }

    /**
     * Hides every control, for a video that is only watched.
     */
    public void setShieldAllControlView(boolean shield) {
        // The lock shares this visibility, so the next lock tap sets it again.
        controls.setVisibility(shield ? View.GONE : View.VISIBLE);
    }

    public void setDisplayTop(boolean displayTop) {
        tvTitle.setVisibility(displayTop ? View.VISIBLE : View.GONE);
    }

    public void setCustomFullscreen(boolean customFullscreen) {
        // This hides the player's own fullscreen button when false.
        getFullscreenButton().setVisibility(customFullscreen ? View.VISIBLE : View.GONE);
    }

    public void setLockCurScreen(boolean lockCurScreen) {
        ivLock.setVisibility(lockCurScreen ? View.VISIBLE : View.GONE);
    }

    /**
     * Exposed so callers can change the lock icon.
     */
    public ImageView getLockScreenImageView() {
        return ivLock;
    }

    public interface OnExpendClick {
        void onClick();
    }

    public interface OnOperationClick {
        void onClick();
    }
}

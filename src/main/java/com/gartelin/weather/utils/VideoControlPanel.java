/*
 * Control panel for a VideoView. It inflates its own layout, maps player state callbacks to the
 * visibility of its top and bottom bars, loading spinner and alert, and drives play, pause, mute,
 * seeking and fullscreen from its controls. The bars auto-hide through a single delayed runnable
 * that user interactions cancel and repost. Starting playback from the panel's buttons first
 * checks connectivity, showing an error or a non-Wi-Fi alert whose confirm button starts the video
 * anyway. Going fullscreen builds a second VideoView, with a new panel of this class, linked to
 * the original as its parent; the fullscreen panel copies its title from that parent.
 */
package com.gartelin.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartelin.weather.R;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.Utils;
import org.salient.artplayer.ui.VideoGestureListener;

import app.util.ScreenUtil;

public class VideoControlPanel extends AbsControlPanel {
    private final String TAG = VideoControlPanel.class.getSimpleName();
    private SeekBar bottomSeekBar;
    private View bottomLayout;
    private View topLayout;
    private TextView currentTimeText, totalTimeText;
    private CheckBox volumeCheckBox;
    private ProgressBar loadingBar;
    private ImageView leftButton, rightButton;
    private LinearLayout alertLayout;
    private TextView alertText, confirmButton;
    private TextView titleText;
    protected GestureDetector gestureDetector;
    private int videoWidth, videoHeight;
    private LinearLayout operationLayout;
    private LinearLayout progressTimeLayout;
    private CheckBox bottomPlayCheckBox;
    private Context context;

    private final long hideDelay = 3000;
    /**
     * Hides the bars only if this panel's target is still the current video view and still
     * playing, so a timer that fires after a pause or a switch of video leaves the bars visible.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (MediaPlayerManager.instance().getCurrentVideoView() == mTarget && MediaPlayerManager.instance().isPlaying()) {
                hideUI(bottomLayout, topLayout);
            }
        }
    };

    private void cancelHideTimer() {
        // getHandler returns null while the view is not attached, and the check avoids calling
        // removeCallbacks on null.
        Handler handler = getHandler();
        if (handler != null && hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    private void startHideTimer() {
        // Cancelling first keeps at most one hide pending, so each call restarts the full 3-second
        // delay.
        cancelHideTimer();
        postDelayed(hideRunnable, hideDelay);
    }

    public VideoControlPanel(Context context) {
        super(context);
        this.context = context;
    }

    public VideoControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public VideoControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected int getResourceId() {
        return R.layout.layout_weather_video_control_panel;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        bottomSeekBar = findViewById(R.id.bottom_seek_progress);
        bottomLayout = findViewById(R.id.layout_bottom);
        topLayout = findViewById(R.id.layout_top);
        currentTimeText = findViewById(R.id.current);
        totalTimeText = findViewById(R.id.total);
        volumeCheckBox = findViewById(R.id.ivVolume);
        loadingBar = findViewById(R.id.loading);
        leftButton = findViewById(R.id.ivLeft);
        alertLayout = findViewById(R.id.llAlert);
        alertText = findViewById(R.id.tvAlert);
        confirmButton = findViewById(R.id.tvConfirm);
        rightButton = findViewById(R.id.ivRight);
        titleText = findViewById(R.id.tvTitle);
        operationLayout = findViewById(R.id.llOperation);
        progressTimeLayout = findViewById(R.id.llProgressTime);
        bottomPlayCheckBox = findViewById(R.id.cbBottomPlay);

        // Pads the top bar by the value ScreenUtil.getVisibleTop gives for the activity; the cast
        // means the panel must be created with an Activity context.
        int barH = ScreenUtil.getVisibleTop((Activity) this.context);
        topLayout.setPadding(0, barH, 0, 0);

        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        bottomSeekBar.setOnSeekBarChangeListener(this);
        volumeCheckBox.setOnClickListener(this);
        bottomPlayCheckBox.setOnClickListener(this);
        // A tap toggles both bars only while this target is the current video and the player is
        // PLAYING, and then restarts the hide delay.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTarget == null) {
                    return;
                }
                if (!mTarget.isCurrentPlaying()) {
                    return;
                }
                if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING) {
                    cancelHideTimer();
                    if (bottomLayout.getVisibility() != View.VISIBLE) {
                        showUI(bottomLayout, topLayout);
                    } else {
                        hideUI(topLayout, bottomLayout);
                    }
                    startHideTimer();
                }
            }
        });

        final VideoGestureListener gestureListener = new VideoGestureListener(this);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // The gesture detector sees each event first; only events it does not consume are passed
        // to the listener's own onTouch.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (VideoControlPanel.this.gestureDetector.onTouchEvent(event))
                    return true;
                return gestureListener.onTouch(v, event);
            }
        });
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // A 0 percent update is ignored, so this callback never resets the buffered mark to 0.
        if (percent != 0) {
            bottomSeekBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onInfo(int what, int extra) {
        // Keeps the two values from this callback as the video's width and height.
        videoWidth = what;
        videoHeight = extra;
    }

    @Override
    public void onEnterSecondScreen() {
        refreshPanelState();
    }

    @Override
    public void onStateIdle() {
        // Resets to a blank state; the volume box is checked when sound is on, the inverse of the
        // mute flag.
        hideUI(bottomLayout, topLayout, loadingBar, alertLayout);
        bottomPlayCheckBox.setChecked(false);
        if (MediaPlayerManager.instance().isMute()) {
            volumeCheckBox.setChecked(false);
        } else {
            volumeCheckBox.setChecked(true);
        }

        // When this panel belongs to a fullscreen copy, the title is copied from the parent video
        // view's panel.
        if (mTarget != null && mTarget.getParentVideoView() != null && mTarget.getParentVideoView().getControlPanel() != null) {
            TextView textView = mTarget.getParentVideoView().getControlPanel().findViewById(R.id.tvTitle);
            titleText.setText(textView.getText() == null ? "" : textView.getText());
        }
    }

    @Override
    public void onClick(View v) {
        // Each click cancels the hide timer; branches that reach the end of the method restart it.
        cancelHideTimer();
        int i = v.getId();
        if (i == R.id.ivLeft) {
            // The left button closes the hosting activity.
            if (context != null) {
                ((Activity) context).finish();
            }
        } else if (i == R.id.ivRight) {
            // Exits when already fullscreen; otherwise it opens a fullscreen copy in sensor
            // landscape orientation.
            if (mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                mTarget.exitFullscreen();
            } else {
                openFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else if (i == R.id.ivVolume) {
            if (volumeCheckBox.isChecked()) {
                MediaPlayerManager.instance().setMute(false);
            } else {
                MediaPlayerManager.instance().setMute(true);
            }
        } else if (i == R.id.start) {
            if (mTarget == null) {
                return;
            }
            // The checks run in order: nothing happens if the video is already playing, no network
            // shows the error state, a non-Wi-Fi network shows the confirmation alert, and only
            // then does playback start.
            if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                return;
            }
            if (!Utils.isNetConnected(getContext())) {
                onStateError();
                return;
            }
            if (!Utils.isWifiConnected(getContext())) {
                showNonWifiAlert();
                return;
            }
            mTarget.start();
        } else if (i == R.id.cbBottomPlay) {
            if (mTarget == null) {
                return;
            }
            // The box's new checked state decides the action: checked runs the same checks as the
            // start button, and unchecked pauses.
            if (bottomPlayCheckBox.isChecked()) {
                if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                    return;
                }
                if (!Utils.isNetConnected(getContext())) {
                    onStateError();
                    return;
                }
                if (!Utils.isWifiConnected(getContext())) {
                    showNonWifiAlert();
                    return;
                }
                mTarget.start();
            } else {
                mTarget.pause();
            }
        }
        startHideTimer();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time text, as a preview; the bar runs from 0 to 100, so
        // progress 25 on a duration of 200000 shows 50000.
        if (fromUser) {
            long duration = MediaPlayerManager.instance().getDuration();
            long newPosition = (long) (((double) progress / 100) * duration);
            currentTimeText.setText(Utils.stringForTime(newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "bottomProgress onStartTrackingTouch [" + this.hashCode() + "] ");
        // Stops progress updates so they do not move the thumb during the drag, and keeps the bars
        // from auto-hiding.
        MediaPlayerManager.instance().cancelProgressTimer();
        cancelHideTimer();
        ViewParent p = getParent();
        // Every ancestor is told not to intercept touches, so a scrolling parent cannot take over
        // the drag.
        while (p != null) {
            p.requestDisallowInterceptTouchEvent(true);
            p = p.getParent();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "bottomProgress onStopTrackingTouch [" + this.hashCode() + "] ");
        MediaPlayerManager.instance().startProgressTimer();
        startHideTimer();
        ViewParent p = getParent();
        while (p != null) {
            p.requestDisallowInterceptTouchEvent(false);
            p = p.getParent();
        }

        // The seek is applied only in PLAYING or PAUSED; in other states the drag just ends with
        // the timers restored.
        if (MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PLAYING && MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PAUSED) {
            return;
        }
        // Uses the same 0 to 100 scaling as the drag preview.
        long time = (long) (seekBar.getProgress() * 1.0 / 100 * MediaPlayerManager.instance().getDuration());
        MediaPlayerManager.instance().seekTo(time);
        Log.i(TAG, "seekTo " + time + " [" + this.hashCode() + "] ");
    }

    @Override
    public void onProgressUpdate(int progress, long position, long duration) {
        // Posting defers the view updates to the UI thread's queue, whichever thread reports the
        // progress.
        post(new Runnable() {
            @Override
            public void run() {
                bottomSeekBar.setProgress(progress);
                currentTimeText.setText(Utils.stringForTime(position));
                totalTimeText.setText(Utils.stringForTime(duration));
            }
        });
    }

    @Override
    public void onStatePreparing() {
        showUI(loadingBar);
    }

    @Override
    public void onStatePlaying() {
        bottomPlayCheckBox.setChecked(true);

        showUI(bottomLayout, topLayout);
        // Also hides the operation and progress-time layouts and any alert, then starts the
        // auto-hide.
        hideUI(loadingBar, operationLayout, progressTimeLayout, alertLayout);
        startHideTimer();

        // Fullscreen needs no top padding; in the normal window the top bar is pushed below the
        // visible top that ScreenUtil reports.
        if (mTarget.getWindowType() != VideoView.WindowType.FULLSCREEN) {
            int barH = ScreenUtil.getVisibleTop((Activity) context);
            topLayout.setPadding(0, barH, 0, 0);
        } else {
            topLayout.setPadding(0, 0, 0, 0);
        }

    }

    @Override
    public void onStatePlaybackCompleted() {
        // On completion both bars stay visible and no hide timer is started.
        bottomPlayCheckBox.setChecked(false);

        hideUI(loadingBar);
        showUI(topLayout, bottomLayout);
    }

    @Override
    public void onStateError() {
        // Each error replaces the confirm listener with one that hides the alert and restarts the
        // target.
        hideUI(topLayout, bottomLayout, loadingBar);
        showUI(alertLayout);
        alertText.setText("\u64ad\u653e\u5931\u8d25");
        confirmButton.setText("\u91cd\u8bd5");
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTarget != null) {
                    hideUI(alertLayout);
                    mTarget.start();
                }
            }
        });
    }

    @Override
    public void onStatePaused() {
        // Paused shows only the bottom bar and starts no hide timer, and a tap does not toggle it
        // while paused, so the bar stays visible.
        bottomPlayCheckBox.setChecked(false);

        showUI(bottomLayout);
        hideUI(loadingBar, operationLayout, progressTimeLayout);
    }

    @Override
    public void onExitSecondScreen() {
        refreshPanelState();
    }

    @Override
    public void onStatePrepared() {
        hideUI(loadingBar);
    }

    /**
     * Syncs the volume box and the copied title; it runs on entering and leaving a second screen.
     */
    public void refreshPanelState() {
        if (MediaPlayerManager.instance().isMute()) {
            volumeCheckBox.setChecked(false);
        } else {
            volumeCheckBox.setChecked(true);
        }

        if (mTarget != null && mTarget.getParentVideoView() != null && mTarget.getParentVideoView().getControlPanel() != null) {
            TextView textView = mTarget.getParentVideoView().getControlPanel().findViewById(R.id.tvTitle);
            titleText.setText(textView.getText() == null ? "" : textView.getText());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending hide so it cannot run against a detached panel.
        cancelHideTimer();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();
        // Returns false, so this method never consumes a touch.
        return false;
    }

    public void showNonWifiAlert() {
        // Uses the same alert as the error state, with a confirm button that starts playback
        // despite the non-Wi-Fi network.
        hideUI(bottomLayout, topLayout, loadingBar);
        showUI(alertLayout);
        alertText.setText("\u6b63\u5728\u4f7f\u7528\u975eWIFI\u7f51\u7edc");
        confirmButton.setText("\u7ee7\u7eed\u64ad\u653e");
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTarget != null) {
                    hideUI(alertLayout);
                    mTarget.start();
                }
            }
        });
    }

    public void openFullscreen(int orientation) {
        if (mTarget == null) {
            return;
        }

        // Only a target that is not already fullscreen gets a copy; the new VideoView takes the
        // target's data source and data and links back to mTarget as its parent.
        if (mTarget.getWindowType() != VideoView.WindowType.FULLSCREEN) {
            VideoView fullTextureView = new VideoView(getContext());
            fullTextureView.setParentVideoView(mTarget);
            fullTextureView.setUp(mTarget.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, mTarget.getData());
            fullTextureView.setControlPanel(new VideoControlPanel(getContext()));
            fullTextureView.startFullscreen(orientation);
        }
    }
}

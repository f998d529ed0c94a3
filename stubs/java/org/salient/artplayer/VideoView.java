// Replacement for ArtPlayer (org.salient.artplayer.VideoView, not served): a frame holding the
// video surface (under) and a control panel (over). setUp gives it its data source; start plays
// it through MediaPlayerManager (or resumes it); startFullscreen shows a copy over the activity's
// content (the copy's parent is the original) and exitFullscreen / the back key return to it.
package org.salient.artplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    public enum WindowType {
        NORMAL, LIST, FULLSCREEN, TINY
    }

    private static final int CONTROL_PANEL_POSITION = 1;

    private FrameLayout textureViewContainer;
    private Object dataSourceObject;
    private Object mData;
    private WindowType mWindowType = WindowType.NORMAL;
    private AbsControlPanel mControlPanel;
    private VideoView mParentVideoView;
    private int mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public VideoView(Context context) {
        super(context);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textureViewContainer = new FrameLayout(context);
        textureViewContainer.setBackgroundColor(Color.BLACK);
        addView(textureViewContainer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Activity activity = Utils.scanForActivity(context);
        if (activity != null) {
            mScreenOrientation = activity.getRequestedOrientation();
        }
    }

    public void setUp(String url) {
        setUp(url, WindowType.NORMAL, null);
    }

    public void setUp(Object dataSourceObject, WindowType windowType, Object data) {
        this.dataSourceObject = dataSourceObject;
        this.mWindowType = windowType;
        this.mData = data;
    }

    public Object getDataSourceObject() {
        return dataSourceObject;
    }

    public Object getData() {
        return mData;
    }

    public WindowType getWindowType() {
        return mWindowType;
    }

    public FrameLayout getTextureViewContainer() {
        return textureViewContainer;
    }

    public VideoView getParentVideoView() {
        return mParentVideoView;
    }

    public void setParentVideoView(VideoView parentVideoView) {
        this.mParentVideoView = parentVideoView;
    }

    public AbsControlPanel getControlPanel() {
        return mControlPanel;
    }

    public void setControlPanel(AbsControlPanel controlPanel) {
        if (mControlPanel != null) {
            removeView(mControlPanel);
        }
        mControlPanel = controlPanel;
        if (controlPanel != null) {
            controlPanel.setTarget(this);
            if (controlPanel.getParent() != null) {
                ((ViewGroup) controlPanel.getParent()).removeView(controlPanel);
            }
            addView(controlPanel, CONTROL_PANEL_POSITION, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controlPanel.onStateIdle();
        }
    }

    /** Whether the player is on this view's data source. */
    public boolean isCurrentPlaying() {
        Object playing = MediaPlayerManager.instance().getDataSource();
        return playing != null && playing.equals(dataSourceObject);
    }

    /** Plays the data source, or resumes it when it is loaded and paused, prepared or finished. */
    public void start() {
        if (dataSourceObject == null) {
            return;
        }
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (isCurrentPlaying()) {
            switch (manager.getPlayerState()) {
                case IDLE:
                case ERROR:
                    manager.play(this);
                    break;
                case PREPARED:
                case PAUSED:
                case PLAYBACK_COMPLETED:
                    manager.start();
                    break;
                default:
                    break;
            }
        } else {
            manager.play(this);
        }
    }

    public void pause() {
        if (isCurrentPlaying() && MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING) {
            MediaPlayerManager.instance().pause();
        }
    }

    /** Shows this (parentless) view over the activity's content and moves the video into it. */
    public void startFullscreen(int screenOrientation) {
        Activity activity = Utils.scanForActivity(getContext());
        if (activity == null || getParent() != null) {
            return;
        }
        mWindowType = WindowType.FULLSCREEN;
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        content.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        activity.setRequestedOrientation(screenOrientation);
        MediaPlayerManager.instance().moveTo(this);
        if (mControlPanel != null) {
            mControlPanel.onEnterSecondScreen();
        }
        if (mParentVideoView != null && mParentVideoView.getControlPanel() != null) {
            mParentVideoView.getControlPanel().onEnterSecondScreen();
        }
    }

    /** Leaves fullscreen: removes this view and moves the video back to its parent view. */
    public void exitFullscreen() {
        if (mWindowType != WindowType.FULLSCREEN) {
            return;
        }
        Activity activity = Utils.scanForActivity(getContext());
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (activity != null) {
            activity.setRequestedOrientation(mParentVideoView != null ? mParentVideoView.mScreenOrientation : mScreenOrientation);
        }
        if (mParentVideoView != null) {
            MediaPlayerManager.instance().moveTo(mParentVideoView);
            if (mParentVideoView.getControlPanel() != null) {
                mParentVideoView.getControlPanel().onExitSecondScreen();
            }
        }
    }
}

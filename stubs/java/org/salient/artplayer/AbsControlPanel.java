// Replacement for ArtPlayer (org.salient.artplayer.AbsControlPanel, not served): the base of a
// video's control panel, inflated from getResourceId() into itself; mTarget is its VideoView.
// notifyStateChange calls the onState* method of the player's state.
package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public abstract class AbsControlPanel extends FrameLayout implements MediaStateListener, View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    protected VideoView mTarget;

    public AbsControlPanel(Context context) {
        super(context);
        init(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected abstract int getResourceId();

    protected void init(Context context) {
        View.inflate(context, getResourceId(), this);
    }

    public void notifyStateChange() {
        switch (MediaPlayerManager.instance().getPlayerState()) {
            case ERROR:
                onStateError();
                break;
            case IDLE:
                onStateIdle();
                break;
            case PREPARING:
                onStatePreparing();
                break;
            case PREPARED:
                onStatePrepared();
                break;
            case PLAYING:
                onStatePlaying();
                break;
            case PAUSED:
                onStatePaused();
                break;
            case PLAYBACK_COMPLETED:
                onStatePlaybackCompleted();
                break;
        }
    }

    public void setTarget(VideoView target) {
        this.mTarget = target;
    }

    public VideoView getTarget() {
        return mTarget;
    }

    public void hideUI(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(INVISIBLE);
            }
        }
    }

    public void showUI(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onStateError() {
    }

    @Override
    public void onStateIdle() {
    }

    @Override
    public void onStatePreparing() {
    }

    @Override
    public void onStatePrepared() {
    }

    @Override
    public void onStatePlaying() {
    }

    @Override
    public void onStatePaused() {
    }

    @Override
    public void onStatePlaybackCompleted() {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onBufferingUpdate(int progress) {
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onProgressUpdate(int progress, long position, long duration) {
    }

    @Override
    public void onEnterSecondScreen() {
    }

    @Override
    public void onExitSecondScreen() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

// Replacement for ArtPlayer (org.salient.artplayer.MediaPlayerManager, not served): the single
// player of the app. It plays one VideoView's data source at a time through its AbsMediaPlayer
// (a SystemMediaPlayer on android.media.MediaPlayer unless setMediaPlayer gave another), shows the
// picture in a TextureView inside that view, keeps the player state, tells the view's control
// panel of every state change and, while playing, of the progress every 300 ms.
package org.salient.artplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;

public class MediaPlayerManager implements AbsMediaPlayer.Listener {
    private static final String TAG = "MediaPlayerManager";
    private static final long PROGRESS_INTERVAL = 300;
    private static MediaPlayerManager instance;

    public enum PlayerState {
        ERROR, IDLE, PREPARING, PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AbsMediaPlayer mediaPlayer;
    private PlayerState playerState = PlayerState.IDLE;
    private VideoView currentVideoView;
    private Object dataSource;
    private TextureView textureView;
    private Surface surface;
    private boolean mute;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (playerState == PlayerState.PLAYING && mediaPlayer != null) {
                long position = mediaPlayer.getCurrentPosition();
                long duration = mediaPlayer.getDuration();
                int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
                AbsControlPanel panel = currentPanel();
                if (panel != null) {
                    panel.onProgressUpdate(progress, position, duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public static synchronized MediaPlayerManager instance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    /** The engine for the next playback; the one in use is released. */
    public void setMediaPlayer(AbsMediaPlayer player) {
        if (mediaPlayer != null && mediaPlayer != player) {
            mediaPlayer.release();
        }
        mediaPlayer = player;
        if (player != null) {
            player.setListener(this);
        }
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public VideoView getCurrentVideoView() {
        return currentVideoView;
    }

    public Object getDataSource() {
        return dataSource;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && playerState == PlayerState.PLAYING && mediaPlayer.isPlaying();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            mediaPlayer.mute(mute);
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            updateState(PlayerState.PLAYING);
            startProgressTimer();
        }
    }

    public void pause() {
        if (mediaPlayer != null && playerState == PlayerState.PLAYING) {
            mediaPlayer.pause();
            cancelProgressTimer();
            updateState(PlayerState.PAUSED);
        }
    }

    /** Leaves fullscreen when a fullscreen video shows; true when it did (the back key is used). */
    public boolean backPress() {
        if (currentVideoView != null && currentVideoView.getWindowType() == VideoView.WindowType.FULLSCREEN) {
            currentVideoView.exitFullscreen();
            return true;
        }
        return false;
    }

    /** Stops playback, frees the engine and takes the picture out of the views. */
    public void releasePlayerAndView(Context context) {
        cancelProgressTimer();
        if (currentVideoView != null && currentVideoView.getWindowType() == VideoView.WindowType.FULLSCREEN) {
            currentVideoView.exitFullscreen();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        removeTextureView();
        dataSource = null;
        updateState(PlayerState.IDLE);
        currentVideoView = null;
    }

    public void startProgressTimer() {
        cancelProgressTimer();
        handler.post(progressTask);
    }

    public void cancelProgressTimer() {
        handler.removeCallbacks(progressTask);
    }

    /** Starts the data source of the view from the beginning. */
    void play(VideoView videoView) {
        cancelProgressTimer();
        if (mediaPlayer == null) {
            setMediaPlayer(new SystemMediaPlayer());
        }
        mediaPlayer.release();
        dataSource = videoView.getDataSourceObject();
        currentVideoView = videoView;
        addTextureView(videoView);
        try {
            mediaPlayer.setDataSource(videoView.getContext(), dataSource);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.mute(mute);
            updateState(PlayerState.PREPARING);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot play " + dataSource, e);
            updateState(PlayerState.ERROR);
        }
    }

    /** Shows the picture in another view of the same data source (fullscreen and back). */
    void moveTo(VideoView videoView) {
        currentVideoView = videoView;
        if (textureView != null) {
            if (textureView.getParent() != null) {
                ((ViewGroup) textureView.getParent()).removeView(textureView);
            }
            videoView.getTextureViewContainer().addView(textureView, matchParent());
        }
        AbsControlPanel panel = currentPanel();
        if (panel != null) {
            panel.notifyStateChange();
        }
    }

    private void addTextureView(VideoView videoView) {
        removeTextureView();
        textureView = new TextureView(videoView.getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        videoView.getTextureViewContainer().addView(textureView, matchParent());
    }

    private void removeTextureView() {
        if (textureView != null && textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
        textureView = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private AbsControlPanel currentPanel() {
        return currentVideoView == null ? null : currentVideoView.getControlPanel();
    }

    private void updateState(PlayerState state) {
        playerState = state;
        AbsControlPanel panel = currentPanel();
        if (panel != null) {
            panel.notifyStateChange();
        }
    }

    @Override
    public void onPrepared() {
        updateState(PlayerState.PREPARED);
        start();
    }

    @Override
    public void onCompletion() {
        cancelProgressTimer();
        updateState(PlayerState.PLAYBACK_COMPLETED);
    }

    @Override
    public void onError(int what, int extra) {
        cancelProgressTimer();
        updateState(PlayerState.ERROR);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        AbsControlPanel panel = currentPanel();
        if (panel != null) {
            panel.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        AbsControlPanel panel = currentPanel();
        if (panel != null) {
            panel.onSeekComplete();
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        AbsControlPanel panel = currentPanel();
        if (panel != null) {
            panel.onInfo(what, extra);
        }
    }
}

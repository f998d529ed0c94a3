// Replacement for ArtPlayer (org.salient.artplayer.AbsMediaPlayer, not served): the player engine
// MediaPlayerManager drives; it reports back through its Listener.
package org.salient.artplayer;

import android.content.Context;
import android.view.Surface;

import java.io.IOException;

public abstract class AbsMediaPlayer {

    /** What the engine reports to MediaPlayerManager. */
    public interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);

        void onSeekComplete();

        void onInfo(int what, int extra);
    }

    protected Listener listener;

    void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void setDataSource(Context context, Object dataSource) throws IOException;

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void mute(boolean isMute);

    /** Frees the engine; a later setDataSource starts a fresh one. */
    public abstract void release();
}

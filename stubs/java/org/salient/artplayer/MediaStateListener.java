// Replacement for ArtPlayer (org.salient.artplayer.MediaStateListener, not served): what a control
// panel hears about the player.
package org.salient.artplayer;

public interface MediaStateListener {
    void onStateError();

    void onStateIdle();

    void onStatePreparing();

    void onStatePrepared();

    void onStatePlaying();

    void onStatePaused();

    void onStatePlaybackCompleted();

    void onSeekComplete();

    void onBufferingUpdate(int progress);

    void onInfo(int what, int extra);

    void onProgressUpdate(int progress, long position, long duration);

    void onEnterSecondScreen();

    void onExitSecondScreen();
}

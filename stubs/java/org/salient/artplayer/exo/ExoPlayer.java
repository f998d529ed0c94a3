// Replacement for ArtPlayer's ExoPlayer engine (org.salient.artplayer.exo.ExoPlayer, not served;
// ExoPlayer itself is not in this build): the same calls, played through android.media.MediaPlayer.
package org.salient.artplayer.exo;

import android.content.Context;

import org.salient.artplayer.SystemMediaPlayer;

public class ExoPlayer extends SystemMediaPlayer {
    public ExoPlayer(Context context) {
    }
}

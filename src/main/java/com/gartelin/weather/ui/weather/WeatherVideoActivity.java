/*
 * Plays one weather video full screen from the "video_url" intent extra, using ExoPlayer through
 * the shared MediaPlayerManager. onCreate installs the player, attaches a VideoControlPanel, sets
 * the URL and starts playback only on Wi-Fi. Back presses go to the manager first, onPause pauses
 * playback, and onDestroy releases the player and view.
 */
package com.gartelin.weather.ui.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gartelin.lib_basic.component.BasicActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ActivityWeatherVideoBinding;
import com.gartelin.weather.utils.VideoControlPanel;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.exo.ExoPlayer;
import org.salient.artplayer.Utils;

public class WeatherVideoActivity extends BasicActivity {

    ActivityWeatherVideoBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_video;
    }

    @Override
    public void onBackPressed() {
        // When backPress() returns true, the press goes no further and the activity stays open.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private String videoUrl;

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        binding = (ActivityWeatherVideoBinding) getBindView();
        // The player is installed before setUp and start so the video view plays through this
        // ExoPlayer.
        MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(this));

        if (getIntent() != null) {
            // videoUrl stays null when there is no intent or the extra is absent.
            videoUrl = getIntent().getStringExtra("video_url");
        }

        VideoControlPanel videoControlPanel = new VideoControlPanel(this);
        binding.videoView.setControlPanel(videoControlPanel);

        binding.videoView.setUp(videoUrl);
        // When isWifiConnected returns false, playback is not started here and the control panel shows its
        // non-Wi-Fi alert.
        if (!Utils.isWifiConnected(this)) {
            videoControlPanel.showNonWifiAlert();
            return;
        }
        binding.videoView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume does not restart playback, so a video paused here stays paused when the screen
        // returns.
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The release runs on every destroy, so the shared manager holds no player or view for
        // this activity afterwards.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }
}

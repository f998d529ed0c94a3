/*
 * A single shared player speaks one text at a time. play stops any earlier speech, swaps the
 * button's image for a pause icon, then creates a new engine whose init callback sets language,
 * rate and pitch and queues the text. Finishing, failing or stopping all lead to stopPlayback,
 * which shuts the engine down and posts the saved image back to the button. The tts and button
 * fields are the state these steps share, and release compares engines so a callback from an
 * engine already replaced does nothing.
 */
package com.gartelin.weather.manager.audio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.widget.ImageView;

import com.gartelin.weather.entity.original.weathers.AliTtsBean;

import java.util.Locale;

/**
 * Speaks the weather broadcast through the host's text-to-speech, at the speed and pitch the
 * server's TTS settings give. While it speaks, the broadcast button shows a pause image.
 */
public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    private TextToSpeech tts;
    private ImageView button;
    private Drawable buttonImage;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void play(Context context, ImageView btn, AliTtsBean ttsBean, String content) {
        // Stopping first gives the button of an earlier broadcast its image back before this call
        // saves the new button's image.
        stopPlayback();
        button = btn;
        if (button != null) {
            // The current drawable is saved before the pause icon replaces it, so restoreButton
            // can put it back.
            buttonImage = button.getDrawable();
            button.setImageResource(android.R.drawable.ic_media_pause);
        }
        // Engine init is asynchronous and the callback reads the field tts, which stopPlayback may
        // clear in the meantime; a null there means playback was stopped before the engine was
        // ready, so the attempt is dropped.
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status != TextToSpeech.SUCCESS || tts == null) {
                stopPlayback();
                return;
            }
            // Captured so the progress callbacks can tell whether they belong to the engine still
            // in use.
            TextToSpeech engine = tts;
            tts.setLanguage(Locale.CHINA);
            if (ttsBean != null) {
                tts.setSpeechRate(rate(ttsBean.realmGet$speed_level()));
                tts.setPitch(rate(ttsBean.realmGet$pitch_level()));
            }
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    release(engine);
                }

                @Override
                public void onError(String utteranceId) {
                    release(engine);
                }
            });
            // QUEUE_FLUSH drops anything queued before this text; the callbacks ignore the fixed
            // utterance id.
            tts.speak(content, TextToSpeech.QUEUE_FLUSH, null, "broadcast");
        });
    }

    /**
     * Stops speaking and gives the button back its image.
     */
    public void stopPlayback() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        restoreButton();
    }

    public void stop() {
        stopPlayback();
    }

    /**
     * The server's levels run from -500 (half) through 0 (normal) to 500 (double); a missing one
     * means normal.
     */
    private static float rate(String level) {
        try {
            float value = TextUtils.isEmpty(level) ? 0f : Float.parseFloat(level);
            // Positive levels scale towards double speed and negative ones towards half: 250 gives
            // 1.5, -250 gives 0.75, and text that is not a number falls back to 1.
            return value >= 0 ? 1 + value / 500 : 1 + value / 1000;
        } catch (NumberFormatException e) {
            return 1f;
        }
    }

    private void release(TextToSpeech engine) {
        // A done or error callback may come from an engine a later play call has already replaced;
        // only the current engine triggers the stop.
        if (engine != null && tts == engine) {
            stopPlayback();
        }
    }

    private void restoreButton() {
        ImageView view = button;
        if (view != null) {
            // post moves the image change onto the view's UI thread, because restoreButton can be
            // reached from the speech engine's callbacks.
            view.post(() -> view.setImageDrawable(buttonImage));
        }
        button = null;
    }
}

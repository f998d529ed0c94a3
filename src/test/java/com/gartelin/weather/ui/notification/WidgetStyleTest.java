/*
 * Drives the two widget style screens under Robolectric and checks what each one saves and shows.
 * Setup adds a city through CityManager's asynchronous callback. It then places one widget of the
 * second provider, and the shadow manager rebuilds that widget's views on every update, so a
 * restyle shows up as a new view object. The first test picks a colour and moves the transparency
 * slider on the settings screen, then follows the help button to the browser. The second test
 * plays the host's bind-then-configure sequence for a second widget and checks the result handed
 * back.
 */
package com.gartelin.weather.ui.notification;

import static com.gartelin.weather.TestMain.next;
import static com.gartelin.weather.TestMain.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.SeekBar;

import com.gartelin.lib_basic.config.BrowserConfig;
import com.gartelin.weather.AppConstants;
import com.gartelin.weather.R;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.CitysEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.util.ColorUtil;
import app.util.IntentUtils;
import app.util.PreferenceUtils;

/** The widgets' background colour and transparency: the settings screen and the configure screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;
    private int placed;

    @Before
    public void aPlacedWidgetAndARemindCity() {
        CitysEntity city = new CitysEntity();
        city.city_id = "330100";
        city.city_name = "杭州";
        // A one-element array lets the callback lambda set a flag that the test thread polls
        // through TestMain.await, since a captured local must stay effectively final.
        boolean[] added = {false};
        CityManager.getInstance().addCity(city, c -> added[0] = true);
        TestMain.await(() -> added[0]);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Without a rebuild on each update, getViewFor could hand back the same view after a
        // restyle, and the later assertNotSame would prove nothing.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        placed = widgets.createWidget(WeatherWidgetProvider2.class, R.layout.widget_item2);
    }

    /** Moves the slider as a user drags it and lets go. */
    private static void slide(SeekBar seekBar, int progress) {
        // The listener comes from the shadow because the screen registers it itself; calling
        // start, setProgress and stop in this order matches a real drag, so code that saves only
        // on release still runs.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onStopTrackingTouch(seekBar);
    }

    /**
     * The preview's alpha is opacity, so a higher transparency percentage gives a lower value.
     */
    private static void assertPreview(GradientDrawable preview, int colour, int alpha) {
        assertEquals(ColorUtil.getColor(colour), preview.getColor().getDefaultColor());
        assertEquals(alpha, preview.getAlpha());
    }

    @Test
    public void settingsPickColourAndTransparencyRedrawTheWidgetsAndLinkToHelp() {
        WidgetSettingActivity settings = Robolectric.buildActivity(WidgetSettingActivity.class).setup().get();
        // With no stored choice, the screen shows black at 75%.
        assertTrue(settings.binding.rbBlack.isChecked());
        assertEquals("75%", settings.binding.tvProgress.getText().toString());
        View before = widgets.getViewFor(placed);

        settings.binding.rbBlue.performClick();
        assertEquals("widget_blue", PreferenceUtils.getString(app, "WidgetBg"));
        // A new view for the already placed widget shows that the colour click pushed an update to
        // widgets on the home screen, not only to the preview.
        assertNotSame(before, widgets.getViewFor(placed));
        slide(settings.binding.seekBar, 40);
        assertEquals("40", PreferenceUtils.getString(app, "WidgetAlpha"));
        assertEquals("40%", settings.binding.tvProgress.getText().toString());
        // Transparency 40 gives opacity 153, which is 255 × (100 − 40) / 100.
        assertPreview((GradientDrawable) settings.binding.widgetBg.getDrawable(), R.color.widget_blue, 153);

        tap(settings.binding.queryWidgetButton);
        assertEquals(AppConstants.widgetSettingUrl, ((BrowserConfig) next(app).getParcelableExtra(IntentUtils.EXTRA)).url);
    }

    @Test
    public void configuringAPlacedWidgetReturnsItsIdWithTheChosenStyle() {
        // Stored before the screen opens, so the label must read it back instead of showing the
        // default.
        PreferenceUtils.putString(app, "WidgetAlpha", "20");
        // The host binds the new widget to its provider, then starts the provider's configure activity.
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, WeatherWidgetProvider2.class);
        widgets.addInstalledProvider(provider);
        // Any id other than the placed one will do; it has to be bound to the provider before the
        // configure screen starts, as a launcher does.
        int id = placed + 1;
        widgets.bindAppWidgetId(id, provider.provider);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, WidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        WidgetConfigureActivity activity = Robolectric.buildActivity(WidgetConfigureActivity.class, configure).setup().get();
        assertEquals(View.VISIBLE, activity.binding.llVoice.getVisibility());
        assertEquals("20%", activity.binding.tvProgress.getText().toString());

        activity.binding.rbOrange.performClick();
        assertEquals("widget_orange", PreferenceUtils.getString(app, "WidgetBg"));
        // Opacity 204 is 255 × (100 − 20) / 100, from the transparency stored at the start of this
        // test.
        assertPreview((GradientDrawable) activity.binding.llWidget.getBackground(), R.color.widget_orange, 204);
        tap(activity.binding.btnConfirm);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The host keeps a new widget only when configure finishes with RESULT_OK and the same id;
        // the -1 default makes a missing extra fail.
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }
}

/*
 * Covers the home-screen widgets, the background refresh in LockScreenService, the resident
 * notification and the voice button under Robolectric, with the sleep shadow installed by the
 * config. Service starts do not run on their own. nextStart pulls the app's recorded start
 * requests until one matches a class. startedService then creates and starts that service and
 * keeps its controller, so the After step destroys it. Tests store or fetch the served weather for
 * the located city through the inherited helpers. They place widgets through the shadow manager
 * and read texts from the views it builds.
 */
package com.gartelin.weather.widgets;

import static com.gartelin.weather.TestMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.AlarmClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.gartelin.weather.ui.mine.SettingActivity;
import com.gartelin.weather.ui.notification.WeatherWidgetProvider;
import com.gartelin.weather.ui.notification.WeatherWidgetProvider2;
import com.gartelin.weather.ui.notification.WeatherWidgetProvider3;
import com.gartelin.weather.ui.notification.WidgetConfigureActivity;
import com.gartelin.weather.ui.service.BackgroundSoundService;
import com.gartelin.weather.ui.service.ForegroundEnablingService;
import com.gartelin.weather.ui.service.LockScreenService;
import com.gartelin.weather.ui.service.WeatherWidgetService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceUtils;

/** The home-screen widgets, the background refresh, the resident notification and the voice button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlockingSleepClock.class)
public class WidgetsTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every service a test starts, destroyed afterwards so a running service does not carry into
     * the next test.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();
    private ShadowAppWidgetManager widgets;

    @Before
    public void locatedCity() {
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The located city is the one whose weather the widgets and the notification show.
        TestMain.locateWestLake();
    }

    @After
    public void stopServices() {
        services.forEach(ServiceController::destroy);
    }

    /** The next start of this service the app asked the system for. */
    private Intent nextStart(Class<?> type) {
        TestMain.idle();
        Intent intent;
        // Start requests for other services are skipped and lost; asserting non-null makes an
        // empty queue fail with the class name instead of a NullPointerException.
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull("no start of " + type.getSimpleName(), intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The service the app asked the system to start, created and started as the system does. */
    private <S extends android.app.Service> ServiceController<S> startedService(Class<S> type) {
        // Starts with flags 0 and start id 1; the later restarts in the notification test pass ids
        // 2 and 3.
        ServiceController<S> controller = Robolectric.buildService(type, nextStart(type)).create().startCommand(0, 1);
        services.add(controller);
        return controller;
    }

    private int place(Class<? extends AppWidgetProvider> provider, int layout) {
        return widgets.createWidget(provider, layout);
    }

    private Notification resident() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The resident notification is posted under id 12, the same id the voice service later
        // uses for its foreground notice.
        Notification shown = shadowOf(nm).getNotification(12);
        NotificationChannel channel = shown == null ? null : nm.getNotificationChannel(shown.getChannelId());
        // A notice on a channel the user never sees counts as none.
        return channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE ? null : shown;
    }

    @Test
    public void placedWidgetsShowTheStoredWeatherAndOpenTheAppAndTheAlarms() {
        WeatherDataBean now = storeServerWeather();
        WeatherResults stored = CityManager.getInstance().getLocationCity().getWeatherResults();
        // Today's range as the widgets print it, low then high: 18 and 26 give "18°/26°".
        String today = stored.weather.weatherday.weatherdatas.get(0).mintem + "°/" + stored.weather.weatherday.weatherdatas.get(0).maxtem + "°";
        // One widget of each provider with its own layout, so the same checks run over all three.
        View[] views = {
                widgets.getViewFor(place(WeatherWidgetProvider.class, R.layout.widget_item)),
                widgets.getViewFor(place(WeatherWidgetProvider2.class, R.layout.widget_item2)),
                widgets.getViewFor(place(WeatherWidgetProvider3.class, R.layout.widget_item3))};
        for (View view : views) {
            assertEquals("西湖区", text(view, R.id.tv_location));
            assertEquals(now.tem + "°", text(view, R.id.tv_temperature));
            assertEquals(today, text(view, R.id.tmp_max_min));
            // Only the form of the release time is checked, two-digit hours and minutes with the
            // suffix, since the time itself varies.
            assertTrue(text(view, R.id.tv_update_date).matches("\\d\\d:\\d\\d发布"));
        }
        // Only the second layout has the marquee line, and only the third the next day's range
        // joined with "~".
        assertEquals(now.daydesc, text(views[1], R.id.tv_marquee));
        assertEquals(stored.weather.weatherday.weatherdatas.get(1).mintem + "°~" + stored.weather.weatherday.weatherdatas.get(1).maxtem + "°",
                text(views[2], R.id.tv_second_temp));

        // The widget body opens the app's splash screen, and the clock text opens the system alarm
        // list.
        views[0].findViewById(R.id.ll_widget).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        views[2].findViewById(R.id.tv_time).performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
        // The refresh button brings the app up, which loads the weather anew.
        views[1].findViewById(R.id.btn_update).performClick();
        // The refresh click goes through a broadcast first, so the looper must run before an
        // activity start is recorded.
        TestMain.idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configurePreviewShowsEachDaysOwnLowAndHigh() {
        storeServerWeather();
        List<WeatherDataBean> days = CityManager.getInstance().getLocationCity().getWeatherResults().weather.weatherday.weatherdatas;
        int id = place(WeatherWidgetProvider3.class, R.layout.widget_item3);
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, WeatherWidgetProvider3.class);
        widgets.addInstalledProvider(provider);
        widgets.bindAppWidgetId(id, provider.provider);
        WidgetConfigureActivity screen = Robolectric.buildActivity(WidgetConfigureActivity.class, new Intent(app, WidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        // The four preview slots show days 1 to 4, skipping today at index 0; each shows low~high.
        int[] slots = {R.id.tv_second_temp, R.id.tv_third_temp, R.id.tv_fourth_temp, R.id.tv_fifth_temp};
        for (int i = 0; i < slots.length; i++) {
            assertEquals(days.get(i + 1).mintem + "°~" + days.get(i + 1).maxtem + "°", text(screen, slots[i]));
        }
    }

    @Test
    public void backgroundRefreshLoadsTheServersWeatherAndRedrawsWidgetsAndNotification() {
        int id = place(WeatherWidgetProvider2.class, R.layout.widget_item2);
        // Before any weather is stored, the widget shows "--°".
        assertEquals("--°", text(widgets.getViewFor(id), R.id.tv_temperature));
        // The placed widget's update asked for the refresh service; the screen is off and the
        // last refresh is long past.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // A last refresh time of 1 ms after the epoch is long past, so the service treats a
        // refresh as due.
        PreferenceUtils.putLong("last_update_time_key", 1L);
        startedService(LockScreenService.class);

        String tem = serverWeather().weather.weatherrealtime.weatherdata.tem + "°";
        // The refresh runs on the service's own timing, so the test polls the widget's temperature
        // until it matches the served value.
        TestMain.await(() -> tem.equals(text(widgets.getViewFor(id), R.id.tv_temperature)));
        assertNotNull(CityManager.getInstance().getLocationCity().getWeatherResults());
        // The stored refresh time moves forward once a refresh has finished.
        assertTrue(PreferenceUtils.getLong("last_update_time_key", -1L) > 1L);
        assertNotNull(resident());
    }

    @Test
    public void backgroundRefreshStoresTheLocatedCitysWeatherWhenAnotherCityIsReminded() {
        TestMain.addCity("110000", "北京", "39.90", "116.40");
        boolean[] done = {false};
        // setRemind finishes through a callback; the test polls the flag as elsewhere.
        CityManager.getInstance().setRemind("110000", () -> done[0] = true);
        TestMain.await(() -> done[0]);

        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        PreferenceUtils.putLong("last_update_time_key", 1L);
        // This call is what asks for the LockScreenService start that the next line runs.
        WeatherWidgetService.updateWeather(app, false);
        startedService(LockScreenService.class);
        TestMain.await(() -> CityManager.getInstance().getLocationCity().getWeatherResults() != null);
        assertEquals(serverWeather().weather.weatherrealtime.weatherdata.tem,
                CityManager.getInstance().getLocationCity().getWeatherResults().weather.weatherrealtime.weatherdata.tem);
        // The reminded city gets no weather from this refresh; only the located city does.
        assertNull(CityManager.getInstance().findCity("110000").getWeatherResults());
    }

    @Test
    public void residentNotificationShowsTheWeatherWhileSwitchedOn() {
        WeatherDataBean now = storeServerWeather();
        WeatherWidgetService.updateWeather(app, false);
        ServiceController<LockScreenService> service = startedService(LockScreenService.class);
        Notification shown = resident();
        assertNotNull(shown);
        // apply inflates the RemoteViews into real views so their texts can be read.
        View small = shown.contentView.apply(app, null);
        assertEquals("西湖区", text(small, R.id.city_name));
        assertEquals(String.valueOf(now.tem), text(small, R.id.tmp));
        assertEquals(now.daydesc, text(shown.bigContentView.apply(app, null), R.id.tv_desc));
        // The saved intent inside the shadow PendingIntent shows that a tap opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The switch under this id turns the resident notification off and stores "cancel".
        setting.findViewById(R.id.sw_night_mode).performClick();
        assertEquals("cancel", PreferenceUtils.getString(app, "ISNotification"));
        // The switch asks for a new service start; passing that intent to the same service as
        // start 2 applies the change.
        service.withIntent(nextStart(LockScreenService.class)).startCommand(0, 2);
        assertNull(resident());
        // The ForegroundEnablingService that the change starts stops itself, and the notification
        // stays gone.
        assertTrue(shadowOf(startedService(ForegroundEnablingService.class).get()).isStoppedBySelf());
        assertNull(resident());

        TestMain.tap(setting.findViewById(R.id.sw_night_mode)); // a second tap, past the tap debounce
        // Start 3 applies the switch turned back on, so the notification returns.
        service.withIntent(nextStart(LockScreenService.class)).startCommand(0, 3);
        assertNotNull(resident());
    }

    @Test
    public void voiceButtonSpeaksTheLocatedCitysBroadcastInTheForeground() {
        WeatherDataBean now = storeServerWeather();
        View widget = widgets.getViewFor(place(WeatherWidgetProvider2.class, R.layout.widget_item2));
        widget.findViewById(R.id.voice).performClick();
        // The voice button's start request is run as a service, which goes to the foreground under
        // id 12.
        ServiceController<BackgroundSoundService> service = startedService(BackgroundSoundService.class);
        assertEquals(12, shadowOf(service.get()).getLastForegroundNotificationId());

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test reports engine start-up success itself; only after it does the service speak.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The spoken text joins the fixed prefix, the district name and the stored broadcast text
        // with no separators.
        assertEquals("晴空助手为您预报，西湖区" + now.bobao_text, shadowOf(tts).getLastSpokenText());
    }
}

/*
 * Plays Umeng push messages through the push agent's delivery and follows each shown
 * notification's tap to the activity it starts. Setup records privacy consent and starts push as
 * the app does. message builds a notification-type message whose extra map carries a "position"
 * action code and its data. deliverAndTap finds the notification by the hash of the message id,
 * fires its content intent and reads the next started activity. The tests cover a tap with the app
 * in front, a tap while the process is cached, and the vendor channel's landing screen. In the
 * cached case the action is stored and replayed once MainActivity starts.
 */
package com.gartelin.weather.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gartelin.lib_basic.component.SimpleBrowserActivity;
import com.gartelin.lib_basic.config.BrowserConfig;
import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.ThirdPartySdkManager;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.gartelin.weather.ui.mine.MineOpinionActivity;
import com.gartelin.weather.ui.push.MipushTestActivity;
import com.gartelin.weather.ui.weather.WeatherAlertActivity;
import com.google.android.material.tabs.TabLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.xy.xylibrary.utils.SaveShare;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.util.PreferenceUtils;

/** Umeng push messages with a custom action, from arrival through the tap to the screen they open. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ServerTest {
    /**
     * One alert entry in the JSON form the alert screen reads from the push extra; its single item
     * becomes the one tab checked later.
     */
    private static final String ALERT = "{\"status\":\"1\",\"title\":\"杭州市气象台\",\"alerts\":["
            + "{\"alarm_type\":\"暴雨\",\"alarm_level\":\"橙色\",\"alarm_title\":\"杭州市发布暴雨橙色预警\",\"alarm_desc\":\"预计未来6小时降雨量将达50毫米以上\"}]}";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pushRegistered() {
        // As BasicApp does on a launch after the privacy consent.
        SaveShare.saveValue(app, "privacy", "privacy");
        ThirdPartySdkManager.getInstance().initSocialAndPush();
        // Idles the main looper so work posted during push initialisation finishes before any
        // message arrives.
        TestMain.idle();
    }

    private static UMessage message(String id, String... extra) throws JSONException {
        JSONObject extras = new JSONObject();
        // Extras come as key, value pairs, so the count must be even.
        for (int i = 0; i < extra.length; i += 2) {
            extras.put(extra[i], extra[i + 1]);
        }
        // The title carries "/-" plus the id, while deliverAndTap expects the shown title without
        // that suffix.
        return new UMessage(new JSONObject()
                .put("msg_id", id)
                .put("display_type", UMessage.DISPLAY_TYPE_NOTIFICATION)
                .put("body", new JSONObject().put("title", "天气提醒/-" + id).put("text", "点击查看")
                        .put("after_open", UMessage.NOTIFICATION_GO_CUSTOM).put("builder_id", 1))
                .put("extra", extras));
    }

    /** Delivers the message, taps the notification it shows and gives the screen that opens. */
    private Intent deliverAndTap(UMessage msg) throws Exception {
        PushAgent.getInstance(app).deliverMessage(msg);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the hash code of the message id, the id under which
        // the app posts it.
        Notification shown = shadowOf(nm).getNotification(msg.msg_id.hashCode());
        assertEquals("天气提醒", shown.extras.getString(Notification.EXTRA_TITLE));
        // Sending the PendingIntent plays the tap; idling lets whatever it reaches start the final
        // screen before the queue is read.
        shown.contentIntent.send();
        TestMain.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachCustomActionOpensItsScreen() throws Exception {
        // Position 2 with a url opens the in-app browser on that url.
        Intent browser = deliverAndTap(message("2", "position", "2", "url", "http://localhost/notice"));
        assertEquals(SimpleBrowserActivity.class.getName(), screen(browser));
        // The browser config is read under the extra key written out in full.
        assertEquals("http://localhost/notice", browser.<BrowserConfig>getParcelableExtra("com.gartelin.lib_basic.utils.EXTRA").url);

        Intent alert = deliverAndTap(message("3", "position", "3", "alertjosn", ALERT));
        assertEquals(WeatherAlertActivity.class.getName(), screen(alert));
        // Building the alert screen from the started intent checks that the carried JSON parses:
        // one alert gives one tab.
        WeatherAlertActivity alertScreen = Robolectric.buildActivity(WeatherAlertActivity.class, alert).setup().get();
        assertEquals(1, ((TabLayout) alertScreen.findViewById(R.id.tabs)).getTabCount());

        assertEquals(MineOpinionActivity.class.getName(), screen(deliverAndTap(message("4", "position", "4"))));
        // With no position, the tap opens only the splash screen.
        assertEquals(SplashActivity.class.getName(), screen(deliverAndTap(message("5"))));
    }

    @Test
    public void inTheBackgroundTheActionWaitsForMainActivity() throws Exception {
        // A single cached process entry for this package makes the app count as in the background,
        // so the tap opens the splash screen and saves the action code.
        ActivityManager.RunningAppProcessInfo cached = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(cached));
        assertEquals(SplashActivity.class.getName(), screen(deliverAndTap(message("3", "position", "3", "alertjosn", ALERT))));
        // pushType keeps the position code for the later replay.
        assertEquals("3", PreferenceUtils.getString(app, "pushType"));

        // A stored city lets MainActivity complete setup, where the saved action is replayed as
        // the alert screen with the same JSON.
        TestMain.addHangzhou();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent replayed = shadowOf(app).getNextStartedActivity();
        assertEquals(WeatherAlertActivity.class.getName(), screen(replayed));
        // The JSON passes through unchanged under the "alertjosn" key, spelt as in the code.
        assertEquals(ALERT, replayed.getStringExtra("alertjosn"));
    }

    @Test
    public void vendorChannelScreenHandsTheMessageToTheApp() throws Exception {
        // The vendor channel hands the whole message JSON to its landing screen in a "body" extra.
        Intent tapped = new Intent(app, MipushTestActivity.class)
                .putExtra("body", message("2", "position", "2", "url", "http://localhost/notice").getRaw().toString());
        MipushTestActivity landing = Robolectric.buildActivity(MipushTestActivity.class, tapped).setup().get();
        assertEquals(SplashActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
        // The landing screen starts the splash screen, closes itself and stores the action code
        // and url, as in the background case.
        assertTrue(landing.isFinishing());
        assertEquals("2", PreferenceUtils.getString(app, "pushType"));
        assertEquals("http://localhost/notice", PreferenceUtils.getString(app, "pushUrl"));
    }
}

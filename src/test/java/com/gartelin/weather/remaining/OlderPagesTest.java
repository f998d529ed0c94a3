/*
 * Checks two older pages that need no server. CancelNoticeService is started with a hand-made
 * Notification extra and posts notification id 1; its RemoteViews are inflated so their texts can
 * be read. LifeIndexActivity is built with no extras and must show clothing advice, with a
 * coloured span on its weather line. The After hook cancels the service's static timer so it
 * cannot run on into later tests.
 */
package com.gartelin.weather.remaining;

import static com.gartelin.weather.TestMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.gartelin.weather.R;
import com.gartelin.weather.entity.notification.Notification;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.service.CancelNoticeService;
import com.gartelin.weather.ui.weather.LifeIndexActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Older pages and services that stand on their own: the weather notification service and the clothing page. */
@RunWith(RobolectricTestRunner.class)
public class OlderPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopNoticeTimer() {
        // noticeTimer is static and is null when no test has started the service.
        if (CancelNoticeService.noticeTimer != null) {
            CancelNoticeService.noticeTimer.cancel();
        }
    }

    @Test
    public void noticeServicePostsTheWeatherItIsHandedAndOpensTheApp() {
        Notification weather = new Notification();
        weather.city = "西湖区";
        weather.tmp = "9";
        weather.tmp_max_min = "5~12℃";
        weather.qlty = "良";
        weather.cond_txt = "多云";
        weather.cond_code = "多云";
        // buildService hands the Intent, carrying the Notification under the extra key
        // "notification", to startCommand after create.
        Robolectric.buildService(CancelNoticeService.class, new Intent(app, CancelNoticeService.class).putExtra("notification", weather))
                .create().startCommand(0, 1);

        // Id 1 is where the posted notification is expected. apply inflates its RemoteViews into
        // real views so their texts can be read.
        android.app.Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertNotNull(shown);
        View view = shown.contentView.apply(app, null);
        assertEquals("西湖区", text(view, R.id.city_name));
        // The update line is fixed text with a leading space, while the temperature gets ℃
        // appended to the given value.
        assertEquals(" 刚刚更新", text(view, R.id.city));
        assertEquals("9℃", text(view, R.id.tmp));
        assertEquals("多云", text(view, R.id.cond_txt));
        assertEquals("5~12℃", text(view, R.id.tmp_max_min));
        assertEquals("良", text(view, R.id.qlty));
        // Tapping the notification must open the app: the content PendingIntent's saved Intent
        // targets MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void clothingPageShowsItsAdviceWithTheWeatherHighlighted() {
        LifeIndexActivity page = Robolectric.buildActivity(LifeIndexActivity.class).setup().get();
        assertEquals("穿衣指数", page.getToolBarTitle().getText().toString());
        assertEquals("短袖", text(page.getWindow().getDecorView(), R.id.tv_clothing));
        // The weather line is a Spanned. Its colour span starts at index 3, right after the
        // three-character label, and uses colour 0xDE000000.
        Spanned weather = (Spanned) ((TextView) page.findViewById(R.id.tv_weather)).getText();
        assertEquals("天气：多云", weather.toString());
        ForegroundColorSpan span = weather.getSpans(0, weather.length(), ForegroundColorSpan.class)[0];
        assertEquals(3, weather.getSpanStart(span));
        assertEquals(0xDE000000, span.getForegroundColor());
    }
}

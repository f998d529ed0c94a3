package com.gartelin.weather.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gartelin.weather.ServerTest;
import com.gartelin.weather.callback2.CalendarContract;
import com.gartelin.weather.callback2.ShareContract;
import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.entity.body.ShareBody;
import com.gartelin.weather.entity.body.UserIdBody;
import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.body.WeatherOpinionBody;
import com.gartelin.weather.entity.original.FestivalResults;
import com.gartelin.weather.entity.original.HuangLiResults;
import com.gartelin.weather.entity.original.WeatherFeedBackResults;
import com.gartelin.weather.entity.original.WeatherHomePage;
import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;
import com.gartelin.weather.entity.original.weathers.WeatherResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** WeatherInfoDataSource, CalendarDataSource and ShareDataSource against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherCalendarShareDataTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void weatherIsComputedFromThePlaceSameInputSameAnswer() {
        WeatherResults hangzhou = serverWeather(30.27, 120.15);
        WeatherResults again = serverWeather(30.27, 120.15);
        WeatherResults harbin = serverWeather(45.80, 126.53);
        assertEquals(40, hangzhou.weather.weatherday.weatherdatas.size());
        assertEquals(24, hangzhou.weather.weatherhour.weatherdatas.size());
        assertEquals(hangzhou.weather.weatherrealtime.weatherdata.tem, again.weather.weatherrealtime.weatherdata.tem);
        assertNotEquals(hangzhou.primaryKey, again.primaryKey);
        assertNotEquals(hangzhou.weather.weatherday.weatherdatas.get(0).maxtem
                + "/" + hangzhou.weather.weatherday.weatherdatas.get(0).mintem,
                harbin.weather.weatherday.weatherdatas.get(0).maxtem + "/" + harbin.weather.weatherday.weatherdatas.get(0).mintem);
        assertNotNull(hangzhou.aqi);
        assertNotNull(hangzhou.ali_yun_tts);
    }

    @Test
    public void widgetWeatherHomePageAndTyphoon() {
        WeatherInfoBody body = new WeatherInfoBody(context);
        body.lat = 39.90;
        body.lng = 116.40;
        WeatherInfoDataSource.getInstance().loadWidgetWeather(view(WeatherContract.WidgetWeatherView.class), body);
        WeatherDataEntity widget = awaitCall("completeWidgetWeather");
        assertNotNull(widget.result.weather.weatherrealtime.weatherdata.wea);

        WeatherInfoDataSource.getInstance().loadHomePage(view(WeatherContract.HomePageView.class));
        WeatherHomePage home = awaitCall("showHomePage");
        assertNotNull(home.huangli);
        WeatherInfoDataSource.getInstance().loadTyphoon(view(WeatherContract.TyphoonView.class));
        String typhoon = awaitCall("showTyphoon");
        assertTrue(typhoon.startsWith("http"));
    }

    @Test
    public void weatherFeedbackListsKindsAndTakesAReport() {
        WeatherInfoDataSource.getInstance().loadWeatherFeedbackList(view(WeatherContract.WeatherFeedbackView.class));
        List<WeatherFeedBackResults> kinds = awaitCall("showFeedbackList");
        assertFalse(kinds.isEmpty());
        WeatherOpinionBody report = new WeatherOpinionBody(context);
        report.lat = 30.27;
        report.lng = 120.15;
        report.type = kinds.get(0).type;
        WeatherInfoDataSource.getInstance().submitFeedback(view(WeatherContract.WeatherFeedbackView.class), report);
        assertNotNull(awaitCall("showFeedbackResult"));
    }

    @Test
    public void almanacGivesTheLunarDateOfTheAskedDayAndFestivalsOfItsYear() {
        CalendarDataSource.getInstance().loadHuangli(view(CalendarContract.HuangLiView.class), "2025-01-29");
        HuangLiResults day = awaitCall("showHuangli");
        assertEquals("正月", day.nongli_month);
        assertEquals("初一", day.nongli_day);

        CalendarDataSource.getInstance().loadFestivals(view(CalendarContract.CalendarListView.class), "2025-01-01");
        List<FestivalResults> festivals = awaitCall("showFestivals");
        assertTrue(festivals.stream().anyMatch(f -> f.date.startsWith("2025-01-29T") && "春节".equals(f.remark)));

        CalendarDataSource.getInstance().loadDreamPopular(view(CalendarContract.CalendarListView.class));
        assertFalse(this.<List<?>>awaitCall("showDreamPopular").isEmpty());
    }

    @Test
    public void uploadedShareImageIsServedAndTheShareIsListedForTheUser() throws Exception {
        File picture = new File(context.getCacheDir(), "share.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        ShareDataSource.getInstance().saveShareImg2(view(ShareContract.ShareView.class), picture);
        String url = awaitCall("completeSaveShareImg");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        ShareBody share = new ShareBody(context);
        share.img = url;
        share.txt = "今天晴";
        ShareDataSource.getInstance().saveShare2(view(ShareContract.ShareView.class), share);
        awaitCall("completeSaveShare");
        ShareDataSource.getInstance().loadShareImgs(view(ShareContract.ShareView.class), new UserIdBody(context));
        List<String> texts = awaitCall("completeShareTxts");
        assertTrue(texts.contains("今天晴"));
        ShareDataSource.getInstance().loadShareTxts(view(ShareContract.ShareView.class), new UserIdBody(context));
        List<String> images = awaitCall("completeShareImgs");
        assertTrue(images.contains(url));
    }
}

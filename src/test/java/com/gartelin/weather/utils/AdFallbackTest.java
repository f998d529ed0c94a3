/*
 * Checks that ad requests end in their no-ad path in this test environment, where the tests expect
 * no ad to be served. One test builds the quit dialog's info ad loader on that dialog's own views.
 * It waits for the ad container to hide and checks that the empty-image placeholder stays. The
 * other test requests a splash ad and records which listener callbacks fire. Both wait with
 * TestMain.await because the results arrive asynchronously.
 */
package com.gartelin.weather.utils;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartelin.weather.R;
import com.gartelin.weather.TestMain;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.controller.StartAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Every ad request of the app ends in its no-ad path against the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {
    /**
     * One plain activity serves as context and host for every ad view the tests build.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    @Test
    public void quitDialogInfoAdGetsNoAdAndKeepsThePlaceholder() {
        // Ads are switched on first, so the load request path is the one exercised.
        RomUtils.isOpenAd = true;
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_main_quit, null);
        RelativeLayout container = dialog.findViewById(R.id.quit_container_ad);
        InfoAdLoader loader = new InfoAdLoader.InfoAdLoaderBuilder(activity)
                .setAutoLoad(true)
                .setSlotId("887000012")
                .setContainerLayout(container)
                .setInfoLayout(dialog.findViewById(R.id.quit_stencil_ad_container))
                .setAdContainer((NativeAdContainer) dialog.findViewById(R.id.gdt_ad_container))
                .setDownloadLayout((LinearLayout) dialog.findViewById(R.id.gdt_ad_layout))
                .setAdImage((ImageView) dialog.findViewById(R.id.image))
                .setDescText((TextView) dialog.findViewById(R.id.tv_title))
                .build();
        loader.loadAd();
        // The container going to GONE is the visible end of the failed request; polling avoids
        // depending on which thread reports it.
        TestMain.await(() -> container.getVisibility() == View.GONE);
        // The placeholder image stays visible in the ad's place.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.image_empty).getVisibility());
    }

    @Test
    public void splashAdReportsNoAdSoTheStartGoesOn() {
        // Only onADDismissed and onNoAD record anything; the other callbacks are left empty.
        StartAd.getStartAd().Ad(activity, RomUtils.APPID, "887000001", RomUtils.APPKEY, new RelativeLayout(activity), new ZTSplashADListener() {
            public void onADDismissed() { events.add("dismissed"); }
            public void onNoAD(String code, String msg) { events.add("noAd"); }
            public void onADExposure() { }
            public void onADLoaded(long expireTimestamp) { }
            public void onADTick(long luintilFinished) { }
            public void onADClicked() { }
            public void onADPresent() { }
        });
        TestMain.await(() -> !events.isEmpty());
        // Requires exactly one event, the no-ad report, with no dismissal before or after it.
        assertEquals(List.of("noAd"), events);
    }
}

/*
 * Drives MainActivity under Robolectric on the ServerTest base, with consent and a Hangzhou city
 * stored before each test. Tabs are checked through the fragment manager: the visible tab is the
 * fragment that is not hidden and has a tab-prefixed tag, and dialogs are found by the BasicDialog
 * tag. Each test builds a fresh activity and calls TestMain's idle, settle or await helpers
 * between its actions and its assertions.
 */
package com.gartelin.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.ui.fortyday.FortDayWeatherFragment;
import com.gartelin.weather.ui.news.NewsFragment;
import com.gartelin.weather.ui.weather.AirQualityFragment;
import com.gartelin.weather.ui.weather.WeatherPagerFragment;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PreferenceUtils;

/** MainActivity: tabs, Back, the update check, the quit dialog and a stored push action. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void savedCity() {
        // Stores the same privacy value the splash saves on agreement, so the main screen starts
        // as it would for a user who has already consented.
        SaveShare.saveValue(app, "privacy", "privacy");
        TestMain.addHangzhou();
    }

    /**
     * Returns the first fragment that is visible and has a tab-prefixed tag, or null when there is
     * none; tabs are told apart by hidden state, so a tab switch shows up as a different
     * non-hidden fragment.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden() && fragment.getTag() != null && fragment.getTag().startsWith("tab")) {
                return fragment;
            }
        }
        return null;
    }

    private static boolean hasDialog(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("BasicDialog") != null;
    }

    @Test
    public void tabsSwitchAndBackFromFortyDayOrAirReturnsToWeather() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh start lands on the weather pager, which is tab 0.
        assertTrue(shown(main) instanceof WeatherPagerFragment);
        main.setCurrentTab(1);
        TestMain.idle();
        assertTrue(shown(main) instanceof FortDayWeatherFragment);
        // Back from the forty-day tab returns to the weather tab instead of leaving the app.
        main.onBackPressed();
        TestMain.idle();
        assertTrue(shown(main) instanceof WeatherPagerFragment);
        main.setCurrentTab(2);
        TestMain.idle();
        assertTrue(shown(main) instanceof AirQualityFragment);
        main.onBackPressed();
        TestMain.idle();
        // Back from the air tab is checked by position; 0 is the weather tab, as the first
        // assertion showed.
        assertEquals(0, main.getCurrentPosition());
        main.setCurrentTab(3);
        TestMain.idle();
        assertTrue(shown(main) instanceof NewsFragment);
    }

    @Test
    public void backFromWeatherShowsTheQuitDialogWhenItsAdIsOnElseLeaves() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestMain.settle();
        // Startup may already have shown a BasicDialog, as the update test shows; dismissing every
        // one here means hasDialog later reports only the quit dialog.
        main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "BasicDialog".equals(f.getTag())).forEach(f -> ((androidx.fragment.app.DialogFragment) f).dismissAllowingStateLoss());
        TestMain.idle();
        // With ads off, Back from the weather tab starts a HOME-category intent, which sends the
        // user to the launcher with no dialog.
        RomUtils.isOpenAd = false;
        main.onBackPressed();
        assertEquals("android.intent.category.HOME", shadowOf(app).getNextStartedActivity().getCategories().iterator().next());

        // With both switches on, Back shows the quit dialog instead and starts nothing.
        RomUtils.isOpenAd = true;
        RomUtils.MainQuitAdSwitch = true;
        main.onBackPressed();
        TestMain.idle();
        assertTrue(hasDialog(main));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Rotated while it shows, the rebuilt screen drops the dialog.
        controller.recreate();
        TestMain.idle();
        // The check looks for any fragment view that holds the quit button rather than for the
        // tag, so any rebuilt dialog using that layout would fail it.
        assertNull(controller.get().getSupportFragmentManager().getFragments().stream()
                .map(Fragment::getView).filter(v -> v != null && v.findViewById(R.id.btn_quit) != null).findFirst().orElse(null));
    }

    @Test
    public void updateDialogShowsOnlyForANewerReleaseAndHandsItsDownloadToTheInstaller() throws Exception {
        // The system creates the download service that the dialog binds, as on a device.
        System.setProperty("robolectric.bindRealServices", "true");
        MainActivity older = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The installed version is older than the served release, so the update dialog appears
        // without any user action.
        TestMain.await(() -> hasDialog(older));
        View dialog = older.getSupportFragmentManager().findFragmentByTag("BasicDialog").getView();
        TestMain.tap(dialog.findViewById(R.id.btn_confirm));
        // The confirm tap starts the download; the test waits for the progress text to read 100%
        // before it looks for the installer intent.
        TestMain.await(() -> "100%".equals(TestMain.text(dialog, R.id.tv_progress)));
        Intent install = TestMain.next(app);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith(".apk"));
        // The property is cleared so that later tests in the same JVM bind services the default
        // way again.
        System.clearProperty("robolectric.bindRealServices");

        // Raising the installed versionName to 9.9.9 makes the running build at least as new as
        // the release, so no dialog should appear.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "9.9.9";
        shadowOf(app.getPackageManager()).installPackage(info);
        MainActivity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestMain.settle();
        assertTrue(!hasDialog(current));
    }

    @Test
    public void storedPushActionIsReplayedOnResume() {
        // A stored push action of 1 is picked up on resume; the test expects tab 2 and an emptied
        // preference, so the action is replayed only once.
        PreferenceUtils.putString(app, "pushType", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestMain.idle();
        assertEquals(2, main.getCurrentPosition());
        assertTrue(PreferenceUtils.getString(app, "pushType").isEmpty());
        assertNotNull(shown(main));
    }
}

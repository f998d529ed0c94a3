/*
 * Runs SplashActivity from a launcher intent and follows each branch of its start chain: the
 * privacy dialog, the permission answer, a splash ad's callbacks and the choice of the next
 * screen. launch and agreeAndGrant are public statics, so other tests can drive the chain the same
 * way. Stored consent under the privacy key skips the dialog, and a location set through TestMain
 * decides whether the user reaches the main screen or must pick a city.
 */
package com.gartelin.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.gartelin.lib_basic.component.SimpleBrowserActivity;
import com.gartelin.weather.R;
import com.gartelin.weather.ServerTest;
import com.gartelin.weather.TestMain;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.ui.city.CitySearchActivity;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's start chain: privacy consent, device login, switches, location, next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup drives the activity through create, start and resume, so the privacy dialog or the
     * permission request is already up when this returns.
     */
    public static ActivityController<SplashActivity> launch() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    /** Agrees in the privacy dialog and answers the permission request as the system would. */
    public static void agreeAndGrant(SplashActivity splash) {
        // In this dialog, cancel is the agreeing button; confirm is the one that finishes the
        // splash, as the disagree test asserts.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // Answers with exactly the permissions the splash asked for, each one granted, using the
        // splash's own request code.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(SplashActivity.PERMISSION_REQUEST_CODE, asked, granted);
    }

    @Test
    public void privacyLinksOpenTheBrowserAndDisagreeCloses() {
        SplashActivity splash = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Both links open a screen without closing the dialog, so the dialog is still there for
        // the disagree click.
        dialog.findViewById(R.id.Privacy_Policy).performClick();
        assertEquals(SimpleBrowserActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.service_contract).performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());

        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing finishes the splash and stores no consent.
        assertTrue(SaveShare.getValue(app, "privacy").isEmpty());
    }

    @Test
    public void locatedNewUserGoesToMainWithLoginSwitchesAndLocatedCity() {
        TestMain.setLocation(app, 30.2741, 120.1551, "西湖区");
        SplashActivity splash = launch().get();
        agreeAndGrant(splash);

        Intent next = TestMain.next(app);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SaveShare.getValue(app, "privacy").isEmpty());
        // Device login and the ad switch both arrive later, so the test waits until a user id is
        // stored and isOpenAd is set.
        TestMain.await(() -> !SaveShare.getValue(app, "userId").isEmpty() && RomUtils.isOpenAd);
        assertEquals("西湖区", CityManager.getInstance().getLocationCity().getCity_name());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashAdThatTicksOutAndIsThenDismissedStartsTheNextScreenOnce() {
        SaveShare.saveValue(app, "privacy", "privacy");
        SplashActivity splash = launch().get();
        // Clearing the list first means only the starts caused by the ad callbacks are counted.
        shadowOf(app).clearNextStartedActivities();
        splash.onADTick(800);
        // A tick followed by a dismissal must start the next screen exactly once: one intent, then
        // none.
        splash.onADDismissed();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutCityOrFixTheUserChoosesACity() {
        SaveShare.saveValue(app, "privacy", "privacy");
        ActivityController<SplashActivity> controller = launch();
        SplashActivity splash = controller.get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Every entry of the zero-filled result array equals PERMISSION_GRANTED, which is 0. No
        // location was set, so there is no fix and the city search opens.
        splash.onRequestPermissionsResult(SplashActivity.PERMISSION_REQUEST_CODE, asked, new int[asked.length]);

        Intent next = TestMain.next(app);
        assertEquals(CitySearchActivity.class.getName(), next.getComponent().getClassName());
        // isJumpMain tells the search to open the main screen after a pick, as the city search
        // test shows.
        assertTrue(next.getExtras().getBoolean("isJumpMain"));
    }
}

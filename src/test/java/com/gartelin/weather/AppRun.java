/*
 * Walks the app end to end under Robolectric with native graphics, against the server that
 * ServerTest starts for the class. It sets a device location, passes the start chain from
 * SplashActivity and opens MainActivity. It then adds a second city through the city screens and
 * visits tabs 1 to 3 and the screens they open. Each step saves a numbered PNG through snap.
 * Robolectric only records activity starts, so open, finish and closeDialogs drive those
 * transitions. TestMain waits on the main looper between steps.
 */
package com.gartelin.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.lib_basic.component.BasicFragment;
import com.gartelin.weather.databinding.FragmentAirQualityBinding;
import com.gartelin.weather.databinding.FragmentFortDayBinding;
import com.gartelin.weather.databinding.FragmentTabNewsBinding;
import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.StartChainTest;
import com.gartelin.weather.ui.guide.SplashActivity;
import com.gartelin.weather.ui.weather.WeatherPagerFragment;
import com.gartelin.weather.ui.weather.apdater.MyPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;


/**
 * The start command (see README): runs the app from its launcher activity against the stand-in
 * server, as a new user would: the start chain, a second city added through the city screens,
 * both weather pages scrolled through their sections, the 40-day, air and news tabs and the
 * screens they open. Saves a PNG of each under target/screens. Native graphics: needs x86_64.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppRun extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the screenshots saved so far. snap increments it before naming a file, so the first
     * file is 01-splash-privacy.png.
     */
    private int shot;

    @Test
    public void run() throws IOException {
        // The location fix and geocoder answer are set before any activity starts, so the app's
        // first location lookup finds them.
        TestMain.setLocation(app, 30.2741, 120.1551, "西湖区");
        SplashActivity splash = StartChainTest.launch().get();
        snap("splash-privacy", splash);
        StartChainTest.agreeAndGrant(splash);

        // MainActivity is built from the intent that the start chain asked the system to start,
        // because Robolectric records that request instead of launching it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, TestMain.next(app)).setup();
        MainActivity main = controller.get();
        TestMain.settle();
        snap("main-update-dialog", main);
        // Dismisses the dialog fragments shown on start, which were captured just above, so later
        // taps and shots show the main window.
        closeDialogs(main);
        WeatherPagerFragment pager = (WeatherPagerFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        snapPage("weather-1", main, pager);

        // A second city through the app's own city screens: header add -> manage -> add -> search.
        Activity manage = open(pager.binding.addImage, "city-manage");
        // MainActivity is paused and stopped while the city screens cover it, then restarted and
        // resumed after the pick below, following the system's lifecycle order.
        controller.pause().stop();
        Activity search = open(manage.findViewById(R.id.addCity), null);
        ((EditText) search.findViewById(R.id.et_search)).setText("北京");
        RecyclerView hits = search.findViewById(R.id.searchRecycler);
        // Search results arrive asynchronously, so the test waits until the recycler has at least
        // one row before tapping the first.
        TestMain.await(() -> hits.getChildCount() > 0);
        snap("city-search", search);
        TestMain.tap(hits.getChildAt(0).findViewById(R.id.tv_city));
        controller.restart().resume();
        // The pager having two pages shows that the picked city was added beside the first one.
        TestMain.await(() -> pager.binding.viewPager.getAdapter().getCount() == 2);
        snapPage("weather-2", main, pager);
        pager.binding.viewPager.setCurrentItem(0);
        snap("weather-swiped-back", main);

        main.setCurrentTab(1);
        TestMain.settle();
        snap("forty-day", main);
        FragmentFortDayBinding forty = binding(main, "tab1");
        // Scrolls so that the trend view sits 200 px below the scroll view's top edge. top gives
        // the view's offset inside the scroll view.
        forty.scrollView.scrollTo(0, top(forty.tempTrendView, forty.scrollView) - 200);
        snap("forty-day-trends", main);
        forty.scrollView.scrollTo(0, 0);
        TestMain.tap(forty.ivNext);
        snap("forty-day-next-month", main);
        finish(open(forty.tvTempDays, "temp-change"));
        finish(open(forty.tvRainDays, "rain-change"));

        main.setCurrentTab(2);
        TestMain.settle();
        snap("air", main);
        FragmentAirQualityBinding air = binding(main, "tab2");
        air.verticalScrollView.scrollTo(0, top(air.hourAirQuality, air.verticalScrollView) - 200);
        snap("air-hour-day", main);
        air.verticalScrollView.scrollTo(0, 0);
        finish(open(air.dashBoard, "aqi-index"));

        main.setCurrentTab(3);
        TestMain.settle();
        snap("news", main);
        FragmentTabNewsBinding news = binding(main, "tab3");
        news.tabs.getTabAt(2).select();
        TestMain.settle();
        snap("news-channel", main);
    }

    /**
     * Sums getTop from view up to, but not including, ancestor, which gives view's offset within
     * ancestor. For example, a view at top 50 inside a child at top 300 of ancestor gives 350.
     * ancestor must be one of view's ancestors.
     */
    private static int top(View view, View ancestor) {
        int top = 0;
        for (View v = view; v != ancestor; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return top;
    }

    /** Clicks a view that starts an activity, starts it as the system would and snaps it. */
    private Activity open(View view, String name) throws IOException {
        TestMain.tap(view);
        // The tap only records the start request. The activity is then built from that recorded
        // intent and taken through setup.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        TestMain.settle();
        // A null name skips the shot. The search screen is opened this way because it is captured
        // only after its results arrive.
        if (name != null) {
            snap(name, activity);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Loads the class named by the intent's component. A missing class fails the run with
            // an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void finish(Activity activity) {
        activity.finish();
        // Idling after finish lets the looper process the finish before the next step.
        TestMain.idle();
    }

    /** The selected weather page: once loaded, then scrolled down through its sections. */
    private void snapPage(String name, MainActivity main, WeatherPagerFragment pager) throws IOException {
        // Waits until the selected page's fragment has a view whose recycler holds more than one
        // item.
        TestMain.await(() -> page(pager) != null && page(pager).getAdapter().getItemCount() > 1);
        RecyclerView list = page(pager);
        TestMain.settle();
        snap(name, main);
        // Takes at most four extra shots, each after scrolling three quarters of the list's height
        // (900 px on a 1200 px list). It stops early once the list cannot scroll further down.
        for (int i = 1; i <= 4 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight() * 3 / 4);
            snap(name + "-scrolled-" + i, main);
        }
        // Returns the list to the top, so the page starts at its first section when it is shown
        // again.
        list.scrollToPosition(0);
        TestMain.idle();
    }

    private static RecyclerView page(WeatherPagerFragment pager) {
        Fragment page = ((MyPagerAdapter) pager.binding.viewPager.getAdapter()).getPrimaryFragment();
        // Gives null until the adapter has a primary fragment with a created view. snapPage's
        // await keeps polling until then.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler);
    }

    private static <B extends ViewDataBinding> B binding(MainActivity main, String tab) {
        // Finds the tab's fragment by tag and returns its binding, typed as whatever binding the
        // caller assigns it to.
        return ((BasicFragment) main.getSupportFragmentManager().findFragmentByTag(tab)).getBindView();
    }

    private static void closeDialogs(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        TestMain.idle();
    }

    /**
     * Draws the activity's window, with any dialog on top, into target/screens/NN-name.png, a
     * second after the last step (animations and page scrolls done).
     */
    private void snap(String name, Activity activity) throws IOException {
        // Moves the main looper's clock one second ahead before drawing, so pending animations and
        // scrolls finish first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes any transparent area of the window come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        // Each dialog has its own window, so every showing dialog gets a translucent black dim and
        // is then drawn centred on the bitmap. For example, a 600 px wide dialog on the 720 px
        // wide bitmap is shifted 60 px right.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d zero-pads the counter, so the third shot becomes 03-name.png and the files sort in
        // step order.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

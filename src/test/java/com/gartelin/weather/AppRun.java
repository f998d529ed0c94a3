package com.gartelin.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gartelin.weather.ui.MainActivity;
import com.gartelin.weather.ui.StartChainTest;
import com.gartelin.weather.ui.guide.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): runs the app from its launcher activity against the stand-in
 * server, as a new user would, and saves a PNG of each screen it reaches under target/screens.
 * Native graphics: needs an x86_64 machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppRun extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int shot;

    @Test
    public void run() throws IOException {
        StartChainTest.setLocation(app, 30.2741, 120.1551, "西湖区");
        SplashActivity splash = StartChainTest.launch().get();
        snap("splash-privacy", splash);
        StartChainTest.agreeAndGrant(splash);
        Intent[] next = new Intent[1];
        TestMain.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        TestMain.settle();
        snap("main-update-dialog", main);
        closeDialogs(main);
        TestMain.settle();
        snap("main-weather", main);
        String[] tabs = {"main-weather", "main-forty-day", "main-air", "main-news"};
        for (int i = 1; i < tabs.length; i++) {
            main.setCurrentTab(i);
            TestMain.settle();
            snap(tabs[i], main);
        }
    }

    private static void closeDialogs(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        TestMain.idle();
    }

    /** Draws the activity's window, with any dialog on top, into target/screens/NN-name.png. */
    private void snap(String name, Activity activity) throws IOException {
        TestMain.idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity || dialog.isShowing() && dialog.getContext() != null) {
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
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

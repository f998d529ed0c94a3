/*
 * Static helpers that build intents and start activities from a given context: picking or
 * capturing an image for a result, dialing a number, opening a URL either in the device browser or
 * in SimpleBrowserActivity, and launching activity classes with optional extras. The browser entry
 * points fill a BrowserConfig and route it through startBrowser, which chooses the path by
 * isSystem. Methods that ask for a result cast the context to Activity, so they need an activity
 * context, while the others call Context.startActivity directly.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.gartelin.lib_basic.component.SimpleBrowserActivity;
import com.gartelin.lib_basic.config.BrowserConfig;

import java.io.File;

public class IntentUtils {

    /**
     * Bundle key under which startBrowser stores the BrowserConfig parcelable for
     * SimpleBrowserActivity to read.
     */
    public static final String EXTRA = "com.gartelin.lib_basic.utils.EXTRA";

    public static void pickImage(Context context) {
        // The result arrives in the caller's onActivityResult with request code 2, and the context
        // must be an Activity or the cast throws ClassCastException.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, 2);
    }

    public static void captureImage(Context context, File imageFile) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        // From API 23 the camera receives a content URI from the FileProvider registered under the
        // package name plus ".fileprovider", while older releases get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        // The camera writes the full image into imageFile through EXTRA_OUTPUT and answers with
        // request code 1.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    public static void dialPhone(Context context, String number) {
        // Dashes and commas are stripped before the tel: URI is built, so "010-1234,5" dials
        // "01012345"; ACTION_DIAL opens the dialer without placing the call.
        startActivityWithAction(context, Intent.ACTION_DIAL, Uri.parse("tel:" + cleanPhoneNumber(number)));
    }

    public static void openBrowser(Context context, String url) {
        BrowserConfig browserConfig = new BrowserConfig();
        // With isSystem false, startBrowser opens the URL inside SimpleBrowserActivity with a
        // progress indicator instead of an external browser.
        browserConfig.isSystem = false;
        browserConfig.url = url;
        browserConfig.progress = true;
        startBrowser(context, browserConfig);
    }

    public static void openBrowserWithTitle(Context context, String url, String title) {
        BrowserConfig browserConfig = new BrowserConfig();
        browserConfig.isSystem = false;
        browserConfig.url = url;
        browserConfig.title = title;
        browserConfig.progress = true;
        startBrowser(context, browserConfig);
    }

    private static void startBrowser(Context context, BrowserConfig browserConfig) {
        // The system path passes only the URL, so title and progress reach only the in-app page.
        if (browserConfig.isSystem) {
            startActivityWithAction(context, Intent.ACTION_VIEW, Uri.parse(browserConfig.url));
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA, browserConfig);
            startActivityWithBundle(context, SimpleBrowserActivity.class, bundle);
        }
    }

    public static void openSystemBrowser(Context context, String url) {
        BrowserConfig browserConfig = new BrowserConfig();
        browserConfig.isSystem = true;
        browserConfig.url = url;
        startBrowser(context, browserConfig);
    }

    private static String cleanPhoneNumber(String number) {
        // A null number throws NullPointerException, and whitespace is trimmed only at the ends,
        // not inside the number.
        return number.replaceAll("-", "").replaceAll(",", "").trim();
    }

    public static void startActivity(Context context, Class<? extends Activity> targetClass) {
        startActivityWithBundle(context, targetClass, null);
    }

    public static void startActivityWithBundle(Context context, Class<? extends Activity> targetClass, Bundle params) {
        // A null bundle launches the activity with no extras, which is how startActivity reuses
        // this method.
        Intent intent = new Intent(context, targetClass);
        if (params != null) {
            intent.putExtras(params);
        }
        context.startActivity(intent);
    }

    public static void startActivityWithAction(Context context, String action, Uri uri) {
        context.startActivity(new Intent(action, uri));
    }

    public static void startActivityForResultWithFlags(Context context, Class<? extends Activity> targetClass, int requestCode) {
        Intent intent = new Intent(context, targetClass);
        if (requestCode >= 0) {
            intent.setFlags(requestCode);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResultWithExtras(Context context, Class<? extends Activity> targetClass, Bundle params, int requestCode) {
        // Extras are optional here as well, and the cast below again requires an activity context.
        Intent intent = new Intent(context, targetClass);
        if (params != null) {
            intent.putExtras(params);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}

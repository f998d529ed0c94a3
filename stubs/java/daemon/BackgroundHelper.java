// Replacement for the HelloDaemon keep-alive library (renamed package "daemon", not served): sends
// the app to the background instead of finishing it.
package daemon;

import android.app.Activity;

public class BackgroundHelper {

    public static void moveToBack(Activity activity) {
        activity.moveTaskToBack(true);
    }
}

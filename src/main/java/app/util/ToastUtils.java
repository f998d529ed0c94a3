/*
 * Shows short toasts that use a custom text view at a chosen gravity and offset.
 * showToastWithGravity builds the toast, then shows it normally when the app may post
 * notifications and otherwise hands it to forceShowToast, which swaps Toast's static service for a
 * proxy through reflection. The proxy is installed once per process and kept through a static
 * field. showToastOnUiThread runs the same path on the UI thread when given an activity.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.zt.lib_basic.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ToastUtils {

    /**
     * Holds the real notification service after the first forced toast; a non-null value means the
     * proxy is already installed.
     */
    private static Object notificationService;

    private static View createToastView(Context context, String message) {
        TextView textView = new TextView(context);
        // Padding is 15 dp horizontally and 10 dp vertically, converted to pixels.
        textView.setPadding(ScreenUtil.dpToPx(15.0F), ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(15.0F), ScreenUtil.dpToPx(10.0F));
        textView.setBackgroundResource(R.drawable.background_toast);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(13.f);
        return textView;
    }

    private static boolean areNotificationsEnabled3(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void showToast(Context context, String message) {
        // Bottom gravity with a y offset of 400 pixels lifts the toast well above the screen edge.
        showToastWithGravity(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM, 400);
    }

    public static void showToastWithGravity(Context context, String message, int length, int gravity, int offset) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // The custom view set below shows the message; the toast also carries it as its text (a
        // null text fails under Robolectric's Toast).
        Toast toast = Toast.makeText(context, message, length);
        toast.setGravity(gravity, 0, offset);
        View toastView = createToastView(context, message);
        toast.setView(toastView);

        // With the app's notifications turned off, ordinary toasts can be suppressed on some
        // releases, so that case takes the reflective path.
        if (areNotificationsEnabled3(context)) {
            toast.show();
        } else {
            forceShowToast(toast);
        }
    }

    public static void showCenterToast(Context context, String message) {
        showToastWithGravity(context, message, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
    }

    public static void showToastOnUiThread(Context context, String message) {
        if (context != null) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWithGravity(context, message, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
                    }
                });
            } else {
                // Non-activity contexts show the toast on the calling thread, which must have a
                // Looper for Toast to work.
                showToastWithGravity(context, message, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
            }
        }
    }

    // Routes toasts through a proxied notification service when app notifications are disabled
    @SuppressLint("SoonBlockedPrivateApi")
    private static void forceShowToast(Toast toast) {
        try {
            Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);

            if (notificationService == null) {
                // getService is static on Toast, so null is passed as the receiver.
                notificationService = getServiceMethod.invoke(null);

                final Class<?> notificationManagerClazz = Class.forName("android.app.INotificationManager");

                Object inm = Proxy.newProxyInstance(toast.getClass().getClassLoader(), new Class[]{notificationManagerClazz}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Only the enqueue calls have their first argument replaced with
                        // "android"; every other call passes through unchanged to the cached
                        // service.
                        if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
                            args[0] = "android";
                        }
                        return method.invoke(notificationService, args);
                    }
                });

                Field serviceField = Toast.class.getDeclaredField("sService");
                serviceField.setAccessible(true);
                serviceField.set(null, inm);
            }

            toast.show();
        } catch (Exception e) {
            // Any reflection failure is only printed, so in that case the toast may not appear at
            // all.
            e.printStackTrace();
        }
    }
}

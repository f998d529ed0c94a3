/*
 * Decides on at most one reminder per showRemindIfNeeded call and reports it through
 * RemindCallback. A prompt to add a home-screen widget takes priority over a prompt to enable
 * notifications, and each prompt is rate-limited by a day stamp that is written to preferences
 * when it fires. requestPinWidget asks the launcher to pin a widget and logs the answer as an
 * analytics event. showNotificationRemindDialog shows a dialog whose button opens the system
 * notification settings through openNotificationSettings.
 */
package com.gartelin.weather.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.gartelin.lib_basic.config.DialogConfig;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.DialogNotificationRemindBinding;
import com.gartelin.weather.ui.notification.WeatherWidgetProvider;
import com.gartelin.weather.ui.notification.WeatherWidgetProvider2;
import com.gartelin.weather.ui.notification.WeatherWidgetProvider3;
import com.umeng.analytics.MobclickAgent;

import app.util.DateUtil;
import app.util.PreferenceUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

public class RemindHelper {

    /**
     * Each showRemindIfNeeded call with a non-null callback invokes exactly one of these methods.
     */
    public interface RemindCallback {
        void onWidgetRemind();
        void onNotifyRemind();
        void onNoRemind();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void showRemindIfNeeded(Activity context, RemindCallback callback) {
        String openRemindTime = PreferenceUtils.getString(context, "openRemindTime");
        Date date = null;
        // With no stored stamp the date falls back to now, but the conditions below test for the
        // empty string first, so a missing stamp alone is enough to trigger the prompt.
        if (!TextUtils.isEmpty(openRemindTime)) {
            date = DateUtil.parseDefaultDate(openRemindTime);
        } else {
            date = new Date();
        }
        String widgetTime = PreferenceUtils.getString(context, "widgetTime");
        Date widgetDate = null;
        if (!TextUtils.isEmpty(widgetTime)) {
            widgetDate = DateUtil.parseDefaultDate(widgetTime);
        } else {
            widgetDate = new Date();
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] myWidgetIds1 = appWidgetManager.getAppWidgetIds(new ComponentName(context, WeatherWidgetProvider.class));
        int[] myWidgetIds2 = appWidgetManager.getAppWidgetIds(new ComponentName(context, WeatherWidgetProvider2.class));
        int[] myWidgetIds3 = appWidgetManager.getAppWidgetIds(new ComponentName(context, WeatherWidgetProvider3.class));
        // True when at least one instance of any of the three widget providers is placed.
        boolean widgetInstalled = !(myWidgetIds1.length == 0 && myWidgetIds2.length == 0 && myWidgetIds3.length == 0);

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && !widgetInstalled && (TextUtils.isEmpty(widgetTime) ||
                DateUtil.getDaysBetween(widgetDate, new Date()) > 5)) {//当前桌面没有添加小部件,则引导添加
            // The stamp is written before the callback and stores only the day, so the next widget
            // prompt comes only once DateUtil.getDaysBetween from that day to now exceeds 5.
            PreferenceUtils.putString(context, "widgetTime", DateUtil.formatMillis(DateUtil.now(), "yyyy-MM-dd"));
            if (callback != null) {
                callback.onWidgetRemind();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !areNotificationsEnabled2(context) &&
                (TextUtils.isEmpty(openRemindTime) || DateUtil.getDaysBetween(date, new Date()) > 6)) {//通知未打开,给弹窗引导打开通知
            // Reached only when the widget branch did not fire, meaning a widget is placed or its
            // stamp is recent, or the device is below API 26. This stamp spaces notification
            // prompts by more than 6 days.
            PreferenceUtils.putString(context, "openRemindTime", DateUtil.formatMillis(DateUtil.now(), "yyyy-MM-dd"));
            if (callback != null) {
                callback.onNotifyRemind();
            }
        } else {
            if (callback != null) {
                callback.onNoRemind();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void requestPinWidget(Activity context){//主动请求添加桌面小部件
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName myProvider = new ComponentName(context, WeatherWidgetProvider2.class);
        // When the launcher cannot pin widgets, nothing is requested and no event is logged.
        if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
            try{
                // A false return means the pin request was not sent; the two event keys record the
                // false and true outcomes, and any exception is printed and otherwise ignored.
                if(!mAppWidgetManager.requestPinAppWidget(myProvider, null, null)){
                    MobclickAgent.onEvent(context, "home_tjxbj_qx");
                }else{
                    MobclickAgent.onEvent(context, "home_tjxbj_qd");
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks the settings screen by API level: from API 26, the app's notification settings keyed
     * by EXTRA_APP_PACKAGE; on API 21 to 25, the same action with package-name and uid extras;
     * earlier, the app details page.
     */
    private static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets this start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean areNotificationsEnabled2(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                        String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // OP_POST_NOTIFICATION is static, so Field.get ignores its argument.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                return (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any reflection failure is reported as notifications disabled.
            return false;
        }
    }

    public static void showNotificationRemindDialog(Context context) {
        DialogConfig config = new DialogConfig();
        config.outsideCancelable = true;
        config.cancelable = true;
        config.layout = R.layout.dialog_notification_remind;
        config.width = (int) (ScreenUtil.getScreenWidth() * 0.8d);
        config.bgResource = R.color.app_transparent;

        // The context is cast to Activity, so callers must pass one. The dialog is 80% of the
        // screen width on a transparent background and closes on back or an outside touch. Its
        // debounced button opens the settings and then dismisses the dialog.
        ViewUtils.createDialog((Activity) context,
                (dialog1, view) ->
                        ViewUtils.setDebouncedClickListener(DataBindingUtil.<DialogNotificationRemindBinding>bind(view).btnRemind, view1 -> {
                            openNotificationSettings(context);
                            dialog1.dismiss();
                        }), config);
    }
}

/*
 * Collects app-wide device and utility helpers behind one manager that the application registers
 * under a key. It tracks two lists of activities that callers can finish in bulk, and onRegister
 * must run first because it creates both lists. It also decodes, scales and JPEG-compresses images
 * into a cache file, measures and clears the internal cache directory, and reads package details
 * through one shared lookup. The remaining helpers check overlay permission, SIM state, navigation
 * bar, keyboard and foreground state using SDK-version branches and, on some versions, reflection
 * into hidden platform classes.
 */
package app.manager2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import app.core.BaseApplication;
import app.manager.BaseManager;
import app.util.LogUtil;
import app.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SystemManager extends BaseManager {

    /**
     * Log tag string for this manager.
     */
    private static final String TAG = "SystemManager";
    /**
     * Activities added with addActivity; finishActivities finishes them all and then empties the
     * list.
     */
    private List<Activity> activities;
    /**
     * Activities queued with addFinishableActivity; all access goes through synchronized methods
     * on this manager.
     */
    private List<Activity> finishableActivities;

    /**
     * Static handler that logs only the throwable's localized message; the thread argument is
     * ignored.
     */
    private static Thread.UncaughtExceptionHandler exceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            LogUtil.logError(e.getLocalizedMessage());
        }
    };

    /**
     * Looks the instance up in the application's manager registry by key and casts it, so it works
     * only after the manager has been registered under "system_manager_key".
     */
    public static SystemManager getInstance(){
        return (SystemManager) BaseApplication.getInstance().getManager("system_manager_key");
    }

    /**
     * Reads only the image bounds (no pixels) and returns the smaller of the two rounded ratios,
     * each clamped to at least 1; e.g. 4000x3000 against 1000x1000 gives min(4, 3) = 3, so the
     * decoded image still covers the request on at least one side.
     */
    public static int calculateInSampleSize(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = Math.min(Math.max(Math.round((float) width / reqWidth), 1), Math.max(Math.round((float) height / reqHeight), 1));
        return inSampleSize;
    }
    /**
     * 【qemu.hw.mainkeys】判断当前界面是否有虚拟按键
     * @return qemu.hw.mainkeys: 1：代表隐藏虚拟按键；0：代表显示虚拟按键
     */
    private static String getSystemPropertyMainKeys() {
        // Below API 19 the property is not read and null is returned; any reflection failure also
        // yields null, which hasNavigationBar treats as "no override".
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                @SuppressLint("PrivateApi") Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                getMethod.setAccessible(true);
                return (String) getMethod.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return null;
    }

    /**
     * Shared package lookup for this app; returns null when the package is not found, and each
     * caller maps null to "" or 0.
     */
    private PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pi;
    }

    /**
     * 根据Uri获取文件路径
     */
    public static String getFilePathFromUri(Context context, Uri imageUri) {

        // A null Uri returns null at once; a content Uri whose query gives no row or lacks the
        // DATA column also leaves the path null.
        if (imageUri == null) {
            return null;
        }

        String path = null;
        String scheme = imageUri.getScheme();
        if (scheme == null) {
            // 文件
            path = imageUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            // file://开头的Uri
            path = imageUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // content://开头的Uri
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = context.getContentResolver().query(imageUri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row or column was found.
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 根据【机型】判断当前界面是否有虚拟按键
     * @param context
     * @return true 代表有；false 代表没有
     */
    public static boolean hasNavigationBar(Context context) {
        // Looks up the platform's own bool resource by name; an id of 0 means the resource does
        // not exist on this build.
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = context.getResources().getBoolean(id);
            // check override flag
            String sNavBarOverride = getSystemPropertyMainKeys();
            // The system property overrides the resource: "1" forces no bar, "0" forces a bar, and
            // any other value, including null, keeps the resource value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else {
            // Without the resource, a device with no permanent menu key is assumed to show a
            // navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Removes only the first matching entry; an activity that is not in the list is ignored.
     */
    public void removeActivity(Activity activity) {
        if (activities.contains(activity))
            activities.remove(activity);
    }

    /**
     * Finishes every queued activity, then clears the queue so each one is finished once.
     */
    public synchronized void finishFinishableActivities(){
        for (Activity activity : finishableActivities){
            activity.finish();
        }

        finishableActivities.clear();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void addFinishableActivity(Activity activity) {
        finishableActivities.add(activity);
    }

    public void showMessage(Context context,@Nullable String msg) {

        ToastUtils.showToast(context,msg);
    }

    /**
     * Creates both activity lists; every activity method here depends on this having run.
     */
    @Override
    public void onRegister(final BaseApplication baseApplication){

        activities = new ArrayList<>();
        finishableActivities = new ArrayList<>();
    }

    /**
     * Returns <code>true</code> if this app is allowed to draw on top of other apps.
     */
    public boolean canDrawOverlays(Context context) {
        // Below KitKat the answer is always true; KitKat up to M checks the app op by reflection,
        // M up to O uses Settings only, and O and later also accept the app-op result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // KITKAT

            try {
                Class clazz = Class.forName("android.content.Context");
                // Reads the APP_OPS_SERVICE constant to get the service name, and returns false if
                // it is not a String.
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                Object object = field.get(clazz);
                if (!(object instanceof String)) {
                    return false;
                }
                String str = (String) object;
                // 获取AppOpsManager对象
                Object obj = clazz.getMethod("getSystemService", String.class).invoke(context, str);
                Class clazz2 = Class.forName("android.app.AppOpsManager");
                Field field2 = clazz2.getDeclaredField("MODE_ALLOWED");
                field2.setAccessible(true);
                // public int checkOp(int op, int uid, String packageName)
                Method method = clazz2
                        .getMethod("checkOp", int.class, int.class, String.class);
                // 24 represents OP_SYSTEM_ALERT_WINDOW
                Object result = method.invoke(obj, 24, Binder.getCallingUid(),
                        context.getPackageName());
                // The current mode is compared with the MODE_ALLOWED value read by reflection; any
                // exception in this block gives false.
                int mode = field2.getInt(clazz2);
                int currentmode = (Integer) result;
                return currentmode == mode;
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (manager == null) {
                return false;
            }
            int result = manager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName());
            // Either the Settings check or an app-op mode of MODE_ALLOWED or MODE_IGNORED counts
            // as permission.
            return Settings.canDrawOverlays(context) || result == AppOpsManager.MODE_ALLOWED || result == AppOpsManager.MODE_IGNORED;
        } else { // MARSHMALLOW
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     */
    public boolean clearCache(Context context) {
        // Deletes files under the internal cache directory; the directory itself is kept.
        return deleteDirectory(context.getCacheDir());
    }

    /**
     * Finishes all tracked activities in insertion order, then empties the list.
     */
    public void finishActivities(){
        for (Activity activity : activities){
            activity.finish();
        }
        activities.clear();
    }


    /**
     * Decodes at full size, compresses to JPEG, writes the bytes to a cache file named desPath,
     * and returns null only when decoding fails.
     */
    public File saveCompressedImage(Context context,String srcPath,String desPath){

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        Bitmap desBitmap = BitmapFactory.decodeFile(srcPath, options);
        if (desBitmap == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        desBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Quality for the first retry; the loop steps down by 10 each time.
        int options2 = 90;
        // lower the quality step by step until the image is at most 500 KB
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            desBitmap.compress(Bitmap.CompressFormat.JPEG, options2, baos);
            options2-=10;
            if (options2<10)
                break;
        }
        // The file is returned even when writing fails, since the IOException is only printed.
        File file = getCacheFile(context, desPath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }

        return file;
    }

    /**
     * Decodes with a sample size first to save memory, then shrinks the result to fit within
     * desWidth x desHeight while keeping its aspect ratio.
     */
    public File saveScaledImage(Context context,String srcPath,String desPath,int desWidth,int desHeight){
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateInSampleSize(srcPath, desWidth, desHeight);
        options.inJustDecodeBounds = false;
        Bitmap desBitmap = BitmapFactory.decodeFile(srcPath, options);
        if (desBitmap == null) {
            return null;
        }
        int iWidth = desBitmap.getWidth();
        int iHeight = desBitmap.getHeight();
        if (iWidth > desWidth || iHeight > desHeight){
            // Uses the larger ratio so both sides fit; e.g. a decoded 1500x1000 against 800x800
            // gives scale 1.875 and a result of 800x533.
            float scale = Math.max((float) iWidth / desWidth, (float) iHeight / desHeight);
            int scaledW = (int) (iWidth / scale);
            int scaledH = (int) (iHeight / scale);
            // OPTIONS_RECYCLE_INPUT recycles the larger decoded bitmap once the thumbnail is made.
            desBitmap = ThumbnailUtils.extractThumbnail(desBitmap, scaledW, scaledH, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Saves at a fixed JPEG quality of 80 with no size loop.
        desBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        File file = getCacheFile(context, desPath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Unlike saveCompressedImage, a write failure returns null here.
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }

        return file;
    }

    /**
     * Builds a path only and does not create the file; the external cache is used when storage is
     * mounted or not removable, with a fallback to the internal cache when getExternalCacheDir
     * returns null.
     */
    public File getCacheFile(Context context,String uniqueName){
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            cachePath = externalCacheDir != null ? externalCacheDir.getPath() : context.getCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return new File(cachePath + "/" + uniqueName);
    }

    /**
     * 删除方法 这里只会删除某个文件夹下的文件
     * @param directory
     */
    public boolean deleteDirectory(File directory) {
        // Deletes plain files and recurses into every other entry, so subdirectories are emptied
        // but not removed; the result is true only if every file delete succeeded.
        File[] files = directory.listFiles();
        boolean isOK = true;
        for (File file : files) {
            if (file != null && file.isFile()) {
                isOK &= file.delete();
            } else {
                isOK &= deleteDirectory(file);
            }
        }
        return isOK;
    }

    /**
     * 获取当前应用名称
     * @param context
     * @return 当前应用名称
     */
    public String getAppName(Context context) {
        PackageInfo pi = getPackageInfo2(context);
        return pi == null ? "" : pi.applicationInfo.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 取得缓存大小
     */
    public float getCacheSizeMb(Context context) {

        // Total size in bytes, summed as a float.
        float cacheSize = getDirectorySize(context.getCacheDir());
        // Converts bytes to MB; e.g. 1,572,864 bytes gives 1.5.
        float sizeKM = cacheSize / 1024.0F / 1024.0F;
        BigDecimal big = new BigDecimal(sizeKM);
        // Rounds half up to two decimals, so 1.23456 becomes 1.23.
        sizeKM = big.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        return sizeKM;
    }

    /**
     * Adds the length of every file, recursing into subdirectories; null entries are skipped.
     */
    public float getDirectorySize(File file) {
        float size = 0.0F;
        File[] files = file.listFiles();

        for (final File temp : files) {
            if (temp == null) {
                continue;
            }
            if (temp.isDirectory()) {
                //如果下面还有文件
                size += getDirectorySize(temp);
            } else {
                size += temp.length();
            }
        }

        return size;
    }

    /**
     * 获取当前应用包名
     * @param context
     * @return 当前应用包名
     */
    public String getAppPackageName(Context context) {
        PackageInfo pi = getPackageInfo2(context);
        return pi == null ? "" : pi.packageName;
    }

    /**
     * Resolves attid in the current theme to a style resource, then reads colorid from that style;
     * -1 is returned when the color is not set.
     */
    public int getThemeColor(Context context, int attid, int colorid) {
        int color = -1;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attid, typedValue, true);
        int[] attribute = new int[] {colorid};
        TypedArray array = context.obtainStyledAttributes(typedValue.resourceId, attribute);
        color = array.getColor(0, -1);
        // The TypedArray is recycled once the color has been read.
        array.recycle();
        return color;
    }

    /**
     * 获取当前应用版本号
     * @param context
     * @return 当前应用版本号
     */
    public int getVersionCode(Context context) {
        PackageInfo pi = getPackageInfo2(context);
        // 0 stands for a failed package lookup.
        return pi == null ? 0 : pi.versionCode;
    }

    /**
     * 获取当前应用版本名称
     * @param context
     * @return 当前应用版本名称
     */
    public String getVersionName(Context context) {
        PackageInfo pi = getPackageInfo2(context);
        return pi == null ? "" : pi.versionName;
    }

    /**
     * 判断是否有sim卡
     * @param context
     * @return 是否有sim
     */
    public boolean hasSimCard(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Activity.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        // Only the ABSENT and UNKNOWN states give false; every other state, such as locked or
        // ready, counts as having a SIM.
        boolean result = true;

        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false;
                break;

            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }

        return result;
    }

    public void hideNavigationBar(Activity context) {
        // Does nothing when hasNavigationBar reports no bar or when the API level is 11 or lower.
        if (hasNavigationBar(context)) {
            // API 12 to 18 only set the hide flag, so the bar returns on the next touch.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else if (Build.VERSION.SDK_INT >= 19) {
                context.getWindow().getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
                // On API 19 and later, the immersive flags keep the bar hidden and the layout
                // stable, and the translucent flag lets content draw behind the bar.
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
    }

    /**
     * 强制隐藏输入法键盘
     */
    public void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips hiding when the window's soft input mode is already SOFT_INPUT_STATE_HIDDEN or
        // when no view has focus, since a focused view's window token is needed.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 当前应用是否处于前台显示状态
     * @param context
     * @return
     */
    public boolean isAppInForeground(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        // No running-process list is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }

        // Matches by process name against the package name, so only the app's main process is
        // checked, and it must be at foreground importance.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断键盘输入法是不是唤起了
     * @param activity
     * @return 是否
     */
    public boolean isKeyboardShown(Activity activity) {
        boolean isShown = false;
        // These notes shall apply if adjustResize is set in AndroindManifest
        View rootView = activity.getWindow().getDecorView();
        int diffHeight = rootView.getHeight();
        // Create a new visible rectangle
        Rect rect = new Rect();
        // Provide us the area of the screen which is still visible to the user
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Visible height is measured as the bottom edge of the visible frame.
        int visiableHeight = rect.bottom;

        // The keypad size can differ per model. So we can try by calculating
        // the diffHeight of visible area of the screen and whole screen
        if (diffHeight * 2 / 3 > visiableHeight) {
            // Keyboard shown
            isShown = true;
        }
        // Keyboard become hidden
        return isShown;
    }
}

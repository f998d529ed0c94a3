/*
 * Runtime permission helpers. A request first goes through getDeniedPermissions, which returns
 * null when everything is already granted; in that case the callback fires at once and no system
 * request is made. Otherwise only the missing permissions are requested from the Activity or the
 * fragment, under the given request code. When the system result comes back,
 * onRequestPermissionsResult must receive the same arrays. If all were granted it invokes the
 * callback, and otherwise it shows a message naming the refused permissions and opens the app's
 * page in system settings. PermissionCallback's only method is the one invoked on these
 * all-granted paths.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gartelin.lib_basic.component.BasicFragment;

import app.core.BaseApplication;
import app.manager2.SystemManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Request codes handed to the system and echoed back in the result, so a result can be matched
     * to the camera or the storage request.
     */
    public static final int REQUEST_CODE_CAMERA = 0x7B;
    public static final int REQUEST_CODE_STORAGE = 0xE9;


    /**
     * Aliases for Manifest permission names; buildDeniedMessage has labels only for camera and
     * external storage writes.
     */
    public final static String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public  final static String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public final static String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final static String PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public final static String PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public final static String PERMISSION_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public final static String PERMISSION_MODIFY_AUDIO_SETTINGS = Manifest.permission.MODIFY_AUDIO_SETTINGS;
    public final static String PERMISSION_WRITE_SETTINGS =  Manifest.permission.WRITE_SETTINGS;
    public static void requestCamera(Activity activity, PermissionCallback callback) {
        requestPermissions(activity, REQUEST_CODE_CAMERA, callback, PERMISSION_CAMERA);
    }

    public static void requestStorage(Activity activity, PermissionCallback callback) {
        requestPermissions(activity, REQUEST_CODE_STORAGE, callback, PERMISSION_WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermissions(Activity activity, int requestCode, PermissionCallback callback, String... permissions) {
        // If every permission is already granted, the callback receives the full permissions array
        // immediately; otherwise ActivityCompat shows the system request for the missing ones
        // only, and the outcome arrives later through the Activity's onRequestPermissionsResult.
        String[] deniedPermissions = getDeniedPermissions(activity, permissions);
        if (deniedPermissions == null) {
            if (callback != null) {
                callback.onPermissionDenied(activity, permissions);
            }
        } else {
            ActivityCompat.requestPermissions(activity, deniedPermissions, requestCode);
        }
    }

    public static void requestFragmentPermissions(BasicFragment fragment, int requestCode, PermissionCallback callback, String... permissions) {
        // The grant check uses the fragment's host Activity, but the request goes through the
        // fragment, so the result is delivered to the fragment's onRequestPermissionsResult.
        String[] deniedPermissions = getDeniedPermissions(fragment.getBasicActivity(), permissions);
        if (deniedPermissions == null) {
            if (callback != null) {
                callback.onPermissionDenied(fragment.getBasicActivity(), permissions);
            }
        } else {
            fragment.requestPermissions(deniedPermissions, requestCode);
        }
    }

    public static boolean hasPermission(Context context,String permission){
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns null instead of an empty array when nothing is missing, and callers test for null;
     * with camera granted and storage not, passing both yields only WRITE_EXTERNAL_STORAGE.
     */
    private static String[] getDeniedPermissions(Activity activity, String... permissions) {
        List<String> deniedPermissionList = new ArrayList<>();
        for (String p : permissions) {
            int permission = ContextCompat.checkSelfPermission(activity, p);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(p);
            }
        }
        if (deniedPermissionList.size() == 0) {
            return null;
        } else {
            return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
        }
    }

    /**
     * Builds the text 您拒绝了 plus the app name, 的, a bracketed label for each refused camera or
     * storage permission, and a closing instruction; any other permission adds no label.
     */
    private static String buildDeniedMessage(String[] deniedPermissions) {
        StringBuilder builder = new StringBuilder();
        builder.append("您拒绝了");
        builder.append(SystemManager.getInstance().getAppName(BaseApplication.getInstance()));
        builder.append("的");
        for (String p : deniedPermissions) {
            switch (p) {
                case PERMISSION_CAMERA:
                    builder.append("[摄像头]");
                    break;
                case PERMISSION_WRITE_EXTERNAL_STORAGE:
                    builder.append("[读写储存]");
                    break;
            }
        }
        builder.append("等权限，请在系统设置中开启上述权限并重试～～～");
        return builder.toString();
    }

    /**
     * Collects the permissions for which the system says a rationale should be shown, or returns
     * null when there are none.
     */
    public static String[] getRationalePermissions(Activity activity, String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            boolean b = ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            if (b) {
                list.add(p);
            }
        }
        if (list.size() == 0) {
            return null;
        }
        return list.toArray(new String[list.size()]);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, PermissionCallback callback) {
        List<String> deniedResultList = new ArrayList<>();
        // permissions and grantResults are parallel arrays, so index i of grantResults is the
        // result for permissions[i].
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedResultList.add(permissions[i]);
            }
        }
        if (deniedResultList.size() == 0) {
            // This covers every grant succeeding, including empty arrays; callback is dereferenced
            // without a null check here, so a non-null callback must be passed.
            callback.onPermissionDenied(activity, permissions);
        } else {
            String[] deniedResultPermissions = deniedResultList.toArray(new String[deniedResultList.size()]);
            SystemManager.getInstance().showMessage(activity, buildDeniedMessage(deniedResultPermissions));
            // Opens this app's details page in system settings, identified by the package: URI, so
            // the user can grant the refused permissions there.
            Intent goPermissionSettingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            goPermissionSettingIntent.addCategory(Intent.CATEGORY_DEFAULT);
            goPermissionSettingIntent.setData(Uri.parse("package:" + SystemManager.getInstance().getAppPackageName(activity)));
            goPermissionSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(goPermissionSettingIntent);
        }
    }

    public interface PermissionCallback {

        void onPermissionDenied(Activity activity, String[] deniedPermissions);

    }

}

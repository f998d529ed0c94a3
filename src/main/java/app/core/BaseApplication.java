/*
 * Application subclass that records itself as a static instance, initialises AppConfig, and fills
 * a static string-keyed registry of managers that other classes fetch through
 * getInstance().getManager(key). It also forces the default font scale, so system font size
 * settings do not resize the app's text.
 */
package app.core;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.gartelin.lib_basic.config.AppConfig;

import app.manager.BaseManager;
import app.manager2.GlideManager;
import app.manager2.OttoManager;
import app.manager2.SystemManager;
import app.manager2.TaskManager;

import java.util.HashMap;

public class BaseApplication extends Application {

    private static final HashMap<String, BaseManager> managers = new HashMap<>();

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Returns null for an unknown key; the cast is unchecked, so asking for the wrong Manager type
     * fails with ClassCastException where the result is assigned.
     */
    public <Manager extends BaseManager> Manager getManager(String managerKey) {
        if (!managers.containsKey(managerKey)) {
            return null;
        }
        return (Manager) managers.get(managerKey);
    }

    /**
     * onRegister runs before the manager is stored, and a repeated key replaces the earlier
     * manager.
     */
    protected <Manager extends BaseManager> void registerManager(String managerKey, Manager manager) {
        manager.onRegister(this);
        managers.put(managerKey, manager);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any non-default scale is replaced by a default Configuration, whose fontScale is 1,
        // before the resources are handed out.
        if (resources.getConfiguration().fontScale != 1) { //非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that AppConfig and each manager's onRegister can already reach getInstance.
        instance = this;
        AppConfig.init(this, getAppFlavor());

        registerManager(ManagerKeys.GLIDE_MANAGER_KEY, new GlideManager());
        registerManager(ManagerKeys.OTTO_MANAGER_KEY, new OttoManager());
        registerManager(ManagerKeys.SYSTEM_MANAGER_KEY, new SystemManager());
        registerManager(ManagerKeys.TASKS_MANAGER_KEY, new TaskManager());

    }

    public int getAppFlavor() {
        return 0;
    }

}

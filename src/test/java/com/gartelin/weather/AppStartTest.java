package com.gartelin.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.gartelin.lib_basic.config.AppConfig;
import com.gartelin.weather.data.AllCityManager;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.data.UserManager;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.BaseApplication;
import app.core.ManagerKeys;
import app.manager2.GlideManager;
import app.manager2.OttoManager;
import app.manager2.SystemManager;
import app.manager2.TaskManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void basicAppRegistersAllSevenManagers() {
        BasicApp app = (BasicApp) RuntimeEnvironment.getApplication();
        assertSame(app, BasicApp.getContext());
        assertSame(app, BaseApplication.getInstance());
        assertTrue(app.getManager(ManagerKeys.GLIDE_MANAGER_KEY) instanceof GlideManager);
        assertTrue(app.getManager(ManagerKeys.OTTO_MANAGER_KEY) instanceof OttoManager);
        assertTrue(app.getManager(ManagerKeys.SYSTEM_MANAGER_KEY) instanceof SystemManager);
        assertTrue(app.getManager(ManagerKeys.TASKS_MANAGER_KEY) instanceof TaskManager);
        assertTrue(CityManager.getInstance() instanceof CityManager);
        assertTrue(AllCityManager.getInstance() instanceof AllCityManager);
        assertTrue(UserManager.getInstance() instanceof UserManager);
    }

    @Test
    public void appConfigPicksTheEntryOfTheFlavourElseTheFirst() {
        BasicApp app = (BasicApp) RuntimeEnvironment.getApplication();
        AppConfig.init(app, 0);
        assertEquals("http://localhost:" + System.getProperty("server.port") + "/", AppConfig.getConfig().feed.feedEndPoint);
        AppConfig.init(app, 7);
        assertEquals(1, AppConfig.getConfig().type);
    }

    @Test
    public void socialAndPushStartUpSavesThePushToken() {
        BasicApp app = (BasicApp) RuntimeEnvironment.getApplication();
        ThirdPartySdkManager.getInstance().initSocialAndPush();
        TestMain.await(() -> !SaveShare.getValue(app, "deviceToken").isEmpty());
        assertTrue(ThirdPartySdkManager.wxApi != null);
    }
}

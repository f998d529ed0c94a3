/*
 * Checks AppConfig.init under Robolectric. Index 0 must give a feed endpoint on localhost at the
 * server.port system property, and index 7 must give a config whose type is 1.
 */
package com.gartelin.weather;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.gartelin.lib_basic.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appConfigPicksTheEntryOfTheFlavourElseTheFirst() {
        BasicApp app = (BasicApp) RuntimeEnvironment.getApplication();
        AppConfig.init(app, 0);
        assertEquals("http://localhost:" + System.getProperty("server.port") + "/", AppConfig.getConfig().feed.feedEndPoint);
        AppConfig.init(app, 7);
        assertEquals(1, AppConfig.getConfig().type);
    }
}

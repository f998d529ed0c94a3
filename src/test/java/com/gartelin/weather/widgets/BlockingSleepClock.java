package com.gartelin.weather.widgets;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Test host: SystemClock.sleep blocks the calling thread as on a device (Robolectric's paused
 * clock only moves the time on), so LockScreenService's poll ticks once a second instead of
 * spinning. The clock still moves on by the time slept.
 */
@Implements(SystemClock.class)
public class BlockingSleepClock extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowPausedSystemClock.sleep(millis);
    }
}

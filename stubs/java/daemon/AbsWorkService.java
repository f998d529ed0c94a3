// Replacement for the HelloDaemon keep-alive library (renamed package "daemon", not served):
// the base of a long-running work service. Plain: there is no keep-alive (no job, alarm or
// companion process); a start asks shouldStopService and then runs stopWork, or startWork unless
// isWorkRunning says it already runs.
package daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class AbsWorkService extends Service {

    /** Would cancel the keep-alive job, alarm and subscription; there are none here. */
    public static void cancelJobAlarmSub() {
    }

    /** True to stop the work, false to do it, null to leave it as it is. */
    public abstract Boolean shouldStopService(Intent intent, int flags, int startId);

    public abstract void startWork(Intent intent, int flags, int startId);

    public abstract void stopWork(Intent intent, int flags, int startId);

    /** Whether the work runs already (null: unknown). */
    public abstract Boolean isWorkRunning(Intent intent, int flags, int startId);

    public abstract IBinder onBind(Intent intent, Void alwaysNull);

    public abstract void onServiceKilled(Intent rootIntent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Boolean shouldStop = shouldStopService(intent, flags, startId);
        if (Boolean.TRUE.equals(shouldStop)) {
            stopWork(intent, flags, startId);
            cancelJobAlarmSub();
            return START_NOT_STICKY;
        }
        if (shouldStop != null && !Boolean.TRUE.equals(isWorkRunning(intent, flags, startId))) {
            startWork(intent, flags, startId);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return onBind(intent, null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        onServiceKilled(rootIntent);
    }
}

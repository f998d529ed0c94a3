/*
 * Registered manager that owns one MainThreadBus and forwards post, register and unregister to it,
 * so subscribers receive events on the main thread whichever thread posts them.
 */
package app.manager2;

import android.os.Handler;
import android.os.Looper;

import app.bus.MessageBus;
import app.core.BaseApplication;
import app.core.ManagerKeys;
import app.manager.BaseManager;

public class OttoManager extends BaseManager {
    private MainThreadBus bus;
    public static OttoManager getInstance() {
        return BaseApplication.getInstance().getManager(ManagerKeys.OTTO_MANAGER_KEY);
    }

    @Override
    public void onRegister(BaseApplication application) {
        // bus stays null until this runs, so the forwarding methods need the manager to be
        // registered first.
        bus = new MainThreadBus();
    }

    public void post(Object event) {
        bus.post(event);
    }

    public void register(Object object) {
        bus.register(object);
    }

    public void unregister(Object object) {
        bus.unregister(object);
    }

    // delivers posted events on the main thread
    class MainThreadBus extends MessageBus {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void post(final Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                // Off the main thread the event is queued on the main looper and delivered after
                // post returns.
                mainHandler.post(() -> postDirect(event));
            }
        }

        private void postDirect(Object event) {
            super.post(event);
        }
    }

}

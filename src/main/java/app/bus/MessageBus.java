package app.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's event bus: Otto's, open to any thread; OttoManager's subclass moves posts to the main
 * thread itself.
 */
public class MessageBus extends Bus {

    public MessageBus() {
        super(ThreadEnforcer.ANY);
    }
}

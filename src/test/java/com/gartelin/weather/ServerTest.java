package com.gartelin.weather;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import weather.server.WeatherServer;

/**
 * Test base: the stand-in server on the configured port for the whole class, and contract views
 * that record what the app's data sources hand them.
 */
public abstract class ServerTest {
    private static WeatherServer server;

    @BeforeClass
    public static void startServer() {
        server = WeatherServer.start(Integer.getInteger("server.port"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** One call a view received: its method name and first argument. */
    public static final class Call {
        public final String name;
        public final Object arg;

        Call(String name, Object arg) {
            this.name = name;
            this.arg = arg;
        }
    }

    protected final List<Call> calls = new ArrayList<>();
    private AppCompatActivity activity;

    /** A view of the given contract type, backed by a real activity, recording every call. */
    protected <V> V view(Class<V> type) {
        if (activity == null) {
            activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getActivity":
                    return activity;
                case "getPageStatus":
                    return 0;
                case "getContentView":
                case "onRefresh":
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return type.getSimpleName();
                default:
                    calls.add(new Call(method.getName(), args == null ? null : args[0]));
                    return null;
            }
        }));
    }

    /** Waits for the view call of this name and gives its argument. */
    @SuppressWarnings("unchecked")
    protected <T> T awaitCall(String name) {
        TestMain.await(() -> calls.stream().anyMatch(c -> c.name.equals(name)));
        return (T) calls.stream().filter(c -> c.name.equals(name)).findFirst().get().arg;
    }
}

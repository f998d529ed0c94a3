package com.gartelin.weather;

import androidx.appcompat.app.AppCompatActivity;

import com.gartelin.weather.callback2.WeatherContract;
import com.gartelin.weather.data.CityManager;
import com.gartelin.weather.entity.body.WeatherInfoBody;
import com.gartelin.weather.entity.original.weathers.WeatherDataBean;
import com.gartelin.weather.entity.original.weathers.WeatherDataEntity;
import com.gartelin.weather.entity.original.weathers.WeatherResults;
import com.gartelin.weather.network.WeatherInfoDataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import weather.server.WeatherServer;

/**
 * Test base: the stand-in server on the configured port for the whole class, and contract views
 * that record what the app's data sources hand them, and the server's weather as the app loads it.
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

    /** The server's weather for the place, as the app loads it (the server answers the same input the same way). */
    protected WeatherResults serverWeather(double lat, double lng) {
        calls.clear();
        WeatherInfoBody body = new WeatherInfoBody(RuntimeEnvironment.getApplication());
        body.lat = lat;
        body.lng = lng;
        WeatherInfoDataSource.getInstance().loadWeatherInfo(view(WeatherContract.WeatherInfoView.class), body);
        return this.<WeatherDataEntity>awaitCall("showWeatherInfo").result;
    }

    /** The server's weather for the located city of TestMain.locateWestLake. */
    protected WeatherResults serverWeather() {
        return serverWeather(30.2741, 120.1551);
    }

    /** Stores the server's weather for the located city, as the home page does, and gives its now. */
    protected WeatherDataBean storeServerWeather() {
        WeatherResults served = serverWeather();
        CityManager.getInstance().updateWeather("location", served);
        return served.weather.weatherrealtime.weatherdata;
    }
}

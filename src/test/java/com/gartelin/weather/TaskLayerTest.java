/*
 * Runs typhoon tasks, built through TaskManager and WeatherApi, against a MockWebServer on the
 * server.port property. Callbacks and event-bus events are recorded as strings in events. Each
 * test queues responses, runs tasks with recorder and then waits through TestMain until the
 * expected events appear. The tests cover the token header, which response codes succeed or fail,
 * the event posted for 401, and cancellation through the shared context.
 */
package com.gartelin.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.gartelin.lib_basic.data.Task;
import com.gartelin.lib_basic.data.TaskContext;
import com.gartelin.lib_basic.event.TokenExpireEvent;
import com.gartelin.weather.api.WeatherApi;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.manager2.OttoManager;
import app.manager2.TaskManager;
import app.util.PreferenceUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The Retrofit task layer, against a scripted server on the configured port. */
@RunWith(RobolectricTestRunner.class)
public class TaskLayerTest {
    /**
     * Each test instance gets a fresh server, started in setUp and shut down in tearDown, so
     * queued responses do not carry over between tests.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    /**
     * The single context that every task here is created with; cancelling it in the last test
     * targets those tasks.
     */
    private final TaskContext context = new TaskContext() {
    };

    @Before
    public void setUp() throws Exception {
        server.start(Integer.getInteger("server.port"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Task<String> typhoon() {
        WeatherApi api = TaskManager.getInstance().createService(WeatherApi.class);
        return TaskManager.getInstance().createResponseTask(context, api.getTyphoon());
    }

    /**
     * Records each callback as a string in events. onTaskReload records nothing, so no assertion
     * can observe it.
     */
    private Task.TaskCallback<String> recorder() {
        return new Task.TaskCallback<String>() {
            public void onStart() { events.add("start"); }
            public void onTaskSuccess(String data) { events.add("success:" + data); }
            public void onTaskFailure(String msg) { events.add("failure:" + msg); }
            public void onTaskFinish() { events.add("finish"); }
            public void onTaskReload() { }
            public void onTaskDestroy() { events.add("destroy"); }
        };
    }

    private void respond(String body) {
        server.enqueue(new MockResponse().setBody(body).setHeader("Content-Type", "application/json"));
    }

    @Test
    public void tokenHeaderIsSentOnlyOnceATokenIsStored() throws Exception {
        // Two responses are queued, one for each request, and the server serves them in queue
        // order.
        respond("{\"code\":200,\"data\":\"a\"}");
        respond("{\"code\":200,\"data\":\"b\"}");
        typhoon().execute(recorder());
        // Waiting for the first task to finish keeps the token stored below from reaching the
        // first request.
        TestMain.await(() -> events.contains("finish"));
        assertNull(server.takeRequest(5, TimeUnit.SECONDS).getHeader("token"));

        PreferenceUtils.setToken(RuntimeEnvironment.getApplication(), "t-123");
        typhoon().execute(recorder());
        // The test waits for the second response's data rather than a second finish, because the
        // first task already recorded finish.
        TestMain.await(() -> events.contains("success:b"));
        assertEquals("t-123", server.takeRequest(5, TimeUnit.SECONDS).getHeader("token"));
    }

    @Test
    public void codes200And0SucceedOtherCodesFailWithTheirMessage() {
        respond("{\"code\":200,\"data\":\"two hundred\"}");
        respond("{\"code\":0,\"data\":\"zero\"}");
        respond("{\"code\":500,\"msg\":\"bad\"}");
        // The tasks run one at a time. Each round waits until the finish count reaches i + 1 (2
        // after the second task), so each task takes the next queued response in order.
        for (int i = 0; i < 3; i++) {
            typhoon().execute(recorder());
            // Copied into a final local because the lambda below cannot capture the changing loop
            // variable.
            final int finishes = i + 1;
            TestMain.await(() -> events.stream().filter("finish"::equals).count() == finishes);
        }
        assertTrue(events.contains("success:two hundred"));
        assertTrue(events.contains("success:zero"));
        assertTrue(events.contains("failure:bad"));
    }

    @Test
    public void code401PostsTokenExpireEvent() {
        Object subscriber = new Object() {
            @Subscribe
            public void onExpire(TokenExpireEvent event) {
                events.add("expired");
            }
        };
        OttoManager.getInstance().register(subscriber);
        respond("{\"code\":401,\"msg\":\"expired\"}");
        typhoon().execute(recorder());
        // After the expired event arrives, settle gives any late callback time to come in. The
        // task must then have finished exactly once, with neither success nor failure.
        TestMain.await(() -> events.contains("expired"));
        TestMain.settle();
        assertTrue(events.stream().noneMatch(e -> e.startsWith("success") || e.startsWith("failure")));
        assertEquals(1, events.stream().filter("finish"::equals).count());
        OttoManager.getInstance().unregister(subscriber);
    }

    @Test
    public void cancellingByContextDestroysTheTaskAndDropsItsResult() {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"late\"}")
                .setBodyDelay(300, TimeUnit.MILLISECONDS));
        typhoon().execute(recorder());
        TaskManager.getInstance().cancelTask(context);
        // The test expects destroy to be the latest event right after cancelTask, before the
        // looper has run.
        assertEquals("destroy", events.get(events.size() - 1));
        // settle gives the delayed body time to arrive. The test then requires that no success was
        // recorded.
        TestMain.settle();
        assertTrue(events.stream().noneMatch(e -> e.startsWith("success")));
    }
}

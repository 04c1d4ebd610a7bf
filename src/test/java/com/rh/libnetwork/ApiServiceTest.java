package com.rh.libnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * libnetwork against the server replacement, through the call shapes of the app's screens. The
 * base URL comes from the Application, which reads the server_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private StubServer server;
    private int logouts;

    @Before
    public void startServer() throws Exception {
        server = com.rh.rosehome.testing.AppTestBase.startedServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserChangeLogoutEvent event) {
        logouts++;
    }

    /** Records what reached the callback, and whether it came on the main thread. */
    private static class Recorder<T> extends JsonCallback<T> {
        final List<ApiResponse<T>> successes = new ArrayList<>();
        final List<ApiResponse<T>> errors = new ArrayList<>();
        boolean onMainThread = true;

        @Override
        public void onSuccess(ApiResponse<T> response) {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            successes.add(response);
        }

        @Override
        public void onError(ApiResponse<T> response) {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            errors.add(response);
        }

        boolean answered() {
            return successes.size() + errors.size() > 0;
        }
    }

    @Test
    public void theParamsReachTheServerAndTheAnswerComesOnTheMainThread() {
        // FindCategoryFragment's filter params, LoginActivity's typed callback: only the white
        // varieties, one page of two, converted to a JSONObject and delivered on the main thread.
        Recorder<JSONObject> flowers = new Recorder<JSONObject>() {};
        ApiService.<JSONObject>get("api/flower")
                .addHeader("token", "")
                .addParam("page", 0)
                .addParam("page_size", 2)
                .addParam("color", "4")
                .execute(flowers);
        waitUntil(flowers::answered);
        assertEquals(0, flowers.errors.size());
        assertTrue(flowers.onMainThread);
        JSONObject data = flowers.successes.get(0).body.getJSONObject("data");
        assertEquals(3, data.getIntValue("total"));
        assertEquals(2, data.getJSONArray("data_list").size());
        assertEquals("White", data.getJSONArray("data_list").getJSONObject(0).getString("color"));
    }

    @Test
    public void errorEnvelopeGoesToOnErrorWithItsMessage() {
        // MainActivity's badge without a login: an error envelope, no logout.
        Recorder<JSONObject> count = new Recorder<JSONObject>() {};
        ApiService.<JSONObject>get("api/message-count").addHeader("token", "").execute(count);
        waitUntil(count::answered);
        assertEquals(0, count.successes.size());
        assertEquals("Please log in first", count.errors.get(0).message);

        // The blocking form hands the envelope over for the caller's own status check.
        ApiResponse<String> blocking = ApiService.get("api/message-count")
                .addHeader("token", "")
                .responseType(new TypeReference<String>() {}.getType())
                .execute();
        assertEquals("error", JSON.parseObject(blocking.body).getString("status"));
        assertEquals(0, logouts);

        // No answer at all: onError with the failure's message and no body.
        server.stop();
        Recorder<JSONObject> down = new Recorder<JSONObject>() {};
        ApiService.<JSONObject>post("api/user-phone-login").addParam("phone", "1").execute(down);
        waitUntil(down::answered);
        assertNull(down.errors.get(0).body);
        assertTrue(down.errors.get(0).message.length() > 0);
    }

    private static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

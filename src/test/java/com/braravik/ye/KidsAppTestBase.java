package com.braravik.ye;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.braravik.ye.net.HttpManager;
import com.e.lib_base.utils.CheckDoubleClick;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.heima.easysp.SharedPreferencesUtils;

import courseserver.CourseServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh course server replacement, with the app's server setting
 * pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class KidsAppTestBase {

    protected CourseServer server;
    protected String serverUrl;

    @Before
    public void startServer() throws Exception {
        // The clock starts over with each test, but the double-click guard keeps its last click.
        Field lastClickTime = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // Far in the past so every test's first click passes; half of MIN_VALUE keeps time minus
        // it from overflowing.
        lastClickTime.setLong(null, Long.MIN_VALUE / 2);
        server = new CourseServer();
        serverUrl = server.start();
        // Set only once the server is up, since start() gives the URL the app's requests must go
        // to.
        System.setProperty(HttpManager.SERVER_URL_PROPERTY, serverUrl);
    }

    @After
    public void stopServer() throws Exception {
        // Lets posted work, such as ButterKnife's click debouncing, finish before the next test.
        shadowOf(getMainLooper()).idle();
        // Stopped after idling, so work posted by the test still runs while the server answers.
        server.stop();
        // Cleared so a later test never reaches a stopped server through a stale URL.
        System.clearProperty(HttpManager.SERVER_URL_PROPERTY);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected SharedPreferencesUtils prefs() {
        return SharedPreferencesUtils.init(context());
    }

    /**
     * Runs the main looper until the condition holds, while the app's requests go on.
     */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time, not looper time, because the server answers on real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeping lets the network threads answer; idling then runs the callbacks they
            // posted.
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * A tap well after the last one, so no double-click guard drops it.
     */
    protected void click(View view) {
        // Moves the looper clock one second, twice the 500 ms guard, so this tap is never taken as
        // a double click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick gives false when the view has no click listener, which fails the test.
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Logs in on the server as the app would and keeps the token and user as the app does.
     */
    protected JsonObject logIn(String loginId, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("loginId", loginId);
        body.addProperty("password", password);
        Request request = new Request.Builder()
                .url(serverUrl + "subProgStudentApi/student/userLogin")
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject user = JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("returnObject");
            // Stored under the keys the app reads its token and user from.
            prefs().putString("app_token", user.get("token").getAsString());
            prefs().putString("app_user_info", user.toString());
            return user;
        }
    }

    /**
     * A private call with the given token, as the app makes it; gives the server's answer.
     */
    protected JsonObject getPrivate(String path, String token) throws Exception {
        // The server URL ends in a slash, so the path is joined without one.
        Request request = new Request.Builder().url(serverUrl + "subProgStudentApi/private/" + path)
                .header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}

/*
 * Tests InteractionActivity's WebView and its JavaScript bridge by calling the activity's
 * WebViewClient directly, since no real page runs. Each test starts logged in, with the activity
 * opened on a lesson URL and a sub-course parsed from JSON. pageSends plays the bridge's two-step
 * URL exchange, so a message from the page reaches the activity's handlers. The assertions read
 * back the last URL loaded or script evaluated on the shadow WebView. Other tests cover pause and
 * resume, finishing with a result, the pop event on EventBus, and the error page with its retry
 * button.
 */
package com.braravik.ye.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.braravik.ye.KidsAppTestBase;
import com.braravik.ye.bean.SubCourseBean;
import com.braravik.ye.event.EventInteractionPop;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InteractionActivityTest extends KidsAppTestBase {

    private static final String URL = "https://www.coursesite.example/s/platform/interactive/index.html?module=m11_3";

    private JsonObject user;
    private ActivityController<InteractionActivity> controller;
    private InteractionActivity page;
    private ShadowWebView web;
    private WebViewClient client;

    @Before
    public void openPage() throws Exception {
        // logIn saves the token and user info in preferences before the activity is built, so the
        // answer to protocol 100001 can carry them.
        user = logIn("kid001", "abc123");
        // Only the fields that the page-finish script is checked for are filled; Gson leaves every
        // other field at its default.
        SubCourseBean subCourse = new Gson().fromJson(
                "{\"returnObject\":{\"jobUuid\":\"job-11\",\"userSubCourseId\":501,\"teachPlatformId\":11}}",
                SubCourseBean.class);
        Intent intent = new Intent().putExtra(InteractionActivity.EXTRA_URL, URL).putExtra("extra_data", subCourse);
        open(intent);
    }

    private void open(Intent intent) {
        // Calling this again replaces controller, page, web and client, which is how the paper
        // test opens a second activity with its own intent.
        controller = Robolectric.buildActivity(InteractionActivity.class, intent).setup();
        page = controller.get();
        web = shadowOf(page.webView);
        client = web.getWebViewClient();
    }

    /** The page hands its queued messages to the app, as the bridge script does. */
    private void pageSends(String handlerName, String data) throws Exception {
        // First step: the page signals that it has queued a message. The client must consume the
        // URL by returning true, and it answers by loading the fetch-queue script.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", web.getLastLoadedUrl());
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handlerName);
        message.addProperty("data", data);
        message.addProperty("callbackId", "cb_1");
        // The queue is a JSON array holding one message with a fixed callback id. It is
        // URL-encoded because it travels in the path of the return URL.
        String queue = "[" + message + "]";
        assertTrue(client.shouldOverrideUrlLoading(page.webView,
                "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8")));
    }

    @Test
    public void pageFinishWritesLocalStorageAndTheBridgeAnswersTheUser() throws Exception {
        assertEquals(URL, web.getLastLoadedUrl());
        // onPageFinished is called by hand because the shadow WebView loads no page.
        client.onPageFinished(page.webView, URL);
        String platform = web.getLastEvaluatedJavascript();
        assertTrue(platform, platform.startsWith("window.localStorage.setItem('platFormData',"));
        // job-11 and 501 are the sub-course's jobUuid and userSubCourseId, so both must reach
        // local storage.
        assertTrue(platform, platform.contains("job-11") && platform.contains("501"));
        assertNull("the bridge script has loaded", page.webView.getStartupMessage());

        pageSends("webCall", "{\"protocol\":100001}");
        String answer = web.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("javascript:ocCallJs("));
        // The answer to protocol 100001 must carry the token that logIn saved, along with user
        // details taken from the server's login reply.
        assertTrue(answer, answer.contains(user.get("token").getAsString()));
        assertTrue(answer, answer.contains("1001") && answer.contains("小明"));

        pageSends("webCall", "{\"protocol\":100002}");
        assertTrue(web.getLastEvaluatedJavascript().contains("100002"));
    }

    @Test
    public void paperRequestAnswersThePaperTheLessonPassed() throws Exception {
        open(new Intent().putExtra(InteractionActivity.EXTRA_URL, URL)
                .putExtra(InteractionActivity.EXTRA_DATAJSONB, "{\"src\":\"m11_3\",\"title\":\"it's \\\"hi\\\"\"}"));
        pageSends("webCall", "{\"protocol\":100002}");
        String call = web.getLastEvaluatedJavascript();
        assertTrue(call, call.startsWith("javascript:ocCallJs(") && call.endsWith(")"));
        String argument = call.substring("javascript:ocCallJs(".length(), call.length() - 1);
        // The call's argument is a JSON string literal that contains the JSON answer, so it is
        // parsed twice: once to unquote it and once to read the object.
        JsonObject answer = JsonParser.parseString(JsonParser.parseString(argument).getAsString()).getAsJsonObject();
        assertEquals(100002, answer.get("protocol").getAsInt());
        assertEquals("m11_3", answer.getAsJsonObject("data").get("src").getAsString());
        assertEquals("it's \"hi\"", answer.getAsJsonObject("data").get("title").getAsString());
    }

    @Test
    public void pageResumesWithTheScreen() {
        // Pausing and then resuming the activity must forward onResume to its WebView.
        controller.pause().resume();
        assertTrue(web.wasOnResumeCalled());
    }

    @Test
    public void finishingProtocolReturnsOk() throws Exception {
        pageSends("webCall", "{\"protocol\":100102}");
        // Advancing the clock by a second lets any delayed work posted by the handler run before
        // the check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    public static class PopListener {
        boolean popped;

        @Subscribe
        public void onPop(EventInteractionPop event) {
            popped = true;
        }
    }

    @Test
    public void androidCloseFinishesAndTellsTheLesson() throws Exception {
        PopListener listener = new PopListener();
        EventBus.getDefault().register(listener);
        try {
            pageSends("handleAndroidClose", "done");
            assertTrue(page.isFinishing());
            assertTrue(listener.popped);
        } finally {
            // Unregistering in finally keeps this listener off the shared default bus for later
            // tests, even when an assertion fails.
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void mainFrameErrorShowsTheErrorPageAndRetryReloads() {
        // isForMainFrame returns true, so the error counts as one for the page itself rather than
        // for a sub-resource.
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(URL); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        client.onReceivedError(page.webView, request, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.flErrPage.getVisibility());
        assertEquals(View.GONE, page.webView.getVisibility());

        // click first advances the looper by a second, so the tap on btnRetry is not dropped as a
        // double click.
        click(page.btnRetry);
        assertEquals(View.GONE, page.flErrPage.getVisibility());
        assertEquals(View.VISIBLE, page.webView.getVisibility());
    }
}

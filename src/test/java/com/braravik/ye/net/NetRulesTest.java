/*
 * Checks how RxResultHelper's transformers and HmConsumer turn a server reply or a transport error
 * into either the data or a message with a code, and that KidsClient adds the saved token and a
 * device header to its requests. outcome subscribes an HmConsumer and records what it was handed
 * as a string. handled and handledEmpty build a reply from JSON with Gson and pass it through
 * handleResult or handleResultEmpty. The last test points a KidsClient service at a MockWebServer
 * and reads back the headers of the recorded requests.
 */
package com.braravik.ye.net;

import com.braravik.ye.KidsAppTestBase;
import com.braravik.ye.base.BaseResponse;
import com.braravik.ye.bean.EmptyResponse;
import com.braravik.ye.bean.GenerateQRToken;
import com.braravik.ye.rxjava.RxResultHelper;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NetRulesTest extends KidsAppTestBase {

    /** What an HmConsumer hands on: "ok:data" or "failed:message:code". */
    private static String outcome(Observable<String> results) {
        // The builder is read right after subscribe; this works because just and error emit on the
        // subscribing thread when no scheduler is set.
        StringBuilder outcome = new StringBuilder();
        results.subscribe(new HmConsumer<String>() {
            @Override
            public void onSucceed(String data) {
                outcome.append("ok:").append(data);
            }

            @Override
            public void onFailed(String errorMessage, String errorCode) {
                // An empty code appends nothing, which is why the 403 and 500 cases expect a
                // trailing colon and nothing after it.
                outcome.append("failed:").append(errorMessage).append(':').append(errorCode);
            }
        });
        return outcome.toString();
    }

    private static String handled(String errorCode) {
        // Only errorCode varies while the server message stays the same, so any other expected
        // text shows the helper putting its own message in place.
        GenerateQRToken response = new Gson().fromJson("{\"errorCode\":\"" + errorCode
                + "\",\"errorMessage\":\"账户已冻结\",\"returnObject\":{\"qrCodeLoginToken\":\"t1\"}}", GenerateQRToken.class);
        // handleResult unwraps returnObject to a TokenInfo, and the map keeps only its token, so a
        // success reads "ok:t1".
        return outcome(Observable.just(response)
                .compose(RxResultHelper.<GenerateQRToken.TokenInfo>handleResult())
                .map(GenerateQRToken.TokenInfo::getQrCodeLoginToken));
    }

    @Test
    public void resultsMapToDataOrTheMessageForTheirError() {
        assertEquals("ok:t1", handled("0"));
        // Codes 403 and 500 get fixed texts with an empty code and the server's message is
        // dropped; another code such as 7 keeps the server's message and code.
        assertEquals("failed:token过期:", handled("403"));
        assertEquals("failed:服务器繁忙...:", handled("500"));
        assertEquals("failed:账户已冻结:7", handled("7"));
        // Errors with no reply are sorted by type: an unknown host means no network, a socket
        // timeout a timeout, and anything else an unknown error.
        assertEquals("failed:网络异常...:", outcome(Observable.error(new UnknownHostException())));
        assertEquals("failed:链接超时:", outcome(Observable.error(new SocketTimeoutException())));
        assertEquals("failed:未知错误:", outcome(Observable.error(new IllegalStateException())));
    }

    private static String handledEmpty(String errorCode) {
        EmptyResponse response = new Gson().fromJson("{\"errorCode\":\"" + errorCode + "\"}", EmptyResponse.class);
        // The empty reply itself is passed on, so mapping it to its code makes a success read
        // "ok:0".
        return outcome(Observable.just(response).compose(RxResultHelper.handleResultEmpty())
                .map(BaseResponse::getErrorCode));
    }

    @Test
    public void emptyResultsKeepTheSameErrorMapping() {
        assertEquals("ok:0", handledEmpty("0"));
        assertEquals("failed:token过期:", handledEmpty("403"));
        assertEquals("failed:服务器繁忙...:", handledEmpty("500"));
    }

    @Test
    public void kidsClientSendsTheSavedTokenAndDeviceOnEveryRequest() throws Exception {
        MockWebServer web = new MockWebServer();
        // One queued reply for each of the two calls.
        web.enqueue(new MockResponse().setBody("{\"errorCode\":\"0\"}"));
        web.enqueue(new MockResponse().setBody("{\"errorCode\":\"0\"}"));
        web.start();
        try {
            IKidsService service = new KidsClient().createClient(web.url("/").toString()).create(IKidsService.class);
            // The token changes between the calls, so "second" on the second request shows the
            // header is read for each request and not fixed when the client is built.
            prefs().putString("app_token", "first");
            // blockingFirst waits for each call, so the requests reach the server in order for
            // takeRequest.
            service.generateStudentQRCodeLoginToken().blockingFirst();
            prefs().putString("app_token", "second");
            service.userLogout().blockingFirst();

            RecordedRequest first = web.takeRequest();
            assertEquals("first", first.getHeader("token"));
            assertEquals("android", first.getHeader("device"));
            RecordedRequest second = web.takeRequest();
            assertEquals("second", second.getHeader("token"));
            assertEquals("android", second.getHeader("device"));
        } finally {
            web.shutdown();
        }
    }
}

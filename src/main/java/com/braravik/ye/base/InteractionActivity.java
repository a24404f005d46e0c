/*
 * Hosts a web page in a bridge-enabled WebView and trades data with it. initView reads the saved
 * token and user profile, sets up the WebView, loads the URL from the intent and registers bridge
 * handlers. After each page load, CustomWebViewClient writes token, user and course data into the
 * page's localStorage and injects the bridge script. Requests from the page reach webCall, which
 * answers by protocol number through ocCallJs or closes the activity with RESULT_OK. A main-frame
 * load error swaps the WebView for an error panel, and the retry button reloads the page.
 */
package com.braravik.ye.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.lib_base.MVPActivityImpl;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.Message;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.heima.easysp.SharedPreferencesUtils;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.ye.R;
import com.braravik.ye.bean.SubCourseBean;
import com.braravik.ye.bean.UserLoginInfo;
import com.braravik.ye.bean.web.WebMsg;
import com.braravik.ye.bean.web.WebResPaper;
import com.braravik.ye.bean.web.WebResUserInfo;
import com.braravik.ye.event.EventInteractionPop;
import com.braravik.ye.jsbridge.BridgeUtil;
import com.braravik.ye.jsbridge.HmBridgeWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

import sj.mblog.LL;

/**
 * Has no presenter, so all of the page logic lives in the activity and its WebView client.
 */
public class InteractionActivity extends MVPActivityImpl {

    /**
     * Intent extra key for the address that initView loads.
     */
    public static final String EXTRA_URL = "url";
    /**
     * Intent extra key for the JSON text returned to the page on protocol 100002; the open
     * overload taking a SubCourseBean leaves it unset.
     */
    public static final String EXTRA_DATAJSONB = "dataJsonb";

    @BindView(R.id.webView)
    HmBridgeWebView webView;
    private AudioManager audioManager;
    /**
     * 是否同时播放了网页音频
     */
    private boolean isHasAudio;

    /**
     * Handler name the page calls to reach webCall; onDestroy also passes it to
     * removeJavascriptInterface.
     */
    private final String JS_BRIDGE_KEY = "webCall";

    /**
     * Shared by webCall and writeData both to parse incoming JSON and to build outgoing JSON and
     * escaped JS string literals.
     */
    private Gson gson = new Gson();
    private String token;
    /**
     * Holds the stored profile JSON, then in initView the re-serialized copy with extInfoJsonb
     * blanked, which writeData stores in localStorage.
     */
    private String userJson;
    private String dataJsonb;
    private UserLoginInfo.ReturnObjectBean mUserInfo;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_err_info)
    TextView tvErrInfo;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.fl_err_page)
    FrameLayout flErrPage;

    /**
     * 错误页面是否显示
     */
    boolean mErrorShowing = false;


    /**
     * Hides the bars again on every focus gain, so bars that appear while the window is unfocused
     * do not stay visible.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            UltimateBar.Companion
                    .with(this)
                    .applyNavigation(true)
                    .create()
                    .hideBar();
        }
    }

    /**
     * The page later fetches dataJsonb through protocol 100002, and the caller gets RESULT_OK with
     * reqCode once the page sends 100102.
     */
    public static void open(Activity act,
                            int reqCode,
                            String url,
                            String dataJsonb) {
        Intent intent = new Intent(act, InteractionActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_DATAJSONB, dataJsonb);
        act.startActivityForResult(intent, reqCode);
    }

    /**
     * Null when the first open overload was used, in which case writeData stores the empty object
     * {} as platFormData.
     */
    private SubCourseBean subCourseBean; //第一次传递

    /**
     * Passes the course as a Parcelable under ActKey.EXTRA_DATA instead of a JSON string, so a
     * 100002 request is answered without data.
     */
    public static void open(Activity act,
                            int reqCode,
                            String url,
                            SubCourseBean subCourseBean) {
        Intent intent = new Intent(act, InteractionActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(ActKey.EXTRA_DATA, subCourseBean);
        act.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void initView() {
        UltimateBar.Companion.with(this)
                .applyNavigation(false)
                .create()
                .immersionBar();
        genAudio();

        // Token and profile are read before the page loads because writeData, run from
        // onPageFinished, writes them into localStorage.
        token = SharedPreferencesUtils.init(this).getString("app_token");
        userJson = SharedPreferencesUtils.init(this).getString("app_user_info");
        mUserInfo = gson.fromJson(userJson, UserLoginInfo.ReturnObjectBean.class);
        LL.d("token loaded: " + !TextUtils.isEmpty(token));
        // Blanks this field before re-serializing, so the profile copy sent to the page carries it
        // empty; the fields used by protocol 100001 are unaffected.
        mUserInfo.setExtInfoJsonb("");
        userJson = new Gson().toJson(mUserInfo);
        LL.d("用户数据：" + userJson);
        initWebView();

        String url = getIntent().getStringExtra(EXTRA_URL);
        dataJsonb = getIntent().getStringExtra(EXTRA_DATAJSONB);
        subCourseBean = getIntent().getParcelableExtra(ActKey.EXTRA_DATA);
        LL.d("url: " + url);
        // Starts with the error panel hidden; only a main-frame load error shows it.
        flErrPage.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
        webView.registerHandler(JS_BRIDGE_KEY, (data, function) -> webCall(data, function));
        // Closes without setting a result, unlike protocol 100102, and then posts
        // EventInteractionPop for other listeners.
        webView.registerHandler("handleAndroidClose", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LL.e("callHandler 作业结束:" + data);
                finish();
                EventBus.getDefault().post(new EventInteractionPop());
            }
        });
        // Messages sent to no named handler are only logged.
        webView.setDefaultHandler((data, function) -> {
            LL.e("DefaultHandler接收全部来自web的数据：" + data);
        });
    }

    /**
     * Clears the flag before reloading so onPageFinished shows the WebView; if the reload fails
     * again, onReceivedError sets the flag back.
     */
    protected void onReTry() {
        mErrorShowing = false;
        webView.reload();
        flErrPage.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    protected void onShowError() {
        mErrorShowing = true;
        flErrPage.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    private void genAudio(){
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Routes bridge URLs to the WebView instead of navigating, and runs the localStorage and
     * bridge setup after each page load.
     */
    protected class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // If decoding fails, the URL is kept as received.
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (url.startsWith("yy://return/")) { // 如果是返回数据
                webView.handlerReturnData(url);
                return true;
            } else if (url.startsWith("yy://")) {
                webView.flushMessageQueue();
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Shows the error panel only for main-frame failures, so a failed subresource such as an
         * image leaves the page visible; isForMainFrame needs API 21.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                runOnUiThread(()->{
                    onShowError();
                });

            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs first so the localStorage values exist before the bridge script and startup
            // messages reach the page.
            writeData();
            LL.i("->>", "act onPageFinished ");
            BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");

            // Dispatches any startup messages the WebView holds, then clears the list so a later
            // page load does not send them again.
            if (webView.getStartupMessage() != null) {
                for (Message m : webView.getStartupMessage()) {
                    webView.dispatchMessage(m);
                }
                webView.setStartupMessage(null);
            }

            //先判断页面是否有音频的js
            String hasAudio = "var radioTags = document.getElementsByTagName('audio'); " +
                    "var isHtmlAudioPaused = false;" +
                    "if(radioTags.length > 0) {" +
                    "try{"+
                    "window.appJs.log('has audio'); " +
                    "window.appJs.hasAudio();" +
                    "}catch(err){}"+
                    "}";
            // The script calls window.appJs.hasAudio only when the page has audio elements; its
            // try block swallows the error when window.appJs is absent.
            view.loadUrl("javascript:" + hasAudio);
            // Applies the error flag last, so a page that finishes after a failed load stays
            // hidden.
            runOnUiThread(()->{
                if (getActivity().mErrorShowing) {
                    getActivity().webView.setVisibility(View.GONE);
                } else {
                    getActivity().webView.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        private InteractionActivity getActivity() {
            return InteractionActivity.this;
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * JavaScript and DOM storage are needed for the bridge and for the localStorage writes in
     * writeData; the app cache is capped at 1024 * 1024 * 8 = 8,388,608 bytes in the app's cache
     * directory, and page console output is copied to the log.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebSettings ws = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setDatabaseEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {//开启调试
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("->>", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        webView.setWebViewClient(new CustomWebViewClient());
    }

    /**
     * platFormData gets five fields from the course's returnObject; when subCourseBean or its
     * returnObject is null it stays the literal {}.
     */
    public void writeData() {
        String keyPlatform = "{}";

        if (subCourseBean != null) {
            SubCourseBean.ReturnObjectBean returnObject = subCourseBean.getReturnObject();
            JsonObject platformData = new JsonObject();
            if (returnObject != null) {
                platformData.addProperty("jobUuid", returnObject.getJobUuid());
                platformData.addProperty("userSubCourseId", returnObject.getUserSubCourseId());
                platformData.addProperty("teachPlatformId", returnObject.getTeachPlatformId());
                platformData.addProperty("courseType", returnObject.getCourseType());
                platformData.addProperty("subCourseSequences", returnObject.getSubCourseSequences());
                keyPlatform = platformData.toString();
            }
        }
        // values are passed as escaped JS string literals
        webView.evaluateJavascript("window.localStorage.setItem('subProgStudentApp20180528_1750',"
                + gson.toJson(token) + ");", null);
        webView.evaluateJavascript("window.localStorage.setItem('subProgStudentAppUserData',"
                + gson.toJson(userJson) + ");", null);
        webView.evaluateJavascript("window.localStorage.setItem('platFormData',"
                + gson.toJson(keyPlatform) + ");", null);

        LL.e("token written: " + !TextUtils.isEmpty(token));
        LL.e("userJson:" + userJson);
        LL.e("platFormDataJson:" + keyPlatform);

        LL.d("写入localStore完成");
    }

    /**
     * Empty data or JSON that parses to null is dropped silently; unknown protocol numbers fall
     * through the switch, and any exception, including a parse error, is only logged.
     */
    private void webCall(String data, CallBackFunction function) {
        try {
            LL.e("->>接收来自web的数据：" + data);
            if (TextUtils.isEmpty(data)) return;
            WebMsg parseRequest = gson.fromJson(data, WebMsg.class);
            if (parseRequest == null) return;

            switch (parseRequest.getProtocol()) {
                case 100001: { // token
                    WebResUserInfo result = new WebResUserInfo();
                    result.setProtocol(parseRequest.getProtocol());
                    WebResUserInfo.DataBean dataBean = new WebResUserInfo.DataBean();
                    dataBean.setToken(token);
                    dataBean.setUserId(mUserInfo.getUserId() + "");
                    dataBean.setUserNickName(mUserInfo.getUserNickName());
                    dataBean.setSex(mUserInfo.getSex());
                    dataBean.setAge(mUserInfo.getAge());
                    dataBean.setGrade(mUserInfo.getGrade());
                    dataBean.setRoot("https://www.learnapp.example");
                    dataBean.setStudentNumber(mUserInfo.getStudentNumber());
                    dataBean.setOpenId(mUserInfo.getOpenId());
                    dataBean.setOssRoot("https://oss.learnapp.example");
                    result.setData(dataBean);
                    String responseJson = gson.toJson(result);
                    LL.d("回传数据给web, protocol: " + parseRequest.getProtocol());
                    // The response JSON is encoded again as a string literal, so ocCallJs receives
                    // text, e.g. {"protocol":100001} arrives as "{\"protocol\":100001}", which the
                    // page must parse.
                    webView.evaluateJavascript(String.format("javascript:ocCallJs(%s)", gson.toJson(responseJson)), value -> {
                    });
                    break;
                }
                case 100002: {  //第二次发送过来
                    LL.e("第二次传递："+dataJsonb);
                    WebResPaper webResPaper = new WebResPaper();
                    webResPaper.setProtocol(parseRequest.getProtocol());
                    // Parsing dataJsonb into a JsonElement embeds it as nested JSON rather than as
                    // a quoted string; a null dataJsonb gives null data.
                    webResPaper.setData(gson.fromJson(dataJsonb, JsonElement.class));

                    String responseJson = gson.toJson(webResPaper);
                    LL.e("第二次传递js："+responseJson);
                    webView.evaluateJavascript(String.format("javascript:ocCallJs(%s)", gson.toJson(responseJson)), value -> {

                    });
                    break;
                }
                // Ends the page session and returns RESULT_OK to the caller.
                case 100102: {
                    delayedFinishAct();
                    break;
                }

            }
        } catch (Exception e) {
            LL.d("web msg: " + data);
            LL.e(e);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        LL.e("onStop");
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        // resumeTimers acts on the JavaScript timers of every WebView in the process, not just
        // this one.
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }


    /**
     * Pauses and detaches the WebView from its parent, disables JavaScript, loads a blank page and
     * clears only the in-memory cache (false excludes disk files) before destroy, whose exceptions
     * are ignored.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.onPause();// 很重要。

            webView.removeJavascriptInterface(JS_BRIDGE_KEY);
            ViewGroup parent = (ViewGroup) webView.getParent();
            parent.removeView(webView);

            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            webView.clearCache(false);
            try {
                webView.destroy();
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    /**
     * Both paths set RESULT_OK before finishing; with a WebView present, the finish is handed to
     * delayedFinish instead of running at once.
     */
    private void delayedFinishAct() {
        if (webView != null) {
            delayedFinish(() -> {
                setResult(Activity.RESULT_OK);
                finish();
            });
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Wired to the retry button by InteractionActivity_ViewBinding.
     */
    @OnClick(R.id.btn_retry)
    public void onViewClicked() {
        onReTry();
    }
}

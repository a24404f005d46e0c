/*
 * Builds the Retrofit instance for the kids service. It uses an OkHttpClient with fixed timeouts,
 * optional BASIC logging, a header interceptor, connection retry and a disk cache, plus a Gson
 * converter and an RxJava 2 call adapter. TokenInterceptor reads the stored token from shared
 * preferences on each request, so a token saved later applies to later calls without rebuilding
 * the client.
 */
package com.braravik.ye.net;

import com.heima.easysp.SharedPreferencesUtils;
import com.braravik.ye.KidsApplication;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sj.mblog.LL;

/**
 * 创建专属Retrofit实例的client
 *
 */
public class KidsClient implements ICreateRetrofitClient {

    private static final String TAG = "KidsClient->>";

    /**
     * Static and true, so logging is added to every client built here.
     */
    private static boolean showLog = true;

    /**
     * 创建 Retrofit 实例
     *
     * @param baseUrl url
     */
    @Override
    public Retrofit createClient(String baseUrl) {

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(10, TimeUnit.SECONDS);
        client.readTimeout(10, TimeUnit.SECONDS);
        // Writes are allowed 60 seconds, longer than the 10-second connect and read limits.
        client.writeTimeout(60, TimeUnit.SECONDS);
        //打印网络请求
        if (showLog) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LoggingInterceptor());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            client.addInterceptor(loggingInterceptor);
        }
        // Added after the logging interceptor, so the logger sees the request before the token and
        // device headers are attached.
        client.addInterceptor(new TokenInterceptor());
        client.retryOnConnectionFailure(true);
        // 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB), well within int range.
        int cacheSize = 100 * 1024 * 1024;
        Cache cache = new Cache(new File(KidsApplication.getContext().getCacheDir(), ""), cacheSize);
        client.cache(cache);
        OkHttpClient okHttpClient = client.build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static class LoggingInterceptor implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            //打印retrofit日志
            LL.i("http ->>", message);
        }
    }

    public static class TokenInterceptor implements Interceptor {

        public TokenInterceptor() {

        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // header() replaces any existing token header, while addHeader() appends a device
            // header even if one is already present.
            Request request = chain.request()
                    .newBuilder()
                    .header("token", SharedPreferencesUtils.init(KidsApplication.getContext()).getString(AppConstant.APP_TOKEN))
                    .addHeader("device", "android")
                    .build();
            return chain.proceed(request);
        }
    }
}

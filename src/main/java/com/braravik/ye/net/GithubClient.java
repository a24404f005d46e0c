package com.braravik.ye.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the GitHub API: Gson beans and RxJava 2 Observables, no token.
 */
public class GithubClient implements ICreateRetrofitClient {

    @Override
    public Retrofit createClient(String baseUrl) {
        // Each call builds a new Retrofit; HttpManager keeps one per client and URL. Retrofit
        // rejects a base URL that does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}

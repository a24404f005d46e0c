/*
 * Contract for building a Retrofit instance bound to a given base URL.
 */
package com.braravik.ye.net;

import retrofit2.Retrofit;

/**
 * 创建Retrofit的实例
 */
public interface ICreateRetrofitClient {

    Retrofit createClient(String baseUrl);

}

/*
 * Declares a Retrofit GET for a fixed GitHub user profile, returned as an Observable.
 */
package com.braravik.ye.net;

import com.braravik.ye.bean.GithubInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IApiServer {
    /**
     * 获取Github用户信息
     */
    @GET("users/sample-user")
    Observable<GithubInfo> getGithubUserInfo();
}

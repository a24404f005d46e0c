package com.braravik.ye.net;

import com.braravik.ye.bean.DiscoveryInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 联盟要用到的接口
 *
 */

public interface IUnionService {

    /**
     * 获取discovery的数据
     *
     */
    @GET("discovery/categories")
    Observable<DiscoveryInfo> getDiscoveryInfo();
}

/*
 * Model contract exposing the three Retrofit service interfaces used across the app.
 */
package com.braravik.ye.net;

import com.braravik.framework.mvp.IBaseModel;

/**
 * 基础数据仓库，全局通用 Model
 *
 */
public interface IGlobalRepo extends IBaseModel {

    IApiServer getGithubService();

    IUnionService getUnionService();

    IKidsService getKidsService();
}

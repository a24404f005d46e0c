/*
 * Implements the global repository by getting each Retrofit service interface from HttpManager.
 * Each one is paired with its own base URL constant and with the client class that builds its
 * Retrofit instance.
 */
package com.braravik.ye.mvp;

import com.braravik.framework.mvp.AbsModel;
import com.braravik.ye.net.AppConstant;
import com.braravik.ye.net.GithubClient;
import com.braravik.ye.net.HttpManager;
import com.braravik.ye.net.IApiServer;
import com.braravik.ye.net.IGlobalRepo;
import com.braravik.ye.net.IKidsService;
import com.braravik.ye.net.IUnionService;
import com.braravik.ye.net.KidsClient;
import com.braravik.ye.net.UnionClient;

public class MvpModel extends AbsModel implements IGlobalRepo {

    @Override
    public IApiServer getGithubService() {
        return HttpManager.getService(IApiServer.class, AppConstant.URL_GITHUB, GithubClient.class);
    }

    @Override
    public IUnionService getUnionService() {
        return HttpManager.getService(IUnionService.class, AppConstant.URL_SUNOFBEACH, UnionClient.class);
    }

    @Override
    public IKidsService getKidsService() {
        // The kids service uses URL_BASE_URL, whose trailing slash lets IKidsService's relative
        // paths resolve under the host root.
        return HttpManager.getService(IKidsService.class, AppConstant.URL_BASE_URL, KidsClient.class);
    }
}

package com.braravik.ye.simple;

import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.bean.EmptyResponse;
import com.braravik.ye.mvp.MvpModel;

import io.reactivex.Observable;

public class MainModel extends MvpModel implements MainContract.Model {

    @Override
    public Observable<EmptyResponse> userLogout() {
        // Raw response; error mapping happens in the presenter.
        return getKidsService().userLogout();
    }

    /**
     * Argument names shadow the interface's order; values pass straight through to the service in
     * this order.
     */
    @Override
    public Observable<ClazzBean> getCourseInfo(String dateTime, String clzsId, String startTime, String endTime, String lessonId) {
        return getKidsService().getCourseInfo(dateTime, clzsId, startTime, endTime, lessonId);
    }
}

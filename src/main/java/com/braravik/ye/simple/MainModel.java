/*
 * Supplies the main screen's data by forwarding each call to the service returned by the inherited
 * getKidsService. It returns the service's Observable as is; threading and result checks are left
 * to the presenter.
 */
package com.braravik.ye.simple;

import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.bean.EmptyResponse;
import com.braravik.ye.mvp.MvpModel;

import io.reactivex.Observable;

public class MainModel extends MvpModel implements MainContract.Model {

    @Override
    public Observable<EmptyResponse> userLogout() {
        // Takes no arguments; whether logout worked is judged later by handleResultEmpty.
        return getKidsService().userLogout();
    }

    /**
     * Values pass straight through to the service in this order.
     */
    @Override
    public Observable<ClazzBean> getCourseInfo(String operType, String courseTag, String courseStartTimestamp, String inputIndex, String userSubCourseId) {
        return getKidsService().getCourseInfo(operType, courseTag, courseStartTimestamp, inputIndex, userSubCourseId);
    }
}

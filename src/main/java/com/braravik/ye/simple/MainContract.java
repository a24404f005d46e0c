/*
 * Pairs the main screen's model, view and presenter interfaces. The presenter calls the model for
 * logout and course info, then reports back through logoutSucceed or displayCourseList.
 */
package com.braravik.ye.simple;

import com.braravik.framework.mvp.IBaseModel;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.framework.mvp.IBaseView;
import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.bean.EmptyResponse;

import io.reactivex.Observable;

public interface MainContract {

    interface Model extends IBaseModel {

        Observable<EmptyResponse> userLogout();

        /**
         * Takes all five request values as strings and hands them to the service unchanged.
         */
        Observable<ClazzBean> getCourseInfo(String operType, String courseTag, String courseStartTimestamp, String inputIndex, String userSubCourseId);
    }

    interface View extends IBaseView {

        void logoutSucceed();

        /**
         * Receives the unwrapped ClzzObjectBean that handleResult extracts in the presenter, not
         * the whole ClazzBean response.
         */
        void displayCourseList(ClazzBean.ClzzObjectBean clzzObjectBean);
    }

    interface Presenter extends IBasePresenter {

        void httpLogout();

        void httpGetCourseInfo(String operType, String courseTag, String courseStartTimestamp, String inputIndex, String userSubCourseId);
    }

}

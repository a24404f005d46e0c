package com.braravik.ye.simple;

import com.braravik.framework.mvp.IBaseModel;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.framework.mvp.IBaseView;
import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.bean.EmptyResponse;

import io.reactivex.Observable;

/**
 * Ties together the model, view and presenter of the main screen.
 */
public interface MainContract {

    interface Model extends IBaseModel {

        Observable<EmptyResponse> userLogout();

        /**
         * Parameter order here differs from MainModel and the Presenter, where dateTime comes
         * first; overriding matches by type only, so callers must follow the implementation's
         * order.
         */
        Observable<ClazzBean> getCourseInfo(String clzsId, String startTime, String endTime,String dateTime, String lessonId);
    }

    interface View extends IBaseView {

        void logoutSucceed();

        void displayCourseList(ClazzBean.ClzzObjectBean clzzObjectBean);
    }

    interface Presenter extends IBasePresenter {

        void httpLogout();

        /**
         * dateTime comes first here, unlike Model.getCourseInfo.
         */
        void httpGetCourseInfo(String dateTime, String clzsId, String startTime, String endTime,String lessonId);
    }

}

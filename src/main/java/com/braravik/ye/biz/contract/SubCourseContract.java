/*
 * Declares the view, model and presenter roles for one sub-course screen. The model methods return
 * RxJava Observables carrying a SubCourseBean or an EmptyResponse, and the view receives results
 * through displayCourse and saveStepSucceed.
 */
package com.braravik.ye.biz.contract;

import com.braravik.framework.mvp.IBaseModel;
import com.braravik.framework.mvp.IBasePresenter;
import com.braravik.framework.mvp.IBaseView;
import com.braravik.ye.bean.CourseBean;
import com.braravik.ye.bean.EmptyResponse;
import com.braravik.ye.bean.ReqUpdate;
import com.braravik.ye.bean.SubCourseBean;

import io.reactivex.Observable;

import java.util.List;

public interface SubCourseContract {

    interface View extends IBaseView {
        void displayCourse(List<CourseBean> courseList, SubCourseBean bean);
        /**
         * Receives a ReqUpdate, the same type that updateCourseProgress and
         * httpUpdateCourseProgress accept.
         */
        void saveStepSucceed(ReqUpdate update);
    }

    interface Model extends IBaseModel {
        Observable<SubCourseBean> getSubCourse(String courseId, String subCourseId);
        Observable<EmptyResponse> updateCourseProgress(ReqUpdate update);
    }

    interface Presenter extends IBasePresenter {
        void getSubCourse(String courseId, String subCourseId);
        void httpUpdateCourseProgress(ReqUpdate update);
    }
}

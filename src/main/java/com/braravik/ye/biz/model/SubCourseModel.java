/*
 * Forwards sub-course loading and progress updates to the service from getKidsService, passing
 * arguments through unchanged and returning the service's Observable as is.
 */
package com.braravik.ye.biz.model;

import com.braravik.ye.bean.EmptyResponse;
import com.braravik.ye.bean.ReqUpdate;
import com.braravik.ye.bean.SubCourseBean;
import com.braravik.ye.biz.contract.SubCourseContract;
import com.braravik.ye.mvp.MvpModel;

import io.reactivex.Observable;

public class SubCourseModel extends MvpModel implements SubCourseContract.Model {
    @Override
    public Observable<SubCourseBean> getSubCourse(String courseId, String subCourseId) {
        // Both ids are Strings, so swapping courseId and subCourseId would still compile; their
        // order must match the service method's parameter order.
        return getKidsService().getSubCourse(courseId,subCourseId);
    }

    @Override
    public Observable<EmptyResponse> updateCourseProgress(ReqUpdate update) {
        return getKidsService().updateCourseProgress(update);
    }
}

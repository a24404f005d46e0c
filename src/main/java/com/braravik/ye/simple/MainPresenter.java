/*
 * Drives the main screen's two requests, logout and course info, through the model and reports the
 * outcome to the view. Each call builds the same chain: io2Main scheduling, a RxResultHelper
 * result check, bindLifecycle through as(), then an HmConsumer whose onSucceed updates the view
 * and whose onFailed shows the error message as a toast. The model is created by createModel, and
 * mModel is used from then on.
 */
package com.braravik.ye.simple;

import com.braravik.ye.base.BasePresenterImpl;
import com.braravik.ye.base.BaseResponse;
import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.net.HmConsumer;
import com.braravik.ye.rxjava.RxResultHelper;
import com.braravik.ye.rxjava.RxSchedulersHelper;

public class MainPresenter extends BasePresenterImpl<MainContract.View, MainModel> implements MainContract.Presenter {

    @Override
    protected MainModel createModel() {
        return new MainModel();
    }

    @Override
    public void httpLogout() {

        // Scheduling is composed before the result check, so the check runs on whatever thread
        // io2Main leaves the stream on.
        mModel.userLogout()
                .compose(RxSchedulersHelper.io2Main())
                .compose(RxResultHelper.handleResultEmpty())
                .as(this.<BaseResponse>bindLifecycle())
                .subscribe(new HmConsumer<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse t) {
                        getView().logoutSucceed();
                    }

                    @Override
                    public void onFailed(String errorMessage, String errorCode) {
                        // Only the message reaches the user; errorCode is ignored here.
                        getView().showToast(errorMessage);
                    }
                });
    }

    @Override
    public void httpGetCourseInfo(String operType, String courseTag, String courseStartTimestamp, String inputIndex, String userSubCourseId) {

        // Compilation of the handleResult step means ClazzBean is a BaseResponse whose payload
        // type is ClazzBean.ClzzObjectBean, which is what the consumer receives.
        mModel.getCourseInfo(operType, courseTag, courseStartTimestamp, inputIndex, userSubCourseId)
                .compose(RxSchedulersHelper.io2Main())
                .compose(RxResultHelper.handleResult())
                .as(this.<ClazzBean.ClzzObjectBean>bindLifecycle())
                .subscribe(new HmConsumer<ClazzBean.ClzzObjectBean>() {
                    @Override
                    public void onSucceed(ClazzBean.ClzzObjectBean t) {
                        getView().displayCourseList(t);
                    }

                    @Override
                    public void onFailed(String errorMessage, String errorCode) {
                        getView().showToast(errorMessage);
                    }
                });
    }
}

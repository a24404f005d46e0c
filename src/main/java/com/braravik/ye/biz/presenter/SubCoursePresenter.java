/*
 * Loads a sub-course and regroups its two flat lists into one CourseBean per parent section, each
 * holding its child sections, for the view to display. A child joins a parent when the child's
 * parent step number equals the parent's step number. Entries whose class type is "expandVideo"
 * are dropped on both sides. Progress updates are sent separately, and on success the request is
 * passed back to the view so it knows which step was saved.
 */
package com.braravik.ye.biz.presenter;

import android.util.Log;

import com.braravik.ye.base.BasePresenterImpl;
import com.braravik.ye.base.BaseResponse;
import com.braravik.ye.bean.CourseBean;
import com.braravik.ye.bean.ReqUpdate;
import com.braravik.ye.bean.SubCourseBean;
import com.braravik.ye.biz.contract.SubCourseContract;
import com.braravik.ye.biz.model.SubCourseModel;
import com.braravik.ye.net.HmConsumer;
import com.braravik.ye.rxjava.RxResultHelper;
import com.braravik.ye.rxjava.RxSchedulersHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import sj.mblog.LL;

public class SubCoursePresenter extends BasePresenterImpl<SubCourseContract.View, SubCourseModel>
        implements SubCourseContract.Presenter {

    private static final String TAG = "SubCoursePresenter";

    @Override
    protected SubCourseModel createModel() {
        return new SubCourseModel();
    }


    @Override
    public void getSubCourse(String courseId, String subCourseId) {

        // Subscribes with two plain consumers and no result helper, so the whole SubCourseBean
        // arrives and its returnObject is read directly.
        mModel.getSubCourse(courseId, subCourseId)
                .compose(RxSchedulersHelper.io2Main())
                .subscribe(new Consumer<SubCourseBean>() {
                    @Override
                    public void accept(SubCourseBean subCourseBean) throws Exception {

                        // Both lists come from returnObject. A null returnObject or a null list
                        // throws here, and RxJava then passes the error to the error consumer
                        // below.
                        List<SubCourseBean.ReturnObjectBean.SubsectionParentListBean> subsectionParentList =
                                subCourseBean.getReturnObject().getSubsectionParentList();
                        Log.i(TAG, "parentList size : " + subsectionParentList.size());

                        List<SubCourseBean.ReturnObjectBean.SubsectionListBean> subsectionList =
                                subCourseBean.getReturnObject().getSubsectionList();

                        Log.i(TAG, "childList size : " + subsectionList.size());

                        List<CourseBean> beans = new ArrayList<>();

                        // Builds one group per kept parent and checks every child against every
                        // parent, so the cost grows with parents times children. Example: parents
                        // with step numbers 1 and 2, and children with parent step numbers 1, 2,
                        // 1, give groups of two children and one child, kept in the children's
                        // original order.
                        for (int i = 0; i < subsectionParentList.size(); i++) {

                            SubCourseBean.ReturnObjectBean.SubsectionParentListBean parentListBean = subsectionParentList.get(i);
                            int parentStepSequences = parentListBean.getStepSequences();
                            // Parents of type expandVideo get no group at all. equals is called on
                            // the class type, so a null type throws.
                            if (parentListBean.getClassType().equals("expandVideo")) continue;

                            Log.i("->>", "parentStepSequences : " + parentStepSequences);

                            CourseBean oneCourse = new CourseBean();
                            oneCourse.setParentBean(parentListBean);

                            List<SubCourseBean.ReturnObjectBean.SubsectionListBean> childBeanList = new ArrayList<>();
                            for (int j = 0; j < subsectionList.size(); j++) {

                                SubCourseBean.ReturnObjectBean.SubsectionListBean childBean = subsectionList.get(j);

                                // Children of that type are dropped even when their parent is
                                // kept. A parent whose children are all filtered out still gets a
                                // group, with an empty list.
                                if (childBean.getClassType().equals("expandVideo")) continue;

                                // A child whose parent step matches no kept parent, including a
                                // skipped expandVideo parent, ends up in no group.
                                if (parentStepSequences == childBean.getParentStepSequences()) {
                                    childBeanList.add(childBean);
                                }
                            }

                            oneCourse.setChildBeanList(childBeanList);
                            beans.add(oneCourse);

                        }

                        for (int i = 0; i < beans.size(); i++) {
                            Log.i("->>", "child == > size : " + beans.get(i).getChildBeanList().size());
                        }

                        // The view gets both the grouped list and the original bean, so it can
                        // still read fields outside the two lists.
                        getView().displayCourse(beans, subCourseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message that is logged and shown as a toast may be null.
                        if (throwable != null) {
                            LL.e(throwable.getMessage());
                            getView().showToast(throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void httpUpdateCourseProgress(final ReqUpdate update) {
        // The request object itself is handed back to the view on success. A failure produces no
        // view callback.
        mModel.updateCourseProgress(update).compose(RxSchedulersHelper.io2Main())
                .compose(RxResultHelper.handleResultEmpty())
                .as(bindLifecycle())
                .subscribe(new HmConsumer<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        getView().saveStepSucceed(update);
                    }

                    @Override
                    public void onFailed(String errMsg, String errCode) {

                    }
                });
    }

}

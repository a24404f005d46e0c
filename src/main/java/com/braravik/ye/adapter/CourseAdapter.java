/*
 * Binds each course entry to a CourseItemView, padding its sub-course list to five entries with
 * placeholders before display. A click on a slot opens SubCourseActivity, but only when that entry
 * carries a nonzero platform id.
 */
package com.braravik.ye.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braravik.ye.R;
import com.braravik.ye.bean.ClazzBean;
import com.braravik.ye.biz.view.SubCourseActivity;
import com.braravik.ye.widget.CourseItemView;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<ClazzBean.ClzzObjectBean.CourseInfoListBean, BaseViewHolder> {
    public CourseAdapter() {
        super(R.layout.item_course_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClazzBean.ClzzObjectBean.CourseInfoListBean item) {
        CourseItemView cvCourse = helper.getView(R.id.cv_course);
        List<ClazzBean.ClzzObjectBean.CourseInfoListBean.InfoListBean> infoList = item.getInfoList();
        // Lists shorter than five get placeholders appended, so three entries gain two; lists of
        // five or more are passed through unchanged.
        if (infoList.size() < 5) {
            int count = 5 - infoList.size();
            for (int i = 0; i < count; i++) {
                ClazzBean.ClzzObjectBean.CourseInfoListBean.InfoListBean placeholder = new ClazzBean.ClzzObjectBean.CourseInfoListBean.InfoListBean();
                placeholder.setSubCourseName("未解锁");
                infoList.add(placeholder);
            }
        }
        cvCourse.setData(infoList);
        // The handler captures the padded list, so the index reported by the view also reaches
        // placeholder slots.
        cvCourse.setOnCourseClick(index -> {
            ClazzBean.ClzzObjectBean.CourseInfoListBean.InfoListBean bean = infoList.get(index);
            int teachPlatformId = bean.getTeachPlatformId();
            // An id of zero means there is nothing to open.
            if (teachPlatformId == 0) {
                return;
            }
            SubCourseActivity.open(mContext, teachPlatformId + "", bean.getUserSubCourseId() + "");
        });
    }
}

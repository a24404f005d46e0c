/*
 * Shows a course's subsections as rows of four view types, each with its own layout. The row whose
 * adapter position equals the finger index passed to the constructor shows the finger marker.
 */
package com.braravik.ye.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braravik.ye.R;
import com.braravik.ye.bean.SubCourseBean;

import java.util.ArrayList;

public class SubCourseAdapter extends BaseMultiItemQuickAdapter<SubCourseBean.ReturnObjectBean.SubsectionListBean, BaseViewHolder> {
    /**
     * Adapter position of the row that shows the finger marker.
     */
    private int finger;
    private int maxStep;

    public SubCourseAdapter(int finger) {
        // Starts with an empty list, and data is supplied later through the base adapter.
        super(new ArrayList<>());
        this.finger = finger;
        // Each view type must be registered with its layout before rows are created, or that type
        // has no layout to inflate.
        addItemType(SubCourseBean.ReturnObjectBean.SubsectionListBean.TOP, R.layout.item_sub_course);
        addItemType(SubCourseBean.ReturnObjectBean.SubsectionListBean.CHILD, R.layout.item_sub_course_video);
        addItemType(SubCourseBean.ReturnObjectBean.SubsectionListBean.LAST, R.layout.item_sub_course_last);
        addItemType(SubCourseBean.ReturnObjectBean.SubsectionListBean.HOMEWORK, R.layout.item_sub_course_homework);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubCourseBean.ReturnObjectBean.SubsectionListBean item) {
        // The position is compared with finger, so the marker follows the adapter position rather
        // than the item itself.
        int position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case SubCourseBean.ReturnObjectBean.SubsectionListBean.TOP:
                helper.setVisible(R.id.iv_finger, position == finger);
                helper.setText(R.id.tv_top_name, item.getStepName());
                break;
            case SubCourseBean.ReturnObjectBean.SubsectionListBean.CHILD:
                helper.setVisible(R.id.iv_finger, position == finger);
                helper.setText(R.id.tv_video_name, item.getStepName());
                ImageView ivVideoBg = helper.getView(R.id.iv_video_bg);
                ImageView ivType = helper.getView(R.id.iv_type);
                // A segment type of exactly "video" gets the orange background and video icon; any
                // other value, including null, gets the yellow background and interaction icon.
                if ("video".equals(item.getSegmentType())) {
                    ivVideoBg.setImageResource(R.mipmap.ic_course_orange_bg);
                    ivType.setImageResource(R.mipmap.ic_course_type_video);
                } else {
                    ivVideoBg.setImageResource(R.mipmap.ic_course_yel_bg);
                    ivType.setImageResource(R.mipmap.ic_course_interaction);
                }
                break;
            case SubCourseBean.ReturnObjectBean.SubsectionListBean.LAST:
                helper.setVisible(R.id.iv_finger, position == finger);
                helper.setText(R.id.tv_last_name, item.getStepName());
                ImageView ivBg = helper.getView(R.id.iv_pri_bg);
                ImageView ivTypeIcon = helper.getView(R.id.iv_type_icon);
                if ("video".equals(item.getSegmentType())) {
                    ivBg.setImageResource(R.mipmap.ic_course_orange_bg);
                    ivTypeIcon.setImageResource(R.mipmap.ic_course_type_video);
                } else {
                    ivBg.setImageResource(R.mipmap.ic_course_yel_bg);
                    ivTypeIcon.setImageResource(R.mipmap.ic_course_interaction);
                }
                break;
            // Rows of other types, such as HOMEWORK, keep their inflated layout with no data bound
            // here.
            default:
                break;
        }
    }

    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
    }
}

/*
 * Pairs one SubsectionParentListBean from SubCourseBean with a list of SubsectionListBean entries,
 * so a parent row and its children are kept together; nothing here checks that the children belong
 * to that parent.
 */
package com.braravik.ye.bean;

import java.util.List;

public class CourseBean {
    private SubCourseBean.ReturnObjectBean.SubsectionParentListBean parentBean;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<SubCourseBean.ReturnObjectBean.SubsectionListBean> childBeanList;

    public SubCourseBean.ReturnObjectBean.SubsectionParentListBean getParentBean() {
        return parentBean;
    }

    public void setParentBean(SubCourseBean.ReturnObjectBean.SubsectionParentListBean parentBean) {
        this.parentBean = parentBean;
    }

    public List<SubCourseBean.ReturnObjectBean.SubsectionListBean> getChildBeanList() {
        return childBeanList;
    }

    public void setChildBeanList(List<SubCourseBean.ReturnObjectBean.SubsectionListBean> childBeanList) {
        this.childBeanList = childBeanList;
    }
}

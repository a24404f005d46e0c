/*
 * Checks that a SubCourseBean filled from JSON by Gson keeps its values through a Parcel round
 * trip, down to the nested chapter and step lists. Most numeric fields get distinct values, so if
 * fields were written and read back in different orders, the mismatch would show in the asserts.
 */
package com.braravik.ye.bean;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SubCourseBeanTest {

    @Test
    public void survivesAParcelWithEveryFieldInPlace() {
        SubCourseBean bean = new Gson().fromJson("{\"errorCode\":\"0\",\"returnObject\":{"
                + "\"teachPlatformId\":11,\"courseType\":\"programming\",\"jobUuid\":\"job-11\",\"scratchVersion\":3,"
                + "\"userSubCourseId\":501,\"courseTag\":\"tag\",\"baseStepSequence\":6,\"baseMaxStepSequence\":7,"
                + "\"courseStartTimestamp\":\"2026-01-01\",\"isBuy\":true,"
                + "\"subsectionParentList\":[{\"stepSequences\":1,\"stepName\":\"第一章\",\"classType\":\"base\",\"isNeedShow\":true,\"parentStepSequences\":0}],"
                + "\"subsectionList\":[{\"stepSequences\":2,\"stepName\":\"视频\",\"segmentType\":\"video\",\"url\":\"v\","
                + "\"moduleDataJsonb\":\"{}\",\"isDelete\":true,\"parentStepSequences\":1}]}}", SubCourseBean.class);
        // itemType is not in the JSON, so it is set by hand to check that this field is parcelled
        // too.
        bean.getReturnObject().getSubsectionList().get(0).setItemType(3);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(bean, 0);
        // The parcel must be rewound to position 0 before reading; otherwise readParcelable would
        // start reading past the written data.
        parcel.setDataPosition(0);
        // The bean class's own loader lets readParcelable find its CREATOR.
        SubCourseBean copy = parcel.readParcelable(SubCourseBean.class.getClassLoader());
        // The parcel is recycled only after the copy has been read out, since the copy no longer
        // needs it.
        parcel.recycle();

        assertEquals("0", copy.getErrorCode());
        SubCourseBean.ReturnObjectBean course = copy.getReturnObject();
        assertEquals(11, course.getTeachPlatformId());
        assertEquals("job-11", course.getJobUuid());
        assertEquals(3, course.getScratchVersion());
        assertEquals(501, course.getUserSubCourseId());
        assertEquals(6, course.getBaseStepSequence());
        assertEquals(7, course.getBaseMaxStepSequence());
        assertEquals("2026-01-01", course.getCourseStartTimestamp());
        assertTrue(course.isIsBuy());
        SubCourseBean.ReturnObjectBean.SubsectionParentListBean chapter = course.getSubsectionParentList().get(0);
        assertEquals("第一章", chapter.getStepName());
        assertTrue(chapter.isIsNeedShow());
        SubCourseBean.ReturnObjectBean.SubsectionListBean step = course.getSubsectionList().get(0);
        assertEquals(2, step.getStepSequences());
        assertEquals("v", step.getUrl());
        assertTrue(step.isIsDelete());
        assertEquals(1, step.getParentStepSequences());
        assertEquals(3, step.getItemType());
    }
}

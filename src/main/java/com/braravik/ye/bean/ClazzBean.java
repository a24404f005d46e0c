/*
 * Holds a nested response payload as plain mutable data: ClazzBean binds BaseResponse's type
 * parameter to ClzzObjectBean, which carries a flag, a userSubCourseId and a list of
 * CourseInfoListBean groups, and each group holds an index and a list of InfoListBean records.
 * Every getter returns its field as stored and every setter assigns it directly, with no checks,
 * copies or derived values. Fields never set keep Java defaults: null for objects and lists, 0 for
 * ints, false for booleans. No call order is required, but readers must null-check each list level
 * before walking it.
 */
package com.braravik.ye.bean;

import com.braravik.ye.base.BaseResponse;

import java.util.List;

/**
 * Adds no members of its own; its only contribution is the type argument, so whatever BaseResponse
 * exposes for its payload is typed as ClzzObjectBean here.
 */
public class ClazzBean extends BaseResponse<ClazzBean.ClzzObjectBean> {


    /**
     * Declared static, so an instance needs no enclosing ClazzBean and holds no reference to one;
     * the same holds for the two classes nested below it.
     */
    public static class ClzzObjectBean {

        /**
         * A primitive, so a value that was never set reads as false and cannot be told apart from
         * an explicit false through isHasRecordFlag.
         */
        private boolean hasRecordFlag;

        public boolean isHasRecordFlag() {
            return hasRecordFlag;
        }

        public void setHasRecordFlag(boolean hasRecordFlag) {
            this.hasRecordFlag = hasRecordFlag;
        }

        /**
         * Reads 0 until set. InfoListBean carries its own userSubCourseId field, and nothing here
         * keeps the two in step, so changing one does not change the other.
         */
        private int userSubCourseId;
        /**
         * Null until setCourseInfoList runs, and it may stay null or be empty, so loops over it
         * need a null check. The getter hands back the stored reference itself, so adding or
         * removing elements through it changes this bean's contents.
         */
        private List<CourseInfoListBean> courseInfoList;

        public int getUserSubCourseId() {
            return userSubCourseId;
        }

        public void setUserSubCourseId(int userSubCourseId) {
            this.userSubCourseId = userSubCourseId;
        }

        public List<CourseInfoListBean> getCourseInfoList() {
            return courseInfoList;
        }

        public void setCourseInfoList(List<CourseInfoListBean> courseInfoList) {
            this.courseInfoList = courseInfoList;
        }

        /**
         * One group in courseInfoList: an index plus that group's records.
         */
        public static class CourseInfoListBean {

            /**
             * Defaults to 0. Nothing in this class sorts courseInfoList by it or checks that
             * values are unique, so any ordering by index is left to the code reading the list.
             */
            private int index;
            /**
             * Same rules as courseInfoList: it may be null, and the getter exposes the live list
             * rather than a copy.
             */
            private List<InfoListBean> infoList;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public List<InfoListBean> getInfoList() {
                return infoList;
            }

            public void setInfoList(List<InfoListBean> infoList) {
                this.infoList = infoList;
            }

            /**
             * Innermost record, one per element of infoList. It is a flat holder. Several fields
             * come in base/expand pairs (step sequences, video play times, job types, work
             * descriptions, attend timestamps), and the class treats each half independently, with
             * no logic linking them.
             */
            public static class InfoListBean {

                /**
                 * Fields typed Object, like this one, accept any value. Nothing here fixes their
                 * runtime type, so a reader must test with instanceof before casting. A wrong cast
                 * fails with ClassCastException where the value is used, not where it was stored.
                 */
                private Object actualAttendTimestamp;
                /**
                 * The step-sequence ints default to 0, and their setters accept any int, including
                 * negatives or a step larger than its max; no bound between baseStepSequence and
                 * baseMaxStepSequence, or between the expand pair, is checked here.
                 */
                private int baseMaxStepSequence;
                private int baseStepSequence;
                private Object baseVideoPlayTime;
                private Object cousreCardShowInfo;
                private int courseId;
                /**
                 * Stored as a String, while actualAttendTimestamp and planEndTimestamp are Object.
                 * No parsing happens in this class, so comparing these values needs conversion by
                 * the caller. A plain String comparison orders them correctly only if all values
                 * share one fixed-width format.
                 */
                private String courseStartTimestamp;
                private String courseTag;
                private String courseType;
                private String editorVersion;
                private Object expandActualAttendTimestamp;
                private Object expandHtmlName;
                private String expandJobType;
                private int expandMaxStepSequence;
                private int expandStepSequence;
                private String expandSubCourseStatus;
                private Object expandUuid;
                private Object expandVideoUuid;
                private Object expandWorkDesc;
                private Object extendVideoPlayTime;
                private Object firstScreenshot;
                /**
                 * Fields ending in Jsonb, here and below, are kept as raw strings. This class
                 * never parses them, so malformed content shows up only in whatever code decodes
                 * them later.
                 */
                private String framedPictureJsonb;
                private String htmlName;
                /**
                 * Exposed through isIsBuy and setIsBuy; defaults to false when never set, with no
                 * separate unset state.
                 */
                private boolean isBuy;
                /**
                 * isFormalStudent and isResourcePackage are typed Object rather than boolean, so
                 * unlike isBuy they can be null or hold any type; a truth test needs an instanceof
                 * Boolean check first.
                 */
                private Object isFormalStudent;
                private Object isResourcePackage;
                private String jobType;
                private String jobUuid;
                private Object jobWorkDesc;
                private String scratchVersion;
                private String status;
                private String stepJsonb;
                private Object subCourseDescribe;
                private Object subCourseExpandName;
                private int subCourseId;
                private String subCourseName;
                /**
                 * Typed Object although the name is plural; it may hold a single value, a
                 * collection or null, so inspect its type before iterating.
                 */
                private Object subCourseSequences;
                private String subCourseStatus;
                private int teachPlatformId;
                private Object teacherHeadName;
                private Object teacherHeadPortrait;
                private Object testPaperId;
                private Object tpUuid;
                private int userSubCourseId;
                private String videoJsonb;

                public int getUserSubCourseId() {
                    return userSubCourseId;
                }

                public void setUserSubCourseId(int userSubCourseId) {
                    this.userSubCourseId = userSubCourseId;
                }

                /**
                 * These fields are declared after the first accessors but are ordinary instance
                 * fields like those above; member order has no effect at runtime.
                 */
                private String learningContentJsonb;
                private Object lessonsLearned;
                private Object planEndTimestamp;
                private Object qrCode;
                private int showStarNum;
                /**
                 * Wildcard element type: elements come out as Object and must be cast, and no
                 * non-null element can be added through the getter's reference without an
                 * unchecked cast. Null until set.
                 */
                private List<?> knowledgePointsContent;
                private Object knowledgePointsIdJsonb;

                public int getCourseId() {
                    return courseId;
                }

                public void setCourseId(int courseId) {
                    this.courseId = courseId;
                }

                public int getSubCourseId() {
                    return subCourseId;
                }

                public void setSubCourseId(int subCourseId) {
                    this.subCourseId = subCourseId;
                }

                public String getCourseType() {
                    return courseType;
                }

                public void setCourseType(String courseType) {
                    this.courseType = courseType;
                }

                public String getCourseTag() {
                    return courseTag;
                }

                public void setCourseTag(String courseTag) {
                    this.courseTag = courseTag;
                }

                public String getSubCourseStatus() {
                    return subCourseStatus;
                }

                public void setSubCourseStatus(String subCourseStatus) {
                    this.subCourseStatus = subCourseStatus;
                }

                public Object getActualAttendTimestamp() {
                    return actualAttendTimestamp;
                }

                public void setActualAttendTimestamp(Object actualAttendTimestamp) {
                    this.actualAttendTimestamp = actualAttendTimestamp;
                }

                public String getExpandSubCourseStatus() {
                    return expandSubCourseStatus;
                }

                public void setExpandSubCourseStatus(String expandSubCourseStatus) {
                    this.expandSubCourseStatus = expandSubCourseStatus;
                }

                public Object getExpandActualAttendTimestamp() {
                    return expandActualAttendTimestamp;
                }

                public void setExpandActualAttendTimestamp(Object expandActualAttendTimestamp) {
                    this.expandActualAttendTimestamp = expandActualAttendTimestamp;
                }

                public String getSubCourseName() {
                    return subCourseName;
                }

                public void setSubCourseName(String subCourseName) {
                    this.subCourseName = subCourseName;
                }

                public Object getSubCourseDescribe() {
                    return subCourseDescribe;
                }

                public void setSubCourseDescribe(Object subCourseDescribe) {
                    this.subCourseDescribe = subCourseDescribe;
                }

                public Object getSubCourseSequences() {
                    return subCourseSequences;
                }

                public void setSubCourseSequences(Object subCourseSequences) {
                    this.subCourseSequences = subCourseSequences;
                }

                public Object getPlanEndTimestamp() {
                    return planEndTimestamp;
                }

                public void setPlanEndTimestamp(Object planEndTimestamp) {
                    this.planEndTimestamp = planEndTimestamp;
                }

                public Object getBaseVideoPlayTime() {
                    return baseVideoPlayTime;
                }

                public void setBaseVideoPlayTime(Object baseVideoPlayTime) {
                    this.baseVideoPlayTime = baseVideoPlayTime;
                }

                public Object getExtendVideoPlayTime() {
                    return extendVideoPlayTime;
                }

                public void setExtendVideoPlayTime(Object extendVideoPlayTime) {
                    this.extendVideoPlayTime = extendVideoPlayTime;
                }

                public boolean isIsBuy() {
                    return isBuy;
                }

                public void setIsBuy(boolean isBuy) {
                    this.isBuy = isBuy;
                }

                public int getTeachPlatformId() {
                    return teachPlatformId;
                }

                public void setTeachPlatformId(int teachPlatformId) {
                    this.teachPlatformId = teachPlatformId;
                }

                public String getCourseStartTimestamp() {
                    return courseStartTimestamp;
                }

                public void setCourseStartTimestamp(String courseStartTimestamp) {
                    this.courseStartTimestamp = courseStartTimestamp;
                }

                public Object getTpUuid() {
                    return tpUuid;
                }

                public void setTpUuid(Object tpUuid) {
                    this.tpUuid = tpUuid;
                }

                public String getJobUuid() {
                    return jobUuid;
                }

                public void setJobUuid(String jobUuid) {
                    this.jobUuid = jobUuid;
                }

                public String getHtmlName() {
                    return htmlName;
                }

                public void setHtmlName(String htmlName) {
                    this.htmlName = htmlName;
                }

                public String getVideoJsonb() {
                    return videoJsonb;
                }

                public void setVideoJsonb(String videoJsonb) {
                    this.videoJsonb = videoJsonb;
                }

                public String getStepJsonb() {
                    return stepJsonb;
                }

                public void setStepJsonb(String stepJsonb) {
                    this.stepJsonb = stepJsonb;
                }

                public String getLearningContentJsonb() {
                    return learningContentJsonb;
                }

                public void setLearningContentJsonb(String learningContentJsonb) {
                    this.learningContentJsonb = learningContentJsonb;
                }

                public Object getExpandUuid() {
                    return expandUuid;
                }

                public void setExpandUuid(Object expandUuid) {
                    this.expandUuid = expandUuid;
                }

                public Object getExpandVideoUuid() {
                    return expandVideoUuid;
                }

                public void setExpandVideoUuid(Object expandVideoUuid) {
                    this.expandVideoUuid = expandVideoUuid;
                }

                public Object getExpandHtmlName() {
                    return expandHtmlName;
                }

                public void setExpandHtmlName(Object expandHtmlName) {
                    this.expandHtmlName = expandHtmlName;
                }

                public String getJobType() {
                    return jobType;
                }

                public void setJobType(String jobType) {
                    this.jobType = jobType;
                }

                public String getFramedPictureJsonb() {
                    return framedPictureJsonb;
                }

                public void setFramedPictureJsonb(String framedPictureJsonb) {
                    this.framedPictureJsonb = framedPictureJsonb;
                }

                public String getScratchVersion() {
                    return scratchVersion;
                }

                public void setScratchVersion(String scratchVersion) {
                    this.scratchVersion = scratchVersion;
                }

                public String getEditorVersion() {
                    return editorVersion;
                }

                public void setEditorVersion(String editorVersion) {
                    this.editorVersion = editorVersion;
                }

                public String getExpandJobType() {
                    return expandJobType;
                }

                public void setExpandJobType(String expandJobType) {
                    this.expandJobType = expandJobType;
                }

                public Object getJobWorkDesc() {
                    return jobWorkDesc;
                }

                public void setJobWorkDesc(Object jobWorkDesc) {
                    this.jobWorkDesc = jobWorkDesc;
                }

                public Object getExpandWorkDesc() {
                    return expandWorkDesc;
                }

                public void setExpandWorkDesc(Object expandWorkDesc) {
                    this.expandWorkDesc = expandWorkDesc;
                }

                public Object getFirstScreenshot() {
                    return firstScreenshot;
                }

                public void setFirstScreenshot(Object firstScreenshot) {
                    this.firstScreenshot = firstScreenshot;
                }

                public Object getIsResourcePackage() {
                    return isResourcePackage;
                }

                public void setIsResourcePackage(Object isResourcePackage) {
                    this.isResourcePackage = isResourcePackage;
                }

                public Object getSubCourseExpandName() {
                    return subCourseExpandName;
                }

                public void setSubCourseExpandName(Object subCourseExpandName) {
                    this.subCourseExpandName = subCourseExpandName;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getTestPaperId() {
                    return testPaperId;
                }

                public void setTestPaperId(Object testPaperId) {
                    this.testPaperId = testPaperId;
                }

                /**
                 * Another primitive flag, declared partway through the class; it reads false until
                 * setAppointmentStatus runs, with no separate unset state.
                 */
                private boolean appointmentStatus;

                public boolean isAppointmentStatus() {
                    return appointmentStatus;
                }

                public void setAppointmentStatus(boolean appointmentStatus) {
                    this.appointmentStatus = appointmentStatus;
                }

                public Object getQrCode() {
                    return qrCode;
                }

                public void setQrCode(Object qrCode) {
                    this.qrCode = qrCode;
                }

                /**
                 * The step-counter setters store the value as given. Code that advances progress
                 * must clamp the value against the matching max itself if that bound is wanted.
                 */
                public int getExpandMaxStepSequence() {
                    return expandMaxStepSequence;
                }

                public void setExpandMaxStepSequence(int expandMaxStepSequence) {
                    this.expandMaxStepSequence = expandMaxStepSequence;
                }

                public int getExpandStepSequence() {
                    return expandStepSequence;
                }

                public void setExpandStepSequence(int expandStepSequence) {
                    this.expandStepSequence = expandStepSequence;
                }

                public int getBaseStepSequence() {
                    return baseStepSequence;
                }

                public void setBaseStepSequence(int baseStepSequence) {
                    this.baseStepSequence = baseStepSequence;
                }

                public int getBaseMaxStepSequence() {
                    return baseMaxStepSequence;
                }

                public void setBaseMaxStepSequence(int baseMaxStepSequence) {
                    this.baseMaxStepSequence = baseMaxStepSequence;
                }

                public Object getKnowledgePointsIdJsonb() {
                    return knowledgePointsIdJsonb;
                }

                public void setKnowledgePointsIdJsonb(Object knowledgePointsIdJsonb) {
                    this.knowledgePointsIdJsonb = knowledgePointsIdJsonb;
                }

                public Object getTeacherHeadPortrait() {
                    return teacherHeadPortrait;
                }

                public void setTeacherHeadPortrait(Object teacherHeadPortrait) {
                    this.teacherHeadPortrait = teacherHeadPortrait;
                }

                public Object getTeacherHeadName() {
                    return teacherHeadName;
                }

                public void setTeacherHeadName(Object teacherHeadName) {
                    this.teacherHeadName = teacherHeadName;
                }

                /**
                 * No range check: 0 is both the default and a value that can be stored, so an
                 * unset count and a count of zero look the same.
                 */
                public int getShowStarNum() {
                    return showStarNum;
                }

                public void setShowStarNum(int showStarNum) {
                    this.showStarNum = showStarNum;
                }

                public Object getIsFormalStudent() {
                    return isFormalStudent;
                }

                public void setIsFormalStudent(Object isFormalStudent) {
                    this.isFormalStudent = isFormalStudent;
                }

                public Object getCousreCardShowInfo() {
                    return cousreCardShowInfo;
                }

                public void setCousreCardShowInfo(Object cousreCardShowInfo) {
                    this.cousreCardShowInfo = cousreCardShowInfo;
                }

                public Object getLessonsLearned() {
                    return lessonsLearned;
                }

                public void setLessonsLearned(Object lessonsLearned) {
                    this.lessonsLearned = lessonsLearned;
                }

                /**
                 * Returns the stored reference, so its contents change if the list passed to the
                 * setter is modified elsewhere afterwards.
                 */
                public List<?> getKnowledgePointsContent() {
                    return knowledgePointsContent;
                }

                public void setKnowledgePointsContent(List<?> knowledgePointsContent) {
                    this.knowledgePointsContent = knowledgePointsContent;
                }

                /**
                 * Declared near the end with its accessors. Like the other Jsonb strings, it is
                 * stored raw and read back unchanged.
                 */
                private String offlineHomeworkInfoJsonb;

                public String getOfflineHomeworkInfoJsonb() {
                    return offlineHomeworkInfoJsonb;
                }

                public void setOfflineHomeworkInfoJsonb(String offlineHomeworkInfoJsonb) {
                    this.offlineHomeworkInfoJsonb = offlineHomeworkInfoJsonb;
                }
            }
        }
    }
}

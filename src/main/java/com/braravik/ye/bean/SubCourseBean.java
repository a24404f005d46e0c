/*
 * Holds one sub-course response: an outer error code, message and remark, plus a nested
 * ReturnObjectBean with the course's scalar fields and two lists of step entries. Each of the four
 * classes implements Parcelable, so a whole response can be flattened into an Android Parcel and
 * rebuilt from it. Parcelling nests: the outer bean writes its ReturnObjectBean with
 * writeParcelable, and that bean writes both lists with writeTypedList, so each element is written
 * by its own writeToParcel and rebuilt by its own CREATOR. In every class, writeToParcel and the
 * protected Parcel constructor must handle the same fields in the same order. SubsectionListBean
 * also implements MultiItemEntity, so it exposes an itemType that a multi-type list adapter can
 * read.
 */
package com.braravik.ye.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Outer envelope around one ReturnObjectBean. It is a plain mutable holder: no setter checks its
 * argument, so any field may be null. A caller has to read errorCode or returnObject itself to
 * decide whether the response carries usable data.
 */
public class SubCourseBean implements Parcelable {

    /**
     * Kept as a String and never parsed or compared here, so the meaning of each code is left to
     * the code that reads it.
     */
    private String errorCode;
    private String errorMessage;
    private String remark;
    /**
     * May be null, for example on an error response or a bean made with the no-arg constructor.
     * Parcelling keeps that null instead of creating an empty object.
     */
    private ReturnObjectBean returnObject;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ReturnObjectBean getReturnObject() {
        return returnObject;
    }

    public void setReturnObject(ReturnObjectBean returnObject) {
        this.returnObject = returnObject;
    }

    /**
     * Writes four values in a fixed order: errorCode, errorMessage, remark, then returnObject. The
     * Parcel constructor reads them back in the same order, because a Parcel holds no field names.
     * Swapping two writeString calls here without swapping the reads would silently exchange the
     * two fields on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
        dest.writeString(this.remark);
        // writeParcelable first records the runtime class name and then calls
        // ReturnObjectBean.writeToParcel with the same flags. A null returnObject is written as a
        // null marker, and readParcelable turns that back into null.
        dest.writeParcelable(this.returnObject, flags);
    }

    /**
     * Leaves every field null, so an instance can be filled through the setters.
     */
    public SubCourseBean() {
    }

    /**
     * Mirrors writeToParcel step by step. Reading one value too few or too many would shift every
     * later read, so the nested bean would be rebuilt from the wrong bytes.
     */
    protected SubCourseBean(Parcel in) {
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
        this.remark = in.readString();
        // Passes ReturnObjectBean's class loader so that readParcelable can resolve the class name
        // written at the nested write. It then uses that class's CREATOR; with an unsuitable
        // loader the lookup could fail and the read would throw.
        this.returnObject = in.readParcelable(ReturnObjectBean.class.getClassLoader());
    }

    /**
     * Android finds this field by name when rebuilding a SubCourseBean from a Parcel, so it must
     * stay public, static, final and named CREATOR. createFromParcel simply hands the Parcel to
     * the protected constructor above.
     */
    public static final Creator<SubCourseBean> CREATOR = new Creator<SubCourseBean>() {
        @Override
        public SubCourseBean createFromParcel(Parcel source) {
            return new SubCourseBean(source);
        }

        @Override
        public SubCourseBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the Parcel code
            // fills them itself.
            return new SubCourseBean[size];
        }
    };

    /**
     * Returning 0 tells Android that the flattened data holds no file descriptors, which is true
     * for every field here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Body of a sub-course: dozens of scalar fields plus two lists of step entries. Like the outer
     * class, it does no validation; ints default to 0, booleans to false, and Strings and lists to
     * null when nothing sets them.
     */
    public static class ReturnObjectBean implements Parcelable {

        /**
         * A primitive int, so a missing value reads as 0 rather than null, and 0 cannot be told
         * apart from a real 0 by the getter alone.
         */
        private int teachPlatformId;
        private String courseType;
        private int subCourseSequences;
        private String tpUuid;
        private String jobUuid;
        private String htmlName;
        /**
         * The fields whose names end in Jsonb are plain Strings; this class never parses them, so
         * callers must parse the text themselves and handle null.
         */
        private String videoJsonb;
        private String stepJsonb;
        private String remark;
        private String editTimestamp;
        private String createTimestamp;
        private String learningContentJsonb;
        private String gradeType;
        private String versionNumber;
        private String expandUuid;
        private String expandVideoUuid;
        private String expandHtmlName;
        private String jobType;
        private String reviewsTemplateId;
        private String teachPlatformStatus;
        private String framedPictureJsonb;
        private int scratchVersion;
        private String jobWorkShowKeyboard;
        private String expandWorkShowKeyboard;
        private int editorVersion;
        private String subCourseName;
        private String subCourseDescribe;
        private String courseAdjustType;
        private String expandJobType;
        private String jobWorkTipsJsonb;
        private String expandWorkTipsJsonb;
        private String status;
        /**
         * Stored and parcelled as an int rather than a boolean, so callers compare the number
         * themselves. It survives a Parcel round trip unchanged, for example 1 stays 1.
         */
        private int isResourcePackage;
        private String knowledgePointsIdJsonb;
        private int userSubCourseId;
        private String subCourseStatus;
        private String actualAttendTimestamp;
        /**
         * The two play-time values are plain ints copied in and out with no unit conversion or
         * range check.
         */
        private int baseVideoPlayTime;
        private int extendVideoPlayTime;
        private String expandSubCourseStatus;
        private String expandActualAttendTimestamp;
        private String courseTag;
        /**
         * The four step-sequence ints below are stored independently. No code here keeps a current
         * sequence at or below its matching maximum, so a value such as 7 with a maximum of 5 is
         * kept as given.
         */
        private int expandMaxStepSequence;
        private int expandStepSequence;
        private int baseStepSequence;
        private int baseMaxStepSequence;
        private String expandSubCourseName;
        private String planEndTimestamp;
        private String courseStartTimestamp;
        /**
         * Parcelled as a single byte, 1 for true and 0 for false. Its accessors are isIsBuy and
         * setIsBuy.
         */
        private boolean isBuy;
        /**
         * May be null or empty, and a Parcel round trip keeps the difference: null comes back as
         * null, and an empty list comes back as an empty ArrayList.
         */
        private List<SubsectionParentListBean> subsectionParentList;
        /**
         * Elements are SubsectionListBean, which also carries the adapter item type; after a
         * Parcel round trip the list is a new ArrayList, whatever List type was stored.
         */
        private List<SubsectionListBean> subsectionList;

        public int getTeachPlatformId() {
            return teachPlatformId;
        }

        public void setTeachPlatformId(int teachPlatformId) {
            this.teachPlatformId = teachPlatformId;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public int getSubCourseSequences() {
            return subCourseSequences;
        }

        public void setSubCourseSequences(int subCourseSequences) {
            this.subCourseSequences = subCourseSequences;
        }

        public String getTpUuid() {
            return tpUuid;
        }

        public void setTpUuid(String tpUuid) {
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getEditTimestamp() {
            return editTimestamp;
        }

        public void setEditTimestamp(String editTimestamp) {
            this.editTimestamp = editTimestamp;
        }

        public String getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(String createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public String getLearningContentJsonb() {
            return learningContentJsonb;
        }

        public void setLearningContentJsonb(String learningContentJsonb) {
            this.learningContentJsonb = learningContentJsonb;
        }

        public String getGradeType() {
            return gradeType;
        }

        public void setGradeType(String gradeType) {
            this.gradeType = gradeType;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getExpandUuid() {
            return expandUuid;
        }

        public void setExpandUuid(String expandUuid) {
            this.expandUuid = expandUuid;
        }

        public String getExpandVideoUuid() {
            return expandVideoUuid;
        }

        public void setExpandVideoUuid(String expandVideoUuid) {
            this.expandVideoUuid = expandVideoUuid;
        }

        public String getExpandHtmlName() {
            return expandHtmlName;
        }

        public void setExpandHtmlName(String expandHtmlName) {
            this.expandHtmlName = expandHtmlName;
        }

        public String getJobType() {
            return jobType;
        }

        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public String getReviewsTemplateId() {
            return reviewsTemplateId;
        }

        public void setReviewsTemplateId(String reviewsTemplateId) {
            this.reviewsTemplateId = reviewsTemplateId;
        }

        public String getTeachPlatformStatus() {
            return teachPlatformStatus;
        }

        public void setTeachPlatformStatus(String teachPlatformStatus) {
            this.teachPlatformStatus = teachPlatformStatus;
        }

        public String getFramedPictureJsonb() {
            return framedPictureJsonb;
        }

        public void setFramedPictureJsonb(String framedPictureJsonb) {
            this.framedPictureJsonb = framedPictureJsonb;
        }

        public int getScratchVersion() {
            return scratchVersion;
        }

        public void setScratchVersion(int scratchVersion) {
            this.scratchVersion = scratchVersion;
        }

        public String getJobWorkShowKeyboard() {
            return jobWorkShowKeyboard;
        }

        public void setJobWorkShowKeyboard(String jobWorkShowKeyboard) {
            this.jobWorkShowKeyboard = jobWorkShowKeyboard;
        }

        public String getExpandWorkShowKeyboard() {
            return expandWorkShowKeyboard;
        }

        public void setExpandWorkShowKeyboard(String expandWorkShowKeyboard) {
            this.expandWorkShowKeyboard = expandWorkShowKeyboard;
        }

        public int getEditorVersion() {
            return editorVersion;
        }

        public void setEditorVersion(int editorVersion) {
            this.editorVersion = editorVersion;
        }

        public String getSubCourseName() {
            return subCourseName;
        }

        public void setSubCourseName(String subCourseName) {
            this.subCourseName = subCourseName;
        }

        public String getSubCourseDescribe() {
            return subCourseDescribe;
        }

        public void setSubCourseDescribe(String subCourseDescribe) {
            this.subCourseDescribe = subCourseDescribe;
        }

        public String getCourseAdjustType() {
            return courseAdjustType;
        }

        public void setCourseAdjustType(String courseAdjustType) {
            this.courseAdjustType = courseAdjustType;
        }

        public String getExpandJobType() {
            return expandJobType;
        }

        public void setExpandJobType(String expandJobType) {
            this.expandJobType = expandJobType;
        }

        public String getJobWorkTipsJsonb() {
            return jobWorkTipsJsonb;
        }

        public void setJobWorkTipsJsonb(String jobWorkTipsJsonb) {
            this.jobWorkTipsJsonb = jobWorkTipsJsonb;
        }

        public String getExpandWorkTipsJsonb() {
            return expandWorkTipsJsonb;
        }

        public void setExpandWorkTipsJsonb(String expandWorkTipsJsonb) {
            this.expandWorkTipsJsonb = expandWorkTipsJsonb;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getIsResourcePackage() {
            return isResourcePackage;
        }

        public void setIsResourcePackage(int isResourcePackage) {
            this.isResourcePackage = isResourcePackage;
        }

        public String getKnowledgePointsIdJsonb() {
            return knowledgePointsIdJsonb;
        }

        public void setKnowledgePointsIdJsonb(String knowledgePointsIdJsonb) {
            this.knowledgePointsIdJsonb = knowledgePointsIdJsonb;
        }

        public int getUserSubCourseId() {
            return userSubCourseId;
        }

        public void setUserSubCourseId(int userSubCourseId) {
            this.userSubCourseId = userSubCourseId;
        }

        public String getSubCourseStatus() {
            return subCourseStatus;
        }

        public void setSubCourseStatus(String subCourseStatus) {
            this.subCourseStatus = subCourseStatus;
        }

        public String getActualAttendTimestamp() {
            return actualAttendTimestamp;
        }

        public void setActualAttendTimestamp(String actualAttendTimestamp) {
            this.actualAttendTimestamp = actualAttendTimestamp;
        }

        public int getBaseVideoPlayTime() {
            return baseVideoPlayTime;
        }

        public void setBaseVideoPlayTime(int baseVideoPlayTime) {
            this.baseVideoPlayTime = baseVideoPlayTime;
        }

        public int getExtendVideoPlayTime() {
            return extendVideoPlayTime;
        }

        public void setExtendVideoPlayTime(int extendVideoPlayTime) {
            this.extendVideoPlayTime = extendVideoPlayTime;
        }

        public String getExpandSubCourseStatus() {
            return expandSubCourseStatus;
        }

        public void setExpandSubCourseStatus(String expandSubCourseStatus) {
            this.expandSubCourseStatus = expandSubCourseStatus;
        }

        public String getExpandActualAttendTimestamp() {
            return expandActualAttendTimestamp;
        }

        public void setExpandActualAttendTimestamp(String expandActualAttendTimestamp) {
            this.expandActualAttendTimestamp = expandActualAttendTimestamp;
        }

        public String getCourseTag() {
            return courseTag;
        }

        public void setCourseTag(String courseTag) {
            this.courseTag = courseTag;
        }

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

        public String getExpandSubCourseName() {
            return expandSubCourseName;
        }

        public void setExpandSubCourseName(String expandSubCourseName) {
            this.expandSubCourseName = expandSubCourseName;
        }

        public String getPlanEndTimestamp() {
            return planEndTimestamp;
        }

        public void setPlanEndTimestamp(String planEndTimestamp) {
            this.planEndTimestamp = planEndTimestamp;
        }

        public String getCourseStartTimestamp() {
            return courseStartTimestamp;
        }

        public void setCourseStartTimestamp(String courseStartTimestamp) {
            this.courseStartTimestamp = courseStartTimestamp;
        }

        /**
         * The accessor name doubles the "is" prefix of the field isBuy, so code that reads this
         * flag must call isIsBuy.
         */
        public boolean isIsBuy() {
            return isBuy;
        }

        public void setIsBuy(boolean isBuy) {
            this.isBuy = isBuy;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller are seen by this
         * bean and by anything that parcels it afterwards.
         */
        public List<SubsectionParentListBean> getSubsectionParentList() {
            return subsectionParentList;
        }

        /**
         * Stores the caller's list reference as is; later changes to that list show through this
         * bean.
         */
        public void setSubsectionParentList(List<SubsectionParentListBean> subsectionParentList) {
            this.subsectionParentList = subsectionParentList;
        }

        public List<SubsectionListBean> getSubsectionList() {
            return subsectionList;
        }

        public void setSubsectionList(List<SubsectionListBean> subsectionList) {
            this.subsectionList = subsectionList;
        }

        /**
         * A step entry with the same 17 fields as SubsectionListBean, but it neither implements
         * MultiItemEntity nor has an itemType. Its Parcel layout is therefore one int shorter, and
         * the two classes' CREATORs cannot be swapped.
         */
        public static class SubsectionParentListBean implements Parcelable {

            private int subsectionId;
            private int teachPlatformId;
            private int stepSequences;
            private String stepName;
            private String url;
            private String moduleDataJsonb;
            /**
             * seek, endPoint and repeatPoint are plain ints with no range or ordering checks, so
             * callers must not assume that seek lies below endPoint.
             */
            private int seek;
            private int endPoint;
            private int repeatPoint;
            private String classType;
            private String segmentType;
            /**
             * Parcelled as one byte; see the boolean encoding in writeToParcel below.
             */
            private boolean isDelete;
            private String editTimestamp;
            private String createTimestamp;
            private boolean isNeedShow;
            /**
             * segmentationLevel and parentStepSequences are stored as given; nothing in this class
             * links an entry to another entry by these numbers.
             */
            private int segmentationLevel;
            private int parentStepSequences;

            public int getSubsectionId() {
                return subsectionId;
            }

            public void setSubsectionId(int subsectionId) {
                this.subsectionId = subsectionId;
            }

            public int getTeachPlatformId() {
                return teachPlatformId;
            }

            public void setTeachPlatformId(int teachPlatformId) {
                this.teachPlatformId = teachPlatformId;
            }

            public int getStepSequences() {
                return stepSequences;
            }

            public void setStepSequences(int stepSequences) {
                this.stepSequences = stepSequences;
            }

            public String getStepName() {
                return stepName;
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getModuleDataJsonb() {
                return moduleDataJsonb;
            }

            public void setModuleDataJsonb(String moduleDataJsonb) {
                this.moduleDataJsonb = moduleDataJsonb;
            }

            public int getSeek() {
                return seek;
            }

            public void setSeek(int seek) {
                this.seek = seek;
            }

            public int getEndPoint() {
                return endPoint;
            }

            public void setEndPoint(int endPoint) {
                this.endPoint = endPoint;
            }

            public int getRepeatPoint() {
                return repeatPoint;
            }

            public void setRepeatPoint(int repeatPoint) {
                this.repeatPoint = repeatPoint;
            }

            public String getClassType() {
                return classType;
            }

            public void setClassType(String classType) {
                this.classType = classType;
            }

            public String getSegmentType() {
                return segmentType;
            }

            public void setSegmentType(String segmentType) {
                this.segmentType = segmentType;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public String getEditTimestamp() {
                return editTimestamp;
            }

            public void setEditTimestamp(String editTimestamp) {
                this.editTimestamp = editTimestamp;
            }

            public String getCreateTimestamp() {
                return createTimestamp;
            }

            public void setCreateTimestamp(String createTimestamp) {
                this.createTimestamp = createTimestamp;
            }

            public boolean isIsNeedShow() {
                return isNeedShow;
            }

            public void setIsNeedShow(boolean isNeedShow) {
                this.isNeedShow = isNeedShow;
            }

            public int getSegmentationLevel() {
                return segmentationLevel;
            }

            public void setSegmentationLevel(int segmentationLevel) {
                this.segmentationLevel = segmentationLevel;
            }

            public int getParentStepSequences() {
                return parentStepSequences;
            }

            public void setParentStepSequences(int parentStepSequences) {
                this.parentStepSequences = parentStepSequences;
            }

            /**
             * Writes the 17 fields in declaration order: 8 ints, 7 Strings and 2 booleans as
             * bytes. The constructor below has to read the same 17 values in the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.subsectionId);
                dest.writeInt(this.teachPlatformId);
                dest.writeInt(this.stepSequences);
                dest.writeString(this.stepName);
                dest.writeString(this.url);
                dest.writeString(this.moduleDataJsonb);
                dest.writeInt(this.seek);
                dest.writeInt(this.endPoint);
                dest.writeInt(this.repeatPoint);
                dest.writeString(this.classType);
                dest.writeString(this.segmentType);
                // A Parcel holds no raw boolean here, so true becomes byte 1 and false becomes
                // byte 0.
                dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
                dest.writeString(this.editTimestamp);
                dest.writeString(this.createTimestamp);
                dest.writeByte(this.isNeedShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.segmentationLevel);
                dest.writeInt(this.parentStepSequences);
            }

            public SubsectionParentListBean() {
            }

            /**
             * Reads the exact sequence that writeToParcel wrote. Each read advances the Parcel
             * position, so reordering one line corrupts every field after it.
             */
            protected SubsectionParentListBean(Parcel in) {
                this.subsectionId = in.readInt();
                this.teachPlatformId = in.readInt();
                this.stepSequences = in.readInt();
                this.stepName = in.readString();
                this.url = in.readString();
                this.moduleDataJsonb = in.readString();
                this.seek = in.readInt();
                this.endPoint = in.readInt();
                this.repeatPoint = in.readInt();
                this.classType = in.readString();
                this.segmentType = in.readString();
                // Any nonzero byte counts as true, so 1 gives true and 0 gives false, which
                // matches the encoding used when writing.
                this.isDelete = in.readByte() != 0;
                this.editTimestamp = in.readString();
                this.createTimestamp = in.readString();
                this.isNeedShow = in.readByte() != 0;
                this.segmentationLevel = in.readInt();
                this.parentStepSequences = in.readInt();
            }

            /**
             * ReturnObjectBean's constructor passes this CREATOR to createTypedArrayList, which
             * calls createFromParcel once for each non-null element of subsectionParentList.
             */
            public static final Creator<SubsectionParentListBean> CREATOR = new Creator<SubsectionParentListBean>() {
                @Override
                public SubsectionParentListBean createFromParcel(Parcel source) {
                    return new SubsectionParentListBean(source);
                }

                @Override
                public SubsectionParentListBean[] newArray(int size) {
                    return new SubsectionParentListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * A step entry that can also act as a row in an adapter built on the
         * BaseRecyclerViewAdapterHelper library: MultiItemEntity.getItemType reports which row
         * kind it is. Its other fields match SubsectionParentListBean one to one.
         */
        public static class SubsectionListBean implements MultiItemEntity, Parcelable {

            private int subsectionId;
            private int teachPlatformId;
            private int stepSequences;
            private String stepName;
            private String url;
            private String moduleDataJsonb;
            private int seek;
            private int endPoint;
            private int repeatPoint;
            private String classType;
            private String segmentType;
            private boolean isDelete;
            private String editTimestamp;
            private String createTimestamp;
            private boolean isNeedShow;
            private int segmentationLevel;
            private int parentStepSequences;

            /**
             * The four constants are candidate values for itemType. Nothing in this class assigns
             * them: itemType stays 0, which matches none of them, until setItemType is called.
             */
            public static final int TOP = 1;
            public static final int CHILD = 2;
            public static final int LAST = 3;
            public static final int HOMEWORK = 4;
            /**
             * Not derived from any other field; only setItemType or the Parcel constructor sets
             * it. It is parcelled as the final int, after the 17 shared fields.
             */
            private int itemType;

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public int getSubsectionId() {
                return subsectionId;
            }

            public void setSubsectionId(int subsectionId) {
                this.subsectionId = subsectionId;
            }

            public int getTeachPlatformId() {
                return teachPlatformId;
            }

            public void setTeachPlatformId(int teachPlatformId) {
                this.teachPlatformId = teachPlatformId;
            }

            public int getStepSequences() {
                return stepSequences;
            }

            public void setStepSequences(int stepSequences) {
                this.stepSequences = stepSequences;
            }

            public String getStepName() {
                return stepName;
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getModuleDataJsonb() {
                return moduleDataJsonb;
            }

            public void setModuleDataJsonb(String moduleDataJsonb) {
                this.moduleDataJsonb = moduleDataJsonb;
            }

            public int getSeek() {
                return seek;
            }

            public void setSeek(int seek) {
                this.seek = seek;
            }

            public int getEndPoint() {
                return endPoint;
            }

            public void setEndPoint(int endPoint) {
                this.endPoint = endPoint;
            }

            public int getRepeatPoint() {
                return repeatPoint;
            }

            public void setRepeatPoint(int repeatPoint) {
                this.repeatPoint = repeatPoint;
            }

            public String getClassType() {
                return classType;
            }

            public void setClassType(String classType) {
                this.classType = classType;
            }

            public String getSegmentType() {
                return segmentType;
            }

            public void setSegmentType(String segmentType) {
                this.segmentType = segmentType;
            }

            public boolean isIsDelete() {
                return isDelete;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public String getEditTimestamp() {
                return editTimestamp;
            }

            public void setEditTimestamp(String editTimestamp) {
                this.editTimestamp = editTimestamp;
            }

            public String getCreateTimestamp() {
                return createTimestamp;
            }

            public void setCreateTimestamp(String createTimestamp) {
                this.createTimestamp = createTimestamp;
            }

            public boolean isIsNeedShow() {
                return isNeedShow;
            }

            public void setIsNeedShow(boolean isNeedShow) {
                this.isNeedShow = isNeedShow;
            }

            public int getSegmentationLevel() {
                return segmentationLevel;
            }

            public void setSegmentationLevel(int segmentationLevel) {
                this.segmentationLevel = segmentationLevel;
            }

            public int getParentStepSequences() {
                return parentStepSequences;
            }

            public void setParentStepSequences(int parentStepSequences) {
                this.parentStepSequences = parentStepSequences;
            }

            /**
             * Returns whatever setItemType last stored, or the value read from a Parcel. A fresh
             * instance returns 0.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * Writes the same 17 values, in the same order, as SubsectionParentListBean, then one
             * more int for itemType, 18 values in all.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.subsectionId);
                dest.writeInt(this.teachPlatformId);
                dest.writeInt(this.stepSequences);
                dest.writeString(this.stepName);
                dest.writeString(this.url);
                dest.writeString(this.moduleDataJsonb);
                dest.writeInt(this.seek);
                dest.writeInt(this.endPoint);
                dest.writeInt(this.repeatPoint);
                dest.writeString(this.classType);
                dest.writeString(this.segmentType);
                dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
                dest.writeString(this.editTimestamp);
                dest.writeString(this.createTimestamp);
                dest.writeByte(this.isNeedShow ? (byte) 1 : (byte) 0);
                dest.writeInt(this.segmentationLevel);
                dest.writeInt(this.parentStepSequences);
                // itemType goes last, so the constructor must read it last. Without this write, a
                // parcelled item would come back with itemType 0 and lose its row kind.
                dest.writeInt(this.itemType);
            }

            public SubsectionListBean() {
            }

            /**
             * Mirrors writeToParcel, ending with itemType. Because both classes share the first 17
             * reads, a parent-bean parcel fed to this constructor would read past its end for the
             * itemType.
             */
            protected SubsectionListBean(Parcel in) {
                this.subsectionId = in.readInt();
                this.teachPlatformId = in.readInt();
                this.stepSequences = in.readInt();
                this.stepName = in.readString();
                this.url = in.readString();
                this.moduleDataJsonb = in.readString();
                this.seek = in.readInt();
                this.endPoint = in.readInt();
                this.repeatPoint = in.readInt();
                this.classType = in.readString();
                this.segmentType = in.readString();
                this.isDelete = in.readByte() != 0;
                this.editTimestamp = in.readString();
                this.createTimestamp = in.readString();
                this.isNeedShow = in.readByte() != 0;
                this.segmentationLevel = in.readInt();
                this.parentStepSequences = in.readInt();
                // Restores the row kind as the last step, so an unparcelled item keeps the
                // itemType it had when written.
                this.itemType = in.readInt();
            }

            /**
             * ReturnObjectBean's constructor passes this CREATOR to createTypedArrayList to
             * rebuild subsectionList.
             */
            public static final Creator<SubsectionListBean> CREATOR = new Creator<SubsectionListBean>() {
                @Override
                public SubsectionListBean createFromParcel(Parcel source) {
                    return new SubsectionListBean(source);
                }

                @Override
                public SubsectionListBean[] newArray(int size) {
                    return new SubsectionListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Leaves all ints at 0, the boolean false, and all Strings and lists null.
         */
        public ReturnObjectBean() {
        }

        /**
         * Writes 51 values in declaration order: the scalar fields, then isBuy as a byte, then the
         * two lists. The Parcel constructor must consume them in this exact order; a field added
         * to the class but left out here would simply be lost on the receiving side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.teachPlatformId);
            dest.writeString(this.courseType);
            dest.writeInt(this.subCourseSequences);
            dest.writeString(this.tpUuid);
            dest.writeString(this.jobUuid);
            dest.writeString(this.htmlName);
            dest.writeString(this.videoJsonb);
            dest.writeString(this.stepJsonb);
            dest.writeString(this.remark);
            dest.writeString(this.editTimestamp);
            dest.writeString(this.createTimestamp);
            dest.writeString(this.learningContentJsonb);
            dest.writeString(this.gradeType);
            dest.writeString(this.versionNumber);
            dest.writeString(this.expandUuid);
            dest.writeString(this.expandVideoUuid);
            dest.writeString(this.expandHtmlName);
            dest.writeString(this.jobType);
            dest.writeString(this.reviewsTemplateId);
            dest.writeString(this.teachPlatformStatus);
            dest.writeString(this.framedPictureJsonb);
            dest.writeInt(this.scratchVersion);
            dest.writeString(this.jobWorkShowKeyboard);
            dest.writeString(this.expandWorkShowKeyboard);
            dest.writeInt(this.editorVersion);
            dest.writeString(this.subCourseName);
            dest.writeString(this.subCourseDescribe);
            dest.writeString(this.courseAdjustType);
            dest.writeString(this.expandJobType);
            dest.writeString(this.jobWorkTipsJsonb);
            dest.writeString(this.expandWorkTipsJsonb);
            dest.writeString(this.status);
            dest.writeInt(this.isResourcePackage);
            dest.writeString(this.knowledgePointsIdJsonb);
            dest.writeInt(this.userSubCourseId);
            dest.writeString(this.subCourseStatus);
            dest.writeString(this.actualAttendTimestamp);
            dest.writeInt(this.baseVideoPlayTime);
            dest.writeInt(this.extendVideoPlayTime);
            dest.writeString(this.expandSubCourseStatus);
            dest.writeString(this.expandActualAttendTimestamp);
            dest.writeString(this.courseTag);
            dest.writeInt(this.expandMaxStepSequence);
            dest.writeInt(this.expandStepSequence);
            dest.writeInt(this.baseStepSequence);
            dest.writeInt(this.baseMaxStepSequence);
            dest.writeString(this.expandSubCourseName);
            dest.writeString(this.planEndTimestamp);
            dest.writeString(this.courseStartTimestamp);
            // true is written as byte 1 and false as byte 0; the constructor treats any nonzero
            // byte as true.
            dest.writeByte(this.isBuy ? (byte) 1 : (byte) 0);
            // writeTypedList first writes the element count and then, for each element, a presence
            // marker followed by that element's own writeToParcel. A null list is written as a
            // count of -1, so it can later be told apart from an empty list.
            dest.writeTypedList(this.subsectionParentList);
            // Written after the parent list, so the reader must rebuild subsectionParentList
            // before subsectionList; reversing one side would feed parent-layout bytes to the
            // 18-field reader.
            dest.writeTypedList(this.subsectionList);
        }

        /**
         * Reads the 51 values back in the order writeToParcel wrote them. Each int, String and
         * byte read advances the Parcel, so the order of these lines is the real format of the
         * data.
         */
        protected ReturnObjectBean(Parcel in) {
            this.teachPlatformId = in.readInt();
            this.courseType = in.readString();
            this.subCourseSequences = in.readInt();
            this.tpUuid = in.readString();
            this.jobUuid = in.readString();
            this.htmlName = in.readString();
            this.videoJsonb = in.readString();
            this.stepJsonb = in.readString();
            this.remark = in.readString();
            this.editTimestamp = in.readString();
            this.createTimestamp = in.readString();
            this.learningContentJsonb = in.readString();
            this.gradeType = in.readString();
            this.versionNumber = in.readString();
            this.expandUuid = in.readString();
            this.expandVideoUuid = in.readString();
            this.expandHtmlName = in.readString();
            this.jobType = in.readString();
            this.reviewsTemplateId = in.readString();
            this.teachPlatformStatus = in.readString();
            this.framedPictureJsonb = in.readString();
            this.scratchVersion = in.readInt();
            this.jobWorkShowKeyboard = in.readString();
            this.expandWorkShowKeyboard = in.readString();
            this.editorVersion = in.readInt();
            this.subCourseName = in.readString();
            this.subCourseDescribe = in.readString();
            this.courseAdjustType = in.readString();
            this.expandJobType = in.readString();
            this.jobWorkTipsJsonb = in.readString();
            this.expandWorkTipsJsonb = in.readString();
            this.status = in.readString();
            this.isResourcePackage = in.readInt();
            this.knowledgePointsIdJsonb = in.readString();
            this.userSubCourseId = in.readInt();
            this.subCourseStatus = in.readString();
            this.actualAttendTimestamp = in.readString();
            this.baseVideoPlayTime = in.readInt();
            this.extendVideoPlayTime = in.readInt();
            this.expandSubCourseStatus = in.readString();
            this.expandActualAttendTimestamp = in.readString();
            this.courseTag = in.readString();
            this.expandMaxStepSequence = in.readInt();
            this.expandStepSequence = in.readInt();
            this.baseStepSequence = in.readInt();
            this.baseMaxStepSequence = in.readInt();
            this.expandSubCourseName = in.readString();
            this.planEndTimestamp = in.readString();
            this.courseStartTimestamp = in.readString();
            // Turns the byte back into a boolean: 1 gives true and 0 gives false.
            this.isBuy = in.readByte() != 0;
            // createTypedArrayList reads the count first. A count of -1 gives null; otherwise it
            // builds a new ArrayList of that size with the given CREATOR. For example, a count of
            // 3 gives three SubsectionParentListBean objects in their original order.
            this.subsectionParentList = in.createTypedArrayList(SubsectionParentListBean.CREATOR);
            // Must come after the parent list because it was written second. Each element is
            // rebuilt through SubsectionListBean.CREATOR, so its itemType comes back as well.
            this.subsectionList = in.createTypedArrayList(SubsectionListBean.CREATOR);
        }

        /**
         * Found by readParcelable in the outer SubCourseBean through the class name written by
         * writeParcelable. It must keep the name CREATOR and stay public static final.
         */
        public static final Creator<ReturnObjectBean> CREATOR = new Creator<ReturnObjectBean>() {
            @Override
            public ReturnObjectBean createFromParcel(Parcel source) {
                return new ReturnObjectBean(source);
            }

            @Override
            public ReturnObjectBean[] newArray(int size) {
                return new ReturnObjectBean[size];
            }
        };

        /**
         * Returns 0 because neither the scalar fields nor the nested step entries hold file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}

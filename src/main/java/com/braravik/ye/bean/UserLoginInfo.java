/*
 * Holds the login reply as a mutable bean. UserLoginInfo passes its nested ReturnObjectBean to
 * BaseResponse as the type argument, and ReturnObjectBean carries one user's profile, account and
 * session fields behind plain getter and setter pairs. In the login contract, the password login
 * and the SMS login model calls both emit UserLoginInfo, and the view's loginSucceed callback
 * takes the nested ReturnObjectBean. No accessor here validates, converts or transforms its value,
 * so whatever a setter receives is what the matching getter returns.
 */
package com.braravik.ye.bean;

import com.braravik.ye.base.BaseResponse;

/**
 * Declares no members of its own; its only contribution is supplying ReturnObjectBean as the type
 * argument of BaseResponse.
 */
public class UserLoginInfo extends BaseResponse<UserLoginInfo.ReturnObjectBean> {

    /**
     * Being a static nested class, it can be created without an enclosing UserLoginInfo instance.
     * Every field below is private and reached only through its own getter and setter.
     */
    public static class ReturnObjectBean {

        /**
         * The primitive fields userId, age, priority and personalIntegral default to 0, and the
         * four boolean fields default to false, when their setters are never called. So a userId
         * of 0 cannot be told apart from one that was never set. The String fields default to null
         * instead.
         */
        private int userId;
        private String loginId;
        private String studentNumber;
        /**
         * Stored and returned exactly as given; nothing in this class masks or clears it, so it
         * stays readable through getPassword for as long as the bean is reachable.
         */
        private String password;
        private String userNickName;
        private String academicName;
        private String sex;
        /**
         * Takes any int, including 0 or negative values, because setAge applies no range check.
         */
        private int age;
        private String grade;
        private String willLevel;
        private String openId;
        private int priority;
        /**
         * Boolean fields named with an is prefix follow the JavaBean getter pattern, giving
         * isIsDelete and setIsDelete. The property name derived from isIsDelete is therefore
         * isDelete, and renaming either the field or the accessor changes that pairing.
         */
        private boolean isDelete;
        private String headPortrait;
        private String contactTelPhone;
        /**
         * Kept as one raw String that this class never parses; callers get the text as set, or
         * null if it was never set.
         */
        private String extInfoJsonb;
        private String registerOrigin;
        private String remark;
        /**
         * Unlike the boolean fields, isOnline, hasCsqrCode, isAddWeChat and isEntryGruop are
         * declared as String. Callers must therefore compare text and allow for null, and this
         * class defines no set of allowed values for them.
         */
        private String isOnline;
        /**
         * Both timestamps are plain Strings with no date parsing here, so any comparison on them
         * is a text comparison unless the caller converts them first.
         */
        private String editTimestamp;
        private String createTimestamp;
        /**
         * An int, so it reads as 0 when unset and cannot hold a value above 2147483647.
         */
        private int personalIntegral;
        private String hasCsqrCode;
        /**
         * Its accessors follow the same is-prefix pattern as isDelete, giving isIsForceBindWeChat
         * and setIsForceBindWeChat.
         */
        private boolean isForceBindWeChat;
        private String school;
        private String parentName;
        private String pageOrigin;
        private String loginIdBelongTo;
        private String prepareProgress;
        private String studentType;
        private String noviceGuidanceStatus;
        private String workingWeChatId;
        private boolean isFormalStudent;
        private String studentStatus;
        private String isAddWeChat;
        private String isEntryGruop;
        private String bookingFailReasonId;
        private String invalidStudentReasonId;
        private String loginIdBelongProvince;
        private String loginIdBelongCity;
        private String programingLevel;
        private String headmasterName;
        private String unionId;
        private String flag;
        private String manyAccountFlag;
        /**
         * Held as a single String, not a collection; nothing in this class splits or parses it
         * into entries.
         */
        private String manyAccountUserList;
        /**
         * Set and read like every other field. The bean applies no format or expiry check, so a
         * null or empty token passes through unchanged.
         */
        private String token;
        /**
         * Its getter is isHasLKFlag, so the derived JavaBean property name is hasLKFlag.
         */
        private boolean hasLKFlag;

        /**
         * Returns 0 until setUserId is called, since the field is a primitive int rather than a
         * nullable Integer.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getStudentNumber() {
            return studentNumber;
        }

        public void setStudentNumber(String studentNumber) {
            this.studentNumber = studentNumber;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getAcademicName() {
            return academicName;
        }

        public void setAcademicName(String academicName) {
            this.academicName = academicName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getWillLevel() {
            return willLevel;
        }

        public void setWillLevel(String willLevel) {
            this.willLevel = willLevel;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        /**
         * Returns false for a bean whose setIsDelete was never called, because that is the boolean
         * default.
         */
        public boolean isIsDelete() {
            return isDelete;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getContactTelPhone() {
            return contactTelPhone;
        }

        public void setContactTelPhone(String contactTelPhone) {
            this.contactTelPhone = contactTelPhone;
        }

        public String getExtInfoJsonb() {
            return extInfoJsonb;
        }

        public void setExtInfoJsonb(String extInfoJsonb) {
            this.extInfoJsonb = extInfoJsonb;
        }

        public String getRegisterOrigin() {
            return registerOrigin;
        }

        public void setRegisterOrigin(String registerOrigin) {
            this.registerOrigin = registerOrigin;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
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

        public int getPersonalIntegral() {
            return personalIntegral;
        }

        public void setPersonalIntegral(int personalIntegral) {
            this.personalIntegral = personalIntegral;
        }

        public String getHasCsqrCode() {
            return hasCsqrCode;
        }

        public void setHasCsqrCode(String hasCsqrCode) {
            this.hasCsqrCode = hasCsqrCode;
        }

        public boolean isIsForceBindWeChat() {
            return isForceBindWeChat;
        }

        public void setIsForceBindWeChat(boolean isForceBindWeChat) {
            this.isForceBindWeChat = isForceBindWeChat;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getPageOrigin() {
            return pageOrigin;
        }

        public void setPageOrigin(String pageOrigin) {
            this.pageOrigin = pageOrigin;
        }

        public String getLoginIdBelongTo() {
            return loginIdBelongTo;
        }

        public void setLoginIdBelongTo(String loginIdBelongTo) {
            this.loginIdBelongTo = loginIdBelongTo;
        }

        public String getPrepareProgress() {
            return prepareProgress;
        }

        public void setPrepareProgress(String prepareProgress) {
            this.prepareProgress = prepareProgress;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        public String getNoviceGuidanceStatus() {
            return noviceGuidanceStatus;
        }

        public void setNoviceGuidanceStatus(String noviceGuidanceStatus) {
            this.noviceGuidanceStatus = noviceGuidanceStatus;
        }

        public String getWorkingWeChatId() {
            return workingWeChatId;
        }

        public void setWorkingWeChatId(String workingWeChatId) {
            this.workingWeChatId = workingWeChatId;
        }

        /**
         * Reads false until setIsFormalStudent is called, the same default as the other three
         * boolean fields.
         */
        public boolean isIsFormalStudent() {
            return isFormalStudent;
        }

        public void setIsFormalStudent(boolean isFormalStudent) {
            this.isFormalStudent = isFormalStudent;
        }

        public String getStudentStatus() {
            return studentStatus;
        }

        public void setStudentStatus(String studentStatus) {
            this.studentStatus = studentStatus;
        }

        public String getIsAddWeChat() {
            return isAddWeChat;
        }

        public void setIsAddWeChat(String isAddWeChat) {
            this.isAddWeChat = isAddWeChat;
        }

        public String getIsEntryGruop() {
            return isEntryGruop;
        }

        public void setIsEntryGruop(String isEntryGruop) {
            this.isEntryGruop = isEntryGruop;
        }

        public String getBookingFailReasonId() {
            return bookingFailReasonId;
        }

        public void setBookingFailReasonId(String bookingFailReasonId) {
            this.bookingFailReasonId = bookingFailReasonId;
        }

        public String getInvalidStudentReasonId() {
            return invalidStudentReasonId;
        }

        public void setInvalidStudentReasonId(String invalidStudentReasonId) {
            this.invalidStudentReasonId = invalidStudentReasonId;
        }

        public String getLoginIdBelongProvince() {
            return loginIdBelongProvince;
        }

        public void setLoginIdBelongProvince(String loginIdBelongProvince) {
            this.loginIdBelongProvince = loginIdBelongProvince;
        }

        public String getLoginIdBelongCity() {
            return loginIdBelongCity;
        }

        public void setLoginIdBelongCity(String loginIdBelongCity) {
            this.loginIdBelongCity = loginIdBelongCity;
        }

        public String getProgramingLevel() {
            return programingLevel;
        }

        public void setProgramingLevel(String programingLevel) {
            this.programingLevel = programingLevel;
        }

        public String getHeadmasterName() {
            return headmasterName;
        }

        public void setHeadmasterName(String headmasterName) {
            this.headmasterName = headmasterName;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getManyAccountFlag() {
            return manyAccountFlag;
        }

        public void setManyAccountFlag(String manyAccountFlag) {
            this.manyAccountFlag = manyAccountFlag;
        }

        /**
         * Returns the raw String as stored, or null if it was never set; callers that need
         * separate entries must split it themselves.
         */
        public String getManyAccountUserList() {
            return manyAccountUserList;
        }

        public void setManyAccountUserList(String manyAccountUserList) {
            this.manyAccountUserList = manyAccountUserList;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Like the other boolean getters, this uses the is prefix rather than get, and it returns
         * false unless setHasLKFlag(true) was called.
         */
        public boolean isHasLKFlag() {
            return hasLKFlag;
        }

        public void setHasLKFlag(boolean hasLKFlag) {
            this.hasLKFlag = hasLKFlag;
        }
    }

}

/*
 * Holds progress values for one userSubCourseId as strings, with plain getters and setters and no
 * checks.
 */
package com.braravik.ye.bean;

public class ReqUpdate {

    /**
     * Every field here is a String, while InfoListBean holds the same-named step sequences as int
     * and the play times as Object. Copying between the two therefore needs a conversion such as
     * String.valueOf, and a null or non-numeric string is stored as given.
     */
    private String baseVideoPlayTime;
    private String extendVideoPlayTime;
    private String baseStepSequence;
    private String baseMaxStepSequence;
    private String expandStepSequence;
    private String expandMaxStepSequence;

    public String getUserSubCourseId() {
        return userSubCourseId;
    }

    public void setUserSubCourseId(String userSubCourseId) {
        this.userSubCourseId = userSubCourseId;
    }

    /**
     * Declared after its accessors, which has no effect in Java; like the other fields it is null
     * until set.
     */
    private String userSubCourseId;

    public String getBaseVideoPlayTime() {
        return baseVideoPlayTime;
    }

    public void setBaseVideoPlayTime(String baseVideoPlayTime) {
        this.baseVideoPlayTime = baseVideoPlayTime;
    }

    public String getExtendVideoPlayTime() {
        return extendVideoPlayTime;
    }

    public void setExtendVideoPlayTime(String extendVideoPlayTime) {
        this.extendVideoPlayTime = extendVideoPlayTime;
    }

    public String getBaseStepSequence() {
        return baseStepSequence;
    }

    public void setBaseStepSequence(String baseStepSequence) {
        this.baseStepSequence = baseStepSequence;
    }

    public String getBaseMaxStepSequence() {
        return baseMaxStepSequence;
    }

    public void setBaseMaxStepSequence(String baseMaxStepSequence) {
        this.baseMaxStepSequence = baseMaxStepSequence;
    }

    public String getExpandStepSequence() {
        return expandStepSequence;
    }

    public void setExpandStepSequence(String expandStepSequence) {
        this.expandStepSequence = expandStepSequence;
    }

    public String getExpandMaxStepSequence() {
        return expandMaxStepSequence;
    }

    public void setExpandMaxStepSequence(String expandMaxStepSequence) {
        this.expandMaxStepSequence = expandMaxStepSequence;
    }
}

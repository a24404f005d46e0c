/*
 * Request body of the SMS code login: four string fields set one by one. There are no getters, so
 * the code here only writes the object.
 */
package com.braravik.ye.bean;

/**
 * Request body of the SMS code login.
 */
public class ReqSmsLogin {

    private String loginId;
    private String userId;
    private String smsCode;
    private String loginType;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}

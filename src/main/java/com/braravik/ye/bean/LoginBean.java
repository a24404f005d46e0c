/*
 * Request body of the password login: the login id, a numeric user id and the password. userId has
 * a setter but no getter, so code here only writes it.
 */
package com.braravik.ye.bean;

/**
 * Request body of the password login.
 */
public class LoginBean {

    private String loginId;
    private int userId;
    private String password;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

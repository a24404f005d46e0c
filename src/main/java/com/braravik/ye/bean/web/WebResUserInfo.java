/*
 * Reply the app builds for the page's user info request: a protocol number plus a DataBean of
 * session and profile fields filled through setters. Nothing here reads them back.
 */
package com.braravik.ye.bean.web;

/**
 * The answer to the page's user info request (protocol 100001).
 */
public class WebResUserInfo {

    /**
     * Echoes the protocol number of the request that this object answers.
     */
    private int protocol;
    private DataBean data;

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The user's fields in the reply. userId and every other field is a string except age, so
     * numeric ids, such as LoginBean's int userId, must be turned into text before they are set.
     */
    public static class DataBean {

        private String token;
        private String userId;
        private String userNickName;
        private String sex;
        private int age;
        private String grade;
        private String root;
        private String studentNumber;
        private String openId;
        private String ossRoot;

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setRoot(String root) {
            this.root = root;
        }

        public void setStudentNumber(String studentNumber) {
            this.studentNumber = studentNumber;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setOssRoot(String ossRoot) {
            this.ossRoot = ossRoot;
        }
    }
}

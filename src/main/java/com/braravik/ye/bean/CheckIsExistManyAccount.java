/*
 * Answer of the account lookup: returnObject is an AccountInfo with a flag string and the matching
 * accounts, each a login id with a numeric user id.
 */
package com.braravik.ye.bean;

import com.braravik.ye.base.BaseResponse;

import java.util.List;

/**
 * The accounts registered under a login id or phone number.
 */
public class CheckIsExistManyAccount extends BaseResponse<CheckIsExistManyAccount.AccountInfo> {

    public static class AccountInfo {

        private String flag;
        /**
         * Null unless the answer set it, so check it before iterating.
         */
        private List<UserListBean> userList;

        public String getFlag() {
            return flag;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public static class UserListBean {

            private String loginId;
            private int userId;

            public String getLoginId() {
                return loginId;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}

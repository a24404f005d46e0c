package com.braravik.ye.bean;

/**
 * Request body of the password change.
 */
public class UpdateUserAccountPwd {
}

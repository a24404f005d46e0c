package com.braravik.ye.exception;

/**
 * Any other failure the server reports, with its code, message and remark.
 */
public class ApiCommonException extends RuntimeException {

    private final String errorCode;
    private final String errorMessage;
    private final String remark;

    public ApiCommonException(String errorCode, String errorMessage, String remark) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.remark = remark;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRemark() {
        return remark;
    }
}

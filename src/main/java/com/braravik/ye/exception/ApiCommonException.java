package com.braravik.ye.exception;

/**
 * Any other failure the server reports, with its code and message.
 */
public class ApiCommonException extends RuntimeException {

    private final String errorCode;
    private final String errorMessage;

    public ApiCommonException(String errorCode, String errorMessage, String remark) {
        // The server message becomes getMessage as well. The remark is not kept.
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

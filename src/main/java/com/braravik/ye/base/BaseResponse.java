package com.braravik.ye.base;

/**
 * The envelope of every course server answer: errorCode "0" is success, 403 an expired token and
 * 500 a server error; returnObject carries the data.
 */
public class BaseResponse<T> {

    private String errorCode;
    private String errorMessage;
    private String remark;
    private T returnObject;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRemark() {
        return remark;
    }

    public T getReturnObject() {
        return returnObject;
    }

    public boolean isSuccess() {
        // Only the exact string "0" is success; null, "00" and " 0" are not.
        return "0".equals(errorCode);
    }

    /**
     * The error code as a number, or -1 when it is not one.
     */
    public int getCode() {
        // A null code also throws NumberFormatException, so it gives -1 too.
        try {
            return Integer.parseInt(errorCode);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

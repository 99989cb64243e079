package com.llq.common.base.exception;

/**
 * Stand-in for the com.llq common library, which is not to be had here: an error code and its
 * message.
 */
public class UnifyStrErrorCode {
    private final String errorCode;
    private final String errorMsg;

    public UnifyStrErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

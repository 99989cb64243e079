package com.llq.common.base.exception;

/**
 * Stand-in for the com.llq common library, which is not to be had here: a RuntimeException that
 * keeps its error code. Its message is the given one, else the code's errorMsg.
 */
public class UnifyRuntimeStrException extends RuntimeException {
    private final UnifyStrErrorCode errorCode;

    public UnifyRuntimeStrException(UnifyStrErrorCode errorCode) {
        this(errorCode, null, null);
    }

    public UnifyRuntimeStrException(UnifyStrErrorCode errorCode, String message) {
        this(errorCode, message, null);
    }

    public UnifyRuntimeStrException(UnifyStrErrorCode errorCode, Throwable cause) {
        this(errorCode, null, cause);
    }

    public UnifyRuntimeStrException(UnifyStrErrorCode errorCode, String message, Throwable cause) {
        super(message != null ? message : errorCode.getErrorMsg(), cause);
        this.errorCode = errorCode;
    }

    public UnifyStrErrorCode getErrorCode() {
        return errorCode;
    }
}

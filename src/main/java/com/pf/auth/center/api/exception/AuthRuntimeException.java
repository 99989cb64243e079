/*
 * Unchecked exception tied to a UnifyStrErrorCode, such as the AuthErrorCode constants. Its four
 * constructors pass the code, with an optional message and cause, straight to the base class.
 */
package com.pf.auth.center.api.exception;

import com.llq.common.base.exception.UnifyRuntimeStrException;
import com.llq.common.base.exception.UnifyStrErrorCode;

public class AuthRuntimeException extends UnifyRuntimeStrException {
    public AuthRuntimeException(UnifyStrErrorCode errorCode) {
        super(errorCode);
    }

    public AuthRuntimeException(UnifyStrErrorCode errorCode, String message) {
        super(errorCode, message);
    }

    public AuthRuntimeException(UnifyStrErrorCode errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public AuthRuntimeException(UnifyStrErrorCode errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}

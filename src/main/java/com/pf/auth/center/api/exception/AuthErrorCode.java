/*
 * Declares this module's string error codes as shared constants built through create, each pairing
 * a message with a code such as "a_04".
 */
package com.pf.auth.center.api.exception;

import com.llq.common.base.exception.UnifyStrErrorCode;

public class AuthErrorCode extends UnifyStrErrorCode {
    public static final AuthErrorCode GENERATE_KEY_FAILD = create("生成秘钥失败", "a_01");
    public static final AuthErrorCode DUPLICATE_PURPOSE_WAY = create("已存在重复的用途和方式", "a_02");
    public static final AuthErrorCode NOT_EXIST_USER = create("用户不存在", "a_03");
    public static final AuthErrorCode NOT_EXIST_RENT = create("租户不存在", "a_04");

    public AuthErrorCode(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    /**
     * Takes the message first and the code second, then swaps them into the constructor's
     * code-then-message order.
     */
    public static AuthErrorCode create(String errorMsg, String errorCode) {
        return new AuthErrorCode(errorCode, errorMsg);
    }
}

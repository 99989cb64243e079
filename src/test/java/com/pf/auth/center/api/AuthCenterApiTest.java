/*
 * Unit tests of the API module's own logic, run with no server. They cover security-type
 * conversion, bean validation of the rent params, the error code an AuthRuntimeException carries,
 * and RoleDTO's default app name. violations runs the default Bean Validation validator and
 * reduces the result to a set of messages. Tests therefore compare messages regardless of order,
 * or of which field produced them.
 */
package com.pf.auth.center.api;

import com.pf.auth.center.api.constant.SecurityPurpose;
import com.pf.auth.center.api.constant.SecurityWay;
import com.pf.auth.center.api.dto.RoleDTO;
import com.pf.auth.center.api.exception.AuthErrorCode;
import com.pf.auth.center.api.exception.AuthRuntimeException;
import com.pf.auth.center.api.param.rent.input.CheckRentPermitParam;
import com.pf.auth.center.api.param.rent.input.CreateRentParam;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AuthCenterApiTest {
    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    private Set<String> violations(Object param) {
        return validator.validate(param).stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
    }

    @Test
    void convertsSecurityTypes() {
        assertEquals("登录加密", SecurityPurpose.convert("login").getDesc());
        assertEquals(256, SecurityWay.convert("AES").getLen());
        // An unknown name and a null name both convert to the NULL constant, not to null and not
        // to an exception. The next three lines check the same for both enums.
        assertEquals(SecurityPurpose.NULL, SecurityPurpose.convert("sign"));
        assertEquals(SecurityPurpose.NULL, SecurityPurpose.convert(null));
        assertEquals(SecurityWay.NULL, SecurityWay.convert("SHA"));
        assertEquals(SecurityWay.NULL, SecurityWay.convert(null));
        // toMap maps each type's name to its description. The expected maps leave out NULL, so the
        // NULL constant must not appear in either result. Map.of equality ignores entry order.
        assertEquals(Map.of("communicate_encrypt", "通信加密", "communicate_sign", "通信签名", "login", "登录加密"),
                SecurityPurpose.toMap());
        assertEquals(Map.of("AES", "AES", "MD5", "MD5", "RSA", "RSA"), SecurityWay.toMap());
    }

    @Test
    void validatesRentParams() {
        CreateRentParam create = new CreateRentParam();
        create.setName("租户");
        create.setDomainPrefix("acme");
        // A name and a prefix are enough. The open app list is left null and draws no violation.
        assertEquals(Set.of(), violations(create));
        assertEquals(Set.of(), violations(new CheckRentPermitParam(1L, "http://acme.crm.example.com")));
        create.setName("");
        create.setDomainPrefix("");
        // Empty strings fail both string checks, and each check reports its own message.
        assertEquals(Set.of("名称不能为空", "域名前缀不能为空"), violations(create));
        // A url made only of a space is rejected, so the url check treats whitespace as missing.
        // The null rent id fails separately.
        assertEquals(Set.of("租户ID必传", "链接地址必传"), violations(new CheckRentPermitParam(null, " ")));
    }

    @Test
    void carriesTheErrorCode() {
        AuthRuntimeException e = new AuthRuntimeException(AuthErrorCode.NOT_EXIST_RENT);
        // The exception keeps the code object itself. With no message passed, getMessage falls
        // back to the code's own message.
        assertEquals("a_04", e.getErrorCode().getErrorCode());
        assertEquals("租户不存在", e.getMessage());
    }

    @Test
    void namesNoAppForARoleWithoutOne() {
        // A RoleDTO with no app set reports a fixed placeholder name rather than null.
        assertEquals("无", new RoleDTO().getAppName());
    }
}

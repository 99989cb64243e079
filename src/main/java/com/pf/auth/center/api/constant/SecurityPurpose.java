/*
 * Lists the purposes a security setting can serve, each pairing a type string with a Chinese
 * description. A static map, filled once from values(), turns type strings back into constants.
 * Unknown strings resolve to the NULL constant rather than to null, and toMap builds a
 * type-to-description listing that leaves NULL out.
 */
package com.pf.auth.center.api.constant;

import java.util.HashMap;
import java.util.Map;

public enum SecurityPurpose {
    NULL("", ""),
    COMMUNICATE_ENCRYPT("communicate_encrypt", "通信加密"),
    COMMUNICATE_SIGN("communicate_sign", "通信签名"),
    LOGIN_ENCRYPT("login", "登录加密"), ;

    private String type;
    private String desc;

    static Map<String, SecurityPurpose> map;

    static {
        map = new HashMap<>();
        for (SecurityPurpose type : values()) {
            map.put(type.type, type);
        }
    }

    SecurityPurpose(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns NULL for any string not in the map, null input included, so callers need no null
     * check; "login" gives LOGIN_ENCRYPT, because keys are type strings and not constant names.
     */
    public static SecurityPurpose convert(String status) {
        SecurityPurpose type = map.get(status);
        if (type == null) {
            return NULL;
        }
        return type;
    }

    public static Map<String, String> toMap() {
        Map<String, String> descMap = new HashMap<>();
        for (SecurityPurpose type : values()) {
            if (type != NULL) {
                descMap.put(type.type, type.desc);
            }
        }
        return descMap;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}

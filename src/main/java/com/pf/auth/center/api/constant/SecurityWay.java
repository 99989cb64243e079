/*
 * Lists security algorithms, each pairing a type string with an integer returned by getLen, and
 * looks constants up by type through a static map built once from values().
 */
package com.pf.auth.center.api.constant;

import java.util.HashMap;
import java.util.Map;

public enum SecurityWay {
    NULL("", 0),
    AES("AES", 256),
    MD5("MD5", 32),
    RSA("RSA", 1024);

    private String type;
    private int len;

    static Map<String, SecurityWay> map;

    static {
        map = new HashMap<>();
        for (SecurityWay type : values()) {
            map.put(type.type, type);
        }
    }

    SecurityWay(String type, int length) {
        this.type = type;
        this.len = length;
    }

    /**
     * Falls back to NULL for null or unknown input, so "SHA" gives NULL while "RSA" gives RSA.
     */
    public static SecurityWay convert(String status) {
        SecurityWay type = map.get(status);
        if (type == null) {
            return NULL;
        }
        return type;
    }

    /**
     * Maps each type to itself, such as "AES" to "AES", and skips NULL; each call builds a new
     * map.
     */
    public static Map<String, String> toMap() {
        Map<String, String> descMap = new HashMap<>();
        for (SecurityWay type : values()) {
            if (type != NULL) {
                descMap.put(type.type, type.type);
            }
        }
        return descMap;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Two-value enum marking something as enabled or disabled.
 */
package com.pf.auth.center.api.constant;

public enum AbleStatus {
    enabled,
    disabled;
}

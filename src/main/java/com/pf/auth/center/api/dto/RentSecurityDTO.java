/*
 * Adds a purpose description string to the RentSecurity domain object, for callers that display
 * the description.
 */
package com.pf.auth.center.api.dto;

import com.pf.auth.center.api.domain.RentSecurity;

public class RentSecurityDTO extends RentSecurity {
    private String purposeDesc;

    public String getPurposeDesc() {
        return purposeDesc;
    }

    public void setPurposeDesc(String purposeDesc) {
        this.purposeDesc = purposeDesc;
    }
}

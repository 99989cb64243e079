/*
 * Plain serializable bean tying one security setting to a rent through rentId, with purpose and
 * way held as strings rather than enum values. The stub's url lookup returns every entry whose
 * rentId equals the matched rent's id.
 */
package com.pf.auth.center.api.domain;

import com.llq.common.base.domain.BaseDomain;

/**
 * A security setting of a rent: purpose holds a SecurityPurpose type, way a SecurityWay type.
 */
public class RentSecurity extends BaseDomain {
    private Long rentId;
    private String purpose;
    private String way;

    public Long getRentId() {
        return rentId;
    }

    public void setRentId(Long rentId) {
        this.rentId = rentId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }
}

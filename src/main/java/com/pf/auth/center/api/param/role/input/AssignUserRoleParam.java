/*
 * Plain serializable request body naming a user by uid and listing role ids to give that user. The
 * stub stores roleIdList as is. Ids that match no role contribute nothing, and a duplicate id
 * never yields a role twice.
 */
package com.pf.auth.center.api.param.role.input;

import com.llq.common.base.domain.BaseDomain;

import java.util.List;

/**
 * The roles to give a user; they replace the user's current roles.
 */
public class AssignUserRoleParam extends BaseDomain {
    private Long uid;
    private List<Long> roleIdList;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public List<Long> getRoleIdList() {
        return roleIdList;
    }

    public void setRoleIdList(List<Long> roleIdList) {
        this.roleIdList = roleIdList;
    }
}

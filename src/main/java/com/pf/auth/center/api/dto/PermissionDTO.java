/*
 * Plain serializable bean of a permission: its id, its name and its app's id. The stub's per-app
 * query keeps a permission only when appId equals the requested app id.
 */
package com.pf.auth.center.api.dto;

import com.llq.common.base.domain.BaseDomain;

public class PermissionDTO extends BaseDomain {
    private Long id;
    private Long appId;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

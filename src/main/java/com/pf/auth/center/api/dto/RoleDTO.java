/*
 * Extends Role with its App and the IDs of its permissions, carried with the role in one object.
 */
package com.pf.auth.center.api.dto;

import com.pf.auth.center.api.domain.App;
import com.pf.auth.center.api.domain.Role;

import java.util.List;

public class RoleDTO extends Role {
    private App app;
    private List<Long> permissionIdList;

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public List<Long> getPermissionIdList() {
        return permissionIdList;
    }

    public void setPermissionIdList(List<Long> permissionIdList) {
        this.permissionIdList = permissionIdList;
    }

    /**
     * Gives the app's name, or the fixed placeholder "无" when no app is set, so callers need not
     * check app for null.
     */
    public String getAppName() {
        if (app != null) {
            return app.getName();
        }
        return "无";
    }
}

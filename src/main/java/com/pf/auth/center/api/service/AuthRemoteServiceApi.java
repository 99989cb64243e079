/*
 * Declares inner HTTP endpoints for access control. They read a user's permissions overall or
 * within one app, assign roles to a user, and list the roles of an app or of a user within an app.
 * Each reply is JSON in a Result wrapper. IDs travel as query parameters or path variables, and
 * the role assignment travels as a JSON body.
 */
package com.pf.auth.center.api.service;

import com.llq.common.base.domain.Result;
import com.pf.auth.center.api.dto.PermissionDTO;
import com.pf.auth.center.api.dto.RoleDTO;
import com.pf.auth.center.api.param.role.input.AssignUserRoleParam;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface AuthRemoteServiceApi {

    /**
     * 查询用户指定应用的权限
     *
     * @param uid   用户ID
     * @param appId 应用ID
     */
    @GetMapping(value = "/inner/ac/getPermissionByUserWithApp", produces = "application/json; charset=UTF-8")
    Result<List<PermissionDTO>> getPermissionByUserWithApp(@RequestParam("uid") Long uid, @RequestParam("appId") Long appId);

    /**
     * 查询用户所拥有的所有的权限
     *
     * @param uid 用户ID
     */
    @RequestMapping(value = "/inner/ac/getPermissionsByUser/{uid}", method = RequestMethod.GET, produces = "application/json; charset=UTF-8")
    Result<List<PermissionDTO>> getPermissionsByUser(@PathVariable("uid") Long uid);

    /**
     * 为用户分配角色
     */
    @PostMapping(value = "/inner/ac/assignUserRoles", produces = "application/json; charset=UTF-8")
    Result<Boolean> assignUserRoles(@RequestBody AssignUserRoleParam assignUserRoleParam);

    /**
     * Takes the app ID from the path, so the ID must be present for the URL to match.
     */
    @GetMapping(value = "/inner/ac/queryRoles/{appId}", produces = "application/json; charset=UTF-8")
    Result<List<RoleDTO>> queryRoles(@PathVariable("appId") Long appId);

    @GetMapping(value = "/inner/ac/queryUserRoles", produces = "application/json; charset=UTF-8")
    Result<List<RoleDTO>> queryUserRoles(@RequestParam("uid") Long uid, @RequestParam("appId") Long appId);
}

/*
 * Integration tests that start AuthCenterStub on a random port and call it through the same Feign
 * clients Example builds. This checks the client contracts and the stub's behaviour together. The
 * stub keeps its state in memory, and that state is shared by every test in the context.
 * Assertions therefore rest on seeded data and on ids a test creates itself, never on how many
 * rents exist.
 */
package com.pf.auth.center.stub;

import com.pf.auth.center.api.dto.RouteInfo;
import com.pf.auth.center.api.param.rent.input.CheckRentPermitParam;
import com.pf.auth.center.api.param.rent.input.CreateRentParam;
import com.pf.auth.center.api.param.role.input.AssignUserRoleParam;
import com.pf.auth.center.api.service.AppRemoteServiceApi;
import com.pf.auth.center.api.service.AuthRemoteServiceApi;
import com.pf.auth.center.api.service.RentRemoteServiceApi;
import com.pf.auth.center.example.Example;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(classes = AuthCenterStub.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AuthCenterStubTest {
    /**
     * Spring fills this with the port the server actually bound to, which RANDOM_PORT chooses at
     * start.
     */
    @LocalServerPort
    private int port;

    private <T> T client(Class<T> api) {
        return Example.client(api, "http://localhost:" + port);
    }

    private static CreateRentParam createParam(String name) {
        CreateRentParam create = new CreateRentParam();
        create.setName(name);
        // Every rent made through this helper has the same prefix, so routing by it could match
        // any of them. The tests route only by a seeded prefix.
        create.setDomainPrefix("test");
        create.setOpenAppIdList(List.of(2L));
        return create;
    }

    @Test
    void queriesApps() {
        // Index 1 is the second app in the seed file's order, because the stub returns its app
        // list as it was read.
        assertEquals("oa.example.com", client(AppRemoteServiceApi.class).queryAllApps().getData().get(1).getDomain());
    }

    @Test
    void assignsRolesAndGivesTheirPermissions() {
        AuthRemoteServiceApi api = client(AuthRemoteServiceApi.class);
        // The app name comes from the app the stub linked to each role at start, by matching the
        // role's appId.
        assertEquals("客户管理", api.queryRoles(1L).getData().get(0).getAppName());
        AssignUserRoleParam assign = new AssignUserRoleParam();
        assign.setUid(2L);
        // These three ids replace user 2's roles. User 2 must be a seeded user, or the stub
        // rejects the call.
        assign.setRoleIdList(List.of(1L, 2L, 3L));
        assertTrue(api.assignUserRoles(assign).getData());
        // Only the assigned roles whose appId is 1 are counted, so two of the three must belong to
        // app 1.
        assertEquals(2, api.queryUserRoles(2L, 1L).getData().size());
        // A permission is counted once if its id appears in any of the user's roles, however many
        // roles list it.
        assertEquals(3, api.getPermissionsByUser(2L).getData().size());
        assertEquals(3L, api.getPermissionByUserWithApp(2L, 2L).getData().get(0).getId());
        // Uid 99 is not seeded. The stub throws, and its exception handler turns the error into a
        // failed Result that carries the error code.
        assign.setUid(99L);
        assertEquals("a_03", api.assignUserRoles(assign).getCode());
    }

    @Test
    void createsRelatesChecksAndRoutesRents() {
        RentRemoteServiceApi api = client(RentRemoteServiceApi.class);
        // The new rent opens only app 2, which the next two checks tell apart by app domain.
        Long rentId = api.createRent(createParam("测试租户")).getData().getId();
        assertTrue(api.relateUserRent(3L, rentId).getData());
        // Only the host text after the first dot decides the answer; the path plays no part.
        assertTrue(api.checkPermitted(new CheckRentPermitParam(rentId, "http://test.oa.example.com/a")).getData());
        assertFalse(api.checkPermitted(new CheckRentPermitParam(rentId, "http://test.crm.example.com/a")).getData());
        // Routes by a seeded rent's prefix, so the result does not depend on rents that other
        // tests created.
        RouteInfo route = api.getRentByUrl("http://acme.crm.example.com/a").getData();
        assertEquals("示例租户", route.getRent().getName());
        assertEquals("客户管理", route.getApp().getName());
        // Two security entries are seeded for that rent.
        assertEquals(2, route.getSecurityList().size());
    }

    @Test
    void reportsFailures() {
        RentRemoteServiceApi api = client(RentRemoteServiceApi.class);
        // User 1 exists but rent 999 was never created. The user check runs first, so the rent
        // error is what comes back.
        assertEquals("a_04", api.relateUserRent(1L, 999L).getCode());
        // Validation rejects the blank name before the method body runs, and the stub's handler
        // returns that field's message.
        assertEquals("名称不能为空", api.createRent(createParam("")).getMsg());
    }
}

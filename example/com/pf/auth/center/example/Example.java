/*
 * Calls each operation of the app, auth and rent remote interfaces once against a running auth
 * center and prints every returned Result as JSON. client builds one Feign proxy per interface.
 * The proxy reads the Spring MVC annotations on the interface methods to form each HTTP request
 * and converts bodies with Spring's default message converters. main runs the user and role calls
 * first. It then creates a rent and passes that rent's generated id to the relate and check calls,
 * so those calls depend on the create having returned data.
 */
package com.pf.auth.center.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pf.auth.center.api.domain.Rent;
import com.pf.auth.center.api.param.rent.input.CheckRentPermitParam;
import com.pf.auth.center.api.param.rent.input.CreateRentParam;
import com.pf.auth.center.api.param.role.input.AssignUserRoleParam;
import com.pf.auth.center.api.service.AppRemoteServiceApi;
import com.pf.auth.center.api.service.AuthRemoteServiceApi;
import com.pf.auth.center.api.service.RentRemoteServiceApi;

import java.util.List;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringDecoder;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.cloud.openfeign.support.SpringMvcContract;

import feign.Feign;

/**
 * A client service's use of the library: Feign clients of the three remote service interfaces,
 * each job called once against the auth center at args[0] (default http://localhost:8080).
 */
public class Example {
    /**
     * One mapper shared by all print calls. It serializes whatever a call returned, so a failed
     * Result is printed the same way as a successful one.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    /** Builds a Feign client of api as a client service does: Spring MVC mappings, JSON bodies. */
    public static <T> T client(Class<T> api, String url) {
        HttpMessageConverters converters = new HttpMessageConverters();
        // SpringEncoder and SpringDecoder take a factory instead of the converters themselves. The
        // lambda returns the same converters instance every time, so encoding and decoding use one
        // converter set.
        ObjectFactory<HttpMessageConverters> factory = () -> converters;
        // The returned proxy is stateless apart from the target url, so main builds one proxy per
        // interface and reuses the auth and rent proxies across several calls.
        return Feign.builder()
                .contract(new SpringMvcContract())
                .encoder(new SpringEncoder(factory))
                .decoder(new SpringDecoder(factory))
                .target(api, url);
    }

    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? args[0] : "http://localhost:8080";
        AuthRemoteServiceApi authApi = client(AuthRemoteServiceApi.class, url);
        RentRemoteServiceApi rentApi = client(RentRemoteServiceApi.class, url);

        print("queryAllApps", client(AppRemoteServiceApi.class, url).queryAllApps());
        print("queryRoles(1)", authApi.queryRoles(1L));
        AssignUserRoleParam assign = new AssignUserRoleParam();
        assign.setUid(1L);
        assign.setRoleIdList(List.of(2L, 3L));
        print("assignUserRoles", authApi.assignUserRoles(assign));
        print("queryUserRoles(1, 1)", authApi.queryUserRoles(1L, 1L));
        print("getPermissionsByUser(1)", authApi.getPermissionsByUser(1L));
        print("getPermissionByUserWithApp(1, 2)", authApi.getPermissionByUserWithApp(1L, 2L));

        CreateRentParam create = new CreateRentParam();
        create.setName("演示租户");
        create.setDomainPrefix("demo");
        create.setOpenAppIdList(List.of(2L));
        // The relate and check calls below take their rent id from this result, so they act on the
        // rent just created rather than on a seeded one.
        Rent rent = rentApi.createRent(create).getData();
        print("createRent", rent);
        // User 1 must already exist on the server; otherwise the call returns a failed Result
        // instead of true.
        print("relateUserRent", rentApi.relateUserRent(1L, rent.getId()));
        // The url's host is the new rent's prefix followed by an app domain. Against the stub,
        // only the part of the host after its first dot is compared with the rent's open apps, and
        // the path is ignored.
        print("checkPermitted", rentApi.checkPermitted(new CheckRentPermitParam(rent.getId(), "http://demo.oa.example.com")));
        print("getRentByUrl", rentApi.getRentByUrl("http://acme.crm.example.com/customers"));
        // The filled param is reused with only the name blanked, so any rejection comes from the
        // name constraint alone.
        create.setName("");
        // Only the message is printed because a rejected request returns a Result with a code and
        // message and no data.
        print("createRent with an empty name", rentApi.createRent(create).getMsg());
    }

    private static void print(String call, Object result) throws Exception {
        System.out.println(call + ": " + JSON.writeValueAsString(result));
    }
}

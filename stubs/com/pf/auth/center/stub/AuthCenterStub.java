package com.pf.auth.center.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.llq.common.base.domain.Result;
import com.pf.auth.center.api.domain.App;
import com.pf.auth.center.api.domain.Rent;
import com.pf.auth.center.api.domain.RentSecurity;
import com.pf.auth.center.api.dto.PermissionDTO;
import com.pf.auth.center.api.dto.RentDTO;
import com.pf.auth.center.api.dto.RoleDTO;
import com.pf.auth.center.api.dto.RouteInfo;
import com.pf.auth.center.api.exception.AuthErrorCode;
import com.pf.auth.center.api.exception.AuthRuntimeException;
import com.pf.auth.center.api.param.rent.input.CheckRentPermitParam;
import com.pf.auth.center.api.param.rent.input.CreateRentParam;
import com.pf.auth.center.api.param.role.input.AssignUserRoleParam;
import com.pf.auth.center.api.service.AppRemoteServiceApi;
import com.pf.auth.center.api.service.AuthRemoteServiceApi;
import com.pf.auth.center.api.service.RentRemoteServiceApi;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.validation.Valid;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the auth center server, which is not to be had here: serves the three remote service
 * interfaces from memory, seeded at start from stubs/auth-center.json.
 */
@SpringBootApplication
@RestController
public class AuthCenterStub implements AppRemoteServiceApi, AuthRemoteServiceApi, RentRemoteServiceApi {
    private final ObjectMapper mapper;
    private final List<App> apps;
    private final List<PermissionDTO> permissions;
    private final List<RoleDTO> roles;
    private final List<RentSecurity> securities;
    private final Map<Long, List<Long>> userRoles = new ConcurrentHashMap<>();
    private final Set<List<Long>> userRents = ConcurrentHashMap.newKeySet();
    private final Map<Long, RentDTO> rents = new ConcurrentHashMap<>();
    private final AtomicLong rentIds = new AtomicLong();

    public AuthCenterStub(ObjectMapper mapper) throws IOException {
        this.mapper = mapper;
        JsonNode seed = mapper.readTree(new File("stubs/auth-center.json"));
        apps = read(seed, "apps", App.class);
        permissions = read(seed, "permissions", PermissionDTO.class);
        roles = read(seed, "roles", RoleDTO.class);
        securities = read(seed, "securities", RentSecurity.class);
        read(seed, "users", Long.class).forEach(uid -> userRoles.put(uid, List.of()));
        roles.forEach(role -> role.setApp(find(apps.stream(), App::getId, role.getAppId())));
        read(seed, "rents", CreateRentParam.class).forEach(this::createRent);
    }

    public static void main(String[] args) {
        SpringApplication.run(AuthCenterStub.class, args);
    }

    private <T> List<T> read(JsonNode seed, String name, Class<T> type) throws IOException {
        return mapper.readerForListOf(type).readValue(seed.get(name));
    }

    private static <T, K> T find(Stream<T> items, Function<T, K> key, K value) {
        return items.filter(item -> Objects.equals(value, key.apply(item))).findFirst().orElse(null);
    }

    /** Splits a url's host {domainPrefix}.{app domain} into those two parts. */
    private static String[] hostParts(String url) {
        return Arrays.copyOf(URI.create(url).getHost().split("\\.", 2), 2);
    }

    private static <T> T existing(T value, AuthErrorCode notExist) {
        if (value == null) {
            throw new AuthRuntimeException(notExist);
        }
        return value;
    }

    private Stream<RoleDTO> rolesOf(Long uid) {
        List<Long> roleIds = userRoles.getOrDefault(uid, List.of());
        return roles.stream().filter(role -> roleIds.contains(role.getId()));
    }

    @Override
    public Result<List<App>> queryAllApps() {
        return Result.success(apps);
    }

    @Override
    public Result<List<RoleDTO>> queryRoles(Long appId) {
        return Result.success(roles.stream().filter(role -> role.getAppId().equals(appId)).toList());
    }

    @Override
    public Result<Boolean> assignUserRoles(AssignUserRoleParam assignUserRoleParam) {
        existing(userRoles.get(assignUserRoleParam.getUid()), AuthErrorCode.NOT_EXIST_USER);
        userRoles.put(assignUserRoleParam.getUid(), assignUserRoleParam.getRoleIdList());
        return Result.success(true);
    }

    @Override
    public Result<List<RoleDTO>> queryUserRoles(Long uid, Long appId) {
        return Result.success(rolesOf(uid).filter(role -> role.getAppId().equals(appId)).toList());
    }

    @Override
    public Result<List<PermissionDTO>> getPermissionsByUser(Long uid) {
        List<Long> ids = rolesOf(uid).flatMap(role -> role.getPermissionIdList().stream()).toList();
        return Result.success(permissions.stream().filter(p -> ids.contains(p.getId())).toList());
    }

    @Override
    public Result<List<PermissionDTO>> getPermissionByUserWithApp(Long uid, Long appId) {
        return Result.success(getPermissionsByUser(uid).getData().stream().filter(p -> p.getAppId().equals(appId)).toList());
    }

    @Override
    public Result<Rent> createRent(@Valid CreateRentParam createRentParam) {
        List<Long> appIds = Objects.requireNonNullElse(createRentParam.getOpenAppIdList(), List.of());
        RentDTO rent = new RentDTO();
        rent.setId(rentIds.incrementAndGet());
        rent.setName(createRentParam.getName());
        rent.setDomainPrefix(createRentParam.getDomainPrefix());
        rent.setOpenAppList(apps.stream().filter(app -> appIds.contains(app.getId())).toList());
        rents.put(rent.getId(), rent);
        return Result.success(rent);
    }

    @Override
    public Result<Boolean> relateUserRent(Long uid, Long rentId) {
        existing(userRoles.get(uid), AuthErrorCode.NOT_EXIST_USER);
        existing(rents.get(rentId), AuthErrorCode.NOT_EXIST_RENT);
        userRents.add(List.of(uid, rentId));
        return Result.success(true);
    }

    @Override
    public Result<RouteInfo> getRentByUrl(String url) {
        String[] host = hostParts(url);
        RouteInfo route = new RouteInfo();
        route.setRent(existing(find(rents.values().stream(), Rent::getDomainPrefix, host[0]), AuthErrorCode.NOT_EXIST_RENT));
        route.setApp(find(apps.stream(), App::getDomain, host[1]));
        route.setSecurityList(securities.stream().filter(s -> s.getRentId().equals(route.getRent().getId())).toList());
        return Result.success(route);
    }

    @Override
    public Result<Boolean> checkPermitted(@Valid CheckRentPermitParam checkRentPermitParam) {
        String appDomain = hostParts(checkRentPermitParam.getUrl())[1];
        List<App> openApps = existing(rents.get(checkRentPermitParam.getRentId()), AuthErrorCode.NOT_EXIST_RENT).getOpenAppList();
        return Result.success(find(openApps.stream(), App::getDomain, appDomain) != null);
    }

    @ExceptionHandler(AuthRuntimeException.class)
    public Result<Void> onAuthError(AuthRuntimeException e) {
        return Result.fail(e.getErrorCode().getErrorCode(), e.getMessage());
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public Result<Void> onInvalid(MethodArgumentNotValidException e) {
        return Result.fail("400", e.getFieldError().getDefaultMessage());
    }
}

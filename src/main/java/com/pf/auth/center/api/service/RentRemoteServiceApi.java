/*
 * Declares the inner HTTP endpoints for rents: asking whether a rent ID and URL pair is permitted,
 * resolving a URL to its routing details, creating a rent, and linking a user to a rent. Each
 * reply comes wrapped in a Result.
 */
package com.pf.auth.center.api.service;

import com.llq.common.base.domain.Result;
import com.pf.auth.center.api.domain.Rent;
import com.pf.auth.center.api.dto.RouteInfo;
import com.pf.auth.center.api.param.rent.input.CheckRentPermitParam;
import com.pf.auth.center.api.param.rent.input.CreateRentParam;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Inner rent endpoints. Bodies are bound with @RequestBody and the other parameters with
 * @RequestParam, as in the other interfaces here.
 */
public interface RentRemoteServiceApi {

    @RequestMapping(value = "/inner/ac/rent/_permitted", method = RequestMethod.POST, produces = "application/json; charset=UTF-8")
    Result<Boolean> checkPermitted(@RequestBody CheckRentPermitParam checkRentPermitParam);

    /**
     * Returns a RouteInfo that bundles the rent, its app and its security entries for the given
     * url; unlike the other mappings here, it sets no produces type.
     */
    @GetMapping("/inner/ac/rent/_get")
    Result<RouteInfo> getRentByUrl(@RequestParam("url") String url);

    @PostMapping(value = "/inner/ac/rent/_create", produces = "application/json; charset=UTF-8")
    Result<Rent> createRent(@RequestBody CreateRentParam createRentParam);

    /**
     * Both IDs are required query parameters, although this call links a user to a rent through a
     * GET mapping with no produces type.
     */
    @GetMapping("/inner/ac/rent/_relate")
    Result<Boolean> relateUserRent(@RequestParam("uid") Long uid, @RequestParam("rentId") Long rentId);

}

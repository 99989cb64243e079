/*
 * Holds a Rent, its App and its list of RentSecurity entries together.
 * RentRemoteServiceApi.getRentByUrl returns it wrapped in a Result, so one URL lookup yields all
 * three. Each field stays null until it is set.
 */
package com.pf.auth.center.api.dto;

import com.pf.auth.center.api.domain.App;
import com.pf.auth.center.api.domain.Rent;
import com.pf.auth.center.api.domain.RentSecurity;

import java.util.List;

public class RouteInfo {
    private Rent rent;
    private App app;
    private List<RentSecurity> securityList;

    public Rent getRent() {
        return rent;
    }

    public void setRent(Rent rent) {
        this.rent = rent;
    }

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public List<RentSecurity> getSecurityList() {
        return securityList;
    }

    public void setSecurityList(List<RentSecurity> securityList) {
        this.securityList = securityList;
    }
}

/*
 * Extends the Rent domain object with the list of App records opened for that rent, so both travel
 * together as one object.
 */
package com.pf.auth.center.api.dto;

import com.pf.auth.center.api.domain.App;
import com.pf.auth.center.api.domain.Rent;

import java.util.List;

public class RentDTO extends Rent {
    private List<App> openAppList;

    public List<App> getOpenAppList() {
        return openAppList;
    }

    public void setOpenAppList(List<App> openAppList) {
        this.openAppList = openAppList;
    }
}

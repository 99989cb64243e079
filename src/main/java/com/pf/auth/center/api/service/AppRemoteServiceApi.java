/*
 * Declares the inner GET endpoint that returns every App as JSON, wrapped in a Result.
 */
package com.pf.auth.center.api.service;

import com.llq.common.base.domain.Result;
import com.pf.auth.center.api.domain.App;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface AppRemoteServiceApi {
    @RequestMapping(value = "/inner/ac/app/_all", method = RequestMethod.GET, produces = "application/json; charset=UTF-8")
    Result<List<App>> queryAllApps();
}

/*
 * Input for creating a rent: a name and a domain prefix, which the validation annotations reject
 * when null or empty, plus an optional list of app IDs to open. openAppIdList has no constraint,
 * so it may arrive null or empty, and code that reads it must handle both cases.
 */
package com.pf.auth.center.api.param.rent.input;

import com.llq.common.base.domain.BaseDomain;

import java.util.List;

import org.hibernate.validator.constraints.NotEmpty;

public class CreateRentParam extends BaseDomain {

    /**
     * 名称
     */
    @NotEmpty(message = "名称不能为空")
    private String name;

    /**
     * 域名前缀
     */
    @NotEmpty(message = "域名前缀不能为空")
    private String domainPrefix;

    /**
     * 开通应用ID列表
     */
    private List<Long> openAppIdList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomainPrefix() {
        return domainPrefix;
    }

    public void setDomainPrefix(String domainPrefix) {
        this.domainPrefix = domainPrefix;
    }

    public List<Long> getOpenAppIdList() {
        return openAppIdList;
    }

    public void setOpenAppIdList(List<Long> openAppIdList) {
        this.openAppIdList = openAppIdList;
    }
}

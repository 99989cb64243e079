/*
 * Plain serializable bean of a rent's id, name and domain prefix. The stub finds a rent for a url
 * by comparing domainPrefix with the host text before its first dot, so a prefix that contains a
 * dot never matches.
 */
package com.pf.auth.center.api.domain;

import com.llq.common.base.domain.BaseDomain;

/**
 * A rent (tenant). Its urls have the host {domainPrefix}.{app domain}.
 */
public class Rent extends BaseDomain {
    private Long id;
    private String name;
    private String domainPrefix;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
}

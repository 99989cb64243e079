/*
 * Plain serializable bean of an app's id, name and domain. The stub routes and permits urls by
 * comparing domain, with exact equality, to everything after the first dot of a url's host.
 */
package com.pf.auth.center.api.domain;

import com.llq.common.base.domain.BaseDomain;

/**
 * An app, served on the host in domain, e.g. crm.example.com.
 */
public class App extends BaseDomain {
    private Long id;
    private String name;
    private String domain;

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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}

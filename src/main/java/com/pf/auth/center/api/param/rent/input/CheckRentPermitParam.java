/*
 * Input to the rent permission check, pairing a rent ID with a URL. Once Bean Validation runs, the
 * annotations reject a null rentId and a blank url.
 */
package com.pf.auth.center.api.param.rent.input;

import com.llq.common.base.domain.BaseDomain;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class CheckRentPermitParam extends BaseDomain {
    @NotNull(message = "租户ID必传")
    private Long rentId;
    @NotBlank(message = "链接地址必传")
    private String url;

    /**
     * Leaves both fields null so they can be filled through setters, as in request body binding.
     */
    public CheckRentPermitParam() {
    }

    public CheckRentPermitParam(Long rentId, String url) {
        this.rentId = rentId;
        this.url = url;
    }

    public Long getRentId() {
        return rentId;
    }

    public void setRentId(Long rentId) {
        this.rentId = rentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

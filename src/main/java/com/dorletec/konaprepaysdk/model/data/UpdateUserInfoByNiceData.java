/*
 * Exposes read-only address fields, a defaultTalvaRixServiceId, a providerId and a
 * reissueCardCostYn flag. The flag is kept as a string rather than as a boolean or YnStatus. Every
 * field reads null on a fresh instance.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UpdateUserInfoByNiceData implements Serializable {

    private String address;
    private String detailAddress;
    private String zipcode;
    private String defaultTalvaRixServiceId;
    private String providerId;
    private String reissueCardCostYn;

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getDefaultTalvaRixServiceId() {
        return defaultTalvaRixServiceId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getReissueCardCostYn() {
        return reissueCardCostYn;
    }
}

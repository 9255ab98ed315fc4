/*
 * Read-only request of six strings: a default service ID, a delivery address split into address,
 * detailAddress and zipcode, a provider ID and a reissueCardCostYn flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RequestWelcomeCardData implements Serializable {

    private String defaultTalvaRixServiceId;
    private String address;
    private String detailAddress;
    private String zipcode;
    private String providerId;
    /**
     * Kept as raw text; no conversion to an enum happens here.
     */
    private String reissueCardCostYn;

    public String getDefaultTalvaRixServiceId() {
        return defaultTalvaRixServiceId;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getReissueCardCostYn() {
        return reissueCardCostYn;
    }
}

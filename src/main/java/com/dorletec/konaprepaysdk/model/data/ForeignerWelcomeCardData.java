/*
 * Read-only card delivery details: service id, address parts, zipcode, country code, recipient and
 * wish date, with reissueCardCostYn and hotelYn as plain strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ForeignerWelcomeCardData implements Serializable {
    private String defaultTalvaRixServiceId;
    private String address;
    private String detailAddress;
    private String zipcode;
    private String reissueCardCostYn;
    private String cityAddress;
    private String countryCode;
    private String hotelYn;
    private String recipientName;
    private String stateAddress;
    private String wishDate;
}

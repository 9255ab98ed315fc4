package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DeliveryInfoData implements Serializable {
    private String realName;
    private String phoneNumber;
    private String address;
    private String detailAddress;
    private String zipcode;
    private String receiverName;
    /** Courier tracking page of the delivery. */
    private String inquiryUrl;
    /** Expected shipping date (yyyyMMdd). */
    private String preShippingDate;
    /** Arrival date-time (yyyyMMddHHmmss); empty until the card arrives. */
    private String arrivalDateTime;
    private boolean isRegisteredDelivery;
    /** PersonalDeliveryType code of the delivery. */
    private String personalDeliveryType;

    public PersonalDeliveryType getPersonalDeliveryTypeEnum() {
        return PersonalDeliveryType.conv(personalDeliveryType);
    }
}

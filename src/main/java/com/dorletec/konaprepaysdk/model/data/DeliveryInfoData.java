package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DeliveryInfoData implements Serializable {
    private String realName;
    private String phoneNumber;
    private String address;
    private String zipcode;
}

package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AddressData implements Serializable {
    private String detailAddress;
    private String address;
}

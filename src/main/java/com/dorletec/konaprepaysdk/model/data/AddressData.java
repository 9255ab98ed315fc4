/*
 * A serializable postal address with a main part, a detail part and a zipcode, all text, with
 * Lombok accessors.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressData implements Serializable {
    private String detailAddress;
    private String address;
    private String zipcode;
}

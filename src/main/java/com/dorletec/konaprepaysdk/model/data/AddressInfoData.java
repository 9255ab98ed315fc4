/*
 * The same three address parts as AddressData, but named address, detail and zipCode; Lombok makes
 * the accessors.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressInfoData implements Serializable {
    private String address;
    private String detail;
    private String zipCode;
}

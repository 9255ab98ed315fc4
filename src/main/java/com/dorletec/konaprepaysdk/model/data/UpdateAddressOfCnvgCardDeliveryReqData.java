/*
 * Holds an address, a detail line, a zip code, a home-address flag, a cnvgAspId and a
 * cnvgCardApplyNo, all read-only here; a new instance reads null for the strings and false for the
 * flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UpdateAddressOfCnvgCardDeliveryReqData implements Serializable {

    private String address;
    private String detail;
    private String zipCode;
    private boolean isHomeAddress;
    private String cnvgAspId;
    private String cnvgCardApplyNo;

    public String getAddress() {
        return address;
    }

    public String getDetail() {
        return detail;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isHomeAddress() {
        return isHomeAddress;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public String getCnvgCardApplyNo() {
        return cnvgCardApplyNo;
    }
}

/*
 * Read-only request body for an expired card, named by cnvgAspId, cnvgServiceId and cnvgCardNo,
 * with a delivery address split into address, detailAddress and zipcode; same shape as
 * ReissuanceCnvgCardReqData but with cnvgCardNo.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ReissuanceExpiredCnvgCardReqData implements Serializable {

    private String address;
    private String detailAddress;
    private String zipcode;
    private boolean isHomeAddress;
    private String cnvgAspId;
    private String cnvgServiceId;
    private String cnvgCardNo;

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public boolean isHomeAddress() {
        return isHomeAddress;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public String getCnvgServiceId() {
        return cnvgServiceId;
    }

    public String getCnvgCardNo() {
        return cnvgCardNo;
    }
}

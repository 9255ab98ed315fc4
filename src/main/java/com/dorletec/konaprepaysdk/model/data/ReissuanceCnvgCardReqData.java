/*
 * Read-only request body naming a card by cnvgAspId, cnvgServiceId and cnvgOldCardNo, with a
 * delivery address split into address, detailAddress and zipcode.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ReissuanceCnvgCardReqData implements Serializable {

    private String address;
    private String detailAddress;
    private String zipcode;
    /**
     * Defaults to false when never set; read through isHomeAddress().
     */
    private boolean isHomeAddress;
    private String cnvgAspId;
    private String cnvgServiceId;
    private String cnvgOldCardNo;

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

    public String getCnvgOldCardNo() {
        return cnvgOldCardNo;
    }
}

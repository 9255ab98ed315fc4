/*
 * Wraps one BrandDetailInfoData object, exposed through a single getter and null when never
 * filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.BrandDetailInfoData;

import java.io.Serializable;

public class BrandDetailInfoResponse implements Serializable {

    private BrandDetailInfoData brandDetailInfo;

    public BrandDetailInfoData getBrandDetailInfo() {
        return brandDetailInfo;
    }
}

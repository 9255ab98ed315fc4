/*
 * Read-only result holding a single result code string, which is never set here.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointPaymentPrityResData implements Serializable {

    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }
}

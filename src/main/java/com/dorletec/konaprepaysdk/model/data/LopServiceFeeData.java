/*
 * Holds one read-only pay day string, with no parsing.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopServiceFeeData implements Serializable {

    private String payDay;

    public String getPayDay() {
        return payDay;
    }
}

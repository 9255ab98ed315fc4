/*
 * Read-only Serializable holder of a detailed result string and a merchant type string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DeliveryStaffMerchantInfo implements Serializable {
    private String detailedResult;
    private String merchantType;
}

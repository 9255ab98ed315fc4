/*
 * Holds one read-only merchant portal id string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopStaffInfoData implements Serializable {

    private String merchantPortalId;

    public String getMerchantPortalId() {
        return merchantPortalId;
    }




}

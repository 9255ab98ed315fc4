/*
 * Read-only serializable view of one merchant's discount: its name, merchantId, MerchantType, a
 * PointType subtype, a discount value and par. No setters exist, so the fields keep the values the
 * object was built with.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.enums.PointType;

import java.io.Serializable;

public class RegularDiscountMerchantData implements Serializable {

    private String merchantName;
    private PointType subType;
    /**
     * Held as a long with no unit stated in this class; it stays 0 when never assigned.
     */
    private long discountValue;
    private String merchantId;
    private MerchantType merchantType;
    private String par;

    public String getMerchantName() {
        return merchantName;
    }

    public PointType getSubType() {
        return subType;
    }

    public long getDiscountValue() {
        return discountValue;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public MerchantType getMerchantType() {
        return merchantType;
    }

    public String getPar() {
        return par;
    }
}

/*
 * Holds the coupons a merchant has available for the user, as a list of CouponBoxItemData returned
 * by reference, not copied.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserMerchantCouponData implements Serializable {

    private List<CouponBoxItemData> merchantAvailableCoupons;

    public List<CouponBoxItemData> getMerchantAvailableCoupons() {
        return merchantAvailableCoupons;
    }
}

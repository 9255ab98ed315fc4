/*
 * Read-only serializable wrapper around a list of CouponBoxItemData entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class ClassifiedCouponListData implements Serializable {
    private List<CouponBoxItemData> couponList;

    /**
     * Treats a null list as empty, so callers get 0 instead of a NullPointerException; a list of
     * three gives 3.
     */
    public int getCouponListSize() {
        return couponList == null ? 0 : couponList.size();
    }
}

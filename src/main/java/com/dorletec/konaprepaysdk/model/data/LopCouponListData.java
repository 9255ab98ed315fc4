/*
 * Wraps a list of LopCouponData and returns the stored list directly. The list may be null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopCouponListData implements Serializable {

    private List<LopCouponData> couponList;

    public List<LopCouponData> getCouponList() {
        return couponList;
    }
}

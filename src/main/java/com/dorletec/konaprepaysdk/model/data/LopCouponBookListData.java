/*
 * Wraps a list of LopCouponBookData. The getter returns the stored list itself, or null when it
 * was never filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopCouponBookListData implements Serializable {

    private List<LopCouponBookData> couponList;

    public List<LopCouponBookData> getCouponList() {
        return couponList;
    }
}

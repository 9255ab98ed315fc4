/*
 * Holds one page of the user's coupon entries with four paging counters. The counters arrive as
 * separate values; a page holding 3 of 23 coupons shows numberOfElements 3 and totalElements 23
 * only if the source sent those numbers.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import java.io.Serializable;
import java.util.List;

public class GetUserCouponListResponse implements Serializable {
    private List<CouponBoxItemData> userCouponList;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<CouponBoxItemData> getUserCouponList() {
        return userCouponList;
    }
}

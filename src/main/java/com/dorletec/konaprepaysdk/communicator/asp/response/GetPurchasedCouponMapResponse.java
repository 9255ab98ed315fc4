/*
 * Holds one page of purchased coupon logs plus paging counters and two separate tallies for
 * purchases and cancellations. All values are read through getters; nothing in the class ties the
 * counters to the size of the list.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.CouponShopItemData;
import java.io.Serializable;
import java.util.List;

public class GetPurchasedCouponMapResponse implements Serializable {
    private List<CouponShopItemData> purchasedCouponLogs;
    private int number;
    private int numberOfElements;
    private int totalElements;
    private int totalPages;
    /**
     * Counted apart from purchaseCancelCount; neither is derived from the log list.
     */
    private int purchaseCount;
    private int purchaseCancelCount;

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getPurchaseCancelCount() {
        return purchaseCancelCount;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public List<CouponShopItemData> getPurchasedCouponLogs() {
        return purchasedCouponLogs;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}

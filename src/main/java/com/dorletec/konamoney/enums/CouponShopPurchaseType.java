/*
 * Two constants whose toString returns a stored string instead of the name, so
 * COUPONSHOP_PURCHASE_ITEM prints COUPONSHOP_PURCHASE_DATA.
 */
package com.dorletec.konamoney.enums;

public enum CouponShopPurchaseType {
    COUPONSHOP_PURCHASE_DATE("COUPONSHOP_PURCHASE_DATE"),
    COUPONSHOP_PURCHASE_ITEM("COUPONSHOP_PURCHASE_DATA");

    String type;

    CouponShopPurchaseType(String type) {

        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

}

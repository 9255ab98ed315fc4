/*
 * Wraps either a customized benefit or a coupon for one list item, with isBenefit telling which
 * one the item holds.
 */
package com.dorletec.konamoney.data;

import com.dorletec.konamoney.data.jackson.item.Benefit;
import com.dorletec.konamoney.data.jackson.item.Coupon;

/**
 * 맞춤 혜택에 사용되는 데이터
 */
@SuppressWarnings("unused")
public class BenefitAndCouponData {
    Benefit benefit;
    Coupon coupon;
    boolean isBenefit;  //맞춤 혜택인지 쿠폰인지 유무

    public Benefit getBenefit() {
        return benefit;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public boolean isBenefit() {
        return isBenefit;
    }

    public void setBenefit(Benefit benefit) {
        this.benefit = benefit;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    /**
     * This overload sets only the flag; setBenefit(Benefit) leaves the flag unchanged, so callers
     * set both.
     */
    public void setBenefit(boolean benefit) {
        isBenefit = benefit;
    }
}

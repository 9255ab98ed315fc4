/*
 * Builds display strings, spans and an icon for a BenefitAndCouponData item, which is either a
 * benefit or a coupon as reported by isBenefit. Each method branches on that flag, then on the
 * benefit type or on the coupon's method and discount type. Text comes from string resources, with
 * amounts and dates formatted through MoneyDateFormatter. When no branch applies, the string
 * getters return an empty string, getBenefitCondition returns null, and getBenefitIconRes falls
 * back to the point icon.
 */
package com.dorletec.konamoney.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.BenefitAndCouponData;
import com.dorletec.konamoney.data.jackson.item.Benefit;
import com.dorletec.konamoney.data.jackson.item.Coupon;
import com.dorletec.konamoney.enums.BenefitAccumulateType;
import com.dorletec.konamoney.enums.BenefitType;
import com.dorletec.konamoney.enums.PaymentLimitType;
import com.dorletec.konamoney.enums.TransactionType3;

public class BenefitDisplay {

    /**
     * Only point benefits produce a summary; coupons and unmatched accumulate types give an empty
     * string.
     */
    public static String getBenefitSummary(
            @NonNull Context context,
            BenefitAndCouponData data
    ) {
        if (data != null) {
            if (data.isBenefit()) {
                Benefit benefit = data.getBenefit();
                if (benefit.getBenefitType() == BenefitType.POINT) {
                    if (benefit.getBenefitAccumulateType() == BenefitAccumulateType.PER_RATIO) {
                        // The ratio text joins two resources, with the second accumulate value
                        // formatted into the first.
                        return String.format(context.getString(R.string.benefit_accumulateinfo_point_patio_1), String.valueOf(benefit.getBenefitAccumulateValue2())) + context.getString(R.string.benefit_accumulateinfo_point_patio_2);
                    } else if (benefit.getBenefitAccumulateType() == BenefitAccumulateType.PER_AMOUNT) {
                        // Formats the first accumulate value as a won amount and the second as a
                        // plain number, in that order.
                        return String.format(context.getString(R.string.benefit_accumulateinfo_point_amount),
                                MoneyDateFormatter.formatWonInt(benefit.getBenefitAccumulateValue()),
                                String.valueOf(benefit.getBenefitAccumulateValue2()));
                    } else if (benefit.getBenefitAccumulateType() == BenefitAccumulateType.PER_USE) {
                        return String.format(context.getString(R.string.benefit_accumulateinfo_point_use), String.valueOf(benefit.getBenefitAccumulateValue2()));
                    }
                }
            }
        }
        return "";
    }


    /**
     * Returns a plain spannable for point benefits, a colored span for matching coupons, and null
     * otherwise.
     */
    public static SpannableStringBuilder getBenefitCondition(
            @NonNull Context context,
            BenefitAndCouponData data
    ) {
        if (data != null) {
            if (data.isBenefit()) {
                Benefit benefit = data.getBenefit();
                if (benefit != null && benefit.getBenefitType() == BenefitType.POINT) {
                    return MoneyDateFormatter.toSpannable(context.getString(R.string.benefit_condition_point));
                }
            } else {
                Coupon coupon = data.getCoupon();
                if (coupon != null) {
                    // A coupon with no method set is handled the same way as a payment coupon.
                    if (coupon.getCouponMethod() == null || coupon.getCouponMethod() == TransactionType3.PAYMENT) {
                        if (coupon.getCouponDiscountValueType() == PaymentLimitType.OVER_PAYMENT) {
                            String formattedValue = MoneyDateFormatter.formatWonInt(coupon.getCouponDiscountValue());
                            String text = String.format(context.getString(R.string.benefit_condition_coupon_overpayment), formattedValue);
                            // The colored span starts at offset 5 and runs for the length of the
                            // formatted amount, so a 6-character amount covers offsets 5 to 11.
                            return MoneyDateFormatter.applyColorSpan(text, ContextCompat.getColor(context, R.color.colorPrimary), 5, 5 + formattedValue.length());
                        } else if (coupon.getCouponDiscountValueType() == PaymentLimitType.PER_USE_ONCE) {
                            // The fixed span from 3 to 5 colors two characters of the resource
                            // text.
                            return MoneyDateFormatter.applyColorSpan(context.getString(R.string.benefit_condition_coupon_useonce), ContextCompat.getColor(context, R.color.colorPrimary), 3, 5);
                        }
                    } else if (coupon.getCouponMethod() == TransactionType3.PERCHASE) {
                        return MoneyDateFormatter.applyColorSpan(context.getString(R.string.benefit_condition_coupon_perchase), ContextCompat.getColor(context, R.color.colorPrimary), 3, 5);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Coupons always get the coupon icon; a null item or a benefit of another type falls back to
     * the point icon.
     */
    public static int getBenefitIconRes(
            BenefitAndCouponData data
    ) {
        if (data != null) {
            if (data.isBenefit()) {
                if (data.getBenefit().getBenefitType() == BenefitType.POINT)
                    return R.drawable.ic_point;
            } else {
                return R.drawable.ic_coupon;
            }
        }

        return R.drawable.ic_point;
    }

    /**
     * Returns the name or title as the model holds it; the empty string covers a null item or a
     * missing benefit or coupon.
     */
    public static String getBenefitTitle(
            @NonNull Context context,
            BenefitAndCouponData data
    ) {
        if (data != null) {
            if (data.isBenefit()) {
                Benefit benefit = data.getBenefit();
                if (benefit != null) {
                    return benefit.getBenefitName();
                }
            } else {
                Coupon coupon = data.getCoupon();
                if (coupon != null) {
                    return coupon.getCouponTitle();
                }
            }
        }
        return "";
    }

    public static String getBenefitTypeLabel(
            @NonNull Context context,
            BenefitAndCouponData data
    ) {
        if (data != null) {
            if (data.isBenefit()) {
                Benefit benefit = data.getBenefit();
                if (benefit != null && benefit.getBenefitType() == BenefitType.POINT) {
                    return context.getString(R.string.point);
                }
            } else {
                if (data.getCoupon() != null) {
                    return context.getString(R.string.coupon);
                }
            }
        }
        return "";
    }

    public static String getBenefitDescription(
            @NonNull Context context,
            BenefitAndCouponData data
    ) {
        if (data != null) {
            if (data.isBenefit()) {
                Benefit benefit = data.getBenefit();
                if (benefit != null && benefit.getBenefitType() == BenefitType.POINT) {
                    return context.getString(R.string.benefit_point_description_1);
                }
            } else {
                Coupon coupon = data.getCoupon();
                if (coupon != null) {
                    String desc;
                    // Comparing from the literal side sends a null flag to the internal-coupon
                    // text instead of throwing.
                    if ("Y".equals(coupon.getCouponExtYn())) {
                        desc = context.getString(R.string.benefit_external_coupon_description2);
                    } else {
                        desc = context.getString(R.string.benefit_internal_coupon_description);
                    }
                    // Only an explicit "N" appends the duplicate-use note; null or any other value
                    // leaves the text unchanged.
                    if ("N".equals(coupon.getOverlapYn())) {
                        desc += context.getString(R.string.benefit_dup_coupon_description);
                    }

                    return desc;
                }
            }
        }
        return "";
    }

    public static String getCouponValidity(
            @NonNull Context context,
            BenefitAndCouponData data
    ) {
        if (data != null && !data.isBenefit()) {
            Coupon coupon = data.getCoupon();
            if (coupon != null) {
                // Joins the slash-formatted valid date with the "until" suffix; benefit items get
                // an empty string.
                return MoneyDateFormatter.formatCompactDateSlash(coupon.getCouponVaildDate()) + context.getString(R.string.until);
            }
        }

        return "";
    }
}

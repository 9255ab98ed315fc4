/*
 * Carries one product discount: its value, date period, weekday flags, time slots and an attached
 * policy. The getters for type fields turn stored code strings into enums through each enum's
 * getType, and the weekday getters turn flag strings into booleans. getProductDiscountPolicy also
 * fills in a default category on the stored policy before returning it. A caller may replace the
 * time-and-week list or the policy after the object is read.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.DiscountValueType;
import com.dorletec.konamoney.enums.ExpiryUnitType;
import com.dorletec.konamoney.enums.MerchantCategory;
import com.dorletec.konamoney.enums.PaymentMethodType;
import com.dorletec.konamoney.enums.PeriodType2;
import com.dorletec.konamoney.util.MoneyDateFormatter;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON keys are ignored, so new server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDiscounts implements Serializable {
    String discountNo;
    String discountType;
    String discountSubType;
    double discountValue;
    String discountValueType;
    String discountStart;
    int discountQuantityLimit;

    String discountPeriodStart;
    String discountPeriodEnd;

    String discountDayInWeekMon;
    String discountDayInWeekTue;
    String discountDayInWeekWed;
    String discountDayInWeekThur;
    String discountDayInWeekFri;
    String discountDayInWeekSat;
    String discountDayInWeekSun;

    /**
     * Two separate lists of the same time type are kept; prodDiscTimeAndWeek is the only one with
     * a setter.
     */
    List<ProdDiscTime> prodDiscTime;
    String discountTimeBenefitType;
    int validityPeriod;

    long currentTime;

    String priority;
    String discountConditionType;

    long regDt;

    List<ProdDiscTime> prodDiscTimeAndWeek;
    ProductDiscountPolicy productDiscountPolicy;

    /**
     * Jackson needs this no-argument constructor to create the object before filling its fields.
     */
    public ProductDiscounts(){}

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * The raw code string is converted on every call, so what comes back for an unknown or null
     * code depends on PeriodType2.getType.
     */
    public PeriodType2 getDiscountConditionType() {
        return PeriodType2.getType(discountConditionType);
    }

    public String getDiscountNo() {
        return discountNo;
    }

    public String getDiscountPeriodEnd() {
        return discountPeriodEnd;
    }

    public String getDiscountPeriodStart() {
        return discountPeriodStart;
    }

    public int getDiscountQuantityLimit() {
        return discountQuantityLimit;
    }

    public String getDiscountStart() {
        return discountStart;
    }

    public String getDiscountSubType() {
        return discountSubType;
    }

    public ExpiryUnitType getDiscountTimeBenefitType() {
        return ExpiryUnitType.getType(discountTimeBenefitType);
    }

    /**
     * The discountType string is mapped through PaymentMethodType, not a discount-specific enum.
     */
    public PaymentMethodType getDiscountType() {
        return PaymentMethodType.getType(discountType);
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public DiscountValueType getDiscountValueType() {
        return DiscountValueType.getType(discountValueType);
    }

    public String getPriority() {
        return priority;
    }

    public List<ProdDiscTime> getProdDiscTime() {
        return prodDiscTime;
    }

    public List<ProdDiscTime> getProdDiscTimeAndWeek() {
        return prodDiscTimeAndWeek;
    }

    public ProductDiscountPolicy getProductDiscountPolicy() {
        // productDiscountPolicy must already be set, by JSON or setProductDiscountPolicy, because
        // its category is read here without a null check.
        if (MoneyDateFormatter.isNullOrEmpty(this.productDiscountPolicy.getCategory())) {
            // A null or empty category is replaced on the stored policy itself with the
            // UNCLASSIFIED type and a fixed Korean display name, so later calls and other holders
            // of the same policy see the default.
            this.productDiscountPolicy.setCategory(MerchantCategory.UNCLASSIFIED.getType());
            this.productDiscountPolicy.setCategoryNm("업종 미분류");
        } else {
            // Writes the category and its name back unchanged, so a policy that already has a
            // category leaves this method as it came in.
            this.productDiscountPolicy.setCategory(this.productDiscountPolicy.getCategory());
            this.productDiscountPolicy.setCategoryNm(this.productDiscountPolicy.getCategoryNm());
        }
        return this.productDiscountPolicy;
    }

    public long getRegDt() {
        return regDt;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    public boolean isDiscountDayInWeekFri() {
        // A missing flag counts as no discount on that day; "Y" or "y" gives true, and any other
        // text, such as "N", gives false.
        if (this.discountDayInWeekFri==null) return false;
        return this.discountDayInWeekFri.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekMon() {
        if (this.discountDayInWeekMon==null) return false;
        return this.discountDayInWeekMon.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekSat() {
        if (this.discountDayInWeekSat==null) return false;
        return this.discountDayInWeekSat.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekSun() {
        if (this.discountDayInWeekSun==null) return false;
        return this.discountDayInWeekSun.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekThur() {
        if (this.discountDayInWeekThur==null) return false;
        return this.discountDayInWeekThur.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekTue() {
        if (this.discountDayInWeekTue==null) return false;
        return this.discountDayInWeekTue.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekWed() {
        if (this.discountDayInWeekWed==null) return false;
        return this.discountDayInWeekWed.equalsIgnoreCase("y");
    }

    /**
     * Replaces the whole list reference, so later changes to the passed list show through this
     * object.
     */
    public void setProdDiscTimeAndWeek(List<ProdDiscTime> prodDiscTimeAndWeek) {
        this.prodDiscTimeAndWeek = prodDiscTimeAndWeek;
    }

    public void setProductDiscountPolicy(ProductDiscountPolicy productDiscountPolicy) {
        this.productDiscountPolicy = productDiscountPolicy;
    }
}

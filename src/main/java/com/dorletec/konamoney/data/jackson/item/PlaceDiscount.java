/*
 * Holds one place discount read from JSON, with unknown properties ignored, and can also be filled
 * field by field through public setters. Type fields are stored as raw strings and converted on
 * every get call by the matching enum's getType. The condition type maps to PeriodType2, the time
 * benefit type to ExpiryUnitType, the discount type to PaymentMethodType and the value type to
 * DiscountValueType. Weekday flags are read through boolean is-methods that compare the raw string
 * with "y", ignoring case. Numeric fields are primitives, so any that were never assigned read as
 * 0.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.DiscountValueType;
import com.dorletec.konamoney.enums.ExpiryUnitType;
import com.dorletec.konamoney.enums.PaymentMethodType;
import com.dorletec.konamoney.enums.PeriodType2;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceDiscount implements Serializable
{
    /**
     * Changes only through setCurrentTime or when the object is read in; nothing in this class
     * reads the clock.
     */
    @SuppressWarnings("unused")
    long currentTime;                           // 현재시간
    @SuppressWarnings("unused")
    String discountConditionType;               // 할인유효범위
    /**
     * The seven weekday flags have no setters and no string getters; they are exposed only through
     * the is-methods.
     */
    @SuppressWarnings("unused")
    String discountDayInWeekFri;                // 금요일
    @SuppressWarnings("unused")
    String discountDayInWeekMon;                // 월요일
    @SuppressWarnings("unused")
    String discountDayInWeekSat;                // 토요일
    @SuppressWarnings("unused")
    String discountDayInWeekSun;                // 일요일
    @SuppressWarnings("unused")
    String discountDayInWeekThur;               // 목요일
    @SuppressWarnings("unused")
    String discountDayInWeekTue;                // 화요일
    @SuppressWarnings("unused")
    String discountDayInWeekWed;                // 수요일
    @SuppressWarnings("unused")
    String discountNo;                          // 할인 고유번호
    @SuppressWarnings("unused")
    String discountPeriodEnd;                   // 종료일
    /**
     * Object reference that stays null until assigned by the read or by setDiscountPolicy.
     */
    @SuppressWarnings("unused")
    DiscountPolicy discountPolicy;
    @SuppressWarnings("unused")
    int discountQuantityLimit;
    @SuppressWarnings("unused")
    int discountSeq;                            // 할인SEQ
    @SuppressWarnings("unused")
    String discountStart;                       // 시작일
    @SuppressWarnings("unused")
    String discountSubType;
    @SuppressWarnings("unused")
    String discountTimeBenefitType;             // 할인 만료시간구분
    @SuppressWarnings("unused")
    String discountType;                        // 할인 타입
    @SuppressWarnings("unused")
    double discountValue;                       // 할인 값
    @SuppressWarnings("unused")
    String discountValueType;                   // 할인값타입
    @SuppressWarnings("unused")
    String priority;					        // 우선순위
    @SuppressWarnings("unused")
    long regDt;                                 // 등록일시
    @SuppressWarnings("unused")
    double validityPeriod;                      // 유효기간

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * The setter stores any string unchecked, so an unexpected value only surfaces when read here,
     * and PeriodType2.getType decides the result. The three other enum getters work the same way.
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

    public DiscountPolicy getDiscountPolicy() {
        return discountPolicy;
    }

    public int getDiscountQuantityLimit() {
        return discountQuantityLimit;
    }

    public int getDiscountSeq() {
        return discountSeq;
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

    public long getRegDt() {
        return regDt;
    }

    public double getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Requires a non-null flag: unlike Place's null-safe flags, a missing value here makes
     * equalsIgnoreCase throw NullPointerException. Example: "Y" or "y" gives true, and "N" gives
     * false. The other six weekday methods share this rule.
     */
    public boolean isDiscountDayInWeekFri() {
        return discountDayInWeekFri.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekMon() {
        return discountDayInWeekMon.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekSat() {
        return discountDayInWeekSat.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekSun() {
        return discountDayInWeekSun.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekThur() {
        return discountDayInWeekThur.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekTue() {
        return discountDayInWeekTue.equalsIgnoreCase("y");
    }

    public boolean isDiscountDayInWeekWed() {
        return discountDayInWeekWed.equalsIgnoreCase("y");
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Stores the raw string; conversion to PeriodType2 happens only in the getter.
     */
    public void setDiscountConditionType(String discountConditionType) {
        this.discountConditionType = discountConditionType;
    }

    public void setDiscountNo(String discountNo) {
        this.discountNo = discountNo;
    }

    public void setDiscountPeriodEnd(String discountPeriodEnd) {
        this.discountPeriodEnd = discountPeriodEnd;
    }

    public void setDiscountPolicy(DiscountPolicy discountPolicy) {
        this.discountPolicy = discountPolicy;
    }

    public void setDiscountQuantityLimit(int discountQuantityLimit) {
        this.discountQuantityLimit = discountQuantityLimit;
    }

    public void setDiscountSeq(int discountSeq) {
        this.discountSeq = discountSeq;
    }

    public void setDiscountStart(String discountStart) {
        this.discountStart = discountStart;
    }

    public void setDiscountSubType(String discountSubType) {
        this.discountSubType = discountSubType;
    }

    public void setDiscountTimeBenefitType(String discountTimeBenefitType) {
        this.discountTimeBenefitType = discountTimeBenefitType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    /**
     * Primitive double, so the value reads as 0.0 until assigned.
     */
    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountValueType(String discountValueType) {
        this.discountValueType = discountValueType;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRegDt(long regDt) {
        this.regDt = regDt;
    }

    /**
     * Primitive double; like the other numeric fields, it reads as 0 until set here or by the
     * read.
     */
    public void setValidityPeriod(double validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}

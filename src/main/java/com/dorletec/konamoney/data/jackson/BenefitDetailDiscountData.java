/*
 * Plain bean that Jackson fills from one discount JSON object through its setters and that callers
 * read back through matching getters. It does no parsing, checking or conversion of its own.
 * Unlike the other classes here it does not extend BaseRoot, so it has no header of its own.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.data.jackson.item.DiscountPolicy;
import com.dorletec.konamoney.data.jackson.item.ProdDiscTime;

import java.util.List;

/**
 * Unknown keys are skipped, so extra server fields do not stop reading. Keys that are absent leave
 * a field at its default: null for objects and 0 for the int fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BenefitDetailDiscountData {
    /**
     * Primitive int fields cannot hold null, so a missing key leaves 0, and with Jackson's default
     * settings a JSON null also reads as 0. A stored 0 therefore cannot be told apart from an
     * absent value.
     */
    private int contractNo;
    private String discountConditionType;
    /**
     * There is one string per weekday, declared in alphabetical order rather than week order. Each
     * is kept exactly as sent, and nothing here combines or checks them.
     */
    private String discountDayInWeekFri;
    private String discountDayInWeekMon;
    private String discountDayInWeekSat;
    private String discountDayInWeekSun;
    private String discountDayInWeekThur;
    private String discountDayInWeekTue;
    private String discountDayInWeekWed;
    private String discountNo;
    /**
     * Period bounds stay raw strings; no date parsing or start-before-end check happens here.
     */
    private String discountPeriodEnd;
    private String discountPeriodStart;
    /**
     * Jackson reads this nested object into a DiscountPolicy; it stays null when the key is
     * missing.
     */
    private DiscountPolicy discountPolicy;
    private int discountQuantityLimit;
    private int discountSeq;
    private String discountStart;
    private String discountSubType;
    private String discountTimeBenefitType;
    private String discountType;
    /**
     * This class does not interpret the value against discountValueType; it only stores it.
     */
    private int discountValue;
    private String discountValueType;
    private String merchantInfo;
    private String notice;
    private String priority;
    /**
     * Unlike the other fields, this one is package-private rather than private, but it is still
     * set through setProdDiscTime. The setter keeps the given list itself and the getter returns
     * that same reference, so a caller's changes to the list show up in this object.
     */
    List<ProdDiscTime> prodDiscTime;
    private String status;
    private String useYn;
    private int validityPeriod;

    public int getContractNo() {
        return contractNo;
    }

    public String getDiscountConditionType() {
        return discountConditionType;
    }

    public String getDiscountDayInWeekFri() {
        return discountDayInWeekFri;
    }

    public String getDiscountDayInWeekMon() {
        return discountDayInWeekMon;
    }

    public String getDiscountDayInWeekSat() {
        return discountDayInWeekSat;
    }

    public String getDiscountDayInWeekSun() {
        return discountDayInWeekSun;
    }

    public String getDiscountDayInWeekThur() {
        return discountDayInWeekThur;
    }

    public String getDiscountDayInWeekTue() {
        return discountDayInWeekTue;
    }

    public String getDiscountDayInWeekWed() {
        return discountDayInWeekWed;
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

    public String getDiscountTimeBenefitType() {
        return discountTimeBenefitType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public String getDiscountValueType() {
        return discountValueType;
    }

    public String getMerchantInfo() {
        return merchantInfo;
    }

    public String getNotice() {
        return notice;
    }

    public String getPriority() {
        return priority;
    }

    public List<ProdDiscTime> getProdDiscTime() {
        return prodDiscTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUseYn() {
        return useYn;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Setters store values unchanged, with no validation. Together with the getters, their names
     * set the JSON keys Jackson binds, so renaming a getter and setter pair changes which key is
     * read.
     */
    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;
    }

    public void setDiscountConditionType(String discountConditionType) {
        this.discountConditionType = discountConditionType;
    }

    public void setDiscountDayInWeekFri(String discountDayInWeekFri) {
        this.discountDayInWeekFri = discountDayInWeekFri;
    }

    public void setDiscountDayInWeekMon(String discountDayInWeekMon) {
        this.discountDayInWeekMon = discountDayInWeekMon;
    }

    public void setDiscountDayInWeekSat(String discountDayInWeekSat) {
        this.discountDayInWeekSat = discountDayInWeekSat;
    }

    public void setDiscountDayInWeekSun(String discountDayInWeekSun) {
        this.discountDayInWeekSun = discountDayInWeekSun;
    }

    public void setDiscountDayInWeekThur(String discountDayInWeekThur) {
        this.discountDayInWeekThur = discountDayInWeekThur;
    }

    public void setDiscountDayInWeekTue(String discountDayInWeekTue) {
        this.discountDayInWeekTue = discountDayInWeekTue;
    }

    public void setDiscountDayInWeekWed(String discountDayInWeekWed) {
        this.discountDayInWeekWed = discountDayInWeekWed;
    }

    public void setDiscountNo(String discountNo) {
        this.discountNo = discountNo;
    }

    public void setDiscountPeriodEnd(String discountPeriodEnd) {
        this.discountPeriodEnd = discountPeriodEnd;
    }

    public void setDiscountPeriodStart(String discountPeriodStart) {
        this.discountPeriodStart = discountPeriodStart;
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

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountValueType(String discountValueType) {
        this.discountValueType = discountValueType;
    }

    public void setMerchantInfo(String merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setProdDiscTime(List<ProdDiscTime> prodDiscTime) {
        this.prodDiscTime = prodDiscTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public void setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}

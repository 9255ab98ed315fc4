/*
 * Holds one discount in a single shape whatever its source. Jackson or the setters can fill it
 * directly. The two setBenefitItem overloads instead copy a ProductDiscounts or a DiscountList
 * into the same fields. The ProductDiscounts path takes its policy object as returned and marks
 * the item special. The DiscountList path marks it not special and builds a new
 * ProductDiscountPolicy from the DiscountPolicy, value by value, including its merchant list.
 * After either copy, readers use the same getters and see the policy as a ProductDiscountPolicy.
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
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BenefitItem implements Serializable {

    String discountNo;
    String priority;
    /**
     * Unlike the string codes in Benefit, the type fields here hold enum values directly, so no
     * lookup runs when they are read.
     */
    PaymentMethodType discountType;
    String discountSubType;
    int validityPeriod;
    DiscountValueType discountValueType;
    double discountValue;
    PeriodType2 discountConditionType;
    int discountQuantityLimit;
    ExpiryUnitType discountTimeBenefitType;
    String discountPeriodStart;
    String discountStart;
    String discountPeriodEnd;
    /**
     * Copied from the source object or set through its setter; it is not taken from the system
     * clock in this class.
     */
    long currentTime;
    long regDt;
    /**
     * Seven weekday flags, Monday to Sunday, each copied one to one from the source by both
     * setBenefitItem overloads.
     */
    boolean discountDayInWeekMon;
    boolean discountDayInWeekTue;
    boolean discountDayInWeekWed;
    boolean discountDayInWeekThur;
    boolean discountDayInWeekFri;
    boolean discountDayInWeekSat;
    boolean discountDayInWeekSun;
    /**
     * prodDiscTime and prodDiscTimeAndWeek are both ProdDiscTime lists, filled from separate
     * source getters; nothing here merges them.
     */
    List<ProdDiscTime> prodDiscTime;
    List<ProdDiscTime> prodDiscTimeAndWeek;
    /**
     * Set as returned by ProductDiscounts in one overload, or replaced by a newly built policy in
     * the DiscountList overload.
     */
    ProductDiscountPolicy productDiscountPolicy;
    /**
     * True after setBenefitItem(ProductDiscounts) and false after setBenefitItem(DiscountList);
     * setSpecial can change it later either way.
     */
    boolean isSpecial;
    /**
     * Neither setBenefitItem overload touches this, so a copy leaves it as it was, which is false
     * on a new object until setIsEmptyBenefit is called.
     */
    boolean isEmptyBenefit;
    /**
     * Only the DiscountList overload copies this; the ProductDiscounts overload leaves its earlier
     * value in place.
     */
    int localDiscountCnt;

    public long getCurrentTime() {
        return currentTime;
    }

    public PeriodType2 getDiscountConditionType() {
        return discountConditionType;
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
        return discountTimeBenefitType;
    }

    public PaymentMethodType getDiscountType() {
        return discountType;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public DiscountValueType getDiscountValueType() {
        return discountValueType;
    }

    /**
     * Because of the get prefix, bean-style mappers see this as a property named isEmptyBenefit,
     * while setIsEmptyBenefit matches that same name.
     */
    public boolean getIsEmptyBenefit() {
        return isEmptyBenefit;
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
        return productDiscountPolicy;
    }

    public long getRegDt() {
        return regDt;
    }

    public boolean isDiscountDayInWeekFri() {
        return discountDayInWeekFri;
    }

    public boolean isDiscountDayInWeekMon() {
        return discountDayInWeekMon;
    }

    public boolean isDiscountDayInWeekSat() {
        return discountDayInWeekSat;
    }

    public boolean isDiscountDayInWeekSun() {
        return discountDayInWeekSun;
    }

    public boolean isDiscountDayInWeekThur() {
        return discountDayInWeekThur;
    }

    public boolean isDiscountDayInWeekTue() {
        return discountDayInWeekTue;
    }

    public boolean isDiscountDayInWeekWed() {
        return discountDayInWeekWed;
    }

    /**
     * With the is prefix, bean-style mappers read this as a property named special, which pairs
     * with setSpecial rather than with the field name.
     */
    public boolean isSpecial() {
        return isSpecial;
    }

    /**
     * Overwrites every copied field from p and sets isSpecial to true; p must not be null. The
     * policy comes from p as returned and is not rebuilt. localDiscountCnt and isEmptyBenefit are
     * left untouched.
     */
    public void setBenefitItem(ProductDiscounts p) {
        this.discountNo = p.getDiscountNo();
        this.priority = p.getPriority();
        this.discountType = p.getDiscountType();
        this.discountSubType = p.getDiscountSubType();
        this.validityPeriod = p.getValidityPeriod();
        this.discountValueType = p.getDiscountValueType();
        this.discountValue = p.getDiscountValue();
        this.discountConditionType = p.getDiscountConditionType();
        this.discountQuantityLimit = p.getDiscountQuantityLimit();
        this.discountTimeBenefitType = p.getDiscountTimeBenefitType();
        this.discountPeriodStart = p.getDiscountPeriodStart();
        this.discountStart = p.getDiscountStart();
        this.discountPeriodEnd = p.getDiscountPeriodEnd();
        this.discountDayInWeekMon = p.isDiscountDayInWeekMon();
        this.discountDayInWeekTue = p.isDiscountDayInWeekTue();
        this.discountDayInWeekWed = p.isDiscountDayInWeekWed();
        this.discountDayInWeekThur = p.isDiscountDayInWeekThur();
        this.discountDayInWeekFri = p.isDiscountDayInWeekFri();
        this.discountDayInWeekSat = p.isDiscountDayInWeekSat();
        this.discountDayInWeekSun = p.isDiscountDayInWeekSun();
        this.currentTime = p.getCurrentTime();
        this.regDt = p.getRegDt();
        this.prodDiscTime = p.getProdDiscTime();
        this.productDiscountPolicy = p.getProductDiscountPolicy();
        this.isSpecial = true;
        this.prodDiscTimeAndWeek = p.getProdDiscTimeAndWeek();
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDiscountConditionType(PeriodType2 discountConditionType) {
        this.discountConditionType = discountConditionType;
    }

    public void setDiscountDayInWeekFri(boolean discountDayInWeekFri) {
        this.discountDayInWeekFri = discountDayInWeekFri;
    }

    public void setDiscountDayInWeekMon(boolean discountDayInWeekMon) {
        this.discountDayInWeekMon = discountDayInWeekMon;
    }

    public void setDiscountDayInWeekSat(boolean discountDayInWeekSat) {
        this.discountDayInWeekSat = discountDayInWeekSat;
    }

    public void setDiscountDayInWeekSun(boolean discountDayInWeekSun) {
        this.discountDayInWeekSun = discountDayInWeekSun;
    }

    public void setDiscountDayInWeekThur(boolean discountDayInWeekThur) {
        this.discountDayInWeekThur = discountDayInWeekThur;
    }

    public void setDiscountDayInWeekTue(boolean discountDayInWeekTue) {
        this.discountDayInWeekTue = discountDayInWeekTue;
    }

    public void setDiscountDayInWeekWed(boolean discountDayInWeekWed) {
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

    public void setDiscountQuantityLimit(int discountQuantityLimit) {
        this.discountQuantityLimit = discountQuantityLimit;
    }

    public void setDiscountStart(String discountStart) {
        this.discountStart = discountStart;
    }

    public void setDiscountSubType(String discountSubType) {
        this.discountSubType = discountSubType;
    }

    public void setDiscountTimeBenefitType(ExpiryUnitType discountTimeBenefitType) {
        this.discountTimeBenefitType = discountTimeBenefitType;
    }

    public void setDiscountType(PaymentMethodType discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountValueType(DiscountValueType discountValueType) {
        this.discountValueType = discountValueType;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setIsEmptyBenefit(Boolean f) {
        this.isEmptyBenefit = f;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setProdDiscTime(List<ProdDiscTime> prodDiscTime) {
        this.prodDiscTime = prodDiscTime;
    }

    public void setProdDiscTimeAndWeek(List<ProdDiscTime> prodDiscTimeAndWeek) {
        this.prodDiscTimeAndWeek = prodDiscTimeAndWeek;
    }

    public void setProductDiscountPolicy(ProductDiscountPolicy productDiscountPolicy) {
        this.productDiscountPolicy = productDiscountPolicy;
    }

    public void setRegDt(long regDt) {
        this.regDt = regDt;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    /**
     * Copies r into this item, sets isSpecial to false, and then builds a new
     * ProductDiscountPolicy from r's DiscountPolicy. r, its policy and that policy's merchant list
     * must all be non-null. Otherwise a NullPointerException is thrown partway, after the plain
     * fields above have already been overwritten.
     */
    public void setBenefitItem(DiscountList r) {
        this.discountNo = r.getDiscountNo();
        this.priority = r.getPriority();
        this.discountType = r.getDiscountType();
        this.discountSubType = r.getDiscountSubType();
        this.validityPeriod = r.getValidityPeriod();
        this.discountValueType = r.getDiscountValueType();
        this.discountValue = r.getDiscountValue();
        this.discountConditionType = r.getDiscountConditionType();
        this.discountQuantityLimit = r.getDiscountQuantityLimit();
        this.discountTimeBenefitType = r.getDiscountTimeBenefitType();
        this.discountPeriodStart = r.getDiscountPeriodStart();
        this.discountStart = r.getDiscountStart();
        this.discountPeriodEnd = r.getDiscountPeriodEnd();
        this.discountDayInWeekMon = r.isDiscountDayInWeekMon();
        this.discountDayInWeekTue = r.isDiscountDayInWeekTue();
        this.discountDayInWeekWed = r.isDiscountDayInWeekWed();
        this.discountDayInWeekThur = r.isDiscountDayInWeekThur();
        this.discountDayInWeekFri = r.isDiscountDayInWeekFri();
        this.discountDayInWeekSat = r.isDiscountDayInWeekSat();
        this.discountDayInWeekSun = r.isDiscountDayInWeekSun();
        this.currentTime = r.getCurrentTime();
        this.localDiscountCnt = r.getLocalDiscountCnt();
        this.regDt = r.getRegDt();
        this.prodDiscTime = r.getProdDiscTime();
        this.isSpecial = false;
        this.prodDiscTimeAndWeek = r.getProdDiscTimeAndWeek();

        // The DiscountPolicy itself is not stored. Each of its values goes through a setter into a
        // new ProductDiscountPolicy, which replaces productDiscountPolicy only at the end.
        DiscountPolicy discountPolicy = r.getDiscountPolicy();
        ProductDiscountPolicy policy = new ProductDiscountPolicy();

        policy.setTimeNo( discountPolicy.getTimeNo() );
        policy.setName( discountPolicy.getName() );
        policy.setDisplayMerchantName( discountPolicy.getDisplayMerchantName() );
        policy.setDisplayDiscountName( discountPolicy.getDisplayDiscountName() );
        policy.setResale( discountPolicy.getResale() );
        policy.setContractNo( discountPolicy.getContractNo() );
        policy.setOfferBenefitPlatformValue( discountPolicy.getOfferBenefitPlatformValue() );
        policy.setOfferBenefitMrValue( discountPolicy.getOfferBenefitMrValue() );
        policy.setOfferBenefitPlayerNo( discountPolicy.getOfferBenefitPlayerNo() );
        policy.setOfferBenefitRoleType( discountPolicy.getOfferBenefitRoleType() );
        policy.setOfferBenefitValue( discountPolicy.getOfferBenefitValue() );
        policy.setDcntLimitType( discountPolicy.getDcntLimitType() );
        policy.setDcntLimit( discountPolicy.getDcntLimit() );
        policy.setMinConditionAmt( discountPolicy.getMinConditionAmt() );
        policy.setPrevConditionAmt( discountPolicy.getPrevConditionAmt() );
        policy.setBenefitDescription( discountPolicy.getBenefitDescription() );
        policy.setNotice( discountPolicy.getNotice() );
        policy.setPaymentType( discountPolicy.getPaymentType() );
        policy.setBnfInfoExpsYn( discountPolicy.getBnfInfoExpsYn() );
        // When MoneyDateFormatter.isNullOrEmpty says the category is null or empty, the policy
        // gets MerchantCategory.UNCLASSIFIED's code and a fixed Korean label meaning "business
        // type unclassified". Otherwise both the code and the name come from the source unchanged,
        // even if only the name is empty.
        if( MoneyDateFormatter.isNullOrEmpty( discountPolicy.getCategory() ) ) {
            policy.setCategory( MerchantCategory.UNCLASSIFIED.getType() );
            policy.setCategoryNm( "업종 미분류" );
        } else {
            policy.setCategory( discountPolicy.getCategory() );
            policy.setCategoryNm( discountPolicy.getCategoryNm() );
        }
        policy.setTag( discountPolicy.getTag() );
        policy.setTag2( discountPolicy.getTag2() );
        policy.setImageUrl( discountPolicy.getImageUrl() );
        policy.setPeriodRestrictionYn( discountPolicy.getPeriodRestrictionYn() );
        policy.setIncludePrevCondition( discountPolicy.getIncludePrevCondition() );
        policy.setOnetimeDcntLimit( discountPolicy.getOnetimeDcntLimit() );
        policy.setEmphasizeDiscountYn( discountPolicy.getEmphasizeDiscountYn() );

        // Each DiscountMerchantList entry becomes a new ProductDiscountMerchantList with its
        // merchant value, info and type, in the same order. An empty source list gives an empty,
        // non-null list.
        List<ProductDiscountMerchantList> list = new ArrayList<ProductDiscountMerchantList>();
        for (int i = 0; i < discountPolicy.getDiscountMerchantList().size(); i++) {
            DiscountMerchantList merchantList = discountPolicy.getDiscountMerchantList().get( i );
            ProductDiscountMerchantList m = new ProductDiscountMerchantList();
            m.setMerchantValue( merchantList.getMerchantValue() );
            m.setMerchantInfo( merchantList.getMerchantInfo() );
            m.setType( merchantList.getType() );
            m.setMerchantValue( merchantList.getMerchantValue() );
            list.add( m );
        }
        // The new policy is assigned last, so productDiscountPolicy changes only when every step
        // above has finished without an exception.
        policy.setProductDiscountMerchantList( list );
        this.productDiscountPolicy = policy;
    }
}

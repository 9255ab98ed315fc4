/*
 * Holds one discount policy read from JSON: limits, condition amounts, benefit values, display
 * text and the list of merchant entries it applies to. Values pass through the setters and getters
 * unchanged, except that setCategory and setCategoryNm swap an input flagged by
 * MoneyDateFormatter.isNullOrEmpty for a fallback code or name. emphasizeDiscountYn is bound
 * directly as a YnStatus, while the other Y/N fields stay as raw text.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.MerchantCategory;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

/**
 * Extra JSON keys are ignored, but a key that does match must fit its field type, so a non-numeric
 * value for an int field such as dcntLimit still fails the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDiscountPolicy implements Serializable {
    String benefitDescription;
    String bnfInfoExpsYn;
    String category;
    String categoryNm;
    int contractNo;
    /**
     * Int amounts and limits default to 0 when their key is missing, which reads the same as an
     * explicit 0.
     */
    int dcntLimit;
    String dcntLimitType;
    String displayDiscountName;
    String displayMerchantName;
    /**
     * Bound straight to YnStatus by Jackson, so the JSON text must be something YnStatus accepts.
     * bnfInfoExpsYn and periodRestrictionYn, by contrast, stay as plain strings.
     */
    YnStatus emphasizeDiscountYn;
    String imageUrl;
    String includePrevCondition;
    int merchantCnt;
    int minConditionAmt;
    String name;
    String notice;
    /**
     * A float keeps about seven significant digits, so a large or finely fractional benefit value
     * can come back slightly different from the JSON text.
     */
    float offerBenefitMrValue;
    float offerBenefitPlatformValue;
    String offerBenefitPlayerNo;
    String offerBenefitRoleType;
    float offerBenefitValue;
    int onetimeDcntLimit;
    int orderNo;
    String paymentType;
    String periodRestrictionYn;
    int prevConditionAmt;
    int prevConditionRechargeAmt;
    /**
     * Stays null if the JSON omits it; the getter and setter hand over the same list reference
     * without copying.
     */
    List<ProductDiscountMerchantList> productDiscountMerchantList;
    String resale;
    /**
     * Returned as one string; unlike ProductDetailProduct.getTag, nothing here splits it on
     * commas.
     */
    String tag;
    String tag2;
    int timeNo;

    /**
     * Jackson builds the instance through this constructor and then calls the setters, which is
     * what lets the category fallbacks below take effect.
     */
    public ProductDiscountPolicy(){

    }

    public String getBenefitDescription() {
        return benefitDescription;
    }

    public String getBnfInfoExpsYn() {
        return bnfInfoExpsYn;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryNm() {
        return categoryNm;
    }

    public int getContractNo() {
        return contractNo;
    }

    public int getDcntLimit() {
        return dcntLimit;
    }

    public String getDcntLimitType() {
        return dcntLimitType;
    }

    public String getDisplayDiscountName() {
        return displayDiscountName;
    }

    public String getDisplayMerchantName() {
        return displayMerchantName;
    }

    public YnStatus getEmphasizeDiscountYn() {
        return emphasizeDiscountYn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIncludePrevCondition() {
        return includePrevCondition;
    }

    public int getMerchantCnt() {
        return merchantCnt;
    }

    public int getMinConditionAmt() {
        return minConditionAmt;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public float getOfferBenefitMrValue() {
        return offerBenefitMrValue;
    }

    public float getOfferBenefitPlatformValue() {
        return offerBenefitPlatformValue;
    }

    public String getOfferBenefitPlayerNo() {
        return offerBenefitPlayerNo;
    }

    public String getOfferBenefitRoleType() {
        return offerBenefitRoleType;
    }

    public float getOfferBenefitValue() {
        return offerBenefitValue;
    }

    public int getOnetimeDcntLimit() {
        return onetimeDcntLimit;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPeriodRestrictionYn() {
        return periodRestrictionYn;
    }

    public int getPrevConditionAmt() {
        return prevConditionAmt;
    }

    public int getPrevConditionRechargeAmt() {
        return prevConditionRechargeAmt;
    }

    public List<ProductDiscountMerchantList> getProductDiscountMerchantList() {
        return productDiscountMerchantList;
    }

    public String getResale() {
        return resale;
    }

    public String getTag() {
        return tag;
    }

    public String getTag2() {
        return tag2;
    }

    public int getTimeNo() {
        return timeNo;
    }

    public void setBenefitDescription(String benefitDescription) {
        this.benefitDescription = benefitDescription;
    }

    public void setBnfInfoExpsYn(String bnfInfoExpsYn) {
        this.bnfInfoExpsYn = bnfInfoExpsYn;
    }

    /**
     * When isNullOrEmpty flags the input, the field gets MerchantCategory.UNCLASSIFIED's type
     * code; any other text is kept as is. The fallback runs only when the setter is called, so a
     * JSON object with no category key at all leaves the field null, while a present key whose
     * value isNullOrEmpty flags gets the fallback.
     */
    public void setCategory(String category) {
        this.category = MoneyDateFormatter.isNullOrEmpty(category) ? MerchantCategory.UNCLASSIFIED.getType() : category;
    }

    /**
     * Same fallback for the display name: a flagged input becomes a fixed Korean label that goes
     * with the UNCLASSIFIED code. Each setter checks only its own input, so a real category code
     * with an empty name still gets the fallback name.
     */
    public void setCategoryNm(String categoryNm) {
        this.categoryNm = MoneyDateFormatter.isNullOrEmpty(categoryNm) ? "업종 미분류" : categoryNm;
    }

    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;
    }

    public void setDcntLimit(int dcntLimit) {
        this.dcntLimit = dcntLimit;
    }

    public void setDcntLimitType(String dcntLimitType) {
        this.dcntLimitType = dcntLimitType;
    }

    public void setDisplayDiscountName(String displayDiscountName) {
        this.displayDiscountName = displayDiscountName;
    }

    public void setDisplayMerchantName(String displayMerchantName) {
        this.displayMerchantName = displayMerchantName;
    }

    public void setEmphasizeDiscountYn(YnStatus emphasizeDiscountYn) {
        this.emphasizeDiscountYn = emphasizeDiscountYn;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIncludePrevCondition(String includePrevCondition) {
        this.includePrevCondition = includePrevCondition;
    }

    public void setMerchantCnt(int merchantCnt) {
        this.merchantCnt = merchantCnt;
    }

    public void setMinConditionAmt(int minConditionAmt) {
        this.minConditionAmt = minConditionAmt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOfferBenefitMrValue(float offerBenefitMrValue) {
        this.offerBenefitMrValue = offerBenefitMrValue;
    }

    public void setOfferBenefitPlatformValue(float offerBenefitPlatformValue) {
        this.offerBenefitPlatformValue = offerBenefitPlatformValue;
    }

    public void setOfferBenefitPlayerNo(String offerBenefitPlayerNo) {
        this.offerBenefitPlayerNo = offerBenefitPlayerNo;
    }

    public void setOfferBenefitRoleType(String offerBenefitRoleType) {
        this.offerBenefitRoleType = offerBenefitRoleType;
    }

    public void setOfferBenefitValue(float offerBenefitValue) {
        this.offerBenefitValue = offerBenefitValue;
    }

    public void setOnetimeDcntLimit(int onetimeDcntLimit) {
        this.onetimeDcntLimit = onetimeDcntLimit;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPeriodRestrictionYn(String periodRestrictionYn) {
        this.periodRestrictionYn = periodRestrictionYn;
    }

    public void setPrevConditionAmt(int prevConditionAmt) {
        this.prevConditionAmt = prevConditionAmt;
    }

    public void setPrevConditionRechargeAmt(int prevConditionRechargeAmt) {
        this.prevConditionRechargeAmt = prevConditionRechargeAmt;
    }

    public void setProductDiscountMerchantList(List<ProductDiscountMerchantList> productDiscountMerchantList) {
        this.productDiscountMerchantList = productDiscountMerchantList;
    }

    public void setResale(String resale) {
        this.resale = resale;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public void setTimeNo(int timeNo) {
        this.timeNo = timeNo;
    }
}

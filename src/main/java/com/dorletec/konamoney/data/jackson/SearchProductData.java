/*
 * Bean for one product entry that Jackson fills through its setters and callers read back through
 * getters; since it extends BaseRoot, it also accepts a "header" key. Most values stay raw strings
 * or numbers as sent. Two getters convert on each call: getRechargeType maps the stored string
 * through FeeType.getType, and getStatus maps it through SaleStatus.getType, so callers never see
 * the raw text of those two fields.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.FeeType;
import com.dorletec.konamoney.enums.SaleStatus;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchProductData extends BaseRoot {
    /**
     * categoryCd, discountType, discountValue, discountValueType and status have getters but no
     * setters, so nothing in this class lets a caller change them after reading.
     */
    private String categoryCd;
    private String currency;
    private String discountType;
    /**
     * This value is a double, unlike the int discountValue in BenefitDetailDiscountData.
     */
    private double discountValue;
    private String discountValueType;
    /**
     * displayDiscountRate and displayValue are stored text kept apart from the numeric
     * discountValue, and nothing here keeps the two in step.
     */
    private String displayDiscountRate;
    private String displayValue;
    private int faceValue;
    /**
     * The name as spelled, through getIssueLimeit and setIssueLimeit, is also the JSON key Jackson
     * binds, so renaming it changes which key is read.
     */
    private int issueLimeit;
    private String konaProductNo;
    private String marketingMsg;
    /**
     * The price is kept as a string, while faceValue is an int.
     */
    private String paymentPrice;
    private String productImageUrl;
    private String productName;
    private String productNo;
    private String rechargeType;
    /**
     * This is a long stored as sent; no conversion to a date happens here.
     */
    private long regDt;
    private String saleDateEnd;
    private String saleDateStart;
    private String status;
    private String thumbnailImageUrl;
    private int useLimit;

    public String getCategoryCd() {
        return categoryCd;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDiscountType() {
        return discountType;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public String getDiscountValueType() {
        return discountValueType;
    }

    public String getDisplayDiscountRate() {
        return displayDiscountRate;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public int getIssueLimeit() {
        return issueLimeit;
    }

    public String getKonaProductNo() {
        return konaProductNo;
    }

    public String getMarketingMsg() {
        return marketingMsg;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    /**
     * Converts on every call, with no caching. What comes back for a null or unmatched string is
     * decided by FeeType.getType.
     */
    public FeeType getRechargeType() {
        return FeeType.getType(rechargeType);
    }

    public long getRegDt() {
        return regDt;
    }

    public String getSaleDateEnd() {
        return saleDateEnd;
    }

    public String getSaleDateStart() {
        return saleDateStart;
    }

    /**
     * Converts through SaleStatus.getType on every call; there is no setStatus to change the
     * stored string.
     */
    public SaleStatus getStatus() {
        return SaleStatus.getType(status);
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public int getUseLimit() {
        return useLimit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayDiscountRate(String displayDiscountRate) {
        this.displayDiscountRate = displayDiscountRate;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public void setIssueLimeit(int issueLimeit) {
        this.issueLimeit = issueLimeit;
    }

    public void setKonaProductNo(String konaProductNo) {
        this.konaProductNo = konaProductNo;
    }

    public void setMarketingMsg(String marketingMsg) {
        this.marketingMsg = marketingMsg;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    /**
     * Takes the raw string, while getRechargeType returns a FeeType. The JSON is therefore read as
     * text and only mapped when it is read back.
     */
    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRegDt(long regDt) {
        this.regDt = regDt;
    }

    public void setSaleDateEnd(String saleDateEnd) {
        this.saleDateEnd = saleDateEnd;
    }

    public void setSaleDateStart(String saleDateStart) {
        this.saleDateStart = saleDateStart;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public void setUseLimit(int useLimit) {
        this.useLimit = useLimit;
    }

}

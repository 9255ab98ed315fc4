/*
 * Holds one product summary read from JSON by Jackson: the no-argument constructor creates an
 * empty instance, the setters fill it, and the getters hand the values back. Most values come back
 * exactly as stored, but rechargeType and status are kept as raw text and turned into FeeType and
 * SaleStatus by their getters on every read, so the conversion happens when the value is used
 * rather than when it is parsed.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.FeeType;
import com.dorletec.konamoney.enums.SaleStatus;

/**
 * JSON keys with no matching property are skipped instead of failing the whole read, so extra
 * fields in the payload do no harm.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Product {
    /**
     * No field carries an annotation, so each JSON key comes from the setter name; issueLimeit,
     * for example, is read only from a key spelled exactly that way.
     */
    String categoryCd;
    String currency;
    String discountType;
    /**
     * Numeric fields are primitives, so a key missing from the JSON leaves 0, which cannot be told
     * apart from an explicit 0.
     */
    double discountValue;
    String discountValueType;
    int faceValue;
    int issueLimeit;
    String konaProductNo;
    int paymentPrice;
    String productImageUrl;
    String productName;
    String productNo;
    String rechargeType;
    long regDt;
    /**
     * Sale dates stay as strings; nothing here parses or checks their format.
     */
    String saleDateEnd;
    String saleDateStart;
    String status;
    String thumbnailImageUrl;
    int useLimit;


    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public Product(){

    }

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

    public int getFaceValue() {
        return faceValue;
    }

    public int getIssueLimeit() {
        return issueLimeit;
    }

    public String getKonaProductNo() {
        return konaProductNo;
    }

    public int getPaymentPrice() {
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
     * Converts on each call through FeeType.getType, so repeated calls repeat the lookup. When
     * Jackson writes this object out, this getter makes rechargeType appear as a FeeType rather
     * than as the original text.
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
     * Same deferred conversion as getRechargeType, here through SaleStatus.getType on the stored
     * status text.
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

    public void setCategoryCd(String categoryCd) {
        this.categoryCd = categoryCd;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountValueType(String discountValueType) {
        this.discountValueType = discountValueType;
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

    public void setPaymentPrice(int paymentPrice) {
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
     * Takes the raw code text even though the getter returns FeeType; keep the two in step if the
     * stored form changes.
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public void setUseLimit(int useLimit) {
        this.useLimit = useLimit;
    }


}

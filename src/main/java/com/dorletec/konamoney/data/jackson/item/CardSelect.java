/*
 * Holds one card product read from a JSON response, plus a few values the app fills in afterwards.
 * Most fields are exposed only through getters. The issue cost, issue count, both delivery costs
 * and a selection flag also have setters, so callers can change them on an instance after it is
 * built. Several "Yn" text fields are turned into booleans by methods that treat only the exact
 * text "Y" as true.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are dropped instead of raising an error, so extra fields in a response
 * do not stop parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardSelect implements Serializable {
    String cardImageUrl;
    String categoryCd;
    String chargeCardCost;
    int chargeCardCostAmt;
    String currency;
    String discountTimeBenefitType;
    String discountType;
    double discountValue;
    String discountValueType;
    int faceValue;
    int issueLimeit;
    String konaProductNo;
    String marketingMsg;
    String mobilePreIssueYn;
    String ownerKa;
    String partnerName;
    int paymentPrice;
    String productImageUrl;
    String productName;
    String productNo;
    String psnlAcnChrgPsblYn; //개인 계좌 충전 가능 여부
    String rechargeType;
    long regDt;
    String saleDateEnd;
    String saleDateStart;
    String samsugpayYn;
    String serviceGroupName;
    String status;
    String thumbnailImageUrl;
    String trafficCardYn;
    String transactionType;
    String url;
    int useLimit;


    /**
     * 추가된 데이터
     */
    int issueCardCost = 0;
    /**
     * Like issueCardCost above, this count and the two delivery costs start at 0 and change only
     * through their setters, so code that reads them before any set sees 0.
     */
    int issueCardCount = 0;
    int postDeliveryCost = 0;
    int personalDeliveryCost = 0;
    /**
     * Selection flag, false until setSelected is called. Unlike the fields above it is private and
     * is read through isSelected.
     */
    private boolean isSelected = false;

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getCategoryCd() {
        return categoryCd;
    }

    public String getChargeCardCost() {
        return chargeCardCost;
    }

    public int getChargeCardCostAmt() {
        return chargeCardCostAmt;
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

    public int getIssueCardCost() {
        return issueCardCost;
    }

    public int getIssueCardCount() {
        return issueCardCount;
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

    public String getMobilePreIssueYn() {
        return mobilePreIssueYn;
    }

    public String getOwnerKa() {
        return ownerKa;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public int getPaymentPrice() {
        return paymentPrice;
    }

    public int getPersonalDeliveryCost() {
        return personalDeliveryCost;
    }

    public int getPostDeliveryCost() {
        return postDeliveryCost;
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

    public String getRechargeType() {
        return rechargeType;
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

    public String getSamsugpayYn() {
        return samsugpayYn;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public String getTrafficCardYn() {
        return trafficCardYn;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUrl() {
        return url;
    }

    public int getUseLimit() {
        return useLimit;
    }

    /**
     * True only for the exact text "Y"; null, "N", lowercase "y" and an empty string all give
     * false. The null check runs first so equals is never called on null, and the result is
     * autoboxed, so it is never a null Boolean.
     */
    public Boolean isMobilePreIssueCard(){
        return mobilePreIssueYn !=null && mobilePreIssueYn.equals("Y");
    }

    /**
     * Same rule as isMobilePreIssueCard, applied to the personal account charge flag: only "Y"
     * counts as true.
     */
    public Boolean isPsnlAcnChrgPsblYn(){
        return psnlAcnChrgPsblYn !=null && psnlAcnChrgPsblYn.equals("Y");

    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Same exact-"Y" rule, applied to trafficCardYn.
     */
    public Boolean isTrafficCard() {
        return trafficCardYn != null && trafficCardYn.equals("Y");
    }

    /**
     * Stores the value without checks, so zero or negative costs are kept as given.
     */
    public void setIssueCardCost(int issueCardCost) {
        this.issueCardCost = issueCardCost;
    }

    public void setIssueCardCount(int issueCardCount) {
        this.issueCardCount = issueCardCount;
    }

    public void setPersonalDeliveryCost(int personalDeliveryCost) {
        this.personalDeliveryCost = personalDeliveryCost;
    }

    public void setPostDeliveryCost(int postDeliveryCost) {
        this.postDeliveryCost = postDeliveryCost;
    }

    /**
     * Only changes the flag on this instance.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

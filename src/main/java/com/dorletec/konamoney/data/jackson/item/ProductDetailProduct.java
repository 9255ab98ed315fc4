/*
 * Holds the full detail of one product, including nested benefits, coupons, bundles, merchant,
 * discount groups and a time discount. Most getters return the stored value, but several keep raw
 * text and interpret it on read: type, status, rechargeType, affiliateType, eftvPeriodType and
 * discountTimeBenefitType become enum values, tag is split on commas, and the Y/N texts
 * bookmarkYn, discount and refundPolicyType also get boolean readers. productDiscounts is the only
 * field with a setter. Being Serializable lets a whole instance, with its nested objects, pass
 * through Java serialization.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dorletec.konamoney.enums.CycleUnitType;
import com.dorletec.konamoney.enums.ExpiryUnitType;
import com.dorletec.konamoney.enums.FeeType;
import com.dorletec.konamoney.enums.RelationType;
import com.dorletec.konamoney.enums.SaleStatus;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetailProduct implements Serializable {
    /**
     * Kept as text; getAffiliateType converts it through AffiliateTypeStatus.conv on each call.
     */
    String affiliateType;
    String agreement;
    List<Benefit> benefits;
    String benefitsMsg;
    int bookmarkCnt;
    /**
     * Y/N text read two ways: getBookmarkYn returns it unchanged and isBookmarkYn turns it into a
     * boolean.
     */
    String bookmarkYn;
    List<Bundle> bundles;
    String cardDcntConditionAmt;
    String cardDcntConditionType;
    String cardDcntLimit;
    String cardDcntLimitType;
    String categoryCd;
    String conditionGracePeriod;
    String couponType;
    /**
     * The JSON key is "cupons". getCoupons and getCupons both return this same list, and when
     * Jackson writes the object, the getCoupons name adds a second "coupons" key with the same
     * content.
     */
    @JsonProperty("cupons")
    List<Coupon> cupons;
    String currency;
    /**
     * The JSON key isDiscount is bound to this field; the text is kept as received and
     * isDiscount() reads it as a boolean.
     */
    @JsonProperty("isDiscount")
    String discount;
    /**
     * Converted to ExpiryUnitType in its getter, while eftvPeriodType below goes through
     * CycleUnitType instead.
     */
    String discountTimeBenefitType;
    String discountType;
    double discountValue;
    String discountValueType;
    int eftvDuration;
    String eftvPeriodType;
    String expiryDateEnd;
    String expiryDateStart;
    int faceValue;
    int issueLimeit;
    String konaProductNo;
    /**
     * Counts arrive from the JSON as given; nothing here recomputes localDiscountCnt or
     * merchantCnt from the lists.
     */
    int localDiscountCnt;
    String marketingMsg;
    Merchant merchant;
    String merchantBlockQueryId;
    String merchantBlockType;
    int merchantCnt;
    String merchantQueryId;
    String merchantType;
    String notice;
    String offlineRechargeYn;
    String partnerName;
    int paymentPrice;
    int prevConditionRechargeAmt;
    /**
     * Nested lists stay null when their key is missing from the JSON, so callers must check for
     * null before iterating.
     */
    List<ProductDiscountGroups> productDiscountGroups;
    ProductDiscountRegular productDiscountRegular;
    List<ProductDiscounts> productDiscounts;
    String productFee;
    String productImageUrl;
    String productName;
    String productNo;
    String productStipulation;
    String rechargeType;
    /**
     * Read either raw through getRefundPolicyType or as a Y test through isRefundPolicyType.
     */
    String refundPolicyType;
    long regDt;
    String saleDateEnd;
    String saleDateStart;
    String serviceGroupName;
    String showInShop;
    String status;
    /**
     * Comma-separated text that getTag splits into an array on every call; toString prints it
     * unsplit.
     */
    String tag;
    String templateType;
    Discount timeDiscount;
    String transferBasicToOption;
    String transferOptionToBasic;
    /**
     * Raw text behind getType, which maps it to RelationType.
     */
    String type;
    String useArea;
    int useLimit;
    /**
     * No-argument constructor that Jackson uses to create the empty instance it then fills.
     */
    public ProductDetailProduct(){

    }

    /**
     * Converts on every call, so the result follows whatever text is stored at that moment.
     */
    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public String getAgreement() {
        return agreement;
    }

    public List<Benefit> getBenefits() {
        return benefits;
    }

    public String getBenefitsMsg() {
        return benefitsMsg;
    }

    public int getBookmarkCnt() {
        return bookmarkCnt;
    }

    public String getBookmarkYn() {
        return bookmarkYn;
    }

    public List<Bundle> getBundles() {
        return bundles;
    }

    public String getCardDcntConditionAmt() {
        return cardDcntConditionAmt;
    }

    public String getCardDcntConditionType() {
        return cardDcntConditionType;
    }

    public String getCardDcntLimit() {
        return cardDcntLimit;
    }

    public String getCardDcntLimitType() {
        return cardDcntLimitType;
    }

    public String getCategoryCd() {
        return categoryCd;
    }

    public String getConditionGracePeriod() {
        return conditionGracePeriod;
    }

    public String getCouponType() {
        return couponType;
    }

    /**
     * Same list as getCupons; both names return the one field.
     */
    public List<Coupon> getCoupons() {
        return cupons;
    }

    public List<Coupon> getCupons() {
        return cupons;
    }

    public String getCurrency() {
        return currency;
    }

    public ExpiryUnitType getDiscountTimeBenefitType() {
        return ExpiryUnitType.getType(discountTimeBenefitType);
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

    public int getEftvDuration() {
        return eftvDuration;
    }

    public CycleUnitType getEftvPeriodType() {
        return CycleUnitType.getType(eftvPeriodType);
    }

    public String getExpiryDateEnd() {
        return expiryDateEnd;
    }

    public String getExpiryDateStart() {
        return expiryDateStart;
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

    public int getLocalDiscountCnt() {
        return localDiscountCnt;
    }

    public String getMarketingMsg() {
        return marketingMsg;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public String getMerchantBlockQueryId() {
        return merchantBlockQueryId;
    }

    public String getMerchantBlockType() {
        return merchantBlockType;
    }

    public int getMerchantCnt() {
        return merchantCnt;
    }

    public String getMerchantQueryId() {
        return merchantQueryId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getNotice() {
        return notice;
    }

    public String getOfflineRechargeYn() {
        return offlineRechargeYn;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public int getPaymentPrice() {
        return paymentPrice;
    }

    public int getPrevConditionRechargeAmt() {
        return prevConditionRechargeAmt;
    }

    public List<ProductDiscountGroups> getProductDiscountGroups() {
        return productDiscountGroups;
    }

    public ProductDiscountRegular getProductDiscountRegular() {
        return productDiscountRegular;
    }

    public List<ProductDiscounts> getProductDiscounts() {
        return productDiscounts;
    }

    public String getProductFee() {
        return productFee;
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

    public String getProductStipulation() {
        return productStipulation;
    }

    public FeeType getRechargeType() {
        return FeeType.getType(rechargeType);
    }

    public String getRefundPolicyType() {
        return refundPolicyType;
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

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public String getShowInShop() {
        return showInShop;
    }

    public SaleStatus getStatus() {
        return SaleStatus.getType(status);
    }

    /**
     * Splits on every call and returns a new array. "a,b,c" gives three entries, "a, b" keeps the
     * leading space in " b", and a trailing comma as in "a,b," adds no empty entry. A null tag
     * returns null rather than an empty array, so callers must check before looping.
     */
    public String[] getTag() {
        if(null != tag) return tag.split(",");
        return null;
    }

    public String getTemplateType() {
        return templateType;
    }

    public Discount getTimeDiscount() {
        return timeDiscount;
    }

    public String getTransferBasicToOption() {
        return transferBasicToOption;
    }

    public String getTransferOptionToBasic() {
        return transferOptionToBasic;
    }

    public RelationType getType() {
        return RelationType.getType(type);
    }

    public String getUseArea() {
        return useArea;
    }

    public int getUseLimit() {
        return useLimit;
    }

    /**
     * Null gives false, "y" or "Y" gives true, and any other text, such as "N" or "yes", gives
     * false.
     */
    public boolean isBookmarkYn() {
        return bookmarkYn != null && bookmarkYn.equalsIgnoreCase("y");
    }

    /**
     * Calling equalsIgnoreCase on the constant makes a null field give false without a separate
     * null check.
     */
    public boolean isDiscount() {
        return "Y".equalsIgnoreCase(discount);
    }

    /**
     * Same Y test as isDiscount, applied to refundPolicyType; getRefundPolicyType still returns
     * the raw text.
     */
    public boolean isRefundPolicyType() {
        return "Y".equalsIgnoreCase(refundPolicyType);
    }

    /**
     * The only setter in this class, so productDiscounts is the one property callers can swap
     * after deserialization; the list is stored as given, without copying.
     */
    public void setProductDiscounts(List<ProductDiscounts> productDiscounts) {
        this.productDiscounts = productDiscounts;
    }

    @Override
    public String toString() {
        // Prints the stored raw text, not converted values: status appears as received rather than
        // as a SaleStatus, and tag is not split. A null string field shows as 'null' inside the
        // quotes, nested objects and lists print through their own toString, and affiliateType and
        // serviceGroupName are not part of the output.
        return "ProductDetailProduct{" +
                "productNo='" + productNo + '\'' +
                ", type='" + type + '\'' +
                ", tag='" + tag + '\'' +
                ", productName='" + productName + '\'' +
                ", status='" + status + '\'' +
                ", productImageUrl='" + productImageUrl + '\'' +
                ", rechargeType='" + rechargeType + '\'' +
                ", merchantType='" + merchantType + '\'' +
                ", merchantQueryId='" + merchantQueryId + '\'' +
                ", merchantBlockType='" + merchantBlockType + '\'' +
                ", merchantBlockQueryId='" + merchantBlockQueryId + '\'' +
                ", currency='" + currency + '\'' +
                ", faceValue=" + faceValue +
                ", discountType='" + discountType + '\'' +
                ", discountValueType='" + discountValueType + '\'' +
                ", discountValue=" + discountValue +
                ", paymentPrice=" + paymentPrice +
                ", useLimit=" + useLimit +
                ", issueLimeit=" + issueLimeit +
                ", saleDateStart='" + saleDateStart + '\'' +
                ", saleDateEnd='" + saleDateEnd + '\'' +
                ", konaProductNo='" + konaProductNo + '\'' +
                ", eftvPeriodType='" + eftvPeriodType + '\'' +
                ", eftvDuration=" + eftvDuration +
                ", expiryDateStart='" + expiryDateStart + '\'' +
                ", expiryDateEnd='" + expiryDateEnd + '\'' +
                ", categoryCd='" + categoryCd + '\'' +
                ", marketingMsg='" + marketingMsg + '\'' +
                ", benefitsMsg='" + benefitsMsg + '\'' +
                ", notice='" + notice + '\'' +
                ", agreement='" + agreement + '\'' +
                ", useArea='" + useArea + '\'' +
                ", bookmarkYn='" + bookmarkYn + '\'' +
                ", bookmarkCnt=" + bookmarkCnt +
                ", merchantCnt=" + merchantCnt +
                ", discountTimeBenefitType='" + discountTimeBenefitType + '\'' +
                ", prevConditionRechargeAmt=" + prevConditionRechargeAmt +
                ", localDiscountCnt=" + localDiscountCnt +
                ", regDt=" + regDt +
                ", merchant=" + merchant +
                ", benefits=" + benefits +
                ", cupons=" + cupons +
                ", bundles=" + bundles +
                ", timeDiscount=" + timeDiscount +
                ", productDiscounts=" + productDiscounts +
                ", productDiscountGroups=" + productDiscountGroups +
                ", productFee='" + productFee + '\'' +
                ", productStipulation='" + productStipulation + '\'' +
                ", refundPolicyType='" + refundPolicyType + '\'' +
                ", partnerName='" + partnerName + '\'' +
                ", templateType='" + templateType + '\'' +
                ", offlineRechargeYn='" + offlineRechargeYn + '\'' +
                ", couponType='" + couponType + '\'' +
                ", transferBasicToOption='" + transferBasicToOption + '\'' +
                ", transferOptionToBasic='" + transferOptionToBasic + '\'' +
                ", showInShop='" + showInShop + '\'' +
                ", discount='" + discount + '\'' +
                ", cardDcntConditionAmt='" + cardDcntConditionAmt + '\'' +
                ", cardDcntLimit='" + cardDcntLimit + '\'' +
                ", cardDcntLimitType='" + cardDcntLimitType + '\'' +
                ", conditionGracePeriod='" + conditionGracePeriod + '\'' +
                ", cardDcntConditionType='" + cardDcntConditionType + '\'' +
                ", productDiscountRegular=" + productDiscountRegular +
                '}';
    }

}

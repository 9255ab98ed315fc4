/*
 * Holds the detail of one coupon shop product from JSON: terms, guides, prices, limits, sale
 * dates, a discount and its time windows. A few text codes are converted when read, namely the
 * validity period type, the sale status and the mobile pay flag; most other fields are returned as
 * given. isChargeable and isShowAndSave classify the product by comparing the discount's subtype
 * with CouponSubType values. setDiscountTimes is the only setter and lets callers replace the list
 * of time windows after parsing.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.CycleUnitType;
import com.dorletec.konamoney.enums.SaleStatus;
import com.dorletec.konaprepaysdk.enums.CouponSubType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponShopDetailCoupon implements Serializable {
    String agreement; //약관
    String benefitName; //혜택코드명
    String benefitsMsg; //혜택 안내 메시지
    String commodityCost; //일반상품 원가
    int couponCancelableDay; //취소 가능 기간
    String couponIssuer; //쿠폰 발행사
    String couponType; //쿠폰타입
    String currency; //통화
    /**
     * May be null when the response has no discount; isChargeable and isShowAndSave check for that
     * before reading its subtype.
     */
    Discount discount;
    DiscountTime discountTime;
    /**
     * Replaceable through setDiscountTimes. The getter returns the stored list itself, not a copy,
     * so a caller's changes to it are seen here too.
     */
    List<ProdDiscTime> discountTimes;
    int eftvDuration;
    String eftvPeriodType; //사용기간타입
    String expiryDateEnd; //유효기간 종료일시
    String extendableYn; //연장 가능 여부
    int faceValue; //액면가
    int issueLimeit;
    int issueLimeitForUser; //사용자별 발행 한도
    String marketingMsg;
    String mobilePay;
    String modDt;
    String notice; //공지사항
    String notificationInfo; //알림정보
    String productImageUrl;
    String productName; //상품명
    String productNo; //상품코드
    String productType; //상품 유형
    String rechargeType; //충전 방식
    String refundGuide; //환불 안내
    String refundPolicyType; //환불 정책 유형
    /**
     * Kept as text here, unlike the numeric regDt in several other item classes.
     */
    String regDt;
    String saleDateEnd;
    String saleDateStart;
    String saleDiscountRate; //판매 할인율
    String salesType; //판매 유형
    String showInShop; //샵 노출 여부
    String status; //판매상태
    String thumbnailImageUrl;
    String type; //상품타입
    String useArea; //사용처 안내
    String useGuide; //사용 안내
    int useLimit;

    public String getAgreement() {
        return agreement;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public String getBenefitsMsg() {
        return benefitsMsg;
    }

    public String getCommodityCost() {
        return commodityCost;
    }

    public int getCouponCancelableDay() {
        return couponCancelableDay;
    }

    public String getCouponIssuer() {
        return couponIssuer;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCurrency() {
        return currency;
    }

    public Discount getDiscount() {
        return discount;
    }

    public DiscountTime getDiscountTime() {
        return discountTime;
    }

    public List<ProdDiscTime> getDiscountTimes() {
        return discountTimes;
    }

    public int getEftvDuration() {
        return eftvDuration;
    }

    /**
     * Parsed from eftvPeriodType on every call; there is no getter for the raw text.
     */
    public CycleUnitType getEftvPeriodType() {
        return CycleUnitType.getType(eftvPeriodType);
    }

    public String getExpiryDateEnd() {
        return expiryDateEnd;
    }

    public String getExtendableYn() {
        return extendableYn;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public int getIssueLimeit() {
        return issueLimeit;
    }

    public int getIssueLimeitForUser() {
        return issueLimeitForUser;
    }

    public String getMarketingMsg() {
        return marketingMsg;
    }

    public String getMobilePay() {
        return mobilePay;
    }

    /**
     * Reads the same mobilePay text as getMobilePay, mapped through YnStatus.convStatus; the raw
     * getter stays for callers that need the original code.
     */
    public YnStatus getMobilePayYn() {
        return YnStatus.convStatus(mobilePay);
    }

    public String getModDt() {
        return modDt;
    }

    public String getNotice() {
        return notice;
    }

    public String getNotificationInfo() {
        return notificationInfo;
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

    public String getProductType() {
        return productType;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getRefundGuide() {
        return refundGuide;
    }

    public String getRefundPolicyType() {
        return refundPolicyType;
    }

    public String getRegDt() {
        return regDt;
    }

    public String getSaleDateEnd() {
        return saleDateEnd;
    }

    public String getSaleDateStart() {
        return saleDateStart;
    }

    public String getSaleDiscountRate() {
        return saleDiscountRate;
    }

    public String getSalesType() {
        return salesType;
    }

    public String getShowInShop() {
        return showInShop;
    }

    /**
     * The status text is converted on every read, and there is no getter for the raw string.
     */
    public SaleStatus getStatus() {
        return SaleStatus.getType(status);
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public String getType() {
        return type;
    }

    public String getUseArea() {
        return useArea;
    }

    public String getUseGuide() {
        return useGuide;
    }

    public int getUseLimit() {
        return useLimit;
    }

    /**
     * True only when a discount exists, its subtype is set, and that subtype equals the CHARGEABLE
     * type text. The null check reads the discountSubType field directly, which Discount allows
     * because it shares this package, then compares through the getter. Without either check a
     * missing discount or subtype would throw NullPointerException.
     */
    public boolean isChargeable() {
        return discount != null
                && discount.discountSubType != null
                && discount.getDiscountSubType().equals(CouponSubType.CHARGEABLE.getType());
    }

    /**
     * Same three-step test as isChargeable, compared against SHOW_AND_SAVE.
     */
    public boolean isShowAndSave() {
        return discount != null
                && discount.discountSubType != null
                && discount.getDiscountSubType().equals(CouponSubType.SHOW_AND_SAVE.getType());
    }

    /**
     * Stores the given list reference as is; null is accepted.
     */
    public void setDiscountTimes(List<ProdDiscTime> discountTimes) {
        this.discountTimes = discountTimes;
    }

}

/*
 * Holds one coupon product read from a JSON response by Gson, where @SerializedName maps server
 * keys such as productId, faceAmount and cardImageUrl onto fields with different names. There are
 * no setters, so every value comes from deserialization and callers read it through getters. Some
 * getters work something out instead of returning a field. getCouponType maps cardType to an
 * IssuedCouponType, isRechargeable compares rechargeType to a literal, and isChargeable and
 * isShowAndSave test the sub type of the first discount entry. getDisplayServiceName hands
 * serviceName to KonaConvert.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.CouponProductType;
import com.dorletec.konaprepaysdk.enums.CouponSubType;
import com.dorletec.konaprepaysdk.enums.CouponTokenType;
import com.dorletec.konaprepaysdk.enums.IssuedCouponType;
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus;
import com.dorletec.konaprepaysdk.enums.SalesType;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class AvailableCouponData implements Serializable {

    /**
     * The JSON key "couponType" fills this field, not the field named couponType further down, so
     * the two names are easy to mix up when editing mappings.
     */
    @SerializedName("couponType")
    private CouponProductType kodCouponType;
    private CouponTokenType couponTokenType;
    private String status;
    @SerializedName("productId")
    private String serviceId;
    @SerializedName("productName")
    private String serviceName;
    private String serviceGroupName;
    /**
     * getCouponType compares this value case-sensitively against "COUPON" and "MOBILE".
     */
    private String cardType;
    /**
     * The key "virtualCouponType" fills this field. toString prints it, but getCouponType never
     * reads it and works from cardType, so the two can show different values.
     */
    @SerializedName("virtualCouponType")
    private IssuedCouponType couponType;
    private int productTypeCode;
    @SerializedName("faceAmount")
    private double facePrice;
    private String cardEffectivePeriodType;
    private long effectiveDurationMonth;
    private String expiryDate;
    private String saleStartDate;
    private String saleEndDate;
    @SerializedName("cardImageUrl")
    private String serviceImgUrl;
    @SerializedName("thumbnailImageUrl")
    private String serviceThumbnailImgUrl;
    private SalesType salesType;
    /**
     * Stays null when the key is absent, which is why isChargeable and isShowAndSave check for
     * null and for an empty list before they call get(0).
     */
    private List<DiscountInfoData> discountInfo;
    private String showInShop;
    /**
     * Only the exact string "RECHARGEABLE" makes isRechargeable return true.
     */
    private String rechargeType;
    private String cardDiscountLimitType;
    private OnlineSupportStatus onlineSupport;
    private boolean timeDiscount;
    /**
     * Both remaining counts default to 0 when their keys are missing, so a missing count and a
     * real zero look the same.
     */
    private long remainingNumberPerUser;
    private long remainingNumberPerCoupon;

    public String getCardDiscountLimitType() {
        return cardDiscountLimitType;
    }

    public String getCardEffectivePeriodType() {
        return cardEffectivePeriodType;
    }

    public CouponTokenType getCouponTokenType() {
        return couponTokenType;
    }

    // Derived from cardType rather than the deserialized couponType field
    public IssuedCouponType getCouponType() {

        // Putting the literal first keeps a null cardType from throwing. Null, lowercase or any
        // other value falls through to UNKNOWN. For example, cardType "MOBILE" gives
        // MOBILE_CARD_COUPON and "mobile" gives UNKNOWN.
        if ("COUPON".equals(cardType)) {
            return IssuedCouponType.COUPON;
        } else if ("MOBILE".equals(cardType)) {
            return IssuedCouponType.MOBILE_CARD_COUPON;
        } else {
            return IssuedCouponType.UNKNOWN;
        }
    }

    public List<DiscountInfoData> getDiscountInfo() {
        return discountInfo;
    }

    public String getDisplayServiceName() {
        // The nickname argument is null, so the result depends only on serviceName and on how
        // KonaConvert handles a missing nickname.
        return KonaConvert.getDisplayServiceName(null,
                serviceName);
    }

    public long getEffectiveDurationMonth() {
        return effectiveDurationMonth;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public double getFacePrice() {
        return facePrice;
    }

    public CouponProductType getKodCouponType() {
        return kodCouponType;
    }

    public OnlineSupportStatus getOnlineSupport() {
        return onlineSupport;
    }

    public int getProductTypeCode() {
        return productTypeCode;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public long getRemainingNumberPerCoupon() {
        return remainingNumberPerCoupon;
    }

    public long getRemainingNumberPerUser() {
        return remainingNumberPerUser;
    }

    public String getSaleEndDate() {
        return saleEndDate;
    }

    public String getSaleStartDate() {
        return saleStartDate;
    }

    public SalesType getSalesType() {
        return salesType;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceThumbnailImgUrl() {
        return serviceThumbnailImgUrl;
    }

    public String getShowInShop() {
        return showInShop;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only the first discount entry decides the result. For a list of [SHOW_AND_SAVE, CHARGEABLE]
     * this returns false and isShowAndSave returns true. A null or empty list returns false
     * without indexing.
     */
    public boolean isChargeable() {
        return discountInfo != null
                && discountInfo.size() > 0
                && discountInfo.get(0).getSubType() != null
                && discountInfo.get(0).getSubType() == CouponSubType.CHARGEABLE;
    }

    public boolean isRechargeable() {
        // A null rechargeType returns false instead of throwing.
        return "RECHARGEABLE".equals(rechargeType);
    }

    /**
     * This uses the same first-entry test as isChargeable, and both compare one sub type with ==,
     * so this method and isChargeable never both return true.
     */
    public boolean isShowAndSave() {
        return discountInfo != null
                && discountInfo.size() > 0
                && discountInfo.get(0).getSubType() != null
                && discountInfo.get(0).getSubType() == CouponSubType.SHOW_AND_SAVE;
    }

    public boolean isTimeDiscount() {
        return timeDiscount;
    }

    @Override
    public String toString() {
        return "AvailableCouponData{" +
                "kodCouponType=" + kodCouponType +
                ", couponTokenType=" + couponTokenType +
                ", status='" + status + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceGroupName='" + serviceGroupName + '\'' +
                ", cardType='" + cardType + '\'' +
                ", couponType=" + couponType +
                ", productTypeCode=" + productTypeCode +
                ", facePrice=" + facePrice +
                ", cardEffectivePeriodType='" + cardEffectivePeriodType + '\'' +
                ", effectiveDurationMonth=" + effectiveDurationMonth +
                ", expiryDate='" + expiryDate + '\'' +
                ", saleStartDate='" + saleStartDate + '\'' +
                ", saleEndDate='" + saleEndDate + '\'' +
                ", serviceImgUrl='" + serviceImgUrl + '\'' +
                ", serviceThumbnailImgUrl='" + serviceThumbnailImgUrl + '\'' +
                ", salesType=" + salesType +
                ", discountInfo=" + discountInfo +
                ", showInShop='" + showInShop + '\'' +
                ", rechargeType='" + rechargeType + '\'' +
                ", cardDiscountLimitType='" + cardDiscountLimitType + '\'' +
                ", onlineSupport=" + onlineSupport +
                ", timeDiscount=" + timeDiscount +
                ", remainingNumberPerUser=" + remainingNumberPerUser +
                ", remainingNumberPerCoupon=" + remainingNumberPerCoupon +
                '}';
    }
}

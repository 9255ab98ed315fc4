/*
 * Holds one merchant record read from JSON through Jackson. Nearly every getter returns its stored
 * value unchanged. The one derived getter, getMerchantTypeCd, turns the numeric merchant type code
 * into an AccountHolderType. Only four fields have setters, so callers can attach creative info, a
 * player id or an order-country code to an instance after it is built. toString prints a fixed
 * subset of the fields.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.AccountHolderType;
import com.dorletec.konaprepaysdk.enums.LopDeliveryType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of making the read fail, so extra fields in the
 * input do not break parsing of this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Merchant implements Serializable
{
    /**
     * Fields have package-private access, so other classes in this package can read and assign
     * them directly without going through the getters or setters.
     */
    @SuppressWarnings("unused")
    String address;
    @SuppressWarnings("unused")
    String adrs1;
    @SuppressWarnings("unused")
    String adrs2;
    @SuppressWarnings("unused")
    String aspNo;
    @SuppressWarnings("unused")
    String channel;
    /**
     * Boxed Boolean, so it stays null when never assigned, which is distinct from false; it is
     * read through getCoupon.
     */
    @SuppressWarnings("unused")
    Boolean isCoupon;
    /**
     * Primitive int fields such as this one read as 0 when never assigned, so an absent value
     * cannot be told apart from a real zero.
     */
    @SuppressWarnings("unused")
    int dcAspNo;
    @SuppressWarnings("unused")
    String deliveryAgency;
    @SuppressWarnings("unused")
    YnStatus existCouponYn;
    @SuppressWarnings("unused")
    String fromTime;
    @SuppressWarnings("unused")
    Boolean isSalesCd;
    @SuppressWarnings("unused")
    String kaId;
    @SuppressWarnings("unused")
    YnStatus labelDeliveryCoupon;
    @SuppressWarnings("unused")
    YnStatus labelHygiene;
    @SuppressWarnings("unused")
    YnStatus labelNew;
    @SuppressWarnings("unused")
    YnStatus labelPickup;
    @SuppressWarnings("unused")
    YnStatus labelPickupDiscount;
    @SuppressWarnings("unused")
    YnStatus labelRecommend;
    @SuppressWarnings("unused")
    YnStatus labelStamp;
    /**
     * Primitive double, so latitude and longitude read as 0.0 when never assigned.
     */
    @SuppressWarnings("unused")
    double latitude;
    @SuppressWarnings("unused")
    LogoImage logoImage;
    @SuppressWarnings("unused")
    double longitude;
    @SuppressWarnings("unused")
    YnStatus lopOpenYn;
    @SuppressWarnings("unused")
    LopDeliveryType lopType;
    @SuppressWarnings("unused")
    String mctPlayerId;
    /**
     * Kept as the raw number; the getter converts it to an enum, while toString prints the raw
     * number.
     */
    @SuppressWarnings("unused")
    int merchantTypeCd;
    @SuppressWarnings("unused")
    YnStatus mileageYn;
    @SuppressWarnings("unused")
    String minAmount;
    @SuppressWarnings("unused")
    String minTipGradeAmount;
    @SuppressWarnings("unused")
    String offDayYn;
    @SuppressWarnings("unused")
    String offEndTime;
    @SuppressWarnings("unused")
    String offFriYn;
    @SuppressWarnings("unused")
    String offMonYn;
    @SuppressWarnings("unused")
    String offSatYn;
    @SuppressWarnings("unused")
    String offStartTime;
    @SuppressWarnings("unused")
    String offSunYn;
    @SuppressWarnings("unused")
    String offThuYn;
    @SuppressWarnings("unused")
    String offTueYn;
    @SuppressWarnings("unused")
    String offWedYn;
    @SuppressWarnings("unused")
    String operFromTime;
    @SuppressWarnings("unused")
    String operToTime;
    @SuppressWarnings("unused")
    String placeId;
    @SuppressWarnings("unused")
    int placeNo;
    @SuppressWarnings("unused")
    String placeTagName;
    @SuppressWarnings("unused")
    int rankCode;
    /**
     * Boxed Long, so it is null when never assigned and toString then prints regDt=null.
     */
    @SuppressWarnings("unused")
    Long regDt;
    @SuppressWarnings("unused")
    int reviewCnt;
    @SuppressWarnings("unused")
    String roleName;
    @SuppressWarnings("unused")
    int roleNo;
    @SuppressWarnings("unused")
    String roleType;
    @SuppressWarnings("unused")
    YnStatus stampYn;
    @SuppressWarnings("unused")
    String status;
    /**
     * telNo1/telNo2 and telno1/telno2 are separate fields whose names differ only in case, each
     * with its own getter; neither pair falls back to the other.
     */
    @SuppressWarnings("unused")
    String telNo1;
    @SuppressWarnings("unused")
    String telNo2;
    @SuppressWarnings("unused")
    String telno1;
    @SuppressWarnings("unused")
    String telno2;
    @SuppressWarnings("unused")
    String toTime;
    @SuppressWarnings("unused")
    String viewingPlayerNm;
    @SuppressWarnings("unused")
    YnStatus viewingYn;
    @SuppressWarnings("unused")
    Long discountValue;
    @SuppressWarnings("unused")
    String discountSubType;
    @SuppressWarnings("unused")
    String discountValueType;
    @SuppressWarnings("unused")
    String displayCategory;
    @SuppressWarnings("unused")
    String displayDiscountName;

    @SuppressWarnings("unused")
    List<DaCreativeInfo> creativesInfoList;

    /**
     * Boxed Double that may be null; unboxing it into a double when null throws
     * NullPointerException.
     */
    @SuppressWarnings("unused")
    Double distance;
    @SuppressWarnings("unused")
    List<TagData> tagDataList;
    @SuppressWarnings("unused")
    String shareUrl;
    @SuppressWarnings("unused")
    List<MerchantImageItem> merchantImageList;

    /**
     * These three fields carry no warning suppression; only telOrderCtry has a setter, and
     * telOrderCtryName and tagData can only be read through getters here.
     */
    String telOrderCtry;
    String telOrderCtryName;
    TagData tagData;

    public String getAddress() {
        return address;
    }

    public String getAdrs1() {
        return adrs1;
    }

    public String getAdrs2() {
        return adrs2;
    }

    public String getAspNo() {
        return aspNo;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws NullPointerException
     * when the flag was never set.
     */
    public Boolean getCoupon() {
        return isCoupon;
    }

    /**
     * Returns the held list reference itself, so changes made to the returned list show up in this
     * instance.
     */
    public List<DaCreativeInfo> getCreativesInfoList() {
        return creativesInfoList;
    }

    public int getDcAspNo() {
        return dcAspNo;
    }

    public String getDeliveryAgency() {
        return deliveryAgency;
    }

    public String getDiscountSubType() {
        return discountSubType;
    }

    public Long getDiscountValue() {
        return discountValue;
    }

    public String getDiscountValueType() {
        return discountValueType;
    }

    public String getDisplayCategory() {
        return displayCategory;
    }

    public String getDisplayDiscountName() {
        return displayDiscountName;
    }

    public Double getDistance() {
        return distance;
    }

    public YnStatus getExistCouponYn() {
        return existCouponYn;
    }

    public String getFromTime() {
        return fromTime;
    }

    public Boolean getIsSalesCd() {
        return isSalesCd;
    }

    public String getKaId() {
        return kaId;
    }

    public YnStatus getLabelDeliveryCoupon() {
        return labelDeliveryCoupon;
    }

    public YnStatus getLabelHygiene() {
        return labelHygiene;
    }

    public YnStatus getLabelNew() {
        return labelNew;
    }

    public YnStatus getLabelPickup() {
        return labelPickup;
    }

    public YnStatus getLabelPickupDiscount() {
        return labelPickupDiscount;
    }

    public YnStatus getLabelRecommend() {
        return labelRecommend;
    }

    public YnStatus getLabelStamp() {
        return labelStamp;
    }

    /**
     * Returns 0.0 when no latitude was assigned; the same holds for getLongitude.
     */
    public double getLatitude() {
        return latitude;
    }

    public LogoImage getLogoImage() {
        return logoImage;
    }

    public double getLongitude() {
        return longitude;
    }

    public YnStatus getLopOpenYn() {
        return lopOpenYn;
    }

    public LopDeliveryType getLopType() {
        return lopType;
    }

    public String getMctPlayerId() {
        return mctPlayerId;
    }

    public List<MerchantImageItem> getMerchantImageList() {
        return merchantImageList;
    }

    /**
     * Computed on every call from the stored int through AccountHolderType.getType, which decides
     * what an unknown code maps to; with no value assigned, the code is 0 and getType(0) is
     * called.
     */
    public AccountHolderType getMerchantTypeCd() {
        return AccountHolderType.getType(merchantTypeCd);
    }

    public YnStatus getMileageYn() {
        return mileageYn;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMinTipGradeAmount() {
        return minTipGradeAmount;
    }

    public String getOffDayYn() {
        return offDayYn;
    }

    public String getOffEndTime() {
        return offEndTime;
    }

    public String getOffFriYn() {
        return offFriYn;
    }

    public String getOffMonYn() {
        return offMonYn;
    }

    public String getOffSatYn() {
        return offSatYn;
    }

    public String getOffStartTime() {
        return offStartTime;
    }

    public String getOffSunYn() {
        return offSunYn;
    }

    public String getOffThuYn() {
        return offThuYn;
    }

    public String getOffTueYn() {
        return offTueYn;
    }

    public String getOffWedYn() {
        return offWedYn;
    }

    public String getOperFromTime() {
        return operFromTime;
    }

    public String getOperToTime() {
        return operToTime;
    }

    public String getPlaceId() {
        return placeId;
    }

    public int getPlaceNo() {
        return placeNo;
    }

    public String getPlaceTagName() {
        return placeTagName;
    }

    public int getRankCode() {
        return rankCode;
    }

    public Long getRegDt() {
        return regDt;
    }

    public int getReviewCnt() {
        return reviewCnt;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleNo() {
        return roleNo;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public YnStatus getStampYn() {
        return stampYn;
    }

    public String getStatus() {
        return status;
    }

    public TagData getTagData() {
        return tagData;
    }

    public List<TagData> getTagDataList() {
        return tagDataList;
    }

    public String getTelNo1() {
        return telNo1;
    }

    public String getTelNo2() {
        return telNo2;
    }

    public String getTelOrderCtry() {
        return telOrderCtry;
    }

    public String getTelOrderCtryName() {
        return telOrderCtryName;
    }

    public String getTelno1() {
        return telno1;
    }

    public String getTelno2() {
        return telno2;
    }

    public String getToTime() {
        return toTime;
    }

    public String getViewingPlayerNm() {
        return viewingPlayerNm;
    }

    public YnStatus getViewingYn() {
        return viewingYn;
    }

    /**
     * Replaces the held list reference with the one passed in; passing null clears it.
     */
    public void setCreativesInfoList(List<DaCreativeInfo> creativesInfoList) { this.creativesInfoList = creativesInfoList; }

    public void setMctPlayerId(String mctPlayerId) {
        this.mctPlayerId = mctPlayerId;
    }

    public void setTelOrderCtry(String telOrderCtry) {
        this.telOrderCtry = telOrderCtry;
    }

    /**
     * Prints a subset of the fields. merchantTypeCd appears as the raw int, not the enum. distance
     * is wrapped in quotes even though it is a Double, for example distance='1.5', or
     * distance='null' when unset.
     */
    @Override
    public String toString() {
        return "Merchant{" +
                "roleNo=" + roleNo +
                ", roleType='" + roleType + '\'' +
                ", roleName='" + roleName + '\'' +
                ", address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", telNo1='" + telNo1 + '\'' +
                ", telNo2='" + telNo2 + '\'' +
                ", merchantTypeCd=" + merchantTypeCd +
                ", aspNo='" + aspNo + '\'' +
                ", dcAspNo=" + dcAspNo +
                ", placeNo=" + placeNo +
                ", adrs1='" + adrs1 + '\'' +
                ", adrs2='" + adrs2 + '\'' +
                ", telno1='" + telno1 + '\'' +
                ", telno2='" + telno2 + '\'' +
                ", viewingPlayerNm='" + viewingPlayerNm + '\'' +
                ", displayDiscountName='" + displayDiscountName + '\'' +
                ", discountSubType='" + discountSubType + '\'' +
                ", discountValueType='" + discountValueType + '\'' +
                ", discountValue=" + discountValue +
                ", regDt=" + regDt +
                ", placeTagName='" + placeTagName + '\'' +
                ", distance='" + distance + '\'' +
                ", deliveryAgency='" + deliveryAgency + '\'' +
                ", status='" + status + '\'' +
                ", labelNew='" + labelNew + '\'' +
                ", labelRecommend='" + labelRecommend + '\'' +
                ", labelHygiene='" + labelHygiene + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}

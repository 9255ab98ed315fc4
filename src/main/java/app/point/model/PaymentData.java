package app.point.model;

import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.model.data.KonaPointModel;
import com.dorletec.konaprepaysdk.model.data.PointReqData;

import java.util.ArrayList;
import java.util.List;

import point.PointSourceType;

/**
 * What a payment screen hands its presenter to apply before paying: the coupon to use, the
 * point amounts per policy (with the card's par they belong to), the point agreements to redeem,
 * and for a reserved payment the card, point and sources chosen.
 *
 * One coupon and one point-request list stand behind the screens' several names for them
 * (coupon / couponData / couponBoxItemData, points / pointReqList).
 */
public class PaymentData {

    private CouponBoxItemData couponBoxItemData;
    private final List<PointReqData> points = new ArrayList<>();
    private List<PointReqData> agreementList = new ArrayList<>();
    private String par;

    private PointSourceType couponSourceType = PointSourceType.NONE;
    private PointSourceType pointSourceType = PointSourceType.NONE;
    private CardBasicModel cardModel;
    private KonaPointModel konaPointInfo;
    private long pointAmount;

    public CouponBoxItemData getCouponBoxItemData() {
        return couponBoxItemData;
    }

    public void setCouponBoxItemData(CouponBoxItemData couponBoxItemData) {
        this.couponBoxItemData = couponBoxItemData;
    }

    public CouponBoxItemData getCouponData() {
        return couponBoxItemData;
    }

    public CouponBoxItemData getCoupon() {
        return couponBoxItemData;
    }

    public void addCoupon(CouponBoxItemData coupon) {
        this.couponBoxItemData = coupon;
    }

    public void addCouponBoxItem(CouponBoxItemData coupon) {
        this.couponBoxItemData = coupon;
    }

    /** The point amounts to use, one request per point policy. */
    public List<PointReqData> getPoints() {
        return points;
    }

    public List<PointReqData> getPointReqList() {
        return points;
    }

    /** The point-use agreements (policy and amount) to redeem with the payment. */
    public List<PointReqData> getAgreementList() {
        return agreementList;
    }

    public void setAgreementList(List<PointReqData> agreementList) {
        this.agreementList = agreementList == null ? new ArrayList<>() : agreementList;
    }

    /** The par of the card the point requests belong to. */
    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public PointSourceType getCouponSourceType() {
        return couponSourceType;
    }

    public void setCouponSourceType(PointSourceType couponSourceType) {
        this.couponSourceType = couponSourceType;
    }

    public PointSourceType getPointSourceType() {
        return pointSourceType;
    }

    public void setPointSourceType(PointSourceType pointSourceType) {
        this.pointSourceType = pointSourceType;
    }

    public CardBasicModel getCardModel() {
        return cardModel;
    }

    public void setCardModel(CardBasicModel cardModel) {
        this.cardModel = cardModel;
    }

    public KonaPointModel getKonaPointInfo() {
        return konaPointInfo;
    }

    public void setKonaPointInfo(KonaPointModel konaPointInfo) {
        this.konaPointInfo = konaPointInfo;
    }

    public long getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(long pointAmount) {
        this.pointAmount = pointAmount;
    }
}

/*
 * Carries the request and response values of one card recharge between screens as a serializable
 * bean. Amounts come in mixed types: amount and discountRate are doubles, point and
 * incentiveRemainLimit are longs. discountAmount, paymentAmount, rechargeAmount and rechargeFee
 * are strings that callers must parse themselves. Fields are package-private, so classes in the
 * same package can read and write them without the accessors.
 */
package com.dorletec.konamoney.data;

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.RechargeFeeBenefitType;
import com.dorletec.konaprepaysdk.enums.RechargeMethod;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData;

import java.io.Serializable;

/**
 카드 충전 요청/응답 정보
 */

@SuppressWarnings("unused")
public class RechargeData implements Serializable {
    AffiliateTypeStatus affiliateType;
    /**
     * A double, while the related amounts below are strings, so convert them before comparing or
     * adding.
     */
    double amount;
    RechargeFeeBenefitType benefitType;
    String discountAmount;
    /**
     * Stored as given; nothing here checks its range or whether it is a fraction or a percent.
     */
    double discountRate;
    long incentiveRemainLimit;
    String notice;
    String par;
    String paymentAmount;
    long point;
    /**
     * This value is written with the object during Java serialization, so its class must be
     * serializable or writing throws NotSerializableException.
     */
    PointBenefitInfosData pointBenefitInfoData;
    String rechargeAmount;
    String rechargeFee;
    RechargeMethod rechargeMethod;
    /**
     * One field backs both spellings of the accessors: getServiceName, getServicename,
     * setServiceName and setServicename all read or write it, so the last setter called wins.
     */
    String servicename;
    String transaction;
    /**
     * Plain text, unlike the enum-typed fields above, so no conversion or validation happens here.
     */
    String type;
    String warning;

    public AffiliateTypeStatus getAffiliateType() {
        return affiliateType;
    }

    public double getAmount() {
        return amount;
    }

    public RechargeFeeBenefitType getBenefitType() {
        return benefitType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public long getIncentiveRemainLimit() {
        return incentiveRemainLimit;
    }

    public String getNotice() {
        return notice;
    }

    public String getPar() {
        return par;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public long getPoint() {
        return point;
    }

    public PointBenefitInfosData getPointBenefitInfoData() {
        return pointBenefitInfoData;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeFee() {
        return rechargeFee;
    }

    public RechargeMethod getRechargeMethod() {
        return rechargeMethod;
    }

    /**
     * Same field as getServicename below.
     */
    public String getServiceName() {
        return servicename;
    }

    public String getServicename() {
        return servicename;
    }

    public String getTransaction() {
        return transaction;
    }

    public String getType() {
        return type;
    }

    public String getWarning() {
        return warning;
    }

    public void setAffiliateType(AffiliateTypeStatus affiliateType) {
        this.affiliateType = affiliateType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBenefitType(RechargeFeeBenefitType benefitType) {
        this.benefitType = benefitType;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setIncentiveRemainLimit(long incentiveRemainLimit) {
        this.incentiveRemainLimit = incentiveRemainLimit;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setPointBenefitInfoData(PointBenefitInfosData pointBenefitInfoData) {
        this.pointBenefitInfoData = pointBenefitInfoData;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeFee(String rechargeFee) {
        this.rechargeFee = rechargeFee;
    }

    public void setRechargeMethod(RechargeMethod rechargeMethod) {
        this.rechargeMethod = rechargeMethod;
    }

    /**
     * Writes the same field as setServicename below.
     */
    public void setServiceName(String servicename) {
        this.servicename = servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}

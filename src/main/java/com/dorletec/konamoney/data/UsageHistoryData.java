/*
 * Holds one usage-history entry for display: the SDK transaction log record and its point list,
 * plus the titles, values, colour flags, font style and icon resource ids a list row or detail
 * screen shows. The class has no logic of its own, so every getter returns exactly what the
 * matching setter stored. Any field that was never set stays at the Java default (null, false or
 * 0). The one exception is complexTrList, which starts as an empty list. The caller fills the
 * entry field by field, in no required order.
 */
package com.dorletec.konamoney.data;

import com.dorletec.konamoney.enums.TransactionType2;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.model.data.TransactionPointData;

import java.util.ArrayList;
import java.util.List;

public class UsageHistoryData {

    /**
     * Package-private, like type below, so any class in com.dorletec.konamoney.data can read or
     * replace it without going through the setter.
     */
    TransactionLogData data;
    /**
     * Starts as an empty list, so getComplexTrList gives a non-null list until setComplexTrList is
     * handed null. The setter keeps the caller's list object, so later changes to it show up here
     * and the reverse.
     */
    private List<TransactionPointData> complexTrList = new ArrayList<>();

    private String dateStr; // 거래 날짜

    /**
     * The send and received values are two separate fields. Nothing here derives one from the
     * other or from data, so the caller must set each one it wants shown.
     */
    private String sendMeansValue; // 출급처/입금처
    private String receivedMeansValue; // 출급처/입금처
    /**
     * The list amount and the detail amount are kept apart so a row and its detail screen can show
     * differently formatted text for the same transaction. Each must be set on its own.
     */
    private String displayListAmountValue; // 목록 거래금액
    private String displayDetailAmountValue; // 상세 거래금액
    private String merchantNameTitle; // 가맹점명/출급처/입금처
    private String merchantNameValue;
    private String productAmt;
    private String couponUseTitle;
    private String couponUseValue;
    private String feeTitle; // 송금 수수료
    private String feeValue; // 송금 수수료
    /**
     * The fee colour flags both start false and are set independently. This class never resets one
     * when the other is set, so whichever the view checks first decides the colour if both are
     * true.
     */
    private boolean feeRedColor = false;
    private boolean feeBlueColor = false;
    /**
     * Each Title/Value pair below is stored as two independent strings, so setting a title alone
     * leaves its value null.
     */
    private String pointUseAmountTitle;
    private String pointUseAmountValue;
    private String cardPointUseAmountTitle;
    private String cardPointUseAmountValue;
    private String pointSavedAmountTitle;
    private String pointSavedAmountValue;
    /**
     * These coupon-sourced saved points are a separate pair from pointSavedAmountTitle and
     * pointSavedAmountValue. Setting one pair never touches the other.
     */
    private String pointSavedAmountFromCouponTitle;
    private String pointSavedAmountFromCouponValue;
    private String discountAmountTitle;
    private String discountAmountValue;
    private String requestAmountTitle;
    private String requestAmountValue;
    private String finalAmountTitle;
    private String finalAmountValue;
    /**
     * A plain int that stays 0 until setAmountFontStyle is called. No range is checked here, so
     * the value must be one the reading view understands.
     */
    private int amountFontStyle;
    /**
     * Defaults to false. Like the fee flags, it only changes through its setter.
     */
    private boolean finalRedColor;
    private String serviceName;
    private String ecoAmt;
    /**
     * Defaults to false. It colours only the approval number and is unrelated to the fee and
     * final-amount flags.
     */
    private boolean approvalNumberBlueColor;
    private String approvalNumberTitle;
    private String approvalNumberValue;
    private String paymentMethodTitle;
    private String paymentMethodDescription;
    private String transactionClassification;
    private String detailTitle;
    /**
     * Package-private, so code in this package can assign it directly. getType returns null until
     * it is set by either route.
     */
    TransactionType2 type;
    /**
     * Both icon ids are ints left at 0 until set, so a view reading them before the setters run
     * receives 0.
     */
    private int iconListResource;
    private int iconDetailRecource;
    private String titleData;

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this entry.
     */
    public List<TransactionPointData> getComplexTrList() {
        return complexTrList;
    }

    /**
     * Replaces the list reference. Passing null makes getComplexTrList return null afterwards.
     */
    public void setComplexTrList(List<TransactionPointData> complexTrList) {
        this.complexTrList = complexTrList;
    }

    /**
     * Stores the record reference only. None of the display fields are filled from it here, so
     * they must still be set one by one.
     */
    public void setData(TransactionLogData data) {
        this.data = data;
    }

    public TransactionLogData getData() {
        return data;
    }

    public TransactionType2 getType() {
        return type;
    }

    public int getIconListResource() {
        return iconListResource;
    }

    public int getIconDetailRecource() {
        return iconDetailRecource;
    }

    public String getTitleData() {
        return titleData;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getTransactionClassification() {
        return transactionClassification;
    }

    public String getPaymentMethodDescription() {
        return paymentMethodDescription;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public boolean isApprovalNumberBlueColor() {
        return approvalNumberBlueColor;
    }

    public String getApprovalNumberTitle() {
        return approvalNumberTitle;
    }

    public String getApprovalNumberValue() {
        return approvalNumberValue;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getFinalAmountTitle() {
        return finalAmountTitle;
    }

    public String getFinalAmountValue() {
        return finalAmountValue;
    }

    public int getAmountFontStyle() {
        return amountFontStyle;
    }

    public boolean isFinalRedColor() {
        return finalRedColor;
    }

    public boolean isFeeBlueColor() {
        return feeBlueColor;
    }

    public boolean isFeeRedColor() {
        return feeRedColor;
    }

    public String getPointSavedAmountFromCouponTitle() {
        return pointSavedAmountFromCouponTitle;
    }

    public String getPointSavedAmountFromCouponValue() {
        return pointSavedAmountFromCouponValue;
    }

    public String getCardPointUseAmountTitle() {
        return cardPointUseAmountTitle;
    }

    public String getCardPointUseAmountValue() {
        return cardPointUseAmountValue;
    }

    public String getPointSavedAmountValue() {
        return pointSavedAmountValue;
    }

    public String getPointSavedAmountTitle() {
        return pointSavedAmountTitle;
    }

    public String getRequestAmountValue() {
        return requestAmountValue;
    }

    public String getRequestAmountTitle() {
        return requestAmountTitle;
    }

    public String getDiscountAmountValue() {
        return discountAmountValue;
    }

    public String getDiscountAmountTitle() {
        return discountAmountTitle;
    }

    public String getPointUseAmountValue() {
        return pointUseAmountValue;
    }

    public String getPointUseAmountTitle() {
        return pointUseAmountTitle;
    }

    public String getFeeTitle() {
        return feeTitle;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public String getCouponUseValue() {
        return couponUseValue;
    }

    public String getCouponUseTitle() {
        return couponUseTitle;
    }

    public String getProductAmt() {
        return productAmt;
    }

    public String getMerchantNameValue() {
        return merchantNameValue;
    }

    public String getMerchantNameTitle() {
        return merchantNameTitle;
    }

    public String getDisplayDetailAmountValue() {
        return displayDetailAmountValue;
    }

    public String getDisplayListAmountValue() {
        return displayListAmountValue;
    }

    public String getReceivedMeansValue() {
        return receivedMeansValue;
    }

    public String getSendMeansValue() {
        return sendMeansValue;
    }

    /**
     * Returns null until setEcoAmt has been called.
     */
    public String getEcoAmt() { return ecoAmt; }

    // Setters
    public void setType(TransactionType2 type){
        // Writes the same package-private field that code in this package may also assign
        // directly.
        this.type = type;
    }

    public void setIconListResource(int iconListResource) {
        this.iconListResource = iconListResource;
    }

    public void setIconDetailRecource(int iconDetailRecource) {
        this.iconDetailRecource = iconDetailRecource;
    }

    public void setTitleData(String titleData) {
        this.titleData = titleData;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public void setTransactionClassification(String transactionClassification) {
        this.transactionClassification = transactionClassification;
    }

    public void setPaymentMethodDescription(String paymentMethodDescription) {
        this.paymentMethodDescription = paymentMethodDescription;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public void setApprovalNumberBlueColor(boolean approvalNumberBlueColor) {
        this.approvalNumberBlueColor = approvalNumberBlueColor;
    }

    public void setApprovalNumberTitle(String approvalNumberTitle) {
        this.approvalNumberTitle = approvalNumberTitle;
    }

    public void setApprovalNumberValue(String approvalNumberValue) {
        this.approvalNumberValue = approvalNumberValue;
    }

    public void setEcoAmt(String ecoAmt) {
        this.ecoAmt = ecoAmt;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setSendMeansValue(String sendMeansValue) {
        this.sendMeansValue = sendMeansValue;
    }

    public void setReceivedMeansValue(String receivedMeansValue) {
        this.receivedMeansValue = receivedMeansValue;
    }

    public void setDisplayListAmountValue(String displayListAmountValue) {
        this.displayListAmountValue = displayListAmountValue;
    }

    public void setDisplayDetailAmountValue(String displayDetailAmountValue) {
        this.displayDetailAmountValue = displayDetailAmountValue;
    }

    public void setMerchantNameTitle(String merchantNameTitle) {
        this.merchantNameTitle = merchantNameTitle;
    }

    public void setMerchantNameValue(String merchantNameValue) {
        this.merchantNameValue = merchantNameValue;
    }

    public void setProductAmt(String productAmt) {
        this.productAmt = productAmt;
    }

    public void setCouponUseTitle(String couponUseTitle) {
        this.couponUseTitle = couponUseTitle;
    }

    public void setCouponUseValue(String couponUseValue) {
        this.couponUseValue = couponUseValue;
    }

    public void setFeeTitle(String feeTitle) {
        this.feeTitle = feeTitle;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

    public void setFeeRedColor(boolean feeRedColor) {
        this.feeRedColor = feeRedColor;
    }

    public void setFeeBlueColor(boolean feeBlueColor) {
        this.feeBlueColor = feeBlueColor;
    }

    public void setPointUseAmountTitle(String pointUseAmountTitle) {
        this.pointUseAmountTitle = pointUseAmountTitle;
    }

    public void setPointUseAmountValue(String pointUseAmountValue) {
        this.pointUseAmountValue = pointUseAmountValue;
    }

    /**
     * The parameter is named pointUseAmountTitle, but it is written to cardPointUseAmountTitle.
     * The plain pointUseAmountTitle field is left unchanged.
     */
    public void setCardPointUseAmountTitle(String pointUseAmountTitle) {
        this.cardPointUseAmountTitle = pointUseAmountTitle;
    }

    /**
     * Likewise writes cardPointUseAmountValue, not pointUseAmountValue, despite the parameter
     * name.
     */
    public void setCardPointUseAmountValue(String pointUseAmountValue) {
        this.cardPointUseAmountValue = pointUseAmountValue;
    }

    public void setPointSavedAmountTitle(String pointSavedAmountTitle) {
        this.pointSavedAmountTitle = pointSavedAmountTitle;
    }

    public void setPointSavedAmountValue(String pointSavedAmountValue) {
        this.pointSavedAmountValue = pointSavedAmountValue;
    }

    public void setRequestAmountTitle(String requestAmountTitle) {
        this.requestAmountTitle = requestAmountTitle;
    }

    public void setRequestAmountValue(String requestAmountValue) {
        this.requestAmountValue = requestAmountValue;
    }

    public void setDiscountAmountTitle(String discountAmountTitle) {
        this.discountAmountTitle = discountAmountTitle;
    }

    public void setDiscountAmountValue(String discountAmountValue) {
        this.discountAmountValue = discountAmountValue;
    }

    public void setFinalAmountTitle(String finalAmountTitle) {
        this.finalAmountTitle = finalAmountTitle;
    }

    public void setFinalAmountValue(String finalAmountValue) {
        this.finalAmountValue = finalAmountValue;
    }

    public void setFinalRedColor(boolean finalRedColor) {
        this.finalRedColor = finalRedColor;
    }

    /**
     * Stores the value as given, with no check against any set of styles.
     */
    public void setAmountFontStyle(int amountFontStyle) {
        this.amountFontStyle = amountFontStyle;
    }

    /**
     * Fills only the coupon-sourced title. The general saved-point title set by
     * setPointSavedAmountTitle stays as it was.
     */
    public void setPointSavedAmountFromCouponTitle(String pointSavedAmountFromCouponTitle) {
        this.pointSavedAmountFromCouponTitle = pointSavedAmountFromCouponTitle;
    }

    public void setPointSavedAmountFromCouponValue(String pointSavedAmountFromCouponValue) {
        this.pointSavedAmountFromCouponValue = pointSavedAmountFromCouponValue;
    }
}

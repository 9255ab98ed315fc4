/*
 * Carries the same order payment fields as LopPaymentRequest, except that one discountAmountPickup
 * replaces the four tip amounts. It still holds amount, ecoDepositAmount, the orderer, the menu
 * history, placeId, the memo fields, a recommender code, an incoming category id and onlyCheck.
 * Nothing here computes or checks a total from the amounts.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryData;
import com.dorletec.konaprepaysdk.model.data.LopOrdererInfoData;

public class LopPickupPaymentRequest {
    private String txData;
    private String aspId;
    private long amount;
    private String memo;
    private String memoData;
    private String placeId;
    /**
     * Kept apart from amount; this class never subtracts it, so amount is stored exactly as the
     * caller passes it.
     */
    private long discountAmountPickup;
    private long ecoDepositAmount;
    private LopOrdererInfoData orderer;
    /**
     * Stored by reference, not copied; changes the caller later makes to the list are visible
     * through this request.
     */
    private List<LopOrderHistoryData> menuHistoryList;
    private String recommenderCode;
    private String incomingCategoryId;
    /**
     * False unless setOnlyCheck(true) is called.
     */
    private boolean onlyCheck;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setDiscountAmountPickup(long discountAmountPickup) {
        this.discountAmountPickup = discountAmountPickup;
    }

    public void setEcoDepositAmount(long ecoDepositAmount) {
        this.ecoDepositAmount = ecoDepositAmount;
    }

    public void setIncomingCategoryId(String incomingCategoryId) {
        this.incomingCategoryId = incomingCategoryId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMemoData(String memoData) {
        this.memoData = memoData;
    }

    public void setMenuHistoryList(List<LopOrderHistoryData> menuHistoryList) {
        this.menuHistoryList = menuHistoryList;
    }

    public void setOnlyCheck(boolean onlyCheck) {
        this.onlyCheck = onlyCheck;
    }

    public void setOrderer(LopOrdererInfoData orderer) {
        this.orderer = orderer;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setRecommenderCode(String recommenderCode) {
        this.recommenderCode = recommenderCode;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }
}

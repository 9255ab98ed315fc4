/*
 * Declares the refund operations the screens use: loading refundable cards, toggling selection
 * with fee lookup, totals over selected cards, fee and history queries, and single or queued
 * refunds to a bank account. Asynchronous results come back through BaseDataCallback.
 */
package com.dorletec.konamoney.data.source.refund;

import android.app.Activity;

import com.dorletec.konamoney.data.RefundPrepaidCardData;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.RefundType;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

// 환불
public interface RefundRemoteDataSource extends BaseDataSource {

    void getPrepaidCardRefundableList(Activity activity, CardStatus elleRexStatus, BaseDataCallback callback);
    /**
     * Stores the fetched fee on the card held at position; the other getRefundFee overload hands
     * the fee data to the caller instead.
     */
    void getRefundFee(Activity activity, RefundPrepaidCardData cardData, int position, BaseDataCallback callback);
    void updateRefundPrepaidCardData(Activity activity, boolean isChecked, int position, BaseDataCallback callback);
    void updateAllRefundPrepaidCardData(Activity activity, boolean isChecked, BaseDataCallback callback);
    RefundPrepaidCardData getRefundPrepaidCardData(int position);
    int getCountSelectedCard();
    double getTotalRefundAmount();
    double getTotalRefundBalance();
    double getTotalRefundFee();
    double getTotalDiscountAmount();
    /**
     * Tells whether the card at position already has fee data, which decides whether selecting it
     * needs a fee request.
     */
    boolean checkRefundFeeData(int position);

    void getRefundFee(Activity activity, PrepaidCardDetailInfoData cardData, RefundType refundType, BaseDataCallback callback);

    void requestRefundToBankAccount(Activity activity, PrepaidCardDetailInfoData cardData, BaseDataCallback callback);

    void getRefundHistory(Activity activity, int page, int size, String startDate, String endDate, BaseDataCallback callback);
    void getRefundHistoryKonamoney(Activity activity, String startDate, String endDate, BaseDataCallback callback);

    void requestRefundToBankAccountMulti(Activity activity, BaseDataCallback callback);
}

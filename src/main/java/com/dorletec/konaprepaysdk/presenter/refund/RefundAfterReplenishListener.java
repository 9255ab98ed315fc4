/*
 * Resumes a card refund after transaction-key replenishment: on success it passes the saved user
 * id, request data and listener to RefundInfo.submitCardRefund, and on failure forwards the error
 * unchanged. refundWithTransactionKey creates it only when replenishment is required.
 */
package com.dorletec.konaprepaysdk.presenter.refund;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.RefundReqInnerData;

class RefundAfterReplenishListener implements OnTaskFinishListener {
    final RefundInfo owner;
    final String userId;
    final RefundReqInnerData reqData;
    final OnTaskFinishWithIntlListener listener;

    public RefundAfterReplenishListener(RefundInfo refundInfo, String userId, RefundReqInnerData reqData, OnTaskFinishWithIntlListener listener) {
        this.owner = refundInfo;
        this.userId = userId;
        this.reqData = reqData;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // submitCardRefund still runs its duplicate-call check, so a refund already in flight
        // makes this report a duplication failure.
        owner.submitCardRefund(userId, reqData, listener);
    }

    @Override
    public void onFailure(String errCode, String errMessage) {
        listener.onFailure(errCode, errMessage);
    }
}

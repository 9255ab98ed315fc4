package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointAccumulatedListData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

/**
 * The listener receives one page of affiliate point records, with pageInfo holding that page's
 * number, size and totals.
 */
public interface OnAffiliatePointAccumulatedListListener extends OnKonaBaseListener {
    /**
     * 제휴사 포인트 적립/사용내역 조회 결과를 담는다
     *
     * @param affiliateTransactionLogDataList  {@link AffiliatePointAccumulatedListData}
     * @param pageInfo {@link PageInfo}
     */
    void onSuccess(AffiliatePointAccumulatedListData affiliateTransactionLogDataList, PageInfo pageInfo);
}

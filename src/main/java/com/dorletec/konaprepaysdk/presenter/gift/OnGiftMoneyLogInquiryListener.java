/*
 * Receives gift-history results from GiftPointInfo.inquireGiftMoneyLog: a GiftMoneyData list,
 * which may be null, plus the PageInfo built from the response.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnGiftMoneyLogInquiryListener extends OnKonaBaseListener {
    void onSuccess(List<GiftMoneyData> giftMoneyDataList, PageInfo pageInfo);
}

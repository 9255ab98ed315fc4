/*
 * Adds to OnKonaBaseListener a success callback that delivers a list of GiftData items plus a
 * PageInfo with its paging details.
 */
package com.dorletec.konaprepaysdk.presenter.gift;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.GiftData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnGiftListListener extends OnKonaBaseListener {
    void onSuccess(List<GiftData> giftDataList, PageInfo pageInfo);
}

/*
 * Callback receiving a list of EmNoticeTitleData entries together with a PageInfo on success; its
 * other methods come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnEmNoticeListListener extends OnKonaBaseListener {
    void onSuccess(List<EmNoticeTitleData> data, PageInfo pageInfo);
}

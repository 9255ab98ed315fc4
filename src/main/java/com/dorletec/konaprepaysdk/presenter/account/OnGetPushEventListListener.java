/*
 * Callback for a paged push-event query: success delivers one page of PushEventData together with
 * its PageInfo, and failure comes from the base listener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PushEventData;

import java.util.List;

public interface OnGetPushEventListListener extends OnKonaBaseListener {
    void onSuccess(List<PushEventData> pushEventDataList, PageInfo pageInfo);
}

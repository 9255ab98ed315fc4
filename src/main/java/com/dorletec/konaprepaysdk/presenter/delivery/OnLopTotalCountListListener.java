/*
 * Callback interface that delivers one LopOrderWaitingListData, and extends
 * OnKonaBaseWithIntlListener rather than OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.LopOrderWaitingListData;

public interface OnLopTotalCountListListener extends OnKonaBaseWithIntlListener {
    void onSuccess(LopOrderWaitingListData lopOrderWaitingListData);
}

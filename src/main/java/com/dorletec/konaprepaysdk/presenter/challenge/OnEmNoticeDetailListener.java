/*
 * Callback receiving an EmNoticeDetailData on success; its other methods are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData;

public interface OnEmNoticeDetailListener extends OnKonaBaseListener {
    void onSuccess(EmNoticeDetailData data);
}

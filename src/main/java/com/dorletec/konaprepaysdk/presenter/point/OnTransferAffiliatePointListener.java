/*
 * Listener whose onSuccess receives one TransferPointResData; other members are inherited from
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.TransferPointResData;

public interface OnTransferAffiliatePointListener extends OnKonaBaseListener {
    void onSuccess(TransferPointResData transferPointResData);
}

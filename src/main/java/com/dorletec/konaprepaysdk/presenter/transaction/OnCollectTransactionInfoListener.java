/*
 * Success callback that delivers a CollectionTrData value, added on top of the base listener's
 * callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CollectionTrData;

public interface OnCollectTransactionInfoListener extends OnKonaBaseListener {

    void onSuccess(CollectionTrData memberCollectInfoData);

}

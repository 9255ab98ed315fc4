/*
 * Callback interface whose onSuccess receives a single IntegratedCardShippingListData wrapper
 * object rather than a java.util.List, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData;

public interface OnIntegratedCardShippingListener extends OnKonaBaseListener {
    void onSuccess(IntegratedCardShippingListData integratedCardShippingListData);
}

/*
 * Callback that receives a list of DB status records in onSuccess; failures come through the base
 * listener.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DbStatusData;

import java.util.List;

public interface OnDbStatusListListener extends OnKonaBaseListener{
    void onSuccess(List<DbStatusData> dbStatusList);
}

/*
 * Callback for one DB status record; SetUpInfo.getDbStatus calls its onSuccess.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DbStatusData;

public interface OnDbStatusListener extends OnKonaBaseListener{
    void onSuccess(DbStatusData dbStatusData);
}

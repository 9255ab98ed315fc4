/*
 * Callback interface that delivers a ResetRalveTroResData to onSuccess, in addition to the members
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroResData;

public interface OnResetRalveTroCountListener extends OnKonaBaseListener {
    void onSuccess(ResetRalveTroResData resetRalveTroResData);
}

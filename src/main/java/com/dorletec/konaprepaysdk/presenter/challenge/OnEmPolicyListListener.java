/*
 * Callback whose onSuccess receives the policy list as EmUserTcData items, extending
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.challenge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EmUserTcData;

import java.util.List;

public interface OnEmPolicyListListener extends OnKonaBaseListener {
    void onSuccess(List<EmUserTcData> resultList);
}

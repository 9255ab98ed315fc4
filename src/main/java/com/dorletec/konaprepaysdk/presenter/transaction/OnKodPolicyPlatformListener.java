/*
 * Success callback that delivers a list of KodPolicyPlatformData entries, added on top of the base
 * listener's callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.KodPolicyPlatformData;

import java.util.List;

public interface OnKodPolicyPlatformListener extends OnKonaBaseListener {

    void onSuccess(List<KodPolicyPlatformData> list);

}

/*
 * Callback interface whose onSuccess receives a java.util.List of DonatePresetPlanInfo, a type
 * from the communicator.asp.data package rather than model.data.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.DonatePresetPlanInfo;
import java.util.List;

public interface OnDonatePresetPlanListListener extends OnKonaBaseListener {
    void onSuccess(List<DonatePresetPlanInfo> donatePresetPlanInfoList);
}

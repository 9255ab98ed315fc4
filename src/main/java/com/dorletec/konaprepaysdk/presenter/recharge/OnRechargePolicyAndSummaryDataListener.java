package com.dorletec.konaprepaysdk.presenter.recharge;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ForeignerRechargeSummaryAndPolicyData;

/**
 * Interface, to receive a policy and the week's total
 * of the recharge amount for foreign users.
 */
public interface OnRechargePolicyAndSummaryDataListener extends OnKonaBaseListener {
    /**
     * Foreign users can receive policies and recharges for the week.
     *
     * @param result ForeignerRechargeSummaryAndPolicyData
     */
    void onSuccess(ForeignerRechargeSummaryAndPolicyData result);
}

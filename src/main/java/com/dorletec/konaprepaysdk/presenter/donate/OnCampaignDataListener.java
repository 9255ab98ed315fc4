/*
 * Callback interface passing exactly one DonateCampaignData to onSuccess, extending
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData;

public interface OnCampaignDataListener extends OnKonaBaseListener {
    void onSuccess(DonateCampaignData donateCampaignData);
}

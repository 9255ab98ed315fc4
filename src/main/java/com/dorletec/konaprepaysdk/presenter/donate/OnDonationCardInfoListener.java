/*
 * Callback interface whose onSuccess receives a java.util.List of DonationCardInfo with no paging
 * information, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo;
import java.util.List;

public interface OnDonationCardInfoListener extends OnKonaBaseListener {
    void onSuccess(List<DonationCardInfo> donationCardInfoList);
}

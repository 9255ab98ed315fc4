/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of
 * DonationTransactionData first and the PageInfo for that result second.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnDonateTransactionListListener extends OnKonaBaseListener {
    void onSuccess(List<DonationTransactionData> donationTransactionDataList, PageInfo pageInfo);
}

/*
 * Callback interface whose onSuccess receives a single DonationCategoryListData wrapper object
 * rather than a java.util.List.
 */
package com.dorletec.konaprepaysdk.presenter.donate;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.DonationCategoryListData;

public interface OnDonationCategoryDataListener extends OnKonaBaseListener {
    void onSuccess(DonationCategoryListData donationCategoryListData);
}

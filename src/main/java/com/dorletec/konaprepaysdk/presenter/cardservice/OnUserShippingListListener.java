/*
 * Callback that delivers the user's shipping entries as a plain List on success; any other
 * outcomes come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserShippingData;

import java.util.List;

public interface OnUserShippingListListener extends OnKonaBaseListener {
    void onSuccess(List<UserShippingData> shippingList);
}

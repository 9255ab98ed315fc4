/*
 * Callback that delivers a single UserShippingListData object on success, instead of a bare list;
 * other outcomes come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserShippingListData;

public interface OnUserShippingListV2Listener extends OnKonaBaseListener {
    void onSuccess(UserShippingListData shippingListData);
}

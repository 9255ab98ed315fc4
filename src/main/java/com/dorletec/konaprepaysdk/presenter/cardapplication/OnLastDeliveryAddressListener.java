/*
 * A callback extending OnKonaBaseListener, whose onSuccess delivers the last delivery address as
 * an AddressInfoData.
 */
package com.dorletec.konaprepaysdk.presenter.cardapplication;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AddressInfoData;

public interface OnLastDeliveryAddressListener extends OnKonaBaseListener {
    void onSuccess(AddressInfoData addressInfoData);
}

/*
 * Callback interface passing a single NamedCardData to onSuccess, adding that method to
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.NamedCardData;

public interface OnNamedCardDataListener extends OnKonaBaseListener {
    void onSuccess(NamedCardData namedCardData);
}

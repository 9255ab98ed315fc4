/*
 * Callback interface whose onSuccess receives an ExternalCardSimpleData; it extends
 * OnKonaBaseWithIntlListener rather than OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.ExternalCardSimpleData;

public interface OnRegisteredExternalCardListener extends OnKonaBaseWithIntlListener {
    void onSuccess(ExternalCardSimpleData externalCardSimpleData);
}

/*
 * Callback extending the Intl base listener; success carries one CnvgMpaIdData result.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CnvgMpaIdData;

public interface OnCnvgMpaIdListener extends OnKonaBaseWithIntlListener {
    void onSuccess(CnvgMpaIdData cnvgMpaIdData);
}

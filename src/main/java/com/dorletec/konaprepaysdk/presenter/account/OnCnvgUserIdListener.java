/*
 * Callback built on OnKonaBaseWithIntlListener whose success method receives a CnvgUserIdData
 * object.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CnvgUserIdData;

public interface OnCnvgUserIdListener extends OnKonaBaseWithIntlListener {
    void onSuccess(CnvgUserIdData cnvgUserIdData);
}

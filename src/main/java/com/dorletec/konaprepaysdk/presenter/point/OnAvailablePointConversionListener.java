/*
 * Listener whose onSuccess receives one AvailablePointConversionData object; its remaining members
 * are inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.AvailablePointConversionData;

public interface OnAvailablePointConversionListener extends OnKonaBaseListener {
    void onSuccess(AvailablePointConversionData availablePointConversionData);
}

/*
 * Callback interface that hands one LopPlaceData to onSuccess, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopPlaceData;

public interface OnLopPlaceListener extends OnKonaBaseListener {
    void onSuccess(LopPlaceData lopPlaceData);
}

/*
 * Callback interface that hands one LopMenuData to onSuccess, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopMenuData;

public interface OnLopMenuListener extends OnKonaBaseListener {
    void onSuccess(LopMenuData lopMenuData);
}

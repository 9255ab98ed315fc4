/*
 * Callback interface whose onSuccess receives a list of LopMenuData, the list form of
 * OnLopMenuListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopMenuData;

import java.util.List;

public interface OnLopMenuListListener extends OnKonaBaseListener {
    void onSuccess(List<LopMenuData> lopMenuData);
}

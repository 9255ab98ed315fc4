/*
 * Callback interface whose onSuccess receives one LopPlaceVroongListData wrapper, extending
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopPlaceVroongListData;

public interface OnLopPlaceVroongListListener extends OnKonaBaseListener {
    void onSuccess(LopPlaceVroongListData lopPlaceVroongListData);
}

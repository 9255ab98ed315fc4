/*
 * Callback interface whose onSuccess receives a single LopFolderInfoData, extending
 * OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData;

public interface OnLopFolderInfoListener extends OnKonaBaseListener {
    void onSuccess(LopFolderInfoData lopFolderInfoData);
}

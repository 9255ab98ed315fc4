/*
 * Callback interface that passes one LopFolderRemarkedData to onSuccess, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopFolderRemarkedData;

public interface OnLopFolderRemarkedListener extends OnKonaBaseListener {
    void onSuccess(LopFolderRemarkedData lopFolderRemarkedData);
}

/*
 * Callback interface that hands one LopFolderContentData to onSuccess, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopFolderContentData;

public interface OnLopFolderDetailListener extends OnKonaBaseListener {
    void onSuccess(LopFolderContentData lopFolderContentData);
}

/*
 * Callback interface whose onSuccess receives a list of LopFolderInfoData, the list form of
 * OnLopFolderInfoListener's single result.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData;

import java.util.List;

public interface OnLopFolderListListener extends OnKonaBaseListener {
    void onSuccess(List<LopFolderInfoData> lopFolderInfoDataList);
}

/*
 * Listener whose onSuccess receives a List of KonaCustomPointInfoData; it extends
 * OnKonaBaseWithIntlListener instead of OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData;
import java.util.List;

public interface OnKonaCustomPointInfoListener extends OnKonaBaseWithIntlListener {
    void onSuccess(List<KonaCustomPointInfoData> konaCustomPointInfoDataList);
}

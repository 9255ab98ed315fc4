/*
 * Callback interface that hands one LopUserRankData to onSuccess, extending OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopUserRankData;

public interface OnLopUserRankListener extends OnKonaBaseListener {
    void onSuccess(LopUserRankData lopUserRankData);
}

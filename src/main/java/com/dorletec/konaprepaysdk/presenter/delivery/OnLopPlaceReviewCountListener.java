/*
 * Callback interface whose onSuccess receives one LopPlaceReviewCountData, with other callbacks
 * inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewCountData;

public interface OnLopPlaceReviewCountListener extends OnKonaBaseListener {
    void onSuccess(LopPlaceReviewCountData lopPlaceReviewCountData);
}

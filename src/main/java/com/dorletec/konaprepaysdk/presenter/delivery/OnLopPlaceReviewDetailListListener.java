/*
 * Callback interface that delivers one LopPlaceReviewDetailListData wrapper, not a List, through
 * onSuccess.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData;

public interface OnLopPlaceReviewDetailListListener extends OnKonaBaseListener {
    void onSuccess(LopPlaceReviewDetailListData lopPlaceReviewDetailListData);
}

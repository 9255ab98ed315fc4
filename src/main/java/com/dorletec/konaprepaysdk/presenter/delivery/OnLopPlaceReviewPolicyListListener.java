/*
 * Callback interface that delivers one LopPlaceReviewPolicyListData wrapper, not a List, through
 * onSuccess.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData;

public interface OnLopPlaceReviewPolicyListListener extends OnKonaBaseListener {
    void onSuccess(LopPlaceReviewPolicyListData lopPlaceReviewPolicyListData);
}

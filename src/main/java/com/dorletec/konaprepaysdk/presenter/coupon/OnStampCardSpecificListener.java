/*
 * Callback interface that hands a single StampCardSpecificData to onSuccess, extending
 * OnKonaBaseListener with that method.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.StampCardSpecificData;

public interface OnStampCardSpecificListener extends OnKonaBaseListener {
    void onSuccess(StampCardSpecificData stampCardSpecificData);
}

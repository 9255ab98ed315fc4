/*
 * Callback interface that hands a single StampEventCardSpecificData to onSuccess, adding only that
 * method to OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.StampEventCardSpecificData;

public interface OnStampEventCardSpecificListener extends OnKonaBaseListener {
    void onSuccess(StampEventCardSpecificData stampEventCardSpecificData);
}

/*
 * Callback for the mapping inquiry: MultiHomeInfo.inquiryMultiHomeMapping passes the gateway's
 * mapping list to onSuccess.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData;

import java.util.List;

public interface OnMultiHomeMappingListener extends OnKonaBaseListener {
    void onSuccess(List<MultiHomeMappingData> mappingData);
}

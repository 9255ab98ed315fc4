package com.dorletec.konaprepaysdk.presenter.talvarix;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData;

import java.util.List;

/**
 * Physical cards issued to the user that are not yet connected to this device.
 */
public interface OnProspectiveCardListListener extends OnKonaBaseListener {
    void onSuccess(List<ProspectiveCardInfoData> prospectiveCardList);
}

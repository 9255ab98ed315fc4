/*
 * Callback whose success method receives a list of WelcomeCardInfoData; failure handling comes
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.WelcomeCardInfoData;

import java.util.List;

public interface OnWelcomeCardInfoListListener extends OnKonaBaseListener {
    void onSuccess(List<WelcomeCardInfoData> welcomeCardInfoDataList);
}

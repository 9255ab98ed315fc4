/*
 * Callback whose success method receives a list of UserInformationData; failure handling comes
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserInformationData;

import java.util.List;

public interface OnUserInfomationListListener extends OnKonaBaseListener {
    void onSuccess(List<UserInformationData> userInformationList);
}

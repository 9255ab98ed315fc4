/*
 * A callback whose onSuccess receives a list of UserCashResData, which has no members of its own,
 * plus a string value.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserCashResData;
import java.util.List;

public interface OnUserCashPolicyListener extends OnKonaBaseListener {
    void onSuccess(List<UserCashResData> userCashResDataList, String value);
}

/*
 * A callback whose single added method hands over a UserPointPolicyData on success.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData;

public interface OnUserPointPolicyListener extends OnKonaBaseListener {
    void onSuccess(UserPointPolicyData userPointPolicyData);
}

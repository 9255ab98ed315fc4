/*
 * Listener whose onSuccess receives one CardPointClntInfoData; remaining members are inherited
 * from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.point;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.CardPointClntInfoData;

public interface OnCardPointInfoListener extends OnKonaBaseListener {
    void onSuccess(CardPointClntInfoData cardPointClntInfoData);
}

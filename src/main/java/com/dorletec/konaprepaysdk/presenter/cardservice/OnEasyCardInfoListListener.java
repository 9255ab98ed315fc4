/*
 * The cards arrive wrapped in one EasyCardInfoListData object rather than a java.util.List, and
 * the remaining callbacks come from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoListData;

/**
 * Receives the user's easy-pay card list.
 */
public interface OnEasyCardInfoListListener extends OnKonaBaseListener {
    void onSuccess(EasyCardInfoListData easyCardInfoListData);
}

/*
 * Success callback that delivers a bar code string together with an end timestamp given as a long.
 */
package com.dorletec.konaprepaysdk.presenter.transaction;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;

public interface OnBarCodeGenerateListener extends OnKonaBaseListener {

    void onSuccess(String barCode, long endTimestamp);

}

/*
 * Passes the outcome of a prepaid SDK task that returns no data to a BaseDataCallback: success
 * sends null to onSuccess and then calls onPostExecute. Failures first go to KonaNetworkUtil's
 * maintenance check with the stored Activity. They reach onFailure and onPostExecute only when
 * that check returns false. Calls to onInternal are dropped without reaching the callback.
 */
package com.dorletec.konamoney.screen.remittance.repository;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;

class RemittanceTaskFinishListener implements OnTaskFinishWithIntlListener {
    final BaseDataCallback callback;
    final Activity activity;

    public RemittanceTaskFinishListener(RemittanceDataRepository baseDataRepository, BaseDataCallback baseDataCallback, Activity activity) {
        this.callback = baseDataCallback;
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message) {
        if (KonaNetworkUtil.handleMaintenanceError(this.activity, code, message)) return;
        this.callback.onFailure(code, message);
        this.callback.onPostExecute();
    }

    @Override
    public void onSuccess() {
        this.callback.onSuccess(null);
        this.callback.onPostExecute();
    }

    @Override
    public void onInternal(String internalCode, String internalMessage) {
    }
}

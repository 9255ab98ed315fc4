/*
 * Adapts the prepaid SDK's gift-money count result to a BaseDataCallback: on success the
 * GiftMoneyCountData goes to onSuccess, then onPostExecute. A failure first goes to the
 * maintenance check with the stored Activity.
 */
package com.dorletec.konamoney.screen.remittance.repository;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyCountData;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyCountListener;

class RemittanceGiftMoneyCountListener implements OnGiftMoneyCountListener {
    final BaseDataCallback callback;
    final Activity activity;

    public RemittanceGiftMoneyCountListener(RemittanceDataRepository baseDataRepository, BaseDataCallback baseDataCallback, Activity activity) {
        this.callback = baseDataCallback;
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message) {
        // When the maintenance handler returns true, the callback gets neither onFailure nor
        // onPostExecute; otherwise both follow in that order.
        if (KonaNetworkUtil.handleMaintenanceError(this.activity, code, message)) return;
        this.callback.onFailure(code, message);
        this.callback.onPostExecute();
    }

    @Override
    public void onSuccess(GiftMoneyCountData giftMoneyCountData) {
        this.callback.onSuccess(giftMoneyCountData);
        this.callback.onPostExecute();
    }
}

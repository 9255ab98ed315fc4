/*
 * Bridges the SDK's gift point send result to the app's data callback. Success reports null data,
 * a failure is forwarded unless the maintenance check returns true, and onInternal reports are
 * ignored.
 */
package com.dorletec.konamoney.screen.remittance.repository;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;

class SendGiftPointListener implements OnTaskFinishWithIntlListener {
  final BaseDataCallback callback;
  final Activity activity;

  public SendGiftPointListener(RemittancePointDataRepository repository, BaseDataCallback callback
      , final Activity activity) {
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public void onFailure(String code, String msg) {
    if (KonaNetworkUtil.handleMaintenanceError(activity, code, msg)) {
      return;
    }
    
    callback.onFailure(code, msg);
    callback.onPostExecute();
  }

  @Override
  public void onSuccess() {
    callback.onSuccess(null);
    callback.onPostExecute();
  }

  @Override
  public void onInternal(String code, String msg) {
  }
}

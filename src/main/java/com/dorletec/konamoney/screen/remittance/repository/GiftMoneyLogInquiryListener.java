/*
 * Adapts the SDK's gift money log inquiry result to the app's generic data callback. A success
 * wraps the logs and page info into one PageInfoData, and a failure is passed on unless the
 * maintenance check takes it; either path then ends with onPostExecute.
 */
package com.dorletec.konamoney.screen.remittance.repository;

import android.app.Activity;

import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyLogInquiryListener;

import java.util.List;

class GiftMoneyLogInquiryListener implements OnGiftMoneyLogInquiryListener {
  final BaseDataCallback callback;
  final Activity activity;

  public GiftMoneyLogInquiryListener(RemittancePointDataRepository repository, BaseDataCallback callback
      , final Activity activity) {
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public void onFailure(String code, String msg) {
    // When the maintenance check returns true, the callback gets neither onFailure nor
    // onPostExecute.
    if (KonaNetworkUtil.handleMaintenanceError(activity, code, msg)) {
      return;
    }
    
    callback.onFailure(code, msg);
    callback.onPostExecute();
  }

  @Override
  public void onSuccess(List<GiftMoneyData> logs, PageInfo page) {
    PageInfoData pd = new PageInfoData(logs, page);
    callback.onSuccess(pd);
    callback.onPostExecute();
  }
}

/*
 * Runs gift point actions through the KonaPrePay SDK: sending points to a receiver, and rejecting
 * or cancelling a given GiftMoneyData item. The three gift methods follow the same order. A
 * missing connection reports onNetworkConnectionError and stops; otherwise onPreExecute runs, then
 * the SDK call, whose listener reports onSuccess(null) or onFailure and closes with onPostExecute.
 * One shared instance is handed out by getInstance.
 */
package com.dorletec.konamoney.screen.remittance.repository;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import com.dorletec.konaprepaysdk.model.data.GiftPointSendData;

import kr.co.renvenix.networklibrary.NetworkChecker;

public class RemittancePointDataRepository implements BaseDataSource {
  public static RemittancePointDataRepository instance;

  /**
   * Creates the instance on the first call and returns the same object afterwards.
   */
  public static RemittancePointDataRepository getInstance() {
    if (instance == null) {
      instance = new RemittancePointDataRepository();
    }
    return instance;
  }

  public void sendGiftPoint(Activity activity, String receiverName, String receiverPhone, long requestAmount, final BaseDataCallback callback) {

    // Without a connection the callback gets only onNetworkConnectionError, with no onPreExecute
    // or onPostExecute around it.
    if (!NetworkChecker.isNetworkConnected(activity)) {
      callback.onNetworkConnectionError();
      return;
    }

    callback.onPreExecute();

    GiftPointSendData data = new GiftPointSendData();
    data.setReceiverName(receiverName);
    data.setReceiverPhone(receiverPhone);
    // The policy id is fixed here, so callers supply only the receiver and the amount.
    data.setPolicyId("000140000000000");

    // The third argument is passed as null, and onInternal reports are ignored, so only onSuccess
    // and onFailure reach the callback.
    KonaPrePay.getInstance().getGift().sendGiftPoint(data, requestAmount, null, new OnTaskFinishWithIntlListener() {

      @Override
      public void onSuccess() {
        callback.onSuccess(null);
        callback.onPostExecute();
      }

      @Override
      public void onFailure(String code, String message) {
        // If the maintenance check returns true, the failure stops here without onFailure or
        // onPostExecute on the callback.
        if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
          return;
        }
        
        callback.onFailure(code, message);
        callback.onPostExecute();
      }

      @Override
      public void onInternal(String code, String message) {
      }
    });
  }

  public void rejectGiftPoint2(Activity activity, GiftMoneyData data, final BaseDataCallback callback) {

    if (!NetworkChecker.isNetworkConnected(activity)) {
      callback.onNetworkConnectionError();
      return;
    }

    callback.onPreExecute();

    // Follows the same flow as sendGiftPoint, but the SDK takes the GiftMoneyData item as given
    // and its listener has no onInternal.
    KonaPrePay.getInstance().getGift().rejectGiftPoint(data, new OnTaskFinishListener() {

      @Override
      public void onSuccess() {
        callback.onSuccess(null);
        callback.onPostExecute();
      }

      @Override
      public void onFailure(String code, String message) {
        if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
          return;
        }
        
        callback.onFailure(code, message);
        callback.onPostExecute();
      }
    });
  }

  public void cancelGiftPoint2(Activity activity, GiftMoneyData data, final BaseDataCallback callback) {

    if (!NetworkChecker.isNetworkConnected(activity)) {
      callback.onNetworkConnectionError();
      return;
    }

    callback.onPreExecute();

    KonaPrePay.getInstance().getGift().cancelGiftPoint(data, new OnTaskFinishListener() {

      @Override
      public void onSuccess() {
        callback.onSuccess(null);
        callback.onPostExecute();
      }

      @Override
      public void onFailure(String code, String message) {
        if (KonaNetworkUtil.handleMaintenanceError(activity, code, message)) {
          return;
        }
        
        callback.onFailure(code, message);
        callback.onPostExecute();
      }
    });
  }

  @Override
  public void clearData() {

  }
}

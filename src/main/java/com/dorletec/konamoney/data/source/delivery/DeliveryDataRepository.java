/*
 * Fetches delivery staff info through the prepay SDK for a BaseDataCallback and keeps a selected
 * merchant card, both on a lazily created static instance. The staff call checks connectivity and
 * calls onPreExecute, then calls onPostExecute before handing over the result or failure.
 */
package com.dorletec.konamoney.data.source.delivery;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.LopStaffInfoData;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryStaffInfoListener;

import kr.co.renvenix.networklibrary.NetworkChecker;

public class DeliveryDataRepository implements DeliveryDataSource {

    private static DeliveryDataRepository sInstance;

    /**
     * Held only in this instance, so destroyInstance or clearMock drops the selection; null until
     * set.
     */
    private MerchantAvailableCardData selectedCardData = null;

    public static DeliveryDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new DeliveryDataRepository();
        }
        return sInstance;
    }

    //region For testing only
    public static DeliveryDataRepository setMock(DeliveryDataRepository mock) {
        sInstance = mock;
        return sInstance;
    }

    public static void clearMock() {
        sInstance = null;
    }
    //endregion

    public static void destroyInstance() {
        sInstance = null;
    }

    @Override
    public void getDeliveryStaffInfo(final Activity activity, final BaseDataCallback callback) {
        // Connectivity is checked on the activity; without it only onNetworkConnectionError fires.
        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();
        KonaPrePay.getInstance().getDelivery().getDeliveryStaffInfo(new OnDeliveryStaffInfoListener() {
            @Override
            public void onSuccess(LopStaffInfoData lopStaffInfoData) {
                // onPostExecute runs before onSuccess here, the reverse of the bank repository's
                // order, so end-of-load work happens before the data arrives.
                callback.onPostExecute();
                callback.onSuccess(lopStaffInfoData);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // If handleMaintenanceError returns true, neither onPostExecute nor onFailure is
                // called.
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                    return;
                }
                callback.onPostExecute();
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void setSelectedCardData(MerchantAvailableCardData cardData) {
        selectedCardData = cardData;
    }

    @Override
    public MerchantAvailableCardData getSelectedCardData() {
        return selectedCardData;
    }

    @Override
    public void clearData() {

    }
}

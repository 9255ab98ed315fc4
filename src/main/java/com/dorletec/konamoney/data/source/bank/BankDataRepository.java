/*
 * Fetches the registered refund bank account through the prepay SDK and reports it to a
 * BaseDataCallback, served from a lazily created static instance. Each call checks connectivity,
 * calls onPreExecute, then hands the SDK result to onSuccess or onFailure, each followed by
 * onPostExecute.
 */
package com.dorletec.konamoney.data.source.bank;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import com.dorletec.konaprepaysdk.presenter.refund.OnRetrieveAccountListener;

import kr.co.renvenix.networklibrary.NetworkChecker;

public class BankDataRepository implements BankRemoteDataSource {

    private static BankDataRepository sInstance;

    public static BankDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new BankDataRepository();
        }
        return sInstance;
    }

    //region For testing only
    public static BankDataRepository setMock(BankDataRepository mock) {
        // Later getInstance calls return this object until clearMock or destroyInstance sets the
        // field to null.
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
    public void getRefundBankAccount(final Activity activity, final BaseDataCallback callback) {
        // Connectivity is checked with the application context, not the activity; without a
        // connection only onNetworkConnectionError fires, with no start or end hook.
        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();
        KonaPrePay.getInstance().getRefund().getBankAccount(new OnRetrieveAccountListener() {
            @Override
            public void onSuccess(RegisteredAccountData registeredAccountData) {
                callback.onSuccess(registeredAccountData);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // When handleMaintenanceError returns true, the callback gets neither onFailure
                // nor onPostExecute.
                if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage))
                    return;
                callback.onFailure(errorCode, errorMessage);
                callback.onPostExecute();
            }
        });
    }
}

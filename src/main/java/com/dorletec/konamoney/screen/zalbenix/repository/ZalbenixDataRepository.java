/*
 * Builds a payment transaction from string amounts and asks the KonaPrePay SDK for mobile-purchase
 * transaction data for a card, reporting through a BaseDataCallback. After the connectivity check,
 * the callback gets onPreExecute, then either onSuccess or onFailure, followed by onPostExecute. A
 * maintenance error handled by KonaNetworkUtil ends the call with neither onFailure nor
 * onPostExecute.
 */
package com.dorletec.konamoney.screen.zalbenix.repository;

import android.app.Activity;
import android.text.TextUtils;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixBaseInfo;
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixConfig;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionData;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;
import com.dorletec.konaprepaysdk.presenter.transaction.OnKonaPaymentTxDataListener;

import kr.co.renvenix.networklibrary.NetworkChecker;

public class ZalbenixDataRepository implements ZalbenixBaseInfo {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ZalbenixDataRepository instance;

    public static ZalbenixDataRepository getInstance() {
        if (instance == null) {
            instance = new ZalbenixDataRepository();
        }

        return instance;
    }

    public void requestTransaction(final Activity activity, String totalAmount, String vat,
                                   MerchantAvailableCardData card, final BaseDataCallback callback) {
        // The offline path returns before onPreExecute, so no onPostExecute follows it.
        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }
        callback.onPreExecute();

        final KonaPGTransactionData txData = new KonaPGTransactionData();
        txData.setMerchantId(ZalbenixConfig.merchantId);
        try {
            // For example, "1500.50" becomes 1500.5, while "abc" reports failure code "00_0000"
            // with the bad text.
            txData.setTotalAmount(Double.parseDouble(totalAmount));
        } catch (NumberFormatException e) {
            callback.onFailure("00_0000", "NumberFormatException, totalAmount: " + totalAmount);
            callback.onPostExecute();
            return;
        }

        // TextUtils.isEmpty also treats null as empty, so a missing VAT becomes 0.
        if (TextUtils.isEmpty(vat)) {
            txData.setVat(0L);
        } else {
            try {
                // The cast truncates toward zero, so a VAT of "99.9" is sent as 99.
                txData.setVat((long) Double.parseDouble(vat));
            } catch (NumberFormatException e) {
                callback.onFailure("00_0000", "NumberFormatException, vat: " + vat);
                callback.onPostExecute();
                return;
            }
        }
        KonaPrePay.getInstance().getTransaction().getTxDataForMobilePurchaseKonaPG(txData, card.getCardId(), new OnKonaPaymentTxDataListener() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
                callback.onPostExecute();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // When the maintenance handler returns true, it has taken over the error and the
                // callback hears nothing more.
                if (!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                    callback.onFailure(errorCode, errorMessage);
                    callback.onPostExecute();
                }
            }
        });
    }
}

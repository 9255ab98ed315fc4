/*
 * Loads paged merchant lists for a brand or a product from the app's network layer and forwards
 * them to a BaseDataCallback, from a lazily created static singleton. Both requests report offline
 * state only through onNetworkConnectionError; otherwise they call onPreExecute and pass a
 * listener that unwraps the MerchantListDataRoot. A nonzero header result code becomes onFailure,
 * zero passes the inner data to onSuccess, and onPostExecute is relayed from the network layer. No
 * data is cached, so clearData does nothing.
 */
package com.dorletec.konamoney.data.source.main;

import android.app.Activity;

import com.dorletec.konamoney.data.jackson.MerchantListDataRoot;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

/**
 * 가맹점 관련 데이터 레퍼지토리
 */

public class MerchantDataRepository implements MerchantDataSource {
    private static MerchantDataRepository sInstance;

    public static MerchantDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new MerchantDataRepository();
        }
        return sInstance;
    }

    // todo : Mocking을 위해 인스턴스 클리어 및 변경자 (테스트용)
    public static void clearMock() {
        sInstance = null;
    }

    public static MerchantDataRepository setMock(MerchantDataRepository mock) {
        sInstance = mock;
        return sInstance;
    }

    public static void destroyInstance() {
        sInstance = null;
    }

    @Override
    public void clearData() {
    }

    @Override
    public void getBrandMerchant(final Activity act, String brandID, int pageNo, final BaseDataCallback cb) {
        if (!NetworkChecker.isConnected(act)) {
            cb.onNetworkConnectionError();
            return;
        }

        // The listener also relays onPreExecute, so cb may receive it twice if the network layer
        // fires it.
        cb.onPreExecute();

        KonaNetworkUtil.getInstance().getBrandSubMerchants(brandID, pageNo, new BaseNetworkListener(act) {
            @Override
            public void onPreExecute() {
                cb.onPreExecute();
            }

            @Override
            public void onSuccess(Object response) {
                MerchantListDataRoot data = (MerchantListDataRoot)response;
                // A null response produces neither onSuccess nor onFailure; only the relayed
                // onPostExecute, if fired, reaches cb.
                if (data != null) {
                    // The header is expected to be present; a result code of, say, 7 reaches cb as
                    // onFailure("7", message), and only 0 counts as success.
                    if (data.getHeader().getResultCode() != 0 ) {
                        cb.onFailure (String.valueOf(data.getHeader().getResultCode()), data.getHeader().getResultMessage());
                    } else {
                        cb.onSuccess(data.getData());
                    }
                }
            }

            @Override
            public void onFailure(PromptError error) {
                cb.onFailure(Integer.toString(error.getStatusCode()), error.getMessage());
            }

            @Override
            public void onPostExecute() {
                cb.onPostExecute();
            }
        });
    }

    /**
     * Same flow as getBrandMerchant, keyed by product ID and using getProductMerchants.
     */
    @Override
    public void getProductMerchant(final Activity act, String productID, int pageNo, final BaseDataCallback cb) {
        if (!NetworkChecker.isConnected(act)) {
            cb.onNetworkConnectionError();
            return;
        }

        cb.onPreExecute();

        KonaNetworkUtil.getInstance().getProductMerchants(productID, pageNo, new BaseNetworkListener(act) {
            @Override
            public void onPreExecute() {
                cb.onPreExecute();
            }

            @Override
            public void onSuccess(Object response) {
                // Unchecked cast: any other response type throws ClassCastException.
                MerchantListDataRoot data = (MerchantListDataRoot)response;
                if (data != null) {
                    if (data.getHeader().getResultCode() != 0 ) {
                        cb.onFailure (String.valueOf(data.getHeader().getResultCode()), data.getHeader().getResultMessage());
                    } else {
                        cb.onSuccess(data.getData());
                    }
                }
            }

            @Override
            public void onFailure(PromptError error) {
                cb.onFailure(Integer.toString(error.getStatusCode()), error.getMessage());
            }

            @Override
            public void onPostExecute() {
                cb.onPostExecute();
            }
        });
    }
}

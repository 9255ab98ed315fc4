/*
 * Loads a brand's detail and requests a share link for a target through KonaNetworkUtil, turning
 * each response into BaseDataCallback calls, served from a lazily created static instance. Both
 * requests check connectivity first, then let the activity-bound BaseNetworkListener drive
 * onPreExecute and onPostExecute. A header result code other than 0 counts as a failure even when
 * the transport succeeded.
 */
package com.dorletec.konamoney.data.source.brand;

import android.app.Activity;

import com.dorletec.konamoney.data.jackson.BaseRoot;
import com.dorletec.konamoney.data.jackson.BrandDataRoot;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

public class BrandDataRepository implements BrandRemoteDataSource {

    private static BrandDataRepository sInstance;

    public static BrandDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new BrandDataRepository();
        }
        return sInstance;
    }

    //region For testing only
    public static BrandDataRepository setMock(BrandDataRepository mock) {
        // Later getInstance calls return this object until clearMock or destroyInstance clears the
        // field and a new one is built.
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
    public void getBrandData(final Activity activity, String brandId, final BaseDataCallback callback) {
        // Without a connection only onNetworkConnectionError fires; no start or end hook is
        // called.
        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        KonaNetworkUtil.getInstance().getBrandDetail(brandId, new BaseNetworkListener(activity) {
            @Override
            public void onSuccess(Object response) {
                BaseRoot brandDataRoot = (BrandDataRoot)response;
                // A nonzero result code goes to onFailure as a string with the header message, so
                // code 3 becomes "3"; only code 0 reaches onSuccess, which receives the whole root
                // object.
                if (brandDataRoot.getHeader().getResultCode() != 0) {
                    callback.onFailure(String.valueOf(brandDataRoot.getHeader().getResultCode()), brandDataRoot.getHeader().getResultMessage());
                } else {
                    callback.onSuccess(brandDataRoot);
                }
            }

            @Override
            public void onPreExecute() {
                // The listener's start and end hooks are relayed as they come, so their timing
                // follows BaseNetworkListener.
                callback.onPreExecute();
            }

            @Override
            public void onPostExecute() {
                callback.onPostExecute();
            }

            @Override
            public void onFailure(PromptError error) {
                // Transport errors report the PromptError status code as a string together with
                // its message.
                callback.onFailure(Integer.toString(error.getStatusCode()), error.getMessage());
            }
        });
    }

    @Override
    public void getShareLink(final Activity activity, final String targetId, final BaseDataCallback callback) {
        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        KonaNetworkUtil.getInstance().requestBrandLink(targetId, new BaseNetworkListener(activity) {
            @Override
            public void onSuccess(Object response) {
                BaseRoot baseRoot = (BaseRoot)response;
                if (baseRoot.getHeader().getResultCode() != 0) {
                    callback.onFailure(String.valueOf(baseRoot.getHeader().getResultCode()), baseRoot.getHeader().getResultMessage());
                } else {
                    // The raw response object is passed on, the same object that was just read as
                    // a BaseRoot.
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onPreExecute() {
                callback.onPreExecute();
            }

            @Override
            public void onPostExecute() {
                callback.onPostExecute();
            }

            @Override
            public void onFailure(PromptError error) {
                callback.onFailure(Integer.toString(error.getStatusCode()), error.getMessage());
            }
        });
    }

    @Override
    public void clearData() {

    }
}

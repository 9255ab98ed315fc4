/*
 * Loads the urgent notice from the server and turns the reply into success or failure on a
 * BaseDataCallback, with a null check on the callback before each use. A reply whose header result
 * code is nonzero is reported as a failure carrying that code and message. A result code of zero
 * passes the whole UrgentNoticeDataRoot on. The shared instance is created on first use, can be
 * replaced through setMock, and is cleared by clearMock or destroyInstance.
 */
package com.dorletec.konamoney.data.source.popup;

import android.app.Activity;

import com.dorletec.konamoney.data.jackson.UrgentNoticeDataRoot;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

public class PopupDataRepository implements PopupRemoteDataSource {

    /**
     * Code sent to onFailure when the listener reports a failure with no PromptError at all; the
     * message is then an empty string.
     */
    public static String JSON_PARSE_ERR_CODE = "JSON_PARSE_ERR_CODE";

    private static PopupDataRepository sInstance;

    public static void clearMock() {
        sInstance = null;
    }

    public static PopupDataRepository setMock(PopupDataRepository popupDataRepository) {
        sInstance = popupDataRepository;
        return sInstance;
    }

    public static void destroyInstance() {
        sInstance = null;
    }

    public static PopupDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new PopupDataRepository();
        }

        return sInstance;
    }


    @Override
    public void getUrgentNotice(Activity activity, BaseDataCallback callback) {
        // Every use of the callback below is null-checked, so a caller may pass null to send the
        // request without handling its result.
        if (NetworkChecker.isConnected(activity)) {
            KonaNetworkUtil.getInstance().getUrgentNotice(new BaseNetworkListener(activity) {
                @Override
                public void onPreExecute() {
                    if (callback != null) {
                        callback.onPreExecute();
                    }
                }

                @Override
                public void onPostExecute() {
                    if (callback != null) {
                        callback.onPostExecute();
                    }
                }

                @Override
                public void onFailure(PromptError error) {
                    if (callback != null) {
                        if (error == null) {
                            callback.onFailure(JSON_PARSE_ERR_CODE, "");
                        } else {
                            callback.onFailure(Integer.toString(error.getStatusCode()), error.getMessage());
                        }
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    UrgentNoticeDataRoot root = (UrgentNoticeDataRoot) object;
                    if (root != null) {
                        // A header result code of 0 means success; any other, for example 7, goes
                        // to onFailure as "7" with the server's message.
                        if (root.getHeader().getResultCode() != 0) {
                            if (callback != null) {
                                callback.onFailure(String.valueOf(root.getHeader().getResultCode()), root.getHeader().getResultMessage());
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(root);
                            }
                        }
                    } else {
                        // A null reply is still delivered as success, with null as the value, so
                        // callers must handle that case.
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onNetworkConnectionError();
            }
        }
    }

    /**
     * Holds no cached data, so there is nothing to clear.
     */
    @Override
    public void clearData() {

    }
}

/*
 * Delivers EDM certification outcomes to an OnLoanProcessStepDataListener on the Android main
 * thread, reaching the main looper through the context held by KonaPrePayManager.
 * EdmCertificationCallback calls reportFailure or deliverSuccess from the OkHttp callback thread.
 * Each of these methods wraps the listener call in a Runnable posted to a new Handler, so the
 * listener runs on the main thread rather than the network thread.
 */
package com.dorletec.konaprepaysdk.presenter.acuon.file;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.model.data.LoanProcessStepData;
import com.dorletec.konaprepaysdk.presenter.acuon.OnLoanProcessStepDataListener;

import okhttp3.MediaType;

public class EdmCertificationFactory {

    public static final MediaType pngMediaType = MediaType.parse("image/png");
    public static int lastStatus = -1;
    /**
     * Log tag read by EdmCertificationCallback, set to the simple class name in the constructor.
     */
    public String tag;

    public static class InnerEdmCertificationFactory {
        private final static EdmCertificationFactory INSTANCE = new EdmCertificationFactory();

        private InnerEdmCertificationFactory() {
        }
    }

    public EdmCertificationFactory() {
        tag = EdmCertificationFactory.class.getSimpleName();
    }





    public final void reportFailure(final String errorCode, final String errorMessage, OnLoanProcessStepDataListener callback) {
        Context context = KonaPrePayManager.getInstance().getContext();
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    public final void deliverSuccess(final String json, OnLoanProcessStepDataListener callback) {
        Context context = KonaPrePayManager.getInstance().getContext();
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The JSON is parsed on the main thread. Any parse exception is swallowed, and a
                // null result (for example from an empty string) is replaced by a default
                // LoanProcessStepData, so onSuccess always receives a non-null object.
                LoanProcessStepData certificationResponse = null;
                try {
                    certificationResponse = new Gson().fromJson(json, LoanProcessStepData.class);
                } catch (Exception ex) {
                }
                if (certificationResponse == null) {
                    certificationResponse = new LoanProcessStepData();
                }
                callback.onSuccess(certificationResponse);

            }
        });
    }

}

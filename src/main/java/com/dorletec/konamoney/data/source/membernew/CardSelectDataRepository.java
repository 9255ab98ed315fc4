/*
 * Fetches a page of selectable welcome cards from the server through KonaNetworkUtil and passes
 * each stage of the request on to a BaseDataCallback. getInstance builds one shared instance on
 * first use. setMock swaps in a substitute, and clearMock or destroyInstance drop it so that the
 * next getInstance call creates a fresh one.
 */
package com.dorletec.konamoney.data.source.membernew;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

public class CardSelectDataRepository implements CardSelectDataSource {

    /**
     * Shared instance returned by getInstance; it is null until first requested or after it is
     * cleared.
     */
    private static CardSelectDataRepository sInstance;

    public static void clearMock() {
        sInstance = null;
    }

    public static CardSelectDataRepository setMock(CardSelectDataRepository cardSelectDataRepository) {
        sInstance = cardSelectDataRepository;
        return sInstance;
    }

    public static void destroyInstance() {
        sInstance = null;
    }

    public static CardSelectDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new CardSelectDataRepository();
        }

        return sInstance;
    }

    @Override
    public void getSelectCardList(Activity activity, String category, int page, BaseDataCallback callback) {
        // With no connection the callback gets only onNetworkConnectionError, and no request is
        // made.
        if (!NetworkChecker.isConnected(activity)) {
            callback.onNetworkConnectionError();
            return;
        }

        callback.onPreExecute();
        // The page size is fixed at 100 items; only the category and page change from call to
        // call.
        KonaNetworkUtil.getInstance().getWelcomeCards(category, page, 100, new BaseNetworkListener(activity) {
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
                // The numeric status code becomes a decimal string, so 404 reaches the callback as
                // "404" together with the error message.
                callback.onFailure(Integer.toString(error.getStatusCode()),
                        error.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                callback.onSuccess(object);
            }
        });
    }
}

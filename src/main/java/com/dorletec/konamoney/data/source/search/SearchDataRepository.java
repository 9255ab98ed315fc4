/*
 * Process-wide singleton that runs address, brand and product searches over the network and relays
 * each request's lifecycle to a BaseDataCallback. Each search first checks connectivity. With no
 * connection it calls only onNetworkConnectionError and sends nothing. Otherwise it hands the
 * query to KonaNetworkUtil with a listener that forwards onPreExecute, onSuccess, onFailure and
 * onPostExecute unchanged, except that a PromptError is flattened into its status code as a
 * decimal string plus its message. setMock can replace the shared instance, and clearMock or
 * destroyInstance can drop it, after which getInstance builds a fresh one.
 */
package com.dorletec.konamoney.data.source.search;

import android.app.Activity;
import android.content.Context;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import kr.co.renvenix.networklibrary.NetworkCallback;
import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

public class SearchDataRepository implements SearchRemoteDataSource
{
    /**
     * Held statically, so every getInstance caller shares the same repository until it is cleared
     * or replaced.
     */
    private static SearchDataRepository sInstance;

    /**
     * Page length sent with brand and product searches; address searches take their size from the
     * caller instead.
     */
    private final int PAGE_SIZE = 20;

    /**
     * Same effect as destroyInstance: the next getInstance call creates a new repository, unless
     * setMock installs one first.
     */
    public static void clearMock()
    {
        sInstance = null;
    }

    public static void destroyInstance()
    {
        sInstance = null;
    }

    /**
     * Creates the repository on first use and returns that same object on every later call.
     */
    public static SearchDataRepository getInstance()
    {
        if (sInstance == null) {
            sInstance = new SearchDataRepository();
        }
        return sInstance;
    }

    /**
     * Installs the given object as the shared instance, so later getInstance calls return it;
     * passing null has the same effect as clearMock.
     */
    public static SearchDataRepository setMock(SearchDataRepository mock)
    {
        sInstance = mock;
        return sInstance;
    }

    /**
     * Empty: the repository keeps no search results, so there is nothing to reset.
     */
    @Override
    public void clearData()
    {

    }

    @Override
    public void searchAddress(Context context, int offset, int size, String keyword
            , String nationCode, BaseDataCallback callback)
    {
        // Connectivity is checked with the caller's Context before anything is sent; the offline
        // branch skips onPreExecute and onPostExecute as well.
        if (NetworkChecker.isNetworkConnected(context))
        {
            // offset and size are passed through unchanged, so the caller decides paging for
            // address searches.
            KonaNetworkUtil.getInstance().searchAddress(offset, size
                    , keyword, nationCode, new NetworkCallback() {
                        @Override
                        public void onPreExecute() {
                            callback.onPreExecute();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            callback.onSuccess(o);
                        }

                        @Override
                        public void onFailure(PromptError promptError) {
                            // The status code becomes the error-code string; for example, status
                            // 404 is reported as "404" together with the error's message.
                            callback.onFailure(Integer.toString(promptError.getStatusCode()), promptError.getMessage());
                        }

                        @Override
                        public void onPostExecute() {
                            callback.onPostExecute();
                        }
                    });
        }
        else
        {
            callback.onNetworkConnectionError();
        }
    }

    @Override
    public void searchBrands(Activity activity, String keyword, int seq
            , BaseDataCallback callback)
    {
        if (NetworkChecker.isNetworkConnected(activity))
        {
            // Unlike searchAddress, the listener is a BaseNetworkListener bound to the Activity,
            // and the fixed PAGE_SIZE of 20 takes the place of a caller-chosen size next to seq.
            KonaNetworkUtil.getInstance().searchBrands(keyword, seq
                    , PAGE_SIZE, new BaseNetworkListener(activity) {
                        @Override
                        public void onPreExecute() {
                            callback.onPreExecute();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            callback.onSuccess(o);
                        }

                        @Override
                        public void onFailure(PromptError promptError) {
                            callback.onFailure(Integer.toString(promptError.getStatusCode()), promptError.getMessage());
                        }

                        @Override
                        public void onPostExecute() {
                            callback.onPostExecute();
                        }
                    });
        }
        else
        {
            callback.onNetworkConnectionError();
        }
    }

    @Override
    public void searchProducts(Activity activity, String keyword, int seq
            , BaseDataCallback callback)
    {
        if (NetworkChecker.isNetworkConnected(activity))
        {
            // Same flow as searchBrands; only the KonaNetworkUtil request differs.
            KonaNetworkUtil.getInstance().searchProducts(keyword, seq
                    , PAGE_SIZE, new BaseNetworkListener(activity) {
                        @Override
                        public void onPreExecute() {
                            callback.onPreExecute();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            callback.onSuccess(o);
                        }

                        @Override
                        public void onFailure(PromptError promptError) {
                            callback.onFailure(Integer.toString(promptError.getStatusCode()), promptError.getMessage());
                        }

                        @Override
                        public void onPostExecute() {
                            callback.onPostExecute();
                        }
                    });
        }
        else
        {
            callback.onNetworkConnectionError();
        }
    }
}

/*
 * Wraps one product-stipulation request to ProductDataRepository as an RxJava Observable. On
 * subscribe, a Listener is given to the observer as its Disposable and then passed to the
 * repository as the data callback. Results come back through the Listener, which forwards a
 * success as onNext and a failure as onError; only these two signals are sent. Disposing only sets
 * a flag that mutes later callbacks; it does not stop the request.
 */
package com.dorletec.konamoney.observable.policy;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.product.ProductDataRepository;

import service.error.ServiceException;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;

import io.reactivex.disposables.Disposable;

public final class ProductStipulationObServer extends Observable<Object>
{
    public Activity        activity;
    public String productCode;

    public ProductStipulationObServer(Activity activity, String productCode)
    {
        this.activity = activity;
        this.productCode = productCode;
    }

    @Override
    public void subscribeActual(Observer observer)
    {
        Listener listener = new Listener(observer);
        // onSubscribe comes first so the observer can dispose before any result or error arrives.
        observer.onSubscribe(listener);
        if(!NetworkChecker.isConnected(KonaApplication.getContext())){
            // Without a connection the repository is never called and the error goes out at once.
            observer.onError(new ServiceException("30_1002", ""));
        }else{
            ProductDataRepository dataRepository = ProductDataRepository.getInstance();
            dataRepository.getProductStipulation(activity, productCode, listener);
        }
    }

    public final class Listener implements BaseDataCallback, Disposable
    {
        /**
         * Set by dispose and checked before each forward, so callbacks that arrive after disposal
         * are dropped.
         */
        private boolean isDisposed = false;
        private final Observer observer;

        private Listener(Observer observer)
        {
            this.observer = observer;
        }

        @Override
        public void dispose()
        {
            isDisposed = true;
        }

        @Override
        public boolean isDisposed()
        {
            return isDisposed;
        }

        @Override
        public void onNetworkConnectionError()
        {

        }

        @Override
        public void onPostExecute()
        {

        }

        @Override
        public void onPreExecute()
        {

        }

        @Override
        public void onFailure(String code, String message)
        {
            if (!isDisposed())
            {
                observer.onError(new ServiceException(code, message));
            }
        }

        @Override
        public void onSuccess(Object object)
        {
            if (!isDisposed())
            {
                observer.onNext(object);
            }
        }
    }
}

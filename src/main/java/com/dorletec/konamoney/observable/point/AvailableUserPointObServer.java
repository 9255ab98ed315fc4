/*
 * Holds an abstract RxJava Observable base for the available-points lookup; subscribeActual is
 * left to a subclass. Its Listener forwards OnAvailablePointListener results to the observer until
 * it is disposed.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konaprepaysdk.model.data.AvailablePointData;
import com.dorletec.konaprepaysdk.presenter.point.OnAvailablePointListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

/***
 * 이용가능포인트 조회 옵저버
 ***/
public abstract class AvailableUserPointObServer extends Observable<AvailablePointData> {
    /**
     * The constructor is private, so a Listener can only be created from inside this class.
     */
    public final class Listener implements OnAvailablePointListener, Disposable {
        private final Observer<? super AvailablePointData> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super AvailablePointData> observer) {
            this.observer = observer;
        }

        /**
         * The SDK's error code and message are kept unchanged inside the ServiceException.
         */
        @Override public void onFailure(String errCode, String errMsg) {
            if (!isDisposed()) observer.onError(new ServiceException(errCode, errMsg));
        }

        @Override public void onSuccess(AvailablePointData availablePointData) {
            // The SDK's AvailablePointData object is emitted as it is, without a null check or any
            // conversion.
            if (!isDisposed())
                observer.onNext(availablePointData);
        }


        @Override public void dispose() { isDisposed = true; }

        @Override public boolean isDisposed() { return isDisposed; }
    }
}

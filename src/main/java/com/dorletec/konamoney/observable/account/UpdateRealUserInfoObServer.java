/*
 * Abstract Observable that supplies only an inner Listener, which turns an SDK task result into Rx
 * signals. Success emits an empty string and failure emits a ServiceException, and both are
 * suppressed once disposed. A concrete subclass must implement subscribeActual and hand this
 * Listener to the task.
 */
package com.dorletec.konamoney.observable.account;

import app.core.AbstractDisposable;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import service.error.ServiceException;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Observable 생성 해당하는 이벤트의 Observable 는 단독 서비스를 지원한다.
 *
 */

public abstract class UpdateRealUserInfoObServer extends Observable {


    public final class Listener extends AbstractDisposable implements OnTaskFinishListener {

        private final Observer observer;

        private boolean isDisposed = false;


        public Listener(Observer observer) {
            this.observer = observer;
        }


        @Override
        public void onSuccess() {
            if (!isDisposed())
                observer.onNext("");
        }

        @Override
        public void onFailure(String reason, String failMessage) {
            if (!isDisposed()) {
                observer.onError(new ServiceException(reason, failMessage));
            }
        }
    }
}

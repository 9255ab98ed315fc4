/*
 * Wraps one benefit-detail network request in an RxJava Observable. Each subscription builds a
 * Listener, hands it to the observer as its Disposable, and then either fails at once when the
 * device is offline or passes the stored benefit id and the Listener to KonaNetworkUtil. The
 * Listener turns the response into one onNext or one onError. After dispose it drops later
 * callbacks silently, so the subscriber sees nothing more.
 */
package com.dorletec.konamoney.observable.benefit;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.jackson.BenefitDetailRoot;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class BenefitDetailObServer extends Observable<BenefitDetailRoot.BenefitDetailData> {

    public Activity activity;
    public String benefitId;

    public BenefitDetailObServer(Activity activity, String benefitId) {
        this.activity = activity;
        this.benefitId = benefitId;
    }

    @Override
    public void subscribeActual(Observer<? super BenefitDetailRoot.BenefitDetailData> observer) {
        // onSubscribe must come before any onNext or onError, so the Listener is created and
        // handed over first. Disposing it only raises the flag that onSuccess and onFailure check.
        BenefitDetailObServer.Listener listener = new BenefitDetailObServer.Listener(observer);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            // Offline case: the observer gets the fixed code "30_1002" with an empty message, and
            // no request is sent.
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            KonaNetworkUtil.getInstance().getBenefitDetail(benefitId, listener);
        }

    }

    public final class Listener
            extends BaseNetworkListener implements Disposable {
        private final Observer observer;
        private boolean isDisposed = false;

        private Listener(Observer observer2) {
            // The base listener is built with the Activity captured by the outer instance when it
            // was constructed.
            super(BenefitDetailObServer.this.activity);
            this.observer = observer2;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onPostExecute() {

        }

        @Override
        public void onSuccess(Object data) {
            // A disposed Listener ignores the response entirely, so neither onNext nor onError
            // reaches the observer.
            if (!this.isDisposed()) {
                BenefitDetailRoot detailRoot = (BenefitDetailRoot) data;

                // Any nonzero header result code becomes an error carrying that code as text and
                // the server's message. Only code 0 with a data body lets the data through.
                if (detailRoot.getHeader().getResultCode() != 0 || detailRoot.getData() == null) {
                    // Example: header code 0 with a null data body still errors, giving code text
                    // "0" and the server's message. Header code 3 gives "3" whatever the body
                    // holds.
                    Exception exception = new ServiceException(String.valueOf(detailRoot.getHeader().getResultCode()),
                            detailRoot.getHeader().getResultMessage());
                    observer.onError(exception);
                } else {
                    BenefitDetailRoot.BenefitDetailData benefitDetailData = detailRoot.getData();
                    observer.onNext(benefitDetailData);
                }
            }
        }

        @Override
        public void onFailure(PromptError error) {
            if (!this.isDisposed()) {
                // The int status code becomes its decimal text, so 500 turns into "500", paired
                // with the error's message.
                this.observer.onError(new ServiceException(Integer.toString(error.getStatusCode()), error.getMessage()));
            }
        }

        @Override
        public void dispose() {
            this.isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.isDisposed;
        }
    }
}

/*
 * Fetches the cash note text for a card ID and emits it as a single String through an RxJava
 * Observable. Each subscription creates a Listener, passes it to onSubscribe, and then either
 * fails when offline or calls KonaNetworkUtil.getCardCashNote with the Listener. The Listener
 * collapses any missing part of the reply into an empty string, so on success the subscriber
 * always gets a String.
 */
package com.dorletec.konamoney.observable.point;

import android.app.Activity;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.jackson.CardCashNoteDataRoot;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class CardCashNoteObServer extends Observable<String> {
    public Activity activity;
    public String cardId;

    /**
     * The activity becomes the Listener's BaseNetworkListener argument, and cardId is the only
     * request parameter.
     */
    public CardCashNoteObServer(Activity activity, String cardId) {
        this.activity = activity;
        this.cardId = cardId;
    }

    @Override public void subscribeActual(Observer<? super String> observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        // Without a network, the observer receives ServiceException("30_1002", "") and no request
        // is sent.
        if(!NetworkChecker.isNetworkConnected(KonaApplication.getContext())){
            observer.onError(new ServiceException("30_1002", ""));
        }else {
            // The Listener is the callback for both the success and the failure path.
            KonaNetworkUtil.getInstance().getCardCashNote(cardId, listener);
        }
    }

    public final class Listener extends BaseNetworkListener implements Disposable {
        private final Observer<? super String> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super String> observer) {
            super(activity);
            this.observer = observer;
        }

        @Override public void onPreExecute() {
        }

        @Override public void onPostExecute() {
        }

        /**
         * Unlike the other network listeners here, this one reads no header result code; any
         * non-null response is cast and its data is read.
         */
        @Override public void onSuccess(Object response) {
            if (!isDisposed())
            {
                // There are three empty cases: a null response, null data, or a null note. Each
                // one emits "" instead of failing.
                if (response != null)
                {
                    CardCashNoteDataRoot   cardCashNoteDataRoot = (CardCashNoteDataRoot) response;
                    CardCashNoteDataRoot.CardCashData cardCashData = cardCashNoteDataRoot.getData();
                    // The note is emitted only when both data and note are non-null; for example,
                    // data holding note "abc" emits "abc".
                    if(cardCashData != null && cardCashData.getNote() != null)
                        observer.onNext(cardCashData.getNote());
                    else
                        observer.onNext("");
                }else
                    observer.onNext("");
            }
        }

        @Override public void onFailure(PromptError error) {
            // The library status code becomes the string code of the ServiceException, paired with
            // the error message.
            if (!isDisposed()) observer.onError(new ServiceException(Integer.toString(error.getStatusCode()), error.getMessage()));
        }

        /**
         * dispose only sets the flag; a request already in flight still finishes, but its result
         * is ignored.
         */
        @Override public void dispose() { isDisposed = true; }

        @Override public boolean isDisposed() { return isDisposed; }
    }
}

/*
 * Adapts the prepay SDK's affiliate point history inquiry to an RxJava Observable. Each
 * subscription builds a fresh Listener and gives it to the observer as the Disposable. It then
 * either signals an offline ServiceException at once or hands the stored request and the listener
 * to the SDK. The SDK answers through the listener, which forwards a page of history as one
 * PageInfoData item or a failure as onError, unless the observer has disposed first. No path here
 * calls onComplete.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryReqData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointHistoryListListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;
import io.reactivex.disposables.Disposable;

public final class GetAllianceTransactionLogData extends Observable {
    /**
     * Read at each subscribe, so changing this public field changes what later subscriptions send
     * to the SDK.
     */
    public AffiliatePointHistoryReqData request;

    public GetAllianceTransactionLogData(AffiliatePointHistoryReqData request) {
        this.request = request;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer, null);
        // The Disposable is handed over before any request so the observer can cancel. It also has
        // to come before the offline onError, because Rx expects onSubscribe first.
        observer.onSubscribe(listener);

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            KonaPrePay.getInstance().getPoint().inquiryAffiliatePointHistory(request, listener);
        }
    }

    public final class Listener implements OnAffiliatePointHistoryListListener, Disposable {
        private final Observer observer;

        private boolean isDisposed;

        // The marker argument is unused; it only delegates to the private constructor.
        public Listener(Observer observer, AllianceTransactionLogMarker marker) {
            this(observer);
        }

        private Listener(Observer observer) {
            this.isDisposed = false;
            this.observer = observer;
        }

        @Override
        public void onSuccess(List<AffiliatePointHistoryData> data, PageInfo info) {
            if (!isDisposed()) {
                observer.onNext(new PageInfoData(data, info));
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            if (!isDisposed()) {
                observer.onError(new ServiceException(errorCode, errorMessage));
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

/*
 * Loads the user's point summary from the KonaPrePay SDK and exposes it as an RxJava Observable of
 * KonaPointData. Each subscription creates a Listener, registers it as the Disposable, and then
 * either reports the offline error or asks the SDK's point module for the summary with the
 * Listener as the callback. The Listener handles failure, success and the SDK's internal callback.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.KonaPointData;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoData;
import com.dorletec.konaprepaysdk.presenter.point.OnPointSummaryListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class AccumulatedUserPointObServer extends Observable<KonaPointData> {
    @Override public void subscribeActual(Observer<? super KonaPointData> observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        // The connectivity check runs before the SDK call, so an offline device fails with
        // ServiceException("30_1002", "") and no SDK request is made.
        if(!NetworkChecker.isNetworkConnected(KonaApplication.getContext())){
            observer.onError(new ServiceException("30_1002", ""));
        }else {
            // The SDK reports back through the three OnPointSummaryListener callbacks below.
            KonaPrePay.getInstance().getPoint().konaPointSummary(listener);
        }
    }

    public final class Listener implements OnPointSummaryListener, Disposable {
        private final Observer<? super KonaPointData> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super KonaPointData> observer) {
            this.observer = observer;
        }

        @Override public void onFailure(String errCode, String errMsg) {
            if (!isDisposed()) observer.onError(new ServiceException(errCode, errMsg));
        }

        @Override public void onSuccess(PointSummaryInfoData pointSummaryInfoData) {
            if (!isDisposed())
            {
                // A null summary is not an error: it is emitted as a KonaPointData with all four
                // fields null.
                if (pointSummaryInfoData == null)
                    observer.onNext(new KonaPointData(null, null, null, null));
                else
                    observer.onNext(new KonaPointData(pointSummaryInfoData.getExpirePoint(), pointSummaryInfoData.getAccumulatedPoint(), pointSummaryInfoData.getUsePoint(), pointSummaryInfoData.getTakeBackPoint()));
            }
        }

        /**
         * The internal callback ends the stream with onComplete and no item, and it discards code
         * and message.
         */
        @Override public void onInternal(String code, String message) {
            if (!isDisposed()) observer.onComplete();
        }

        /**
         * Disposal only sets the flag that each callback checks.
         */
        @Override public void dispose() { isDisposed = true; }

        @Override public boolean isDisposed() { return isDisposed; }
    }
}

/*
 * Holds an RxJava Observable base for the card-point summary, left abstract so a subclass supplies
 * subscribeActual. The inner Listener adapts OnPointSummaryListener callbacks into observer
 * signals: a summary becomes a KonaPointData item, an error becomes a ServiceException, and an
 * internal notice completes the stream. Every callback is dropped once the Listener has been
 * disposed.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.data.KonaPointData;
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoData;
import com.dorletec.konaprepaysdk.presenter.point.OnPointSummaryListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

/***
 * 적립된 카드 포인트 조회 옵저버
 ***/
public abstract class AccumulatedCardPointObServer extends Observable<KonaPointData> {
    /**
     * The constructor is private, so only code inside this class can create the Listener.
     */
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
                // A null summary still emits an item: a KonaPointData whose four values are all
                // null, so subscribers always receive an object.
                if (pointSummaryInfoData == null)
                    observer.onNext(new KonaPointData(null, null, null, null));
                else
                    observer.onNext(new KonaPointData(pointSummaryInfoData.getExpirePoint(), pointSummaryInfoData.getAccumulatedPoint(), pointSummaryInfoData.getUsePoint(), pointSummaryInfoData.getTakeBackPoint()));
            }
        }

        @Override public void onInternal(String code, String message) {
            // This completes without emitting an item; the code and message are not passed on.
            if (!isDisposed()) observer.onComplete();
        }

        @Override public void dispose() { isDisposed = true; }

        @Override public boolean isDisposed() { return isDisposed; }
    }
}

/*
 * Wraps the SDK's online point transaction log query as an RxJava Observable that runs the query
 * again on every subscription. subscribeActual registers a Listener with the observer. It then
 * either reports code 30_1002 when offline or asks the SDK for one page between the stored start
 * and end dates. The Listener passes on a page as a PageInfoData item or an SDK failure as a
 * ServiceException, and drops both once disposed.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PointTxLogData;
import com.dorletec.konaprepaysdk.presenter.point.OnTransactionLogInquiryListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import kr.co.renvenix.networklibrary.NetworkChecker;
import service.error.ServiceException;
import io.reactivex.disposables.Disposable;

public final class GetTransactionLogForUserPoint extends Observable {

    public int pageIndex;
    public String startDate;
    public String endDate;
    /**
     * Fixed for every query, so callers choose only the page and the date range, never the page
     * size or the sort order.
     */
    public final int pageSize = 1000;
    public final String sortOrder = "DESC";

    public GetTransactionLogForUserPoint(int pageIndex, String startDate, String endDate) {
        this.pageIndex = pageIndex;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Listener listener = new Listener(observer, null);
        observer.onSubscribe(listener);

        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(new ServiceException("30_1002", ""));
        } else {
            // Argument order matters: page index, page size, start date, end date, sort order,
            // then the callback.
            KonaPrePay.getInstance().getPoint().getTransactionLogFromOnline(pageIndex, pageSize, startDate, endDate, sortOrder, listener);
        }

    }

    public final class Listener implements OnTransactionLogInquiryListener, Disposable {
        private final Observer observer;
        /**
         * Starts false, and dispose flips it with no way to clear it again, so a disposed listener
         * stays silent for good.
         */
        private boolean isDisposed = false;

        // The marker argument is unused; it only delegates to the private constructor.
        public Listener(Observer observer, TransactionLogForUserMarker marker) {
            this(observer);
        }

        private Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onSuccess(List<PointTxLogData> data, PageInfo info) {
            if (!isDisposed()) {
                observer.onNext(new PageInfoData(data, info));
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            if (!isDisposed()){
                observer.onError(new ServiceException(errorCode, errorMessage));
            }
        }

        @Override
        public void dispose() {
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }
    }

}

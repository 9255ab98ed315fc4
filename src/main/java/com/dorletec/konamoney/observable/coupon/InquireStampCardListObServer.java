/*
 * Adapts the SDK's paged stamp card list callback to an RxJava observer. The nested Listener wraps
 * each successful page's list and page info in one PageInfoData and emits it, or turns a failure
 * into a ServiceException. The class is abstract and defines no subscribeActual of its own, so
 * starting the request is left to a subclass.
 */
package com.dorletec.konamoney.observable.coupon;

import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.StampCardData;
import com.dorletec.konaprepaysdk.presenter.coupon.OnStampCardListListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import service.error.ServiceException;

import java.util.List;

public abstract class InquireStampCardListObServer extends Observable {

    public final class Listener implements OnStampCardListListener, Disposable {

        private final Observer observer;
        private boolean isDisposed = false;

        private Listener(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }

        @Override
        public void onFailure(String code, String message) {
            if (!isDisposed()) {
                observer.onError(new ServiceException(code, message));
            }
        }

        @Override
        public void onSuccess(List<StampCardData> data, PageInfo pageInfo) {
            if (!isDisposed()) {
                // The list and the page info travel together, so subscribers get the items and the
                // paging state in one event.
                PageInfoData pageInfoData = new PageInfoData(data, pageInfo);
                observer.onNext(pageInfoData);
            }
        }

    }

}

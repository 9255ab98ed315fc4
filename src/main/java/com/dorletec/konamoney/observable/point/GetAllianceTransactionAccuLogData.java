/*
 * Loads one page of affiliate point accumulation records from the KonaPrePay SDK and emits it as a
 * PageInfoData through an RxJava Observable. A subscription creates a Listener, registers it as
 * the Disposable, checks connectivity, and then calls the SDK's point module with fixed arguments.
 * The Listener combines the returned list with its PageInfo into one item, or turns an SDK error
 * into a ServiceException.
 */
package com.dorletec.konamoney.observable.point;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.AffiliatePointAccumulatedListData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointAccumulatedListListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kr.co.renvenix.networklibrary.NetworkChecker;

import service.error.ServiceException;

import io.reactivex.disposables.Disposable;

public final class GetAllianceTransactionAccuLogData extends Observable<PageInfoData> {
    @Override public void subscribeActual(Observer<? super PageInfoData> observer) {
        Listener listener = new Listener(observer);
        observer.onSubscribe(listener);

        // When offline, the observer receives ServiceException("30_1002", "") and the SDK is not
        // called.
        if(!NetworkChecker.isNetworkConnected(KonaApplication.getContext())){
            observer.onError(new ServiceException("30_1002", ""));
        }else {
            // The arguments 0 and 2 are fixed, so every subscription requests the same slice; any
            // paging change needs this call edited.
            KonaPrePay.getInstance().getPoint().inquiryAffiliatePointAccumulated(0, 2, listener);
        }
    }

    public final class Listener implements OnAffiliatePointAccumulatedListListener, Disposable {
        private final Observer<? super PageInfoData> observer;
        private boolean isDisposed = false;

        private Listener(Observer<? super PageInfoData> observer) {
            this.observer = observer;
        }

        @Override public void onFailure(String errCode, String errMsg) {
            if (!isDisposed()) observer.onError(new ServiceException(errCode, errMsg));
        }

        @Override public void onSuccess(AffiliatePointAccumulatedListData affiliatePointAccumulatedListData, PageInfo pageInfo) {
            if (!isDisposed())
            {
                // The list and its paging info are wrapped together so that the subscriber gets
                // both in a single onNext.
                PageInfoData pageInfoData = new PageInfoData(affiliatePointAccumulatedListData, pageInfo);
                observer.onNext(pageInfoData);
            }
        }

        /**
         * Disposal only flips the flag that both callbacks check before signalling.
         */
        @Override public void dispose() { isDisposed = true; }

        @Override public boolean isDisposed() { return isDisposed; }
    }
}

/*
 * Presenter for the merchant owner order screen that holds the order view and the start view; its
 * only lifecycle work is disposing its subscriptions when the view detaches.
 */
package com.dorletec.konamoney.screen.merchantowner.order;

import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract;
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderManagementContract;

import io.reactivex.disposables.CompositeDisposable;

public final class MerchantOwnerOrderPresenter implements MOOrderManagementContract.Presenter {
    public MOOrderManagementContract.View view;
    public MOStartContract.View startView;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MerchantOwnerOrderPresenter(MOOrderManagementContract.View view, MOStartContract.View startView) {
        this.view = view;
        this.startView = startView;
    }

    /**
     * Disposing the composite also makes it dispose any subscription added to it afterwards, so a
     * detached presenter cannot keep work running.
     */
    @Override
    public void detachView() {
        this.disposables.dispose();
    }
}

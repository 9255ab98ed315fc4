package com.dorletec.konamoney.screen.merchantowner.order;

import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract$View;
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderManagementContract$Presenter;
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderManagementContract$View;

import disposable.DisposableContainer;

public final class MerchantOwnerOrderPresenter implements MOOrderManagementContract$Presenter {
    public MOOrderManagementContract$View view;
    public MOStartContract$View startView;
    public final DisposableContainer disposables = new DisposableContainer();

    public MerchantOwnerOrderPresenter(MOOrderManagementContract$View view, MOStartContract$View startView) {
        this.view = view;
        this.startView = startView;
    }

    @Override
    public void detachView() {
        this.disposables.dispose();
    }
}

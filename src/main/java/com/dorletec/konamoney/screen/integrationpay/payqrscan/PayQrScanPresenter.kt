/*
 * Holds a CompositeDisposable for the QR scan screen. detachView clears it, which disposes
 * everything added so far while the container can still accept new subscriptions.
 */
package com.dorletec.konamoney.screen.integrationpay.payqrscan

import com.dorletec.konamoney.screen.integrationpay.contract.IntegrationPayContract
import com.dorletec.konamoney.screen.integrationpay.payqrscan.contract.PayQrScanFragContract
import io.reactivex.disposables.CompositeDisposable

class PayQrScanPresenter (private val parentView: IntegrationPayContract.View, private val view: PayQrScanFragContract.View) :
    PayQrScanFragContract.Presenter {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun detachView() {
        compositeDisposable.clear()
    }
}

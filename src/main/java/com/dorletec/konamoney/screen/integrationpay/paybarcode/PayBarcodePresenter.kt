/*
 * Fetches payment barcode and EMV QR data for the selected prepaid card and turns code strings
 * into bitmaps for a payment-code fragment. getBarCodeAndQrCodeData only runs when the parent's
 * current tab is PAY_BARCODE, a card is present and fewer than three fetches have succeeded. It
 * calls the transaction singleton on an IO thread and delivers results to the view on the main
 * thread. getCodeImg picks CODE_128 or QR encoding from payCodeMode. Both methods add their
 * subscriptions to one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.integrationpay.paybarcode

import android.app.Activity
import com.google.zxing.BarcodeFormat
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.integrationpay.contract.IntegrationPayContract
import com.dorletec.konamoney.screen.integrationpay.paybarcode.contract.PayBarcodeFragContract
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.BarcodeEncoder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import android.graphics.Bitmap
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayCodeMode
import app.point.model.PaymentQrCode

class PayBarcodePresenter(
    private val parentView: IntegrationPayContract.View,
    private val view: PayBarcodeFragContract.View,
    private val cardData: PrepaidCardDetailInfoData?
) : PayBarcodeFragContract.Presenter {

    /**
     * Holds every in-flight request and encoding job so detachView can stop them all; clear()
     * disposes them but leaves the container usable.
     */
    private val disposables = CompositeDisposable()

    override var payCodeMode: PayCodeMode = PayCodeMode.BARCODE

    override var reissueCnt: Int = 0

    /**
     * The cast runs on every access, so parentView must also be an Activity for handleNetworkError
     * to receive one.
     */
    private val activity
        get() = parentView as Activity



    override fun detachView() {
        disposables.clear()

    }


    override fun getBarCodeAndQrCodeData() {
        if (parentView.presenter.currentTab != PayType.PAY_BARCODE) return
        val card = cardData ?: return
        // After three successful fetches this returns silently, which matches the check in
        // getCanRequestBarcodeQr, until resetReissueCnt sets the count back to 0.
        if (reissueCnt >= 3) return

        view.updateEnableReissueBtn(false)
        parentView.showLoadingDialog(true)
        val disposable = RxTransactionEx.getInstance().getPaymentEmvQrCode(
            cardId = card.cardId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach fires for onNext, onError and onComplete, so the button is re-enabled
                // and loading hidden whether the fetch succeeds or fails.
                view.updateEnableReissueBtn(true)
                parentView.showLoadingDialog(false)
            }.subscribe({ qr: PaymentQrCode ->
                reissueCnt += 1
                // The count rises only on success, so failed fetches never use up one of the three
                // allowed issues.
                view.updateBarcodeQr(qr.barCode, qr.emvQrCode, qr.expiryTime)
            }, { e ->
                parentView.showLoadingDialog(false)
                // Only ServiceException gets error handling; the retry lambda calls this method
                // again, which re-checks the tab, the card and the count.
                if (e is ServiceException) {
                    handleNetworkError(
                        Triple(activity, e, parentView)
                    ) { getBarCodeAndQrCodeData() }
                }
            })
        disposables.add(disposable)
    }

    override fun getCanRequestBarcodeQr(): Boolean {
        return parentView.presenter.currentTab == PayType.PAY_BARCODE && reissueCnt < 3

    }

    override fun getCodeImg(
        barcode: String,
        width: Int,
        height: Int,
        onSuccess: (bitmap: Bitmap) -> Unit,
        onFailure: () -> Unit
    ) {
        // Emits exactly one bitmap and completes, or emits an error, so the image encoding stays
        // off the main thread.
        val disposable = Observable.create<Bitmap> { emit ->
            runCatching {
                // Any mode other than BARCODE is rendered as a QR code, with the same width and
                // height.
                when (payCodeMode) {
                    PayCodeMode.BARCODE ->
                        BarcodeEncoder.encodeBarcode(barcode, BarcodeFormat.CODE_128, width, height)

                    else -> BarcodeEncoder.encodeQrCode(barcode, width, height)
                }
            }.onSuccess {
                emit.onNext(it)
                emit.onComplete()
            }.onFailure(emit::onError)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap ->
                onSuccess(bitmap)

            }, { onFailure() })
        disposables.add(disposable)

    }

    override fun resetReissueCnt() {
        reissueCnt =0
    }

    override fun updateMode(mode: PayCodeMode) {
        payCodeMode = mode
    }

    companion object

}

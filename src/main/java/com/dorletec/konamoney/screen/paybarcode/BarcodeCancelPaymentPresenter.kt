/*
 * Serves the barcode payment-cancel screen: it builds the cancel code text, loads prepaid card
 * detail through the card service and, when the card has cnvg entries, first loads a CDD result
 * for the first entry's aspId. That stored result is what isCnvgAmlReject later reads. Barcode and
 * QR bitmaps are encoded on the io scheduler and handed to callbacks on the main thread. Every
 * subscription goes into one CompositeDisposable, and detachView clears it so no callback reaches
 * the view afterwards.
 */
package com.dorletec.konamoney.screen.paybarcode

import android.app.Activity
import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.paybarcode.contract.BarcodeCancelPaymentContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.BarcodeEncoder
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

class BarcodeCancelPaymentPresenter(private val view: BarcodeCancelPaymentContract.View) :
    BarcodeCancelPaymentContract.Presenter {
    /**
     * clear() rather than dispose() keeps the container usable, so the presenter can subscribe
     * again after detachView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stays null until a checkCnvgAmlResult call succeeds, and while null isCnvgAmlReject returns
     * false.
     */
    private var cddResult: CddResultData? = null

    override fun detachView() {
        disposables.clear()
    }

    override fun getCancelBarCodeAndQr(cardId: String, track2Data: String) {
        // The text is the track data with "00" appended, e.g. "1234" becomes "123400".
        val encodedString = track2Data + "00"
        view.completedGetBarcodeAndEmvQrCode(encodedString)
    }

    override fun getPrepaidCardDetail(par: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        val getCardInfoReqData = GetCardInfoReqData().apply {
            this.cardType = InquiryCardType.ALL
            this.par = par
        }

        view.showLoadingDialog(true)

        disposables.add(RxCardServiceEx.instance.getPrepaidCardDetailList(getCardInfoReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach runs for onNext, onError and onComplete, so the dialog is hidden on
                // success and on failure alike.
                view.showLoadingDialog(false)
            }
            .subscribe({
                // An empty list still reaches the callback, as a default-constructed item.
                val item = if (it.isNotEmpty()) it[0] else PrepaidCardDetailInfoData()

                if (hasCnvgCard(item)) {
                    // first() cannot throw here because hasCnvgCard already required a non-empty
                    // list.
                    checkCnvgAmlResult(item.cnvgCardInfoList.first().aspId, { func.invoke(item) })
                } else {
                    func.invoke(item)
                }
            }, {
                when (it) {
                    is ServiceException -> {
                        // Only ServiceException gets this handling; the retry lambda calls this
                        // method again with the same par and callback.
                        handleNetworkError(
                            Triple(
                                activity,
                                it,
                                view
                            )
                        ) { getPrepaidCardDetail(par, func) }
                    }
                }
            }))
    }

    override fun checkCnvgAmlResult(cnvgAspId: String, func: () -> Unit) {
        view.showLoadingDialog(true)
        disposables.add(RxAccountEx.getInstance().getCddResult(cnvgAspId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                this.cddResult = it as CddResultData?
                func.invoke()
            }, {
                // A failed lookup still runs the callback so the flow continues, and cddResult
                // keeps whatever value it held before.
                func.invoke()
            }))
    }

    override fun getBarCode(barcode: String, width: Int, height: Int, func: (Bitmap) -> Unit) {
        // Emits exactly one bitmap and completes; an encoder exception goes to the empty error
        // handler, so func is never called.
        disposables.add(Observable.create<Bitmap> {
            it.onNext(
                BarcodeEncoder.encodeBarcode(
                    barcode, BarcodeFormat.CODE_128, width, height
                )
            )
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                func.invoke(it)
            }, {}))
    }


    override fun getQrCode(barcode: String, width: Int, height: Int, func: (Bitmap) -> Unit) {
        disposables.add(Observable.create<Bitmap> {
            it.onNext(BarcodeEncoder.encodeQrCode(barcode, width, height))
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                func.invoke(it)
            }, {}))

    }

    override fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean {
        // Both the list and the single cnvgCardInfo must be present for the card to count.
        return cardInfo.cnvgCardInfoList.isNotEmpty() && cardInfo.cnvgCardInfo != null
    }

    override fun isCnvgAmlReject(): Boolean {
        // Returns true only when the stored result has REJECT status and isRejectReasonOther holds
        // for it.
        cddResult?.let { result ->
            if (result.amlStatusEnum == AmlStatus.REJECT && result.isRejectReasonOther()) {
                return true
            }
        }
        return false
    }

    /**
     * Requires the view to be an Activity; otherwise the cast throws when the network error path
     * reads it.
     */
    private val activity : Activity
        get() = view as Activity
}

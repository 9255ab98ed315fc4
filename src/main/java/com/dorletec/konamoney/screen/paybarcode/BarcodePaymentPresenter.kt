/*
 * Drives a payment-code screen. It loads a prepaid card's details and checks whether its barcode
 * mode allows payment. If the card has a cnvg card, it waits for a CDD result first, then requests
 * the payment barcode and EMV QR code and renders them as bitmaps. Each request runs on the io
 * scheduler, delivers on the main thread and goes into one CompositeDisposable.
 * getPrepaidCardDetail must succeed before getBarCodeAndQr can request anything, and
 * isCnvgAmlReject only reports what checkCnvgAmlResult has stored.
 */
package com.dorletec.konamoney.screen.paybarcode

import android.app.Activity
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.paybarcode.contract.BarcodePaymentContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.BarcodeEncoder
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.BarCodeMode
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * 바코드/QR 결제 Presenter
 */
class BarcodePaymentPresenter(private val view: BarcodePaymentContract.View) :
    BarcodePaymentContract.Presenter {
    /**
     * detachView uses clear(), not dispose(), so pending work is cancelled but the container still
     * accepts new subscriptions afterwards.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only in the success path of getPrepaidCardDetail, so getBarCodeAndQr checks
     * isInitialized before reading it.
     */
    private lateinit var cardInfo: PrepaidCardDetailInfoData
    /**
     * Stays null until a CDD request succeeds, and stays null if that request fails.
     */
    private var cddResult: CddResultData? = null

    override fun detachView() {
        disposables.clear()
    }

    override fun getPrepaidCardDetail(par: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        val data = GetCardInfoReqData()
        data.cardType = InquiryCardType.ALL
        data.par = par
        view.showLoadingDialog(true)
        disposables.add(
            RxCardServiceEx.instance.getPrepaidCardDetails(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty result list yields a default object, so the mode check below still
                    // runs instead of failing on index 0.
                    cardInfo = if (it.isNotEmpty()) it[0] else PrepaidCardDetailInfoData()
                    // Only ALL and BAR_CODE permit codes. Any other mode shows the card info and
                    // an alert whose confirm action finishes the Activity.
                    if (cardInfo.useBarCode === BarCodeMode.ALL || cardInfo.useBarCode === BarCodeMode.BAR_CODE) {
                        if (hasCnvgCard(cardInfo)) {
                            // Only the first cnvg entry's aspId is checked. The code request and
                            // callback run after the check ends, whether it succeeded or failed.
                            checkCnvgAmlResult(cardInfo.cnvgCardInfoList.first().aspId) {
                                getBarCodeAndQr()
                                func(cardInfo)
                            }
                        } else {
                            getBarCodeAndQr()
                            func(cardInfo)
                        }
                    } else {
                        view.initMode()
                        view.showCardInfo(cardInfo)

                        val title = asActivity().getString(R.string.alert1_19004_title)
                        val message = asActivity().getString(R.string.alert1_19004_message)
                        view.showAlert(title, message) {
                            asActivity().finish()
                        }
                    }
                }) {
                    // The loading dialog is hidden here only on error.
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        // Errors that are not ServiceException are dropped. The retry re-runs this
                        // method with the same par and callback.
                        Triple(asActivity(), it, view).handleNetworkError { getPrepaidCardDetail(par, func) }
                    }
                }
        )
    }

    private fun asActivity(): Activity = view as Activity

    override fun getBarCodeAndQr() {
        // The header stays disabled while a request is in flight. doOnEach re-enables it on any
        // signal, including errors.
        view.headerClickable(false)
        // 카드 정보를 아직 받지 못했으면 코드를 요청하지 않음
        if (this::cardInfo.isInitialized && cardInfo.cardId.length > 0) {
            view.showLoadingDialog(true)
            disposables.add(
                RxTransactionEx.getInstance().getPaymentEmvQrCode(cardInfo.cardId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.headerClickable(true) }
                    .subscribe({
                        // The view receives raw code strings and the expiry time. Bitmaps are
                        // built separately through getBarCode and getQrCode.
                        view.completedGetBarcodeAndEmvQrCode(it.barCode, it.emvQrCode, it.expiryTime)
                    }) {
                        // On failure the view shows a dimmed state instead of codes.
                        view.showDimTv()
                        view.showLoadingDialog(false)
                        if (it is ServiceException) {
                            Triple(asActivity(), it, view).handleNetworkError { getBarCodeAndQr() }
                        }
                    }
            )
        } else {
            // No request is made, so the header and dialog are restored right away.
            view.headerClickable(true)
            view.showLoadingDialog(false)
        }
    }

    override fun checkCnvgAmlResult(cnvgAspId: String, func: () -> Unit) {
        view.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance().getCddResult(cnvgAspId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored for isCnvgAmlReject to read later.
                    cddResult = it as CddResultData?
                    func()
                }, {
                    // 결과 확인시 오류 발생하여도 기본 함수 실행
                    func()
                })
        )
    }

    /**
     * Returns true only when the status is REJECT and the reject reason counts as other. A missing
     * result always gives false.
     */
    override fun isCnvgAmlReject(): Boolean {
        cddResult?.let {
            if ((it.amlStatusEnum == AmlStatus.REJECT) && (it.isRejectReasonOther())) {
                return true
            }
        }
        return false
    }

    override fun getBarCode(barcode: String, width: Int, height: Int, func: (Bitmap) -> Unit) {
        disposables.add(
            Observable.create<Bitmap> {
                // Encodes CODE_128 at the requested pixel size on the io thread.
                it.onNext(BarcodeEncoder.encodeBarcode(barcode, BarcodeFormat.CODE_128, width, height))
                it.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The error handler is empty, so an encoding failure never calls func.
                    func(it)
                }) {
                }
        )
    }

    override fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean {
        // Both conditions are required. getPrepaidCardDetail calls first() on the list only after
        // this check passes.
        return cardInfo.cnvgCardInfoList.isNotEmpty() && cardInfo.cnvgCardInfo != null
    }

    override fun getQrCode(barcode: String, width: Int, height: Int, func: (Bitmap) -> Unit) {
        disposables.add(
            Observable.create<Bitmap> {
                // QR counterpart of getBarCode, with the same threading and silent error handling.
                it.onNext(BarcodeEncoder.encodeQrCode(barcode, width, height))
                it.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    func(it)
                }) {
                }
        )
    }

}

/*
 * Drives the pay-code cancel screen. It restores the card PAR, track-2 data and cancel amount from
 * a Bundle, loads the card detail for a PAR, draws the track-2 data as a barcode or QR bitmap, and
 * checks the AML status of the first convergence card when it has an ASP id. Each request runs on
 * the io scheduler, delivers to the main thread, and joins one CompositeDisposable that detachView
 * clears. init should run before getCodeImg, which reads track2Data and payCodeMode.
 */
package com.dorletec.konamoney.screen.integrationpay.paybarcode

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.integrationpay.paybarcode.contract.PayBarcodeCancelContract.Presenter
import com.dorletec.konamoney.screen.integrationpay.paybarcode.contract.PayBarcodeCancelContract.View
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.BarcodeEncoder
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import service.error.ServiceException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayCodeMode

class PayBarcodeCancelPresenter(private val view: View) : Presenter {

    /**
     * The cast succeeds only when the View implementation is itself an Activity; otherwise the
     * network-error path throws ClassCastException.
     */
    private fun asActivity(): Activity = view as Activity

    private val disposables = CompositeDisposable()
    /**
     * Reading this before a successful card lookup throws UninitializedPropertyAccessException.
     */
    override lateinit var cardData: PrepaidCardDetailInfoData
    override var isCnvgAmlReject: Boolean = false
    override var payCodeMode: PayCodeMode = PayCodeMode.BARCODE

    override var par: String = ""

    override var track2Data: String = ""

    override var cancelAmount: String = "0"

    override fun checkCnvgAmlResult(cnvgAspId: String) {
        RxAccountEx.getInstance().getCddResult(cnvgAspId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                // The flag is true only when the status is REJECT and the reason is the "other"
                // kind; card info is refreshed before the reject state is pushed.
                disposables.add(subscribe({ data ->
                    isCnvgAmlReject = data.amlStatusEnum == AmlStatus.REJECT
                            && data.isRejectReasonOther
                    view.updateCardInfo()
                    view.updateCnvgAmlReject(isCnvgAmlReject)
                }, {
                    // On failure the flag keeps its previous value and the view gets no reject
                    // update, only a card info refresh.
                    view.updateCardInfo()
                }))
            }
    }

    override fun detachView() {
        // clear disposes pending requests but leaves the container reusable, so new requests can
        // be added afterwards.
        disposables.clear()
    }

    override fun getCodeImg() {
        Observable.create<Pair<Bitmap, String>> {
            // runCatching turns encoder exceptions into onError instead of letting them escape the
            // create block.
            kotlin.runCatching {
                // For example, track2Data "1234" is encoded as "123400", and that same string is
                // returned alongside the bitmap.
                val data = track2Data + "00"
                // BARCODE draws CODE_128 at 296x98 dp; every other mode draws a square 118 dp QR
                // code.
                val bitmap = when (payCodeMode) {
                    PayCodeMode.BARCODE -> BarcodeEncoder.encodeBarcode(
                        data,
                        BarcodeFormat.CODE_128,
                        dpToPxInt(296),
                        dpToPxInt(98)
                    )
                    else -> BarcodeEncoder.encodeQrCode(
                        data,
                        dpToPxInt(118),
                        dpToPxInt(118)
                    )
                }
                Pair(bitmap, data)
            }
                .onSuccess { pair ->
                    it.onNext(pair)
                    it.onComplete()
                }
                .onFailure { e -> it.onError(e) }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                disposables.add(subscribe({ pair ->
                    view.updateBarcodeQr(pair)
                }, {
                    // Any encoding failure switches the view to the reissue UI.
                    view.updateReissueUi()
                }))
            }
    }

    override fun getPrepaidCardDetail(par: String) {
        view.showLoadingDialog(true)
        val cardService = RxCardServiceEx.getInstance()
        val request = GetCardInfoReqData().apply {
            cardType = InquiryCardType.ALL
            this.par = par
        }
        cardService.getCardInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                disposables.add(
                    doOnEach {
                        // doOnEach runs for every notification, so the dialog is dismissed on both
                        // success and error.
                        view.showLoadingDialog(false)
                    }
                        .subscribe({ list ->
                            cardData = if (list.isNotEmpty()) {
                                // Only the first card is used; an empty list yields a
                                // default-built object, so cardData is still initialised.
                                list[0]
                            } else {
                                PrepaidCardDetailInfoData()
                            }
                            getCodeImg()
                            // AML check only when the first convergence card has an ASP id
                            cardData.cnvgCardInfoList?.firstOrNull()?.aspId
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { cnvgId ->
                                    checkCnvgAmlResult(cnvgId)
                                } ?: run {
                                // Without an ASP id the card info is shown directly; otherwise
                                // checkCnvgAmlResult refreshes it.
                                view.updateCardInfo()
                            }
                        }, {
                            // Only ServiceException is handled; the retry callback repeats the
                            // lookup with the same par.
                            if (it is ServiceException) {
                                handleNetworkError(Triple(asActivity(), it, view)) {
                                    getPrepaidCardDetail(par)
                                }
                            }
                        })
                )
            }
    }

    override fun init(bundle: Bundle?) {
        // These keys match onSaveInstanceState, so a saved state Bundle can be passed back here; a
        // null Bundle leaves "" and "0".
        par = bundle?.getString("card_par", "") ?: ""
        track2Data =
            bundle?.getString("intent_pay_track2_data", "") ?: ""
        cancelAmount = bundle?.getString("AMOUNT", "0") ?: "0"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("card_par", par)
        outState.putString("intent_pay_track2_data", track2Data)
        outState.putString("AMOUNT", cancelAmount)
    }

    override fun updateMode(mode: PayCodeMode) {
        // Only stores the mode; the bitmap changes on the next getCodeImg call.
        this.payCodeMode = mode
    }
}

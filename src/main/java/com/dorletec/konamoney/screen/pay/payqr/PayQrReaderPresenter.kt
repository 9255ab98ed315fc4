/*
 * Presenter for the QR reader screen that loads a prepaid card's details by par and checks a
 * stored CNVG AML result. The card request and the CDD request both run on the io scheduler and
 * deliver on the main thread. Each subscription goes into one CompositeDisposable, which
 * detachView clears. isCnvgAmlReject only reads cddResultData, so it returns false until
 * checkCnvgAmlResult has succeeded at least once.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.pay.payqr.contract.PayQrReaderContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class PayQrReaderPresenter(private var view: PayQrReaderContract.View) : PayQrReaderContract.Presenter {
    /**
     * The view must also be an Activity; any other implementation throws ClassCastException when
     * this is read.
     */
    private val requireActivity get() = view as Activity

    // Disposable
    private val compositeDisposable by lazy { CompositeDisposable() }

    /* cnvg aml */
    private var cddResultData: CddResultData? = null

    override fun getPrepaidCardDetailListByPar(par: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        // An empty par sends no request: the screen is closed and func is never called.
        if (par.isEmpty()) {
            requireActivity.finish()
            return
        }

        val observable = RxCardServiceEx.instance.getCardDetailByPar(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable
                .subscribe({
                    func(it)
                }, {
                    // Only a ServiceException reaches the error handler; any other error is
                    // dropped, so func is not called.
                    when (it) {
                        is ServiceException -> {
                            // The Triple bundles the activity, the exception and the view as the
                            // receiver that handleNetworkError extends.
                            val errorHolder = Triple(requireActivity, it, view)

                            // retries the same request once the error has been handled
                            errorHolder.handleNetworkError {
                                getPrepaidCardDetailListByPar(par, func)
                            }
                        }

                        else -> {
                        }
                    }
                })
        // Registered so that detachView can dispose a request still in flight.
        compositeDisposable.add(disposable)
    }

    override fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean {
        // Both conditions must hold: a non-empty cnvgCardInfoList with a null cnvgCardInfo still
        // counts as no card.
        return cardInfo.cnvgCardInfoList.isNotEmpty() && cardInfo.cnvgCardInfo != null
    }

    /** CNVG 사전 AML 확인 결과
     */
    override fun checkCnvgAmlResult(cnvgAspId: String, func: () -> Unit) {
        view.showLoadingDialog(true)
        // doOnEach hides the loading dialog on every event, so it closes on success and on error
        // alike.
        val disposable = RxAccountEx.getInstance().getCddResult(cnvgAspId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    cddResultData = it as CddResultData?
                    func()
                }, {
                    // On error func still runs, and cddResultData keeps its previous value, which
                    // is null if no check has succeeded.
                    func()
                })
        compositeDisposable.add(disposable)
    }

    override fun isCnvgAmlReject(): Boolean {
        cddResultData?.let {
            // A REJECT status only counts when the reject reason is also the 'other' reason; for
            // example, REJECT with a different reason returns false.
            if (it.amlStatusEnum == AmlStatus.REJECT && it.isRejectReasonOther()) {
                return true
            }
        }
        return false
    }

    override fun detachView() {
        // clear disposes the current subscriptions but leaves the container usable for later
        // calls.
        compositeDisposable.clear()
    }
}

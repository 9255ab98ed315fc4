/*
 * Loads the cards for the selection screen and holds them, with the selected index, for the
 * activity to read. reqCardList shows a loading dialog and picks one of two sources by
 * isAutoUseAvailable: all prepaid card details, or the cards usable at the merchant given by
 * EzlConfig. Both run on the io scheduler and hide the dialog on the main thread at any event.
 * They then replace listCard with a reordered list and push a copy to the view. Their
 * subscriptions share one CompositeDisposable that detachView disposes.
 */
package com.dorletec.konamoney.screen.ezl.switchselect

import android.app.Activity
import app.point.isAutoUseAvailable
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.ezl.switchselect.contract.DorleTroSelectContract
import com.dorletec.konamoney.screen.ezl.util.EzlCardReorderManager
import com.dorletec.konamoney.screen.ezl.util.EzlConfig
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * 카드 선택 화면 Presenter (EZLSwitch용)
 */
class DorleTroSelectPresenter(private val view: DorleTroSelectContract.View) : DorleTroSelectContract.Presenter {
    /**
     * Assumes the view is an Activity; the cast is used only for network error handling.
     */
    private val activity: Activity
        get() = view as Activity
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override var listCard: MutableList<DisplayCardInfoData> = mutableListOf()
    override var selectCardDataPar: String = ""
    /**
     * Not reset when the list reloads, so the activity reopens the pager at the same index.
     */
    override var selectIdx = 0

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun reqCardList() {
        view.showLoadingDialog(true)
        if (isAutoUseAvailable()) getPrepaidCardDetailList()
        else getAvailableCardListWithMerchantByAcquirer()
    }

    override fun updateCardList() {
        // Passes a copy so the view never holds the presenter's mutable list.
        view.updateCardList(listCard.toList())
    }

    /** 전체 카드 상세 정보 조회 */
    private fun getPrepaidCardDetailList() {
        // doOnEach hides the loading dialog on success and on error alike, before the subscriber
        // runs.
        val disposable = RxCardServiceEx
            .getInstance()
            .getPrepaidCardDetailList(GetCardInfoReqData().apply { cardType = InquiryCardType.ALL })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ list ->
                listCard.clear()
                // The raw list is reordered for display before it replaces listCard.
                val combinedList = EzlCardReorderManager.getInstance().buildPrepaidDisplayList(list)
                listCard.addAll(combinedList)

                view.updateCardList(listCard.toList())
            }, { e ->
                if (e is ServiceException) handleNetworkError(Triple(activity, e, view)) { reqCardList() }
            })
        compositeDisposable.add(disposable)
    }

    /** 가맹점에서 결제 가능한 카드 조회 */
    fun getAvailableCardListWithMerchantByAcquirer() {
        val data = RPGPurchaseData().apply {
            merchantId = EzlConfig.EZL_APP_KEY
            merchantType = MerchantType.MC
        }

        // Only ServiceException errors are handled, by handleNetworkError with a retry that calls
        // reqCardList again; other errors leave the list unchanged.
        val disposable = RxCardServiceEx.getInstance().requestAvailableCardListWithMerchant(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ list ->
                listCard.clear()
                val combinedList = EzlCardReorderManager.getInstance().buildMerchantDisplayList(list)
                listCard.addAll(combinedList)

                view.updateCardList(listCard.toList())
            }, { throwable ->
                if (throwable is ServiceException) handleNetworkError(Triple(activity, throwable, view)) { reqCardList() }
            })

        compositeDisposable.add(disposable)
    }
}

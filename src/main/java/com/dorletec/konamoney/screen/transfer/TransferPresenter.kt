/*
 * Presenter for the transfer screen that reads the page type, sub-type and transfer data on start,
 * loads the account list and history count over RxJava, and fills the shared TransferData from
 * loaded results. Both requests run on the io scheduler, deliver on the main thread, and are held
 * in one CompositeDisposable so detachView can drop them together. On failure, handleNetworkError
 * gets a retry lambda that calls the same request again. The view must be an Activity, since error
 * handling casts it.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.ext.putSerializableCompat
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.transfer.contract.TransferContract
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.screen.transfer.PageSubType
import com.dorletec.konamoney.screen.transfer.PageType
import app.transfer.TransferData
import io.reactivex.disposables.CompositeDisposable

class TransferPresenter(
    val view: TransferContract.View
) : TransferContract.Presenter {

    private val disposables = CompositeDisposable()

    override var transferData: TransferData = TransferData()
    override var aspInfoDataRoot: AspInfoDataRoot? = null
    override var pageType: PageType = PageType.TRANSFER
    override var pageSubType: PageSubType = PageSubType.CARD_BALANE
    /**
     * Casting throws ClassCastException if the view is not an Activity; it is only evaluated
     * inside the error handlers.
     */
    private val requireActivity: Activity get() = view as Activity

    override fun detachView() {
        // clear() disposes every pending request so no callback reaches a detached view, and it
        // leaves the container usable for later requests.
        disposables.clear()
    }

    override fun getAspManagementList() {
        view.showLoadingDialog(true)
        val disposable = RxDda.get()
            .getAspManagementList(
                useFavoriteCard = true
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    // The result is also copied into transferData so the loaded list travels with
                    // it before initViews reads it.
                    aspInfoDataRoot = it as AspInfoDataRoot?
                    transferData.aspInfoDataRoot = aspInfoDataRoot
                    view.initViews()
                },
                {
                    val serviceException = ApiErrorMapperLegacy.mapThrowable(it)
                    handleNetworkError(
                        Triple(
                            requireActivity,
                            serviceException,
                            view
                        )
                    ) {
                        // Each retry subscribes again and adds a new disposable to the same
                        // container.
                        getAspManagementList()
                    }
                }
            )
        disposables.add(disposable)
    }

    override fun init(args: Bundle?) {
        pageType = args?.getSerializableCompat(
            key = "TRANSFER_PAGE_TYPE",
            clazz = PageType::class.java
        ) ?: PageType.TRANSFER

        pageSubType = args?.getSerializableCompat(
            key = "TRANSFER_SUB_PAGE_TYPE",
            clazz = PageSubType::class.java
        ) ?: PageSubType.CARD_BALANE

        // Transfer data comes from PayloadCache, not from the bundle, and only when args is
        // non-null; with null args a fresh TransferData is used.
        transferData = args?.let { PayloadCache.get("TRANSFER_DATA") as TransferData? } ?: TransferData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("TRANSFER_PAGE_TYPE", pageType)
        outState.putSerializable("TRANSFER_SUB_PAGE_TYPE", pageSubType)
        outState.putSerializableCompat("TRANSFER_DATA", transferData)
    }

    override fun reqHistoryCount() {
        val disposable = RxGiftEx.getInstance().requestGiftMoneyCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The shown count is the sum of both states, for example 2 transferring plus 3
                    // being received gives 5.
                    val historyCount = it.transferring + it.beingReceived
                    view.updateHistoryCount(historyCount)
                },
                {
                    // Errors that are not ServiceException get no handling here.
                    if (it is ServiceException) {
                        handleNetworkError(
                            Triple(
                                requireActivity,
                                it,
                                view
                            )
                        ) {
                            reqHistoryCount()
                        }
                    }
                }
            )

        disposables.add(disposable)
    }

    /**
     * The tuple is positional: first is the card list, second the remittance policy, third
     * optional point info, fourth the latest gift list.
     */
    override fun updateTransferData(dataTuple: Tuple4<*, *, *, *>) {
        @Suppress("UNCHECKED_CAST")
        transferData.refreshMyCardList(dataTuple.first as List<PrepaidCardDetailInfoData>)
        transferData.updateRemittancePolicy(dataTuple.second as RemittanecPolicyData)
        // as? yields null when the third element is not point info, so that slot may be empty.
        transferData.refreshSelectAbleDataList(dataTuple.third as? KonaCustomPointInfoData)
        // The default selection is chosen only after cards, policy and selectable list have been
        // refreshed, and before the recipient list is rebuilt.
        transferData.chooseDefaultSelection()
        transferData.refreshToDataList()
        @Suppress("UNCHECKED_CAST")
        transferData.setLastestGiftMoneyData(dataTuple.fourth as List<LatestGiftMoneyData>)
    }
}

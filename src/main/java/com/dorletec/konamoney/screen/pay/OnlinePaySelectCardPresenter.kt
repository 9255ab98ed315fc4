/*
 * Presenter for the online payment card-selection screen. onCreate reads the purchase data and AML
 * reject flag from the bundle. If the purchase data is missing, it shows an alert that finishes
 * the activity instead of loading cards. Otherwise loadCards fetches the available cards off the
 * main thread, trims and orders them, and passes them to the view. Every subscription goes into
 * one CompositeDisposable that detachView disposes. A ServiceException hands a retry callback to
 * handleNetworkError, and that callback repeats the same request.
 */
package com.dorletec.konamoney.screen.pay

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.ext.bundleValue
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.pay.contract.OnlinePaySelectCardContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.card.MerchantAvailableCardDataManager
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view must also be an Activity, because requireActivity casts it directly.
 */
internal class OnlinePaySelectCardPresenter(private val view: OnlinePaySelectCardContract.View) : OnlinePaySelectCardContract.Presenter {

    private lateinit var rpgPurchaseData: RPGPurchaseData
    /**
     * Set only when loadCards receives a non-empty list, so getCardData throws if called before
     * then.
     */
    private lateinit var cardDataList: List<MerchantAvailableCardData>

    private var cnvgAmlReject = false //컨버지 AML 거절 여부

    private val compositeDisposable by lazy { CompositeDisposable() }

    // 뷰는 Activity 로 구현되어 있다
    private fun requireActivity(): Activity = view as Activity

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getCardData(position: Int): MerchantAvailableCardData = cardDataList[position]

    override fun onSaveInstanceState(bundleState: Bundle) {
        // This requires that onCreate found purchase data, since rpgPurchaseData is otherwise
        // uninitialized.
        bundleState.putSerializable("INTENT_ONLINE_PURCHASE_DATA", rpgPurchaseData)
    }

    override fun getPrepaidCardDetailListByPar(par: String, completion: (PrepaidCardDetailInfoData) -> Unit) {
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getPrepaidCardDetail(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    completion(it)
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // Only ServiceException errors are handled here, and each retry adds a
                        // fresh subscription to the same CompositeDisposable.
                        handleNetworkError(Triple(requireActivity(), throwable, view)) {
                            getPrepaidCardDetailListByPar(par, completion)
                        }
                    }
                })
        )
    }

    override fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean {
        // Both the converge card list must be non-empty and the current converge card must be set.
        return cardInfo.getCnvgCardInfoList().isNotEmpty() && cardInfo.cnvgCardInfo != null
    }

    override fun isCnvgAmlReject(): Boolean = cnvgAmlReject

    override fun onCreate(intent: Bundle?) {
        rpgPurchaseData = intent?.let { it.bundleValue("INTENT_ONLINE_PURCHASE_DATA", RPGPurchaseData::class.java) } ?: run {
            view.showAlert("알림", "결제가맹점 정보가 없습니다") {
                requireActivity().finish()
            }
            // Returning here skips reading the AML flag and loading cards.
            return
        }
        // Here intent is known to be non-null, because a null bundle would have taken the run
        // branch and returned.
        cnvgAmlReject = intent.getBoolean("intent_is_cnvg_aml_reject", false)
        loadCards()
    }

    private fun loadCards() {
        view.showLoadingDialog(true)

        RxCardServiceEx.getInstance().getAvailableCards(rpgPurchaseData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { list ->
                if (list.size <= 1) Observable.just(list)
                else {
                    val merchantAvailableCardDataManager = MerchantAvailableCardDataManager.getInstance()

                    // For example, three cards with one BASIC on an unsupported device leave two
                    // cards for prioritizeMerchantCards.
                    val cards = if(!DeviceUtil.isDeviceSupported()) {
                        //BASIC 타입 카드를 제외한다
                        list.filter { it.prepaidType != PrepaidServiceType.BASIC }
                    } else {
                        list
                    }

                    Observable.just(merchantAvailableCardDataManager.prioritizeMerchantCards(cards.toMutableList()))
                }
            }
            .doOnEach {
                // doOnEach runs on the item, on error and on completion, so the loading dialog is
                // hidden whatever the outcome.
                view.showLoadingDialog(false)
            }
            .subscribe({ list ->
                if(list.isEmpty()) view.showAlert("알림", "결제카드 정보가 없습니다") {
                    requireActivity().finish()
                }
                else {
                    cardDataList = list
                    view.initData(cardDataList.toMutableList())
                }
            }, { throwable ->
                if (throwable is ServiceException)
                    handleNetworkError(Triple(requireActivity(), throwable, view)) {
                        loadCards()
                    }
            })
            .also { compositeDisposable.add(it) }
    }
}

package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.AccountPolicyInfo
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardListData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import cardservice.CardServiceApi

class MainOpMyCardPresenter(
    view: MainOpMyCardContract.View,
    mainView: MainOpContract.View,
) : MainOpMyCardContract.Presenter {

    private val view: MainOpMyCardContract.View = view
    private val mainView: MainOpContract.View = mainView
    /**
     * Reading this before it is assigned, for example through getCardData or getDisplayCardData,
     * throws UninitializedPropertyAccessException. The same holds for the other lateinit fields
     * below.
     */
    private lateinit var pCardData: PrepaidCardDetailInfoData
    private var cardApplyNo: String = ""
    private lateinit var pPointInfo: KonaPointSimpleInfo
    private lateinit var pCardLossData: CardLossData
    private lateinit var pCnvgLostCardData: LostCardListData
    private lateinit var pLostCardData: LostCardListData
    private lateinit var pAspInfoData: AspInfoDataRoot

    /**
     * The initial index is 2, not 0.
     */
    private var currentIndex: Int = 2
    private var cardPosition: Int = 0
    private var haveAccount: Boolean = false
    private var amlReject: Boolean = false

    private var appLink: Int = 0
    private var par: String = ""
    private var applyNo: String = ""
    private var tabType: CardOperationType = CardOperationType.NORMAL
    private var cardList: List<PrepaidCardListData>? = null
    private var cashFilterCode: TxPaymentCode? = null
    private var cardList2: List<PrepaidCardListData> = emptyList()
    private var creativeItem: DaCreativeItemData? = null
    private var monthlyDate: String = ""
    private var monthBarMinDate: String = ""
    private var monthBarMaxDate: String = ""
    private val cardItemList: MutableList<MainOpMyCardData> = mutableListOf()

    private val showByReturnedParList: MutableList<String> = mutableListOf()

    override fun clearShowByReturnedParList() {
        showByReturnedParList.clear()
    }

    override fun deleteBillingPlans(func: () -> Unit) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxRechargeEx.getInstance()
                .deleteBillingPlans(pCardData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({
                    func()
                }) {
                    // Only ServiceException is passed on to handleNetworkError. Any other error
                    // just ends the request with the dialog already hidden and func not called.
                    if (it is ServiceException) {
                        val errorHolder = Triple(
                            activity, it, mainView
                        )

                        // The retry calls this method again with the same callback. That shows the
                        // dialog again and adds a new disposable, so each retry is tracked
                        // separately.
                        errorHolder.handleNetworkError {
                            deleteBillingPlans(func)
                        }
                    }
                }
        )
    }

    override fun deletePaymentAutoRecharge(func: () -> Unit) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxRechargeEx.getInstance()
                .deletePaymentAutoRecharge(pCardData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({
                    func()
                }) {
                    if (it is ServiceException) {
                        val errorHolder = Triple(
                            activity, it, mainView
                        )
                        errorHolder.handleNetworkError {
                            deletePaymentAutoRecharge(func)
                        }
                    }
                }
        )
    }

    override fun detachView() {
        // After dispose, a CompositeDisposable disposes anything added to it at once. Every
        // request method here stops working once the view is detached.
        compositeDisposable.dispose()
    }

    fun addMyCardData(
        index: String,
        type: MainOpMyCardData.TYPE,
        extra: Any? = null
    ) {
        // Each item stores the cardPosition in effect when it is added. Items already in the list
        // are not updated when cardPosition changes later.
        cardItemList.add(MainOpMyCardData(index, cardPosition, type, extra))
    }

    override fun getAppLink(): Int = appLink

    override fun getAspInfoData(): AspInfoDataRoot = pAspInfoData

    override fun getCardApplyNo(): String = cardApplyNo

    override fun getCardData(): PrepaidCardDetailInfoData = pCardData

    /**
     * Returns a copy, so callers cannot change cardList2 through the result.
     */
    override fun getCardList(): List<PrepaidCardListData> = cardList2.toList()

    override fun getCardLossData(): CardLossData = pCardLossData

    override fun getCardPosition(): Int = cardPosition

    override fun getCashFilterCode(): TxPaymentCode? = cashFilterCode

    // The lottie animation is shown until the stored counter reaches 2.
    override fun getCheckShowLottie(): Boolean = SharedPrefsManager.getInt(
        activity,
        "name.wallet.lottie",
        "key.wallet.lottie",
    ) < 2 && isLottieShow()

    override fun getCnvgLostCardData(): LostCardListData = pCnvgLostCardData

    override fun getCurrentIndex(): Int = currentIndex

    override fun getDeductPolicy(func: (policyInfo: AccountPolicyInfo) -> Unit) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxAccountEx.getInstance()
                .getPolicy(Policy.ActionType.DEDUCT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ policyInfo ->
                    func(policyInfo)
                }) {
                    if (it is ServiceException) {
                        val errorHolder = Triple(activity, it, mainView)

                        errorHolder.handleNetworkError {
                            getDeductPolicy(func)
                        }
                    }
                }
        )
    }

    override fun getDisplayCardData(): WalletDisplayCardData = WalletDisplayCardData(pCardData)

    override fun getExpandableCardList(func: (data: List<PrepaidCardListData>?) -> Unit) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ data ->
                    func(data)
                }) {
                    if (it is ServiceException) {
                        val errorHolder = Triple(activity, it, mainView)

                        errorHolder.handleNetworkError {
                            getExpandableCardList(func)
                        }
                    }
                }
        )
    }

    /**
     * Returns null while cardList is null. Otherwise it returns a fresh mutable copy, so edits to
     * it do not reach cardList.
     */
    override fun getFilterData(): List<PrepaidCardListData>? = cardList?.toMutableList()

    override fun getHaveAccount(): Boolean = haveAccount

    override fun getLostCardData(): LostCardListData = pLostCardData

    override fun getMonthBarMaxDate(): String = monthBarMaxDate

    override fun getMonthBarMinDate(): String = monthBarMinDate

    override fun getMonthlyDate(): String = monthlyDate

    /**
     * Returns a snapshot. Items added later through addMyCardData do not appear in lists already
     * handed out.
     */
    override fun getMyCardDataList(): List<MainOpMyCardData> = cardItemList.toList()

    /**
     * The set is rebuilt from preferences on every call. Changes to the returned set are not saved
     * back.
     */
    override fun getNationalList(): MutableSet<String> = SharedPrefsManager.getStringArrayPref(
        activity,
        "name.card",
        "key.national.list"
    ).toMutableSet()

    override fun getPar(): String = par

    override fun getPointInfo(): KonaPointSimpleInfo = pPointInfo

    override fun getRealTalvaRixToken(parList: List<String>, func: (result: Any?) -> Unit) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxTalvaRixEx.getInstance()
                .getRealTalvaRixToken(parList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ result ->
                    func(result)
                }) {
                    if (it is ServiceException) {
                        val errorHolder = Triple(activity, it, mainView)

                        errorHolder.handleNetworkError {
                            getRealTalvaRixToken(parList, func)
                        }
                    }
                }
        )
    }

    override fun getReissuableCardList(
        par: String,
        func: (list: ReissuableCardList?) -> Unit
    ) {
        mainView.showLoadingDialog(true)

        // No subscribeOn or observeOn is set here, unlike the other requests. The dialog update
        // and func run on whatever thread the source emits on.
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getReissuableCardList(par)
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ reissuableCardList ->
                    func(reissuableCardList)
                }) {
                    if (it is ServiceException) {
                        val errorHolder = Triple(activity, it, mainView)

                        errorHolder.handleNetworkError {
                            getReissuableCardList(par, func)
                        }
                    }
                }
        )
    }

    /**
     * Returns a copy, so clearShowByReturnedParList does not empty lists already handed out.
     */
    override fun getShowByReturnedParList(): List<String> = showByReturnedParList.toMutableList()

    // Looks up the TALVARIX item with the lowest priority value; without group items the loss
    // data's own service name and image are passed on.
    override fun getSimpleServiceInfo(
        cardLossData: CardLossData,
        func: (serviceName: String, imageUrl: String) -> Unit
    ) {
        val items = cardLossData.serviceGroupInfo.items
        if (!items.isNullOrEmpty()) {
            // When items exist but none is TALVARIX, or the list filters to nothing, func is never
            // called and no loading dialog is shown. On equal priorities, minByOrNull keeps the
            // first item in list order.
            items!!.filter {
                it.cardTypeEnum == ReissueableCardType.TALVARIX
            }.minByOrNull {
                it.priority
            }?.let { item ->
                mainView.showLoadingDialog(true)

                compositeDisposable.add(
                    CardServiceApi.fetchCardInfo(item.serviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { mainView.showLoadingDialog(false) }
                        .subscribe({ result ->
                            func(result.serviceName, result.basicInfoImageUrl)
                        }) {
                            if (it is ServiceException) {
                                val errorHolder = Triple(
                                    activity, it, mainView
                                )

                                // The retry re-runs the whole lookup with the same loss data, so
                                // it repeats the filter and shows the loading dialog again.
                                errorHolder.handleNetworkError {
                                    getSimpleServiceInfo(cardLossData, func)
                                }
                            }
                        }
                )
            }
        } else {
            // The group has no items, so no request is made and func runs synchronously.
            func(cardLossData.serviceName, cardLossData.serviceImageUrl)
        }
    }

    override fun getTabType(): CardOperationType = tabType
}

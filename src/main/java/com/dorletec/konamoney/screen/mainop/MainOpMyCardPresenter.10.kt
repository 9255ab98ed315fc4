package com.dorletec.konamoney.screen.mainop

import androidx.fragment.app.FragmentManager
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpHeaderData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpSettingCardData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.Tuple6
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RefundType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View,
    private val fragmentManager: FragmentManager
) : MainOpMyCardContract.Presenter {
    private lateinit var pRefundFeeData: RefundFeeData
    private var lostCardListData: LostCardListData? = null
    private var selectedIndex = 0
    private var isLoaded = false
    private var isOpened = false
    private var isPaused = false
    private lateinit var pCardData: PrepaidCardDetailInfoData
    private var cardLossData: CardLossData? = null
    private var cardId = ""
    private var cardName = ""
    private var cardPosition = 0
    private var toastMessage = ""
    private lateinit var currentTabType: CardOperationType
    private var isRefreshing = false
    private var cardList: MutableList<PrepaidCardDetailInfoData> = ArrayList()
    private var myCardDataList: MutableList<MainOpMyCardData> = ArrayList()
    private var returnedParList: MutableList<String> = ArrayList()

    override fun setNicknameAtCard(nickName: String, func: () -> Unit) {
        mainView.showLoadingDialog(true)

        val disposable = RxCardServiceEx.getInstance()
            .updateNickname(pCardData, nickName)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach fires on next, error and completion, so the loading dialog is dismissed
                // however the call ends, even if more than once.
                mainView.showLoadingDialog(false)
            }.subscribe({
                func()
            }, { t ->
                if (t is ServiceException) {
                    // Only ServiceException gets the retry handler. A retry reruns the whole
                    // method with the same nickname and callback, so the loading dialog is shown
                    // again.
                    Triple(getActivityOf(), t, mainView).handleNetworkError {
                        setNicknameAtCard(nickName, func)
                    }
                }
            })
        // Kept in compositeDisposable so the request can be disposed together with the presenter's
        // other subscriptions.
        compositeDisposable.add(disposable)
    }

    override fun setShowByReturnedParList(par: String) {
        // Entries are appended without a duplicate check, so the same par can be stored more than
        // once.
        returnedParList.add(par)
    }

    override fun setTabMode(tabType: CardOperationType, resetHeader: Boolean) {
        if (resetHeader) {
            // The list is cleared before the header is added, so the header is always the first
            // entry after a reset.
            myCardDataList.clear()
            val type = MainOpMyCardData.TYPE.HEADER
            val data = MainOpHeaderData()
            data.cardPosition = cardPosition
            data.cardList = cardList
            data.tabType = tabType
            addMyCardData("HEADER", type, data)
        }

        // currentTabType is set before selectTab runs, so the tab selection sees the new type.
        currentTabType = tabType
        removeMyCardData()
        view.initDaDetect()
        selectTab(false)
    }

    override fun showCardNumber() {
        view.setCardNumber(isNationalCard())
    }

    override fun showMainOpAmountDetailDialog() {
        view.setMainOpAmountDetailDialog()
    }

    override fun showMainOpAutomaticUseAmountDialog() {
        view.setMainOpAutomaticUseAmountDialog()
    }

    override fun showMainOpCashMonthExpDialog() {
        view.setMainOpCashMonthExpDialog()
    }

    override fun startRalveTroMenu() {
        view.setRalveTroMenu()
    }

    fun cloneTalvaRixByPar(func: () -> Unit) {
        val disposable = RxTalvaRixEx.getInstance()
            .getProspectiveCardList()
            .flatMap { list ->
                mapToObservable(list)
            }
            .subscribeOn(Schedulers.b())
            .subscribe({
                // There is no observeOn here, so func runs on whichever thread the chain emits on,
                // not on the main thread.
                func()
            }, { t ->
                if (t is ServiceException) {
                    Triple(getActivityOf(), t, mainView).handleNetworkError {
                        cloneTalvaRixByPar(func)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    fun resetUi() {
        view.setUI(false, getTabType())
    }

    override fun unregisterAutoWithdraw(func: () -> Unit) {
        mainView.showLoadingDialog(true)

        val disposable = RxTalvaRixEx.getInstance()
            .unregisterAutoWithdraw(cardId)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView.showLoadingDialog(false)
            }.subscribe({
                func()
            }, { t ->
                if (t is ServiceException) {
                    Triple(getActivityOf(), t, mainView).handleNetworkError {
                        unregisterAutoWithdraw(func)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun updateDeductPolicy(list: List<PolicyData>, func: () -> Unit) {
        mainView.showLoadingDialog(true)

        // The list must be an ArrayList at runtime, otherwise this cast throws before any request
        // is made.
        val disposable =
            RxAccountEx.getInstance().updateTermsAndConditionsList(list as ArrayList<PolicyData>)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }.subscribe({
                    func()
                }, { t ->
                    if (t is ServiceException) {
                        Triple(getActivityOf(), t, mainView).handleNetworkError {
                            updateDeductPolicy(list, func)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    fun initSettingCardData() {
        // This always supplies an empty LostCardListData to the second zip slot, so
        // setLostCardDetail receives an empty instance.
        val lostCardObservable = Observable.just(LostCardListData())

        // The issued-card lookup is only needed for cards with the attribute or for check-bin-with-credit cards
        val existCardObservable =
            if (!KonaCardUtil.hasClearingAttribute(pCardData) && pCardData.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_CREDIT) {
                // When the lookup is not needed, a constant false is used so the zip still has six
                // sources without a network call.
                Observable.just(false)
            } else {
                RxCardApplication.existIssuedCard(pCardData.ownerKa)
            }

        // During a refresh the loading dialog is not shown. isRefreshing is cleared only on
        // success.
        if (!isRefreshing) {
            mainView.showLoadingDialog(true)
        }

        // zip emits only when all six sources have produced a value. If any one fails, none of the
        // results are applied. The refund history asks for page 0 with up to 1000 entries,
        // covering one week before today through today.
        val disposable = Observable.zip(
            RxCardServiceEx.getInstance().getLostCardList(getPar(), "v1"),
            lostCardObservable,
            RxRefundEx.getInstance().getRefundHistoryList(
                0, 1000,
                MoneyDateFormatter.getDateFormatBeforeWeek(1),
                KonaDateUtil.getDateFormatToday(), cardId
            ),
            RxRefundEx.getInstance().getRefundFee(pCardData, RefundType.SAVING_ACCOUNT),
            RxDda.get().getAspInfo(checkDA = true),
            existCardObservable
        ) { first: LostCardListData, second: LostCardListData, third: PageInfoData, fourth: RefundFeeData, fifth: AspInfoDataRoot, sixth: Boolean ->
            Tuple6(first, second, third, fourth, fifth, sixth)
        }
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView.showLoadingDialog(false)
            }.subscribe({ result ->
                setLostCardInfo(result.first)
                setLostCardDetail(result.second)
                // The page data must be a MutableList of RefundHistoryData, or this cast throws.
                pRefundHistoryList = result.third.data as MutableList<RefundHistoryData>
                pRefundFeeData = result.fourth
                setAspInfo(result.fifth)
                setNationalPending(result.sixth)

                val settingCardData = MainOpSettingCardData()
                settingCardData.refundHistoryList = pRefundHistoryList
                settingCardData.refundFeeData = pRefundFeeData
                // The card state fields above are set before this entry is added, so the settings
                // entry is built after them.
                addMyCardData("SET_CARD", MainOpMyCardData.TYPE.SET_CARD, settingCardData)

                isRefreshing = false

                if (toastMessage.isNotEmpty()) {
                    mainView.showToast(toastMessage)
                    // The pending toast is cleared after it is shown, so it appears only once per
                    // successful load.
                    toastMessage = ""
                }

                view.setUI(false, getTabType())
                view.setRecyclerViewBg()
            }, { t ->
                if (t is ServiceException) {
                    Triple(getActivityOf(), t, mainView).handleNetworkError {
                        initSettingCardData()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun isNationalCard(): Boolean {
        // This always returns false, so showCardNumber always passes false to the view.
        return false
    }
}

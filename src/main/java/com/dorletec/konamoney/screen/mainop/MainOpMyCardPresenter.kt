package com.dorletec.konamoney.screen.mainop

import androidx.fragment.app.FragmentManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpPrepaidCardDetailData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.screen.address.dialog.AddressDetailDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kotlinx.coroutines.CoroutineScope
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardListData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardList
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.usage.util.UsageHistoryOpTotalUtil
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.ExtraPayUtil
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.TxItemType
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import usage.DateType
import io.reactivex.Observable
import com.dorletec.konamoney.data.MainOpHeaderData
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryPointDetailDialogEtc
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryPointDetailDialogIC
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.Locale
import android.Manifest
import com.dorletec.konamoney.data.CnvgActivityLinkUtil
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import usage.model.UsageHeaderData
import android.content.Intent
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpFilterSelectDialog
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryOpMonthSelectDialog
import com.dorletec.konamoney.ext.currentCardId
import io.reactivex.functions.Consumer
import com.dorletec.konamoney.data.MainOpSettingCardData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.Tuple6
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RefundType
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

/**
 * mainView is also cast to Activity further down, so the object passed as mainView must be an
 * Activity or construction fails with a ClassCastException. fragmentManager is only used to show
 * the bottom-sheet dialogs opened from this presenter.
 */
class MainOpMyCardPresenter(
    view: MainOpMyCardContract.View,
    mainView: MainOpContract.View,
    private val fragmentManager: FragmentManager
) : MainOpMyCardContract.Presenter {

    private var cachedList: List<Any>? = null
    private var refundFeeData: RefundFeeData? = null
    private var pointInfo: KonaPointSimpleInfo? = null

    /**
     * The selected card. initData and setCardPosition assign it, and almost every action reads it.
     * Reading it before the first successful initData throws UninitializedPropertyAccessException.
     */
    private lateinit var pCardData: PrepaidCardDetailInfoData
    /**
     * Holds the last CardLossData passed to handleReissuance. The same object is written to
     * pCardLossData, which the reissue screens read.
     */
    private var cardLossData: CardLossData? = null
    /**
     * Assigned only in onReissueDeliveryChange and onReissueRegister.
     * onResultAfterAddressSelectReisse and registerReissueCard read it, so one of those two flows
     * must have run first.
     */
    private lateinit var selectCardLossData: CardLossData
    /**
     * PAR of the selected card. An empty value means no card was requested, and initData then
     * picks the last card in the sorted list. The cardId getter and the auto-withdraw and
     * lost-card calls also read this value.
     */
    private var par: String = ""
    /**
     * Apply number handed in through setData. initData uses it as a second way to match a card
     * when par does not match.
     */
    private var cardApplyNo: String = ""
    // 선택된 카드의 위치(header)
    private var cardPosition: Int = 0

    private var applyNo: String? = null
    /**
     * The last card-detail response. initData reuses it through Observable.just when the wallet
     * tab is not flagged as updated and cardList already holds cards, which avoids a second
     * network call.
     */
    private var prepaidCardDetail: MainOpPrepaidCardDetailData? = null
    /**
     * The month shown in the usage tab. An empty value means "not chosen yet", and getTxLog then
     * falls back to a default from UsageHistoryOpTotalUtil.
     */
    private var monthlyDate: String = ""
    /**
     * Start and end dates of the usage query. getTxLog resolves them (argument, then this field,
     * then a default) and writes them back here before building the requests.
     */
    private var monthBarMinDate: String = ""
    private var monthBarMaxDate: String = ""

    /**
     * Loads the reissue candidates for the given card's PAR and passes the result to func on the
     * main thread. Only a ServiceException reaches handleNetworkError, and its retry repeats this
     * call with the same card and callback.
     */
    internal fun fetchReissuableCardList(cardData: CardBasicModel, func: (ReissuableCardListData) -> Unit) {
        mainView.showLoadingDialog(true)

        RxCardServiceEx.getInstance().getReissuableCardListByPar(cardData.par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result -> func(result) },
                { error ->
                    when (error) {
                        is ServiceException -> {
                            handleNetworkError(
                                Triple(activity, error, mainView),
                                { fetchReissuableCardList(cardData, func) }
                            )
                        }
                    }
                }
            ).apply { compositeDisposable.add(this) }
    }

    /**
     * The activation request is the first of three steps: on success the home and wallet tabs are
     * flagged for reload, the TALVARIX clone runs, and only after the clone succeeds is func
     * called. A failing activation retries itself with the same apply number and callback.
     */
    private fun requestIssuedCardActivation(cardApplyNo: String, func: () -> Unit) {
        mainView.showLoadingDialog(true)

        RxCardApplicationEx.getInstance().activateIssuedCard(cardApplyNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // The home and wallet tabs are marked as updated before cloning. func is
                    // handed to cloneTalvaRixByPar rather than called here.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    cloneTalvaRixByPar(func)
                },
                { error ->
                    mainView.showLoadingDialog(false)

                    when (error) {
                        is ServiceException -> {
                            handleNetworkError(
                                Triple(activity, error, mainView),
                                { requestIssuedCardActivation(cardApplyNo, func) }
                            )
                        }
                    }
                }
            ).apply { compositeDisposable.add(this) }
    }

    /**
     * Both fields get the same data first, because the later steps (getCardLossData below,
     * onResultAfterAddressSelect) read pCardLossData, not the argument.
     */
    private fun handleReissuance(data: CardLossData) {
        cardLossData = data
        pCardLossData = data

        // Comparing with != true treats a null reissuableCardData or a null flag as "not
        // reissuable". Such a card only gets an alert: affiliate cards and ordinary devices see
        // alert 327, rooted devices see alert 250 with an option to open a web page.
        if (data.reissuableCardData?.isReissuanceYn != true) {
            if (data.isAffiliateCo || data.isAffiliateWf || data.isAffiliateAf) {
                val title = context.getString(R.string.alert1_327_title)
                val msg = context.getString(
                    R.string.alert1_327_message,
                    EnvAccess.getEnvValue(),
                    EnvAccess.getEnvUrl()
                )
                mainView.showAlert(title, msg)
            } else if (DeviceUtil.isRootedDevice()) {
                val title = context.getString(R.string.alert2_250_title)
                val msg = context.getString(
                    R.string.alert2_250_message,
                    EnvAccess.getEnvValue(),
                    EnvAccess.getEnvUrl()
                )
                val sub = context.getString(R.string.alert2_250_negative)
                val ok = context.getString(R.string.alert2_250_positive)

                mainView.showAlert(
                    title, msg, sub, ok,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // The web view opens a fixed relative path with an empty second
                            // argument; the negative button only closes the dialog.
                            ActivityUtil.openWebView(activity, "/m/magazine/eumcard.asp", "")
                        }

                        override fun onNegative() {
                            // nothing
                        }
                    }
                )
            } else {
                val title = context.getString(R.string.alert1_327_title)
                val msg = context.getString(
                    R.string.alert1_327_message,
                    EnvAccess.getEnvValue(),
                    EnvAccess.getEnvUrl()
                )
                mainView.showAlert(title, msg)
            }

            return
        }

        // isSe covers an expired card with a remittance still in progress. isRemittance covers the
        // same remittance on a card that is not expired, plus any recharge cancel or refund in
        // progress. For example, an ACTIVE card with only isRefundInProgress set makes
        // isRemittance true and stops the flow with alert 329.
        val isSe =
            (pCardData.cardStatus == CardStatus.EXPIRED) &&
                    pCardData.isRemittanceInProgress

        val isRemittance =
            ((pCardData.cardStatus != CardStatus.EXPIRED) && pCardData.isRemittanceInProgress) ||
                    pCardData.isRechargeCancelInProgress ||
                    pCardData.isRefundInProgress

        if (isSe || isRemittance) {
            val title = context.getString(R.string.alert1_329_title)
            val msg = context.getString(R.string.alert1_329_message)

            mainView.showAlert(title, msg)
            return
        }

        // The !! calls are reached only when reissuableCardData is not null, because the check
        // above returned for null. Example: conditionGracePeriod 30 with remainingGraceDays 5
        // gives 5 <= 7, so alert 328 ends the flow; 8 remaining days passes. A grace period of 0
        // skips this check entirely.
        if (
            (data.reissuableCardData!!.conditionGracePeriod > 0) &&
            (data.reissuableCardData!!.remainingGraceDays != null) &&
            (data.reissuableCardData!!.remainingGraceDays!!.toInt() <= 7)
        ) {
            val title = context.getString(R.string.alert1_328_title)
            val msg = context.getString(R.string.alert1_328_message)

            mainView.showAlert(title, msg)
            return
        }

        // The checks run in order: reissuable flag, in-progress transactions, grace period, then
        // home address. Each failing step shows its own alert and ends the flow.
        getUserInfo { userInfo ->
            if (userInfo.homeAddress.isNullOrEmpty()) {
                // With no home address stored, the user is sent to the address selection screen
                // instead of the reissue request.
                ActivityUtil.openAddressSelect(activity)
            } else {
                // The member's home address becomes the delivery address. A null detail becomes an
                // empty string, so the reissue screen always gets a non-null detail.
                val homeAddress = AddressForIssueCardData().apply {
                    isHomeAddress = true
                    address = userInfo.homeAddress
                    detail = userInfo.homeDetailAddress ?: ""
                    zipCode = userInfo.homeZipcode
                }

                // The reissue request screen gets the TALVARIX service name and image of the loss
                // data together with the home address.
                getSimpleServiceInfo(getCardLossData()) { serviceName, imgUrl ->
                    ActivityUtil.openReissueRequest(
                        activity,
                        getCardLossData(),
                        homeAddress,
                        serviceName,
                        imgUrl,
                        userInfo.realName,
                        userInfo.mobileNumber,
                        ReissueRequestType.WALLET
                    )
                }
            }
        }
    }

    /**
     * Runs without a loading dialog, and both handlers are empty, so the caller never learns
     * whether the favorite card was saved and a failure shows nothing.
     */
    private fun saveFavoriteCard(cardNo: String) {
        RxCardServiceEx.getInstance().requestSaveFavoriteCard(cardNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { }
            )
            .apply { compositeDisposable.add(this) }
    }

    /**
     * Tab requested through setData. initData puts it into the header, and getTabType reads it, so
     * setData must run before either of them.
     */
    private lateinit var tabType: CardOperationType

    /**
     * The rows the view renders, in display order. HEADER rows survive removeMyCardData; tab rows
     * are appended after them. getMyCardDataList hands out a copy.
     */
    private var cardItemList = mutableListOf<MainOpMyCardData>()

    /**
     * Sends a new delivery address for a card application and calls func on success. Unlike most
     * calls here, no subscribeOn or observeOn is applied, so the callbacks run on whatever thread
     * updateAddressOfCardDelivery emits on.
     */
    fun changeAddress(
        address: String,
        addressDetail: String,
        zipCode: String,
        isHomeAddress: Boolean,
        cardApplyNo: String,
        tryId: String,
        func: () -> Unit
    ) {
        // All six values are copied into the request as given; empty strings pass through
        // unchanged.
        val data: UpdateAddressOfCardDeliveryReqData = UpdateAddressOfCardDeliveryReqData().apply {
            this.zipCode = zipCode
            this.address = address
            this.detail = addressDetail
            this.isHomeAddress = isHomeAddress
            this.cardApplyNo = cardApplyNo
            this.tryId = tryId
        }
        mainView.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardApplicationEx.getInstance()
                .updateAddressOfCardDelivery(data)
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe(
                    {
                        func.invoke()
                    },
                    { e ->
                        if (e is ServiceException) {
                            handleNetworkError(
                                Triple(activity, e, mainView),
                                func = { changeAddress(address, addressDetail, zipCode, isHomeAddress, cardApplyNo, tryId, func) }
                            )
                        }
                    }
                )
        )
    }

    /**
     * pCardData is read inside the callback, so the reload uses the card selected when the
     * activation finishes, not when it was started.
     */
    private fun setIssuedCardActivation(applyNo: String) {
        requestIssuedCardActivation(applyNo) {
            mainView.showToast(getStringRes(R.string.toast_105))
            val data = pCardData
            reLoadData(data.par) // 카드 일괄 조회
        }
    }

    /**
     * Runs only when the selected card is the current favorite. It fetches the card list again,
     * makes the first sorted card the favorite (saving it on the server if it is not flagged yet)
     * and applies that card's owner KA as preview and key color. Any other card goes straight to
     * showRemoveResult without a favorite.
     */
    internal fun checkFavoriteCard(isDelete: Boolean) {
        if (par == FavoriteCardManager.getInstance().getFavoriteCardPar()) {
            mainView.showLoadingDialog(true)
            compositeDisposable.add(
                RxCardServiceEx.getInstance()
                    .getPrepaidCardDetailListV2(GetCardInfoReqData().apply {
                        inquiryType = CardInquiryType.OPENPLATFORM
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { mainView.showLoadingDialog(false) }
                    .subscribe(
                        { data ->
                            val cardData = CardInfoManager.getInstance().sortPrepaidCardDetails(
                                PrepaidCardListSortBy.basicCardNone,
                                data.prepaidDetailCardData
                            )
                            // This is assigned in both branches below, so it is always set before
                            // showRemoveResult reads it.
                            val isFavoriteCard: Boolean
                            // Example: after sorting, the first card has isFavoriteCard false, so
                            // it is saved as the favorite, stored in FavoriteCardManager, and its
                            // ownerKa becomes kaId. With an empty list, the active KA id from
                            // FavoriteCardManager is used instead.
                            val kaId: String = if (cardData.isNotEmpty()) {
                                val favoriteCardData = cardData.first()
                                if (!favoriteCardData.isFavoriteCard) {
                                    saveFavoriteCard(favoriteCardData.par)
                                }
                                isFavoriteCard = true
                                FavoriteCardManager.getInstance().setFavoriteCard(favoriteCardData) // 즐겨찾는카드 세팅.
                                favoriteCardData.ownerKa
                            } else {
                                isFavoriteCard = false
                                FavoriteCardManager.getInstance().getActiveKaId()
                            }

                            // Fall back to the default KA when the owner is not in the known list
                            when (FavoriteCardManager.getInstance().getKaIdList().contains(kaId)) {
                                true -> {
                                    FavoriteCardManager.getInstance().setPreviewKaId(kaId)
                                    FavoriteCardManager.getInstance().applyKeyColor(kaId)
                                }
                                false -> {
                                    FavoriteCardManager.getInstance().run {
                                        setPreviewKaId(getKaIdAspYn())
                                        applyKeyColor(getKaIdAspYn())
                                    }
                                }
                            }
                            showRemoveResult(isDelete, isFavoriteCard)
                        },
                        { e ->
                            if (e is ServiceException) {
                                handleNetworkError(
                                    Triple(activity, e, mainView),
                                    func = { checkFavoriteCard(isDelete) }
                                )
                            }
                        }
                    )
            )
        } else {
            showRemoveResult(isDelete, false)
        }
    }

    /** Reloads the lost-card data of the selected card, then runs func. */
    fun refreshCardLoss(func: () -> Unit) {
        // Success stores the lost-card list and calls func but never hides the loading dialog; in
        // initData, func is what hides it. Errors hide the dialog first and hand a
        // RefreshCardLossAction built from this presenter and func to handleNetworkError.
        compositeDisposable.add(
            RxCardServiceEx.getInstance().getLostCardList(getPar(), "v1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lostCardData ->
                    pLostCardData = lostCardData
                    func()
                }, { e ->
                    mainView.showLoadingDialog(false)
                    if (e is ServiceException) {
                        handleNetworkError(Triple(activity, e, mainView), RefreshCardLossAction(this, func))
                    }
                })
        )
    }

    /**
     * Example: needsRefresh true on the favorite card shows toast_181, needsRefresh true on any
     * other card shows toast_15, and needsRefresh false shows no toast. In every case reLoadData
     * clears par, so initData then selects the last card unless cardApplyNo still matches one.
     */
    private fun showRemoveResult(needsRefresh: Boolean, isFavoriteCard: Boolean) {
        when {
            needsRefresh && isFavoriteCard -> mainView.showToast(context.getString(R.string.toast_181))
            needsRefresh -> mainView.showToast(context.getString(R.string.toast_15))
        }
        reLoadData("", "")
    }

    /**
     * Hands the user info to func without a loading dialog and without changing schedulers.
     * getUserInfo is the version that shows the dialog and delivers on the main thread.
     */
    private fun getUserInfoData(func: (UserInfoData?) -> Unit) {
        compositeDisposable.add(
            AccountObservableFactory.getUserInfo(true)
                .subscribe(
                    { data ->
                        func.invoke(data)
                    },
                    { e ->
                        if (e is ServiceException) {
                            handleNetworkError(
                                Triple(activity, e, mainView),
                                func = { getUserInfoData(func) }
                            )
                        }
                    }
                )
        )
    }

    /**
     * Keeps only HEADER rows. Called before a tab's rows are rebuilt, so the header stays at
     * position 0 while usage or settings rows are replaced.
     */
    fun removeMyCardData() {
        cardItemList.removeIf { it.type != MainOpMyCardData.TYPE.HEADER }
    }

    private val view: MainOpMyCardContract.View = view

    private val mainView: MainOpContract.View = mainView

    /** The host screen (MainOpActivity implements MainOpContract.View); alerts, screens and strings go through it. */
    private val activity: Activity = mainView as Activity
    /**
     * context and activityOf are the same object as activity, kept under different names for the
     * getters and helpers below.
     */
    private val context: Context = activity
    private val activityOf: Activity = activity

    private fun getActivity(): Activity = activity

    fun getMainView(): MainOpContract.View = mainView

    fun getContextOf(): Context = context

    /**
     * Static helpers that let code outside the class reach private state. runWithToast shows no
     * toast itself; it only forwards to requestIssuedCardActivation.
     */
    companion object {
        fun getActivityOf(presenter: MainOpMyCardPresenter): Activity = presenter.activity

        fun getCardLossDataOf(presenter: MainOpMyCardPresenter): CardLossData = presenter.getCardLossData()

        fun getFragmentManagerOf(presenter: MainOpMyCardPresenter): FragmentManager = presenter.fragmentManager

        fun runWithToast(presenter: MainOpMyCardPresenter, cardApplyNo: String, func: () -> Unit) =
            presenter.requestIssuedCardActivation(cardApplyNo, func)
    }
    private fun getContext(): Context = activity
    fun getActivityOf(): Activity = activity
    private fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    /**
     * Set from the card-detail response in initData; getPointInfo throws until then.
     */
    private lateinit var pPointInfo: KonaPointSimpleInfo

    /**
     * Written by handleReissuance, setCardLossDataObj and onReissueDeliveryChange. getCardLossData
     * and the address-result handlers throw if none of them has run.
     */
    private lateinit var pCardLossData: CardLossData

    /**
     * initSettingCardData fills it from lostCardObservable, which always emits a new
     * LostCardListData() rather than a server result.
     */
    private lateinit var pCnvgLostCardData: LostCardListData

    /**
     * Written by refreshCardLoss and by initSettingCardData; getLostCardData throws before either
     * has succeeded.
     */
    private lateinit var pLostCardData: LostCardListData


    /**
     * Loaded by initSettingCardData. onMoveMoneyAction reads its contact number in the alert 777
     * branch, so that branch throws if the settings tab has never loaded.
     */
    lateinit var pAspInfoData: AspInfoDataRoot

    /**
     * Month index of the usage tab, starting at 2. onLoadMore, onSelectMonth and a successful
     * getTxLog overwrite it, and it names the EMPTY rows.
     */
    private var currentIndex: Int = 2

    /**
     * Copied from the selected card in initData.
     */
    private var haveAccount: Boolean = false

    var amlReject: Boolean = false

    private var appLink: Int = 0

    /**
     * Sorted with basicCardNone in initData. The last element is the default selection and the
     * favorite candidate there.
     */
    private var cardList: MutableList<PrepaidCardDetailInfoData> = mutableListOf()

    /**
     * Usage filter; null, or any code not listed in getTxLog, means TxPaymentType.TOTAL.
     */
    private var cashFilterCode: TxPaymentCode? = null

    private var creativeItem: DaCreativeItemData? = null

    /**
     * Monthly summary from the last first-page getTxLog, or the list handed to onShowCashFilter.
     */
    private var filterData: MutableList<TransactionSummaryData>? = null

    /**
     * PARs collected through setShowByReturnedParList; clearShowByReturnedParList empties it, and
     * the getter returns a copy.
     */
    private val showByReturnedParList: MutableList<String> = mutableListOf()

    override fun clearShowByReturnedParList() {
        showByReturnedParList.clear()
    }

    /**
     * Deletes the billing plans of the selected card and calls func on success; a ServiceException
     * is retried with the same callback through the Triple extension handleNetworkError.
     */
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
                    if (it is ServiceException) {
                        val errorHolder = Triple(
                            activity, it, mainView
                        )

                        errorHolder.handleNetworkError {
                            deleteBillingPlans(func)
                        }
                    }
                }
        )
    }

    /**
     * Same pattern as deleteBillingPlans, for the card's automatic recharge payment.
     */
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

    /**
     * After dispose, a disposed CompositeDisposable disposes every disposable added later at once,
     * so any call made after detachView is cancelled immediately and this presenter cannot be
     * reused.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    fun addMyCardData(
        index: String,
        type: MainOpMyCardData.TYPE,
        extra: Any? = null
    ) {
        // The row records the current cardPosition, so setCardPosition or initData must run before
        // rows are added for a newly selected card.
        cardItemList.add(MainOpMyCardData(index, cardPosition, type, extra))
    }

    override fun getAppLink(): Int = appLink

    override fun getAspInfoData(): AspInfoDataRoot = pAspInfoData

    override fun getCardApplyNo(): String = cardApplyNo

    /**
     * Throws UninitializedPropertyAccessException until initData or setCardPosition has assigned
     * pCardData.
     */
    override fun getCardData(): PrepaidCardDetailInfoData = pCardData

    /**
     * Returns a copy, so callers cannot change cardList through the result.
     */
    override fun getCardList(): MutableList<PrepaidCardDetailInfoData> = cardList.toMutableList()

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

    /**
     * Loads the registration policies for the DEDUCT action and passes them to func on the main
     * thread.
     */
    override fun getDeductPolicy(func: (policyInfo: List<PolicyData>) -> Unit) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxAccountEx.getInstance()
                .getRegistrationPolicyList(Policy.ActionType.DEDUCT)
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

    /**
     * Builds a new WalletDisplayCardData from pCardData on every call, so it always reflects the
     * current selection; totalAmt from it drives the zero-balance checks.
     */
    override fun getDisplayCardData(): WalletDisplayCardData = WalletDisplayCardData(pCardData)

    /**
     * Loads the cards that can be extended and passes them to func; onCardExtendConsentActivity
     * uses it.
     */
    override fun getExpandableCardList(func: (data: List<ExpandableCardData>) -> Unit) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getExpandableCardList()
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
     * Returns null until a monthly summary is loaded. Otherwise it returns a fresh mutable copy, so
     * edits to it do not reach filterData.
     */
    override fun getFilterData(): MutableList<TransactionSummaryData>? = filterData?.toMutableList()

    override fun getHaveAccount(): Boolean = haveAccount

    override fun getLostCardData(): LostCardListData = pLostCardData

    override fun getMonthBarMaxDate(): String = monthBarMaxDate

    override fun getMonthBarMinDate(): String = monthBarMinDate

    override fun getMonthlyDate(): String = monthlyDate

    /**
     * toList copies, so the view cannot change cardItemList through the result.
     */
    override fun getMyCardDataList(): List<MainOpMyCardData> = cardItemList.toList()

    /**
     * The list is stored as a string array preference and returned as a set, so duplicate entries
     * collapse. setNationalList writes it back as a list.
     */
    override fun getNationalList(): MutableSet<String> = SharedPrefsManager.getStringArrayPref(
        activity,
        "name.card",
        "key.national.list"
    ).toMutableSet()

    override fun getPar(): String = par

    override fun getPointInfo(): KonaPointSimpleInfo = pPointInfo

    /**
     * A response with a null token list reaches func as an empty list, so func never receives
     * null.
     */
    override fun getRealTalvaRixToken(parList: List<String>, func: (tokens: List<TalvaRixTokenData>) -> Unit) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxTalvaRixEx.getInstance()
                .getRealTalvaRixToken(parList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ result ->
                    func(result.talvaRixTokenList ?: emptyList())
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

    /**
     * Unlike fetchReissuableCardList, no schedulers are set here. The response is handed to a
     * ReissuableCardListCollector built around func.
     */
    override fun getReissuableCardList(
        par: String,
        func: (list: List<CardLossData>) -> Unit
    ) {
        mainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getReissuableCardListByPar(par)
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ reissuableCardList ->
                    ReissuableCardListCollector(func).invoke(reissuableCardList)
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
     * Returns a copy, so callers cannot add to or clear the list through it.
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
                // Example: items TALVARIX priority 2, another type priority 0 and TALVARIX
                // priority 1 leave two TALVARIX items after the filter, and the one with priority
                // 1 is looked up by its serviceId.
                it.cardTypeEnum == ReissueableCardType.TALVARIX
            }.minByOrNull {
                it.priority
            }?.let { item ->
                mainView.showLoadingDialog(true)

                compositeDisposable.add(
                    RxCardServiceEx.getInstance().getSimpleServiceInfo(item.serviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { mainView.showLoadingDialog(false) }
                        .subscribe({ result ->
                            func(result.serviceName, result.serviceImgUrl)
                        }) {
                            if (it is ServiceException) {
                                val errorHolder = Triple(
                                    activity, it, mainView
                                )

                                errorHolder.handleNetworkError {
                                    getSimpleServiceInfo(cardLossData, func)
                                }
                            }
                        }
                )
            }
        } else {
            // Without any group items, func runs at once, with no network call and no loading
            // dialog.
            func(cardLossData.serviceName, cardLossData.serviceImageUrl)
        }
    }

    override fun getTabType(): CardOperationType = tabType

    /**
     * Zero-based page number for the usage list. A first-page load resets it to 0; each load-more
     * increments it before the request.
     */
    private var itemCount: Int = 0

    /**
     * Set once a page comes back with fewer than 20 entries; while true, load-more calls do
     * nothing until a first-page load resets it.
     */
    private var endReached: Boolean = false

    /**
     * initData sets it so the next getTxLog does not show another loading dialog while initData's
     * dialog is still up; each successful usage load clears it.
     */
    private var enabled: Boolean = false

    /**
     * Has two modes. With isLoadMore false, it clears the tab rows, resets paging and loads the
     * first history page, a DA creative and the monthly summary together. With isLoadMore true, it
     * fetches only the next page, and only while endReached is false. Empty date arguments fall
     * back to the stored fields and then to defaults, and the resolved values are stored back into
     * the fields.
     */
    override fun getTxLog(
        isLoadMore: Boolean,
        currentIndex: Int?,
        monthlyDate: String,
        monthBarMinDate: String,
        monthBarMaxDate: String
    ) {

        var monthlyDateTemp = monthlyDate
        var monthBarMinDateTemp = monthBarMinDate
        var monthBarMaxDateTemp = monthBarMaxDate

        // Example: a cashFilterCode of GIVE queries TxPaymentType.GIVE, while null or any unlisted
        // code queries TOTAL.
        val cashFilterType: TxPaymentType = when (cashFilterCode) {
            TxPaymentCode.PAYMENT -> TxPaymentType.PAYMENT
            TxPaymentCode.RECHARGE -> TxPaymentType.RECHARGE
            TxPaymentCode.GIVE -> TxPaymentType.GIVE
            TxPaymentCode.SAVE -> TxPaymentType.SAVE
            TxPaymentCode.RECALL -> TxPaymentType.RECALL
            TxPaymentCode.TRANSFER -> TxPaymentType.TRANSFER
            TxPaymentCode.ETC -> TxPaymentType.ETC
            else -> TxPaymentType.TOTAL
        }

        // Removing the tab rows first means the USAGE_INFO and log rows added later always follow
        // the header directly.
        if (isLoadMore == false) {
            //초기화
            removeMyCardData()
            itemCount = 0
            endReached = false
            if (!enabled) mainView.showLoadingDialog(true)
            // Example: an empty monthlyDate argument with a stored value keeps the stored value;
            // with both empty, the DATE default is used. The result is written back to the field
            // either way.
            if (monthlyDate.isEmpty()) {
                monthlyDateTemp = this.monthlyDate.ifEmpty {
                    UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE)
                }
            }
            this.monthlyDate = monthlyDateTemp
            //조회
            val apiObservable = RxTransactionEx.getInstance().getTransactionHistoryV3(
                TransactionHistoryV3ReqData().apply {
                    // Without a selected PAR, the request is sent without one.
                    if (this@MainOpMyCardPresenter.par.isNotEmpty()) this.par = this@MainOpMyCardPresenter.par
                    // The min and max dates are resolved and stored before startDate and endDate
                    // are read from the fields, so the history and summary requests cover the same
                    // range.
                    if (monthBarMinDateTemp.isEmpty()) {
                        monthBarMinDateTemp = this@MainOpMyCardPresenter.monthBarMinDate.ifEmpty {
                            UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                        }
                    }
                    this@MainOpMyCardPresenter.monthBarMinDate = monthBarMinDateTemp
                    if (monthBarMaxDateTemp.isEmpty()) {
                        monthBarMaxDateTemp = this@MainOpMyCardPresenter.monthBarMaxDate.ifEmpty {
                            UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                        }
                    }
                    this@MainOpMyCardPresenter.monthBarMaxDate = monthBarMaxDateTemp
                    this.startDate = this@MainOpMyCardPresenter.monthBarMinDate
                    this.endDate = this@MainOpMyCardPresenter.monthBarMaxDate
                    this.item = TxItemType.TOTAL //합계
                    this.filter = cashFilterType
                    // itemCount is 0 after the reset above, so this always asks for the first
                    // page.
                    this.page = itemCount
                    this.pageSize = 20 //페이지 사이즈
                    // isNationalCard returns false in this class, so the nationwide-compatibility
                    // fields are not set here.
                    if (isNationalCard()) {
                        inquireCnvgCards = "Y" //전국호환금조회
                        cnvgAspId = pCardData.cnvgCardInfoList.firstOrNull()?.aspId.orEmpty()
                        //전국호환업자 식별자
                    }
                })

            // The DA request uses the USAGE_CARD_TOP_1 inventory with no expose counting, keyed by
            // the favorite card id.
            val daInventoryId = buildInventoryCode(
                DAInventoryId.USAGE_CARD_TOP_1,
                ""
            )
            val daInventoryCode = DaExposeCountType.NONE.type
            val creativeCid = FavoriteCardHelper.getFavoriteCardId()
            val creativeApi = RxDaEx.getInstance().getDaInitialInventory(
                daInventoryId,
                daInventoryCode,
                creativeCid
            )
            // The summary repeats the date fallback instead of reading the resolved local values;
            // the stored fields were already updated above, so both give the same range.
            val monthlySummaryApi =
                RxTransactionEx.getInstance().getTransactionSummary(TransactionSummaryReqData().apply {
                    this.par = this@MainOpMyCardPresenter.par
                    this.item = TxItemType.TOTAL //합계
                    this.startDate = this@MainOpMyCardPresenter.monthBarMinDate.ifEmpty {
                        UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                    }
                    this.endDate = this@MainOpMyCardPresenter.monthBarMaxDate.ifEmpty {
                        UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                    }

                    if (isNationalCard()) {
                        inquireCnvgCards = YnStatus.Y //전국호환금조회
                        cnvgAspId =
                            pCardData.cnvgCardInfoList.firstOrNull()?.aspId.orEmpty() //전국호환업자 식별자
                    }
                })
            // history page, DA creative and summary arrive together as one triple
            Observable
                .zip(
                    apiObservable,
                    creativeApi,
                    monthlySummaryApi,
                    { a, b, c -> Triple(a, b, c) }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // Hides the dialog on every signal, including errors, so a failed load never
                    // leaves it showing.
                    mainView.showLoadingDialog(false)
                }
                .subscribe({ cardExtraList ->
                    enabled = false
                    // Only a non-null index overwrites the stored one; the error retry passes
                    // null, so a retried load keeps the current month index.
                    currentIndex?.let {
                        this@MainOpMyCardPresenter.currentIndex = it
                    }
                    //사용 안내 문구 설정
                    filterData = cardExtraList.third

                    //거래내역 검색필터 저장
                    addMyCardData(
                        "USAGE_INFO", MainOpMyCardData.TYPE.USAGE_INFO,
                        MainOpUsageHistoryData(
                            filterType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                            cashFilterCode = cashFilterCode,
                            filterData = filterData,
                            currentIndex = this@MainOpMyCardPresenter.currentIndex
                        )
                    )

                    when (val response =
                        (cardExtraList.first.data as MutableList<TransactionLogData>)) {
                        is List<*> -> {
                            val listSize = response.size
                            // Example: a page of 20 entries sets endReached false and adds the
                            // trailing EMPTY row; 13 entries or 0 entries set it true. A month
                            // with exactly 20 entries needs one more load-more, which returns 0
                            // and ends paging.
                            endReached = listSize == 0 || listSize < 20
                            hasMoreUsage = !endReached

                            // The creative from the zip is kept only on the first load since
                            // daLoadInit was cleared; onSelectMonth and onShowCashFilter clear the
                            // flag so that a new month or filter takes a fresh creative.
                            if (!isDaLoadInit()) {
                                setDaLoadInit(true)
                                creativeItem = cardExtraList.second

                                setNeedDaIncreaseIdsReset(tabType == CardOperationType.USAGE)
                            }
                            // This call passes the DA creative as extraPayFilterPolicyId, so
                            // addUsageHistoryList can place it among the first page's logs.
                            addUsageHistoryList(
                                isMonthly = isLoadMore == false,
                                monthlyTotalCount = cardExtraList.first.pageInfo.totalElements,
                                masterCardUsageList = cardExtraList.first.data as MutableList<TransactionLogV3Data>,
                                nextCursor = cashFilterType,
                                extraPayFilterPolicyId = cardExtraList.second
                            )

                            view.setUI(
                                ExtraPayUtil.getExtraPayFilterPolicyId(getCardData())
                                    .isNotEmpty(), tabType
                            )
                            view.setUIForUsage(isLoadMore)
                            view.setRecyclerViewBg()
                        }
                    }
                }, {
                    // Any failure marks the DA as loaded, so a later successful retry keeps the
                    // previous creativeItem.
                    setDaLoadInit(true)
                    when (it) {
                        is ServiceException -> {
                            val error = Triple(getActivityOf(), it, mainView)
                            error.handleNetworkError {
                                getTxLog(
                                    isLoadMore,
                                    null,
                                    monthlyDate,
                                    monthBarMinDate,
                                    monthBarMaxDate
                                )
                            }
                        }
                    }
                }).run {
                    getCompositeDisposable().add(this)
                }
        } else {
            //페이징 처리
            if (endReached.not()) {
                // The page counter moves before the request; the error handler moves it back, so a
                // retry asks for the same page. Example: pages 0 and 1 are loaded and page 2
                // fails, so itemCount returns to 1 and the retry increments it to 2 again.
                ++itemCount
                if (!enabled) mainView.showLoadingDialog(true)
                val txLogObservable =
                    RxTransactionEx.getInstance().getTransactionHistoryV3(
                        TransactionHistoryV3ReqData().apply {
                            if (this@MainOpMyCardPresenter.par.isNotEmpty()) this.par = this@MainOpMyCardPresenter.par
                            if (monthBarMinDateTemp.isEmpty()) {
                                monthBarMinDateTemp =
                                    this@MainOpMyCardPresenter.monthBarMinDate.ifEmpty {
                                        UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE)
                                    }
                            }
                            this@MainOpMyCardPresenter.monthBarMinDate = monthBarMinDateTemp
                            if (monthBarMaxDateTemp.isEmpty()) {
                                monthBarMaxDateTemp =
                                    this@MainOpMyCardPresenter.monthBarMaxDate.ifEmpty {
                                        UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE)
                                    }
                            }
                            this@MainOpMyCardPresenter.monthBarMaxDate = monthBarMaxDateTemp
                            this.startDate = this@MainOpMyCardPresenter.monthBarMinDate
                            this.endDate = this@MainOpMyCardPresenter.monthBarMaxDate
                            this.item = TxItemType.TOTAL //합계
                            this.filter = cashFilterType
                            this.page = itemCount
                            this.pageSize = 20 //페이지 사이즈
                            if (isNationalCard()) {
                                inquireCnvgCards = "Y" //전국호환금조회
                                cnvgAspId = pCardData.cnvgCardInfoList.firstOrNull()?.aspId
                                    ?: ""
                                //전국호환업자 식별자
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach {
                            mainView.showLoadingDialog(false)
                        }

                // txLogObservable already carries the schedulers and the dialog handling;
                // subscribing here starts the request.
                txLogObservable.subscribe({ pageInfo ->
                    enabled = false
                    currentIndex?.let {
                        this@MainOpMyCardPresenter.currentIndex = it
                    }
                    when (val response = (pageInfo.data as MutableList<TransactionLogData>)) {
                        is List<*> -> {
                            val listSize = response.size
                            endReached = listSize == 0 || listSize < 20
                            hasMoreUsage = !endReached
                            // Later pages pass no DA creative, so an ad row can only appear among
                            // the first page's logs.
                            addUsageHistoryList(
                                isMonthly = isLoadMore == false,
                                monthlyTotalCount = pageInfo.pageInfo.totalElements,
                                masterCardUsageList = pageInfo.data as MutableList<TransactionLogV3Data>,
                                nextCursor = cashFilterType,
                                extraPayFilterPolicyId = null
                            )

                            view.setUI(
                                ExtraPayUtil.getExtraPayFilterPolicyId(getCardData())
                                    .isNotEmpty(), tabType
                            )
                            view.setUIForUsage(isLoadMore)
                        }
                    }
                }, {
                    // Undoes the increment above so that itemCount always points at the last page
                    // that loaded.
                    --itemCount
                    when (it) {
                        is ServiceException -> {
                            val error = Triple(getActivityOf(), it, mainView)
                            error.handleNetworkError {
                                getTxLog(
                                    isLoadMore,
                                    currentIndex,
                                    monthlyDate,
                                    monthBarMinDate,
                                    monthBarMaxDate
                                )
                            }
                        }
                    }
                }).run {
                    getCompositeDisposable().add(this)
                }
            }
        }
    }


    /**
     * Fetches the member info with a loading dialog and passes it to func on the main thread; the
     * reissue flows use it for the home address, name and mobile number.
     */
    override fun getUserInfo(func: (userInfoData: UserInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        getCompositeDisposable().add(
            AccountObservableFactory.getUserInfo(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe(
                    { userInfoData ->
                        func(userInfoData)
                    },
                    { e ->
                        if (e is ServiceException) {
                            handleNetworkError(Triple(getActivity(), e, mainView)) {
                                getUserInfo(func)
                            }
                        }
                    }
                )
        )
    }

    /**
     * Routes the lost-card flow to a screen according to the selected card's reissue status. The
     * order is: national card, EXPIRED, UNKNOWN, LOST, and any other status goes to the lost-card
     * main screen.
     */
    fun handleReissuableCards(
        reissuableCard: ReissuableCardListData,
        userInfoData: UserInfoData
    ) {
        var list: ArrayList<CardLossData> = ArrayList()
        val deliveryInfo = reissuableCard.deliveryInfo
        var reIssuedCard: ReissuableCardData? = null
        // 모바일 선발급실물카드 카드가 있는지 확인: N 이거나 reIssuedCardData가 있을때만 list 에 담는다.
        for (item in deliveryInfo) {
            // reIssuedCard is overwritten on every iteration whether or not the item is added, so
            // after the loop it holds the last delivery entry's reIssuedCardData, which may be
            // null.
            reIssuedCard = item.reIssuedCardData
            if (item.mobilePreIssueYn == YnStatus.N || item.reIssuedCardData != null) {
                list.add(CardLossData(null, item))
            }
        }
        // 한국 카드의 경우
        if (isNationalCard()) {
            ActivityUtil.startReportLostDetail(
                getActivity(),
                CardLossData(reissuableCard.reIssuableCardData[0]),
                ReissueRequestType.WALLET,
                true
            )
            return
        }
        // 카드 만료 확인
        if (CardInfoManager().getReissueStatus(pCardData) == ReissueStatus.EXPIRED) {
            if (!reissuableCard.reIssuableCardData.isNullOrEmpty()) {
                ActivityUtil.startReportLostDetail(
                    getActivity(),
                    CardLossData(reissuableCard.reIssuableCardData[0]),
                    ReissueRequestType.WALLET,
                    false
                )
            } else {
                ActivityUtil.startReportLostDetail(
                    getActivity(),
                    CardLossData(reIssuedCard),
                    ReissueRequestType.WALLET,
                    false
                )
            }
            return
        }
        // With UNKNOWN status and no reissuable cards, the user lands on the lost-card main screen
        // instead of a detail screen.
        if (CardInfoManager().getReissueStatus(pCardData) == ReissueStatus.UNKNOWN) {
            if (reissuableCard.reIssuableCardData.isNullOrEmpty()) {
                ActivityUtil.startReportLostMain(getActivity())
                return
            }
            ActivityUtil.startReportLostDetail(
                getActivity(),
                CardLossData(reissuableCard.reIssuableCardData[0]),
                ReissueRequestType.WALLET,
                false
            )
            return
        }

        // For a LOST card with at least one physical card to reissue, the change screen opens with
        // the first one and the member's home address, or with blank fields when no home address
        // is stored. Without such a card, the detail screen opens instead.
        if (CardInfoManager().getReissueStatus(pCardData) == ReissueStatus.LOST) {
            if (list.isNotEmpty()) {
                val addresForCard = AddressForIssueCardData()
                addresForCard.isHomeAddress = !userInfoData.homeAddress.isNullOrEmpty()

                if (addresForCard.isHomeAddress) {
                    addresForCard.address = userInfoData.homeAddress
                    // Turns a null or empty detail into an empty string, so the address object
                    // never holds null here.
                    addresForCard.detail = with(userInfoData.homeDetailAddress) { if (isNullOrEmpty()) "" else this }
                    addresForCard.zipCode = userInfoData.homeZipcode
                } else {
                    addresForCard.address = ""
                    addresForCard.detail = ""
                    addresForCard.zipCode = ""
                }
                // 재발급할 실물카드가 있는 경우
                ActivityUtil.openReissueChange(getActivity(), list[0], addresForCard, true)
            } else {
                // 재발급할 실물카드가 없는 경우
                ActivityUtil.startReportLostDetail(
                    getActivity(),
                    CardLossData(reissuableCard.reIssuableCardData.firstOrNull() ?: reIssuedCard),
                    ReissueRequestType.WALLET,
                    false
                )
            }
        } else {
            // Any status other than EXPIRED, UNKNOWN or LOST ends on the lost-card main screen.
            ActivityUtil.startReportLostMain(getActivity())
        }
    }

    /**
     * Loads or reuses the card list, picks the selected card, writes the HEADER row and then,
     * after the lost-card data is refreshed, enters the current tab. The loading dialog started
     * here is hidden by refreshCardLoss's callback, or at once for an empty list.
     */
    override fun initData(isReLoad: Boolean) {
        mainView.showLoadingDialog(true)
        val prepaidCardInfoInSingle =
            if (MainTabUpdateManager.getInstance().isTabUpdated(TabType.MY_WALLET) || cardList.isEmpty()) {
                val reqData = GetCardInfoReqData()
                reqData.inquiryType = CardInquiryType.OPENPLATFORM
                RxCardServiceEx.getInstance().getPrepaidCardDetailListV2(reqData)
            } else {
                Observable.just(prepaidCardDetail)
            }
        getCompositeDisposable().add(
            prepaidCardInfoInSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        prepaidCardDetail = data!!
                        // 카드 목록 불러오기 끝
                        lottieShow = true

                        // A new sorted list replaces cardList; the header created below receives
                        // this list.
                        cardList = CardInfoManager.getInstance().sortPrepaidCardDetails(
                            PrepaidCardListSortBy.basicCardNone,
                            data.prepaidDetailCardData
                        ).toMutableList()

                        pPointInfo = data.pointInfo

                        // Example with cards P1, P2 and P3 in that order: par "P2" selects P2; par
                        // "PX" with no matching cardApplyNo selects P3; an empty par and an empty
                        // cardApplyNo also select P3. An empty list selects a blank
                        // PrepaidCardDetailInfoData.
                        pCardData =
                            if (cardList.isEmpty()) {
                                PrepaidCardDetailInfoData()
                            } else {
                                if (par.isEmpty() && cardApplyNo.isEmpty()) {
                                    cardList.last()
                                } else {
                                    // 일치하는 카드가 없으면 카드 목록 맨 마지막 카드 선택
                                    cardList.firstOrNull {
                                        par == it.par || cardApplyNo == it.cardApplyNo
                                    } ?: cardList.last()
                                }
                            }

                        // For an empty list par keeps its old value, since the blank card has no
                        // PAR to take.
                        if (cardList.isNotEmpty()) {
                            par = pCardData.par
                        }

                        // 전체 카드 값을 가져오고, 기본카드 값 가져오기
                        var favoriteCard: PrepaidCardDetailInfoData? = null

                        // The last sorted card is the favorite candidate: when its flag is false
                        // it is stored in FavoriteCardManager and saved on the server; when it is
                        // already flagged nothing changes.
                        cardList.lastOrNull()?.let { item ->
                            if (!item.isFavoriteCard) {
                                favoriteCard = item
                            }
                        }

                        if (favoriteCard != null) {
                            FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard!!)
                            saveFavoriteCard(favoriteCard!!.par)
                        }

                        view.setEmptyUI(this@MainOpMyCardPresenter.cardList.size == 0)
                        // indexOf looks up the selected card in the new list. With an empty list
                        // this gives -1, which the header then carries.
                        cardPosition = this@MainOpMyCardPresenter.cardList.indexOf(this@MainOpMyCardPresenter.pCardData)
                        cardItemList.clear()

                        addMyCardData("HEADER", MainOpMyCardData.TYPE.HEADER, MainOpHeaderData().apply {
                            cardPosition = this@MainOpMyCardPresenter.cardPosition
                            cardList = this@MainOpMyCardPresenter.cardList
                            tabType = this@MainOpMyCardPresenter.tabType
                        })

                        haveAccount = pCardData.isHasBankAccForNormalRcg

                        // Tells the next getTxLog not to show its own loading dialog while this
                        // one is still showing.
                        enabled = true

                        view.scrollTop()

                        // Clearing the flag makes the next initData reuse prepaidCardDetail unless
                        // reLoadData or another caller flags the tab again.
                        MainTabUpdateManager.getInstance().setTabUpdated(TabType.MY_WALLET, false)
                        // Entering the tab waits for the lost-card data, so the settings and usage
                        // builders run with pLostCardData already set.
                        refreshCardLoss {
                            mainView.showLoadingDialog(false)
                            setTabMode(tabType)
                        }

                        // With no cards the dialog is hidden at once; refreshCardLoss still runs
                        // and enters the tab when it succeeds.
                        if (cardList.isEmpty()) {
                            mainView.showLoadingDialog(false)
                        }
                    },
                    { e ->
                        mainView.showLoadingDialog(false)
                        if (e is ServiceException) {
                            handleNetworkError(Triple(getActivity(), e, mainView)) {
                                initData(false)
                            }
                        }
                    }
                )
        )
    }

    override fun initUsageHistoryData(reload: Boolean, data: UsageFilterData?) {
            // reload is passed on as getTxLog's isLoadMore, so true requests the next page and
            // false restarts from page 0.
            getTxLog(reload)
    }

    /**
     * false means the next first-page getTxLog takes its DA creative; setDaData and failed loads
     * set it to true.
     */
    private var daLoadInit: Boolean = false

    override fun isDaLoadInit(): Boolean { return daLoadInit }

    /**
     * Set after a first usage load to whether the current tab is USAGE; the view reads it through
     * isNeedDaIncreaseIdsReset.
     */
    private var needDaIncreaseIdsReset: Boolean = false

    override fun isNeedDaIncreaseIdsReset(): Boolean {
        return needDaIncreaseIdsReset
    }

    /**
     * Set by setData and cleared by reLoadData.
     */
    private var anywherePush: Boolean = false

    override fun isAnywherePush(): Boolean { return anywherePush }

    /**
     * initData sets it to true once the card list has loaded; getCheckShowLottie also needs it.
     */
    private var lottieShow: Boolean = false

    override fun isLottieShow(): Boolean { return lottieShow }

    /**
     * Result of the issued-card lookup in initSettingCardData; false for cards that skip that
     * lookup.
     */
    private var existCard: Boolean = false

    override fun isExistCard(): Boolean {
        return existCard
    }

    fun checkAmlReject(func: () -> Unit) {
        mainView.showLoadingDialog(true)
        getCompositeDisposable().add(
            Observable.just(CddResultData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CheckAmlRejectResult(false, this, func),
                    { e ->
                        if (e is ServiceException) {
                            mainView.showLoadingDialog(false)
                            handleNetworkError(Triple(getActivity(), e, mainView)) {
                                checkAmlReject(func)
                            }
                        }
                    },
                )
        )
    }

    override fun isAmlReject(): Boolean {
        return amlReject
    }

    // AML 조회에 의해 거부된 상태(Only)
    var amlOnlyReject: Boolean = false

    override fun isAmlOnlyReject(): Boolean {
        return amlOnlyReject
    }

    /**
     * The lazy delegate creates the container on first use. The JvmName renames the generated
     * getter so it does not clash on the JVM with the private getCompositeDisposable() function.
     */
    @get:JvmName("getCompositeDisposableProperty")
    private val compositeDisposable by lazy { CompositeDisposable() }

    private var usageLogList: ArrayList<TransactionLogV3Data>? = null

    // The auto-withdraw and refund-history calls that read it take the card's PAR.
    private val cardId: String get() = par

    private var cardLabel = ""

    /**
     * Tab chosen through nextStep or setTabMode. When set it takes precedence over tabType in
     * nextStep and selectTab.
     */
    private var currentTabType: CardOperationType? = null

    /**
     * Saved by setData. nextStep with isLoadMore false reads it with !!, so setData must run
     * first.
     */
    private var usageInitData: MainOpUsageInitData? = null

    private var usageIndex = 0

    /**
     * Mirrors !endReached after each history page; addUsageHistoryList appends the trailing EMPTY
     * row while it is true.
     */
    private var hasMoreUsage = false

    private var isUsageLoading = false

    override fun lostCard() {
        mainView.showLoadingDialog(true)
        // Both lookups run in parallel and nothing is forwarded unless both succeed. National
        // cards are looked up by the PAR in cnvgCardInfo, others by their own PAR. pCardData is lateinit,
        // so it must be assigned before this runs or the property access throws.
        Observable.zip(
            when {
                isNationalCard() -> {
                    RxCardServiceEx.getInstance().getReissuableCardListByPar(pCardData.cnvgCardInfo.par)
                }
                else -> {
                    RxCardServiceEx.getInstance().getReissuableCardListByPar(pCardData.par)
                }
            },
            AccountObservableFactory.getUserInfo(true),
            BiFunction { t1: ReissuableCardListData, t2: UserInfoData ->
                Pair(t1, t2)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView.showLoadingDialog(false)
            }
            .subscribe(
                {
                    val reissuableCardData = it.first
                    val userInfoData = it.second
                    handleReissuableCards(reissuableCardData, userInfoData)
                },
                {
                    if (it is ServiceException) {
                        handleNetworkError(
                            Triple(
                                getActivity(),
                                it,
                                mainView
                            )
                        ) {
                            lostCard()
                        }
                    }
                }
            ).let {
                compositeDisposable.add(it)
            }
    }

    //카드 사용 내역 출력하기 위한 항목들
    private fun addUsageHistoryList(
        isMonthly: Boolean,
        monthlyTotalCount: Int,
        masterCardUsageList: List<TransactionLogV3Data>,
        nextCursor: TxPaymentType?,
        extraPayFilterPolicyId: DaCreativeItemData?
    ) {
        val usageEmptyPos = -1
        val totalUsageCount = masterCardUsageList.size
        //extraPayFilterPolicyId의 위치
        var lastEmptyPos = usageEmptyPos
        // The DA goes after the third entry at most. Example: 5 entries give position 2, 3 entries
        // also give 2, 2 entries give 1, and 1 entry gives 0. Without a creative the position
        // stays -1, which no entry index matches.
        if (extraPayFilterPolicyId != null) {
            lastEmptyPos = if (totalUsageCount > 3) 2 else totalUsageCount - 1
        }


        // Counts the rows that are not logs, minus one. Example on the first page: HEADER and
        // USAGE_INFO give 1, so each row's totalCnt is the server total plus 1.
        var currentCardInfoIdx = cardItemList!!.filter { it.type != MainOpMyCardData.TYPE.USAGE_LOG }.size - 1
        //EmptyData를 추가할 지 말지 확인
        if (isMonthly && masterCardUsageList.isEmpty()) { //이번달 내역 없음
            addMyCardData(
                String.format(Locale.KOREAN, "EMPTY%d", currentIndex),
                MainOpMyCardData.TYPE.USAGE_EMPTY,
                MainOpUsageHistoryData(
                    "",
                    filterType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                    isShowFilter = ExtraPayUtil.getExtraPayFilterPolicyId(getCardData()).isNotEmpty(),
                    daData = extraPayFilterPolicyId
                )
            )
            return
        }

        // Example: with 2 rows already in the list and 3 entries, the new rows are named TXLOG3,
        // TXLOG4 and TXLOG5, so names from different pages do not collide.
        val preCurrentShufflePosition = cardItemList!!.size

        var idx = 0
        for (log in masterCardUsageList) {
            val i = idx++
            val currentCardUsageMonthlyDate: String
            val mastercardUsageMonthlyDate: String

            // A missing approvalDateTime is parsed as an empty string.
            currentCardUsageMonthlyDate = KonaDateUtil.formatDate(
                KonaDateUtil.parseDate(
                    log.approvalDateTime
                        ?: "",
                    "yyyy/MM/dd HH:mm:ss"
                ), "MM월 dd일"
            )

            // Picks the date to compare with: "" for the first entry of a first page, so its date
            // always shows; for the first entry of a later page, the date of the last row when
            // that row holds a log, otherwise ""; for every other entry, the date of the entry
            // before it.
            mastercardUsageMonthlyDate = when {
                isMonthly && i == 0 -> {
                    ""
                }
                !isMonthly && i == 0 -> {
                    val last = cardItemList!!.last()
                    if (last.data is MainOpUsageHistoryData && (last.data as MainOpUsageHistoryData).usageData is TransactionLogV3Data) {
                        KonaDateUtil.formatDate(
                            KonaDateUtil.parseDate(
                                ((last.data as MainOpUsageHistoryData).usageData as TransactionLogV3Data).approvalDateTime
                                    ?: "",
                                "yyyy/MM/dd HH:mm:ss"
                            ), "MM월 dd일"
                        )
                    } else {
                        ""
                    }
                }
                else -> {
                    KonaDateUtil.formatDate(
                        KonaDateUtil.parseDate(
                            masterCardUsageList[i - 1].approvalDateTime
                                ?: "",
                            "yyyy/MM/dd HH:mm:ss"
                        ), "MM월 dd일"
                    )
                }
            }

            addMyCardData(
                String.format(
                    Locale.KOREAN,
                    "TXLOG%d",
                    preCurrentShufflePosition + i + 1
                ),
                MainOpMyCardData.TYPE.USAGE_LOG,
                MainOpUsageHistoryData(
                    usageData = log,
                    filterType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                    totalCnt = monthlyTotalCount + currentCardInfoIdx,
                    date = Pair(
                        if (currentCardUsageMonthlyDate != mastercardUsageMonthlyDate)
                            currentCardUsageMonthlyDate else "",
                        i == 0 || i == lastEmptyPos + 1
                    ),
                    isShowFilter = ExtraPayUtil.getExtraPayFilterPolicyId(getCardData()).isNotEmpty(),
                    daData = if (i == lastEmptyPos) extraPayFilterPolicyId else null
                )
            )
        }

        // 현재까지 가져온 리스트에 더 가져올 데이터가 있을때 emptydata를 붙임
        if (hasMoreUsage) {
            // The trailing EMPTY row marks that more pages can be loaded; it is not removed when
            // the next page is appended.
            addMyCardData(
                String.format(Locale.KOREAN, "EMPTY%d", currentIndex),
                MainOpMyCardData.TYPE.USAGE_EMPTY,
                MainOpUsageHistoryData(
                    false,
                    filterType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                    isShowFilter = ExtraPayUtil.getExtraPayFilterPolicyId(getCardData()).isNotEmpty()
                )
            )
        }
    }

    /**
     * A fresh entry (isLoadMore false) restores the usage month, date range, index and filter from
     * the data given to setData. The tab is entered only when cards are loaded; UNKNOWN keeps the
     * current tab.
     */
    override fun nextStep(isLoadMore: Boolean, tabType: CardOperationType) {
        if (!isLoadMore) {
            this.usageIndex = usageInitData!!.currentIndex
            this.monthlyDate = usageInitData!!.monthlyDate
            this.monthBarMinDate = usageInitData!!.monthBarMinDate
            this.monthBarMaxDate = usageInitData!!.monthBarMaxDate
            this.cashFilterCode = usageInitData!!.cashFilterCode
        }
        if (tabType != CardOperationType.UNKNOWN) {
            this.currentTabType = tabType
        }
        if (this.cardList.isNotEmpty()) {
            setTabMode(this.currentTabType ?: this.tabType)
        }
    }

    /**
     * Routes a tapped row by its data type: card usage entries and recharge or purchase entries
     * open detail screens, point entries open a bottom sheet, and banners open their link. Any
     * other type is ignored.
     */
    override fun logDetail(data: Any?) {
        when (data) {
            is TransactionLogV3Data -> {
                // 카드 사용 상세내역
                FirebaseAnalyticsUtil.logEvent(
                    "WLGClick_UsageTab", "Click_Btn",
                    "WLG_List"
                )
                ActivityUtil.openUsageDetail(
                    this.getContext() as Activity,
                    this.pCardData,
                    data,
                    isCNVCard = this.isNationalCard()
                )
            }
            is TransactionLogData -> {
                // 충전, 구매내역
                ActivityUtil.startUsageDetail(
                    this.getContext() as Activity,
                    this.pCardData,
                    data,
                    this.pCardData.cardId,
                    false,
                    false,
                    false
                )
            }
            is PointTxLogData -> {
                // The icon comes from buildPointLog when it returns a log; otherwise it is
                // computed from the transaction type, the incentive flag and the amount, and the
                // pair's flag is then false.
                val logPair = this.getContext()?.let { context ->
                    val isIncentive =
                        data.pointTranType == PointTxType.ACCUMULATION && data.policyType == PointPolicyType.INCENTIVE
                    CommonTransactionUtil.buildPointLog(context, data)?.let {
                        Pair(it.iconResource, isIncentive)
                    } ?: Pair(
                        UsageHistoryTotalUtil.getIconResource(
                            data.pointTranType,
                            false,
                            isIncentive,
                            data.pointAmount
                        ), false
                    )
                }

                // The device check picks which point-detail bottom sheet class is shown; both get
                // the same data and icon.
                val bottomSheet = if (DeviceUtil.isIcDevice()) {
                    UsageHistoryPointDetailDialogIC.newInstance(
                        data,
                        logPair?.first
                    )
                } else {
                    UsageHistoryPointDetailDialogEtc.newInstance(
                        data,
                        logPair?.first,
                    )
                }
                bottomSheet.show(
                    fragmentManager,
                    CustomBottomSheetDialog.TAG
                )
            }
            is BannerData -> {
                ActivityUtil.openLink(getContext() as Activity, data.linkType, data.linkData)
            }
        }
    }

    override fun onBarCodePaymentAction() {
        val alert1_323Title = getContext().getString(R.string.alert1_323_title)
        val alert1_323Message = getContext().getString(R.string.alert1_323_message, EnvAccess.getDisplayValue())
        // The barcode payment screen opens only from the alert's confirmation, with the selected
        // PAR.
        mainView.showAlert(alert1_323Title, alert1_323Message) {
            ActivityUtil.openBarcodePayment(activity, par)
        }
    }

    /**
     * Example: when card issuing is available but no favorite PAR is set, kaId is cleared and the
     * card-issue gate opens. When issuing is unavailable, kaId is cleared and the card selection
     * opens with an empty kaId. Otherwise the selection opens with the favorite card's KA.
     */
    override fun onCardApplyAction() {
        FavoriteCardManager.getInstance().apply {
            var kaId = getFavoriteCardKaId()
            var openCardIssue = false
            if (!DeviceUtil.isCardIssueAvailable() || getFavoriteCardPar().isEmpty() || kaId == getKaIdAspYn()) {
                kaId = ""
                if (DeviceUtil.isCardIssueAvailable()) {
                    // 사용할 카드가 없으면 카드 발급 화면으로 바로 연결
                    openCardIssue = true
                }
            }

            if (openCardIssue) {
                ActivityUtil.openCardApplyGate(getActivity(), null)
            } else {
                val welcomeCardData = WelcomeCardData()
                welcomeCardData.kaId = kaId
                ActivityUtil.startCardApplySelect(
                    getActivity(),
                    welcomeCardData
                )
            }
        }
    }

    /**
     * The card selection screen gets the selected card's owner KA, marks the wallet as its source,
     * and flags merchant-owner cards through their clearing attribute.
     */
    override fun onTalvaRixApply() {
        val welcomeCardData = WelcomeCardData()
        welcomeCardData.kaId = pCardData.ownerKa
        welcomeCardData.fromScreen = WalletEntrySource.FROM_WALLET
        welcomeCardData.isMerchantOwnerCard = KonaCardUtil.hasClearingAttribute(pCardData)

        ActivityUtil.startCardApplySelect(getActivity(), welcomeCardData)
    }

    /**
     * inOwner selects the reissued card's receiver and apply number; otherwise the card's own are
     * used. The local par holds that apply number. A digitally pre-issued card outside the inOwner
     * case gets alert 214, every other case alert 215; confirming either one activates the issued
     * card.
     */
    override fun onCardElseArrivedAction(inOwner: Boolean) {
        val welcomeSE2 = getContext().getString(R.string.alert2_214_message_receiver_default)
        val par: String
        val welcomeSEName: String = when {
            inOwner -> {
                pCardData.reissueReceiverName
            }
            else -> {
                pCardData.receiverName
            }
        } ?: ""

        when {
            inOwner -> {
                par = pCardData.reissuedCardApplyNo ?: ""
            }
            else -> {
                par = pCardData.cardApplyNo ?: ""
            }
        }

        when {
            pCardData.isDigitalPreIssued == true && !inOwner -> {
                val alert2215Title = getContext().getString(R.string.alert2_214_title)
                val alert2215Message = when {
                    // Example: an empty receiver name uses the message without a name; a name
                    // equal to the default receiver string is shown as is; any other name is
                    // masked with MaskingUtil.maskName.
                    welcomeSEName.isEmpty() -> {
                        getContext().getString(R.string.alert2_214_message_2)
                    }
                    welcomeSEName == welcomeSE2 -> {
                        getContext().getString(R.string.alert2_214_message, welcomeSE2)
                    }
                    else -> {
                        getContext().getString(
                            R.string.alert2_214_message,
                            MaskingUtil.maskName(welcomeSEName)
                        )
                    }
                }
                mainView.showAlert(alert2215Title, alert2215Message,
                    getContext().getString(R.string.alert2_214_negative),
                    getContext().getString(R.string.alert2_214_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            this@MainOpMyCardPresenter.setIssuedCardActivation(par)
                        }

                        override fun onNegative() {

                        }
                    })
            }
            else -> {
                val welcomeSE = when {
                    welcomeSEName.isEmpty() -> {
                        getContext().getString(R.string.alert2_215_message_2)
                    }
                    welcomeSEName == welcomeSE2 -> {
                        getContext().getString(R.string.alert2_215_message, welcomeSE2)
                    }
                    else -> {
                        getContext().getString(
                            R.string.alert2_215_message,
                            MaskingUtil.maskName(welcomeSEName)
                        )
                    }
                }

                val alert2215Title = getContext().getString(R.string.alert2_215_title)
                val alert2215Negative = getContext().getString(R.string.alert2_215_negative)
                val alert2215Positive = getContext().getString(R.string.alert2_215_positive)

                mainView.showAlert(alert2215Title, welcomeSE, alert2215Negative, alert2215Positive,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            this@MainOpMyCardPresenter.setIssuedCardActivation(par)
                        }

                        override fun onNegative() {
                        }
                    })
            }
        }
    }

    /**
     * Loads the extendable cards first and opens the consent screen with that list.
     */
    override fun onCardExtendConsentActivity() {
        this.getExpandableCardList { list ->
            ActivityUtil.openExtendConsentCard(
                this.getActivity(),
                list
            )
        }
    }

    private var cardPar: String? = null

    /**
     * Sends RESUME for the nationwide-compatible card info or for the card itself. Success only
     * hides the dialog; the card list is not reloaded here.
     */
    override fun onChangeCardStatus(isCnvgCard: Boolean) {
        mainView.showLoadingDialog(true)
        val from: CardBasicModel? = if (isCnvgCard) pCardData.cnvgCardInfo else pCardData
        getCompositeDisposable().add(
            RxCardServiceEx.getInstance().changeCardStatus(from!!, CardStatusType.RESUME)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mainView.showLoadingDialog(false)
            }, { error ->
                mainView.showLoadingDialog(false)
                if (error is ServiceException) {
                    Triple(getActivity(), error, mainView).handleNetworkError {
                        onChangeCardStatus(isCnvgCard)
                    }
                }
            })
        )
    }

    override fun onIssuanceStatusAction() {
        ActivityUtil.openIssuanceStatus(getActivity())
    }

    /**
     * Confirming opens the linked app at the breakdown list page with a fixed aspId; cancelling
     * does nothing.
     */
    override fun onKonaBreakDown() {
        val title = getContext().getString(R.string.alert2_252_title)
        val message = getContext().getString(R.string.alert2_252_message)
        val formattedMessage = String.format(message, EnvAccess.getEnvValue())
        val negative = getContext().getString(R.string.alert2_252_negative)
        val positive = getContext().getString(R.string.alert2_252_positive)
        mainView.showAlert(title, formattedMessage, negative, positive, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                val data = CnvgRequestData()
                data.aspId = "953365000000000"
                data.linkUtil = CnvgActivityLinkUtil.BREAKDOWN_LIST_64
                AppLinkUtil.openLinkedApp(getContext() as Activity, data)
            }

            override fun onNegative() {
            }
        })
    }

    /**
     * Confirming opens the linked app at the income-deduction page with the same fixed aspId.
     */
    override fun onKonaDeduction() {
        val title = getContext().getString(R.string.alert2_309_title)
        val message = getContext().getString(R.string.alert2_309_message, EnvAccess.getEnvValue())
        val formattedMessage = String.format(message, EnvAccess.getEnvValue())
        val negative = getContext().getString(R.string.alert2_309_negative)
        val positive = getContext().getString(R.string.alert2_309_positive)
        mainView.showAlert(title, formattedMessage, negative, positive, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                val data = CnvgRequestData()
                data.aspId = "953365000000000"
                data.linkUtil = CnvgActivityLinkUtil.INCOME_DEDUCTION_6
                AppLinkUtil.openLinkedApp(getContext() as Activity, data)
            }

            override fun onNegative() {
            }
        })
    }

    /**
     * Confirming opens the linked app at the refund card list with the same fixed aspId.
     */
    override fun onKonaRefund() {
        val title = getContext().getString(R.string.alert2_253_title)
        val message = getContext().getString(R.string.alert2_253_message, EnvAccess.getEnvValue())
        val formattedMessage = String.format(message, EnvAccess.getEnvValue())
        val negative = getContext().getString(R.string.alert2_253_negative)
        val positive = getContext().getString(R.string.alert2_253_positive)
        mainView.showAlert(title, formattedMessage, negative, positive, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                val data = CnvgRequestData()
                data.aspId = "953365000000000"
                data.linkUtil = CnvgActivityLinkUtil.REFUND_CARD_LIST_106
                AppLinkUtil.openLinkedApp(getContext() as Activity, data)
            }

            override fun onNegative() {
            }
        })
    }

    /**
     * Moves the usage tab to monthIndex: dates and index are computed from that index, stored in
     * the fields and used for a fresh first-page load.
     */
    override fun onLoadMore(monthIndex: Int) {
        FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_PreChange")
        val headerData = UsageHeaderData().apply {
            monthlyDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.DATE, monthIndex)
            monthBarMinDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MIN_DATE, monthIndex)
            monthBarMaxDate = UsageHistoryOpTotalUtil.getDefaultMonthlyDate(DateType.MAX_DATE, monthIndex)
            currentIndex = monthIndex
        }
        monthlyDate = headerData.monthlyDate
        monthBarMinDate = headerData.monthBarMinDate
        monthBarMaxDate = headerData.monthBarMaxDate
        currentIndex = headerData.currentIndex
        getTxLog(false, headerData.currentIndex, headerData.monthlyDate, headerData.monthBarMinDate, headerData.monthBarMaxDate)
    }

    /**
     * Checks run in this order: a zero balance shows alert 774; any transfer target opens the
     * transfer screen; a card without reissuanceYn Y shows alert 777 and can open the refund
     * screen; an EXPIRED reissue status shows alert 779; anything else opens the expiry notice.
     */
    override fun onMoveMoneyAction() {
        // Targets exclude the selected card and BASIC cards. Without the device setting, only
        // cards with the same owner KA remain; the last filter keeps ACTIVE, rechargeable cards
        // for which isTransferable returns false.
        val cardList = cardList.filter { itm -> itm.par != pCardData.par && itm.prepaidType != PrepaidServiceType.BASIC }
        // Cards of other owners only count when the device setting allows them
        val isTargetEmpty = DeviceUtil.isOtherOwnerTransferAllowed().let { allowed ->
            if (allowed) cardList else cardList.filter {
                itm -> itm.ownerKa == pCardData.ownerKa
            }
        }.filter {
            itm -> itm.cardStatus == CardStatus.ACTIVE && itm.isRechargeable && !CardInfoManager.getInstance().isTransferable(itm)
        }.isEmpty()
        when {
            getDisplayCardData().totalAmt == 0 -> {
                val title = getContext().getString(R.string.alert1_774_title)
                val message = getContext().getString(R.string.alert1_774_message)
                mainView.showAlert(title, message)
            }
            !isTargetEmpty -> {
                ActivityUtil.openTransferWithCard(getActivity(), pCardData)
            }
            pCardData.reissuanceYn != YnStatus.Y -> {
                val title = getContext().getString(R.string.alert1_777_title)
                val message = getContext().getString(R.string.alert1_777_message, EnvAccess.getEnvValue(), pAspInfoData.data.contactNum)
                mainView.showAlert(title, message) {
                    ActivityUtil.openRefundCard(getActivity())
                }
            }
            pCardData.reissueStatusEnum == ReissueStatus.EXPIRED -> {
                val title = getContext().getString(R.string.alert1_779_title)
                val message = getContext().getString(R.string.alert1_779_message)
                mainView.showAlert(title, message) {
                    ActivityUtil.openRefundCard(getActivity())
                }
            }
            else -> {
                ActivityUtil.openCardReissueExpiryNotice(getActivity(), pCardData.par)
            }
        }
    }

    override fun onPaymentAction() {
        view.onPaymentDialog()
    }

    override fun onQrPaymentAction() {
        // The QR reader opens only after the camera permission is granted.
        view.onCheckPermission(Manifest.permission.CAMERA) { isGranted ->
            if (isGranted) ActivityUtil.openPayQrReader(getActivity(), pCardData, false)
        }
    }

    override fun onRechargeAction() {
        // Cards that are not personally rechargeable only get alert 211.
        if (pCardData.isPersonalRechargeable) {
            ActivityUtil.openRechargeOpGate(getActivity(), pCardData)
        } else {
            val title = getContext().getString(R.string.alert1_211_title)
            val message = getContext().getString(R.string.alert1_211_message)
            mainView.showAlert(title, message)
        }
    }

    override fun onRegisterCardAction() {
        view.onCheckPermission(Manifest.permission.CAMERA) { isGranted ->
            if (isGranted) ActivityUtil.openSignupCardRegist(getActivity(), null, 0)
        }
    }

    /**
     * Builds the reissue candidates: delivery entries that are not mobile pre-issued or that
     * already have a reissued card, then reissuable cards that have a TALVARIX token or are KBCARD
     * check-bin-with-bank cards, and then only ACTIVE or SUSPENDED ones. The first candidate goes
     * to handleReissuance.
     */
    override fun onReissueCard() {
        fetchReissuableCardList(pCardData) { reissuableCardListData ->
            val data = ArrayList<CardLossData>()
            for (reissuanceDeliveryInfoData in reissuableCardListData.deliveryInfo) {
                if (reissuanceDeliveryInfoData.mobilePreIssueYn == YnStatus.N || reissuanceDeliveryInfoData.reIssuedCardData != null) {
                    data.add(CardLossData(reissuanceDeliveryInfoData = reissuanceDeliveryInfoData))
                }
            }
            for (reissuableCardData in reissuableCardListData.reIssuableCardData) {
                // && binds tighter than ||, so this reads: token present, or (check-bin-with-bank
                // type and partner KBCARD).
                if (!reissuableCardData.talvaRixToken.isNullOrEmpty()
                    || reissuableCardData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type && reissuableCardData.partnerName == "KBCARD"
                ) {
                    if (reissuableCardData.displayCardStatus == CardStatus.SUSPENDED) {
                        data.add(CardLossData(reissuableCardData))
                    } else if (reissuableCardData.displayCardStatus == CardStatus.ACTIVE) {
                        data.add(CardLossData(reissuableCardData))
                    }
                }
            }

            // With no candidate, an empty CardLossData is passed, and handleReissuance then stops
            // at its reissuable check with an alert.
            handleReissuance(data.firstOrNull() ?: CardLossData())
        }
    }

    override fun onReissueDeliveryChange() {
        // Only a reissue in REISSUE_PROCESSING can change its address; when there is none, nothing
        // happens.
        getReissuableCardList(par) {
            cardLossList ->
            val cardLossData = cardLossList.firstOrNull { cardLoss -> cardLoss.cardLossStatus == "REISSUE_PROCESSING" }
            if (cardLossData != null) {
                selectCardLossData = cardLossData
                pCardLossData = cardLossData
                getUserInfo { userInfo ->
                    // The dialog starts from the reissue's delivery address; it counts as the home
                    // address when it equals the member's home address.
                    val data = AddressForIssueCardData().apply {
                        address = cardLossData.reissuanceDeliveryInfoData?.address ?: ""
                        detail = cardLossData.reissuanceDeliveryInfoData?.detailAddress?.trim() ?: ""
                        zipCode = cardLossData.reissuanceDeliveryInfoData?.zipcode ?: ""
                        isHomeAddress = address == (userInfo.homeAddress ?: "") &&
                            detail == (userInfo.homeDetailAddress ?: "") &&
                            zipCode == (userInfo.homeZipcode ?: "")
                    }
                    AddressDetailDialog.newInstance(data, true, ReissueDeliveryAddressCallback(this, data))
                        .show(fragmentManager, CustomBottomSheetDialog.TAG)
                }
            }
        }
    }

    /**
     * Uses the same candidate rules as onReissueCard. When the first candidate is a delivery
     * entry, the reissued card is registered; otherwise the plain card registration opens.
     */
    override fun onReissueRegister() {
        fetchReissuableCardList(pCardData) { reissuableCardListData ->
            val data = ArrayList<CardLossData>()
            for (reissuanceDeliveryInfoData in reissuableCardListData.deliveryInfo) {
                if (reissuanceDeliveryInfoData.mobilePreIssueYn == YnStatus.N || reissuanceDeliveryInfoData.reIssuedCardData != null) {
                    data.add(CardLossData(reissuanceDeliveryInfoData = reissuanceDeliveryInfoData))
                }
            }
            for (reissuableCardData in reissuableCardListData.reIssuableCardData) {
                if (!reissuableCardData.talvaRixToken.isNullOrEmpty()
                    || reissuableCardData.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type && reissuableCardData.partnerName == "KBCARD"
                ) {
                    if (reissuableCardData.displayCardStatus == CardStatus.SUSPENDED) {
                        data.add(CardLossData(reissuableCardData))
                    } else if (reissuableCardData.displayCardStatus == CardStatus.ACTIVE) {
                        data.add(CardLossData(reissuableCardData))
                    }
                }
            }

            val cardLossData: CardLossData
            if (data.isNotEmpty()) {
                cardLossData = data[0]
            } else {
                cardLossData = CardLossData()
            }
            if (cardLossData.reissuanceDeliveryInfoData != null) {
                selectCardLossData = cardLossData
                registerReissueCard(true)
            } else {
                onRegisterCardAction()
            }
        }
    }

    /**
     * After removal, both tabs are flagged for reload and checkFavoriteCard(true) picks a new
     * favorite if needed and reloads the list.
     */
    override fun onRemoveTalvaRix() {
        mainView.showLoadingDialog(true)

        getCompositeDisposable().add(
            RxCardServiceEx.getInstance().removeTalvaRix(pCardData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                        checkFavoriteCard(true)
                    },
                    { t ->
                        if (t is ServiceException) {
                            val holder = Triple(getActivity(), t, mainView)
                            holder.handleNetworkError { onRemoveTalvaRix() }
                        }
                    }
                )
        )
    }

    /**
     * Builds the delivery address from the address screen's result; missing extras or a null
     * intent give false and empty strings. pCardLossData must already be set, usually by
     * handleReissuance.
     */
    override fun onResultAfterAddressSelect(intent: Intent?) {
        val dto = AddressForIssueCardData()
        dto.setHomeAddress(intent?.getBooleanExtra("address_is_home", false) ?: false)
        dto.setAddress(intent?.getStringExtra("address_contents") ?: "")
        dto.setDetail(intent?.getStringExtra("address_detail_contents") ?: "")
        dto.setZipCode(intent?.getStringExtra("address_zipcode") ?: "")

        // The request is sent with ReissueRequestType.NONE and a trailing true, unlike the WALLET
        // request that handleReissuance sends for a stored home address.
        getUserInfo { userInfo ->
            getSimpleServiceInfo(
                pCardLossData,
            ) { serviceName, imgUrl ->
                ActivityUtil.openReissueRequest(activity, pCardLossData, dto, serviceName, imgUrl,
                    userInfo.realName, userInfo.mobileNumber, ReissueRequestType.NONE, true)
            }
        }
    }

    override fun onResultAfterAddressSelectReisse(intent: Intent?) {
        // Missing extras become false or empty strings. selectCardLossData must have been set by
        // onReissueDeliveryChange or onReissueRegister, or reading it throws.
        val isHomeAddress = intent?.getBooleanExtra("address_is_home", false) ?: false
        val homeAddress = intent?.getStringExtra("address_contents") ?: ""
        val homeDetailAddress = intent?.getStringExtra("address_detail_contents") ?: ""
        val zipCode = intent?.getStringExtra("address_zipcode") ?: ""

        // Reload the selected card once the delivery address has been changed
        changeAddress(
            homeAddress,
            homeDetailAddress,
            zipCode,
            isHomeAddress,
            selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo
                ?: "",
            selectCardLossData.reissuanceDeliveryInfoData?.tryId ?: ""
        ) { reLoadData(par) }
    }

    /**
     * Same as onResultAfterAddressSelect, but opens the expired-card reissue request.
     */
    override fun onResultAfterAddressSelectReissueExpired(intent: Intent?) {
        val dto = AddressForIssueCardData()
        dto.setHomeAddress(intent?.getBooleanExtra("address_is_home", false) ?: false)
        dto.setAddress(intent?.getStringExtra("address_contents") ?: "")
        dto.setDetail(intent?.getStringExtra("address_detail_contents") ?: "")
        dto.setZipCode(intent?.getStringExtra("address_zipcode") ?: "")

        getUserInfo { userInfo ->
            getSimpleServiceInfo(
                pCardLossData,
            ) { serviceName, imgUrl ->
                ActivityUtil.openReissueExpiredRequest(activity, pCardLossData, dto, serviceName, imgUrl,
                    userInfo.realName, userInfo.mobileNumber, ReissueRequestType.NONE, true)
            }
        }
    }

    override fun onSelectMonth(gTypeIdx: Int) {
        FirebaseAnalyticsUtil.logEvent(
            "WLGClick_UsageTab",
            "Click_Btn",
            "WLG_DateFilter"
        )

        // The month dialog starts from the current month, dates and index.
        val data = UsageHeaderData().apply {
            monthlyDate = this@MainOpMyCardPresenter.monthlyDate
            monthBarMinDate = this@MainOpMyCardPresenter.monthBarMinDate
            monthBarMaxDate = this@MainOpMyCardPresenter.monthBarMaxDate
            currentIndex = this@MainOpMyCardPresenter.currentIndex
        }

        UsageHistoryOpMonthSelectDialog.newInstance(
            data,
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                // A picked month is stored, the DA is marked for reload, and the list restarts
                // from page 0 for that month.
                override fun onClick(data: Any?) {
                    if (data is UsageHeaderData) {
                        monthlyDate = data.monthlyDate
                        monthBarMinDate = data.monthBarMinDate
                        monthBarMaxDate = data.monthBarMaxDate
                        currentIndex = data.currentIndex
                        daLoadInit = false

                        getTxLog(
                            false,
                            data.currentIndex,
                            data.monthlyDate,
                            data.monthBarMinDate,
                            data.monthBarMaxDate
                        )
                    }
                }

                override fun onCancel() {}
            }
        ).show(fragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onSettingCardNickNameDialog() {
        view.showSettingCardNickNameDialog()
    }

    override fun onShowCashFilter(
        status: TxPaymentCode?,
        filterData: List<TransactionSummaryData>?
    ) {
        FirebaseAnalyticsUtil.logEvent(
            "WLGClick_UsageTab",
            "Click_Btn",
            "WLG_StatsFilter"
        )

        val data = UsageHeaderData().apply {
            currentIndex = this@MainOpMyCardPresenter.currentIndex
            monthBarMinDate = this@MainOpMyCardPresenter.monthBarMinDate
            monthBarMaxDate = this@MainOpMyCardPresenter.monthBarMaxDate
        }

        UsageHistoryOpFilterSelectDialog.newInstance(
            status,
            filterData,
            data,
            false,
            object : CustomBottomSheetDialog.OnDialogBaseNullableAnyCallback {
                override fun onClick(data: Any?) {
                    // The check data is TxPaymentCode? also matches null, so clearing the filter
                    // sets cashFilterCode to null, which getTxLog treats as TOTAL.
                    if (data is TxPaymentCode?) {
                        cashFilterCode = data
                        // The summary list passed to this method is stored, not one returned by
                        // the dialog.
                        this@MainOpMyCardPresenter.filterData = filterData?.toMutableList()
                        daLoadInit = false

                        getTxLog(
                            false,
                            currentIndex,
                            monthlyDate,
                            monthBarMinDate,
                            monthBarMaxDate
                        )
                    }
                }

                override fun onCancel() {}
            }
        ).show(fragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun onShowSummaryInfo() {
        mainView.showAlert(getContext().getString(R.string.alert1_799_title), getContext().getString(R.string.alert1_799_message))
    }

    /**
     * Unlike onMoveMoneyAction, only the zero balance is checked before the transfer screen opens.
     */
    override fun onTransferAction() {
        when {
            getDisplayCardData().totalAmt == 0 -> {
                mainView.showAlert(getContext().getString(R.string.alert1_774_title), getContext().getString(R.string.alert1_774_message))
            }

            else -> ActivityUtil.openTransferWithCard(getActivity(), pCardData)
        }
    }

    private var txLogs: List<MainOpUsageHistoryData> = emptyList()

    /**
     * Stored as a list under the same preference keys that getNationalList reads.
     */
    override fun setNationalList(value: Set<String>) {
        SharedPrefsManager.saveStringList(activity, "name.card", "key.national.list", value.toList())
    }

    /**
     * Flagging the tabs forces initData to fetch again instead of reusing prepaidCardDetail.
     * toastText is kept until initSettingCardData shows it once.
     */
    override fun reLoadData(par :String, toastText :String) {
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        this.par = par
        anywherePush = false
        toastMessage = toastText
        initData(true)
    }

    override fun setAppLink(value: Int) {
        appLink = value
    }

    override fun setCardLossDataObj(data: CardLossData) {
        pCardLossData = data
    }

    /**
     * Example: with 3 cards, position 1 selects the second card and its PAR. Position 5 stores 5
     * as cardPosition but leaves par and pCardData on the previous card.
     */
    override fun setCardPosition(position: Int) {
        cardPosition = position
        cardList.getOrNull(position)?.let {
            par = it.par
            pCardData = it
        }
    }

    /**
     * DA 최초 노출
     */
    override fun setDaData() {
        // The flag is set before the request, so a first-page getTxLog started later does not take
        // a creative of its own.
        setDaLoadInit(true)
        RxDaEx.getInstance()
            .getDaInitialInventory(
                inventoryId = buildInventoryCode(DAInventoryId.USAGE_CARD_TOP_1, ""),
                exposeCountType = DaExposeCountType.NONE.type,
                userKa = currentCardId()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    creativeItem = it

                    // 이용내역이 없으면 빈 항목에 DA 반영
                    if (cardItemList.none { item -> item.type == MainOpMyCardData.TYPE.USAGE_LOG }) {
                        cardItemList.firstOrNull { item ->
                            item.type == MainOpMyCardData.TYPE.USAGE_EMPTY
                        }?.let { emptyItem ->
                            val oldData = cardItemList[cardItemList.indexOf(emptyItem)].data
                            if (oldData is MainOpUsageHistoryData) {
                                cardItemList[cardItemList.indexOf(emptyItem)] = cardItemList[cardItemList.indexOf(emptyItem)].copy().apply {
                                    data = oldData.copy().apply { daData = it }
                                }
                            }
                        }
                    }

                    val usageLogs = cardItemList.filter { item -> item.type == MainOpMyCardData.TYPE.USAGE_LOG }
                    if (usageLogs.isNotEmpty()) {
                        // 광고가 있으면 최대 세 번째 이용내역, 없으면 기존 DA가 붙은 이용내역
                        val targetIdx = if (!it.creativesInfoList.isNullOrEmpty()) {
                            // Example: with creatives and 5 log rows the ad goes to the third one
                            // (index 2); with 2 rows it goes to the last one (index 1). Without
                            // creatives, the log that already carries a DA with an inventoryId is
                            // refreshed, and when none does, nothing changes.
                            if (usageLogs.size > 3) 2 else usageLogs.size - 1
                        } else {//DA Data가 있는 경우
                            usageLogs.indexOfFirst { item ->
                                (item.data as MainOpUsageHistoryData).daData?.inventoryId != null
                            }
                        }
                        if (targetIdx != -1) {
                            // targetIdx counts within the filtered logs only, so dataId maps it
                            // back to a position in cardItemList.
                            val daIdx = cardItemList.indexOfFirst { item ->
                                item.dataId == usageLogs[targetIdx].dataId
                            }
                            if (daIdx >= 0) {
                                // The row and its data are copied before daData is set, so the
                                // object previously handed out for that position is not modified.
                                cardItemList[daIdx] = cardItemList[daIdx].copy().apply {
                                    data = (data as MainOpUsageHistoryData).copy().apply { daData = it }
                                }
                            }
                        }
                    }

                    view.setUI(ExtraPayUtil.getExtraPayFilterPolicyId(getCardData()).isNotEmpty(), getTabType())
                },
                Consumer {
                    (it as? ServiceException)?.let { e ->
                        handleNetworkError(Triple(activityOf, e, mainView)) { setDaData() }
                    }
                }
            ).also { compositeDisposable.add(it) }
    }

    override fun setDaLoadInit(isLoadData: Boolean) {
        daLoadInit = isLoadData
    }

    override fun setData(
        par: String,
        cardApplyNo: String,
        tabType: CardOperationType,
        anywherePush: Boolean,
        usageInitData: MainOpUsageInitData,
        appLink: Int,
        enabled: Boolean
    ) {
        // cardPosition is set to -1 so that the old position is not used before initData computes
        // the new one.
        this.par = par
        this.cardApplyNo = cardApplyNo
        this.cardPosition = -1
        this.tabType = tabType
        this.anywherePush = anywherePush
        this.usageInitData = usageInitData
        this.appLink = appLink
    }

    override fun setLottieShow(value: Boolean) {
        this.lottieShow = value
    }

    override fun setNeedDaIncreaseIdsReset(value: Boolean) {
        this.needDaIncreaseIdsReset = value
    }

    //대표카드 확인 후 카드 정보 재조회
    fun checkFavoriteCardAndResumeCard() {
        // Reloads the card list without setting schedulers. An ACTIVE favorite keeps its place and
        // only its KA is applied. Otherwise the selected card, or else the last card, becomes the
        // favorite and is saved if not yet flagged. An unknown KA falls back to the default KA.
        // Confirming alert 405 reloads the selected card.
        mainView.showLoadingDialog(true)
        RxCardServiceEx.getInstance()
            .getPrepaidCardDetailListV2(GetCardInfoReqData().also { it.inquiryType = CardInquiryType.OPENPLATFORM })
            .doOnEach {
                mainView.showLoadingDialog(false)
            }
            .subscribe(
                Consumer {
                    val favoriteCard = it.prepaidDetailCardData.firstOrNull {   data ->
                        data.par == FavoriteCardManager.getInstance().getFavoriteCardPar()
                    }

                    val cardList = CardInfoManager.getInstance().sortPrepaidCardDetails(
                        sortBy = PrepaidCardListSortBy.basicCardNone,
                        cardDataList = it.prepaidDetailCardData
                    )

                    var sym = ""
                    val pickFavorite = when {
                        favoriteCard?.displayCardStatus == CardStatus.ACTIVE -> {
                            sym = favoriteCard.ownerKa
                            null
                        }
                        else -> {
                            (cardList.firstOrNull { card ->
                                card.par == pCardData.par
                            } ?: cardList.lastOrNull()).also { card ->
                                sym = card?.ownerKa ?: ""
                            }
                        }
                    }

                    pickFavorite?.also { card ->
                        if (!card.isFavoriteCard) saveFavoriteCard(card.par)
                        FavoriteCardManager.getInstance().setFavoriteCard(card)
                    }

                    if (sym.isNotEmpty()) {
                        val kaList = FavoriteCardManager.getInstance().getKaIdList()
                        if (kaList.contains(sym)) {
                            FavoriteCardManager.getInstance().setPreviewKaId(sym)
                            FavoriteCardManager.getInstance().applyKeyColor(sym)
                        } else {
                            FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                            FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
                        }
                    }

                    mainView.showAlert(activityOf.getString(R.string.alert1_405_title), activityOf.getString(R.string.alert1_405_message)) { reLoadData(pCardData.par) }
                },
                Consumer { err ->
                    (err as? ServiceException)?.let { ex ->
                        handleNetworkError(Triple(activityOf, ex, mainView)) { checkFavoriteCardAndResumeCard() }
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    //자동출금 등록 API
    override fun registerAutoWithdraw(callback: () -> Unit) {
        mainView.showLoadingDialog(true)
        // The registration is sent with the selected PAR; callback runs on the main thread after
        // success.
        RxTalvaRixEx.getInstance().registerAutoWithdraw(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView.showLoadingDialog(false)
            }
            .subscribe(
                Consumer {
                    callback()
                },
                Consumer { err ->
                    (err as? ServiceException)?.let { ex ->
                        handleNetworkError(Triple(activityOf, ex, mainView)) { registerAutoWithdraw(callback) }
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    override fun registerReissueCard(reissue: Boolean) {
        // The permission result is ignored: the registration screen opens whenever
        // selectCardLossData has delivery info, and nothing happens when it has none.
        view.onCheckPermission(Manifest.permission.CAMERA) { _ ->
            selectCardLossData.reissuanceDeliveryInfoData?.let {
                ActivityUtil.openCardRegistrationForReissue(activity, it, reissue)
            }
        }
    }

    override fun requestDelete(cardData: PrepaidCardDetailInfoData) {
        // The view shows the delete notice for the card.
        view.cardDeleteNotice(cardData)
    }

    override fun selectTab(isAttached: Boolean) {
        // The settings tab is rebuilt from the network unless isAttached is true, in which case
        // only the UI is reset. The usage tab reloads with initUsageHistoryData's defaults, and
        // other tabs do nothing.
        when (currentTabType ?: tabType) {
            CardOperationType.SET_CARD -> {
                if (isAttached) resetUi() else initSettingCardData()
            }
            CardOperationType.USAGE -> initUsageHistoryData()
            else -> {}
        }
    }

    /**
     * Refund fee for a savings-account refund, set by initSettingCardData and copied into the
     * SET_CARD row.
     */
    private lateinit var pRefundFeeData: RefundFeeData

    /**
     * Refund history of the last seven days, replaced on each settings load.
     */
    private var pRefundHistoryList: MutableList<RefundHistoryData> = mutableListOf()

    private var lostCardListData: LostCardListData? = null

    private var selectedIndex = 0

    private var isLoaded = false

    private var isOpened = false

    private var isPaused = false

    private var cardName = ""

    /**
     * A one-shot message: reLoadData sets it and initSettingCardData shows it once and clears it.
     */
    private var toastMessage = ""

    /**
     * While true, initSettingCardData does not show its own loading dialog; a successful settings
     * load clears it.
     */
    private var isRefreshing = false


    private var returnedParList: MutableList<String> = ArrayList()

    /**
     * Saves the nickname for the selected card and calls func on success; a ServiceException
     * retries with the same name.
     */
    override fun setNicknameAtCard(nickName: String, func: () -> Unit) {
        mainView.showLoadingDialog(true)

        val disposable = RxCardServiceEx.getInstance()
            .updateNickname(pCardData, nickName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView.showLoadingDialog(false)
            }.subscribe({
                func()
            }, { t ->
                if (t is ServiceException) {
                    Triple(getActivityOf(), t, mainView).handleNetworkError {
                        setNicknameAtCard(nickName, func)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun setShowByReturnedParList(par: String) {
        showByReturnedParList.add(par)
    }

    override fun setTabMode(tabType: CardOperationType, resetHeader: Boolean) {
        // With resetHeader true the list is rebuilt with a new HEADER for the given tab; otherwise
        // the existing header is kept. Either way the old tab rows are removed before selectTab
        // loads the new ones.
        if (resetHeader) {
            cardItemList.clear()
            val type = MainOpMyCardData.TYPE.HEADER
            val data = MainOpHeaderData()
            data.cardPosition = cardPosition
            data.cardList = cardList
            data.tabType = tabType
            addMyCardData("HEADER", type, data)
        }

        currentTabType = tabType
        removeMyCardData()
        view.initDaDetect()
        // Passing false makes a settings tab reload its data instead of only resetting the UI.
        selectTab(false)
    }

    override fun showCardNumber() {
        // isNationalCard returns false here, so the view is always told the card is not a national
        // card.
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
        // The prospective card list is fetched and flat-mapped through CloneTalvaRixByParMapper;
        // func runs only after that whole chain succeeds.
        val disposable = RxTalvaRixEx.getInstance()
            .getProspectiveCardList()
            .flatMap { list ->
                CloneTalvaRixByParMapper(list)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Results are observed on the main thread, so func runs there.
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

        // cardId returns par, so the unregister call uses the selected card's PAR, the same value
        // registerAutoWithdraw sends.
        val disposable = RxTalvaRixEx.getInstance()
            .unregisterAutoWithdraw(cardId)
            .subscribeOn(Schedulers.io())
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

        // The cast requires list to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException before a request is made.
        val disposable =
            RxAccountEx.getInstance().updateTermsAndConditionsList(list as ArrayList<PolicyData>)
                .subscribeOn(Schedulers.io())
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

    /**
     * Loads the settings tab: the lost-card list, the compatible-card lost list (always an empty
     * LostCardListData), the last seven days of refund history (page 0, up to 1000 entries), the
     * savings-account refund fee, the ASP info for the owner KA and whether an issued card exists.
     * It then appends one SET_CARD row. The zip only emits when all six succeed.
     */
    fun initSettingCardData() {
        val lostCardObservable = Observable.just(LostCardListData())

        // The issued-card lookup is only needed for cards with the attribute or for check-bin-with-credit cards
        val existCardObservable =
            if (!KonaCardUtil.hasClearingAttribute(pCardData) && pCardData.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_CREDIT) {
                Observable.just(false)
            } else {
                RxCardApplication.existIssuedCard(pCardData.ownerKa)
            }

        if (!isRefreshing) {
            mainView.showLoadingDialog(true)
        }

        val disposable = Observable.zip(
            RxCardServiceEx.getInstance().getLostCardList(getPar(), "v1"),
            lostCardObservable,
            RxRefundEx.getInstance().getRefundHistoryList(
                0, 1000,
                KonaDateUtil.getDateDaysAgo(7),
                KonaDateUtil.getDateFormatToday(), cardId
            ),
            RxRefundEx.getInstance().getRefundFee(pCardData, RefundType.SAVING_ACCOUNT),
            RxDda.get().getAspInfo(pCardData.ownerKa),
            existCardObservable
        ) { first: LostCardListData, second: LostCardListData, third: PageInfoData, fourth: RefundFeeData, fifth: AspInfoDataRoot, sixth: Boolean ->
            Tuple6(first, second, third, fourth, fifth, sixth)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Hidden on every signal, including errors, even when the dialog was not shown
                // because isRefreshing was true.
                mainView.showLoadingDialog(false)
            }.subscribe({ result ->
                pLostCardData = result.first
                pCnvgLostCardData = result.second
                // The cast assumes the page data is a MutableList of RefundHistoryData.
                pRefundHistoryList = result.third.data as MutableList<RefundHistoryData>
                pRefundFeeData = result.fourth
                pAspInfoData = result.fifth
                existCard = result.sixth

                val settingCardData = MainOpSettingCardData()
                settingCardData.refundHistoryList = pRefundHistoryList
                settingCardData.refundFeeData = pRefundFeeData
                addMyCardData("SET_CARD", MainOpMyCardData.TYPE.SET_CARD, settingCardData)

                isRefreshing = false

                // Shows the message passed to reLoadData once, then clears it so the next settings
                // load stays silent.
                if (toastMessage.isNotEmpty()) {
                    mainView.showToast(toastMessage)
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

    /**
     * Returns false for every card, so the national-card branches in getTxLog,
     * handleReissuableCards, lostCard and logDetail are not taken.
     */
    override fun isNationalCard(): Boolean {
        return false
    }
}

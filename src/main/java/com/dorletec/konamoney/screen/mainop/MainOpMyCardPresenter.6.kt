package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.tbos.BannerData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryPointDetailDialogEtc
import com.dorletec.konamoney.screen.usage.dialog.UsageHistoryPointDetailDialogIC
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonTransactionUtil
import com.dorletec.konamoney.util.ExtraPayUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View,
    private val fragmentManager: FragmentManager
) : MainOpMyCardContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }

    private var cardItemList: ArrayList<MainOpMyCardData>? = null
    private var usageLogList: ArrayList<TransactionLogV3Data>? = null

    private var cardId = ""

    private var cardPosition = 0

    private var cardLabel = ""
    private var currentTabType: TabType? = null
    private lateinit var pCardData: PrepaidCardDetailInfoData

    private var usageInitData: MainOpUsageInitData? = null
    private var usageIndex = 0
    private var monthlyDate = ""
    private var monthBarMinDate = ""
    private var monthBarMaxDate = ""
    private var cashFilterCode: TxPaymentCode? = null
    private var hasMoreUsage = false
    private var isUsageLoading = false

    override fun lostCard() {
        mainView.showLoadingDialog(true)
        // Both lookups run in parallel and nothing is forwarded unless both succeed. National
        // cards are looked up by the PAR in cnvgCardInfo, others by cardId. pCardData is lateinit,
        // so it must be assigned before this runs or the property access throws.
        Observable.zip(
            when {
                isNationalCard() -> {
                    RxCardServiceEx.getInstance().getReissuableCardListByPar(pCardData.cnvgCardInfo.par)
                }
                else -> {
                    RxCardServiceEx.getInstance().getReissuableCardList(cardId)
                }
            },
            AccountObservableFactory.getUserInfo(true),
            BiFunction { t1: ReissuableCardListData, t2: UserInfoData ->
                Pair(t1, t2)
            }
        )
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach fires on every notification (next, error and complete), so the loading
                // dialog is hidden on success and on failure alike.
                mainView.showLoadingDialog(false)
            }
            .subscribe(
                {
                    val reissuableCardData = it.first
                    val userInfoData = it.second
                    forwardReissuableData(reissuableCardData, userInfoData)
                },
                {
                    // Only ServiceException gets the network-error handling. Its retry calls
                    // lostCard() again, which shows the loading dialog and subscribes anew. Any
                    // other error is dropped silently.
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
                // Kept in compositeDisposable so a pending request can be disposed together with
                // the presenter's other subscriptions.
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
        if (extraPayFilterPolicyId != null) {
            // Index of the row that carries the extra-pay creative. With 5 logs it is 2; with 2
            // logs it is 1. It stays -1 when there is no creative, and it is also -1 for an empty
            // list, so no row gets the creative.
            lastEmptyPos = if (totalUsageCount > 3) 2 else totalUsageCount - 1
        }


        // Count of non-USAGE_LOG rows minus one, added to monthlyTotalCount below. For example, 2
        // card rows and a monthly count of 10 give 11.
        var currentCardInfoIdx = cardItemList!!.filter { it.type != MainOpMyCardData.TYPE.USAGE_LOG }.size - 1
        //EmptyData를 추가할 지 말지 확인
        if (isMonthly && masterCardUsageList.isEmpty()) { //이번달 내역 없음
            // An empty month adds a single EMPTY row and returns early, so the "more" footer below
            // is not added in this case.
            addMyCardData(
                String.format(Locale.KOREAN, "EMPTY%d", currentIndex),
                MainOpMyCardData.TYPE.USAGE_EMPTY,
                MainOpUsageHistoryData(
                    "",
                    filterCodeType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                    isExtraPayFilter = ExtraPayUtil.getExtraPayFilterPolicyId(cardData).isNotEmpty(),
                    creativeItemData = extraPayFilterPolicyId
                )
            )
            return
        }

        // List size before this page is appended, used to keep TXLOG keys unique across pages. A
        // size of 4 gives TXLOG5, TXLOG6, and so on.
        val preCurrentShufflePosition = cardItemList!!.size

        var idx = 0
        for (log in masterCardUsageList) {
            val i = idx++
            val currentCardUsageMonthlyDate: String
            val mastercardUsageMonthlyDate: String

            currentCardUsageMonthlyDate = KonaDateUtil.formatDate(
                KonaDateUtil.parseDate(
                    log.approvalDateTime
                        ?: "",
                    "yyyy/MM/dd HH:mm:ss"
                ), "MM월 dd일"
            )

            // The date of the previous row, used to decide whether this row shows a day label. The
            // first row of a month compares against "" and always shows its date. The first row of
            // a loaded-more page compares against the last log already in the list, so a day that
            // spans the page boundary is not labelled twice.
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
                    filterCodeType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                    totalUsageCount = monthlyTotalCount + currentCardInfoIdx,
                    monthlyDate = Pair(
                        if (currentCardUsageMonthlyDate != mastercardUsageMonthlyDate)
                            currentCardUsageMonthlyDate else "",
                        i == 0 || i == lastEmptyPos + 1
                    ),
                    isExtraPayFilter = ExtraPayUtil.getExtraPayFilterPolicyId(cardData).isNotEmpty(),
                    creativeItemData = if (i == lastEmptyPos) extraPayFilterPolicyId else null
                )
            )
        }

        // 현재까지 가져온 리스트에 더 가져올 데이터가 있을때 emptydata를 붙임
        if (hasMoreUsage) {
            // Footer row that is appended only while the server reports more data.
            addMyCardData(
                String.format(Locale.KOREAN, "EMPTY%d", currentIndex),
                MainOpMyCardData.TYPE.USAGE_EMPTY,
                MainOpUsageHistoryData(
                    false,
                    filterCodeType = MainOpUsageHistoryData.FILTER_TYPE.CARD,
                    isExtraPayFilter = ExtraPayUtil.getExtraPayFilterPolicyId(cardData).isNotEmpty()
                )
            )
        }
    }

    override fun nextStep(isLoadMore: Boolean, tabType: TabType) {
        if (!isLoadMore) {
            // A fresh load (not load-more) resets paging and filter state from usageInitData,
            // which must be non-null here or !! throws.
            this.usageIndex = usageInitData!!.currentIndex
            this.monthlyDate = usageInitData!!.monthlyDate
            this.monthBarMinDate = usageInitData!!.monthBarMinDate
            this.monthBarMaxDate = usageInitData!!.monthBarMaxDate
            this.cashFilterCode = usageInitData!!.cashFilterCode
        }
        // UNKNOWN keeps the previously selected tab.
        if (tabType != TabType.UNKNOWN) {
            this.currentTabType = tabType
        }
        // setTabMode is skipped when there are no cards.
        if (this.cardList.isNotEmpty()) {
            setTabMode(this.currentTabType)
        }
    }

    override fun logDetail(data: Any) {
        when (data) {
            is TransactionLogV3Data -> {
                // 카드 사용 상세내역
                FirebaseAnalyticsUtil.logEvent(
                    "WLGClick_UsageTab", "Click_Btn",
                    "WLG_List"
                )
                ActivityUtil.startCardUsageDetail(
                    this.getContext() as Activity,
                    this.pCardData,
                    data,
                    isNationalCard = this.isNationalCard(),
                    requestCode = 1021
                )
            }
            is TransactionLogData -> {
                // 충전, 구매내역
                ActivityUtil.startTransactionDetail(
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
                // logPair is null when there is no context, so the dialog gets a null icon. When
                // getPointLogData yields nothing, the icon falls back to UsageHistoryTotalUtil and
                // the incentive flag is forced to false.
                val logPair = this.getContext()?.let { context ->
                    val isIncentive =
                        data.pointTranType == PointTxType.ACCUMULATION && data.policyType == PointPolicyType.INCENTIVE
                    CommonTransactionUtil.getPointLogData(context, data)?.let {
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

                // The dialog variant depends on whether the device is an IC device.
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
                // Banner taps open their link with no extra payload.
                ActivityUtil.startLink(getContext() as Activity, data.linkType, data.linkData, null)
            }
        }
    }

    override fun onBarCodePaymentAction() {
        val alert1_323Title = getContext().getString(R.string.alert1_323_title)
        val alert1_323Message = getContext().getString(R.string.alert1_323_message, EnvAccess.getDisplayValue())
        // The request screen opens only after the alert is confirmed.
        mainView.showAlert(alert1_323Title, alert1_323Message) {
            openRequestScreen()
        }
    }

    override fun onCardApplyAction() {
        FavoriteCardManager.instance.apply {
            var kaId = getFavoriteKaId()
            var openCardIssue = false
            // The favorite kaId is dropped when issuance is unavailable, when there is no
            // favorite, or when the favorite is the user's own kaId.
            if (!DeviceUtil.isCardIssueAvailable() || !hasFavoriteCard() || kaId == getOwnKaId()) {
                kaId = ""
                if (DeviceUtil.isCardIssueAvailable()) {
                    // 사용할 카드가 없으면 카드 발급 화면으로 바로 연결
                    openCardIssue = true
                }
            }

            // The card issue screen opens only when issuance is available. Otherwise the welcome
            // card opens, with kaId empty whenever it was dropped above.
            if (openCardIssue) {
                ActivityUtil.startCardIssue(getActivity())
            } else {
                val welcomeCardData = WelcomeCardData()
                welcomeCardData.kaId = kaId
                ActivityUtil.startWelcomeCard(
                    getActivity(),
                    welcomeCardData
                )
            }
        }
    }

    override fun onTalvaRixApply() {
        val welcomeCardData = WelcomeCardData()
        welcomeCardData.kaId = pCardData.ownerKa
        welcomeCardData.fromScreen = WalletEntrySource.FROM_WALLET
        welcomeCardData.merchantOwnerCard = KonaCardUtil.isMerchantOwnerCard(pCardData)

        ActivityUtil.startWelcomeCard(getActivity(), welcomeCardData)
    }

    override fun onCardElseArrivedAction(inOwner: Boolean) {
        val welcomeSE2 = getContext().getString(R.string.alert2_214_message_receiver_default)
        val par: String
        // inOwner selects the reissue receiver name and reissued apply number; otherwise the
        // original receiver name and apply number are used. A null value becomes "".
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
            // Digitally pre-issued cards seen by a non-owner use the 214 alert; all other cases
            // use the 215 alert. Both alerts pass the same par to onCardApplyRecognition.
            pCardData.isDigitalPreIssued == true && !inOwner -> {
                val alert2215Title = getContext().getString(R.string.alert2_214_title)
                val alert2215Message = when {
                    // An empty name uses the message without a name. A name equal to the default
                    // receiver string is shown as is; any other name is masked before display.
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
                            this@MainOpMyCardPresenter.onCardApplyRecognition(par)
                        }

                        // Declining only closes the alert.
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
                            this@MainOpMyCardPresenter.onCardApplyRecognition(par)
                        }

                        override fun onNegative() {
                        }
                    })
            }
        }
    }

    override fun onCardExtendConsentActivity() {
        this.getExpandableCardList { list ->
            ActivityUtil.startCardExtendConsent(
                this.getActivity(),
                list
            )
        }
    }
}

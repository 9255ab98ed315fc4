package com.dorletec.konamoney.screen.mainop

import android.Manifest
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageHistoryData
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.currentCardId
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.ExtraPayUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View
): MainOpMyCardContract.Presenter {

    /**
     * lazy creates the container on the first subscription that adds to it.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    private var cachedList: List<MainOpMyCardData> = emptyList()
    private var refundFeeData: RefundFeeData? = null
    private var daLoadInit: Boolean = false
    private var needDaIncreaseIdsReset: Boolean = false
    private var anywherePush: Boolean = false
    private var lottieShow: Boolean = false
    private lateinit var pCardData: PrepaidCardDetailInfoData
    private var cardLossData: CardLossData? = null
    private var par: String = ""
    private var cardApplyNo: String = ""
    private var cardPosition: Int = 0
    private var applyNo: String = ""

    private var tabType: CardOperationType? = null
    private var enabled: Boolean = false
    private var appLink: Int = 0

    private var cardList2: List<PrepaidCardDetailInfoData> = emptyList()//진짜 카드 리스트
    private var cardItemList: List<MainOpMyCardData> = emptyList()
    private var txLogs: List<MainOpUsageHistoryData> = emptyList()

    private var usageInitData: MainOpUsageInitData? = null

    override fun setNationalList(value: Set<String>) {
        // The set is stored as a list in the set's iteration order.
        SharedPrefsManager.saveStringList(activity, "name.card", "key.national.list", value.toList())
    }

    override fun reLoadData(par :String, toastText :String) {
        // Home and wallet are marked updated before the reload. anywherePush is cleared, so a
        // reload never keeps the push flag.
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        this.par = par
        anywherePush = false
        applyNo = toastText
        initData(true)
    }

    override fun setAppLink(value: Int) {
        appLink = value
    }

    override fun setCardLossDataObj(data: CardLossData) {
        cardLossData = data
    }

    override fun setCardPosition(position: Int) {
        cardPosition = position
        // An out-of-range position still updates cardPosition, but par and pCardData keep their
        // old values.
        cardList2.getOrNull(position)?.let {
            par = it.par
            pCardData = it
        }
    }

    /**
     * DA 최초 노출
     */
    override fun setDaData() {
        // The flag is set before the request, so it is already true while the DA call is still
        // pending or if it fails.
        setDaLoadInit(true)
        RxDaEx.getInstance()
            .getDaInitialInventory(
                inventoryCode = buildInventoryCode(DAInventoryId.USAGE_CARD_TOP_1, ""),
                exposeType = DaExposeCountType.NONE.type,
                cardId = currentCardId()
            )
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    setCreativeItem(it)

                    // 이용내역이 없으면 빈 항목에 DA 반영
                    if (myCardList.none { item -> item.type == MainOpMyCardData.TYPE.USAGE_LOG }) {
                        myCardList.firstOrNull { item ->
                            item.type == MainOpMyCardData.TYPE.USAGE_EMPTY
                        }?.let { emptyItem ->
                            val oldData = myCardList[myCardList.indexOf(emptyItem)].data
                            // The DA is attached only when the placeholder's data is a
                            // MainOpUsageHistoryData.
                            if (oldData is MainOpUsageHistoryData) {
                                myCardList[myCardList.indexOf(emptyItem)] = myCardList[myCardList.indexOf(emptyItem)].copy().apply {
                                    data = oldData.copy().apply { daData = it }
                                }
                            }
                        }
                    }

                    val usageLogs = myCardList.filter { item -> item.type == MainOpMyCardData.TYPE.USAGE_LOG }
                    if (usageLogs.isNotEmpty()) {
                        // 광고가 있으면 최대 세 번째 이용내역, 없으면 기존 DA가 붙은 이용내역
                        val targetIdx = if (!it.creativesInfoList.isNullOrEmpty()) {
                            // With creatives, use the third usage log if there are more than
                            // three, otherwise the last one; 5 logs give index 2 and 2 logs give
                            // index 1.
                            if (usageLogs.size > 3) 2 else usageLogs.size - 1
                        } else {//DA Data가 있는 경우
                            // Without creatives, this moves the DA onto the first log that already
                            // carries an inventoryId, and gives -1 if none does.
                            usageLogs.indexOfFirst { item ->
                                (item.data as MainOpUsageHistoryData).daData?.inventoryId != null
                            }
                        }
                        if (targetIdx != -1) {
                            // targetIdx counts within the filtered logs only, so dataId maps it
                            // back to a position in myCardList.
                            val daIdx = myCardList.indexOfFirst { item ->
                                item.dataId == usageLogs[targetIdx].dataId
                            }
                            if (daIdx >= 0) {
                                myCardList[daIdx] = myCardList[daIdx].copy().apply {
                                    data = (data as MainOpUsageHistoryData).copy().apply { daData = it }
                                }
                            }
                        }
                    }

                    // The first flag is true only when the current card has an extra-pay filter
                    // policy id.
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
        this.par = par
        this.cardApplyNo = cardApplyNo
        // -1 means no card position is chosen yet.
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
        mainView.showLoadingDialog(true)
        RxCardServiceEx.getInstance()
            .getCardInfo(GetCardInfoReqData().also { it.inquiryType = CardInquiryType.OPENPLATFORM })
            .doOnEach {
                // doOnEach fires on success, error and completion, so the loading dialog is hidden
                // on every outcome.
                mainView.showLoadingDialog(false)
            }
            .subscribe(
                Consumer {
                    val favoriteCard = it.prepaidDetailCardData.firstOrNull {   data ->
                        data.par == FavoriteCardManager.getInstance().favoriteCardPar
                    }

                    val cardList = CardInfoManager.getInstance().sortPrepaidCardDetails(
                        prepaidCardListSortBy = PrepaidCardListSortBy.basicCardNone,
                        prepaidDetailCardList = it.prepaidDetailCardData
                    )

                    var sym = ""
                    // An active favorite card stays as it is, and only its ownerKa is used.
                    // Otherwise the card matching pCardData.par is picked, falling back to the
                    // last card in the sorted list. Reading pCardData here requires it to have
                    // been set by setCardPosition first.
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
                        if (!card.isFavoriteCard) applyFavoritePar(card.par)
                        FavoriteCardManager.getInstance().setFavoriteCard(card)
                    }

                    // sym stays empty when no card could be picked, and then the preview id and
                    // key color are left unchanged.
                    if (sym.isNotEmpty()) {
                        val kaList = FavoriteCardManager.getInstance().kaIdList
                        // An ownerKa that is not in kaIdList falls back to kaIdAspYn.
                        if (kaList.contains(sym)) {
                            FavoriteCardManager.getInstance().setPreviewKaId(sym)
                            FavoriteCardManager.getInstance().applyKeyColor(sym)
                        } else {
                            FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().kaIdAspYn)
                            FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().kaIdAspYn)
                        }
                    }

                    // The card data is reloaded only after the user dismisses the alert.
                    mainView.showAlert(contextOf.getString(R.string.alert1_405_title), contextOf.getString(R.string.alert1_405_message)) { reLoadData(pCardData.par) }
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
        RxTalvaRixEx.getInstance().registerAutoWithdraw(par)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                mainView.showLoadingDialog(false)
            }
            .subscribe(
                Consumer {
                    // The callback runs only on success. A ServiceException retry passes the same
                    // callback along.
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
        // The reissuance flow opens whether or not camera permission is granted, and it receives
        // the result.
        view.onCheckPermission(Manifest.permission.CAMERA) { granted ->
            openReissuanceDelivery(granted)
        }
    }

    override fun requestDelete(cardData: PrepaidCardDetailInfoData) {
        // Reissuable cards get the status alert, and all other cards get the action alert.
        if (CardInfoManager.getInstance().isReissuable(cardData)) {
            showCardStatusAlert(cardData)
        } else {
            showCardActionAlert(cardData)
        }
    }

    override fun selectTab(isAttached: Boolean) {
        when (tabType) {
            CardOperationType.SET_CARD -> {
                // An attached settings tab only resets its UI, while a detached one reloads its
                // data. Tab types other than SET_CARD and USAGE do nothing.
                if (isAttached) resetUi() else initSettingCardData()
            }
            CardOperationType.USAGE -> initUsageHistoryData()
            else -> {}
        }
    }
}

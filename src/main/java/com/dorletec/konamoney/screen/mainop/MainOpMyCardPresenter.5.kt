package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpHeaderData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpPrepaidCardDetailData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View,
) : MainOpMyCardContract.Presenter {

    /**
     * Assigned only in initData's success handler. handleReissuableCards reads it, so it must run
     * after one successful load or it throws UninitializedPropertyAccessException.
     */
    private lateinit var pCardData: PrepaidCardDetailInfoData
    private lateinit var applyNo: String

    // 선택된 카드 PAR
    private var par: String = ""

    // 선택된 카드 카드 번호
    private var cardApplyNo: String = ""

    // 선택된 카드의 위치(header)
    private var cardPosition: Int = 0

    private var tabType : CardOperationType? = null

    private var cardList : List<PrepaidCardDetailInfoData> = ArrayList()

    private var prepaidCardDetail: MainOpPrepaidCardDetailData? = null

    private var myCardList: MutableList<MainOpMyCardData> = ArrayList()

    override fun getUserInfo(func: (userInfoData: UserInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        getCompositeDisposable().add(
            AccountObservableFactory.getUserInfo(true)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe(
                    { userInfoData ->
                        func(userInfoData)
                    },
                    { e ->
                        if (e is ServiceException) {
                            // The retry calls getUserInfo again with the same callback. Errors
                            // that are not ServiceException are dropped after the dialog is
                            // hidden.
                            handleNetworkError(Triple(getActivity(), e, mainView)) {
                                getUserInfo(func)
                            }
                        }
                    }
                )
        )
    }

    fun handleReissuableCards(
        reissuableCard: ReissuableCardListData,
        userInfoData: UserInfoData
    ) {
        var list: ArrayList<CardLossData> = ArrayList()
        val deliveryInfo = reissuableCard.deliveryInfo
        var reIssuedCard: ReissuableCardData? = null
        // 모바일 선발급실물카드 카드가 있는지 확인: N 이거나 reIssuedCardData가 있을때만 list 에 담는다.
        for (item in deliveryInfo) {
            // This is overwritten on every pass, so after the loop it holds the last delivery
            // entry's reIssuedCardData, which may be null. The filter below does not affect it.
            reIssuedCard = item.reIssuedCardData
            // An entry is kept when it is not mobile pre-issued, or when it already has a reissued
            // card. Only list[0] is used later.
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
            // Uses the first reissuable card if there is one, otherwise falls back to the reissued
            // card taken from the last delivery entry.
            if (!reissuableCard.reIssuableCardData.isNullOrEmpty()) {
                ActivityUtil.startReportLostDetail(
                    getActivity(),
                    CardLossData(reissuableCard.reIssuableCardData[0]),
                    ReissueRequestType.WALLET
                )
            } else {
                ActivityUtil.startReportLostDetail(
                    getActivity(),
                    CardLossData(reIssuedCard),
                    ReissueRequestType.WALLET
                )
            }
            return
        }
        if (CardInfoManager().getReissueStatus(pCardData) == ReissueStatus.UNKNOWN) {
            ActivityUtil.startReportLostDetail(
                getActivity(),
                CardLossData(reissuableCard.reIssuableCardData[0]),
                ReissueRequestType.WALLET
            )
            return
        }

        // Only LOST leads to the reissue change screen. Any status other than EXPIRED, UNKNOWN or
        // LOST opens the lost report main screen.
        if (CardInfoManager().getReissueStatus(pCardData) == ReissueStatus.LOST) {
            if (list.isNotEmpty()) {
                val addresForCard = AddressForIssueCardData()
                // The home address is used only when it is non-empty. Otherwise all three fields
                // are set to "" so none of them is left null.
                addresForCard.isHomeAddress = !userInfoData.homeAddress.isNullOrEmpty()

                if (addresForCard.isHomeAddress) {
                    addresForCard.address = userInfoData.homeAddress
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
                    CardLossData(reissuableCard.reIssuableCardData[0]),
                    ReissueRequestType.WALLET
                )
            }
        } else {
            ActivityUtil.startReportLostMain(getActivity())
        }
    }

    override fun initData(isReLoad: Boolean) {
        mainView.showLoadingDialog(true)
        val prepaidCardInfoInSingle =
            if (MainTabUpdateManager.getInstance().isTabUpdated(TabType.MY_WALLET) || cardList.isEmpty()) {
                val reqData = GetCardInfoReqData()
                reqData.inquiryType = CardInquiryType.OPENPLATFORM
                RxCardServiceEx.getInstance().getPrepaidCardInfo(reqData)
            } else {
                Observable.just(prepaidCardDetail)
            }
        getCompositeDisposable().add(
            prepaidCardInfoInSingle.subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        prepaidCardDetail = data!!
                        // 카드 목록 불러오기 끝
                        lottieShow = true

                        cardList = CardInfoManager.getInstance().sortPrepaidCardDetails(
                            PrepaidCardListSortBy.basicCardNone,
                            data.prepaidDetailCardData
                        )

                        setKonaPointInfo(data.pointInfo)

                        // Selection rules: an empty list gives a blank placeholder; no previous
                        // selection picks the last card; otherwise the card matching par or
                        // cardApplyNo is picked, falling back to the last card.
                        pCardData =
                            if (cardList.isEmpty()) {
                                PrepaidCardDetailInfoData()
                            } else {
                                if (par.isEmpty() && cardApplyNo.isEmpty()) {
                                    cardList.last()
                                } else {
                                    // 일치하는 카드가 없으면 카드 목록 맨 마지막 카드 선택
                                    cardList.firstOrNull {
                                        // Either identifier matching is enough. par is checked
                                        // first for each card.
                                        par == it.par || cardApplyNo == it.cardApplyNo
                                    } ?: cardList.last()
                                }
                            }

                        // par is updated only for a real card, so the blank placeholder never
                        // replaces the remembered selection. cardApplyNo is never updated here.
                        if (cardList.isNotEmpty()) {
                            par = pCardData.par
                        }

                        // 전체 카드 값을 가져오고, 기본카드 값 가져오기
                        var favoriteCard: PrepaidCardDetailInfoData? = null

                        // Only the last card in sorted order is considered. It is handed to
                        // FavoriteCardManager only when its isFavoriteCard is false.
                        cardList.lastOrNull()?.let { item ->
                            if (!item.isFavoriteCard) {
                                favoriteCard = item
                            }
                        }

                        if (favoriteCard != null) {
                            FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard!!)
                            applyFavoritePar(favoriteCard!!.par)
                        }

                        view.setEmptyUI(this@MainOpMyCardPresenter.cardList.size == 0)
                        // For an empty list this is -1, because the placeholder is not in
                        // cardList.
                        cardPosition = this@MainOpMyCardPresenter.cardList.indexOf(this@MainOpMyCardPresenter.pCardData)
                        // Cleared before the header event so the rebuilt list starts from the
                        // header.
                        myCardList.clear()

                        forwardCardEvent("HEADER", MainOpMyCardData.TYPE.HEADER, MainOpHeaderData().apply {
                            cardPosition = this@MainOpMyCardPresenter.cardPosition
                            cardList = this@MainOpMyCardPresenter.cardList
                            tabType = this@MainOpMyCardPresenter.tabType
                        })

                        setLostCardPending(pCardData.isHasBankAccForNormalRcg)

                        setSelectMode(true)

                        view.scrollTop()

                        // Cleared after a successful load so the next initData reuses the cached
                        // response instead of fetching again.
                        MainTabUpdateManager.getInstance().setTabUpdated(TabType.MY_WALLET, false)
                        refreshCardLoss(initDataCallback(isReLoad))

                        // When the list is non-empty, this handler leaves the loading dialog
                        // showing.
                        if (cardList.isEmpty()) {
                            mainView.showLoadingDialog(false)
                        }
                    },
                    { e ->
                        mainView.showLoadingDialog(false)
                        // Only ServiceException triggers the retry path, and it always retries
                        // with isReLoad false. Other errors just hide the dialog.
                        if (e is ServiceException) {
                            handleNetworkError(Triple(getActivity(), e, mainView)) {
                                initData(false)
                            }
                        }
                    }
                )
        )
    }

    override fun initUsageHistoryData(reload: Boolean, data: UsageFilterData) {
            getTxLog(reload)
    }

    private var daLoadInit: Boolean = false
    override fun isDaLoadInit(): Boolean { return daLoadInit }

    private var needDaIncreaseIdsReset: Boolean = false
    override fun isNeedDaIncreaseIdsReset(): Boolean {
        return needDaIncreaseIdsReset
    }

    private var anywherePush: Boolean = false
    override fun isAnywherePush(): Boolean { return anywherePush }

    private var lottieShow: Boolean = false
    override fun isLottieShow(): Boolean { return lottieShow }

    private var existCard: Boolean = false
    override fun isExistCard(): Boolean {
        return existCard
    }

    fun checkAmlReject(func: () -> Unit) {
        mainView.showLoadingDialog(true)
        getCompositeDisposable().add(
            Observable.just(CddResultData())
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    checkAmlRejectCallback(false, func),
                    { e ->
                        if (e is ServiceException) {
                            // The dialog is hidden here only for ServiceException. Any other error
                            // leaves it as it was.
                            mainView.showLoadingDialog(false)
                            handleNetworkError(Triple(getActivity(), e, mainView)) {
                                checkAmlReject(func)
                            }
                        }
                    },
                )
        )
    }

    // AML 조회에 의해 거부된 상태
    private var amlReject: Boolean = false
    override fun isAmlReject(): Boolean {
        return amlReject
    }

    // AML 조회에 의해 거부된 상태(Only)
    private var amlOnlyReject: Boolean = false
    override fun isAmlOnlyReject(): Boolean {
        return amlOnlyReject
    }
}

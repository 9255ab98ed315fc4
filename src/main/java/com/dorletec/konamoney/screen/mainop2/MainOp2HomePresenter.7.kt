package com.dorletec.konamoney.screen.mainop2

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.ext.daysBetween
import com.dorletec.konamoney.ext.getFavoriteCardId
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.EntryResultPushType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import app.network.ApiErrorMapperLegacy

/**
 * OP2 홈 프레젠터 (MainOp2 전용)
 */
class MainOp2HomePresenter(
    private val view: MainOp2HomeContract.View,
    private val mainView: MainOp2Contract.View,
) : MainBasePresenter(),
    MainOp2HomeContract.Presenter {

    companion object {
        val TAG: String = MainOp2HomePresenter::class.java.simpleName
    }

    private var creativeData: DaCreativeData? = null
    /**
     * A null value means the card list has not been loaded yet. It is set only after step 8
     * succeeds.
     */
    private var cardList: List<PrepaidCardDetailInfoData>? = null
    private var kaListRoot: KaListRoot? = null
    private var cachedKaId: String? = null
    private var dbStatusChecked: Boolean = false
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun initDataStep8() {
        mainView.showLoadingDialog(true)
        val merStorageObservable =
            (if (cardList == null) {
                val requestData = GetCardInfoReqData()
                requestData.inquiryType = CardInquiryType.HOME
                RxCardServiceEx.getInstance().getCardInfo(requestData)
            } else {
                Observable.just(cardList)
            }) as Observable<List<PrepaidCardDetailInfoData>>

        val kaListObservable =
            if (kaListRoot == null) {
                RxPortalEx.getInstance().getKaList(asActivity())
            } else {
                Observable.just(kaListRoot)
            }

        val favoriteCardId = getFavoriteCardId()
        // ASP info is requested only when a favorite card ID exists. Otherwise an empty
        // AspInfoDataRoot stands in so that zip can still emit.
        val favoriteCardObservable = if (favoriteCardId.isNotEmpty()) {
            RxDda.get().getAspInfo(isRefresh = true)
        } else {
            // 기본 카드 API 정보가 없을 때 Ignored 처리를 한다.
            Observable.just(AspInfoDataRoot(AspInfoData()))
        }

        // zip emits only once all three sources have emitted, and an error from any of them fails
        // the whole step. Sources already cached from an earlier success are replayed through
        // Observable.just.
        val filterObservable = Observable.zip(kaListObservable, merStorageObservable, favoriteCardObservable) {
                root: KaListRoot?, deferredData: List<PrepaidCardDetailInfoData>?, aspInfoData: AspInfoDataRoot ->
            return@zip Triple(
                root,
                deferredData,
                aspInfoData
            )
        }
            .doOnEach { mainView.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())

        // doOnEach has already hidden the loading dialog for success, error and completion, before
        // the switch to the main thread.
        compositeDisposable.add(filterObservable
            .subscribe({ result: Triple<KaListRoot?, List<PrepaidCardDetailInfoData>?, AspInfoDataRoot> ->
                this.kaListRoot = result.first
                val deferredData = result.second as List<PrepaidCardDetailInfoData>
                val asp = result.third.data

                // 데이터 캐시
                this.cardList = deferredData

                val sortedCardList =
                    CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, deferredData)
                // On an empty card list the current favorite card is left untouched. Otherwise the
                // first card after the basicCardNone sort becomes the favorite unless it is
                // already flagged as one.
                if (sortedCardList.isNotEmpty()) {
                    val favoriteCardData = sortedCardList.stream().findFirst().get()
                    val isFavoriteCard = favoriteCardData.isFavoriteCard
                    if (!isFavoriteCard) {
                        FavoriteCardManager.getInstance().setFavoriteCard(favoriteCardData)
                    }
                }
                FavoriteCardManager.getInstance().initPreviewReset()

                // The favorite card ID is read again here because setFavoriteCard above may have
                // changed it, so the key color follows the newly assigned card.
                val activeCardName = getFavoriteCardId()
                FavoriteCardManager.getInstance().applyKeyColor(activeCardName)

                view.setAspInfoData(asp)

                // 딥링크 이동
                view.checkSchemeToMove()
            }, { throwable: Throwable ->
                val failure = ApiErrorMapperLegacy.mapThrowable(throwable)
                // kaListRoot and cardList are stored only on success, so a retry fetches again
                // whatever failed to load.
                handleFailure(failure) { initDataStep8() }
            }))
    }

    override fun initDataStep9(isUpdate: Boolean) {
        mainView.showLoadingDialog(true)
        // isUpdate forces a fresh card fetch. Without it, the list cached by initDataStep8 is
        // reused.
        val merStorageObservable = ((if (isUpdate || cardList == null) {
            val requestData = GetCardInfoReqData()
            requestData.inquiryType = CardInquiryType.HOME
            RxCardServiceEx.getInstance().getCardInfo(requestData)
        } else {
            Observable.just(cardList!!)
        }).observeOn(AndroidSchedulers.mainThread()))

        compositeDisposable.add(merStorageObservable.subscribe({ deferredData: List<PrepaidCardDetailInfoData> ->
            var favoriteCardData = PrepaidCardDetailInfoData()
            val sortedCardList =
                CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, deferredData)
            if (sortedCardList.isNotEmpty()) {
                favoriteCardData = sortedCardList.stream().findFirst().get()
                val isFavoriteCard = favoriteCardData.isFavoriteCard
                if (!isFavoriteCard) {
                    // 사용 가능한 카드 중에 대표 혹은 OOO 카드가 없다.
                    // FavoriteCardData isFavoriteCard false == 넘어오는 데이터의 첫번째 카드로 지정
                    FavoriteCardManager.getInstance().setFavoriteCard(favoriteCardData)
                    cacheKaId(favoriteCardData.par)
                }
            }
            view.setFavoriteCard(favoriteCardData)

            val kaListRoot = this.kaListRoot
            // KA info is skipped entirely until initDataStep8 has stored a KA list.
            if (kaListRoot != null) {
                val activeKaId = FavoriteCardManager.getInstance().activeKaId
                var ownedCardItem = KaList()
                var primaryKaItem = KaList()
                val data = this.kaListRoot?.data
                if (data != null) {
                    val kaList = data.kaList
                    if (kaList != null) {
                        // When several items match, the last one wins for both the active KA and
                        // the ASP KA. If neither matches, an empty KaList is passed on.
                        for (kaItem in kaList) {
                            if (kaItem.kaId == activeKaId) {
                                ownedCardItem = kaItem
                            }
                            if (kaItem.aspYn == YnStatus.Y) {
                                primaryKaItem = kaItem
                            }
                        }
                    }
                }

                // 활성 KA가 없으면 ASP 사용 KA로 대체
                if (TextUtils.isEmpty(ownedCardItem.kaId)) {
                    ownedCardItem = primaryKaItem
                }
                // The KA count is 0 when the list is null.
                view.setKaInfo(
                    kaListRoot.data.resourceUrl,
                    ownedCardItem,
                    kaListRoot.data.kaList?.size ?: 0
                )
                FavoriteCardManager.getInstance().applyKeyColor(ownedCardItem.kaId)
            }

            view.setCardList(sortedCardList)
            initDataStep10(favoriteCardData)
        }, { throwable: Throwable ->
            mainView.showLoadingDialog(false)
            val failure = ApiErrorMapperLegacy.mapThrowable(throwable)
            // The retry repeats the step with the same isUpdate flag.
            handleFailure(failure) { initDataStep9(isUpdate) }
        }))
    }

    fun getRemainingDaysOfMonth(): Long {
        val endOfMonth = Calendar.getInstance()
        // This moves to the last day of the current month, e.g. the 28th in a 28-day February.
        // Only the yyyyMMdd part is formatted, so the time of day plays no part.
        endOfMonth[Calendar.DATE] = endOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        val endOfMonthStr = KonaDateUtil.formatDate(endOfMonth.timeInMillis, "yyyyMMdd")
        val todayStr = KonaDateUtil.getToday()
        val between =
            daysBetween(todayStr, endOfMonthStr, "yyyyMMdd", "yyyyMMdd")
        return between
    }

    override fun removeTalvaRix(cardData: CardBasicModel, func: () -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().removeTalvaRix(cardData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { r -> mainView.showLoadingDialog(false) }
            .subscribe({ unit -> func.invoke() }, { throwable ->
                if (throwable is ServiceException) {
                    // A retry through handleNetworkError is offered only for ServiceException.
                    handleNetworkError(
                        Triple(
                            asActivity(),
                            throwable,
                            mainView
                        )
                    ) {
                        removeTalvaRix(
                            cardData,
                            func
                        )
                    }
                }
            }))
    }

    override fun requestIssuedCardActivation(
        cardApplyNo: String,
        isDigitalPreIssued: Boolean,
        func: (Any) -> Unit
    ) {
        // This is filled by the second flatMap. A digitally pre-issued card gets this one-element
        // list in the callback instead of the sync result, but the sync still runs.
        var activatedCards: List<Any> = ArrayList()
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardApplicationEx.getInstance().activateIssuedCard(cardApplyNo)
            .flatMap { applicationResult ->
                RxCardServiceEx.getInstance().cardActivation(applicationResult)
            }
            .flatMap { activationResult ->
                activatedCards = listOf(activationResult)
                // The sync runs only after the application activation and the card activation have
                // both succeeded, in that order.
                RxCardServiceEx.getInstance().cardSyncBySingle(activationResult)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { r -> mainView.showLoadingDialog(false) }
            .subscribe({ syncResult -> func.invoke(if (isDigitalPreIssued) activatedCards else syncResult) }) { throwable: Throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(
                        Triple(
                            asActivity(),
                            throwable,
                            mainView
                        )
                    ) {
                        requestIssuedCardActivation(
                            cardApplyNo,
                            isDigitalPreIssued,
                            func
                        )
                    }
                }
            })
    }


    override fun startEntryResult(notificationData: PushObject) {
        // The cast throws ClassCastException for any other PushObject type.
        val pushData = notificationData as EntryResultPushData
        val bridgeData = pushData.url
        val type = pushData.type
        if (type === EntryResultPushType.WEB_VIEW) {
            ActivityUtil.openWebView(asActivity(), bridgeData)
        } else {
            val actionDeepLink = Intent(Intent.ACTION_VIEW)
            // userId, token 치환이 필요한 URL은 토큰 발급 후 이동
            if (bridgeData.contains("{userId}") && bridgeData.contains("{token}")) {
                // Only {userId} is replaced here. tokenUrl still contains {token} when it is
                // handed to startEntryStep or startEntryError.
                val targetUrl = bridgeData.replace("\\{userId\\}".toRegex(), RxAccountEx.getInstance().userId2)
                val tokenUrl = StringBuilder(targetUrl)
                val disposable = RxSetupEx.getInstance().commerceLogin
                    .subscribe(
                        { s -> startEntryStep(actionDeepLink, tokenUrl, s) },
                        { throwable -> startEntryError(actionDeepLink, tokenUrl, throwable) })
                compositeDisposable.add(disposable)
            } else {
                actionDeepLink.setData(Uri.parse(bridgeData))
                // NEW_TASK lets the external handler start in its own task.
                actionDeepLink.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                asActivity().startActivity(actionDeepLink)
            }
        }
    }

    override fun startOpenbankInfoActivity() {
        mainView.showLoadingDialog(true)
        // Nothing opens when every OPEN_BANK and OPEN_BANK_SPECIFIC policy is accepted, or when
        // the list is empty.
        val disposable = RxAccountEx.getInstance().getPolicyV3(PolicyReqData())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe({ policies: List<PolicyData> ->
                // 동의하지 않은 오픈뱅킹 약관이 있을 때만 이동
                policies.stream()
                    .filter { pd: PolicyData ->
                        (pd.tcActionTypeEnum == Policy.ActionType.OPEN_BANK && !pd.isAccepted) ||
                            (pd.tcActionTypeEnum == Policy.ActionType.OPEN_BANK_SPECIFIC && !pd.isAccepted)
                    }
                    .findFirst()
                    .orElse(null) ?: return@subscribe
                val activity = asActivity()
                ActivityUtil.openOpenBankFlow(activity)
            }) { throwable: Throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(
                        Triple(
                            asActivity(),
                            throwable,
                            mainView
                        )
                    ) {
                        startOpenbankInfoActivity()
                    }
                }
            }
        compositeDisposable.add(disposable)
    }
}

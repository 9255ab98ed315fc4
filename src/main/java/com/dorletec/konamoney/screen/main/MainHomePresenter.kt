/*
 * Drives the home tab's server traffic with RxJava. Each request is subscribed on the io
 * scheduler, observed on the main thread, and added to one CompositeDisposable that detachView
 * clears. Start-up is a chain whose steps call the next one on success: user, AML/CDD result,
 * deduction policy, then KA list with cards and ASP info, then cards with merchant state and
 * benefit, then the favorite card's contents, then completeInit. A refresh reuses applyCardList
 * and the same contents request but skips the checks. kaListRoot and favoriteCard are the state
 * the steps share.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import apptag.ScreenType
import android.content.Intent
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.Tuple6
import com.dorletec.konamoney.data.jackson.ExtraServiceData
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BannerDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.network.presenter.tbos.TbosApiEx
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Presenter of the home tab (MainHomeFragment). The init chain runs step by step (initDataStep1 to
 * initDataStep8); each step's retry re-runs only that step. mainView must be an Activity.
 */
class MainHomePresenter(
    private val view: MainHomeContract.View,
    private val mainView: MainContract.View
) : MainBasePresenter() {

    /**
     * These static forwarders let the callback classes of this package call private members of a
     * given presenter.
     */
    companion object {
        val TAG: String = MainHomePresenter::class.java.simpleName

        fun getActivityOf(presenter: MainHomePresenter): Activity = presenter.getActivity()

        fun getFavoriteCardOf(presenter: MainHomePresenter, cardPar: String, func: (Boolean) -> Unit) {
            presenter.checkFavoriteCard(cardPar, func)
        }

        fun saveFavoriteCardOf(presenter: MainHomePresenter, par: String) {
            presenter.saveFavoriteCard(par)
        }

        fun callGetUserAutoRechargePlans(presenter: MainHomePresenter) {
            presenter.getUserAutoRechargePlans()
        }
    }

    /**
     * Every subscription is added here, so detachView cancels them all at once. After clear() the
     * container still accepts new subscriptions.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /** The KA list loaded by initDataStep5, reused by initDataStep6. */
    private var kaListRoot: KaListRoot? = null

    /** The favorite card chosen by initDataStep6 / updateDataStep1. */
    private var favoriteCard: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData()

    /**
     * Throws ClassCastException when mainView is not an Activity; every caller of getActivity
     * depends on this cast.
     */
    fun getActivity(): Activity = mainView as Activity

    fun detachView() {
        compositeDisposable.clear()
    }

    private fun onError(error: Throwable, retry: () -> Unit) {
        // The loading dialog is closed for every error. Only a ServiceException reaches
        // handleNetworkError with the retry, so any other error ends the flow with no retry
        // offered.
        mainView.showLoadingDialog(false)
        if (error is ServiceException) {
            handleNetworkError(Triple(getActivity(), error, mainView), retry)
        }
    }

    /**
     * Fetches the HOME inquiry card list and turns it into a mutable list for the zip combiners
     * below.
     */
    private fun homeCardInfo(): Observable<MutableList<PrepaidCardDetailInfoData>> =
        RxCardServiceEx.getInstance()
            .getCardInfo(GetCardInfoReqData().apply { inquiryType = CardInquiryType.HOME })
            .map { it.toMutableList() }

    private fun saveFavoriteCard(par: String) {
        // The save has no loading dialog and no retry. Its result goes only to the success and
        // failure helpers.
        compositeDisposable.add(RxCardServiceEx.getInstance().saveFavoriteCard(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { MainHomePresenterSaveFavoriteCardSuccess(it.toString()) },
                { MainHomePresenterSaveFavoriteCardFailure(it) }
            ))
    }

    private fun checkFavoriteCard(cardPar: String, func: (Boolean) -> Unit) {
        // doOnEach closes this dialog on both success and error, before the subscriber runs.
        mainView.showLoadingDialog(true)
        compositeDisposable.add(homeCardInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { list ->
                    val card = list.firstOrNull { it.par == cardPar }
                    // The card is looked up by par in a fresh list, and only a found card replaces
                    // the stored favorite.
                    if (card != null) {
                        FavoriteCardManager.getInstance().setFavoriteCard(card)
                    }
                    // For example, a card that is now ACTIVE gives true. A card with another
                    // status gives false, and so does a card missing from the list.
                    func(card?.displayCardStatus == CardStatus.ACTIVE)
                },
                { error -> onError(error) { checkFavoriteCard(cardPar, func) } }
            ))
    }

    /** Loads the user, stores it, then runs the AML check (step 2). */
    fun initDataStep1() {
        // The dialog opened here stays up through the following steps. It is closed in
        // initDataStep8, by onError, by step 3 when its popup appears, or by the fragment when the
        // AML result stops the chain.
        mainView.showLoadingDialog(true)
        // UserInfoDataCallback handles the received user, and only then does initDataStep2 run.
        compositeDisposable.add(RxAccountEx.getInstance().getUserInfoFromServer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userInfoData ->
                    UserInfoDataCallback { initDataStep2() }.invoke(userInfoData)
                },
                { error -> onError(error, MainHomePresenterInitDataStep1Retry(this)) }
            ))
    }

    fun initDataStep2() {
        // The CDD result is requested only after isAmlTarget emits. The fragment's checkAmlResult
        // then decides whether step 3 follows.
        compositeDisposable.add(RxAccountEx.getInstance().isAmlTarget()
            .flatMap { RxAccountEx.getInstance().getCddResult() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cddResultData: CddResultData -> view.checkAmlResult(cddResultData) },
                { error -> onError(error, MainHomePresenterInitDataStep2Retry(this)) }
            ))
    }

    /** Shows the deduction policy popup while the policies are not accepted; otherwise step 4. */
    fun initDataStep3() {
        // When the local auto-deduction flag is not set as disabled, the server check is skipped
        // and the chain moves straight on.
        if (!ConsentPrefs.isAutoDeductionDisabled(getActivity())) {
            initDataStep4()
            return
        }
        // Only DEDUCT policies are requested.
        val policyReqData = PolicyReqData()
        policyReqData.actionType = Policy.ActionType.DEDUCT
        compositeDisposable.add(RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { policies ->
                    if (policies.any { !it.isAccepted() }) {
                        // Any unaccepted policy shows the popup and pauses the chain; the popup's
                        // listeners in the fragment decide how it continues.
                        mainView.showLoadingDialog(false)
                        view.showDeductionPopup(policies)
                    } else {
                        // When all policies are accepted, or the list is empty, the local flag is
                        // recorded and the chain continues.
                        ConsentPrefs.setAutoDeductionChecked(getActivity())
                        initDataStep4()
                    }
                },
                { error -> onError(error, MainHomePresenterInitDataStep3Retry(this)) }
            ))
    }

    fun initDataStep4() {
        // This step passes straight on to step 5.
        initDataStep5()
    }

    /** KA list, home cards and ASP info together. */
    fun initDataStep5() {
        // zip waits for all three requests and fails as a whole if any one fails, so the retry
        // repeats all three.
        compositeDisposable.add(Observable.zip(
            RxPortalEx.getInstance().getKaList(getActivity()),
            homeCardInfo(),
            RxDda.get().getAspInfoRx(isRefresh = true),
            Function3<KaListRoot, MutableList<PrepaidCardDetailInfoData>, AspInfoDataRoot,
                    Triple<KaListRoot, MutableList<PrepaidCardDetailInfoData>, AspInfoDataRoot>> { a, b, c ->
                MainHomePresenterInitDataStep5Combine(a, b, c)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    kaListRoot = result.first
                    // kaListRoot is stored first, so that applyCardList in step 6 can match the
                    // favorite card's KA.
                    view.setAspInfoData(result.third.data)
                    initDataStep6(false)
                },
                { error -> onError(error, MainHomePresenterInitDataStep5Retry(this)) }
            ))
    }

    /** Cards, merchant-owner state and this month's benefit; picks the favorite card. */
    fun initDataStep6(isUpdate: Boolean) {
        // The month key comes from the device clock in the Korean locale: four digits of year
        // followed by two of month.
        val month = SimpleDateFormat("yyyyMM", Locale.KOREA).format(Date())
        // The cards are requested again here even at start-up, so step 6 can also run alone after
        // card changes.
        compositeDisposable.add(Observable.zip(
            homeCardInfo(),
            RxPortalEx.getInstance().checkMerchantOwner(getActivity()),
            RxTransactionEx.getInstance().getTransactionByMonth(month),
            Function3<MutableList<PrepaidCardDetailInfoData>, MerchantOwnerCheckData, UserBenefitInfoData,
                    Triple<MutableList<PrepaidCardDetailInfoData>, MerchantOwnerCheckData, UserBenefitInfoData>> { a, b, c ->
                MainHomePresenterInitDataStep6Combine(a, b, c)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    view.setMerchantUser(result.second)
                    view.setUserBenefitInfoData(result.third)
                    val favorite = applyCardList(result.first)
                    // isUpdate picks the continuation. true goes to updateDataStep2, which does
                    // not call completeInit; false goes to initDataStep7 and the end of the init
                    // chain.
                    if (isUpdate) updateDataStep2(favorite) else initDataStep7(favorite)
                },
                { error -> onError(error, MainHomePresenterInitDataStep6Retry(this, isUpdate)) }
            ))
    }

    /**
     * Sorts the cards, keeps the favorite one (the first card when none is marked) and hands the
     * list, the favorite card and its KA to the view.
     */
    private fun applyCardList(cardList: List<PrepaidCardDetailInfoData>): PrepaidCardDetailInfoData {
        // Sorting with basicCardNone happens before the favorite is picked, so "first card" below
        // means first in that order.
        val sortedCardList = CardInfoManager.getInstance()
            .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, cardList)
        // With no marked card, this starts as an empty card.
        var favorite = sortedCardList.firstOrNull { it.isFavoriteCard } ?: PrepaidCardDetailInfoData()
        // When no card is marked, the first sorted card becomes the favorite and is saved on the
        // server. With an empty list the favorite stays an empty card and nothing is saved.
        if (!favorite.isFavoriteCard && sortedCardList.isNotEmpty()) {
            favorite = sortedCardList.first()
            saveFavoriteCard(favorite.par)
        }
        favoriteCard = favorite
        FavoriteCardManager.getInstance().setFavoriteCard(favorite)
        view.setFavoriteCard(favorite)
        // Skipped until step 5 or updateDataStep1 has loaded the KA list.
        kaListRoot?.let { root ->
            val kaList = root.data.kaList ?: emptyList()
            // The KA is matched by the favorite's ownerKa. Failing that, the first KA with aspYn Y
            // is used, and failing that an empty KaList. kaList.size is passed along as the count.
            val ka = kaList.firstOrNull { it.kaId == favorite.ownerKa }
                ?: kaList.firstOrNull { it.aspYn == YnStatus.Y }
                ?: KaList()
            view.setKaInfo(root.data.resourceUrl, ka, kaList.size)
        }
        view.setCardList(sortedCardList)
        return favorite
    }

    private fun homeStep2Observable(favorite: PrepaidCardDetailInfoData?): Observable<Tuple6<UserSummaryInfoData, AspInfoDataRoot, MutableList<ExtraServiceData>, HomeCashBackRoot, PointBenefitInfosData, BannerDataRoot>> {
        // Without a favorite card, or without its ownerKa, an empty id goes to every KA-dependent
        // request.
        val kaId = favorite?.ownerKa ?: ""
        // Six requests are joined; one failure fails them all, and the retry repeats all six.
        return Observable.zip(
            RxCardServiceEx.getInstance().getUserSummaryInfo(kaId, "v2"),
            RxDda.get().getAspInfoRx(),
            RxPortalEx.getInstance().getExtraServiceList(getActivity(), kaId).map { it.extraServiceList.toMutableList() },
            RxDda.get().getKaCoupons(kaId),
            RxPointEx.getInstance().getPointBenefitInfos(PointBenefitInfosReqData()),
            TbosApiEx.get().fetchPositionAds(kaId, ScreenType.HOME),
            Function6 { a: UserSummaryInfoData, b: AspInfoDataRoot, c: MutableList<ExtraServiceData>, d: HomeCashBackRoot, e: PointBenefitInfosData, f: BannerDataRoot ->
                MainHomePresenterInitDataStep7Combine(a, b, c, d, e, f)
            })
    }

    private fun showHomeStep2(result: Tuple6<UserSummaryInfoData, AspInfoDataRoot, List<ExtraServiceData>, HomeCashBackRoot, PointBenefitInfosData, BannerDataRoot>) {
        // The summary goes first, because the notice pages and setContents read it.
        view.setUserSummaryInfoData(result.first)
        view.setAspInfoData(result.second.data)
        view.setExtraService(result.third)
        // Cash back is passed only when its data is present. The other setters always run.
        result.fourth.data?.let { view.setCashBack(it) }
        view.setIncentive(result.fifth)
        view.setBanner(result.sixth)
        // setContents runs last because it reads the summary and the ASP info just set.
        view.setContents()
    }

    /** Summary, ASP info, extra services, cash back, point benefits and banners of the favorite card. */
    fun initDataStep7(favoriteCard: PrepaidCardDetailInfoData?) {
        compositeDisposable.add(homeStep2Observable(favoriteCard)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    showHomeStep2(result)
                    // Step 8 runs only after the contents are shown.
                    initDataStep8()
                },
                { error -> onError(error, MainHomePresenterInitDataStep7Retry(this, favoriteCard)) }
            ))
    }

    fun initDataStep8() {
        // Closes the dialog opened in step 1, tells the fragment that init is done, and then runs
        // the marketing consent check.
        mainView.showLoadingDialog(false)
        view.completeInit()
        checkMarketingPopup()
    }

    /** Refresh of the home tab: user, KA list, cards and benefit, then the home contents. */
    fun updateDataStep1() {
        // The same six-digit year-and-month key as in step 6.
        val month = SimpleDateFormat("yyyyMM", Locale.KOREA).format(Date())
        mainView.showLoadingDialog(true)
        // The four requests are zipped, so one failure retries the whole refresh.
        compositeDisposable.add(Observable.zip(
            RxAccountEx.getInstance().getUserInfoFromServer(),
            RxPortalEx.getInstance().getKaList(getActivity()),
            homeCardInfo().map<List<PrepaidCardDetailInfoData>> { it },
            RxTransactionEx.getInstance().getTransactionByMonth(month),
            Function4 { a: UserInfoData, b: KaListRoot, c: List<PrepaidCardDetailInfoData>, d: UserBenefitInfoData ->
                UpdateDataStep1Combiner(a, b, c, d)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: Tuple4<UserInfoData, KaListRoot, List<PrepaidCardDetailInfoData>, UserBenefitInfoData> ->
                    UserInfoDataCallback { }.invoke(result.first)
                    // The user is handled with an empty continuation, because a refresh does not
                    // go on to the AML step. kaListRoot is then assigned before applyCardList,
                    // which reads it.
                    kaListRoot = result.second
                    view.setUserBenefitInfoData(result.fourth)
                    // applyCardList returns the favorite it chose, and that favorite drives the
                    // contents request.
                    updateDataStep2(applyCardList(result.third))
                },
                { error -> onError(error, UpdateDataStep1Retry(this)) }
            ))
    }

    fun updateDataStep2(favoriteCard: PrepaidCardDetailInfoData) {
        // The map only converts the tuple to UpdateDataStep2Combiner's type before showHomeStep2
        // receives it.
        compositeDisposable.add(homeStep2Observable(favoriteCard)
            .map { UpdateDataStep2Combiner(it.first, it.second, it.third, it.fourth, it.fifth, it.sixth) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result -> showHomeStep2(result) },
                { error -> onError(error, UpdateDataStep2Retry(this, favoriteCard)) }
            ))
    }

    fun getUserSummaryInfoData(func: (UserSummaryInfoData) -> Unit) {
        // Uses the favoriteCard chosen by the last applyCardList. Before any such call, the empty
        // card sends an empty KA id.
        compositeDisposable.add(RxCardServiceEx.getInstance().getUserSummaryInfo(favoriteCard.ownerKa ?: "", "v2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { MainHomePresenterGetUserSummaryInfoDataCallback(func)(it) },
                { error -> onError(error, MainHomePresenterGetUserSummaryInfoDataRetry(this, func)) }
            ))
    }

    /**
     * This request has no loading dialog. UserInfoDataCallback handles the user before func
     * receives it, and the retry repeats with the same func.
     */
    fun getUserInfoData(func: (UserInfoData) -> Unit) {
        compositeDisposable.add(RxAccountEx.getInstance().getUserInfoFromServer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { UserInfoDataCallback(func)(it) },
                { error -> onError(error) { getUserInfoData(func) } }
            ))
    }

    /**
     * PrepaidCardDetailListCallback receives the list and passes it on to func. The retry keeps
     * the same func.
     */
    fun getPrepaidCardDetailList(func: (List<PrepaidCardDetailInfoData>) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getPrepaidCardDetailInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { PrepaidCardDetailListCallback(func)(it) },
                { error -> onError(error, PrepaidCardDetailListRetry(this, func)) }
            ))
    }

    /**
     * The push variant hands func a single card, through PrepaidCardDetailListForPushCallback, out
     * of the same list request.
     */
    fun getPrepaidCardDetailListForPush(func: (PrepaidCardDetailInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getPrepaidCardDetailInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { PrepaidCardDetailListForPushCallback(func)(it) },
                { error -> onError(error) { getPrepaidCardDetailListForPush(func) } }
            ))
    }

    /**
     * Only the card with the given par is requested. The retry keeps both par and func.
     */
    fun getPrepaidCardDetailListByPar(par: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getPrepaidCardDetailByPar(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { PrepaidCardDetailListByParCallback(func)(it) },
                { error -> onError(error, PrepaidCardDetailListByParRetry(this, par, func)) }
            ))
    }

    /** On failure the user may retry (the dialog's positive button) or give up (errorFunc). */
    fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit, errorFunc: () -> Unit) {
        // The dialog is closed by doOnEach before either branch of the subscriber runs.
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getPrepaidCardDetailByPar(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { PrepaidCardDataCallback(func)(it) },
                { error ->
                    if (error is ServiceException) {
                        // A ServiceException gets an error alert whose callback holds everything
                        // needed to repeat the request with the same par and func, or to call
                        // errorFunc.
                        mainView.showErrorAlert(
                            error.errorCode,
                            error.errorMessage,
                            PrepaidCardDataDialogCallback(errorFunc, this, par, func)
                        )
                    } else {
                        // Any other error calls errorFunc directly. Unlike onError, no retry is
                        // offered here.
                        errorFunc()
                    }
                }
            ))
    }

    fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getExpandableCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                { error -> onError(error) { getExpandableCardList(func) } }
            ))
    }

    /**
     * func is optional. With null, the list is loaded and the callback does nothing further.
     */
    fun getKaList(func: ((Any?) -> Unit)?) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxPortalEx.getInstance().getKaList(getActivity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { root -> GetKaListCallback { kaList -> func?.invoke(kaList) }.invoke(root) },
                { error -> onError(error, GetKaListRetry(this, func)) }
            ))
    }

    /**
     * The token goes unchanged to func, and the retry repeats with the same func.
     */
    fun getExternalLogin(func: (String) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxSetupEx.getInstance().getExternalLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { token -> func(token) },
                { error -> onError(error) { getExternalLogin(func) } }
            ))
    }

    fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean, func: (String) -> Unit) {
        // The ObjectRef holds one list shared by the fetch step and the select step of the chain
        // below. It starts empty on each call.
        val list = Ref.ObjectRef<MutableList<ProspectiveCardInfoData>>()
        list.element = ArrayList()
        mainView.showLoadingDialog(true)
        // Activation, then a load step, then a fetch step run one after another through flatMap.
        // Any failure stops the chain, and the retry restarts it from activation.
        compositeDisposable.add(RxCardApplicationEx.getInstance().requestIssuedCardActivation(cardApplyNo)
            .flatMap { MainHomePresenterRequestIssuedCardActivationLoad(it.toString()) }
            .flatMap { MainHomePresenterRequestIssuedCardActivationFetch(list)(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { MainHomePresenterRequestIssuedCardActivationSelect(isDigitalPreIssued, func, list)(it) },
                { error ->
                    onError(error, MainHomePresenterRequestIssuedCardActivationRetry(this, cardApplyNo, isDigitalPreIssued, func))
                }
            ))
    }

    fun changeAddress(
        address: String,
        detailAddress: String,
        zipCode: String,
        isSameAddress: Boolean,
        cardApplyNo: String,
        tryId: String,
        onCompleteAddressSet: () -> Unit
    ) {
        // The six fields are copied one to one into the delivery-address request.
        val data = UpdateAddressOfCardDeliveryReqData()
        data.address = address
        data.detail = detailAddress
        data.zipCode = zipCode
        data.isHomeAddress = isSameAddress
        data.cardApplyNo = cardApplyNo
        data.tryId = tryId
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardApplicationEx.getInstance().updateAddressOfCardDelivery(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { onCompleteAddressSet() },
                { error ->
                    onError(error) {
                        // The retry repeats the change with exactly the same arguments.
                        changeAddress(address, detailAddress, zipCode, isSameAddress, cardApplyNo, tryId, onCompleteAddressSet)
                    }
                }
            ))
    }

    /**
     * The service name and image of the card to reissue: from the TALVARIX item of highest
     * priority in the card's service group, else the card's own.
     */
    fun getSimpleServiceInfo(cardLossData: CardLossData?, func: (String, String) -> Unit) {
        // A null record returns at once, without calling func.
        val data = cardLossData ?: return
        // Among the TALVARIX items, the lowest priority number is chosen. For example, priorities
        // 3 and 1 pick the item with 1.
        val minItem = data.serviceGroupInfo.items
            ?.filter { it.cardTypeEnum == ReissueableCardType.TALVARIX }
            ?.minByOrNull { it.priority }
        // When there is no such item, or no item list at all, func gets the card's own name and
        // image without any request.
        if (minItem == null) {
            func(data.serviceName, data.serviceImageUrl)
            return
        }
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getSimpleServiceInfo(minItem.serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { SimpleServiceInfoCallback(func)(it) },
                { error -> onError(error) { getSimpleServiceInfo(cardLossData, func) } }
            ))
    }

    /** Resumes a card reported lost, then re-checks the favorite card. */
    fun cancelCardLoss(data: PrepaidCardDetailInfoData, func: (Boolean) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().changeCardStatus(data, CardStatusType.RESUME)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // After a successful resume, home and wallet are marked for update.
                    // checkFavoriteCard then reloads the cards, so func learns whether the card is
                    // now active.
                    FirebaseAnalyticsUtil.logEvent("cancel_loss_card")
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    // checkFavoriteCard opens its own loading dialog after this one has closed.
                    checkFavoriteCard(data.par, func)
                },
                { error -> onError(error) { cancelCardLoss(data, func) } }
            ))
    }

    /**
     * ReissuableCardListCallback receives the records and passes them to func. The retry keeps the
     * same par and func.
     */
    fun getReissuableCardList(par: String, func: (ArrayList<CardLossData>) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getReissuableCardListByPar(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { ReissuableCardListCallback(func)(it) },
                { error -> onError(error, ReissuableCardListRetry(this, par, func)) }
            ))
    }

    /**
     * RemittancePolicyCallback turns the response into the RemittanceUnit that func receives.
     */
    fun getRemittancePolicy(func: (RemittanceUnit) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxGiftEx.getInstance().getRemittancePolicy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { RemittancePolicyCallback(func)(it) },
                { error -> onError(error) { getRemittancePolicy(func) } }
            ))
    }

    /**
     * PointGovAlarmCheckupCallback receives the response and runs func. The retry keeps the same
     * func.
     */
    fun getPointGovAlarmCheckup(func: () -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxPointEx.getInstance().getPointGovAlarmCheckup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { PointGovAlarmCheckupCallback(func)(it) },
                { error -> onError(error, PointGovAlarmCheckupRetry(this, func)) }
            ))
    }

    /**
     * The response's string form goes to MainHomePresenterRemoveTalvaRixCallback, which runs func.
     */
    fun removeTalvaRix(cardData: CardBasicModel, func: () -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().removeTalvaRix(cardData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { MainHomePresenterRemoveTalvaRixCallback(func)(it.toString()) },
                { error -> onError(error, MainHomePresenterRemoveTalvaRixRetry(this, cardData, func)) }
            ))
    }

    /**
     * The response's string form goes to UpdatePolicyCallback, which runs func. A retry resends
     * the same list.
     */
    fun updatePolicy(list: List<PolicyData?>, func: () -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxAccountEx.getInstance().updateTermsAndConditionsList(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { UpdatePolicyCallback(func)(it.toString()) },
                { error -> onError(error) { updatePolicy(list, func) } }
            ))
    }

    /** Removes the billing (auto-recharge) plans of the home's favorite card. */
    fun deleteBillingPlansForUser(func: () -> Unit) {
        mainView.showLoadingDialog(true)
        // Uses the cached favoriteCard, so the plans removed belong to whichever card
        // applyCardList chose last. The analytics event is logged before func runs.
        compositeDisposable.add(RxRechargeEx.getInstance().deleteBillingPlans(favoriteCard)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    FirebaseAnalyticsUtil.logEvent("auto_charge_cancel")
                    func()
                },
                { error -> onError(error) { deleteBillingPlansForUser(func) } }
            ))
    }

    /** The auto-recharge plans, the payment policies and the recharge accounts together. */
    fun checkAutoRechargePolicy(func: (AutoRechargePlanListData, List<PolicyData>, RechargeBankAccountListData) -> Unit) {
        val policyReqData = PolicyReqData()
        policyReqData.actionType = Policy.ActionType.PY
        mainView.showLoadingDialog(true)
        // The plans, the PY policies and the recharge accounts are zipped into one callback; any
        // failure retries all three.
        compositeDisposable.add(Observable.zip(
            RxRechargeEx.getInstance().getUserAutoRechargePlans(),
            RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData),
            RxRechargeEx.getInstance().getRechargeBankAccountList(),
            Function3 { a: AutoRechargePlanListData, b: List<PolicyData>, c: RechargeBankAccountListData -> Triple(a, b, c) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result -> func(result.first, result.second, result.third) },
                { error -> onError(error) { checkAutoRechargePolicy(func) } }
            ))
    }

    /** Without a recharge account the account registration opens; otherwise the plans are checked. */
    fun checkRechargeBankForCloseAccount() {
        mainView.showLoadingDialog(true)
        // There is no doOnEach here: the success branch closes the dialog, and onError closes it
        // on failure.
        compositeDisposable.add(RxRechargeEx.getInstance().getRechargeBankAccountList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { accountListData ->
                    mainView.showLoadingDialog(false)
                    // Without a recharge account, the account registration opens at once.
                    if (!KonaCardUtil.hasBankAccount(accountListData)) {
                        ActivityUtil.startAccountRegistration(getActivity())
                    } else {
                        // With an account, the plans are checked next and may end in an alert
                        // instead.
                        getUserAutoRechargePlans()
                    }
                },
                { error -> onError(error) { checkRechargeBankForCloseAccount() } }
            ))
    }

    private fun getUserAutoRechargePlans() {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.getInstance().getUserAutoRechargePlans()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { planListData ->
                    if (planListData.existPlans()) {
                        // Existing plans first show an alert, and
                        // UserAutoRechargePlansDialogCallback handles the user's answer.
                        mainView.showAlert(
                            getActivity().getString(R.string.alert2_44_title),
                            getActivity().getString(R.string.alert2_44_message),
                            UserAutoRechargePlansDialogCallback(this)
                        )
                    } else {
                        // With no plans, account registration opens, the same as with no account.
                        ActivityUtil.startAccountRegistration(getActivity())
                    }
                },
                { error -> onError(error, UserAutoRechargePlansRetry(this)) }
            ))
    }

    fun checkMarketingPopup() {
        // Runs only while the local marketing flag is unchecked.
        if (!ConsentPrefs.isMarketingNotChecked(getActivity())) return
        val policyReqData = PolicyReqData()
        policyReqData.actionType = Policy.ActionType.MKT_NOTI
        compositeDisposable.add(RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val item = result.firstOrNull() ?: return@subscribe
                    // Only the first MKT_NOTI policy is examined, and an empty list does nothing.
                    // An unaccepted policy opens its page with its title and URL; an accepted one
                    // is recorded locally.
                    if (!item.isAccepted()) {
                        ActivityUtil.openMarketingPolicy(getActivity(), item.getTitle(), item.getUrl())
                    } else {
                        ConsentPrefs.setMarketingChecked(getActivity())
                    }
                },
                { error -> onError(error) { checkMarketingPopup() } }
            ))
    }

    /** Opens the open-banking screen while an open-banking policy is not accepted. */
    fun startOpenbankInfoActivity() {
        mainView.showLoadingDialog(true)
        // An empty PolicyReqData with no actionType is sent. The OPEN_BANK filter below picks out
        // the relevant policies.
        compositeDisposable.add(RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { policyData ->
                    val notAccepted = policyData.firstOrNull { item: PolicyData ->
                        (item.tcActionTypeEnum == Policy.ActionType.OPEN_BANK ||
                                item.tcActionTypeEnum == Policy.ActionType.OPEN_BANK_SPECIFIC) && !item.isAccepted
                    }
                    // The screen opens once, however many open-banking policies are unaccepted.
                    if (notAccepted != null) {
                        ActivityUtil.startOpenBank(getActivity())
                    }
                },
                { error -> onError(error, MainHomePresenterStartOpenbankInfoActivityRetry(this)) }
            ))
    }

    /**
     * Opens a push's link. A link with {token} gets the commerce login token; without a token the
     * placeholder stays and the link still opens.
     */
    fun startEntryResult(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val builderUrl = StringBuilder(url)
        // A link without the placeholder needs no token, so it is opened at once.
        if (!url.contains("{token}")) {
            // The failure helper also serves links that have no placeholder; it is called with
            // null instead of an error.
            MainHomePresenterStartEntryResultFailure(intent, builderUrl, this)(null)
            return
        }
        // The token request has no loading dialog and no retry. Any error goes to the failure
        // helper, which opens the link with the placeholder left in.
        compositeDisposable.add(RxSetupEx.getInstance().getCommerceLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { MainHomePresenterStartEntryResultSuccess(intent, builderUrl, this)(it) },
                { MainHomePresenterStartEntryResultFailure(intent, builderUrl, this)(it) }
            ))
    }
}

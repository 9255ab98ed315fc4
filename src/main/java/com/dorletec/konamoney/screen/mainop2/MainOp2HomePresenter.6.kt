package com.dorletec.konamoney.screen.mainop2

import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.complex.RxComplexEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.OnboardingStatus
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * Home presenter: runs the home screen's start-up sequence step by step, loading card, account,
 * policy and point data and passing the results to the views.
 */
class MainOp2HomePresenter(
    private val homeView: MainOp2HomeContract.View,
    private val mainView: MainOp2Contract.View
) : MainBasePresenter(), MainOp2HomeContract.Presenter {
    companion object {
        val TAG: String = "MainOp2HomePresenter"

        const val TSS_KEY = "tss.kt"
        const val TSS_PREFS_KEY = "key.complete.tss.v2"

        const val PAYMENT_NAME_PROVIDE_KEY = "name.main"
        const val PAYMENT_NAME_PREFS_KEY = "key.main.payment.name.policy"

        const val PHISHING_EYES_PREFS_KEY = "key.main.phishing.eyes.policy"
    }

    private var cardList: List<PrepaidCardDetailInfoData>? = null
    private var cachedKaId: String? = null
    private var creativeData: DaCreativeData? = null
    private val disposables: CycleSecondGuideFragment by lazy { CycleSecondGuideFragment() }
    private var dbStatusChecked = false

    override fun initDataStep11(
        favoriteCard: PrepaidCardDetailInfoData,
        userSummaryInfoData: UserSummaryInfoData,
        supplementList: List<SupplementData>,
        emParticipationStatusForIntroData: EMParticipationStatusForIntroData
    ) {
        val favoriteCardId = FavoriteCardHelper.getFavoriteCardId()
        val isOnboardingInProgress = userSummaryInfoData.getNotifyInfo().getOnboardingStatusEnum() == OnboardingStatus.IN_PROGRESS
        // Onboarding detail is fetched only while onboarding is IN_PROGRESS. Otherwise an empty
        // UserOnboardingData keeps the zip complete.
        val primaryUserOnboardingSingle = if (isOnboardingInProgress) {
            RxComplexEx.getInstance().getUserOnboardingDetail()
        } else {
            Observable.just(UserOnboardingData())
        }
        val pointBenefitInfosReqData = PointBenefitInfosReqData().apply {
            // subType and serviceId are set only for a favorite card that has a par and whose
            // ownerKa matches favoriteCardId. Otherwise the request carries only kaId.
            if (!favoriteCard.par.isNullOrEmpty() && favoriteCard.ownerKa == favoriteCardId) {
                subType = QuerySubType.RECHARGER
                serviceId = favoriteCard.serviceId
            }
            // Non-members query with an all-zero kaId
            kaId = if (DeviceUtil.isMember()) favoriteCardId else "000000000000000"
        }
        val primaryPointBenefitInfoSingle = RxPointEx.getInstance().getPointBenefitInfos(pointBenefitInfosReqData)
        val additionalPointBenefitReqData = if (isOnboardingInProgress && !favoriteCard.par.isNullOrEmpty()) {
            PointBenefitInfosReqData().apply {
                subType = QuerySubType.RECHARGER
                serviceId = favoriteCard.serviceId
                // Unlike the primary request, this one uses the card's ownerKa rather than
                // favoriteCardId.
                kaId = if (DeviceUtil.isMember()) favoriteCard.ownerKa else "000000000000000"
            }
        } else {
            null
        }?.takeIf { pointBenefitInfosReqData.serviceId != it.serviceId }
        val additionalPointBenefitInfoSingle = additionalPointBenefitReqData?.let {
            RxPointEx.getInstance().getPointBenefitInfos(it)
        } ?: Observable.just(PointBenefitInfosData())
        // The next-month total is queried only when daysToMonthEnd() returns 0, 1 or 2. On other
        // days an empty result stands in.
        val totalPointBenefitReqData = if ((daysToMonthEnd() in 0..2)) {
            PointBenefitInfosReqData().apply {
                kaId = if (!DeviceUtil.isMember()) "000000000000000" else favoriteCardId
                inquiryMonth = nextMonthYearMonth()
            }
        } else {
            null
        }
        val totalPointBenefitInfoSingle = totalPointBenefitReqData?.let {
            RxPointEx.getInstance().getPointBenefitInfos(it)
        } ?: Observable.just(PointBenefitInfosData())
        mainView.showLoadingDialog(true)
        // zip emits only after all four sources have produced a value, and a failure in any of
        // them fails the whole step. That is why absent requests are filled with Observable.just
        // placeholders rather than left out.
        val disposable = Observable.zip(
            primaryUserOnboardingSingle,
            primaryPointBenefitInfoSingle,
            additionalPointBenefitInfoSingle,
            totalPointBenefitInfoSingle,
            Function4 { userOnboarding: UserOnboardingData, primary: PointBenefitInfosData,
                        additional: PointBenefitInfosData, total: PointBenefitInfosData ->
                Tuple4(userOnboarding, primary, additional, total)
            }
        ).observeOn(AndroidSchedulers.mainThread())
        .doOnEach { mainView.showLoadingDialog(false) }
        .subscribe({ tuple ->
            val userOnboardingData = tuple.first
            val primaryPointBenefitInfoData = tuple.second
            val additionalPointBenefitInfoData = tuple.third
            val totalPointBenefitInfoData = tuple.fourth
            homeView.initFuDaView()
            // This mirrors the takeIf above. When there is no extra request, the additional slot
            // holds only an empty placeholder, so the primary result is shown instead.
            val targetPointBenefitInfoData = if (additionalPointBenefitReqData == null) primaryPointBenefitInfoData else additionalPointBenefitInfoData
            homeView.setUserOnboardingData(userOnboardingData, targetPointBenefitInfoData)
            homeView.setIncentive(primaryPointBenefitInfoData)
            // The flag tells the view whether the total holds a real next-month response or only
            // the empty placeholder.
            homeView.setIncentivePopupData(primaryPointBenefitInfoData, totalPointBenefitInfoData, totalPointBenefitReqData != null)
            homeView.setExtraService(supplementList)
            homeView.setWalk(emParticipationStatusForIntroData)
            initDataStep12()
        }, { e ->
            handleFailure(ApiErrorMapperLegacy.map(e)) {
                // A retry rebuilds every request from the same arguments, including the month-end
                // check.
                initDataStep11(favoriteCard, userSummaryInfoData, supplementList, emParticipationStatusForIntroData)
            }
        })
        disposables.add(disposable)
    }

    override fun initDataStep12() {
        homeView.completeInit()
        MainTabUpdateManager.getInstance().setTabBadge(TabType.HOME, true)
        homeView.checkFuDa()
    }

    override fun initDataStep2() {
        // Cards and the ka list are loaded only for members with no active kaId. Everyone else
        // goes straight to step 3.
        if (DeviceUtil.isMember() && FavoriteCardManager.getInstance().activeKaId.isEmpty()) {
            mainView.showLoadingDialog(true)
            val disposable = Observable.zip(
                RxCardServiceEx.getInstance().getCardInfo(GetCardInfoReqData().apply {
                    inquiryType = CardInquiryType.HOME
                }),
                RxPortalEx.getInstance().getKaList(getActivity()),
                BiFunction { cards: List<PrepaidCardDetailInfoData>, kaList: KaListRoot -> Pair(cards, kaList) }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({ (prepaidCardDetailList, kaList) ->
                kaListRoot = kaList
                cardList = prepaidCardDetailList
                val sortedCardList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, prepaidCardDetailList)
                if (sortedCardList.isNotEmpty()) {
                    val firstCard = sortedCardList.first()
                    // The first card after sorting becomes the favorite if it is not one already.
                    // An empty list leaves the favorite untouched but still continues to step 3.
                    if (!firstCard.isFavoriteCard) {
                        FavoriteCardManager.getInstance().setFavoriteCard(firstCard)
                    }
                    FavoriteCardManager.getInstance().initPreviewReset()
                    val favoriteCardId = FavoriteCardHelper.getFavoriteCardId()
                    FavoriteCardManager.getInstance().applyKeyColor(favoriteCardId)
                }
                // The loading dialog stays shown here, and step 3 shows it again.
                initDataStep3()
            }, { e ->
                mainView.showLoadingDialog(false)
                if (e is ServiceException) {
                    handleFailure(e) { initDataStep2() }
                }
            })
            disposables.add(disposable)
        } else {
            initDataStep3()
        }
    }

    override fun initDataStep3() {
        mainView.showLoadingDialog(true)
        // The CDD query needs the AML target result, so the two calls run in sequence.
        val disposable = RxAccountEx.getInstance().isAmlTarget().flatMap { amlTargetData ->
            RxAccountEx.getInstance().getCddResult(amlTargetData)
        }
        .subscribeOn(Schedulers.b())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ homeView.checkAmlResult(it) }, { e ->
            mainView.showLoadingDialog(false)
            if (e is ServiceException) {
                handleFailure(e) { initDataStep3() }
            }
        })
        disposables.add(disposable)
    }

    override fun initDataStep4() {
        if (ConsentPrefs.isAutoDeductionDisabled(getActivity())) {
            mainView.showLoadingDialog(true)
            val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData().apply {
                actionType = Policy.ActionType.DEDUCT
            }).subscribeOn(Schedulers.b()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ policyDataList ->
                if (policyDataList.isEmpty()) {
                    initDataStep5()
                } else if (policyDataList.any { !it.isAccepted }) {
                    mainView.showLoadingDialog(false)
                    homeView.showDeductionPopup(policyDataList)
                } else {
                    // The check is recorded only when every returned policy is accepted.
                    ConsentPrefs.setAutoDeductionChecked(getActivity())
                    initDataStep5()
                }
            }, { e ->
                mainView.showLoadingDialog(false)
                if (e is ServiceException) {
                    handleFailure(e) { initDataStep4() }
                }
            })
            disposables.add(disposable)
        } else {
            initDataStep5()
        }
    }

    override fun initDataStep5() {
        getPreferenceValue<Boolean>(TSS_KEY, TSS_PREFS_KEY, false)
        initDataStep6()
    }

    override fun initDataStep6() {
        // Non-policy targets skip to step 7. Policy targets hand off to checkEtcPolicy, and this
        // method does not call step 7 for them.
        if (DeviceUtil.isPolicyTarget()) {
            val paymentNamePolicyFlg = getPreferenceValue<Boolean>(PAYMENT_NAME_PROVIDE_KEY, PAYMENT_NAME_PREFS_KEY, false)
            val phishingEyesPolicyFlg = getPreferenceValue<Boolean>(PAYMENT_NAME_PROVIDE_KEY, PHISHING_EYES_PREFS_KEY, false)
            if (!paymentNamePolicyFlg) {
                mainView.showLoadingDialog(true)
                val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData()).subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ policyDataList ->
                    homeView.checkEtcPolicy(policyDataList)
                }, { e ->
                    mainView.showLoadingDialog(false)
                    if (e is ServiceException) {
                        handleFailure(e) { initDataStep6() }
                    }
                })
                disposables.add(disposable)
            } else {
                // Once the payment-name flag is set, no request is made and the view gets an empty
                // list.
                homeView.checkEtcPolicy(arrayListOf())
            }
        } else {
            initDataStep7()
        }
    }

    override fun initDataStep7() {
        if (DeviceUtil.isMember()) {
            // A member without an active kaId stops here. The card list is cleared and the view is
            // asked to select a ka.
            if (FavoriteCardManager.getInstance().activeKaId.isEmpty()) {
                mainView.showLoadingDialog(false)
                cardList = null
                homeView.checkKaSelect()
            } else {
                initDataStep8()
            }
        } else {
            initDataStep8()
        }
    }
}

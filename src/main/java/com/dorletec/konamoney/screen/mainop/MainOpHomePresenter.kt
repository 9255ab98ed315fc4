/*
 * Drives the home screen in a chain: initDataStep1 through initDataStep9 load user info, AML and
 * CDD results, deduction policies, the TSS check, the KA list, cards, summary and point data, and
 * hand each result to the home view. updateDataStep1 to updateDataStep3 re-run only the card and
 * content part of that chain. After checkAmlResult, showDeductionPopup, checkTss and
 * checkSchemeToMove the presenter calls no next step, so the view must continue the chain.
 * initDataStep5 caches the KA list and card list in fields that initDataStep6 reuses, and placeId
 * carries the chosen merchant place from the owner lookup to its result handler. The other methods
 * are single requests that show the loading dialog, report to a callback and retry through an
 * error dialog, all held in one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.push.tms.TmsUtil
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.createInventoryIdInfo
import com.dorletec.konamoney.screen.supplement.ext.loadDaInitialInventoryList
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.aml.RxAmlEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.complex.RxComplexEx
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.sdk.transfer.RxTransferEx
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.enums.EntryResultPushType
import com.dorletec.konaprepaysdk.enums.OnboardingStatus
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.ReissuanceGroupItem
import com.dorletec.konaprepaysdk.model.data.ReissueableCardData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSimpleInfoV3ReqData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted

import app.network.ApiErrorMapperLegacy
import service.error.ServiceException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

/**
 * Takes two views: view receives the home content, and mainView shows loading, alert and exit
 * actions and is also cast to the host Activity and Context, so mainView must be an Activity
 * instance.
 */
class MainOpHomePresenter(
    private val view: MainOpHomeContract.View,
    private val mainView: MainOpContract.View
) : MainBasePresenter(), MainOpHomeContract.Presenter {

    /**
     * Static forwarders that let outside code reach a given presenter's host Activity, its home
     * view and its private saveFavoriteCard.
     */
    companion object {
        val TAG: String = MainOpHomePresenter::class.java.simpleName

        fun activityOf(presenter: MainOpHomePresenter): Activity = presenter.getHostActivity()

        fun getHomeView(presenter: MainOpHomePresenter): MainOpHomeContract.View = presenter.view

        fun forwardSaveFavoriteCard(presenter: MainOpHomePresenter, par: String) = presenter.saveFavoriteCard(par)
    }

    fun activityOf(): Activity = getHostActivity()

    fun getMainView(): MainOpContract.View = mainView

    /**
     * 홈 초기화를 위해 저장해두는 카드 리스트.
     */
    private var cardList: List<PrepaidCardDetailInfoData>? = null

    /**
     * 홈 초기화를 위해 저장해두는 KA 리스트.
     */
    private var kaListRoot: KaListRoot? = null

    /**
     * Every subscription made by this presenter is added here so that detachView can dispose all
     * pending requests at once.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Written inside getMerchantOwnerPlaceId's flatMap with the chosen owner's place id and read
     * again in that method's success handler, where it is used as a preference key; it stays empty
     * until an owner has been found.
     */
    private var placeId: String = ""

    /**
     * Casts mainView on every call, so it throws ClassCastException when mainView is not an
     * Activity; getHostContext casts the same object.
     */
    private fun getHostActivity(): Activity = mainView as Activity

    private fun getHostContext(): Context = mainView as Context

    /**
     * 즐겨찾기 카드 변경 내용을 저장.
     */
    private fun saveFavoriteCard(par: String) {
        // Saves the favourite card by PAR with no feedback: the success and error handlers are
        // both empty, so a failed save is neither shown nor retried.
        compositeDisposable.add(RxCardServiceEx.getInstance().setKaidByPar(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { }
            ))
    }

    override fun initDataStep1() {
        // This flag is written as true only after the user info fetch below succeeds, so a stored
        // true means that fetch has already run once.
        val existSetup = getPreferenceValue("name.main", "key.main.tms.login",
            false) as Boolean
        // getSetting() must not return null here, or the !! throws NullPointerException; an empty
        // or blank string means there are no prohibited hours.
        val setting = EnvAccess.getSetting()!!
        var isProhibitedTime = false
        // 설정된 시간 범위 목록에 현재 시각이 포함되는지 확인
        if (setting.isNotBlank()) {
            val calendar = Calendar.getInstance()
            // The hour comes from the device's default time zone on the 0 to 23 clock.
            val hour = calendar[Calendar.HOUR_OF_DAY]
            // The setting is a comma-separated list of start-end hour pairs with an exclusive end.
            // Example: "9-10,22-24" gives hours 9, 22 and 23, so at 23:15 the fetch below runs
            // even though the flag is set. A piece that is not exactly two integers joined by a
            // dash, spaces included, throws, and a pair whose start exceeds its end, such as
            // "23-1", adds no hours.
            val ranges = setting.split(",")
            val hours = mutableListOf<Int>()
            for (item in ranges) {
                val range = item.split("-").map { it.toInt() }
                // A one-hour span is added directly; the loop below would add the same single
                // hour.
                if (range[1] - range[0] == 1) {
                    hours.add(range[0])
                } else {
                    for (idx in range[0] until range[1]) {
                        hours.add(idx)
                    }
                }
            }
            isProhibitedTime = hours.contains(hour)
        }
        // The user info is fetched again either when it has never succeeded or when the current
        // hour is prohibited; otherwise the chain moves straight on to step 2 with no request.
        if (existSetup && isProhibitedTime.not()) {
            initDataStep2()
        } else {
            mainView.showLoadingDialog(true)
            compositeDisposable.add(RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { userInfoData ->
                        if (ConsentPrefs.isGenderAnalyticsDisabled(getHostActivity())) {
                            // Runs only when isGenderAnalyticsDisabled returns true; after the
                            // user property is set, setGenderAnalyticsChecked is called.
                            FirebaseAnalyticsUtil.setUserProperty(
                                "gender_type",
                                userInfoData.getGender()
                            )
                            ConsentPrefs.setGenderAnalyticsChecked(getHostActivity())
                        }
                        // 로컬에 자주 사용하게될 회원 정보 저장 (사용자 명 등)
                        MainDataRepository.getInstance().userInfoData = userInfoData
                        // Setting the flag before step 2 lets later runs skip this fetch outside
                        // the prohibited hours.
                        putPreferenceValue("name.main", "key.main.tms.login", true)
                        // Hands the user info to the TMS worker queue; step 2 starts at once and
                        // does not wait for or check that work.
                        sendUserInfoToTms(userInfoData)
                        initDataStep2()
                    },
                    { error ->
                        mainView.showLoadingDialog(false)
                        // Only a ServiceException reaches the retry dialog; any other error just
                        // hides the loading dialog and the chain stops here.
                        if (error is ServiceException) {
                            handleApiError(error) { initDataStep1() }
                        }
                    }
                ))
        }

    }

    /**
     * AML 결과 체크
     */
    override fun initDataStep2() {
        // getCddResult is chained in flatMap, so it is requested only after isAmlTarget emits, and
        // only the CDD result reaches the view. On success the loading dialog stays visible and no
        // next step is called here.
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxAccountEx.getInstance().isAmlTarget()
            .flatMap { RxAccountEx.getInstance().getCddResult() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cddResultData ->
                    view.checkAmlResult(cddResultData)
                },
                { error: Throwable ->
                    mainView.showLoadingDialog(false)
                    if (error is ServiceException) {
                        handleApiError(error) { initDataStep2() }
                    }
                }
            ))
    }

    /**
     * 자동 충전 약관 동의 체크
     */
    override fun initDataStep3() {
        // The DEDUCT policies are queried only while ConsentPrefs reports the auto-deduction check
        // as not done; otherwise step 4 runs with no request.
        if (ConsentPrefs.isAutoDeductionDisabled(getHostActivity())) {
            mainView.showLoadingDialog(true)
            val policyReqData = PolicyReqData()
            policyReqData.actionType = Policy.ActionType.DEDUCT
            compositeDisposable.add(RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { policies ->
                        if (policies.isEmpty()) {
                            // No DEDUCT policies means nothing to accept, so the chain continues
                            // without calling setAutoDeductionChecked.
                            initDataStep4()
                            return@subscribe
                        }

                        // A single unaccepted policy stops the chain at the popup; on this path
                        // the presenter does not call step 4.
                        if (policies.any { !it.isAccepted() }) {
                            mainView.showLoadingDialog(false)
                            view.showDeductionPopup(policies)
                            return@subscribe
                        }

                        // The check is recorded only when every returned policy is accepted, then
                        // step 4 runs with the loading dialog still shown.
                        ConsentPrefs.setAutoDeductionChecked(getHostActivity())
                        initDataStep4()
                    },
                    { error ->
                        mainView.showLoadingDialog(false)
                        if (error is ServiceException) {
                            handleApiError(error) { initDataStep3() }
                        }
                    }
                ))
        } else {
            initDataStep4()
        }
    }

    /**
     * tss 체크
     */
    override fun initDataStep4() {
        // The TSS check runs only for devices DeviceUtil marks as targets that have not stored the
        // completion flag; a missing flag reads as false and counts as not complete.
        val isCompleteTss = getPreferenceValue("tss.kt", "key.complete.tss.v2", false) as Boolean
        if (DeviceUtil.isTssTarget() && isCompleteTss == false) {
            mainView.showLoadingDialog(true)
            compositeDisposable.add(RxTransferEx.getInstance().getExtTradeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { extTradeInfoData ->
                        view.checkTss(extTradeInfoData)
                    },
                    { error ->
                        mainView.showLoadingDialog(false)
                        // Any error, ServiceException or not, reaches the view as a null trade
                        // info with no retry dialog, so the view decides how to go on.
                        view.checkTss(null)
                    }
                ))
        } else {
            initDataStep5()
        }
    }

    override fun initDataStep5() {
        mainView.showLoadingDialog(true)

        // Reuses the KA list cached by an earlier successful run of this step; it is requested
        // only when nothing has been cached yet.
        val savedKaListRoot = kaListRoot
        val homeRxKaList = if (savedKaListRoot == null) {
            RxPortalEx.getInstance().getKaList(getHostActivity())
        } else {
            Observable.just(savedKaListRoot)
        }

        // ASP info is requested only when a favourite card id exists; otherwise an empty
        // AspInfoData is emitted with no request.
        val homeRxDda : Observable<AspInfoDataRoot> =
            if (FavoriteCardHelper.getFavoriteCardId().isNotEmpty()) {
                RxDda.get().getAspInfoRx(isRefresh = true)
            } else {
                Observable.just(AspInfoDataRoot(AspInfoData()))
            }

        // zip waits for one item from each of the three sources and fails as a whole if any one
        // fails; doOnEach hides the loading dialog for both outcomes, and a retry reruns the card
        // and ASP requests together with the KA request when no list is cached.
        compositeDisposable.add(Observable.zip(
            homeRxKaList,
            RxCardServiceEx.getInstance().getCardInfo(GetCardInfoReqData().apply {
                inquiryType = CardInquiryType.HOME
            }),
            homeRxDda
        ) { kaListRoot: KaListRoot, cardList: List<PrepaidCardDetailInfoData>, aspInfoDataRoot: AspInfoDataRoot ->
            Triple(
                kaListRoot,
                cardList,
                aspInfoDataRoot
            )
        }
            .doOnEach { mainView.showLoadingDialog(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { o ->
                    kaListRoot = o.first
                    // Both caches are written here and read by initDataStep6 when it is called
                    // with isUpdate false.
                    val loadedCardList = o.second
                    val aspInfoData = o.third.data
                    cardList = loadedCardList

                    // The first card of the basicCardNone ordering becomes the favourite; if it is
                    // not flagged yet, only FavoriteCardManager is updated here and
                    // saveFavoriteCard is not called in this step.
                    val sortedCardList: List<PrepaidCardDetailInfoData> = CardInfoManager.getInstance()
                        .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, loadedCardList)

                    if (sortedCardList.isNotEmpty()) {
                        val favoriteCard = sortedCardList.first()
                        if (!favoriteCard.isFavoriteCard()) {
                            FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard)
                        }
                    }

                    FavoriteCardManager.getInstance().initPreviewReset()

                    // The key colour follows the favourite card id read after the update above.
                    FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardHelper.getFavoriteCardId())

                    view.setAspInfoData(aspInfoData)
                    // No next step is called here; control passes to the view through
                    // checkSchemeToMove.
                    view.checkSchemeToMove()

                },
                { error ->
                    handleApiError(ApiErrorMapperLegacy.mapThrowable(error)) { initDataStep5() }
                }
            ))
    }

    override fun initDataStep6(isUpdate: Boolean) {

        mainView.showLoadingDialog(true)

        val savedCardList = cardList
        // isUpdate forces a fresh HOME card request; with isUpdate false the list cached by step 5
        // is reused, and a null cache also falls back to a request.
        val prepaidCardDetailListRx = if (!isUpdate && savedCardList != null) {
            Observable.just(savedCardList)
        } else {
            RxCardServiceEx.getInstance().getCardInfo(GetCardInfoReqData().apply {
                inquiryType = CardInquiryType.HOME
            })
        }

        compositeDisposable.add(prepaidCardDetailListRx
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { prepaidCardDetailInfoDatas ->
                    var favoriteCard = PrepaidCardDetailInfoData()

                    // If the sorted list is empty, favoriteCard stays a default-constructed
                    // object, and that object is what the view, step 7 and step 8 receive.
                    val sortedCardList: List<PrepaidCardDetailInfoData> = CardInfoManager.getInstance()
                        .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, prepaidCardDetailInfoDatas)

                    if (sortedCardList.isNotEmpty()) {
                        favoriteCard = sortedCardList.first()
                        if (!favoriteCard.isFavoriteCard()) {
                            // Unlike step 5, an unflagged first card is set locally and also saved
                            // to the server by its PAR.
                            FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard)
                            saveFavoriteCard(favoriteCard.par)
                        }
                    }

                    view.setFavoriteCard(favoriteCard)

                    // The KA block runs only when step 5 cached a KA list; without it setKaInfo
                    // and the key colour update are skipped.
                    kaListRoot?.let { rootNode ->
                        val activeKaId = FavoriteCardManager.getInstance().getActiveKaId()
                        var tempKaList = KaList()
                        var aspKa = KaList()

                        // Finds the KA whose id equals the active KA id and separately the KA
                        // flagged aspYn Y; when several items match either test, the last one in
                        // list order wins.
                        kaListRoot?.data?.kaList
                            ?.forEach {
                                if(it.kaId == activeKaId) {
                                    tempKaList = it
                                }
                                if(it.aspYn == YnStatus.Y) {
                                    aspKa = it
                                }
                            }

                        // With no active-KA match the ASP KA is used; with neither, an empty
                        // KaList goes to the view and its null or empty kaId is used for the key
                        // colour.
                        if (TextUtils.isEmpty(tempKaList.kaId)) {
                            tempKaList = aspKa
                        }

                        // The third argument is the number of KAs, 0 when the list is null.
                        view.setKaInfo(rootNode.data.resourceUrl,
                            tempKaList,
                            rootNode.data.kaList?.size ?: 0)

                        // KA 색상 반영
                        FavoriteCardManager.getInstance().applyKeyColor(tempKaList.kaId)
                    }

                    // The loading dialog is still visible on success; step 7 shows it again and
                    // hides it once its own requests finish.
                    view.setCardList(sortedCardList)
                    initDataStep7(favoriteCard)
                },
                { error ->
                    mainView.showLoadingDialog(false)
                    handleApiError(ApiErrorMapperLegacy.mapThrowable(error)) {
                        initDataStep6(isUpdate)
                    }
                }
            ))
    }

    override fun initDataStep7(favoriteCard: PrepaidCardDetailInfoData) {
        val kaId = FavoriteCardHelper.getFavoriteCardId()
        // Walk participation is requested only when the host activity's permission check passes;
        // otherwise an empty status goes through to setWalk in step 8.
        val homeRxWalk = if (getHostActivity().checkPermissionsGranted()) {
            RxEcoMileageEx.getEMParticipationStatusForIntro(kaId)
        } else {
            Observable.just(EMParticipationStatusForIntroData())
        }
        // The CDD slot is always an empty CddResultData, so setCnvgCddResultData gets no server
        // data from this step.
        val homeRxCddResultData = Observable.just(CddResultData())

        mainView.showLoadingDialog(true)
        // Four sources are zipped; ASP info is always refreshed here, even when step 5 skipped it
        // for lack of a favourite card id, and any single failure retries the whole step.
        compositeDisposable.add(Observable.zip(
            RxCardServiceEx.getInstance().getUserSummaryInfo("", "v2"),
            RxDda.get().getAspInfoRx(isRefresh = true),
            homeRxWalk,
            homeRxCddResultData
        ) { userSummaryInfoData: UserSummaryInfoData, aspInfoDataRoot: AspInfoDataRoot, eMParticipationStatusForIntroData: EMParticipationStatusForIntroData, cddResultData: CddResultData ->
            Tuple4(userSummaryInfoData, aspInfoDataRoot, eMParticipationStatusForIntroData, cddResultData)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { o ->
                    val summaryInfoData = o.first
                    val aspInfoData = o.second.data
                    val walkData = o.third
                    val cddResultData = o.fourth

                    view.setUserSummaryInfoData(summaryInfoData)
                    view.setAspInfoData(aspInfoData)
                    view.setCnvgCddResultData(cddResultData)

                    // Summary and walk data are passed on because step 8 needs the onboarding
                    // status and shows the walk status.
                    initDataStep8(favoriteCard, summaryInfoData, walkData)
                },
                { error ->
                    handleApiError(ApiErrorMapperLegacy.mapThrowable(error)) {
                        initDataStep7(favoriteCard)
                    }
                }
            ))
    }

    override fun initDataStep8(
        favoriteCard: PrepaidCardDetailInfoData,
        userSummaryInfoData: UserSummaryInfoData,
        emParticipationStatusForIntroData: EMParticipationStatusForIntroData) {
        val kaId = FavoriteCardHelper.getFavoriteCardId()
        //onboarding 상태에 따라
        val onboardFlag = userSummaryInfoData.notifyInfo.onboardingStatusEnum == OnboardingStatus.IN_PROGRESS

        // The onboarding detail is fetched only while the status is IN_PROGRESS; in every other
        // status an empty UserOnboardingData fills that zip slot.
        val userOnboardingDetailRx = if (onboardFlag == true) {
            RxComplexEx.getInstance().getUserOnboardingDetail()
        } else {
            Observable.just(UserOnboardingData())
        }

        //기본으로 조회하는 포인트 혜택
        val pointRequestData = PointBenefitInfosReqData()
        // The default point request gets RECHARGER and the card's service id only when the
        // favourite card has a PAR and its owner KA equals the favourite card id; its kaId is set
        // in every case.
        if (!favoriteCard.getPar().isNullOrEmpty() && favoriteCard.ownerKa == kaId) {
            pointRequestData.subType = QuerySubType.RECHARGER
            pointRequestData.serviceId = favoriteCard.serviceId
        }
        pointRequestData.kaId = kaId
        val pointBenefitInfosRx = RxPointEx.getInstance().getPointBenefitInfos(pointRequestData)

        //온보딩 처리용
        var onBoardingPointRequestData: PointBenefitInfosReqData? = null
        // A second request targets the card's own KA and service id and is kept only when its
        // service id differs from the default request's. Example: owner KA equals the favourite
        // id, so both service ids match and no second request is made; with another owner KA the
        // default request keeps its initial service id, so the second request is issued unless
        // that value equals the card's.
        if (onboardFlag == true && !favoriteCard.getPar().isNullOrEmpty()) {
            val onBoardingRequest = PointBenefitInfosReqData()
            onBoardingRequest.subType = QuerySubType.RECHARGER
            onBoardingRequest.serviceId = favoriteCard.serviceId
            onBoardingRequest.kaId = favoriteCard.ownerKa
            if (pointRequestData.serviceId != onBoardingRequest.serviceId) {
                onBoardingPointRequestData = onBoardingRequest
            }
        }

        // Without a second request an empty PointBenefitInfosData fills the third zip slot.
        val onBoardingPointBenefitInfosRx = if (onBoardingPointRequestData != null) {
            RxPointEx.getInstance().getPointBenefitInfos(onBoardingPointRequestData)
        } else {
            Observable.just(PointBenefitInfosData())
        }

        // Cash-back is always a root with null data, so no cash-back request is made.
        val homeRxCashBack =
            Observable.just(HomeCashBackRoot(null))

        // With this flag false no coupon request is made, the fifth slot also carries null data,
        // and cashData below becomes the null cash-back data.
        var isSupportBTripKa = false

        val homeRxBTrip =
            if (isSupportBTripKa) {
                RxDda.get().getKaCoupons(favoriteCard.ownerKa)
            } else {
                Observable.just(HomeCashBackRoot(null))
            }

        mainView.showLoadingDialog(true)
        compositeDisposable.add(Observable.zip(
            userOnboardingDetailRx,
            pointBenefitInfosRx,
            onBoardingPointBenefitInfosRx,
            homeRxCashBack,
            homeRxBTrip
        ) { userOnboardingData1: UserOnboardingData, pointBenefitInfosData1: PointBenefitInfosData,
            pointBenefitInfosData2: PointBenefitInfosData, homeCashBackRoot: HomeCashBackRoot,
            homeCashBackRoot2: HomeCashBackRoot ->
            Tuple5(
                userOnboardingData1,
                pointBenefitInfosData1,
                pointBenefitInfosData2,
                homeCashBackRoot,
                homeCashBackRoot2
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { o ->
                    val pointRowData: PointBenefitInfosData = o.second
                    val pointNextData: PointBenefitInfosData = o.third
                    val cashBackData: HomeCashBackData? = o.fourth.data
                    val homeBTripData: HomeCashBackData? = o.fifth.data
                    view.initDaView()
                    // The onboarding point result replaces the default only when a second request
                    // was built; setIncentive below always gets the default result.
                    val rowPointData = if (onBoardingPointRequestData == null) pointRowData else pointNextData
                    val cashData = if (isSupportBTripKa) homeBTripData else cashBackData
                    view.setUserOnboardingData(o.first, rowPointData, cashData)
                    view.setContents()
                    view.setCoupon()
                    view.setIncentive(pointRowData)
                    view.setWalk(emParticipationStatusForIntroData)
                    // The init chain finishes here: step 9 completes init and starts the marketing
                    // check.
                    initDataStep9()
                },
                { error ->
                    handleApiError(ApiErrorMapperLegacy.mapThrowable(error)) {
                        initDataStep8(favoriteCard, userSummaryInfoData, emParticipationStatusForIntroData)
                    }
                }
            ))
    }

    override fun initDataStep9() {
        // completeInit runs before the marketing check, which may then open the marketing policy
        // screen or lead to the KA popup.
        view.completeInit()
        checkMarketingPopup()
    }

    private fun sendUserInfoToTms(userInfoData: UserInfoData) {
        // Only enqueues the work; nothing here waits for or checks its result.
        TmsUtil.getInstance().enqueueTmsWorker(userInfoData)
    }

    private fun handleApiError(error: ServiceException, retryAction: () -> Unit) {
        // Maintenance errors go to KonaNetworkUtil first; when it reports them handled, no dialog
        // from this method appears and retryAction is dropped.
        if (KonaNetworkUtil.handleMaintenanceError(getHostActivity(), error.errorCode, error.errorMessage)) {
            return
        }

        // "30_1002" and "9002" offer retry or exiting through mainView.exit, "9002" using the
        // network timeout title and message; any other code shows a generic alert whose callback
        // retries. Each retry runs the same step again and can end in the same dialog.
        when (error.errorCode) {
            "30_1002" -> {
                mainView.showNetworkErrorAlert(
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            retryAction.invoke()
                        }

                        override fun onNegative() {
                            mainView.exit()
                        }
                    }
                )
            }

            "9002" -> {
                mainView.showAlert(
                    getStringRes(R.string.alert_network_timeout_title),
                    getStringRes(R.string.alert_network_timeout_message),
                    getStringRes(R.string.cancel),
                    getStringRes(R.string.text_retry),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            retryAction.invoke()
                        }

                        override fun onNegative() {
                            mainView.exit()
                        }
                    }
                )
            }

            else -> {
                mainView.showErrorAlert(error.errorCode, error.errorMessage) {
                    retryAction.invoke()
                }
            }
        }
    }

    override fun changeAddress(
        address: String,
        addressDetail: String,
        zipCode: String,
        isHomeAddress: Boolean,
        cardApplyNo: String,
        tryId: String,
        func: () -> Unit
    ) {
        // Copies each argument onto the delivery address request field of the same meaning.
        val data = UpdateAddressOfCardDeliveryReqData()
        data.address = address
        data.detail = addressDetail
        data.zipCode = zipCode
        data.isHomeAddress = isHomeAddress
        data.cardApplyNo = cardApplyNo
        data.tryId = tryId

        mainView.showLoadingDialog(true)
        // The loading dialog hides on each notification, success or error. A ServiceException
        // retries through handleErrorWithCallbacks with the same arguments and callback; any other
        // error ends silently without calling func.
        compositeDisposable.add(RxCardApplicationEx.getInstance().updateAddressOfCardDelivery(data)
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe({
                func.invoke()
            }, { error ->
                if (error is ServiceException) {
                    Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                        changeAddress(
                            address,
                            addressDetail,
                            zipCode,
                            isHomeAddress,
                            cardApplyNo,
                            tryId,
                            func
                        )
                    }
                }
            }))
    }

    /**
     * 즐겨찾기 카드 단건 조회
     * @param cardPar 조회할 카드 PAR
     */
    private fun checkFavoriteCard(cardPar: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        // Requests the whole HOME card list and searches it by PAR; func runs only if the card is
        // present, so a missing card produces no callback and no message.
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .getCardInfo(GetCardInfoReqData().apply {
                inquiryType = CardInquiryType.HOME
            })
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { prepaidCardDetailInfoDatas ->
                    val sortedCardList: List<PrepaidCardDetailInfoData> = CardInfoManager.getInstance()
                        .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, prepaidCardDetailInfoDatas)
                    val favoriteCard = sortedCardList.find {
                        it.par == cardPar
                    }

                    favoriteCard?.let {
                        func.invoke(it)
                    }
                },
                { err ->
                    if (err is ServiceException) {
                        Triple(getHostActivity(), err, mainView).handleErrorWithCallbacks {
                            checkFavoriteCard(cardPar, func)
                        }
                    }
                }
            ))
    }

    override fun checkProspectiveCards() {
        // Subscribes only to trigger the prospective card request: the flatMap re-emits the list
        // unchanged, both handlers ignore the outcome and no loading dialog is shown.
        compositeDisposable.add(RxTalvaRixEx.getInstance().prospectiveCardList
            .flatMap { proCardList -> Observable.just(proCardList) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { }
            ))
    }

    override fun checkRechargeBankForCloseAccount() {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.getInstance()
            .getRechargeBankAccountList()
            .subscribe(
                { accountListData ->
                    if (!KonaCardUtil.hasBankAccount(accountListData)) {
                        mainView.showLoadingDialog(false)
                        ActivityUtil.startAccountRegistration(getHostActivity())
                        return@subscribe
                    }

                    getUserAutoRechargePlans()
                },
                { error ->
                    mainView.showLoadingDialog(false)
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            checkRechargeBankForCloseAccount()
                        }
                    }
                }
            ))
    }

    internal fun getUserAutoRechargePlans() {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.getInstance()
            .getUserAutoRechargePlans()
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { planListData ->
                    if (planListData.existPlans()) {
                        val title = getHostActivity().getString(R.string.alert2_44_title)
                        val message = getHostActivity().getString(R.string.alert2_44_message)

                        mainView.showAlert(
                            title,
                            message,
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {}

                                override fun onNegative() {}
                            }
                        )
                    } else {
                        ActivityUtil.startAccountRegistration(getHostActivity())
                    }
                },
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getUserAutoRechargePlans()
                        }
                    }
                }
            ))
    }

    override fun getKaPopup(kaId: String) {
        // A DANGER status skips the DA request and passes an empty creative with the KA id.
        if (this.getDbStatusX9() == DbStatus.DANGER) {
            view.setKaPopup(DaCreativeData(), kaId)
        } else {
            val inventoryIdInfo = createInventoryIdInfo(DAInventoryId.ASP_POPUP)
            // Loads only the ASP_POPUP inventory and picks the creative with that inventory id,
            // falling back to an empty DaCreativeData when none matches.
            loadDaInitialInventoryList(listOf(inventoryIdInfo)) { daCreativeList ->
                view.setKaPopup(
                    daCreativeList.find { daCreativeData ->
                        daCreativeData.inventoryId == inventoryIdInfo.inventoryId
                    } ?: DaCreativeData(),
                    kaId
                )
            }
        }
    }

    override fun getDbStatusX9(): DbStatus {
        // Reads the stored string and converts it with DbStatus.conv, which decides what a missing
        // or unknown value becomes.
        return DbStatus.conv(SharedPrefsManager.getString(getHostActivity(), "name.db.status", "key.db.status.x9"))
    }

    /**
     * 확장 카드 목록 조회.
     */
    override fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .getExpandableCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { expandableList ->
                    func(expandableList)
                },
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getExpandableCardList(func)
                        }
                    }
                }
            ))
    }

    /**
     * 카드 상세 목록 조회.
     */
    override fun getPrepaidCardDetailList(func: (List<PrepaidCardDetailInfoData>) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .getPrepaidCardDetailInfoList()
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result ->
                    func(result)
                },
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getPrepaidCardDetailList(func)
                        }
                    }
                }
            ))
    }

    /**
     * 푸시 처리용 카드 상세 목록 조회.
     */
    override fun getPrepaidCardDetailListForPush(func: (PrepaidCardDetailInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        // The whole card list goes to a PrepaidCardDetailForPushCallback built around func, which
        // itself takes a single card.
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .getPrepaidCardDetailInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                PrepaidCardDetailForPushCallback(func),
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getPrepaidCardDetailListForPush(func)
                        }
                    }
                }
            ))
    }

    override fun getPrepaidCardDetailListByPar(par: String, func: (List<PrepaidCardDetailInfoData>, PrepaidCardDetailInfoData?) -> Unit, errorFunc: () -> Unit) {
        // Delegates with isCnvgPar false, so func's second argument is always null on this path.
        getPrepaidCardDetailListByPar2(par, false, func, errorFunc)
    }

    fun getPrepaidCardDetailListByPar2(
        par: String,
        isCnvgPar: Boolean,
        func: (List<PrepaidCardDetailInfoData>, PrepaidCardDetailInfoData?) -> Unit,
        errorFunc: () -> Unit
    ) {
        mainView.showLoadingDialog(true)
        // The single card is wrapped in a one-element list and also passed as the second argument
        // only when isCnvgPar is true. For a ServiceException the first callback retries while the
        // second and third both call errorFunc; any other error calls errorFunc directly.
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .getPrepaidCardDetailByPar(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { cardDetail ->
                    func(listOf(cardDetail), if (isCnvgPar) cardDetail else null)
                },
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks(
                            { getPrepaidCardDetailListByPar2(par, isCnvgPar, func, errorFunc) },
                            { errorFunc() },
                            { errorFunc() }
                        )
                    } else errorFunc()
                }
            ))
    }

    /**
     * 제휴 카드 상세 조회.
     */
    override fun getPrepaidCardDetailCnvgData(cnvgCardPar: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        // Fetches every prepaid card and keeps the one whose PAR equals cnvgCardPar; with no match
        // func is not called and nothing is shown.
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .getPrepaidCardDetailInfoList()
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { cardList ->
                    val cnvgCard: PrepaidCardDetailInfoData? = cardList.find { it.par == cnvgCardPar }
                    if (cnvgCard != null) {
                        func(cnvgCard)
                    }
                },
                { error: Throwable ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getPrepaidCardDetailCnvgData(cnvgCardPar, func)
                        }
                    }
                }
            ))
    }

    override fun updatePolicy(list: List<PolicyData>, func: () -> Unit) {
        mainView.showLoadingDialog(true)
        // func runs only after the server accepts the terms list; errors other than
        // ServiceException hide the loading dialog and leave func uncalled.
        compositeDisposable.add(RxAccountEx.getInstance()
            .updateTermsAndConditionsList(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    func.invoke()
                },
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            updatePolicy(list, func)
                        }
                    }
                }
            ))
    }

    /**
     * 재발급 가능한 카드 목록 조회
     */
    override fun getReissuableCardList(par: String, func: (MutableList<CardLossData>) -> Unit) {
        mainView.showLoadingDialog(true)
        // The reissuable list is handed to a ReissuableCardListCollector built with func.
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .getReissuableCardListByPar(par)
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result ->
                    ReissuableCardListCollector(func).invoke(result)
                },
                { err ->
                    if (err is ServiceException) {
                        Triple(getHostActivity(), err, mainView).handleErrorWithCallbacks {
                            getReissuableCardList(par, func)
                        }
                    }
                }
            ))
    }

    /**
     * 간편 가맹점 서비스 최우선순위 조회
     */
    override fun getSimpleServiceInfo(cardLossData: CardLossData, func: (String, String) -> Unit) {
        // A null or empty item list means no request: the name and image already in cardLossData
        // go straight to func.
        val sortedItems: List<ReissuanceGroupItem>? = cardLossData.serviceGroupInfo.items
        if (!sortedItems.isNullOrEmpty()) {
            // Only TALVARIX items are candidates, and the one with the lowest priority value is
            // queried. If there is no TALVARIX item, the name and image already in the loss data are
            // used without a request.
            val filteredItems = sortedItems.filter { sortedItem: ReissuanceGroupItem -> sortedItem.cardTypeEnum == ReissueableCardType.TALVARIX }
            // With equal priorities minByOrNull keeps the first such item in list order; a retry
            // calls this method again and repeats the selection.
            val minItem = filteredItems.minByOrNull { it.priority }
            minItem?.let {
                mainView.showLoadingDialog(true)
                compositeDisposable.add(RxCardServiceEx.getInstance()
                    .getSimpleServiceInfo(it.serviceId)
                    .doOnEach { mainView.showLoadingDialog(false) }
                    .subscribe(
                        { simpleServiceModel ->
                            func.invoke(
                                simpleServiceModel.serviceName,
                                simpleServiceModel.serviceImgUrl
                            )
                        },
                        { err ->
                            if (err is ServiceException) {
                                Triple(getHostActivity(), err, mainView).handleErrorWithCallbacks {
                                    getSimpleServiceInfo(cardLossData, func)
                                }
                            }
                        }
                    ))
            } ?: func.invoke(cardLossData.serviceName, cardLossData.serviceImageUrl)
        } else {
            func.invoke(cardLossData.serviceName, cardLossData.serviceImageUrl)
        }
    }

    override fun removeTalvaRix(cardData: CardBasicModel, func: () -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .removeTalvaRix(cardData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    func.invoke()
                },
                { err ->
                    if (err is ServiceException) {
                        Triple(getHostActivity(), err, mainView).handleErrorWithCallbacks {
                            removeTalvaRix(cardData, func)
                        }
                    }
                }
            ))
    }

    /**
     * KA 목록 조회.
     */
    override fun getKaList(func: (List<KaList>) -> Unit) {
        mainView.showLoadingDialog(true)
        // kaList must not be null: the !! in the success handler throws, RxJava passes that
        // NullPointerException to the error handler, and since it is not a ServiceException no
        // dialog follows and func is not called.
        compositeDisposable.add(RxPortalEx.getInstance()
            .getKaList(getHostActivity())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result ->
                    func(result.data.kaList!!)
                },
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getKaList(func)
                        }
                    }
                }
            ))
    }

    override fun getManagerInfoListByStaff(func: (List<LopCeoSimpleData>) -> Unit) {
        // Unlike most single requests here, errors are mapped and go through handleApiError, so a
        // maintenance, network or timeout dialog may retry or exit the app; no loading dialog is
        // shown.
        compositeDisposable.add(RxDeliveryEx.getInstance().getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { managerInfoList ->
                    func(managerInfoList)
                },
                { error ->
                    handleApiError(ApiErrorMapperLegacy.mapThrowable(error)) { getManagerInfoListByStaff(func) }
                }
            ))
    }

    /**
     * 가맹점주 푸시 알림 허용 여부 상태 가져오기.
     */
    override fun getMerchantOwnerPlaceId() {
        // An empty owner list resets the alarm preferences, stops the delivery sound and ends the
        // chain with an error that the empty error handler ignores.
        compositeDisposable.add(RxDeliveryEx.getInstance().getManagerInfoList()
            .flatMap { ownerList ->
                if (ownerList.isEmpty()) {
                    SharedPrefsManager.saveBoolean(getHostContext(), "merchant.owner", "use.alarm", false)
                    SharedPrefsManager.saveBoolean(getHostContext(), "merchant.owner", "use.remind.alarm", false)
                    // The reset interval is 5; the Activity cast holds whenever getHostContext
                    // works, since both helpers cast the same mainView.
                    SharedPrefsManager.saveInt(
                        getHostContext() as Activity,
                        "merchant.owner",
                        "remind.alarm.interval",
                        5
                    )
                    KonaLog.d(TAG, "owner sound - stop....")
                    DeliverySoundService.getInstance().requestStop()
                    return@flatMap Observable.error<Pair<LopManagerAlarmData, Int>>(
                        ServiceException("merchant_owner_not_found", "")
                    )
                }

                // 저장된 place id와 일치하는 가맹점이 있으면 우선 선택
                var owner = ownerList.first()
                // The saved place id must not be null for the !!; an empty value keeps the first
                // owner. Example: owners P1 and P2 with a saved P2 select P2, while a saved P3
                // matches none and P1 is chosen.
                val savedPlaceId = SharedPrefsManager.getString(getHostContext(), "merchant.owner", "place.id")
                if (savedPlaceId!!.isNotEmpty()) {
                    ownerList.firstOrNull { savedPlaceId == it.placeId }?.let { owner = it }
                }

                // Kept in the field because the success handler below needs the chosen id as a
                // preference key after this flatMap returns.
                placeId = owner.placeId
                SharedPrefsManager.saveString(getHostContext(), "merchant.owner", "place.id", placeId)
                SharedPrefsManager.saveString(getHostContext(), "merchant.owner", "place.kaid", owner.placeKaId)
                SharedPrefsManager.saveString(getHostContext(), "merchant.owner", "portal.id", owner.merchantPortalId)

                // The alarm config and interval must both succeed; either failure reaches the
                // ignored error handler after the place preferences above are already saved, and
                // the alarm preferences stay unchanged.
                RxDeliveryEx.getInstance().getAlarmConfigV2()
                    .zipWith(RxDeliveryEx.getInstance().getAlarmIntervalV2()) { alarm, interval ->
                        Pair(alarm, interval)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    SharedPrefsManager.saveBoolean(
                        getHostContext(),
                        "merchant.owner",
                        placeId,
                        true
                    )

                    // Before this, true is stored under a key equal to the place id itself; the
                    // alarm switches and interval then overwrite any values left by the empty-list
                    // reset.
                    SharedPrefsManager.saveBoolean(
                        getHostContext(),
                        "merchant.owner",
                        "use.alarm",
                        result.first.isUseAlarm()
                    )

                    SharedPrefsManager.saveBoolean(
                        getHostContext(),
                        "merchant.owner",
                        "use.remind.alarm",
                        result.first.isUseRemindAlarm()
                    )

                    SharedPrefsManager.saveInt(
                        getHostContext() as Activity,
                        "merchant.owner",
                        "remind.alarm.interval",
                        result.second
                    )

                    KonaLog.d(
                        TAG,
                        "owner sound - isUseAlarm: ${result.first.isUseAlarm()}, " +
                                "isUseRemindAlarm: ${result.first.isUseRemindAlarm()}, " +
                                "interval: ${result.second}"
                    )

                    // Only the remind-alarm switch decides whether the sound service should run.
                    updateDeliverySoundService(result.first.isUseRemindAlarm())
                },
                { }
            ))
    }

    /**
     * 가맹점주 푸시 리마인드 알림 음성 서비스를 설정한다.
     */
    private fun updateDeliverySoundService(isUseRemindAlarm: Boolean) {
        val kaId = SharedPrefsManager.getString(
            getHostContext(),
            "merchant.owner",
            "place.kaid"
        )

        KonaLog.d(
            TAG, "setDeliverySoundService(), " +
                    "isUseRemindAlarm: $isUseRemindAlarm, kaId: $kaId, " +
                    "DeliverySoundService.isRunning: ${DeliverySoundService.isRunning()}"
        )

        // The service is launched only when the remind alarm is on, a place KA id is stored and it
        // is not already running; kaId must be non-null for the !!. In every other case
        // requestStop is called, even if the service is not running.
        if (isUseRemindAlarm && kaId!!.isNotEmpty()) {
            KonaLog.d(TAG, "setDeliverySoundService() > DeliverySoundService.start")
            if (!DeliverySoundService.isRunning()) {
                DeliverySoundService.getInstance().launchService()
            }
        } else {
            KonaLog.d(TAG, "setDeliverySoundService() > DeliverySoundService.stop")
            DeliverySoundService.getInstance().requestStop()
        }
    }

    override fun checkMarketingPopup() {
        // Runs only while ConsentPrefs reports marketing as not checked; otherwise goes straight
        // to the KA popup check.
        if (ConsentPrefs.isMarketingNotChecked(getHostContext())) {
            // 마케팅: MKT_NOTI
            val policyReqData = PolicyReqData()
            policyReqData.actionType = Policy.ActionType.MKT_NOTI
            compositeDisposable.add(RxAccountEx.getInstance()
                .getAcceptedRegistrationPolicyByRequest(policyReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        val item = result.firstOrNull()
                        // Only the first returned policy is examined. If it is unaccepted the
                        // policy screen opens and checkKaPopup is not called on that path; the
                        // checked flag is set only when it is already accepted, and an empty
                        // result moves to the KA popup without setting it.
                        if (item != null) {
                            if (!item.isAccepted()) {
                                ActivityUtil.openMarketingPolicy(
                                    getHostActivity(),
                                    item.getTitle(),
                                    item.getUrl()
                                )
                            } else {
                                ConsentPrefs.setMarketingChecked(getHostActivity())
                                view.checkKaPopup()
                            }
                        } else {
                            view.checkKaPopup()
                        }
                    },
                    { error ->
                        if (error is ServiceException) {
                            Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                                checkMarketingPopup()
                            }
                        }
                    }
                ))
        } else {
            view.checkKaPopup()
        }
    }

    /**
     * 커머스 로그인 정보 조회
     */
    override fun getCommerceLogin(func: (String) -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxSetupEx.getInstance().getCommerceLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { token ->
                    func.invoke(token)
                },{
                    // Any failure, including a ServiceException, is reported as an empty token
                    // with no error dialog.
                    func.invoke("")
                }
            ))
    }

    /**
     * 외부 로그인 정보 조회
     */
    override fun getExternalLogin(func: (Boolean) -> Unit) {
        mainView.showLoadingDialog(true)
        // The response value is ignored and success reports true; failures never call func, so
        // false is never passed.
        compositeDisposable.add(RxSetupEx.getInstance().getExternalLogin()
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    func.invoke(true)
                },{ error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getExternalLogin(func)
                        }
                    }
                }
            ))
    }

    override fun getUserInfoData(func: (UserInfoData) -> Unit) {
        // No loading dialog and no subscribeOn or observeOn here; func gets the server's user info
        // as emitted, and non-ServiceException errors are dropped.
        compositeDisposable.add(RxAccountEx.getInstance().getUserInfoFromServer()
            .subscribe(
                { userInfoData ->
                    func.invoke(userInfoData)
                },
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getUserInfoData(func)
                        }
                    }
                }
            ))
    }

    override fun updateUserSimpleInfo(func: () -> Unit) {
        // Sends only the onboarding status DONE; func runs once the server accepts the update.
        val userSimpleInfo = UserSimpleInfoV3ReqData().apply {
            onboardingStatusEnum = OnboardingStatus.DONE
        }

        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxAccountEx.getInstance().updateUserSimpleInfoV3(userSimpleInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    func.invoke()
                },
                { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            updateUserSimpleInfo(func)
                        }
                    }
                }
            ))
    }

    override fun detachView() {
        // clear() disposes every pending request but keeps the container usable, so requests made
        // after detach are still added and tracked.
        compositeDisposable.clear()
    }

    override fun getPointGovAlarmCheckup(func: () -> Unit) {
        mainView.showLoadingDialog(true)
        // The response value is ignored; func runs only on success and a ServiceException retries
        // the same check.
        compositeDisposable.add(RxPointEx.getInstance().getPointGovAlarmCheckup()
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    func.invoke()
                }, { error ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            getPointGovAlarmCheckup(func)
                        }
                    }
                }
            ))
    }

    override fun startOpenbankInfoActivity() {
        mainView.showLoadingDialog(true)
        // Sends a request with no action type set and looks for any unaccepted OPEN_BANK or
        // OPEN_BANK_SPECIFIC policy; the open-bank screen starts only when one exists, otherwise
        // nothing happens.
        compositeDisposable.add(RxAccountEx.getInstance()
            .getAcceptedRegistrationPolicyByRequest(PolicyReqData())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { policyData ->
                    val optionalPolicyData = policyData.firstOrNull { item: PolicyData ->
                        (item.tcActionTypeEnum == Policy.ActionType.OPEN_BANK && !item.isAccepted)
                                || (item.tcActionTypeEnum == Policy.ActionType.OPEN_BANK_SPECIFIC && !item.isAccepted)
                    }
                    if (optionalPolicyData != null) {
                        ActivityUtil.startOpenBank(getHostActivity())
                    }
                },
                { error: Throwable ->
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            startOpenbankInfoActivity()
                        }
                    }
                }
            ))
    }

    override fun checkDonatePush(donationPushData: DonationPushData) {
        mainView.showLoadingDialog(true)
        // Checks the donation service for the push's KA before opening the entry result; only
        // error code 81_0004_002 shows an alert, and every other failure is silent.
        compositeDisposable.add(RxDonateEx.instance.getService(donationPushData.kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // startEntryResult casts its argument to EntryResultPushData, so the donation
                    // push passed here must be of that type or the cast throws ClassCastException.
                    startEntryResult(donationPushData)
                }, { error: Throwable ->
                    if (error is ServiceException && error.errorCode == "81_0004_002") {
                        mainView.showAlert(
                            getHostContext().getString(R.string.alert1_542_title),
                            getHostContext().getString(R.string.alert1_542_message)
                        )
                    }
                }
            ))
    }

    override fun startEntryResult(notificationData: PushObject) {
        // The cast throws for any PushObject that is not an EntryResultPushData, and url must be
        // non-null on both branches because of the !!.
        val notificationDataEntryResult = notificationData as EntryResultPushData
        val url = notificationDataEntryResult.url
        val type = notificationDataEntryResult.type
        if (type == EntryResultPushType.WEB_VIEW) {
            ActivityUtil.openWebView(getHostActivity(), url!!)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            // Placeholders are filled only when the URL contains both {userId} and {token}; a URL
            // with only {userId} falls through and opens with that placeholder left in place.
            if (url!!.contains("{userId}")) {
                if (url.contains("{token}")) {
                    val realPar = RxAccountEx.getInstance().getUserId2()
                    // Only the user id is substituted now; the token substitution waits for the
                    // commerce login request below.
                    val sb = StringBuilder(url.replace("\\{userId\\}".toRegex(), realPar))

                    // step 1 > get loginToken
                    compositeDisposable.add(
                        RxSetupEx.getInstance()
                            .getCommerceLogin().subscribe(
                                { loginData ->
                                    // step 2 > replace loginToken
                                    val tokenUrl = sb.toString().replace("\\{token\\}".toRegex(), Regex.escapeReplacement(loginData))

                                    // The token is escaped, so characters such as $ or backslash
                                    // in it are inserted literally rather than read as group
                                    // references.
                                    intent.setData(Uri.parse(tokenUrl))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    getHostActivity().startActivity(intent)
                                },
                                {
                                    // If the login fails the token placeholder is removed so the
                                    // link still opens. Example: u={userId}&t={token} becomes
                                    // u=ID&t= with the user id substituted.
                                    val fallbackUrl = sb.toString().replace("\\{token\\}".toRegex(), "")

                                    intent.setData(Uri.parse(fallbackUrl))
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    getHostActivity().startActivity(intent)
                                }
                            ))
                    // Returns because the launch happens later in the login callbacks; falling
                    // through would open the unfilled URL at once.
                    return
                }
            }
            intent.setData(Uri.parse(url))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            getHostActivity().startActivity(intent)
        }
    }

    override fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit, errorFunc: () -> Unit) {
        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .getPrepaidCardDetailByPar(par)
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { prepaidCardDetailInfoData ->
                    func.invoke(prepaidCardDetailInfoData)
                }, { error ->
                    if (error is ServiceException) {
                        // Unlike handleApiError, only "30_1002" offers a retry, and its negative
                        // button and every other code call errorFunc instead of exiting. Handled
                        // maintenance errors and non-ServiceException errors call neither func nor
                        // errorFunc.
                        if (KonaNetworkUtil.handleMaintenanceError(getHostActivity(), error.errorCode, error.errorMessage)) {
                            return@subscribe
                        }
                        when (error.errorCode) {
                            "30_1002" -> {
                                mainView.showNetworkErrorAlert(
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getPrepaidCardData(par, func, errorFunc)
                                        }

                                        override fun onNegative() {
                                            errorFunc()
                                        }
                                    }
                                )
                            }
                            else -> mainView.showErrorAlert(error.errorCode, error.errorMessage) {
                                errorFunc()
                            }
                        }
                    }
                }
            ))
    }

    override fun cancelCardLoss(data: PrepaidCardDetailInfoData, isCnvgCard: Boolean, func: (PrepaidCardDetailInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        // With isCnvgCard true the RESUME request targets data.cnvgCardInfo, which must be
        // non-null for the !!; otherwise it targets data itself.
        val cnvgCardInfo: CardBasicModel? = if (isCnvgCard) data.cnvgCardInfo else data
        compositeDisposable.add(RxCardServiceEx.getInstance()
            .changeCardStatus(cnvgCardInfo!!, CardStatusType.RESUME)
            .subscribe(
                {
                    // On success the loading dialog stays up until checkFavoriteCard's request
                    // hides it; the home and wallet tabs are marked updated before that refetch.
                    FirebaseAnalyticsUtil.logEvent("cancel_loss_card")
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                    // The card is looked up again by the outer card's PAR, also when isCnvgCard is
                    // true, and func receives the fresh copy only if it is found.
                    checkFavoriteCard(data.par, func)

                },
                { error ->
                    mainView.showLoadingDialog(false)
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            cancelCardLoss(data, isCnvgCard, func)
                        }
                    }
                }
            ))
    }

    override fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean, func: (Boolean) -> Unit) {
        var registrationForms: List<Any> = ArrayList()

        mainView.showLoadingDialog(true)
        compositeDisposable.add(RxCardApplicationEx.getInstance()
            .getSubmitRegistrationForm(cardApplyNo)
            .flatMap { submitRegistrationForm -> Observable.just(submitRegistrationForm) }
            .flatMap { submitRegistrationForm ->
                registrationForms = listOf(submitRegistrationForm)
                Observable.just(submitRegistrationForm)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    func.invoke(isDigitalPreIssued && registrationForms.isNotEmpty())
                },
                { err ->
                    if (err is ServiceException) {
                        Triple(getHostActivity(), err, mainView).handleErrorWithCallbacks {
                            requestIssuedCardActivation(cardApplyNo, isDigitalPreIssued, func)
                        }
                    }
                }
            ))
    }

    override fun updateDataStep1() {
        mainView.showLoadingDialog(true)
        // Always requests both the KA list and the HOME cards; the results use local names and do
        // not refresh the kaListRoot and cardList caches used by initDataStep6.
        compositeDisposable.add(Observable.zip(
            RxPortalEx.getInstance().getKaList(getHostActivity()),
            RxCardServiceEx.getInstance().getCardInfo(GetCardInfoReqData().apply {
                inquiryType = CardInquiryType.HOME
            })
        ) { kaListRoot: KaListRoot, cardList: List<PrepaidCardDetailInfoData> ->
            Pair(kaListRoot, cardList)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { o ->
                    val rootNode = o.first
                    val loadedCardList = o.second
                    var favoriteCard = PrepaidCardDetailInfoData()

                    val sortedCardList: List<PrepaidCardDetailInfoData> = CardInfoManager.getInstance()
                        .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, loadedCardList)

                    if (sortedCardList.isNotEmpty()) {
                        favoriteCard = sortedCardList.first()
                        if (!favoriteCard.isFavoriteCard()) {
                            FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard)
                            saveFavoriteCard(favoriteCard.par)
                        }
                    }

                    view.setFavoriteCard(favoriteCard)

                    // Same KA selection as initDataStep6: the last item matching the active KA id,
                    // else the last aspYn Y item, else an empty KaList.
                    val activeKaId = FavoriteCardManager.getInstance().getActiveKaId()
                    var tempKaList = KaList()
                    var aspKa = KaList()

                    rootNode.data.kaList
                        ?.forEach {
                            if(it.kaId == activeKaId) {
                                tempKaList = it
                            }
                            if(it.aspYn == YnStatus.Y) {
                                aspKa = it
                            }
                        }

                    if (TextUtils.isEmpty(tempKaList.kaId)) {
                        tempKaList = aspKa
                    }

                    view.setKaInfo(rootNode.data.resourceUrl,
                        tempKaList,
                        rootNode.data.kaList?.size ?: 0)

                    // KA 색상 반영
                    FavoriteCardManager.getInstance().applyKeyColor(tempKaList.kaId)

                    view.setCardList(sortedCardList)
                    updateDataStep2(favoriteCard)
                },
                { error ->
                    mainView.showLoadingDialog(false)
                    // Only ServiceException errors are handled, unmapped, through
                    // handleErrorWithCallbacks rather than handleApiError; any other error just
                    // hides the loading dialog.
                    if (error is ServiceException) {
                        Triple(getHostActivity(), error, mainView).handleErrorWithCallbacks {
                            updateDataStep1()
                        }
                    }
                }
            ))
    }

    override fun updateDataStep2(favoriteCard: PrepaidCardDetailInfoData) {
        val kaId = FavoriteCardHelper.getFavoriteCardId()
        // Same walk and CDD inputs as initDataStep7: walk status only with granted permissions,
        // and an empty CddResultData in every case.
        val homeRxWalk = if (getHostActivity().checkPermissionsGranted()) {
            RxEcoMileageEx.getEMParticipationStatusForIntro(kaId)
        } else {
            Observable.just(EMParticipationStatusForIntroData())
        }
        val homeRxCddResultData = Observable.just(CddResultData())

        mainView.showLoadingDialog(true)
        compositeDisposable.add(Observable.zip(
            RxCardServiceEx.getInstance().getUserSummaryInfo("", "v2"),
            RxDda.get().getAspInfoRx(isRefresh = true),
            homeRxWalk,
            homeRxCddResultData
        ) { userSummaryInfoData: UserSummaryInfoData, aspInfoDataRoot: AspInfoDataRoot, eMParticipationStatusForIntroData: EMParticipationStatusForIntroData, cddResultData: CddResultData ->
            Tuple4(userSummaryInfoData, aspInfoDataRoot, eMParticipationStatusForIntroData, cddResultData)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { o ->
                    val summaryInfoData = o.first
                    val aspInfoData = o.second.data
                    val walkData = o.third
                    val cddResultData = o.fourth

                    view.setUserSummaryInfoData(summaryInfoData)
                    view.setAspInfoData(aspInfoData)
                    view.setCnvgCddResultData(cddResultData)

                    updateDataStep3(favoriteCard, summaryInfoData, walkData)
                },
                { error ->
                    Triple(getHostActivity(), ApiErrorMapperLegacy.mapThrowable(error), mainView)
                        .handleErrorWithCallbacks {
                            updateDataStep2(favoriteCard)
                        }
                }
            ))
    }

    override fun updateDataStep3(
        favoriteCard: PrepaidCardDetailInfoData,
        userSummaryInfoData: UserSummaryInfoData,
        emParticipationStatusForIntroData: EMParticipationStatusForIntroData) {
        // Builds the same five zipped requests as initDataStep8, including the onboarding second
        // point request rule and the null cash-back slots.
        val kaId = FavoriteCardHelper.getFavoriteCardId()
        //onboarding 상태에 따라
        val onboardFlag = userSummaryInfoData.notifyInfo.onboardingStatusEnum == OnboardingStatus.IN_PROGRESS

        val userOnboardingDetailRx = if (onboardFlag == true) {
            RxComplexEx.getInstance().getUserOnboardingDetail()
        } else {
            Observable.just(UserOnboardingData())
        }

        //기본으로 조회하는 포인트 혜택
        val pointRequestData = PointBenefitInfosReqData()
        // Same default request rule as initDataStep8: RECHARGER and the card's service id only
        // when the card has a PAR and belongs to the favourite KA id.
        if (!favoriteCard.getPar().isNullOrEmpty() && favoriteCard.ownerKa == kaId) {
            pointRequestData.subType = QuerySubType.RECHARGER
            pointRequestData.serviceId = favoriteCard.serviceId
        }
        pointRequestData.kaId = kaId
        val pointBenefitInfosRx = RxPointEx.getInstance().getPointBenefitInfos(pointRequestData)

        //온보딩 처리용
        var onBoardingPointRequestData: PointBenefitInfosReqData? = null
        // The second request is kept only when its service id differs from the default request's,
        // exactly as in initDataStep8.
        if (onboardFlag == true && !favoriteCard.getPar().isNullOrEmpty()) {
            val onBoardingRequest = PointBenefitInfosReqData()
            onBoardingRequest.subType = QuerySubType.RECHARGER
            onBoardingRequest.serviceId = favoriteCard.serviceId
            onBoardingRequest.kaId = favoriteCard.ownerKa
            if (pointRequestData.serviceId != onBoardingRequest.serviceId) {
                onBoardingPointRequestData = onBoardingRequest
            }
        }

        val onBoardingPointBenefitInfosRx = if (onBoardingPointRequestData != null) {
            RxPointEx.getInstance().getPointBenefitInfos(onBoardingPointRequestData)
        } else {
            Observable.just(PointBenefitInfosData())
        }

        val homeRxCashBack =
            Observable.just(HomeCashBackRoot(null))

        var isSupportBTripKa = false

        val homeRxBTrip =
            if (isSupportBTripKa) {
                RxDda.get().getKaCoupons(favoriteCard.ownerKa)
            } else {
                Observable.just(HomeCashBackRoot(null))
            }

        mainView.showLoadingDialog(true)
        compositeDisposable.add(Observable.zip(
            userOnboardingDetailRx,
            pointBenefitInfosRx,
            onBoardingPointBenefitInfosRx,
            homeRxCashBack,
            homeRxBTrip
        ) { userOnboardingData1: UserOnboardingData, pointBenefitInfosData1: PointBenefitInfosData,
            pointBenefitInfosData2: PointBenefitInfosData, homeCashBackRoot: HomeCashBackRoot,
            homeCashBackRoot2: HomeCashBackRoot ->
            Tuple5(
                userOnboardingData1,
                pointBenefitInfosData1,
                pointBenefitInfosData2,
                homeCashBackRoot,
                homeCashBackRoot2
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { o ->
                    val pointRowData: PointBenefitInfosData = o.second
                    val pointNextData: PointBenefitInfosData = o.third
                    val cashBackData: HomeCashBackData? = o.fourth.data
                    val homeBTripData: HomeCashBackData? = o.fifth.data
                    view.initDaView()
                    val rowPointData = if (onBoardingPointRequestData == null) pointRowData else pointNextData
                    val cashData = if (isSupportBTripKa) homeBTripData else cashBackData
                    view.setUserOnboardingData(o.first, rowPointData, cashData)
                    view.setContents()
                    view.setCoupon()
                    view.setIncentive(pointRowData)
                    // Last step of the update chain: unlike initDataStep8 it calls no further
                    // step, so neither completeInit nor the marketing check runs on update.
                    view.setWalk(emParticipationStatusForIntroData)
                },
                { error ->
                    Triple(getHostActivity(), ApiErrorMapperLegacy.mapThrowable(error), mainView)
                        .handleErrorWithCallbacks {
                            updateDataStep3(favoriteCard, userSummaryInfoData, emParticipationStatusForIntroData)
                        }
                }
            ))
    }
}

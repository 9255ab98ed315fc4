package com.dorletec.konamoney.screen.mainop2

import android.text.TextUtils
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.data.tbos.SupplementListRoot
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.complex.RxComplexEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.enums.OnboardingStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.QuerySubType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSimpleInfoV3ReqData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class MainOp2HomePresenter(
    private val homeView: MainOp2HomeContract.View,
    private val mainView: MainOp2Contract.View
) : MainBasePresenter(), MainOp2HomeContract.Presenter {

    var creativeData : DaCreativeData ? = null
    var dbStatusChecked : Boolean  = false
    private var cachedKaId : String? = null
    var cardList : List<PrepaidCardDetailInfoData>? = null

    /**
    아래 API 호출
    1. getKaList : KA 목록
    2. getCardInfo : 카드 목록
     */
    override fun updateDataStep1() {
        mainView.showLoadingDialog(true)
        // Both calls must succeed before anything is shown; a failure in either goes to step1Error
        // and the other result is dropped.
        val step1Observable = Observable.zip<KaListRoot, List<PrepaidCardDetailInfoData>, Pair<KaListRoot, List<PrepaidCardDetailInfoData>>>(
            RxPortalEx.getInstance().getKaList(asActivity()),
            RxCardServiceEx.getInstance().getCardInfo(
                GetCardInfoReqData().apply {
                    inquiryType = CardInquiryType.HOME
                }
            ),
            ::Pair
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
        // Runs on the main thread. Note that the loading dialog is left open here; it is closed
        // only by step 3 or by an error handler.
        val step1Success = { pair: Pair<KaListRoot, List<PrepaidCardDetailInfoData>> ->
            val kaListRoot = pair.first
            val cardInfoList = pair.second
            var favoriteCard = PrepaidCardDetailInfoData()
            val sortedCardList = CardInfoManager.getInstance().getSortedCardList(PrepaidCardListSortBy.basicCardNone, cardInfoList)
            if (sortedCardList.isNotEmpty()) {
                // With no cards, a default PrepaidCardDetailInfoData is passed to the view and to
                // step 2 instead.
                favoriteCard = sortedCardList.first()
                // The first card after sorting becomes the favorite if it is not one already, and
                // its par is remembered in cachedKaId.
                if (!favoriteCard.isFavoriteCard) {
                    FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard)
                    cachedKaId = favoriteCard.par
                }
            }
            homeView.setFavoriteCard(favoriteCard)
            val favoriteKaId = FavoriteCardManager.getInstance().getFavoriteKaId()
            // 대표 KA 를 찾고, 없으면 ASP KA 로 대체
            var favoriteKa = KaList()
            var aspKa = KaList()
            val kaList = kaListRoot.data.kaList
            if (kaList != null) {
                // No break: if several KAs match, the last match wins, for both the favorite KA
                // and the ASP KA.
                for (ka in kaList) {
                    if (ka.kaId == favoriteKaId) {
                        favoriteKa = ka
                    }
                    if (ka.aspYn == YnStatus.Y) {
                        aspKa = ka
                    }
                }
            }
            if (TextUtils.isEmpty(favoriteKa.kaId)) {
                // If no ASP KA exists either, this is still an empty KaList, and its kaId is saved
                // as the favorite KA id.
                favoriteKa = aspKa
            }
            homeView.setKaInfo(kaListRoot.data.resourceUrl, favoriteKa, kaListRoot.data.kaList?.size ?: 0)
            FavoriteCardManager.getInstance().setFavoriteKaId(favoriteKa.kaId)
            homeView.setCardList(sortedCardList)
            updateDataStep2(favoriteCard)
        }
        val step1Error = { error: Throwable ->
            mainView.showLoadingDialog(false)
            if (error is ServiceException) {
                // Only ServiceException gets a retry prompt. Other errors just close the dialog. A
                // retry reruns the whole chain from step 1.
                handleNetworkError(Triple(asActivity(), error, mainView)) {
                    updateDataStep1()
                }
            }
        }
        disposables().add(
            step1Observable.subscribe(
                step1Success,
                step1Error
            )
        )
    }

    /**
    home tab 에 필요한 api 병렬 호출 및 업데이트
     */
    override fun updateDataStep2(
        favoriteCard: PrepaidCardDetailInfoData
    ) {
        val par = FavoriteCardHelper.getFavoriteCardId()
        // Unregistered devices request the card list with an empty id, while the other step 2
        // calls still use par.
        val park = if (DeviceUtil.isDeviceRegistered()) {
            par
        } else {
            ""
        }
        // When dbStatusX9 is DANGER, the tab contents call is skipped and an empty root is used,
        // so the zip still gets four values.
        val daListObservable = if(dbStatusX9 != DbStatus.DANGER){
            RxDda.get().getDisplayTabContents(DisplayTabCodeType.HOME, par)
        }else{
            Observable.just(SupplementListRoot())
        }

        // Without the granted permissions, an empty EM result takes the place of the call.
        val emObservable = if (checkPermissionsGranted(asActivity())) {
            RxEcoMileageEx.getInstance().getEMParticipationStatusForIntro2(par)
        } else {
            Observable.just(EMParticipationStatusForIntroData())
        }
        mainView.showLoadingDialog(true)
        val step2Observable = Observable.zip<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData, Tuple4<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData>>(
            RxCardServiceEx.getInstance()
                .getCardListV2(park,"v2"),
            RxDda.get().getAspManagementList(isMonthlyStatus = true, useCache = true), daListObservable, emObservable, ::Tuple4
        ).observeOn(AndroidSchedulers.mainThread())
        val step2Success = { tuple: Tuple4<UserSummaryInfoData, AspInfoDataRoot, SupplementListRoot, EMParticipationStatusForIntroData> ->
            val userSummaryInfoData = tuple.first
            val aspInfoData = tuple.second.data
            val supplementList = tuple.third.data
            val emParticipationStatusForIntroData = tuple.fourth
            homeView.setUserSummaryInfoData(userSummaryInfoData)
            homeView.setAspInfoData(aspInfoData)
            updateDataStep3(favoriteCard, userSummaryInfoData, supplementList, emParticipationStatusForIntroData)
        }
        val step2Error = { error: Throwable ->
            mainView.showLoadingDialog(false)
            val errCode = ApiErrorMapperLegacy.mapThrowable(error)
            handleNetworkError(Triple(asActivity(), errCode, mainView)) {
                updateDataStep2(favoriteCard)
            }
        }

        disposables().add(
            step2Observable.subscribe(
                step2Success,
                step2Error
            )
        )
    }

    /**
    비동기 API 호출 (온보딩 상세, 포인트 혜택 정보)
     */
    override fun updateDataStep3(
        favoriteCard: PrepaidCardDetailInfoData,
        userSummaryInfoData: UserSummaryInfoData,
        supplementList: List<SupplementData>,
        emParticipationStatusForIntroData: EMParticipationStatusForIntroData
    ) {
        val par = FavoriteCardHelper.getFavoriteCardId()
        val isOnBoardingInProgress =
            userSummaryInfoData.notifyInfo.onboardingStatusEnum == OnboardingStatus.IN_PROGRESS
        val userOnboardingDetailObservable = if (isOnBoardingInProgress) {
            RxComplexEx.getInstance().userOnboardingDetail
        } else {
            Observable.just(UserOnboardingData())
        }
        // 카드 리스트의 충전 포인트
        val pointBenefitInfosReqData = PointBenefitInfosReqData()
        // The recharger filter applies only when the favorite card belongs to the KA currently
        // chosen as favorite. Otherwise this request carries only kaId.
        if (!favoriteCard.par.isNullOrEmpty() && favoriteCard.ownerKa == par) {
            pointBenefitInfosReqData.run {
                subType = QuerySubType.RECHARGER
                serviceId = favoriteCard.serviceId
            }
        }
        // Unregistered devices send the fixed kaId below instead of par. The same rule is repeated
        // for the other two point requests.
        pointBenefitInfosReqData.kaId = if (DeviceUtil.isDeviceRegistered()) {
            par
        } else {
            "000000000000000"
        }
        val pointBenefitInfosObservable = RxPointEx.getInstance().getPointBenefitInfos(pointBenefitInfosReqData)

        var pointBenefitInfosReqData1: PointBenefitInfosReqData? = null
        // 온보딩 진행 중이면 대표 카드의 충전 포인트도 조회
        if (isOnBoardingInProgress) {
            if (!favoriteCard.par.isNullOrEmpty()) {
                val rechargerReqData = PointBenefitInfosReqData()
                rechargerReqData.run {
                    subType = QuerySubType.RECHARGER
                    serviceId = favoriteCard.serviceId
                }
                rechargerReqData.kaId = if (DeviceUtil.isDeviceRegistered()) {
                    favoriteCard.ownerKa
                } else {
                    "000000000000000"
                }
                // The extra recharger query is sent only when its serviceId differs from the first
                // request's, so the same service is never fetched twice.
                if (pointBenefitInfosReqData.serviceId != rechargerReqData.serviceId) {
                    pointBenefitInfosReqData1 = rechargerReqData
                }

            }
        }

        // A null request means the call is skipped and an empty result fills its slot in the zip.
        val emDedicatedCardPointBenefitInfosObservable =
            pointBenefitInfosReqData1?.let { pointBenefitInfosReqData1 ->
                RxPointEx.getInstance().getPointBenefitInfos(
                    pointBenefitInfosReqData1
                )
            } ?: Observable.just(
                PointBenefitInfosData()
            )
        // 3일 이내인 경우 카드별 용도폐기 예상 포인트 API 호출 필요
        var pointBenefitInfosReqData2: PointBenefitInfosReqData? = null
        val daysToMonthEnd = daysToMonthEnd()
        // Only daysToMonthEnd values 0, 1 and 2 trigger the query for the next month; 3 or more
        // skips it.
        if (daysToMonthEnd in 0..2) {
            PointBenefitInfosReqData().let { data ->
                data.kaId = if (DeviceUtil.isDeviceRegistered()) {
                    par
                } else {
                    "000000000000000"
                }
                data.inquiryMonth = nextMonthYearMonth()
                pointBenefitInfosReqData2 = data
            }
        }

        val expectedPointExpiredInfosObservable =
            pointBenefitInfosReqData2?.let { pointBenefitInfosReqData ->
                RxPointEx.getInstance().getPointBenefitInfos(
                    pointBenefitInfosReqData
                )
            } ?: Observable.just(PointBenefitInfosData())


        mainView.showLoadingDialog(true)
        val step3Observable = Observable.zip<
                UserOnboardingData,
                PointBenefitInfosData,
                PointBenefitInfosData,
                PointBenefitInfosData,
                Tuple4<UserOnboardingData, PointBenefitInfosData, PointBenefitInfosData, PointBenefitInfosData>
                >(
            userOnboardingDetailObservable,
            pointBenefitInfosObservable,
            emDedicatedCardPointBenefitInfosObservable,
            expectedPointExpiredInfosObservable,
            ::Tuple4
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnEach {
            // Fires on next, error and complete, so the dialog closes whatever the outcome.
            mainView.showLoadingDialog(false)
        }
        // The optional request objects are passed along, and each is null when its call was
        // replaced by an empty result.
        val step3Success = updateDataStep3Callback(
            pointBenefitInfosReqData1,
            this,
            pointBenefitInfosReqData2,
            supplementList,
            emParticipationStatusForIntroData
        )
        val step3Error = { error: Throwable ->
            val errCode = ApiErrorMapperLegacy.mapThrowable(error)
            handleNetworkError(Triple(asActivity(), errCode, mainView)) {
                // A retry repeats only step 3, reusing the step 2 results it was given.
                updateDataStep3(favoriteCard, userSummaryInfoData,supplementList,emParticipationStatusForIntroData)
            }
        }

        disposables().add(step3Observable.subscribe(step3Success, step3Error))
    }

    /**
     * user 약관 등록하기
     */
    override fun updatePolicy(
        list: List<PolicyData>,
        func: () -> Unit
    ) {
        mainView.showLoadingDialog(true)
        disposables().add(
            RxAccountEx.getInstance().updateTermsAndConditionsList(list as ArrayList<PolicyData>)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe(
                    updatePolicyCallback(func),
                    { error: Throwable ->
                        if (error is ServiceException) {
                            handleNetworkError(Triple(asActivity(), error, mainView)) {
                                updatePolicy(list, func)
                            }
                        }
                    }))
    }

    /**
     * user Info 업데이트 (온보딩 완료)
     */
    override fun updateUserSimpleInfo(func: () -> Unit) {
        // Marks onboarding as DONE for the user.
        val userSimpleInfoV2ReqData =
            UserSimpleInfoV3ReqData().also { it.onboardingStatusEnum = OnboardingStatus.DONE }
        mainView.showLoadingDialog(true)
        disposables().add(
            RxAccountEx.getInstance().updateUserSimpleInfoV3(userSimpleInfoV2ReqData)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe(
                    updateUserSimpleInfoCallback(func),
                    { error: Throwable ->
                        if (error is ServiceException) {
                            handleNetworkError(Triple(asActivity(), error, mainView)) {
                                updateUserSimpleInfo(func)
                            }
                        }
                    }
                )
        )

    }

    companion object {
        val TAG: String = MainOp2HomePresenter::class.java.simpleName
    }
}

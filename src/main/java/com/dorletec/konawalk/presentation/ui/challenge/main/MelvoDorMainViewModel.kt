/*
 * Drives the walking-mileage challenge screen. It loads challenge info or challenge detail from
 * the eco-mileage service through RxJava, turns each response into StateFlows the UI observes
 * (summary, mission progress, status, auto-option UI, card list, notices), and runs the policy,
 * join, reserve and card-selection flows. challengeId and kaId key every request: restoreState
 * must set challengeId before any load, and info and detail responses overwrite kaId. The isReady
 * and isPending flags gate the detail and join-info loads, and challengeStatus decides whether
 * participation joins or reserves. Each request posts loading, then success, then any error with a
 * retry lambda to resultData, and registers its disposable in viewDisposables.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import app.notice2.WalkAlertEvent
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getFormattedString
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.isYes
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPeriodReqData
import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType
import com.dorletec.konaprepaysdk.enums.EcoMileageType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.EMAutoConversionDonationUpdateReqData
import com.dorletec.konaprepaysdk.model.data.EmAgreePolicyReqData
import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konaprepaysdk.model.data.EmChallengeManagementData
import com.dorletec.konaprepaysdk.model.data.EmDailyCountInfoData
import com.dorletec.konaprepaysdk.model.data.EmJoinChallengeReqData
import com.dorletec.konaprepaysdk.model.data.EmNoticeListReqData
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import com.dorletec.konaprepaysdk.model.data.EmPolicyListReqData
import com.dorletec.konaprepaysdk.model.data.EmTcInfoData
import com.dorletec.konaprepaysdk.model.data.EmUpdateDailyCountReqData
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.manager.WalkDataUpdateManager
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.ext.getAppContext
import com.dorletec.konawalk.presentation.ext.toDetailAutoType
import com.dorletec.konawalk.presentation.ext.toInfoAutoType
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import service.error.ServiceException
import app.walk.ext.formatDotDate
import app.walk.ext.formatMillions
import app.walk.ext.formatNumber
import app.walk.ext.formatStepCount
import app.walk.ext.formatWon
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.walk.model.WalkAutoOptionInfo
import app.walk.model.MelvoDorConversionInfo
import com.dorletec.konawalk.presentation.model.AutoOptionType
import com.dorletec.konawalk.presentation.model.CardChangeType
import com.dorletec.konawalk.presentation.model.CardRequestMode
import com.dorletec.konawalk.presentation.model.ChallengeStatus
import app.walk.MelvoDorInfo
import app.walk.MelvoDorMissionInfo
import app.walk.MelvoDorMissionItem
import app.walk.WalkMileageConvTypeInfo

/**
 * In every request below, doOnEach sits upstream of subscribe, so it posts success for every
 * notification, error included, before the subscriber runs. A failing call therefore posts success
 * and then the error state from its error callback.
 */
class MelvoDorMainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Key for every challenge request. It stays empty until restoreState reads it, so a request
     * sent earlier carries the empty id.
     */
    open var challengeId: String = ""
    /**
     * Replaced by the kaId of each info or detail response and saved by saveState. Join, notice,
     * policy and restriction requests read whichever value arrived last.
     */
    var kaId: String? = null
        private set

    /**
     * updateChallengeSummary replaces it with a new object each time; it is never edited in place.
     */
    private val challengeSummary = MutableStateFlow(MelvoDorInfo())
    val challengeSummaryState: StateFlow<MelvoDorInfo> = challengeSummary.asStateFlow()
    /**
     * Set to true only after a reservation succeeds with a zero participationLimitCountOver.
     * Nothing here resets it.
     */
    var isReserved = false
    /**
     * Receives Unit when the policy step is finished but hasPermission was false, so the collector
     * handles the missing permission instead of participation starting.
     */
    val eventFlow = MutableSharedFlow<Any>()

    /**
     * Detail and join-info loads run only while this is true and isPending is false.
     */
    private val isReady = MutableStateFlow(false)
    val isReadyState: StateFlow<Boolean> = isReady.asStateFlow()
    private val isPending = MutableStateFlow(false)
    val isPendingState: StateFlow<Boolean> = isPending.asStateFlow()

    /**
     * Written only through updateJoinable; no method here reads it.
     */
    private val isJoinable = MutableStateFlow(false)
    val isJoinableState: StateFlow<Boolean> = isJoinable.asStateFlow()

    /**
     * Only ever moves to an end status (see updateEndStatus), so a later non-end status never
     * clears it.
     */
    private val endStatus = MutableStateFlow(ChallengeStatus.UNKNOWN)
    val endStatusState: StateFlow<ChallengeStatus> = endStatus.asStateFlow()

    /**
     * Null means no unagreed policy is waiting. agreeEcoMileagePolicy dereferences it with !!, so
     * it must be filled by getEcoMileagePolicy first.
     */
    private val mustAgreePolicies = MutableStateFlow<List<EmUserTcData>?>(null)
    val mustAgreePoliciesState: StateFlow<List<EmUserTcData>?> = mustAgreePolicies.asStateFlow()

    /**
     * Holds at most one page of three notices, each request covering the last seven days.
     */
    private val noticeList = MutableStateFlow<MutableList<EmNoticeTitleData>>(arrayListOf())
    val noticeListState: StateFlow<MutableList<EmNoticeTitleData>> = noticeList.asStateFlow()

    private val challengeInfo = MutableStateFlow<EmChallengeInfoData?>(null)
    val challengeInfoState: StateFlow<EmChallengeInfoData?> = challengeInfo.asStateFlow()

    /**
     * The status that participation logic reads; requestParticipation acts only on EXPECT and
     * BEFORE.
     */
    private val challengeStatus = MutableStateFlow(ChallengeStatus.UNKNOWN)
    val challengeStatusState: StateFlow<ChallengeStatus> = challengeStatus.asStateFlow()

    private val serviceName = MutableStateFlow("")
    val serviceNameState: StateFlow<String> = serviceName.asStateFlow()

    /**
     * Created with no replay, so a URL emitted while nothing is collecting is not delivered later.
     */
    val mascotImageUrlFlow = MutableSharedFlow<String>()

    private val managementInfo = MutableStateFlow<EmChallengeManagementData?>(null)
    val managementInfoState: StateFlow<EmChallengeManagementData?> =
        managementInfo.asStateFlow()

    /**
     * The last detail response. Card-list requests for a specific mission item read policy and
     * donation ids from it.
     */
    private val challengeDetail = MutableStateFlow<EmChallengeDetailData?>(null)
    val challengeDetailState: StateFlow<EmChallengeDetailData?> = challengeDetail.asStateFlow()

    /**
     * Rebuilt from each detail response, except when the computed status is RESERVATION_COMPLETE,
     * in which case the previous value stays.
     */
    private val missionProgress = MutableStateFlow(MelvoDorMissionInfo())
    val missionProgressState: StateFlow<MelvoDorMissionInfo> =
        missionProgress.asStateFlow()

    /**
     * Null until the first payable-card response arrives. Afterwards it holds whatever list came
     * back, possibly empty.
     */
    private val cardList = MutableStateFlow<List<ChallengeCardInfoData>?>(null)
    val cardListState: StateFlow<List<ChallengeCardInfoData>?> = cardList.asStateFlow()

    /**
     * Mirrors challengeStatus through updateChallengeStatus. The change-button path resets it to
     * challengeStatus when the chosen mission item turns out not to be convertible.
     */
    private val currentStatus = MutableStateFlow(ChallengeStatus.UNKNOWN)
    val currentStatusState: StateFlow<ChallengeStatus> = currentStatus.asStateFlow()

    /**
     * startParticipation sets it for every auto option other than NONE and AUTO_CARD.
     */
    private val moveAutoOptionType = MutableStateFlow(AutoOptionType.NONE)
    val moveAutoOptionTypeState: StateFlow<AutoOptionType> = moveAutoOptionType.asStateFlow()

    /**
     * Detail responses merge into a copy of the current value. Info responses outside progress
     * mode replace it with a fresh object that carries only the auto option type.
     */
    private val challengeDetailUi = MutableStateFlow<WalkMileageConvTypeInfo?>(null)
    val challengeDetailUiState: StateFlow<WalkMileageConvTypeInfo?> =
        challengeDetailUi.asStateFlow()

    /**
     * Recomputed from the request mode on every successful card-list response.
     */
    var cardChangeType: CardChangeType = CardChangeType.ETC

    /**
     * Set only on the mission-item path of a card-list response, and only when the card list is
     * not empty.
     */
    private val submitParams = MutableStateFlow<MelvoDorConversionInfo?>(null)
    val submitParamsState: StateFlow<MelvoDorConversionInfo?> =
        submitParams.asStateFlow()

    private val selectedNotice = MutableStateFlow<EmNoticeTitleData?>(null)
    val selectedNoticeState: StateFlow<EmNoticeTitleData?> = selectedNotice.asStateFlow()

    /**
     * Set through updateAutoOptionInfo and read when building join/reserve requests and
     * auto-conversion updates. It is cleared after a join or reservation succeeds with a zero
     * limit count, and after an auto-conversion update succeeds.
     */
    private var autoConversionParams: WalkAutoOptionInfo? = null

    /**
     * Each entry is a background colour, a text style and a label string. Callers pick an entry by
     * position in this list, so reordering changes the badge shown for a given index.
     */
    val stateBadges = listOf(
        Triple(
            R.color.walk_c_ebebeb,
            R.style.walk_f_777777_11B,
            R.string.walk_before_participation
        ),
        Triple(
            R.color.walk_c_ebebeb,
            R.style.walk_f_777777_11B,
            R.string.walk_scheduled_to_proceed
        ),
        Triple(
            R.color.walk_c_e7f1fe,
            R.style.walk_c_0065eb_11B,
            R.string.walk_common_reservation_complete
        ),
        Triple(
            R.color.walk_c_d7f5ee,
            R.style.walk_f_45c3a6_11B,
            R.string.walk_participating
        ),
        Triple(
            R.color.walk_c_ebebeb,
            R.style.walk_f_777777_11B,
            R.string.walk_common_end
        )
    )

    /**
     * True for exactly three statuses. RESERVATION_COMPLETE, PROGRESS, BEFORE, EXPECT and UNKNOWN
     * all return false.
     */
    fun isEndStatus(status: ChallengeStatus): Boolean =
        status == ChallengeStatus.BUDGET_END ||
            status == ChallengeStatus.MISSION_END ||
            status == ChallengeStatus.EXPIRE_END

    /**
     * A null bundle, or missing keys, leaves challengeId empty and kaId null.
     */
    override fun restoreState(bundle: Bundle?) {
        challengeId = bundle?.getString("WALK_CHALLENGE_ID", "") ?: ""
        kaId = bundle?.getString("WALK_KA_ID", null)
    }

    /**
     * The keys must match those read in restoreState, or the ids are lost when the screen is
     * recreated.
     */
    override fun saveState(outState: Bundle) {
        outState.putString("WALK_CHALLENGE_ID", challengeId)
        outState.putString("WALK_KA_ID", kaId)
    }

    /**
     * Loads the public challenge info. isProgress tells updateChallengeInfoData whether detail
     * data already owns the auto-option UI and the status, and the retry lambda repeats the call
     * with the same flag.
     */
    open fun getEcoMileageChallengeInfo(isProgress: Boolean) {
        resultData.postValue(apiResponseHandler.createLoading())

        val observable = RxEcoMileageEx.getEcoMileageChallengeInfo(challengeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { result ->
                    updateChallengeInfoData(result, isProgress)
                    // Runs after updateChallengeInfoData has stored the response's kaId, so the
                    // notice request uses that kaId.
                    loadManagementAndNotice()
                },
                {
                    resultData.postValue(
                        apiResponseHandler.createError(it) {
                            getEcoMileageChallengeInfo(isProgress)
                        }
                    )
                }
            )
        // Registering the subscription lets viewDisposables cancel it together with the view's
        // other requests.
        viewDisposables.addDisposable(observable)
    }

    /**
     * Starts two independent requests. Their results land in separate flows in whatever order they
     * return.
     */
    fun loadManagementAndNotice() {
        getEmChallengeManagementInfo()
        getEcoMileageNoticeList()
    }

    /**
     * Asks for page 0 with page size 3 of app-exposed WALK notices, from seven days before today
     * through today. The result replaces the whole notice list.
     */
    open fun getEcoMileageNoticeList() {
        val req = EmNoticeListReqData().apply {
            challengeId = this@MelvoDorMainViewModel.challengeId
            kaId = this@MelvoDorMainViewModel.kaId
            this.appExposeYn = YnStatus.Y
            this.ecoMileageType = EcoMileageType.WALK
            this.startDate = WalkDateUtil.formatDateDaysAgo(7)
            this.endDate = WalkDateUtil.getTodayCompact()
        }
        val page = EmPageReqData().apply {
            this.page = 0
            this.pageSize = 3
        }
        val observable = RxEcoMileageEx.getEcoMileageNoticeList(req, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Replaces the list instead of appending to it, so each call shows only the
                    // latest page.
                    noticeList.value = it.data as MutableList<EmNoticeTitleData>
                },
                {
                    resultData.postValue(
                        apiResponseHandler.createError(it) {
                            getEcoMileageNoticeList()
                        }
                    )
                }
            )
        viewDisposables.addDisposable(observable)
    }

    private fun updateMustAgreePolicies(list: List<EmUserTcData>?) {
        mustAgreePolicies.value = list
    }

    /**
     * Both branches test the same three conditions, so the result is: not converted, budget not
     * ended, step complete, and conversion not expired. Example: isConverted false, isBudgetEnd
     * false, isStepComplete true, isConvertExpire false gives true. If rewardCash exceeds
     * restBudget, isBudgetEnd becomes true and the result is false.
     */
    fun isConvertible(item: MelvoDorMissionItem): Boolean {
        val isComplete = !item.isConverted &&
            if (item.isChallengeEnd) {
                // 참여 종료 시
                ((!item.isBudgetEnd) && item.isStepComplete && !item.isConvertExpire)
            } else {
                // 참여 중
                ((!item.isBudgetEnd) && item.isStepComplete && !item.isConvertExpire)
            }

        return isComplete
    }

    /**
     * Does nothing unless isReady is true and isPending is false. With an item, it rechecks that
     * mission against fresh data before allowing a conversion. Without one, it refreshes the
     * progress screen and then reloads the info in progress mode.
     */
    open fun getEcoMileageChallengeDetail(item: MelvoDorMissionItem?, reqMode: CardRequestMode) {
        if (isReady.value && !isPending.value) {
            resultData.postValue(apiResponseHandler.createLoading())

            val observable =
                RxEcoMileageEx.getEcoMileageChallengeDetail(challengeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
                    .subscribe(
                        { result ->
                            updateChallengeDetailData(result)
                            // The change-button path. updateChallengeDetailData has just rebuilt
                            // missionProgress, so the lookup below sees the fresh flags for the
                            // tapped step rather than the values the UI held.
                            if (item != null) {
                                loadManagementAndNotice()
                                val progress = missionProgress.value
                                // Matches by step only; findLast means the last entry wins if two
                                // share a step. When nothing matches (for example, the list was
                                // kept because the status is RESERVATION_COMPLETE), the tap has no
                                // further effect.
                                val missionItem = progress.missionItemList.findLast { mission ->
                                    mission.step == item.step
                                }
                                if (missionItem != null) {
                                    if (isConvertible(missionItem)) {
                                        // A convertible mission first goes through the user
                                        // restriction check, which leads to the card list.
                                        getEmRestrictionUserInfo(missionItem)
                                    } else {
                                        // Puts the button state back to the screen's current
                                        // status when the mission can no longer be converted.
                                        currentStatus.value = challengeStatus.value
                                    }
                                }
                            } else {
                                // Only NORMAL mode logs the progress screen view, so UPDATE
                                // refreshes are not counted as visits.
                                if (reqMode == CardRequestMode.NORMAL) {
                                    FirebaseAnalyticsUtil.logEventScreenView(
                                        "challenge_progress",
                                        LinkedHashMap<String, String>().apply {
                                            put("challenge_ka_id", kaId.toString())
                                        }
                                    )
                                }
                                // Progress mode keeps the auto-option UI and the status just
                                // derived from detail data, and fills in the summary, service name
                                // and mascot.
                                getEcoMileageChallengeInfo(true)
                            }
                        },
                        {
                            KonaLog.d("MelvoDorMainViewModel getEcoMileageChallengeDetail result error")
                            // For this one service error code, the screen falls back to the info
                            // load in non-progress mode, which computes the status from info data.
                            // Every other error offers a retry.
                            if (it is ServiceException && it.errorCode == "129_0005_002") {
                                getEcoMileageChallengeInfo(false)
                            } else {
                                resultData.postValue(
                                    apiResponseHandler.createError(it) {
                                        getEcoMileageChallengeDetail(item, reqMode)
                                    }
                                )
                            }
                        }
                    )
            viewDisposables.addDisposable(observable)
        }
    }

    /**
     * Derives the status with this precedence: not started, then expired, then budget exhausted,
     * then completed, then in progress. Example: a serverTime before startDate gives
     * RESERVATION_COMPLETE even when restBudget is 0. Once started, a serverTime after endDate
     * gives EXPIRE_END even if every mission is complete.
     */
    open fun updateChallengeDetailData(emChallengeDetailData: EmChallengeDetailData) {
        // Updates kaId before anything else, so a later info request and the card list use the
        // kaId from the detail response.
        kaId = emChallengeDetailData.challengePolicyInfo.kaId

        val serverTime =
            KonaDateUtil.parseDateTimeMillis(emChallengeDetailData.serverTime, "yyyy-MM-dd'T'HH:mm:ss")
        val startDate = KonaDateUtil.parseDateTimeMillis(
            emChallengeDetailData.challengePolicyInfo.challengePlayDate.startDate, "yyyy-MM-dd'T'HH:mm:ss"
        )
        val endDate = KonaDateUtil.parseDateTimeMillis(
            emChallengeDetailData.challengePolicyInfo.challengePlayDate.endDate, "yyyy-MM-dd'T'HH:mm:ss"
        )
        val isBeforeStart = serverTime < startDate
        val isExpired = serverTime > endDate
        val isComplete = emChallengeDetailData.challengeProgressInfo.isCompleted
        // A restBudget of zero or below counts as exhausted.
        val budgetEnd = emChallengeDetailData.challengeBudget.restBudget <= 0

        val status = if (isBeforeStart) {
            ChallengeStatus.RESERVATION_COMPLETE
        } else if (isExpired) {
            ChallengeStatus.EXPIRE_END
        } else if (budgetEnd) {
            ChallengeStatus.BUDGET_END
        } else if (isComplete) {
            ChallengeStatus.MISSION_END
        } else {
            ChallengeStatus.PROGRESS
        }

        challengeDetail.value = emChallengeDetailData
        // Mission rows are built only once the challenge has started; a reserved challenge keeps
        // the previous mission progress.
        if (!(status == ChallengeStatus.RESERVATION_COMPLETE)) {
            val mission = arrayListOf<MelvoDorMissionItem>()
            // totalAmount accumulates across steps in step order. Example: achievedMileage 100 for
            // step 1 and 200 for step 2 gives rows showing 100 and 300.
            var totalAmount = 0L
            var convertedTotalAmount = 0L

            // Sorting by step makes the cumulative total independent of the response order. A
            // policy step with no matching progress entry still adds to the total but produces no
            // row.
            emChallengeDetailData.missionPolicyInfos
                .sortedBy { it.step }
                .forEach { missionPolicy ->
                    totalAmount += missionPolicy.achievedMileage

                    emChallengeDetailData.missionProgressInfos
                        .findLast { it.step == missionPolicy.step }
                        ?.let { missionProgress ->
                            val iscompleted =
                                if (emChallengeDetailData.challengeProgressInfo.isCompleted) {
                                    true
                                } else {
                                    !missionProgress.completeDate.isNullOrEmpty()
                                }

                            // Only a completed, unconverted step with a deadline can expire, and
                            // it expires when serverTime is at or after that deadline. Example:
                            // deadline 2 p.m. and serverTime exactly 2 p.m. gives expired.
                            val isExpire = if (missionProgress.conversionDeadline.isNullOrEmpty()) {
                                false
                            } else {
                                if (iscompleted && !missionProgress.isConverted) {
                                    serverTime >= KonaDateUtil.parseDateTimeMillis(
                                        missionProgress.conversionDeadline,
                                        "yyyy-MM-dd'T'HH:mm:ss"
                                    )
                                } else {
                                    false
                                }
                            }
                            // isChallengeEnd reflects only the period having ended, not
                            // MISSION_END or BUDGET_END.
                            mission.add(
                                MelvoDorMissionItem(
                                    step = missionPolicy.step,
                                    moveCount = missionPolicy.moveCount,
                                    iconImageUrl = missionPolicy.iconImageUrl,
                                    achievedMileage = totalAmount,
                                    rewardCash = missionPolicy.rewardCash,
                                    isConverted = missionProgress.isConverted,
                                    isConvertExpire = isExpire,
                                    isStepComplete = iscompleted,
                                    isChallengeEnd = isExpired,
                                    isBudgetEnd = budgetEnd ||
                                        (emChallengeDetailData.challengeBudget.restBudget > 0 &&
                                            (missionPolicy.rewardCash) > (emChallengeDetailData.challengeBudget.restBudget)),
                                    isAutoEnable = isYes(emChallengeDetailData.autoConversionEnabled) ||
                                        isYes(emChallengeDetailData.autoDonationEnabled)
                                )
                            )
                            // Adds up rewardCash of converted steps only; the total is formatted
                            // as won for display.
                            if (missionProgress.isConverted) {
                                convertedTotalAmount += missionPolicy.rewardCash
                            }
                        }
                }

            // totalCount comes from the policy's required move count, and todayStep from the
            // progress total move count.
            val missionProgressUi = MelvoDorMissionInfo(missionItemList = mission).apply {
                this.challengeStatus = status
                this.convertedTotalAmount = convertedTotalAmount.formatWon()
                totalCount = emChallengeDetailData.challengePolicyInfo.totalMoveCount.toLong()
                todayStep = emChallengeDetailData.challengeProgressInfo.totalMoveCount.toLong()
            }

            missionProgress.value = missionProgressUi
        }

        // Starts from a copy of the current UI value, or a new one if there is none, so fields not
        // set below keep their previous values.
        challengeDetailUi.let {
            val ui = it.value?.copy() ?: WalkMileageConvTypeInfo()
            ui.apply {
                autoOptionType = emChallengeDetailData.toDetailAutoType()
                donateCampaignName = emChallengeDetailData.donationName ?: ""
                cardName = emChallengeDetailData.cardName ?: ""
                cardNo = KonaCardUtil.formatCardNumber(emChallengeDetailData.cardNo)
            }
            challengeDetailUi.value = ui
        }

        // Status is published after the detail and mission flows are set, and it also resets
        // currentStatus.
        updateChallengeStatus(status)
    }

    /**
     * Publishes info data and kaId, then builds the summary text. Only outside progress mode does
     * it also set the auto-option UI and compute the pre-join status. The end-status check runs in
     * both modes.
     */
    open fun updateChallengeInfoData(emChallengeInfoData: EmChallengeInfoData, isProgress: Boolean) {
        challengeInfo.value = emChallengeInfoData
        kaId = emChallengeInfoData.kaId

        updateServiceName(emChallengeInfoData.serviceName)
        updateServiceMascotImageUrl(emChallengeInfoData.serviceMascotImageUrl)

        // In progress mode, the detail-derived UI (card, donation name) is left untouched.
        if (!isProgress) {
            val ui = WalkMileageConvTypeInfo()
            ui.apply {
                autoOptionType = emChallengeInfoData.toInfoAutoType()
            }
            challengeDetailUi.value = ui
        }

        // Example: start "1980" and end "1990" give walk_birth_year formatted with "1980 ~ 1990";
        // only a start uses walk_birth_year_over; only an end uses walk_birth_year_under; neither
        // gives "". The gender label is appended with no separator, and any gender value other
        // than "Male" or "Female" adds nothing.
        val conditions = StringBuilder().apply {
            append(
                if (
                    !emChallengeInfoData.ageLimitStartYear.isNullOrEmpty() &&
                    !emChallengeInfoData.ageLimitEndYear.isNullOrEmpty()
                ) {
                    getFormattedString(
                        R.string.walk_birth_year,
                        "${emChallengeInfoData.ageLimitStartYear} ~ ${emChallengeInfoData.ageLimitEndYear}"
                    )
                } else if (
                    !emChallengeInfoData.ageLimitStartYear.isNullOrEmpty() &&
                    emChallengeInfoData.ageLimitEndYear.isNullOrEmpty()
                ) {
                    getFormattedString(
                        R.string.walk_birth_year_over,
                        emChallengeInfoData.ageLimitStartYear
                    )
                } else if (
                    emChallengeInfoData.ageLimitStartYear.isNullOrEmpty() &&
                    !emChallengeInfoData.ageLimitEndYear.isNullOrEmpty()
                ) {
                    getFormattedString(
                        R.string.walk_birth_year_under,
                        emChallengeInfoData.ageLimitEndYear
                    )
                } else {
                    ""
                }
            )

            if (!emChallengeInfoData.genderLimit.isNullOrEmpty()) {
                append(
                    when (emChallengeInfoData.genderLimit) {
                        "Male" -> getStringRes(R.string.walk_male)
                        "Female" -> getStringRes(R.string.walk_female)
                        else -> ""
                    }
                )
            }
        }.toString()

        // maxMileage is the sum of achievedMileage over all mission policies. conversionUnit and
        // mileage are fixed at 1, so the ratio text always reads "1:1".
        updateChallengeSummary(
            displayName = emChallengeInfoData.challengeDisplayName,
            conditions = conditions,
            start = emChallengeInfoData.startDate?.let { formatDotDate(it) } ?: "",
            end = emChallengeInfoData.endDate?.let { formatDotDate(it) } ?: "",
            totalCount = emChallengeInfoData.totalCount,
            dailyCountLimit = emChallengeInfoData.dailyCountLimit,
            maxMileage = emChallengeInfoData.missionPolicies.sumOf { it.achievedMileage },
            count = emChallengeInfoData.basedCount,
            amount = emChallengeInfoData.countPerMileage,
            conversionUnit = 1,
            mileage = 1,
            notice = emChallengeInfoData.notice ?: ""
        )

        // Pre-join status from info data, with expiry taking precedence over budget, and budget
        // over the start check.
        if (!isProgress) {
            val serverTime =
                KonaDateUtil.parseDateTimeMillis(emChallengeInfoData.serverTime, "yyyy-MM-dd'T'HH:mm:ss")
            val endDate =
                KonaDateUtil.parseDateTimeMillis(emChallengeInfoData.endDate, "yyyy-MM-dd'T'HH:mm:ss")

            val isExpired = serverTime > endDate
            val budgetEnd = emChallengeInfoData.restBudget <= 0

            val status = if (isExpired) {
                ChallengeStatus.EXPIRE_END
            } else if (budgetEnd) {
                ChallengeStatus.BUDGET_END
            } else {
                ChallengeStatus.BEFORE
            }

            // Example: status "active" in any case, with both dates present and serverTime before
            // startDate, gives EXPECT, which later triggers a reservation. A missing or other
            // status, or an empty date, gives BEFORE, which triggers a direct join.
            updateChallengeStatus(
                when (status) {
                    ChallengeStatus.EXPIRE_END,
                    ChallengeStatus.BUDGET_END,
                    -> status
                    else -> {
                        emChallengeInfoData.status
                            ?.takeIf { it.isNotEmpty() }
                            ?.takeIf { it.uppercase() == "ACTIVE" }
                            ?.takeIf { !emChallengeInfoData.startDate.isNullOrEmpty() }
                            ?.takeIf { !emChallengeInfoData.serverTime.isNullOrEmpty() }
                            ?.let {
                                val startDate = KonaDateUtil.parseDateTimeMillis(
                                    emChallengeInfoData.startDate,
                                    "yyyy-MM-dd'T'HH:mm:ss"
                                )
                                val serverTime = KonaDateUtil.parseDateTimeMillis(
                                    emChallengeInfoData.serverTime,
                                    "yyyy-MM-dd'T'HH:mm:ss"
                                )

                                if (serverTime < startDate) {
                                    ChallengeStatus.EXPECT
                                } else {
                                    ChallengeStatus.BEFORE
                                }
                            } ?: ChallengeStatus.BEFORE
                    }
                }
            )
        }
        // In progress mode, challengeStatus still holds the value set by
        // updateChallengeDetailData, so the end status follows the detail data.
        updateEndStatus(challengeStatus.value)
    }

    /**
     * Stores the management data as received; errors offer a retry of this call alone.
     */
    open fun getEmChallengeManagementInfo() {
        val observable = RxEcoMileageEx.getEmChallengeManagementInfo(challengeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    managementInfo.value = it
                },
                {
                    resultData.postValue(
                        apiResponseHandler.createError(it) {
                            getEmChallengeManagementInfo()
                        }
                    )
                }
            )
        viewDisposables.addDisposable(observable)
    }

    fun onNoticeClick(item: EmNoticeTitleData) {
        updateSelectedNotice(item)
    }

    fun updateServiceName(name: String?) {
        serviceName.value = name ?: ""
    }

    /**
     * Each call launches its own coroutine; emit only returns once current collectors have taken
     * the value.
     */
    fun updateServiceMascotImageUrl(url: String?) {
        viewModelScope.launch {
            mascotImageUrlFlow.emit(url ?: "")
        }
    }

    /**
     * Builds a new summary object from the raw values. Both dates empty give a period of " ~ ".
     * The ratio uses integer division, so conversionUnit must be non-zero. Example: mileage 10 and
     * conversionUnit 3 give "1:3".
     */
    fun updateChallengeSummary(
        displayName: String,
        conditions: String,
        start: String,
        end: String,
        totalCount: Long,
        dailyCountLimit: Long,
        maxMileage: Long,
        count: Long,
        amount: Long,
        conversionUnit: Long,
        mileage: Long,
        notice: String
    ) {
        val data = MelvoDorInfo()
        data.displayName = displayName
        data.conditions = conditions
        data.periodDate = "$start ~ $end"
        data.totalCount = totalCount.formatStepCount()
        data.dailyCountLimit = dailyCountLimit.formatStepCount()
        data.totalMileage = maxMileage.formatMillions()
        data.countPerMileage = String.format(
            getStringRes(R.string.walk_challenge_info_01),
            count.formatNumber(),
            amount.formatNumber()
        )
        data.mileagePerCash = String.format(
            getStringRes(R.string.walk_challenge_info_02),
            "1:${mileage / conversionUnit}",
            conversionUnit.formatNumber(),
            mileage.formatNumber()
        )
        data.notice = notice
        challengeSummary.value = data
    }

    fun updateChallengeStatus(status: ChallengeStatus) {
        challengeStatus.value = status
        // The screen's buttons follow the current status.
        currentStatus.value = status
    }

    /**
     * Sets the ready gate that detail and join-info loads check.
     */
    open fun updateReady(isNotPending: Boolean) {
        isReady.value = isNotPending
    }

    /**
     * Auto-conversion fields are filled only when the info's auto option is not NONE and
     * updateAutoOptionInfo has supplied params. autoConversionEnabled is then always "Y", and
     * autoDonationEnabled follows isDonateEnabled.
     */
    fun createJoinChallengeReqData(): EmJoinChallengeReqData {
        val req = EmJoinChallengeReqData().apply {
            kaId = this@MelvoDorMainViewModel.kaId
            challengeId = this@MelvoDorMainViewModel.challengeId
            if (challengeInfo.value.toInfoAutoType() != AutoOptionType.NONE) {
                autoConversionParams?.let {
                    serviceId = it.serviceId
                    par = it.par
                    autoConversionEnabled = "Y"
                    autoDonationEnabled = if (!it.isDonateEnabled) "N" else "Y"
                }
            }
        }
        return req
    }

    /**
     * A zero participationLimitCountOver lets the flow continue; any other value is formatted into
     * the alert message and the flow stops there.
     */
    open fun joinEcoMileageChallenge() {
        resultData.postValue(apiResponseHandler.createLoading())

        val observable = RxEcoMileageEx.joinEcoMileageChallenge(createJoinChallengeReqData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { result ->
                    val remainingJoinCount = result.participationLimitCountOver

                    if (remainingJoinCount == 0L) {
                        // Clears the auto params so a later request does not resend them.
                        autoConversionParams = null
                        // With permissions granted, local step counts are uploaded through join
                        // info before the detail reload. Without them, the detail loads directly.
                        if (getAppContext().checkPermissionsGranted()) {
                            getEcoMileageJoinInfo()
                        } else {
                            getEcoMileageChallengeDetail(null, CardRequestMode.NORMAL)
                        }
                    } else {
                        stateData.postValue(
                            WalkAlertEvent(
                                getStringRes(R.string.alert1_751_title),
                                String.format(
                                    getStringRes(R.string.alert1_751_message),
                                    remainingJoinCount
                                ),
                                singleAction = true
                            )
                        )
                    }
                },
                {
                    // One service error code shows a fixed alert without retry. Every other
                    // service error, and every non-service error, offers a retry of the join.
                    if (it is ServiceException) {
                        when (it.errorCode) {
                            "129_0013_001" -> {
                                stateData.postValue(
                                    WalkAlertEvent(
                                        getStringRes(R.string.alert1_761_title),
                                        getStringRes(R.string.alert1_761_message),
                                        singleAction = true
                                    )
                                )
                            }
                            else -> {
                                resultData.postValue(
                                    apiResponseHandler.createError(it) {
                                        joinEcoMileageChallenge()
                                    }
                                )
                            }
                        }
                    } else {
                        resultData.postValue(
                            apiResponseHandler.createError(it) {
                                joinEcoMileageChallenge()
                            }
                        )
                    }
                }
            )
        viewDisposables.addDisposable(observable)
    }

    /**
     * When not ready, a pending state is cleared instead of loading. When neither ready nor
     * pending, the call does nothing.
     */
    open fun getEcoMileageJoinInfo() {
        if (isReady.value && !isPending.value) {
            val observable = RxEcoMileageEx.getEcoMileageJoinInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        getEmUpdateCountInfo(result)
                    },
                    {
                        resultData.postValue(
                            apiResponseHandler.createError(it) {
                                getEcoMileageJoinInfo()
                            }
                        )
                    }
                )
            viewDisposables.addDisposable(observable)
        } else if (isPending.value) {
            updatePending(false)
        }
    }

    /**
     * Builds the daily count list in a coroutine through WalkDataUpdateManager, then hands it to
     * the upload.
     */
    fun getEmUpdateCountInfo(data: EmUserJoinInfoData) {
        viewModelScope.launch {
            val cardParams = WalkDataUpdateManager.getInstance().getEmUpdateCountInfo(data)
            updateEcoMileageDailyCount(cardParams)
        }
    }

    /**
     * An empty list skips the upload and goes straight to the detail reload. The retry lambda
     * resends the original list.
     */
    open fun updateEcoMileageDailyCount(data: List<EmDailyCountInfoData>) {
        val updateCardParams = if (data.isNotEmpty()) data else null
        if (updateCardParams != null) {
            resultData.postValue(apiResponseHandler.createLoading())

            val req = EmUpdateDailyCountReqData().apply {
                ecoMileageType = EcoMileageType.WALK
                countInfos = updateCardParams
            }

            val observable = RxEcoMileageEx.updateEcoMileageDailyCount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
                .subscribe(
                    {
                        // Runs before the detail reload but in its own coroutine, so the reload
                        // does not wait for it.
                        deleteStepDataExceptToday()
                        getEcoMileageChallengeDetail(null, CardRequestMode.NORMAL)
                    },
                    {
                        resultData.postValue(
                            apiResponseHandler.createError(it) {
                                updateEcoMileageDailyCount(data)
                            }
                        )
                    }
                )
            viewDisposables.addDisposable(observable)
        } else {
            getEcoMileageChallengeDetail(null, CardRequestMode.NORMAL)
        }
    }

    fun deleteStepDataExceptToday() {
        viewModelScope.launch {
            // Calls fetchStepCount with the date 90 days before today in yyyy-MM-dd format.
            WalkDataUpdateManager.getInstance().fetchStepCount(date = WalkDateUtil.formatDateDaysAgo(90, "yyyy-MM-dd"))
        }
    }

    /**
     * Clears any earlier pending list first, so the UI does not act on stale policies while this
     * request is in flight.
     */
    open fun getEcoMileagePolicy(hasPermission: Boolean) {
        updateMustAgreePolicies(null) // reset the policies awaiting agreement
        resultData.postValue(apiResponseHandler.createLoading())

        val req = EmPolicyListReqData().apply {
            ecoMileageType = EcoMileageServiceType.WALK.type
            this.kaId = this@MelvoDorMainViewModel.kaId
            tcType = "PERSONAL_INFO_AGREEMENT"
        }
        val observable = RxEcoMileageEx.getEcoMileagePolicyList(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { result ->
                    val walkPolicies = result.filter {
                        it.ecoMileageTypeEnum == EcoMileageServiceType.WALK
                    }

                    // Nothing returned, or no WALK entries, shows an alert and ends the flow.
                    if (result.isEmpty() || walkPolicies.isEmpty()) {
                        stateData.postValue(
                            WalkAlertEvent(
                                getStringRes(R.string.alert1_766_title),
                                getStringRes(R.string.alert1_766_message),
                                positiveFunc = {},
                                singleAction = true
                            )
                        )
                        return@subscribe
                    }

                    // A null agreeYn counts as not agreed, the same as N. ifEmpty turns "all
                    // agreed" into null, so only unagreed policies reach the UI.
                    val agreePolicies = walkPolicies.filter {
                        it.ecoMileageTypeEnum == EcoMileageServiceType.WALK &&
                            (
                                it.agreeYn == null ||
                                    it.agreeYnEnum == YnStatus.N
                                )
                    }.ifEmpty { null }

                    if (agreePolicies != null) {
                        updateMustAgreePolicies(agreePolicies.toList())
                    } else {
                        // With everything already agreed, participation starts immediately if
                        // permission exists; otherwise eventFlow signals the collector.
                        if (hasPermission) {
                            startParticipation()
                        } else {
                            viewModelScope.launch {
                                eventFlow.emit(Unit)
                            }
                        }
                    }
                },
                {
                    // Unlike most calls here, a failure shows the same alert as an empty result
                    // and offers no retry.
                    stateData.postValue(
                        WalkAlertEvent(
                            getStringRes(R.string.alert1_766_title),
                            getStringRes(R.string.alert1_766_message),
                            positiveFunc = {},
                            singleAction = true
                        )
                    )
                }
            )
        viewDisposables.addDisposable(observable)
    }

    /**
     * Sends the definitionId and contentId of every pending policy. It throws if called while
     * mustAgreePolicies is null.
     */
    open fun agreeEcoMileagePolicy(hasPermission: Boolean) {
        resultData.postValue(apiResponseHandler.createLoading())

        val req = EmAgreePolicyReqData().apply {
            termsList = mustAgreePolicies.value!!.map {
                EmTcInfoData().apply {
                    definitionId = it.definitionId
                    contentId = it.contentId
                }
            }
        }
        val observable = RxEcoMileageEx.agreeEcoMileagePolicy(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                {
                    // Clears the pending list before continuing, so the agreement UI is not
                    // triggered again.
                    updateMustAgreePolicies(null)
                    if (hasPermission) {
                        startParticipation()
                    } else {
                        viewModelScope.launch {
                            eventFlow.emit(Unit)
                        }
                    }
                },
                {
                    resultData.postValue(
                        apiResponseHandler.createError(it) {
                            agreeEcoMileagePolicy(hasPermission)
                        }
                    )
                }
            )
        viewDisposables.addDisposable(observable)
    }

    /**
     * Mirrors joinEcoMileageChallenge with the same request body, but also marks isReserved on
     * success. Its service-error retry dialog uses the failure title string.
     */
    open fun reserveEcoMileageChallengeParticipating() {
        resultData.postValue(apiResponseHandler.createLoading())

        val observable = RxEcoMileageEx.reserveEcoMileageChallengeParticipating(createJoinChallengeReqData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { result ->
                    val remainingJoinCount = result.participationLimitCountOver

                    if (remainingJoinCount == 0L) {
                        isReserved = true
                        autoConversionParams = null
                        if (getAppContext().checkPermissionsGranted()) {
                            getEcoMileageJoinInfo()
                        } else {
                            getEcoMileageChallengeDetail(null, CardRequestMode.NORMAL)
                        }
                    } else {
                        stateData.postValue(
                            WalkAlertEvent(
                                getStringRes(R.string.alert1_751_title),
                                String.format(
                                    getStringRes(R.string.alert1_751_message),
                                    remainingJoinCount
                                ),
                                singleAction = true
                            )
                        )
                    }
                },
                { error ->
                    if (error is ServiceException) {
                        when (error.errorCode) {
                            "129_0013_001" -> {
                                stateData.postValue(
                                    WalkAlertEvent(
                                        getStringRes(R.string.alert1_761_title),
                                        getStringRes(R.string.alert1_761_message),
                                        singleAction = true
                                    )
                                )
                            }
                            else -> {
                                if (error is ServiceException) {
                                    resultData.postValue(
                                        apiResponseHandler.createError(
                                            error,
                                            getStringRes(R.string.alert_fail_title)
                                        ) {
                                            reserveEcoMileageChallengeParticipating()
                                        }
                                    )
                                }
                            }
                        }
                    } else {
                        resultData.postValue(
                            apiResponseHandler.createError(error) {
                                reserveEcoMileageChallengeParticipating()
                            }
                        )
                    }
                }
            )
        viewDisposables.addDisposable(observable)
    }

    /**
     * NONE goes straight to join or reserve. AUTO_CARD first fetches the card list in
     * CARD_AUTO_OPTION mode. Any other option hands the choice to the UI through
     * moveAutoOptionType.
     */
    fun startParticipation() {
        val autoOptionType = challengeInfo.value.toInfoAutoType()
        when (autoOptionType) {
            AutoOptionType.NONE -> {
                // 자동전환/자동기부 사용안함
                requestParticipation()
            }

            AutoOptionType.AUTO_CARD -> {
                // With no item and CARD_AUTO_OPTION mode, the card-list response only updates the
                // list and does not reload detail.
                getEcoMileagePayableCardList(null, CardRequestMode.CARD_AUTO_OPTION)
            }

            else -> updateMoveAutoOptionType(autoOptionType)
        }
    }

    /**
     * Any status other than EXPECT or BEFORE does nothing.
     */
    fun requestParticipation() {
        when (challengeStatus.value) {
            ChallengeStatus.EXPECT ->
                // 참여 예약 로직 호출
                reserveEcoMileageChallengeParticipating()
            ChallengeStatus.BEFORE ->
                // 참여 로직 호출
                joinEcoMileageChallenge()
            else -> {}
        }
    }

    /**
     * Logs the tap with the current kaId, then rechecks that mission against fresh detail data in
     * UPDATE mode.
     */
    fun onChangeButtonClick(item: MelvoDorMissionItem) {
        FirebaseAnalyticsUtil.logEvent(
            "challenge_change_Button",
            LinkedHashMap<String, String>().apply {
                put("challenge_ka_id", kaId.toString())
            }
        )

        getEcoMileageChallengeDetail(item, CardRequestMode.UPDATE)
    }

    open fun getEmRestrictionUserInfo(item: MelvoDorMissionItem) {
        resultData.postValue(apiResponseHandler.createLoading())

        // A null kaId is sent as an empty string.
        val observable = RxEcoMileageEx.getEmRestrictionUserInfo(kaId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { result ->
                    if (result == true) {
                        stateData.postValue(
                            WalkAlertEvent(
                                getStringRes(R.string.alert1_761_title),
                                getStringRes(R.string.alert1_761_message),
                                singleAction = true
                            )
                        )
                    } else {
                        getEcoMileagePayableCardList(item, CardRequestMode.UPDATE)
                    }
                },
                {
                    resultData.postValue(
                        apiResponseHandler.createError(it) {
                            getEmRestrictionUserInfo(item)
                        }
                    )
                }
            )
        viewDisposables.addDisposable(observable)
    }

    /**
     * Without an item, policy and donation ids come from challengeInfo; with an item, they come
     * from challengeDetail. When that source is still null, loading is cleared and nothing is
     * requested.
     */
    open fun getEcoMileagePayableCardList(item: MelvoDorMissionItem?, reqMode: CardRequestMode) {
        resultData.postValue(apiResponseHandler.createLoading())

        if (item == null) {
            if (challengeInfo.value == null) {
                resultData.postValue(apiResponseHandler.createSuccess())
                return
            }
        } else {
            if (challengeDetail.value == null) {
                resultData.postValue(apiResponseHandler.createSuccess())
                return
            }
        }

        val pointPolicyId = if (item == null) {
            challengeInfo.value!!.pointPolicyId
        } else {
            challengeDetail.value!!.challengePolicyInfo.pointPolicyId
        }

        val autoOptionType = if (item == null) {
            challengeInfo.value.toInfoAutoType()
        } else {
            challengeDetail.value.toDetailAutoType()
        }

        val req = ChallengeCardReqData().apply {
            // getPayableKaId may turn the current kaId into null before it is sent.
            kaId = getPayableKaId()
            policyId = pointPolicyId
        }

        val observable: Observable<List<ChallengeCardInfoData>> =
            when (autoOptionType) {
                // NONE and AUTO_CARD need only the payable card list. Every other option also
                // fetches the donation card list.
                AutoOptionType.NONE, AutoOptionType.AUTO_CARD -> {
                    RxEcoMileageEx.getEcoMileagePayableCardList(req).map { it.cardList }
                }

                else -> {
                    val campaignId = if (item == null) {
                        challengeInfo.value!!.donationId
                    } else {
                        challengeDetail.value!!.donationId
                    }

                    // zip emits once both requests have emitted, and an error from either one
                    // reaches the error callback. The donation result is discarded; only the
                    // payable cards are kept. donationId must be non-null here, because the !!
                    // runs while the request is being built, before any subscription.
                    Observable.zip(
                        RxEcoMileageEx.getEcoMileagePayableCardList(req),
                        RxDonateEx.instance.getDonationV2CardList(campaignId!!)
                    ) { cardList, account ->
                        cardList.cardList
                    }
                }
            }

        val disposable = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { result ->
                    cardChangeType = when (reqMode) {
                        CardRequestMode.CARD_CHANGE -> CardChangeType.CARD_CHANGE
                        CardRequestMode.CARD_AUTO_OPTION -> CardChangeType.CARD_AUTO_OPTION
                        else -> CardChangeType.ETC
                    }

                    updateCardList(result)

                    if (item == null) {
                        // Without an item, the detail reloads in the same mode unless the call
                        // came from card change or auto-option setup, or the challenge is only
                        // reserved.
                        if (reqMode != CardRequestMode.CARD_CHANGE &&
                            reqMode != CardRequestMode.CARD_AUTO_OPTION &&
                            challengeStatus.value != ChallengeStatus.RESERVATION_COMPLETE
                        ) {
                            getEcoMileageChallengeDetail(null, reqMode)
                        }
                        return@subscribe
                    }

                    // An empty or missing list leaves submitParams unchanged.
                    if (cardListState.value.isNullOrEmpty()) {
                        return@subscribe
                    }

                    // The serviceName comes from challengeInfo even on the item path, so info data
                    // must already be loaded.
                    updateSubmitParams(
                        MelvoDorConversionInfo(
                            challengeId = challengeId,
                            kaId = kaId,
                            pointPolicyId = pointPolicyId!!,
                            serviceName = challengeInfo.value!!.serviceName,
                            step = item.step,
                            amount = item.rewardCash
                        )
                    )
                },
                {
                    resultData.postValue(
                        apiResponseHandler.createError(it) {
                            getEcoMileagePayableCardList(item, reqMode)
                        }
                    )
                }
            )
        viewDisposables.addDisposable(disposable)
    }

    /**
     * Returns null for a null or empty kaId, for either fixed sentinel value, and for the value
     * FavoriteCardManager reports; otherwise it returns kaId unchanged. Example: "" gives null.
     */
    fun getPayableKaId(): String? {
        val kaId = kaId

        return if (kaId == null || kaId.length <= 0 ||
            kaId == "000000000000000" ||
            kaId == FavoriteCardManager.getInstance().getKaIdAspYn() ||
            kaId == "000140000000000"
        ) {
            null
        } else {
            kaId
        }
    }

    /**
     * Invokes func on the main thread with the user info. A retry reuses the same callback.
     */
    open fun getUserInfoData(func: (UserInfoData) -> Unit) {
        resultData.postValue(apiResponseHandler.createLoading())
        val observable = AccountObservableFactory.getUserInfo(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                {
                    func(it)
                },
                {
                    resultData.postValue(
                        apiResponseHandler.createError(it) {
                            getUserInfoData(func)
                        }
                    )
                }
            )
        viewDisposables.addDisposable(observable)
    }

    open fun updateJoinable(isJoinable: Boolean) {
        this.isJoinable.value = isJoinable
    }

    /**
     * isPending blocks the detail and join-info loads while true.
     */
    open fun updatePending(isPending: Boolean) {
        this.isPending.value = isPending
    }

    open fun updateMoveAutoOptionType(moveAutoOptionType: AutoOptionType) {
        this.moveAutoOptionType.value = moveAutoOptionType
    }

    /**
     * Example: PROGRESS is ignored; BUDGET_END is stored; a later EXPIRE_END replaces it because
     * it differs and is also an end status.
     */
    fun updateEndStatus(status: ChallengeStatus) {
        if (endStatus.value != status && isEndStatus(status)) {
            endStatus.value = status
        }
    }

    fun updateSelectedNotice(notice: EmNoticeTitleData?) {
        selectedNotice.value = notice
    }

    /**
     * Must be called before join or reserve for the auto-conversion fields to be sent.
     */
    fun updateAutoOptionInfo(params: WalkAutoOptionInfo?) {
        autoConversionParams = params
    }

    fun updateCardList(result: List<ChallengeCardInfoData>?) {
        cardList.value = result
    }

    fun updateSubmitParams(params: MelvoDorConversionInfo?) {
        submitParams.value = params
    }

    /**
     * Does nothing when no auto params are set. On success it clears them and reloads detail in
     * UPDATE mode, which skips the screen-view log.
     */
    open fun updateEMAutoConversionDonation() {
        autoConversionParams?.let {
            KonaLog.d("okhttp repeatOnResumed updateEMAutoConversionDonation")
            resultData.postValue(apiResponseHandler.createLoading())

            val req = EMAutoConversionDonationUpdateReqData().apply {
                kaId = this@MelvoDorMainViewModel.kaId
                challengeId = this@MelvoDorMainViewModel.challengeId
                serviceId = it.serviceId
                par = it.par
            }

            val observable = RxEcoMileageEx.updateEMAutoConversionDonation(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
                .subscribe(
                    {
                        autoConversionParams = null
                        getEcoMileageChallengeDetail(null, CardRequestMode.UPDATE)
                    },
                    {
                        resultData.postValue(
                            apiResponseHandler.createError(it) {
                                updateEMAutoConversionDonation()
                            }
                        )
                    }
                )
            viewDisposables.addDisposable(observable)
        }
    }
}

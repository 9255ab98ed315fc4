/*
 * Keeps the walking main screen's state in StateFlows and fills it from Rx calls to the
 * eco-mileage SDK, reporting loading, success and error through resultData. A refresh runs
 * getEcoMileageJoinInfo, then getEmUpdateCountInfo (a coroutine that asks WalkDataUpdateManager
 * for count data), then updateEcoMileageDailyCount. On success, or at once when there is nothing
 * to send, that calls getEcoMileageProgressChallengeListV2, which zips several list queries into
 * the challenge states. The join-info and V2 loaders run only while no challenge ID is set, ready
 * is true and quest is false. Tab and filter changes reset paging and reload the first page
 * through getEcoMileageChallengeList, which appends any later page to the list. Every subscription
 * is registered in viewDisposables.
 */
package com.dorletec.konawalk.presentation.ui.main

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType
import com.dorletec.konaprepaysdk.enums.EcoMileageType
import com.dorletec.konaprepaysdk.enums.EmChallengeStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate
import com.dorletec.konaprepaysdk.model.data.EmChallengeListReqData
import com.dorletec.konaprepaysdk.model.data.EmDailyCountInfoData
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeListV2ReqData
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData
import com.dorletec.konaprepaysdk.model.data.EmUpdateDailyCountReqData
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konawalk.core.manager.WalkDataUpdateManager
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.ext.getAppContext
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/**
 * 메인 화면 ViewModel
 *
 * - 전문 연계를 통한 데이터 처리 및 화면 데이터 상태 관리 및 UI 조작 담당
 */
class WalkMainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only read and written through isHistoryProceeded and setHistoryProceeded; nothing in this
     * class acts on it.
     */
    private var historyProceeded = false

    /**
     * While false, the V2 loader adds a fourth query that fetches the first page for the current
     * tab. Each successful V2 result sets it to true, so later refreshes skip that query until
     * setChallengeListLoaded(false) is called.
     */
    private var challengeListLoaded = false

    /**
     * Set by updateChallengeId to whether the given ID is non-empty; while true, both gated
     * loaders do nothing.
     */
    private val _hasChallengeId = MutableStateFlow(false)
    private val hasChallengeId: StateFlow<Boolean> = _hasChallengeId.asStateFlow()

    private val _enabled = MutableStateFlow(false)
    private val enabled: StateFlow<Boolean> = _enabled.asStateFlow()

    /**
     * Part of the loader gate: the join-info and V2 loaders stay idle until setReady(true) is
     * called.
     */
    private val _ready = MutableStateFlow(false)
    private val ready: StateFlow<Boolean> = _ready.asStateFlow()

    /**
     * When true, getEcoMileageJoinInfo clears it instead of loading, so only the call after that
     * one refreshes.
     */
    private val _quest = MutableStateFlow(false)
    private val quest: StateFlow<Boolean> = _quest.asStateFlow()
    private val _visibility = MutableStateFlow(false)
    private val visibility: StateFlow<Boolean> = _visibility.asStateFlow()

    /**
     * Stays null until the first successful daily count update stores the server response.
     */
    private val _dailyCountResponse = MutableStateFlow<EmDailyCountResponseData?>(null)
    private val dailyCountResponse: StateFlow<EmDailyCountResponseData?> = _dailyCountResponse.asStateFlow()

    private val _todaySteps = MutableStateFlow(0L)
    private val todaySteps: StateFlow<Long> = _todaySteps.asStateFlow()

    /**
     * Replaced as a whole by the first result of each V2 zip; it is never merged with earlier
     * values.
     */
    private val _progressChallenges = MutableStateFlow(mutableListOf<EmProgressChallengeSimpleData>())
    private val progressChallenges: StateFlow<List<EmProgressChallengeSimpleData>> = _progressChallenges.asStateFlow()

    /**
     * Holds every page loaded so far for the current tab and filter. A page-0 load replaces it,
     * and a later page is appended.
     */
    private val _challengeList = MutableStateFlow(mutableListOf<EmChallengeInfoDate>())
    private val challengeList: StateFlow<List<EmChallengeInfoDate>> = _challengeList.asStateFlow()

    /**
     * Order of the flags: progress challenges exist, a PROGRESS list has items, a not-joined
     * EXPECT list has items, permissions were granted when the result arrived.
     */
    private val _challengeStates = MutableStateFlow(Tuple4(false, false, false, false))
    private val challengeStates: StateFlow<Tuple4<Boolean, Boolean, Boolean, Boolean>> = _challengeStates.asStateFlow()

    /**
     * Starts with zero total pages. Each list response replaces it, and tab or filter changes set
     * its total pages back to 0 before reloading.
     */
    private var pageInfo: PageInfo = PageInfo().apply {
        setTotalPages(0)
    }

    /**
     * Restored from the WALK_KA_ID bundle key. It decides whether list queries are narrowed to
     * this ID plus the fixed ID or sent with a null (all) filter.
     */
    private var walkKaId: String? = null

    // Negative until the first resume selects tab 0 (WalkMainActivity), which loads its list.
    private val _challengeTab = MutableStateFlow(-1)
    /**
     * Tab mapping used by both list queries: 0 gives PROGRESS and not joined, 1 gives EXPECT with
     * any participation, and 2 gives END with participation chosen by participationFilter.
     */
    private val challengeTab: StateFlow<Int> = _challengeTab.asStateFlow()

    /**
     * Read only for tab 2: the value 1 queries not-joined (N) challenges, and any other value
     * queries joined (Y) ones.
     */
    private val _participationFilter = MutableStateFlow(0)
    private val participationFilter: StateFlow<Int> = _participationFilter.asStateFlow()

    /**
     * Holds an empty string while the tab is outside 0..2, including the initial -1.
     */
    private val _emptyMessage = MutableStateFlow("")
    private val emptyMessage: StateFlow<String> = _emptyMessage.asStateFlow()

    private val _selectedProgressChallenge = MutableStateFlow<EmProgressChallengeSimpleData?>(null)
    private val selectedProgressChallenge: StateFlow<EmProgressChallengeSimpleData?> = _selectedProgressChallenge.asStateFlow()

    private val _selectedChallengeInfo = MutableStateFlow<EmChallengeInfoDate?>(null)
    private val selectedChallengeInfo: StateFlow<EmChallengeInfoDate?> = _selectedChallengeInfo.asStateFlow()

    /**
     * Each resource list here holds two entries and is handed out unchanged by its getter. Where
     * the resource names show it (backgroundImages, emptyIcons), the first entry is light and the
     * second is dark.
     */
    private val walkThemeColors = listOf(R.color.walk_c_ebf5ff, R.color.walk_c_383374)

    private val textColors = listOf(R.color.c_333333, R.color.c_ffffff)

    private val titleTextColors = listOf(R.color.c_333333, R.color.c_ffffff)

    private val contentTextColors = listOf(R.color.c_333333, R.color.c_ffffff)

    private val backgroundColors = listOf(R.color.c_ffffff, R.color.c_000000)

    private val strongTextColors = listOf(R.color.c_000000, R.color.c_ffffff)

    private val labelTextColors = listOf(R.color.c_333333, R.color.c_ffffff)

    private val dividerColors = listOf(R.color.c_dddddd, R.color.c_666666)

    private val subTextColors = listOf(R.color.c_777777, R.color.c_f5f5f5)

    private val infoIcons = listOf(R.drawable.icon_info_line_gray_24, R.drawable.icon_info_line_white_20)

    private val emptyIcons = listOf(R.drawable.icon_empty_light_40, R.drawable.icon_empty_dark_40)

    private val backgroundImages = listOf(R.drawable.background_light_720, R.drawable.background_dark_720)

    /**
     * A SharedFlow with no replay or buffer: an ID emitted while nothing collects is dropped, but
     * hasChallengeId still keeps whether one was set.
     */
    private val challengeIdFlow = MutableSharedFlow<String>()

    /** True once the permission explanation dialog has been confirmed; a later confirmation goes to the app settings. */
    private val _dialogShownFlow = MutableStateFlow(false)
    val dialogShownFlow: StateFlow<Boolean> = _dialogShownFlow.asStateFlow()

    /** Screens to open for a result (reservation); the main screen launches each one it receives. */
    val reservationIntentFlow = MutableSharedFlow<Intent>()

    /**
     * Passes WalkDataUpdateManager.fetchStepCount the date 90 days before today, formatted with
     * the pattern yyyy-MM-dd. It runs in viewModelScope, so it is cancelled together with the
     * ViewModel.
     */
    private fun deleteStepDataExceptToday() {
        viewModelScope.launch {
            WalkDataUpdateManager.getInstance().fetchStepCount(
                date = WalkDateUtil.formatDateDaysAgo(
                    90,
                    "yyyy-MM-dd"
                )
            )
        }
    }

    /**
     * Refreshes the quest and challenge state in one combined request, and also loads the current
     * tab's first list page when challengeListLoaded is false.
     */
    fun getEcoMileageProgressChallengeListV2() {
        if (!_hasChallengeId.value && _ready.value && !_quest.value) {
            resultData.postValue(apiResponseHandler.createLoading())
            // 특정 kaId 인 경우에만 해당 kaId 와 기본 ID 로 조회
            val ka = if (walkKaId.isNullOrEmpty() || (walkKaId == "000000000000000" || walkKaId == "000140000000000" || walkKaId == FavoriteCardManager.getInstance().getKaIdAspYn())) {
                null // 전체
            } else {
                mutableListOf(walkKaId!!, "000000000000000")
            }
            // The two status queries below are checked only with isNotEmpty, so one item per page
            // is enough to learn whether any exist.
            val pageReqData = EmPageReqData().apply {
                setPage(0)
                setPageSize(1)
            }
            val progressObservable = RxEcoMileageEx.getEcoMileageProgressChallengeListV2(EmProgressChallengeListV2ReqData().apply {
                // The progress query always uses a null kaId, so the ka narrowing above does not
                // apply to it.
                setKaId(null)
                setEcoMileageType(EcoMileageType.WALK)
            })

            val listObservable = RxEcoMileageEx.getEcoMileageChallengeList(
                EmChallengeListReqData().apply {
                    setKaId(ka)
                    setEcoMileageType(EcoMileageServiceType.WALK)
                    setChallengeStatus(EmChallengeStatus.PROGRESS)
                }, pageReqData)
            // Checks for upcoming (EXPECT) challenges the user has not joined; its emptiness
            // becomes the third state flag.
            val futureListObservable = RxEcoMileageEx.getEcoMileageChallengeList(EmChallengeListReqData().apply {
                setKaId(ka)
                setEcoMileageType(EcoMileageServiceType.WALK)
                setChallengeStatus(EmChallengeStatus.EXPECT)
                setParticipationStatus(YnStatus.N)
            }, pageReqData)

            val observable = mutableListOf(
                progressObservable,
                listObservable,
                futureListObservable,
            )
            // Uses the same status and participation mapping and page size as
            // getEcoMileageChallengeList, so this first page matches what a tab change would load.
            if (!challengeListLoaded) {
                val challengeListObservable = RxEcoMileageEx.getEcoMileageChallengeList(
                    EmChallengeListReqData().apply {
                        setKaId(ka)
                        setEcoMileageType(EcoMileageServiceType.WALK)
                        setChallengeStatus(
                            when (_challengeTab.value) {
                                1 -> EmChallengeStatus.EXPECT
                                2 -> EmChallengeStatus.END
                                else -> EmChallengeStatus.PROGRESS
                            }
                        )
                        setParticipationStatus(
                            when (_challengeTab.value) {
                                0 -> YnStatus.N
                                2 -> if (_participationFilter.value == 1) YnStatus.N else YnStatus.Y
                                else -> null
                            })
                    },
                    EmPageReqData().apply {
                        setPage(0)
                        setPageSize(20)
                    })
                observable.add(
                    challengeListObservable
                )
            }

            // The zip emits a single array once every source has emitted, with entries in the
            // order the list was built. If any source fails, the whole result goes to the error
            // handler.
            val disposable = Observable.zip(observable) { array ->
                array
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
                resultData.postValue(apiResponseHandler.createSuccess())
            }.subscribe(
                { array ->
                    setChallengeListLoaded(true)
                    _progressChallenges.value = array[0] as MutableList<EmProgressChallengeSimpleData>
                    // The array has a fourth element only when the first-page query was added
                    // above. In that case its page info and items replace the current list.
                    if (array.size > 3) {
                        val dailyChallengeList = array[3] as PageInfoData
                        setPageInfo(dailyChallengeList.pageInfo)

                        val challengeList = mutableListOf<EmChallengeInfoDate>()
                        challengeList.addAll(dailyChallengeList.data as MutableList<EmChallengeInfoDate>)
                        _challengeList.value = challengeList
                    }
                    // The state flags come from emptiness only. For example, a PROGRESS list with
                    // one item gives true for the second flag even if progressChallenges is empty.
                    val progressCount = _progressChallenges.value.isNotEmpty()
                    val futureCount = ((array[1] as PageInfoData).data as MutableList<*>).isNotEmpty()
                    val completeCount = ((array[2] as PageInfoData).data as MutableList<*>).isNotEmpty()
                    _challengeStates.value = Tuple4(
                        progressCount,
                        futureCount,
                        completeCount,
                        getAppContext().checkPermissionsGranted()
                    )
                },
                { throwable ->
                    resultData.postValue(apiResponseHandler.createError(throwable) {
                        // The retry calls the whole method again, so the gate and
                        // challengeListLoaded are checked again at retry time.
                        getEcoMileageProgressChallengeListV2()
                    })
                }
            )
            viewDisposables.addDisposable(disposable)
        }
    }

    /**
     * Loads one page of 20 for the current tab and filter. Unlike the V2 loader it is not gated.
     * For example, page 0 with 20 items and then page 1 with 5 items leave 25 entries in the list.
     */
    fun getEcoMileageChallengeList(pageIdx: Int) {
        resultData.postValue(apiResponseHandler.createLoading())

        // 특정 kaId 인 경우에만 해당 kaId 와 기본 ID 로 조회
        val ka = if (walkKaId.isNullOrEmpty() || (walkKaId == "000000000000000" || walkKaId == "000140000000000" || walkKaId == FavoriteCardManager.getInstance().getKaIdAspYn())) {
            null // 전체
        } else {
            mutableListOf(walkKaId!!, "000000000000000")
        }
        val disposable = RxEcoMileageEx.getEcoMileageChallengeList(
            EmChallengeListReqData().apply {
                setKaId(ka)
                setEcoMileageType(EcoMileageServiceType.WALK)
                setChallengeStatus(when (_challengeTab.value) {
                    1 -> EmChallengeStatus.EXPECT
                    2 -> EmChallengeStatus.END
                    else -> EmChallengeStatus.PROGRESS
                })
                setParticipationStatus(
                    when (_challengeTab.value) {
                        0 -> YnStatus.N
                        2 -> if (_participationFilter.value == 1) YnStatus.N else YnStatus.Y
                        else -> null
                    })
            },
            EmPageReqData().apply {
                setPage(pageIdx)
                setPageSize(20)
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
            resultData.postValue(apiResponseHandler.createSuccess())
        }.subscribe(
            { it ->
                setPageInfo(it.pageInfo)
                val challengeList = mutableListOf<EmChallengeInfoDate>()
                // Only pages after the first are appended; page 0 always starts a fresh list,
                // which tab and filter changes rely on.
                if (pageIdx > 0) {
                    challengeList.addAll(_challengeList.value)
                }
                challengeList.addAll(it.data as MutableList<EmChallengeInfoDate>)
                _challengeList.value = challengeList
            },
            { throwable ->
                resultData.postValue(apiResponseHandler.createError(throwable) {
                    // The retry reloads page 0 whatever page failed, so a failed later page, once
                    // retried, replaces the list with the first page.
                    getEcoMileageChallengeList(0)
                })
            }
        )
        viewDisposables.addDisposable(disposable)

    }

    /**
     * Runs in viewModelScope because proceedGetEmUpdateCountInfo is called from a coroutine. Its
     * result feeds the daily count update, which then refreshes the challenge states.
     */
    private fun getEmUpdateCountInfo(joinInfo: EmUserJoinInfoData) {
        viewModelScope.launch {
            val updateInfos = WalkDataUpdateManager.getInstance().proceedGetEmUpdateCountInfo(joinInfo)
            updateEcoMileageDailyCount(updateInfos)
        }
    }

    /**
     * Starts the refresh chain with the user's join info. If the gate fails only because quest is
     * true, it clears quest so the next call loads.
     */
    fun getEcoMileageJoinInfo() {
        if (!_hasChallengeId.value && _ready.value && !_quest.value) {
            resultData.postValue(apiResponseHandler.createLoading())
            val disposable = RxEcoMileageEx.getEcoMileageJoinInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
                    resultData.postValue(apiResponseHandler.createSuccess())
                }.subscribe(
                    { it ->
                        getEmUpdateCountInfo(it)
                    },
                    { throwable ->
                        resultData.postValue(apiResponseHandler.createError(throwable) {
                            getEcoMileageJoinInfo()
                        })
                    }
                )

            viewDisposables.addDisposable(disposable)
        } else if (_quest.value) {
            setQuest(false)
        }
    }

    fun getDailyCountResponse(): StateFlow<EmDailyCountResponseData?> = dailyCountResponse

    fun getStrongTextColors(): List<Int> = strongTextColors

    fun getBackgroundColors(): List<Int> = backgroundColors

    fun getDividerColors(): List<Int> = dividerColors

    fun getSubTextColors(): List<Int> = subTextColors

    fun getEmptyIcons(): List<Int> = emptyIcons

    fun getInfoIcons(): List<Int> = infoIcons

    fun getProgressChallenges(): StateFlow<List<EmProgressChallengeSimpleData>> = progressChallenges

    fun getContentTextColors(): List<Int> = contentTextColors

    fun getVisibility(): StateFlow<Boolean> = visibility

    fun getTitleTextColors(): List<Int> = titleTextColors

    fun getTextColors(): List<Int> = textColors

    fun getTodaySteps(): StateFlow<Long> = todaySteps

    fun getWalkKaId(): String? = walkKaId

    fun getBackgroundImages(): List<Int> = backgroundImages

    /**
     * With a null bundle, walkKaId becomes null and updateChallengeId("") sets hasChallengeId to
     * false and emits an empty ID.
     */
    override fun restoreState(bundle: Bundle?) {
        walkKaId = bundle?.getString("WALK_KA_ID", null)
        updateChallengeId(bundle?.getString("WALK_CHALLENGE_ID", "") ?: "")
    }

    /**
     * Only the kaId is written, so a bundle produced here gives restoreState an empty challenge
     * ID.
     */
    override fun saveState(outState: Bundle) {
        outState.putString("WALK_KA_ID", walkKaId)
    }

    fun isHistoryProceeded(): Boolean = historyProceeded

    fun getEnabled(): StateFlow<Boolean> = enabled

    fun getReady(): StateFlow<Boolean> = ready

    fun getChallengeStates(): StateFlow<Tuple4<Boolean, Boolean, Boolean, Boolean>> = challengeStates

    fun isChallengeListLoaded(): Boolean = challengeListLoaded

    fun getQuest(): StateFlow<Boolean> = quest

    fun getHasChallengeId(): StateFlow<Boolean> = hasChallengeId

    fun setPageInfo(pageInfo: PageInfo) {
        this.pageInfo = pageInfo
    }

    fun setChallengeListLoaded(progressList: Boolean) {
        challengeListLoaded = progressList
    }

    fun setSelectedChallengeInfo(item: EmChallengeInfoDate?) {
        _selectedChallengeInfo.value = item
    }

    /**
     * The flag is set synchronously before the emit, so loaders called right after this see the
     * new gate even while the emit is still pending in its coroutine.
     */
    fun updateChallengeId(sChallengeId: String) {
        setHasChallengeId(sChallengeId.isNotEmpty())

        viewModelScope.launch {
            getChallengeIdFlow().emit(sChallengeId)
        }
    }

    fun selectChallengeInfo(item: EmChallengeInfoDate) {
        setSelectedChallengeInfo(item)
    }

    /**
     * Logs the analytics event with the item's kaId before storing it as the selected progress
     * challenge.
     */
    fun onChallengeChoiceClick(item: EmProgressChallengeSimpleData) {
        FirebaseAnalyticsUtil.logEvent("challenge_choice_Button", LinkedHashMap<String, String>().apply {
            put("challenge_ka_id", item.getKaId())
        })
        setSelectedProgressChallenge(item)
    }

    fun setSelectedProgressChallenge(item: EmProgressChallengeSimpleData?) {
        _selectedProgressChallenge.value = item
    }

    /**
     * Rebuilds the message from string resources for tabs 0 to 2. Any other tab, including the
     * initial -1, clears it.
     */
    fun updateEmptyMessage() {
        val value = when(_challengeTab.value) {
            0 -> getAppContext().getString(R.string.walk_participation_possible_challenge_empty)
            1 -> getAppContext().getString(R.string.walk_scheduled_to_proceed_challenge_empty)
            2 -> getAppContext().getString(R.string.walk_end_challenge_empty)
            else -> ""
        }
        _emptyMessage.value = value
    }

    fun getWalkThemeColors(): List<Int> = walkThemeColors

    fun setEnabled(enabled: Boolean) {
        _enabled.value = enabled
    }

    fun getSelectedChallengeInfo(): StateFlow<EmChallengeInfoDate?> = selectedChallengeInfo

    fun setReady(ready: Boolean) {
        _ready.value = ready
    }

    fun getChallengeList(): StateFlow<List<EmChallengeInfoDate>> = challengeList

    fun getPageInfo(): PageInfo = pageInfo

    fun getSelectedProgressChallenge(): StateFlow<EmProgressChallengeSimpleData?> = selectedProgressChallenge

    fun getEmptyMessage(): StateFlow<String> = emptyMessage

    fun getChallengeIdFlow(): MutableSharedFlow<String> = challengeIdFlow

    fun setDailyCountResponse(emDailyCountResponseData: EmDailyCountResponseData) {
        _dailyCountResponse.value = emDailyCountResponseData
    }

    fun getParticipationFilter(): StateFlow<Int> = participationFilter

    fun setHistoryProceeded(historyProceed: Boolean) {
        historyProceeded = historyProceed
    }

    fun getChallengeTab(): StateFlow<Int> = challengeTab

    fun setQuest(quest: Boolean) {
        _quest.value = quest
    }

    fun getLabelTextColors(): List<Int> = labelTextColors

    fun setHasChallengeId(issueId: Boolean) {
        _hasChallengeId.value = issueId
    }

    /**
     * Selecting the current filter again does nothing. Otherwise total pages go back to 0 before
     * page 0 is reloaded, so paging from the previous filter is not carried over.
     */
    fun updateParticipationFilter(selectedPosition: Int) {
        if (selectedPosition != _participationFilter.value) {
            _participationFilter.value = selectedPosition
            updateEmptyMessage()
            pageInfo.setTotalPages(0)
            getEcoMileageChallengeList(0)
        }
    }

    /**
     * Like the filter update, this ignores re-selecting the same tab, resets the page count and
     * replaces the list with page 0 of the new tab.
     */
    fun updateChallengeTab(currentChallengeTabPosition: Int) {
        if (currentChallengeTabPosition != _challengeTab.value) {
            _challengeTab.value = currentChallengeTabPosition
            updateEmptyMessage()
            pageInfo.setTotalPages(0)
            getEcoMileageChallengeList(0)
        }
    }

    fun setDialogShown(shown: Boolean) {
        _dialogShownFlow.value = shown
    }

    fun setVisibility(isVisibility: Boolean) {
        _visibility.value = isVisibility
    }

    /**
     * Emitting into a StateFlow sets its value, and an equal step count produces no new emission
     * for collectors.
     */
    fun updateTodaySteps(steps: Long) {
        viewModelScope.launch {
            _todaySteps.emit(steps)
        }
    }

    /**
     * An empty list skips the server update and goes straight to the V2 refresh. On success it
     * calls the step-data step and the V2 refresh, then stores the response. The retry resends the
     * same data.
     */
    fun updateEcoMileageDailyCount(data: List<EmDailyCountInfoData>) {
        data.takeIf { value ->
            value.isNotEmpty()
        }?.let { value ->
            resultData.postValue(apiResponseHandler.createLoading())
            val disposable = RxEcoMileageEx.updateEcoMileageDailyCount(EmUpdateDailyCountReqData().apply {
                setEcoMileageType(EcoMileageType.WALK)
                setCountInfos(value)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
                resultData.postValue(apiResponseHandler.createSuccess())
            }.subscribe(
                { it ->
                    deleteStepDataExceptToday()
                    getEcoMileageProgressChallengeListV2() // 퀘스트, 챌린지 상태 업데이트
                    setDailyCountResponse(it)
                },
                { throwable ->
                    resultData.postValue(apiResponseHandler.createError(throwable) {
                        updateEcoMileageDailyCount(data)
                    })
                }
            )
            viewDisposables.addDisposable(disposable)
        } ?: kotlin.run {
            getEcoMileageProgressChallengeListV2() // 퀘스트, 챌린지 상태 업데이트
        }
    }

}

/*
 * Loads walking step statistics for a chart and syncs locally stored step counts to the
 * eco-mileage service. Every remote call posts a loading state to resultData, posts success on
 * each Rx notification and, on failure, posts an error carrying a retry lambda that re-runs the
 * same method; each subscription is added to viewDisposables. restoreState resolves walkKaId and
 * starts the sync chain: join info, then getEmUpdateCountInfo builds the count list, then
 * updateEcoMileageDailyCount uploads it and publishes the response. loadPeriod resets weekList,
 * yearlyCounts, periodDays and pendingYearlyRequests before firing one or two getYearlyStatistics
 * calls, which share those fields and publish chart values only when the counter reaches zero.
 */
package com.dorletec.konawalk.presentation.ui.chart

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType
import com.dorletec.konaprepaysdk.enums.EcoMileageType
import com.dorletec.konaprepaysdk.model.data.EmCountInfoData
import com.dorletec.konaprepaysdk.model.data.EmDailyCountInfoData
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData
import com.dorletec.konaprepaysdk.model.data.EmDailyStatisticsReqData
import com.dorletec.konaprepaysdk.model.data.EmDateCountData
import com.dorletec.konaprepaysdk.model.data.EmDateInfoData
import com.dorletec.konaprepaysdk.model.data.EmHourlyCountInfoData
import com.dorletec.konaprepaysdk.model.data.EmUpdateDailyCountReqData
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.model.data.EmYearlyStatisticsReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.manager.WalkDataUpdateManager
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import com.dorletec.konawalk.core.data.database.WalkStep
import service.error.ServiceException
import io.reactivex.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch

class WalkChartViewModel(application: Application) : BaseViewModel(application) {

    val chartStatus = MutableLiveData<Any?>()

    /**
     * Despite its name, receives the daily statistics list posted by getDailyStepData; typed Any?,
     * so observers must cast it.
     */
    val joinInfo = MutableLiveData<Any?>()

    /**
     * Labels for the chart axis, either "yyyy-MM-dd-<weekday>" entries from loadPeriod or
     * month-day labels from getYearlyStepData; both replace the reference, so a caller holding the
     * old list will not see new labels.
     */
    var weekList: MutableList<String> = mutableListOf()

    /**
     * Chart values: seven floats ordered Monday to Sunday from getYearlyStatistics, or one float
     * per day of the month from getYearlyStepData.
     */
    val monthlySteps = MutableLiveData<List<Float>?>()

    /**
     * Period mode source; its initial value is the same value setPeriodWeek writes.
     */
    private val mutableLiveData = MutableLiveData(2)

    /**
     * distinctUntilChanged keeps observers from being notified when the same mode is set twice in
     * a row.
     */
    val periodMode = mutableLiveData.distinctUntilChanged()

    val title = MutableLiveData<String?>()

    /**
     * Holds a plain sum for daily views but a per-day average (integer division) for period and
     * month views.
     */
    val totalSteps = MutableLiveData<String>()

    val weekSteps = MutableLiveData<String>()

    val monthSteps = MutableLiveData<String>()

    /**
     * Map from hour 0..23 to steps, with every hour present even when it has no samples.
     */
    val hourlySteps = MutableLiveData<Map<Int, Int>?>()

    private val _dailyCount = MutableLiveData<EmDailyCountResponseData?>(null)

    /**
     * Notifies only when the upload response differs from the previous one, by equals.
     */
    val dailyCount = _dailyCount.distinctUntilChanged()

    val selectedDate = MutableLiveData<String?>()
    /**
     * Divisor for the averages written to totalSteps; loadPeriod and getYearlyStepData set it
     * before results arrive.
     */
    private var periodDays = 7
    /**
     * Accumulates matching entries across one or two yearly responses; cleared only by loadPeriod.
     */
    val yearlyCounts = mutableListOf<EmDateCountData>()
    private var walkKaId = ""
    /**
     * Number of yearly responses loadPeriod still waits for; each getYearlyStatistics success
     * decrements it.
     */
    private var pendingYearlyRequests = 0

    /**
     * Inclusive check that today lies in [start, end]; both arguments and getTodayIso() must be
     * ISO yyyy-MM-dd or parse throws. Today equal to end returns true.
     */
    fun isDateInRange(start: String, end: String): Boolean {
        return with(WalkDateUtil) {
            val startDate = LocalDate.parse(start)
            val endDate = LocalDate.parse(end)
            val today = getTodayIso()
            val todayDate = LocalDate.parse(today)
            todayDate.isEqual(startDate) || todayDate.isEqual(endDate) || (todayDate.isAfter(startDate) && todayDate.isBefore(endDate))
        }
    }

    /**
     * Sums each sample into its hour bucket and publishes both the hourly map and the total.
     */
    fun processDailyStepGrouping(stepList: List<WalkStep>) {
        val map = LinkedHashMap<Int, Int>()
        for (i in 0 until 24) {
            map[i] = 0
        }
        try {
            // The pattern is exactly 22 characters long, which is why dateTime is padded to 22
            // below.
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss SS")
            val stepSum = stepList
                .sortedBy { it.dateTime }
                .fold(0) { sum, item ->
                    val steps = (item.stepCount ?: 0f).toInt()
                    val localDateTime = LocalDateTime.parse(
                        item.dateTime?.padEnd(22, '0'),
                        format
                    )
                    val hour = localDateTime.getHour()
                    map[hour] = (map[hour] ?: 0) + steps
                    sum + steps
                }
            // setValue needs the main thread; getTodayStepData calls this from viewModelScope,
            // which runs on the main dispatcher.
            totalSteps.setValue(stepSum.toString())
        } catch (error: Exception) {
        }
        // Runs even after a parse failure, so hours filled before the failing sample are still
        // published while totalSteps keeps its old value.
        hourlySteps.postValue(map)
    }

    /**
     * Uploads per-date hourly counts; an empty list returns without posting loading or making a
     * request.
     */
    fun updateEcoMileageDailyCount(data: List<EmDailyCountInfoData>) {
        val countList = data
        if (countList.isNotEmpty()) {
            resultData.postValue(apiResponseHandler.createLoading())
            val localDate = LocalDate.now()
            val requestData = EmUpdateDailyCountReqData().apply {
                setEcoMileageType(EcoMileageType.WALK)
                setCountInfos(countList)
            }
            val subscription = with(RxEcoMileageEx.updateEcoMileageDailyCount(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())) {
                // doOnEach also fires for an error notification, so success is posted first and
                // then replaced by the error posted in onError.
                doOnEach {
                    resultData.postValue(apiResponseHandler.createSuccess())
                }
            }.subscribe({ resData ->
                deleteStepDataExceptToday()
                setDailyCountResponse(resData)
            }, { err ->
                resultData.postValue(apiResponseHandler.createError(err) {
                    // The retry re-sends the same list that was passed in.
                    updateEcoMileageDailyCount(data)
                })
            })
            viewDisposables.addDisposable(subscription)
        }
    }

    /**
     * date must hold at least year, month and day strings at indexes 0..2, otherwise indexing
     * throws before any request is made.
     */
    fun getDailyStepData(date: List<String>) {
        val year = date[0]
        val month = date[1]
        val day = date[2]
        val request = EmDailyStatisticsReqData().apply {
            val dateInfo = EmDateInfoData().apply {
                setYyyy(year)
                setMm(month)
                setDd(day)
            }
            setDateInfo(dateInfo)
            setEcoMileageType(EcoMileageServiceType.WALK)
        }
        resultData.postValue(apiResponseHandler.createLoading())
        val observable = RxEcoMileageEx.getEcoMileageDailyStatistics(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
        val subscription = observable.subscribe({ data ->
            val totalMoveCount = data.fold(0) { acc, item -> acc + item.moveCount.toInt() }
            totalSteps.setValue(totalMoveCount.toString())
            joinInfo.postValue(data)
        }, { err ->
            if (err is ServiceException) {
            }
            resultData.postValue(apiResponseHandler.createError(err) {
                getDailyStepData(date)
            })
        })
        viewDisposables.addDisposable(subscription)
    }

    /**
     * Builds the hourly chart for today from locally stored steps rather than the server; the
     * grouping runs on the main dispatcher after the fetch resumes.
     */
    fun getTodayStepData(date: List<String>) {
        viewModelScope.launch {
            val steps = WalkDataUpdateManager.getInstance().fetchTodaySteps()
            processDailyStepGrouping(steps)
        }
    }

    fun setPeriodMonth() {
        mutableLiveData.setValue(3)
    }

    fun setPeriodWeek() {
        mutableLiveData.setValue(2)
    }

    /**
     * Requests user info with argument true and hands the result to func on the main thread; a
     * retry reuses the same func.
     */
    fun getUserInfoData(func: (UserInfoData) -> Unit) {
        resultData.postValue(apiResponseHandler.createLoading())
        val observable = AccountObservableFactory.getUserInfo(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
        val subscription = observable.subscribe({ func.invoke(it) }, {
            resultData.postValue(apiResponseHandler.createError(it) {
                getUserInfoData(func)
            })
        })
        viewDisposables.addDisposable(subscription)
    }

    /**
     * Produces one label per day from start through end inclusive, e.g. Monday to Sunday gives 7
     * labels; start after end gives an empty list. Each label splits on "-" into four parts.
     */
    fun buildDateList(start: String, end: String): MutableList<String> {
        val result = mutableListOf<String>()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var current = LocalDate.parse(start, formatter)
        val endDate = LocalDate.parse(end, formatter)

        while (!current.isAfter(endDate)) {
            // The when below maps each DayOfWeek to a one-character suffix, with SUNDAY covered by
            // else.
            val dayOfWeek = WalkDateUtil.getDayOfWeek2(current.toString())
            val dayOfWeekStr = when (dayOfWeek) {
                DayOfWeek.MONDAY -> "월"
                DayOfWeek.TUESDAY -> "화"
                DayOfWeek.WEDNESDAY -> "수"
                DayOfWeek.THURSDAY -> "목"
                DayOfWeek.FRIDAY -> "금"
                DayOfWeek.SATURDAY -> "토"
                else -> "일"
            }
            result.add("${current}-$dayOfWeekStr")
            current = current.plusDays(1)
        }

        return result
    }

    fun loadPeriod(start: String, end: String) {
        // Clearing before new requests keeps matches from a previous period out of the new totals.
        yearlyCounts.clear()
        weekList.clear()

        val dateList = buildDateList(start, end)
        weekList = dateList

        val startDateArr = start.split("-")
        val endDateArr = end.split("-")

        val dateStr = WalkDateUtil.getTodayIso()
        val isInRange = isDateInRange(start, end)
        // When today is inside the period, the average covers only elapsed days: start on Monday
        // and today Wednesday gives 3. Otherwise the divisor is 7 whatever the period length.
        if (isInRange) {
            val startDate = LocalDate.parse(start)
            val endDate = LocalDate.parse(dateStr)
            val periodDays = ChronoUnit.DAYS.between(startDate, endDate) + 1
            this.periodDays = periodDays.toInt()
        } else {
            this.periodDays = 7
        }

        // 시작년도와 마지막년도가 같은 경우와 다른 경우 따로 처리
        pendingYearlyRequests = if (startDateArr[0] != endDateArr[0]) 2 else 1
        // The counter is assigned before any request starts because each response decrements it; a
        // week crossing New Year needs both years, and each response matches only the labels of
        // its own year.
        if (startDateArr[0] != endDateArr[0]) {
            // 서로 다른 년도의 데이터를 요청
            getYearlyStatistics(startDateArr[0], dateList, false)
            getYearlyStatistics(endDateArr[0], dateList, true)
        } else {
            // 같은 년도의 데이터를 요청
            getYearlyStatistics(startDateArr[0], dateList, true)
        }
    }

    /**
     * Matches every label in weekList against one year's statistics and, once all pending
     * responses have arrived, folds the matches into weekday slots and a per-day average.
     * isEndParsing is passed only to the retry.
     */
    fun getYearlyStatistics(
        yyyy: String,
        weekList: List<String>,
        isEndParsing: Boolean
    ) {
        val request = EmYearlyStatisticsReqData().apply {
            setYyyy(yyyy)
            setEcoMileageType(EcoMileageServiceType.WALK)
        }
        var count = 0
        resultData.postValue(apiResponseHandler.createLoading())
        val observable = RxEcoMileageEx.getEcoMileageYearlyStatistics(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
        val observer = observable.subscribe({ data ->
            try {
                for (entry in weekList) {
                    // Labels have four parts (date plus weekday suffix); only the first three are
                    // compared.
                    val dateStr = entry.split("-")
                    val yyyy = dateStr[0]
                    val mm = dateStr[1]
                    val dd = dateStr[2]

                    // find takes the first entry with equal yyyy, mm and dd strings, so
                    // zero-padding must match on both sides.
                    val matchingData = data.find { yearData ->
                        yearData.yyyy == yyyy && yearData.mm == mm && yearData.dd == dd
                    }
                    matchingData?.let { yearlyCounts.add(it) }
                }
                pendingYearlyRequests--
                if (pendingYearlyRequests > 0) return@subscribe
                // Slot 0 is Monday and slot 6 is Sunday.
                val weekValues = MutableList(7) { 0f }
                if (pendingYearlyRequests <= 0) {
                    yearlyCounts.forEach { yearlyCount ->
                        val dateStr =
                            "${yearlyCount.yyyy}-${yearlyCount.mm}-${yearlyCount.dd}"
                        val i =
                            when (WalkDateUtil.getDayOfWeek2(dateStr)) {
                                DayOfWeek.MONDAY -> 0
                                DayOfWeek.TUESDAY -> 1
                                DayOfWeek.WEDNESDAY -> 2
                                DayOfWeek.THURSDAY -> 3
                                DayOfWeek.FRIDAY -> 4
                                DayOfWeek.SATURDAY -> 5
                                else -> 6
                            }
                        // For periods longer than seven days a later entry on the same weekday
                        // overwrites the slot, while count still adds every entry.
                        weekValues[i] = yearlyCount.moveCount.toFloat()
                        count += yearlyCount.moveCount.toInt()
                    }
                }

                monthlySteps.setValue(weekValues)
                // Integer division, e.g. 10000 steps over periodDays 3 gives 3333; no chart values
                // are published if anything in the block throws.
                totalSteps.setValue((count / periodDays).toString())
            } catch (e: Exception) {
            }
        }) {
            resultData.postValue(apiResponseHandler.createError(it) {
                getYearlyStatistics(yyyy, weekList, isEndParsing)
            })
        }
        viewDisposables.addDisposable(observer)
    }

    /**
     * Fetches the year's statistics and turns the given month into one value per day plus a
     * per-day average.
     */
    fun getYearlyStepData(
        yyyy: String,
        mm: String
    ) {
        val request = EmYearlyStatisticsReqData().apply {
            setYyyy(yyyy)
            setEcoMileageType(EcoMileageServiceType.WALK)
        }

        resultData.postValue(apiResponseHandler.createLoading())

        val observable = RxEcoMileageEx.getEcoMileageYearlyStatistics(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
        val observer = observable.subscribe({ data ->
            weekList.clear()
            weekList =
                with(WalkDateUtil) { getDaysOfMonthLabels(yyyy, mm) }
            val todayParts = with(WalkDateUtil) { getTodayParts() }
            // The current month averages over days elapsed so far (today's day number); other
            // months use their full length.
            periodDays =
                if (yyyy == todayParts[0] && mm == todayParts[1]) {
                    todayParts[2].toInt()
                } else {
                    with(
                        WalkDateUtil
                    ) { getLastDayOfMonth(yyyy, mm) }
                }
            try {
                // One extra slot lets the day number index directly; slot 0 is removed below, so a
                // 30-day month leaves 30 values with day 1 at index 0.
                val dayValues = MutableList(
                    with(WalkDateUtil) { getLastDayOfMonth(yyyy, mm) } + 1
                ) { 0f }
                var moveCount = 0
                data.forEach {
                    // Only mm is compared; entries come from the requested year, and mm must use
                    // the same format as the argument, e.g. "03" versus "3".
                    if (it.mm == mm) {
                        dayValues[it.dd.toInt()] = it.moveCount.toFloat()
                        moveCount += it.moveCount.toInt()
                    }
                }

                dayValues.removeAt(0)
                monthlySteps.setValue(dayValues)
                // e.g. 31000 steps with today being day 10 gives 3100.
                totalSteps.setValue((moveCount / periodDays).toString())
            } catch (e: Exception) {
            }
        }) {
            resultData.postValue(apiResponseHandler.createError(it) {
                getYearlyStepData(yyyy, mm)
            })
        }
        viewDisposables.addDisposable(observer)
    }

    /**
     * Fetches steps since lastCountRequestDate and groups consecutive samples into per-date lists
     * of hourly counts.
     */
    fun getStepDate(data: EmUserJoinInfoData) {
        val countInfoList = mutableListOf<Any>()
        viewModelScope.launch {
            val manager = WalkDataUpdateManager()
            val steps =
                manager.fetchStepsSince(lastDate = data.lastCountRequestDate)
            var nowDate = ""
            var nowHour = ""
            var accumulatedValue = 0
            var list = mutableListOf<EmCountInfoData>()
            var list2 = mutableListOf<EmHourlyCountInfoData>()
            // Groups the stored steps into per-date lists of hourly counts
            try {
                var index = 0
                // On an empty list first() throws NoSuchElementException, which is caught below,
                // so nothing is built.
                steps.first().dateTime?.let {
                    nowDate = it.substring(0, 10)
                    nowHour = it.split(" ")[1].split(":")[0]
                }
                for (item in steps) {
                    val dateTime = item.dateTime
                    if (dateTime != null) {
                        val changedDate = dateTime.substring(0, 10)
                        val changedHour = dateTime.split(" ")[1].split(":")[0]
                        // A date change closes both the current hour and the current date, then
                        // starts a new date.
                        if (nowDate != changedDate) {
                            val hourlyData =
                                EmHourlyCountInfoData().apply {
                                    setCount(accumulatedValue)
                                    setHour(nowHour)
                                }
                            list2.add(hourlyData)

                            val countData =
                                EmCountInfoData().apply {
                                    setDate(nowDate)
                                    setHourlyCountInfos(list2)
                                }
                            list.add(countData)

                            // accumulatedValue is reset only here, so each hourly entry carries
                            // the running total for its date up to and including that hour.
                            accumulatedValue = 0
                            nowDate = changedDate
                            nowHour = changedHour
                            list2 = mutableListOf()
                        } else if (nowHour != changedHour) {
                            val hourlyData =
                                EmHourlyCountInfoData().apply {
                                    setCount(accumulatedValue)
                                    setHour(nowHour)
                                }
                            list2.add(hourlyData)

                            nowHour = changedHour
                        }
                    }
                    // The sample is added after the boundary checks so it counts toward the new
                    // hour or date; a sample with null dateTime still adds its steps.
                    accumulatedValue += item.stepCount?.toInt() ?: 0

                    // The last sample flushes the open hour and date, since no later boundary
                    // would close them.
                    if (index == steps.size - 1) {
                        val hourlyData =
                            EmHourlyCountInfoData().apply {
                                setCount(accumulatedValue)
                                setHour(nowHour)
                            }
                        list2.add(hourlyData)

                        val countData =
                            EmCountInfoData().apply {
                                setDate(nowDate)
                                setHourlyCountInfos(list2)
                            }
                        list.add(countData)

                        list2 = mutableListOf()
                    }
                    index++
                }
            } catch (e: Exception) {
                KonaLog.d("TestAppList", "--error : $e")
            }
        }
    }

    private fun setDailyCountResponse(data: EmDailyCountResponseData) {
        _dailyCount.setValue(data)
    }

    /**
     * Computes the date 90 days before today as yyyy-MM-dd and passes it to fetchStepCount.
     */
    private fun deleteStepDataExceptToday() {
        viewModelScope.launch {
            val manager = WalkDataUpdateManager.getInstance()
            val beforeDate = with(WalkDateUtil) {
                formatDateDaysAgo(90, "yyyy-MM-dd")
            }
            manager.fetchStepCount(date = beforeDate)
        }
    }

    /**
     * Starts the sync chain; the join info goes to getEmUpdateCountInfo, and a retry restarts the
     * chain from here.
     */
    private fun getEcoMileageJoinInfo() {
        resultData.postValue(apiResponseHandler.createLoading())
        val observable = RxEcoMileageEx.getEcoMileageJoinInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
        val subscription = observable.subscribe(
            this@WalkChartViewModel::getEmUpdateCountInfo
        ) {
            resultData.postValue(apiResponseHandler.createError(it) {
                getEcoMileageJoinInfo()
            })
        }
        viewDisposables.addDisposable(subscription)
    }

    /**
     * Builds the count list from the join info and uploads it; an empty list ends the chain there.
     */
    private fun getEmUpdateCountInfo(data: EmUserJoinInfoData) {
        viewModelScope.launch {
            val manager = WalkDataUpdateManager.getInstance()
            val list = manager.proceedGetEmUpdateCountInfo(
                data = data
            )
            updateEcoMileageDailyCount(list)
        }
    }

    override fun restoreState(bundle: Bundle?) {
        // With a non-null bundle, getString returns "" when the key is missing, so the card
        // fallback runs only when bundle is null. It uses the active id when one is valid,
        // otherwise getKaIdAspYn.
        walkKaId =
            bundle?.getString("WALK_KA_ID", "") ?: FavoriteCardManager.getInstance()
                .takeIf { it.hasValidKaId() }
                ?.getActiveKaId()
            ?: FavoriteCardManager.getInstance().getKaIdAspYn()
        // Every restore starts a new upload of stored counts.
        getEcoMileageJoinInfo()
    }

    override fun saveState(outState: Bundle) {
        outState.putString("WALK_KA_ID", walkKaId)
    }

    /**
     * Posts an error whose retry action restarts the join-info request.
     */
    private class LastUpdateErrorHandler(private val model: WalkChartViewModel) :
        Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            model.resultData.postValue(
                model.apiResponseHandler.createError(
                    error,
                    func = LastUpdateRetryAction(model)
                )
            )
        }
    }

    /**
     * Routes join info to getStepDate.
     */
    private class LastUpdateDataHandler(private val model: WalkChartViewModel) :
        Function1<EmUserJoinInfoData, Unit> {
        override fun invoke(request: EmUserJoinInfoData) {
            model.getStepDate(request)
        }
    }

    /**
     * Posts success for any notification, including an error one.
     */
    private class LastUpdateSuccessHandler(private val model: WalkChartViewModel) :
        Function1<Notification<*>, Unit> {
        override fun invoke(response: Notification<*>) {
            model.resultData.postValue(model.apiResponseHandler.createSuccess())
        }
    }

    /**
     * Retry action that restarts the join-info request.
     */
    private class LastUpdateRetryAction(private val model: WalkChartViewModel) : Function0<Unit> {
        override fun invoke() {
            model.getEcoMileageJoinInfo()
        }
    }
}

/*
 * Keeps the app's live step count and turns stored hourly step records into per-day totals for a
 * server count update. One shared instance holds the count in a state flow. incrementStepCount
 * refreshes that flow from the persistent repository after each write, and updateCurrentDate
 * zeroes it when the day changes. proceedGetEmUpdateCountInfo is the entry point for the update:
 * it first calls the repository with the next full hour after the server time, then either
 * delegates to WalkHealthConnectManager or, without that permission, builds the list itself
 * through getEmUpdateCountInfo. That method chooses which hours of each day to read, and
 * getRemainZeroData reconciles the first day against the count the server already holds.
 */
package com.dorletec.konawalk.core.manager

import app.walk.ext.formatIsoDate
import app.walk.ext.parseHourOfDay
import app.walk.ext.toCompactDate
import app.walk.ext.toIsoDate
import app.walk.util.formatDateTime
import app.walk.util.formatTimestamp
import app.walk.util.formatDate
import app.walk.util.getDatesBetween
import app.walk.util.parseSeoulDateTime
import app.walk.util.clearWalkDates
import app.walk.util.getWalkHcGrantDate
import app.walk.util.setWalkHcGrantDate
import com.dorletec.konawalk.core.data.database.WalkStep
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.ext.daysBetween
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.EmDailyCountInfoData
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.data.repository.WalkPersistentStepsRepository
import com.dorletec.konawalk.core.data.repository.WalkStepRepository
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import model.DailyStepRecord
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WalkDataUpdateManager {

    companion object {

        val TAG = WalkDataUpdateManager::class.java.simpleName

        private var instance: WalkDataUpdateManager? = null
        /**
         * Creates the instance lazily while holding the companion's lock, so every caller shares
         * one manager and one step-count flow.
         */
        fun getInstance(): WalkDataUpdateManager {

            synchronized(this) {
                return instance ?: synchronized(this) {
                    instance ?: WalkDataUpdateManager().also { instance = it }
                }
            }
        }
    }

    /**
     * Single source of the current step count; writers replace the whole value rather than adding
     * to it.
     */
    private val stepCountFlow = MutableStateFlow<Long>(0L)
    val readOnlyStepCount = stepCountFlow.asStateFlow()

    /**
     * Only a change of day has an effect: the count drops to 0 and WalkDetectorServiceManager is
     * told 0 before currentDate moves forward, so a repeated call with the same day leaves the
     * count untouched.
     */
    fun updateCurrentDate(today: LocalDate) {
        KonaLog.d(WalkDetectorServiceManager.TAG, "updateCurrentDate today -> $today currentDate -> $currentDate")
        if (today != currentDate) {
            stepCountFlow.value = 0
            WalkDetectorServiceManager.getInstance().notifyStepCount(0)
            currentDate = today
        }
    }

    /**
     * Set once when the instance is built, so the first updateCurrentDate with a later day resets
     * the count.
     */
    private var currentDate = LocalDate.now()

    fun setStepCount(value: Long) {
        stepCountFlow.value = value
    }

    fun getStepCount(): Long = stepCountFlow.value

    /**
     * The default user id is read again on every call and is the empty string when no user info is
     * loaded; the repository's deferred result is awaited and returned as is.
     */
    suspend fun fetchStepCount(userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", date: String) =
        WalkStepRepository.getInstance().deleteStepDataExceptToday(userId, date).await()

    suspend fun fetchStepRecord(userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", date: String) =
        WalkStepRepository.getInstance().deleteStepFuture(userId, date).await()

    // ===== Persistent =====
    suspend fun fetchPersistentSteps(
        userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "",
        date: String = WalkDateUtil.getTodayIso(),
    ): DailyStepRecord? = getPersistentStepsRepository().observeDailySteps(userId, date).first()

    /**
     * Every persistent read and write in this class goes through this accessor.
     */
    fun getPersistentStepsRepository(): WalkPersistentStepsRepository = WalkPersistentStepsRepository.getInstance()

    /**
     * Returns the hourly records that the repository's getDailyStepsList yields for one day.
     */
    suspend fun fetchSteps(userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", date: String = WalkDateUtil.getTodayIso()): List<DailyStepRecord> =
        WalkStepRepository.getInstance().getDailyStepsList(userId, date).await()

    /** The stored step rows of one day (today by default), oldest first as the DAO returns them. */
    suspend fun fetchTodaySteps(userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", date: String = WalkDateUtil.getTodayIso()): List<WalkStep> =
        WalkStepRepository.getInstance().getDailyData(userId, date)

    /**
     * The stored step rows of every day from lastDate (its first 10 characters, yyyy-MM-dd) up to
     * today, day by day. A missing or unreadable lastDate gives today's rows only.
     */
    suspend fun fetchStepsSince(userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", lastDate: String?): List<WalkStep> {
        val today = LocalDate.now()
        // Only the first ten characters are parsed, so a time part is ignored; a date in the
        // future also falls back to today. Example: a lastDate two days back yields three days of
        // rows, including today's.
        val start = runCatching { LocalDate.parse(lastDate.orEmpty().take(10)) }.getOrNull()
            ?.takeIf { !it.isAfter(today) } ?: today
        val steps = mutableListOf<WalkStep>()
        var day = start
        // Both ends are inclusive, and each day costs one repository query.
        while (!day.isAfter(today)) {
            steps += WalkStepRepository.getInstance().getDailyData(userId, day.toString())
            day = day.plusDays(1)
        }
        return steps
    }

    /**
     * startHour bounds the first day by hour, and the range ends at endDate; callers pass "00" and
     * the server's hour to read a day from midnight up to now.
     */
    suspend fun fetchStepsRange(userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", startDate: String, startHour: String, endDate: String): List<DailyStepRecord> =
        WalkStepRepository.getInstance().getDailyStepsListWithSEHH(userId, startDate, startHour, endDate).await()

    suspend fun fetchStepTotal(userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", date: String = WalkDateUtil.getTodayIso()) =
        WalkStepRepository.getInstance().getStepExpectDate(userId, date).await()

    /**
     * Unlike fetchPersistentSteps, which takes only the first value, this returns the live flow,
     * so collectors see every later change to that day's total.
     */
    fun observeSteps(
        userId: String = MainDataRepository.getInstance().getUserInfoData()?.userId ?: "",
        date: String = WalkDateUtil.getTodayIso(),

        ): Flow<DailyStepRecord?> = getPersistentStepsRepository().observeDailySteps(userId, date)


    /**
     * Produces at most one entry per day, with dates in compact form. A day with no stored records
     * adds nothing, so the result can be empty.
     */
    suspend fun getEmUpdateCountInfo(data: EmUserJoinInfoData): MutableList<EmDailyCountInfoData> {

        val dailyCountList = mutableListOf<EmDailyCountInfoData>()

        // The count the server already holds for the last request day; getRemainZeroData compares
        // the local rows against it.
        var localCount = data.todayCount.toLong()
        val localLastRequestDate = data.lastCountRequestDate ?: ""

        val serverCurrentTime = KonaDateUtil.formatDate(data.serverCurrentDateTime, "yyyy-MM-dd'T'HH:mm:ss")

        // With no earlier request, only the server's current day is reported, from hour 00 to the
        // server's hour.
        if (localLastRequestDate.isEmpty() == true) {

            localCount = 0L

            val localLastRequestYMD = formatIsoDate(serverCurrentTime)

            val localLastRequestYMDDash = localLastRequestYMD

            var dailyStepList = fetchStepsRange(
                MainDataRepository.getInstance().getUserInfoData()?.userId ?: "",
                localLastRequestYMDDash,
                "00",
                parseHourOfDay(serverCurrentTime)
            )

            val updateInfoList = updateDailyList(
                toCompactDate(localLastRequestYMD),
                dailyStepList
            )

            dailyCountList.addAll(updateInfoList)

            return dailyCountList

        } else {

            val localLastRequestYMDList = mutableListOf<String>()

            val localLastRequestYMD = formatIsoDate(localLastRequestDate)

            val localLastRequestYMDDash = localLastRequestYMD

            // The hour of the last request marks where that day's not-yet-reported steps begin.
            val localLastRequestHH = parseHourOfDay(localLastRequestDate)

            val serverCurrentYMD = formatIsoDate(serverCurrentTime)

            // Counts the days from the last request day to the server's day. A negative result,
            // where the server clock is behind the stored date, leaves the day list empty and
            // returns an empty result.
            val diffMonth = daysBetween(localLastRequestYMD, toCompactDate(serverCurrentTime))

            /**
             *  diffDays == 0 , 동일한날
             *  diffDays > 0 , 다른날
             *  diffDays < 0 , 서버현재가 로컬데이터보다 과거
             */

            if (diffMonth >= 0L) {

                if (diffMonth == 0L) {

                    localLastRequestYMDList.add(localLastRequestYMDDash)

                } else {

                    // Several days have passed, so every date from the last request day to the
                    // server day is listed and each gets its own entry.
                    val ymdList = getDatesBetween(Pair(localLastRequestYMDDash, serverCurrentYMD))

                    if (ymdList != null) {

                        localLastRequestYMDList.addAll(ymdList)

                    }
                }
            }

            KonaLog.d("getEmUpdateCountInfo ymdList -> $localLastRequestYMDList")

            if (localLastRequestYMDList.isEmpty()) {

                return dailyCountList

            } else {

                for (i in localLastRequestYMDList.indices) {

                    var dailyStepList = listOf<DailyStepRecord>()

                    val YMDDashKey = localLastRequestYMDList[i]

                    val YMDKey = toCompactDate(YMDDashKey)

                    // The last request day is checked first, so when it is also the server's day
                    // it still goes through getRemainZeroData, which limits hours to the server's
                    // hour itself.
                    if (daysBetween(localLastRequestYMD, toCompactDate(YMDDashKey)) == 0L) {

                        dailyStepList = getRemainZeroData(serverCurrentTime!!, YMDDashKey, localLastRequestHH, localCount)

                    } else if (daysBetween(YMDDashKey, toCompactDate(serverCurrentTime)) == 0L) {

                        dailyStepList = fetchStepsRange(
                            MainDataRepository.getInstance().getUserInfoData()?.userId ?: "",
                            YMDDashKey,
                            "00",
                            parseHourOfDay(serverCurrentTime)
                        )

                    } else {

                        // Days strictly between the two ends are complete, so all of their records
                        // are summed.
                        dailyStepList = fetchSteps(MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", YMDDashKey)

                    }

                    dailyCountList.addAll(updateDailyList(YMDKey, dailyStepList))
                }

                return dailyCountList
            }
        }
    }

    /**
     * Sums the record counts into one entry for dateYMD. Example: counts 120, 300 and 80 give one
     * entry of 500. An empty list gives an empty result instead of a zero entry. The Long sum is
     * narrowed to Int.
     */
    fun updateDailyList(dateYMD: String, dailyStepList: List<DailyStepRecord>): MutableList<EmDailyCountInfoData> {

        val dailyCountInfoList = mutableListOf<EmDailyCountInfoData>()

        if (dailyStepList.isNotEmpty()) {

            var dailyCount = 0L

            val emDailyCountInfoData = EmDailyCountInfoData()

            emDailyCountInfoData.setDate(dateYMD)

            for (dailyStep in dailyStepList) {

                dailyCount += dailyStep.count

            }

            emDailyCountInfoData.setCount(dailyCount.toInt())

            dailyCountInfoList.add(emDailyCountInfoData)

        }

        return dailyCountInfoList
    }

    /**
     * Fixes the first reported day so its total agrees with todayCount, the count the server
     * already has. The returned rows are the ones from hour dateHH onward, capped at the server's
     * hour when dateYmd is the server's day. The first of them is adjusted to absorb the earlier
     * steps.
     */
    suspend fun getRemainZeroData(serverDate: String, dateYmd: String, dateHH: String, todayCount: Long): List<DailyStepRecord> {

        KonaLog.d(TAG, "getEmUpdateCountInfo getRemainZeroData serverDate -> $serverDate dateYmd -> $dateYmd todayCount -> $todayCount")

        val tempList = fetchSteps(MainDataRepository.getInstance().getUserInfoData()?.userId ?: "", dateYmd)

        KonaLog.d(TAG, "getEmUpdateCountInfo getRemainZeroData tempList -> $tempList")

        var dailyStepList = tempList

        // Hours are compared as integers, so "09" and "9" match; a non-numeric hour throws.
        val tempDailyStepList = dailyStepList.filter {

            (if (daysBetween(dateYmd, toCompactDate(serverDate)) == 0L) {

                ((it.hour.toInt() >= dateHH.toInt()) && (it.hour.toInt() <= parseHourOfDay(serverDate).toInt()))

            } else {

                it.hour.toInt() >= dateHH.toInt()
            })

        } 

        dailyStepList = tempDailyStepList.toList()

        KonaLog.d(TAG, "getEmUpdateCountInfo getRemainZeroData dailyStepList -> $dailyStepList")

        var dbUntilCount = 0L
        var dbRemoveCount = 0L
        var dbTodayCount = 0L

        // Reads from the unfiltered list: rows before dateHH count as removed, and the row at
        // dateHH counts toward the last request hour. Later hours add to neither.
        tempList.forEach {

            if (it.hour.toInt() < dateHH.toInt()) {

                dbRemoveCount += it.count

            } else if (it.hour.toInt() == dateHH.toInt()) {

                dbTodayCount += it.count

            }
        }

        dbUntilCount = (dbTodayCount + dbRemoveCount)

        // Negative when the database holds fewer steps up to the last request hour than the server
        // reports. Example: rows 08:100, 09:50 and 10:30 with dateHH 09 give dbUntilCount 150;
        // with todayCount 200, gap is -50.
        val gap = (dbUntilCount - todayCount)

        if (dbUntilCount < todayCount) {

            KonaCrashlyticsUtil.reportWalkAppError(
                WalkDataUpdateManager::class.java.name,
                "getRemainZeroData",
                "dbUntilCount - '$dbUntilCount' / todayCount - '$todayCount' / gap - '$gap'"
            )

            // The missing steps are written on a separate coroutine that is not awaited, so the
            // rows returned below do not include that write.
            CoroutineScope(Dispatchers.Default).launch {

                // Adds the missing |gap| steps, 50 in the example, to the last request hour, and
                // refreshes the live count afterwards.
                incrementStepCount(abs(gap).toInt(), "$dateYmd $dateHH:00${":"}01${" "}00")

                // When the repaired day is not today, the live count is set back to today's
                // persistent total, so the write into an earlier day does not replace it.
                if (dateYmd != WalkDateUtil.getTodayIso()) {
                    stepCountFlow.value = fetchPersistentSteps()?.count ?: 0L
                }
            }

            if (dailyStepList.isNotEmpty()) {

                val first = dailyStepList[0]
                // The first kept row takes todayCount in place of its own count when it is the
                // last request hour; otherwise todayCount is added to it. In the example, hour 09
                // becomes 200, and the day sums to 230 with hour 10.
                first.count = todayCount + if (first.hour.toInt() == dateHH.toInt()) 0L else first.count
            }

        } else {

            if (dailyStepList.isNotEmpty()) {

                // No shortfall: steps from before dateHH, which the filter dropped, are added to
                // the first kept row so the day's sum still covers them. In the example with
                // todayCount 120, hour 09 becomes 150, and the day sums to 180.
                dailyStepList[0].count += dbRemoveCount
            }
        }

        KonaLog.d(TAG, "getEmUpdateCountInfo getRemainZeroData final dailyStepList -> $dailyStepList")

        return dailyStepList
    }

    /**
     * Stores a step row for the day and hour of timestamp and then republishes that day's
     * persistent total as the live count.
     */
    suspend fun incrementStepCount(
        stepCountDifference: Int,
        timestamp: Long,
    ) {

        val date = formatTimestamp(timestamp)

        val userId = MainDataRepository.getInstance().getUserInfoData()?.userId ?: ""

        KonaLog.d("CheckNew stepCountDifference -> $stepCountDifference date -> $date")

        // Without a logged-in user nothing is written and the live count is left unchanged.
        if (userId.length <= 0) return

        // When the persistent store has no row for this user, both the users table and the steps
        // table are cleared before the user is inserted, so rows from another user cannot mix into
        // the totals.
        val step = getPersistentStepsRepository().getUser(MainDataRepository.getInstance().getUserInfoData()?.userId ?: "").let { user ->

            if (user != null) {

                WalkStep(
                    count = stepCountDifference.toLong(),
                    date = date,
                    userId = userId
                )

            } else {

                getPersistentStepsRepository().clearUsers()
                getPersistentStepsRepository().clearStepTable()

                getPersistentStepsRepository().run {

                    val newUserId = getPersistentStepsRepository().insertUser(MainDataRepository.getInstance().getUserInfoData()?.userId ?: "")

                    // A negative insert result means the user was not stored, and the step is then
                    // dropped.
                    if (newUserId >= 0) {

                        WalkStep(
                            count = stepCountDifference.toLong(),
                            date = date,
                            userId = userId,
                        )

                    } else {

                        null
                    }
                }
            }
        }

        if (step == null) return

        // The row carries the difference as its count; how it combines with an existing row for
        // the same date is decided by upsertStep.
        getPersistentStepsRepository().upsertStep(step)

        // The day's total is read back after the write, so the flow shows the stored sum, or 0
        // when the day has no record.
        val updateCount = getPersistentStepsRepository().observeDailySteps(userId, formatDate(timestamp)).first()?.count

        updateCount?.let {

            KonaLog.d("CheckNew getTotalStepsOfDay2 steps -> ${updateCount}")

            stepCountFlow.value = updateCount

        } ?: run { stepCountFlow.value = 0L }

    }

    /**
     * Same flow as the timestamp overload, but the date string is stored unchanged as the row's
     * date.
     */
    suspend fun incrementStepCount(
        stepCountDifference: Int,
        date: String,
    ) {

        KonaLog.d("CheckNew stepCountDifference -> $stepCountDifference date -> $date, date.convYMDDash2 -> ${date.toIsoDate()}")

        val stepDate = date
        val userId = MainDataRepository.getInstance().getUserInfoData()?.userId ?: ""

        if (userId.length <= 0) return

        val step = getPersistentStepsRepository().getUser(MainDataRepository.getInstance().getUserInfoData()?.userId ?: "").let { user ->

            if (user != null) {

                WalkStep(
                    count = stepCountDifference.toLong(),
                    date = stepDate,
                    userId = userId
                )

            } else {

                getPersistentStepsRepository().clearUsers()
                getPersistentStepsRepository().clearStepTable()

                getPersistentStepsRepository().run {

                    val newUserId = getPersistentStepsRepository().insertUser(MainDataRepository.getInstance().getUserInfoData()?.userId ?: "")

                    if (newUserId >= 0) {

                        WalkStep(
                            count = stepCountDifference.toLong(),
                            date = stepDate,
                            userId = userId
                        )

                    } else {

                        null
                    }
                }
            }
        }

        if (step == null) return

        getPersistentStepsRepository().upsertStep(step)

        val splitDate = date.toIsoDate()

        // If the date cannot be turned into an ISO day, the row is already written but the live
        // count is not refreshed.
        if (splitDate.isEmpty()) return

        val updateCount = getPersistentStepsRepository().observeDailySteps(userId, date.toIsoDate()).first()?.count

        if (updateCount != null) {

            stepCountFlow.value = updateCount

        } else {

            stepCountFlow.value = 0L
        }

    }

    suspend fun proceedGetEmUpdateCountInfo(data: EmUserJoinInfoData): MutableList<EmDailyCountInfoData> {

        // The server time must be present here, because the next step unwraps it with !!.
        val serverCurrentTime = KonaDateUtil.formatDate(data.serverCurrentDateTime, "yyyy-MM-dd'T'HH:mm:ss")

        // Rounds the server time up to the start of the next hour. Example: 14:37 gives 15:00 on
        // the same day.
        val adjustment = (serverCurrentTime!!.parseSeoulDateTime()
            .truncatedTo(ChronoUnit.HOURS)
            .plusHours(1)
            .formatDateTime())

        // Runs before either branch, so both the Health Connect path and the local path work on
        // records cleaned by fetchStepRecord.
        fetchStepRecord(date = adjustment)

        val hcPermission = WalkHealthConnectManager.getInstance().hasHsPermissions(callFunName = "WalkHealthConnectManager > proceedGetEmUpdateCountInfo")

        // Without Health Connect permission, the stored walk dates are cleared and counts come
        // from the local database.
        return if (!hcPermission) {

            clearWalkDates()

            getEmUpdateCountInfo(data)

        } else {

            // Records the first time a grant is seen, using the server time, and never overwrites
            // a date that is already stored.
            if (getWalkHcGrantDate().isEmpty()) {

                val grantedAt = serverCurrentTime.parseSeoulDateTime().toString()

                setWalkHcGrantDate(grantedAt)
            }

            WalkHealthConnectManager.getInstance().getHcEmUpdateCountInfo(data)

        }

    }
}

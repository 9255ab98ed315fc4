/*
 * Stores step increments in a local Room-style database through three DAOs and keeps today's total
 * in a StateFlow for observers. Sensor readings enter through incrementStepCount, which turns them
 * into increments. Corrections enter through recordStepIncrement. Each increment is upserted as a
 * WalkStep, then the date's summary is read once to refresh stepCountState. getEmUpdateCountInfo
 * works the other way: it reads hourly records from the last server request up to the server's
 * current time and turns each date into one daily total. A missing local user always causes both
 * the user table and the step table to be cleared before a new user is inserted.
 */
package com.dorletec.konawalk.core.data.repository

import android.database.sqlite.SQLiteConstraintException
import app.walk.ext.formatIsoDate
import app.walk.ext.parseHourOfDay
import app.walk.ext.toCompactDate
import app.walk.ext.toIsoDate
import app.walk.util.formatDate
import app.walk.util.formatTimestamp
import app.walk.util.getDatesBetween
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.ext.daysBetween
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.EmDailyCountInfoData
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.data.database.WalkDatabase
import com.dorletec.konawalk.core.manager.WalkDataUpdateManager
import com.dorletec.konawalk.core.data.database.WalkStep
import com.dorletec.konawalk.core.data.database.WalkUser
import model.DailyStepRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * 걸음 저장 및 업데이트 저장소
 */
class WalkPersistentStepsRepository {

    /**
     * Last raw value from the cumulative sensor (type 19), kept only to turn running totals into
     * increments; it is null until the first such reading.
     */
    private var lastStepCount: Int? = null

    /**
     * 걸음 수 데이터 접근에 필요한 DAO 인스턴스들
     * 지연 초기화(lazy)를 사용하여 실제 사용 시점에 데이터베이스 연결을 생성
     */
    private val walkTotalDao by lazy { WalkDatabase.getInstance().walkStatsDao() }  // WalkTotalDao 인스턴스
    private val walkUserDao by lazy { WalkDatabase.getInstance().stepRecordDao() }   // WalkUserDao 인스턴스
    private val walkStepDao by lazy { WalkDatabase.getInstance().walkStepDao() }  // WalkStepDao 인스턴스

    /**
     * Today's step total as last read from the database; it starts at 0 and changes only after a
     * successful summary read.
     */
    private val stepCountState = MutableStateFlow(0L)
    val stepCountFlow = stepCountState.asStateFlow() // 외부 공개용 StateFlow

    companion object {
        private var instance: WalkPersistentStepsRepository? = null

        /**
         * 싱글톤 패턴으로 구현하여 앱 전체에서 하나의 인스턴스만 사용
         * double-checked locking으로 스레드 안전성 보장
         *
         * @return WalkPersistentStepsRepository 싱글톤 인스턴스
         */
        @Synchronized
        fun getInstance(): WalkPersistentStepsRepository {
            // Creates the instance lazily and stores it in the companion, so every caller of
            // getInstance gets the same repository and the same stepCountFlow.
            return instance ?: synchronized(this) {
                instance ?: WalkPersistentStepsRepository().also { instance = it }
            }
        }

        val TAG: String = WalkPersistentStepsRepository::class.java.simpleName
    }

    /**
     * WalkStep 테이블을 비움
     * 기존 걸음 수 데이터를 초기화할 때 사용
     */
    suspend fun clearStepTable() {
        // Runs on the IO dispatcher; recordStepIncrement and incrementStepCount call it after
        // clearUsers when no user row exists.
        withContext(Dispatchers.IO) {
            walkStepDao.deleteAll()
        }
    }

    /**
     * 사용자 정보를 모두 삭제
     */
    suspend fun clearUsers(){
        walkUserDao.deleteAllSuspend()
    }

    /**
     * 특정 사용자의 지정 날짜 외 걸음 데이터를 삭제
     */
    suspend fun deleteStepDataExceptToday(userId: String, date: String) {
        withContext(Dispatchers.IO) {
            // An empty userId skips the delete without error.
            userId.takeIf { it.isNotEmpty() }?.let {
                walkStepDao.deleteStepsByDate(userId, date)
            }
        }
    }

    /**
     * 특정 사용자의 지정 날짜 이후 걸음 데이터를 삭제
     */
    suspend fun deleteStepFuture(userId: String, date: String) {
        withContext(Dispatchers.IO) {
            userId.takeIf { it.isNotEmpty() }?.let {
                walkStepDao.deleteSteps(userId, date)
            }
        }
    }

    /**
     * 특정 사용자의 일일 걸음 수 데이터를 조회
     * @param userId 사용자 ID
     * @param date 조회할 날짜
     * @return 해당 날짜의 걸음 수 데이터 리스트
     */
    suspend fun getDailyData(userId: String, date: String): List<WalkStep> = withContext(Dispatchers.IO){
        // Empty userId and any query exception both give an empty list, so callers cannot tell "no
        // data" from "query failed".
        if (userId.isEmpty()) return@withContext ArrayList()
        return@withContext runCatching {
            walkStepDao.getSteps(userId, date)
        }.getOrElse { ArrayList() }
    }

    /**
     * Follows the same rules as getDailyData: an empty userId or a failure gives an empty list.
     */
    suspend fun getStepExpectDate(userId: String, date: String): List<WalkStep> = withContext(Dispatchers.IO){
        if (userId.isEmpty()) return@withContext ArrayList()
        return@withContext runCatching {
            walkStepDao.getStepHistory(userId, date)
        }.getOrElse { ArrayList() }
    }

    /**
     * 일일 걸음 기록을 조회 (종합된 형태)
     * @param userId 사용자 ID
     * @param date 조회할 날짜
     * @return 해당 날짜의 일일 걸음 기록 리스트
     */
    suspend fun getDailyStepsList(userId: String, date: String): List<DailyStepRecord> = withContext(Dispatchers.IO){
        // Unlike getDailyData, this does not catch DAO exceptions, so a failing query reaches the
        // caller.
        return@withContext if (userId.isNotEmpty()) {
            walkStepDao.getHourlySteps(userId, date)
        } else {
            ArrayList()
        }
    }

    /**
     * Hourly records for one day, limited to the hours between startHH and endHH.
     */
    suspend fun getDailyStepsListWithSEHH(userId: String, ymd: String, startHH: String, endHH: String): List<DailyStepRecord> = withContext(Dispatchers.IO){
        return@withContext if (userId.isNotEmpty()) {
            // Hours are compared as two-digit text ("00" to "23"), both ends included.
            walkStepDao.getHourlyStepsBetween(userId, ymd, startHH, endHH)
        } else {
            ArrayList()
        }
    }

    /**
     * Returns one entry per date from the last server request date up to the server's current
     * date, in the order of the date list. Dates with no matching hourly records produce no entry.
     */
    suspend fun getEmUpdateCountInfo(joinInfoData: EmUserJoinInfoData): List<EmDailyCountInfoData> {
        var dailyCountInfoData = ArrayList<EmDailyCountInfoData>()

        var fromCount = joinInfoData.todayCount // 해당 시각까지 카운트 값
        val lastServerRequestTime = joinInfoData.lastCountRequestDate ?: "" // 마지막으로 서버에 요청 보낸 시각
        val serverCurrentDateTime = KonaDateUtil.formatDate(joinInfoData.serverCurrentDateTime , "yyyy-MM-dd'T'HH:mm:ss") // 서버 시간

        // With no previous request, todayCount is ignored, and only today's hours from 00 up to
        // the server's current hour are summed.
        if (lastServerRequestTime.isEmpty()) {
            /*
                마지막 요청 시각이 없으면 서버 현재 날짜의 00시부터 현재 시각까지만 집계
             */
            fromCount = 0
            val dateYMD = formatIsoDate(serverCurrentDateTime)
            val date = toCompactDate(dateYMD)
            val userId = MainDataRepository.getInstance().userInfoData?.userId ?: ""
            val dateHH = parseHourOfDay(serverCurrentDateTime)
            val dailyList = getDailyStepsListWithSEHH(userId, dateYMD, "00", dateHH)
            val dailyCountInfo = toDailyCountInfo(date, dailyList)
            dailyCountInfoData.addAll(dailyCountInfo)
            return dailyCountInfoData
        } else {
            val dateSLDashRequest = formatIsoDate(lastServerRequestTime) // 2025-07-01 형식
            val hhRequest = parseHourOfDay(lastServerRequestTime)
            val dateSEServerCurrent = toCompactDate(serverCurrentDateTime)

            // Number of days from the last request date to the server date; a negative value
            // leaves ymdList empty, so an empty result is returned.
            val daysBetween = daysBetween(dateSLDashRequest, dateSEServerCurrent)
            val ymdList = arrayListOf<String>()
            // The same day gives just that date; a later server date takes the whole list from
            // getDatesBetween, and a null result also leaves the list empty.
            if (daysBetween >= 0) {
                if (daysBetween == 0L) {
                    ymdList.add(dateSLDashRequest)
                } else {
                    getDatesBetween(Pair(dateSLDashRequest, formatIsoDate(serverCurrentDateTime)))?.let {
                        ymdList.addAll(it)
                    }
                }
            }
            KonaLog.d("getEmUpdateCountInfo ymdList -> $ymdList")
            if (ymdList.isEmpty()) return dailyCountInfoData
            ymdList.forEach { date ->
                var dailyStepList = listOf<DailyStepRecord>()
                val dateSE = toCompactDate(date)

                // The first date, the day of the last request, goes through getRemainZeroData so
                // that todayCount (the count the server already has up to that hour) is reconciled
                // against the database.
                val day = daysBetween(dateSLDashRequest, toCompactDate(date))
                if (day == 0L) {
                    dailyStepList = getRemainZeroData(serverCurrentDateTime!!, date, hhRequest, fromCount.toLong())
                } else {
                    // For dates after the request day, the server's own day is cut at the server's
                    // current hour; days in between use every hourly record.
                    val isToday = daysBetween(date, toCompactDate(serverCurrentDateTime))
                    if (isToday == 0L) {
                        val userId = MainDataRepository.getInstance().userInfoData?.userId ?: ""
                        val dateHH = parseHourOfDay(serverCurrentDateTime)
                        dailyStepList = getDailyStepsListWithSEHH(userId, date, "00", dateHH)
                    } else {
                        val userId = MainDataRepository.getInstance().userInfoData?.userId ?: ""
                        dailyStepList = getDailyStepsList(userId, date)
                    }
                }

                // Sums the selected hours into one EmDailyCountInfoData for the date.
                val dailyCountInfo = toDailyCountInfo(dateSE, dailyStepList)
                dailyCountInfoData.addAll(dailyCountInfo)
            }

            return dailyCountInfoData
        }
    }

    /**
     * Returns the request day's hourly records from hour dateHH on (and up to the server hour if
     * it is the server's day), with the count of earlier hours folded into the first record. It
     * also reconciles the database against todayCount.
     */
    suspend fun getRemainZeroData(serverDate: String, dateYmd: String, dateHH: String, todayCount: Long): List<DailyStepRecord> {
        KonaLog.d(WalkDataUpdateManager.TAG, "getEmUpdateCountInfo getRemainZeroData serverDate -> $serverDate dateYmd -> $dateYmd todayCount -> $todayCount")
        val userId = MainDataRepository.getInstance().userInfoData?.userId ?: ""
        var tempList = getDailyStepsList(userId, dateYmd)
        KonaLog.d(WalkDataUpdateManager.TAG, "getEmUpdateCountInfo getRemainZeroData tempList -> $tempList")
        // If dateYmd is the server's day, hours run from dateHH to serverHH inclusive; otherwise
        // every hour from dateHH on is kept.
        var dailyStepList = tempList.filter {
            //서버와 날짜가 같다면
            if (daysBetween(dateYmd, toCompactDate(serverDate)) == 0L) {
                val serverHH = parseHourOfDay(serverDate)
                !(it.hour.toInt() < dateHH.toInt() || it.hour.toInt() > serverHH.toInt())
            } else {
                //서버 시간과 다른 날짜라면
                it.hour.toInt() >= dateHH.toInt()
            }
        }.toList()
        KonaLog.d(WalkDataUpdateManager.TAG, "getEmUpdateCountInfo getRemainZeroData dailyStepList -> $dailyStepList")
        var dbUntilCount = 0L
        var forward = 0L
        // forward sums hours before dateHH, and dbUntilCount ends as the database total up to and
        // including hour dateHH. Example: records 08:100, 09:50, 10:30 with dateHH 09 give forward
        // 100 and dbUntilCount 150.
        for (t in tempList) {
            if (t.hour.toInt() < dateHH.toInt()) forward += t.count
            else if (t.hour.toInt() == dateHH.toInt()) dbUntilCount += t.count
        }
        dbUntilCount += forward //forward에는 해당 시간 이전의 합산 카운트 값이 들어감

        //db 값이 넘겨받은 값보다 작을 때
        val gap = dbUntilCount - todayCount
        // When the database holds fewer steps than the server, the shortfall is reported and
        // written as a new step record at dateHH:00:01. The first returned record is also set to
        // todayCount, plus its own count if its hour is not dateHH. Example: todayCount 200
        // against 150 records 50 steps, and the 09 record becomes 200.
        if (dbUntilCount < todayCount) {
            KonaCrashlyticsUtil.reportWalkAppError(
                WalkDataUpdateManager::class.java.name,
                "getRemainZeroData",
                "dbUntilCount - '$dbUntilCount' / todayCount - '$todayCount' / gap - '$gap'"
            )

            // The write runs in a new IO scope and is not awaited, so the returned list does not
            // depend on it.
            CoroutineScope(Dispatchers.IO).launch {
                recordStepIncrement(Math.abs(gap).toInt(), "$dateYmd $dateHH:00:01 00")
            }

            if (dailyStepList.isNotEmpty()) {
                val first = dailyStepList[0]
                // This changes the DailyStepRecord object itself; the same object is returned in
                // the list.
                first.count = todayCount + if (first.hour.toInt() == dateHH.toInt()) 0L else first.count
            }
        } else {
            if (dailyStepList.isNotEmpty()) {
                // Otherwise the earlier hours are added to the first record. In the example
                // (todayCount 120), the 09 record becomes 150 and the day sums to 180, the full
                // database total.
                dailyStepList[0].count += forward
            }
        }
        KonaLog.d(WalkDataUpdateManager.TAG, "getEmUpdateCountInfo getRemainZeroData final dailyStepList -> $dailyStepList")
        return dailyStepList
    }

    /**
     * 특정 날짜의 걸음 수를 실시간으로 관찰(Flow)
     * @param userId 사용자 ID
     * @param date 관찰할 날짜
     * @return 해당 날짜의 걸음 수 데이터 플로우 (null 가능)
     */
    fun observeDailySteps(userId: String, date:String): Flow<DailyStepRecord?> =
        walkStepDao.observeDailySummary(userId, date.trim())

    /**
     * Returns null for an empty id and for any query exception, so a failed lookup is handled the
     * same as a missing user.
     */
    suspend fun getUser(userId: String): WalkUser? {
        if (userId.isEmpty()) return null
        return runCatching {
            walkUserDao.getUserSuspend(userId)
        }.getOrNull()
    }

    /**
     * 걸음 수 증가를 기록
     * 사용자가 없으면 사용자/걸음 데이터를 지우고 사용자를 새로 생성한 뒤 기록
     * @param steps 증가시킬 걸음 수
     * @param date 기록할 날짜
     */
    suspend fun recordStepIncrement(steps: Int, date: String) {
        val userId = MainDataRepository.getInstance().userInfoData?.userId ?: ""
        if(userId.isEmpty()) return

        // Looks up the user through WalkStepRepository, not through getUser in this class.
        val user = WalkStepRepository.getInstance().getUser(MainDataRepository.getInstance().userInfoData?.userId ?: "").await()
        val walkStep = if(user != null){
            WalkStep(0, steps.toLong(), date, userId)
        }else{
            //사용자가 없다면 데이터 삭제 후 사용자 새로 생성
            clearUsers()
            clearStepTable()
            val newUserId = insertUser(MainDataRepository.getInstance().userInfoData?.userId ?: "")
            // An insertUser result below zero means the user could not be created; the increment
            // is then dropped after the tables have already been cleared.
            if(newUserId<0) null
            else WalkStep(0, steps.toLong(), date, userId)
        } ?: return

        // The date's summary is read once with first(); the timestamp is converted with toIsoDate
        // to match the date key the summary query uses.
        upsertStep(walkStep)
        observeDailySteps(userId, date.toIsoDate()).first()?.let {
            stepCountState.value = it.count
        }
    }

    /**
     * 걸음 수 증가를 기록하고 오늘 걸음 수 상태를 갱신
     * @param errorHolder (센서 타입, 걸음 수, 측정 시각) 데이터
     */
    suspend fun incrementStepCount(errorHolder: Triple<Int, Int, Long>) {
        //누적 걸음 센서(TYPE_STEP_COUNTER = 19)라면 직전 값과의 차이만 누적
        var stepCountDifference = if (errorHolder.first.toInt() == 19) {
            // For the cumulative sensor, the increment is the current reading minus the previous
            // one. The first reading gives 0, because the previous value defaults to the current
            // one. Example: 1000 then 1012 gives 12.
            val todayStep = errorHolder.second.toInt() - (lastStepCount ?: errorHolder.second.toInt())
            lastStepCount = errorHolder.second.toInt()
            // A drop in the running total (the counter restarted) gives null, then 0. The new
            // value is still stored as the baseline.
            if (todayStep < 0) null else todayStep
        } else {
            errorHolder.second.toInt()
        } ?: 0
        KonaLog.d("CheckNew incrementStepCount stepCountDifference -> $stepCountDifference")
        // Zero or negative increments are never stored. Non-cumulative sensors pass their value
        // through unchanged.
        if (stepCountDifference <= 0) return
        //걸음 수 증가를 기록
        val stepDate = formatTimestamp(errorHolder.third.toLong())
        var userId = MainDataRepository.getInstance().userInfoData?.userId ?: ""
        if(userId.isEmpty()) return
        val user = getUser(MainDataRepository.getInstance().userInfoData?.userId ?: "")
        val walkStep = if(user != null){
            WalkStep(0, stepCountDifference.toLong(), stepDate, userId)
        }else{
            //사용자가 없다면 데이터 삭제 후 사용자 새로 생성
            clearUsers()
            clearStepTable()
            val newUserId = insertUser(MainDataRepository.getInstance().userInfoData?.userId ?: "")
            if(newUserId<0) null
            else {
                WalkStep(0, stepCountDifference.toLong(), stepDate, userId)
            }
        } ?: return

        upsertStep(walkStep)
        val date = formatDate(errorHolder.third.toLong())
        // The date key comes from formatDate on the same sensor timestamp, so the state reflects
        // the day the steps were recorded.
        val newStepCount = observeDailySteps(userId, date).first()
        newStepCount?.let {
            stepCountState.value = it.count
        }
    }

    /**
     * Returns the DAO's insert result, or -1 for an empty id or any exception; callers treat a
     * negative value as failure.
     */
    suspend fun insertUser(userId: String): Long{
        if (userId.isEmpty()) return -1
        return runCatching {
            walkUserDao.insertUser(
                WalkUser(
                    id = userId,
                    walkDistance = 0.0f,
                    walkCalorie = 0.0f,
                )
            )
        }.getOrElse { -1L }
    }

    /**
     * Returns an empty list for no records, or a single entry whose count is the sum of the hourly
     * counts, narrowed from Long to Int.
     */
    fun toDailyCountInfo(dateYMD: String, dailyStepList: List<DailyStepRecord>): List<EmDailyCountInfoData> {
        val dailyCountInfoList = arrayListOf<EmDailyCountInfoData>()

        if (dailyStepList.isNotEmpty()) {
            // 시간대별 걸음 수를 합산하여 하루 총 걸음 수로 변환
            var totalStepsForTheDay: Long = 0
            dailyStepList.forEach {
                totalStepsForTheDay += it.count
            }
            dailyCountInfoList.add(
                EmDailyCountInfoData().apply {
                    date = dateYMD
                    count = totalStepsForTheDay.toInt()
                }
            )
        }
        return dailyCountInfoList
    }

    /**
     * 오늘 걸음 수를 DB에서 다시 읽어 상태 갱신
     */
    suspend fun updateDetectedStep(){
        val userId = MainDataRepository.getInstance().userInfoData?.userId ?: ""
        // Uses the device clock for today's date; if no summary row exists, stepCountState keeps
        // its previous value.
        val date = formatDate(System.currentTimeMillis())
        val newStepCount = observeDailySteps(userId, date).first()
        newStepCount?.let {
            KonaLog.d("getTotalStepsOfDay2 -> ${it.count}")
            stepCountState.value = it.count
        }
    }

    /**
     * 걸음 기록 저장
     */
    suspend fun upsertStep(item: WalkStep): Result<Unit> =
        runCatching {
            // Failures are logged and returned in the Result rather than thrown. A constraint
            // violation is logged separately from any other exception.
            walkStepDao.upsertStepInTransaction(item)
        }.onFailure { e ->
            if (e is SQLiteConstraintException) {
                KonaLog.d("upsertStep SQLiteConstraintException Duplicate entry prevente -> ${item.seq}")
            } else {
                KonaLog.d("upsertStep Exception is not SQLiteConstraintException")
            }
        }
}

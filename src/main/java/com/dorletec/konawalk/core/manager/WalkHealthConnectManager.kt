/*
 * Reconciles the day-by-day step totals that Health Connect holds with the totals the app already
 * has, and adds any shortfall through WalkDataUpdateManager. Step records are read for a time
 * range, only records that span a full Seoul day are kept, and they are summed per day into
 * (total, day) pairs. Both reconcile paths start from a day worked out from stored dates, never
 * earlier than the Health Connect grant day, and add only the positive difference. The hourly path
 * needs proceedAdjustmentHcStepCountOfHourlyCycle to have set preCheckLdt first, and that method
 * sends a package-local broadcast once at least an hour has passed.
 */
package com.dorletec.konawalk.core.manager

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.health.HealthPermissions
import app.walk.ext.parseHourOfDay
import app.walk.ext.toCompactDate
import app.walk.util.*
import model.DailyStepRecord
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.util.KonaCrashlyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.EmDailyCountInfoData
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.data.repository.WalkStepRepository
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId

/**
 * One shared instance, from getInstance, holds the hourly-cycle timestamps in preCheckLdt and
 * prevCycleCheckLdt, so every caller sees the same cycle state.
 */
class WalkHealthConnectManager {

    /**
     * Uses the application context, so the manager holds no Activity and can be used from
     * background coroutines.
     */
    fun getContext(): Context = KonaApplication.getContext()

    /**
     * Health Connect 클라이언트
     */
    private val healthConnectClientLazy by lazy { HealthConnectClient.getOrCreate(getContext()) }

    /**
     * PreCheck LocalDateTime, (Health Connect 1 시간 주기 보상 이벤트)
     */
    var preCheckLdt: LocalDateTime? = null

    /**
     * Value of preCheckLdt before the last hourly cycle reset it.
     */
    private var prevCycleCheckLdt: LocalDateTime? = null


    /**
     * 걸음수가 부정합이 발생한 경우 발생한 부정합 걸음수를 보상하여 집계를 업데이트합니다.
     *
     * 1. Health Connect에서 걸음수 데이터 읽기
     * 2. 걸음수 데이터 그룹별 핸들링
     * 3. 업데이트 집계처리
     *
     */
    suspend fun adjustmentHcStepCountOfHourlyCycle() {
        // Runs only when the app's own permission check passes and every Health Connect read
        // permission is granted; otherwise the call does nothing.
        if (getContext().checkPermissionsGranted() && hasHsPermissions(callFunName = "WalkHealthConnectManager > adjustmentHcStepCountOfHourlyCycle")) {

            // All times in this method are Seoul wall-clock values, matching the Seoul conversions
            // used when records are grouped by day.
            val hcCheckEndTime = LocalDateTime.now(ZoneId.of("Asia/Seoul"))

            val nowMillis = hcCheckEndTime.toEpochMillis()

            KonaLog.d(
                TAG, "adjustmentHcStepCountOfHourlyCycle now -> $hcCheckEndTime" +
                        " preCheckLdt -> $preCheckLdt"
            )

            // Starts from the day of the cycle before the last reset, so the day that has just
            // ended is read again after midnight. It falls back to preCheckLdt, which
            // proceedAdjustmentHcStepCountOfHourlyCycle must have set before this runs.
            var hcCheckStartTime: LocalDateTime? = (prevCycleCheckLdt ?: preCheckLdt!!).truncateToDay()

            // The first run with no stored grant date records the current time, so later runs
            // never read data from before that day.
            if (getWalkHcGrantDate().isEmpty()) {
                setWalkHcGrantDate(LocalDateTime.now(ZoneId.of("Asia/Seoul")).toString())
            }

            KonaLog.d(
                TAG, "adjustmentHcStepCountOfHourlyCycle hcCheckStartTime -> $hcCheckStartTime" +
                        " dateGrantHc -> ${getWalkHcGrantDate()}" +
                        "  dateGrantHc.convLdt -> ${getWalkHcGrantDate().parseSeoulDateTime()}"
            )

            // 조회 시작 시간이 헬스커넥트 권한 허용 일자 이전인 경우 허용 일자부터 조회 시작
            if (hcCheckStartTime?.truncateToDay()?.isBefore(getWalkHcGrantDate().parseSeoulDateTime().truncateToDay()) == true) {
                // Clamps the start to the grant day. For example, a start of the 3rd with a grant
                // on the 5th becomes the 5th at day start.
                hcCheckStartTime = getWalkHcGrantDate().parseSeoulDateTime().truncateToDay()
            }

            KonaLog.d(
                TAG,
                "adjustmentHcStepCountOfHourlyCycle final hcCheckStartTime -> $hcCheckStartTime" +
                        " hcCheckEndTime -> $hcCheckEndTime"
            )



            hcCheckStartTime?.let {
                // Returns (total steps, day) pairs only for full-day records, an empty list if
                // none match, or null if the read failed.
                val stepsRecords =
                    readStepsByTimeRange(
                        getHealthConnectClient(),
                        it.truncateToDay(),
                        hcCheckEndTime
                    )

                // Both an empty result and a failed read end in the same debug log and change
                // nothing.
                stepsRecords?.takeIf { records -> records.isNotEmpty() }?.let { records ->
                    records.forEach { stepsRecord ->
                        KonaLog.d(
                            TAG,
                            "adjustmentHcStepCountOfHourlyCycle hcCheckStartTime -> $hcCheckStartTime" +
                                    " hc date -> ${stepsRecord.second}" +
                                    "  hc step -> ${stepsRecord.first}"
                        )

                        val repo = WalkStepRepository.getInstance()
                        val userId = MainDataRepository.getInstance().getUserInfoData()?.userId.orEmpty()
                        // Waits for the locally stored total for that calendar date, used as the
                        // baseline for the comparison below.
                        val configStepCount = repo.getTotalStepsOfDay(
                            userId = userId,
                            date = stepsRecord.second.toLocalDate().toString()
                        ).await()

                        //Health Connect 데이터의 걸음수가 부정합이 발생한 경우
                        if (stepsRecord.first > configStepCount) {
                            // Picks the timestamp the extra steps are booked under. Past days go
                            // to 23:00:01 of that day, and today goes to the current time, but
                            // only when isDateInRange accepts the pair. Otherwise the value is
                            // null and the day is skipped.
                            val lstWalkCountDate: LocalDateTime? =
                                if (stepsRecord.second.truncateToDay()
                                        .isBefore(hcCheckEndTime.truncateToDay())
                                ) {
                                    stepsRecord.second.truncateToDay()
                                        .plusHours(23).plusSeconds(1)
                                } else {
                                    if (isDateInRange(
                                            Pair(
                                                stepsRecord.second,
                                                hcCheckEndTime
                                            )
                                        )
                                    ) {
                                        hcCheckEndTime
                                    } else {
                                        null
                                    }
                                }

                            // Stores the booking timestamp as the last Health Connect update date,
                            // which getHcEmUpdateCountInfo later uses as its read start.
                            lstWalkCountDate?.let { lastWalkCountDate ->
                                //업데이트 마지막 헬스커넥트 사용 날짜
                                setWalkHcUpdateDate(lastWalkCountDate.toString())
                                // Adds only the difference. For example, 5,200 steps in Health
                                // Connect against 5,000 stored adds 200, and nothing is added when
                                // they are equal.
                                WalkDataUpdateManager
                                    .getInstance()
                                    .incrementStepCount(
                                        (stepsRecord.first - configStepCount).toInt(),
                                        lastWalkCountDate.formatDateTime()
                                    )
                            }
                        }
                    }
                } ?: KonaLog.d(
                    TAG,
                    "adjustmentHcStepCountOfHourlyCycle readStepsByTimeRange result no data"
                )
            }
        }
    }


    /**
     * 지정된 기간 동안 연속 데이터 측정을 일 단위로 집계합니다.
     *
     * @param hcClient Health Connect Client
     * @param startTime 시작시간
     * @param endTime 종료시간
     */
    suspend fun aggregateStepsIntoDays(
        hcClient: HealthConnectClient,
        startTime: LocalDateTime,
        endTime: LocalDateTime
    ) {
        // Read errors are caught and logged, so callers never see an exception from this method.
        try {
            // Asks Health Connect to sum StepsRecord.COUNT_TOTAL over one-day period slices of the
            // given local time range.
            hcClient.aggregateGroupByPeriod(
                AggregateGroupByPeriodRequest(
                    metrics = setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeFilter = TimeRangeFilter.between(
                        startTime,
                        endTime
                    ),
                    timeRangeSlicer = Period.ofDays(1)
                )
            )
                .forEach { monthlyResult ->
                    val monthlyTotal = monthlyResult.result[StepsRecord.COUNT_TOTAL]
                    // The per-slice total is nullable because a slice with no data has no
                    // COUNT_TOTAL entry. It is only logged here.
                    KonaLog.d(
                        TAG, "TestRecord aggregateStepsIntoDays response" +
                                " totalSteps : $monthlyTotal"
                    )

                    // These shadow the parameters inside the loop and hold the slice's own bounds.
                    val startTime = monthlyResult.startTime
                    val endTime = monthlyResult.endTime
                    KonaLog.d(
                        TAG, "TestRecord aggregateStepsIntoDays response\n" +
                                "monthlyResult.startTime -> $startTime monthlyResult.endTime -> $endTime"
                    )
                }
        } catch (e: Exception) {
            KonaLog.d(TAG, "TestRecord aggregateStepsIntoDays error")
        }
    }

    /**
     * 지정된 기간 동안 연속 데이터 측정을 시 단위로 집계합니다.
     *
     * @param hcClient Health Connect Client
     * @param startTime 시작시간
     * @param endTime 종료시간
     */
    suspend fun aggregateStepsIntoHours(
        hcClient: HealthConnectClient,
        startTime: LocalDateTime,
        endTime: LocalDateTime
    ) {
        try {
            // Sums steps over one-hour Duration slices. Unlike the period request, these slices
            // use Instant bounds, which are converted below.
            hcClient.aggregateGroupByDuration(
                AggregateGroupByDurationRequest(
                    metrics = setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeFilter = TimeRangeFilter.between(
                        startTime,
                        endTime
                    ),
                    timeRangeSlicer = Duration.ofHours(1)
                )
            ).forEach { hourlyResult ->
                val hourlyTotal = hourlyResult.result[StepsRecord.COUNT_TOTAL]
                KonaLog.d(
                    TAG, "TestRecord aggregateStepsIntoHours response" +
                            " totalSteps : $hourlyTotal"
                )

                val startTime = hourlyResult.startTime
                val endTime = hourlyResult.endTime
                KonaLog.d(
                    TAG, "TestRecord aggregateStepsIntoHours response\n" +
                            "durationResult.startTime -> $startTime durationResult.endTime -> $endTime"
                )

                // Converts the slice bounds from Instant to Seoul local time, so the log shows the
                // same clock as the rest of the class.
                val convStartTime = hourlyResult.startTime.toSeoulDateTime()
                val convEndTime = hourlyResult.endTime.toSeoulDateTime()
                KonaLog.d(
                    TAG, "TestRecord aggregateStepsIntoHours response Instant to LocalDateTime\n" +
                            "durationResult.startTime -> $convStartTime durationResult.endTime -> $convEndTime"
                )

                // Logs the zone offset Health Connect reports for the slice, which can be null.
                val zoneOffsets = hourlyResult.zoneOffset
                KonaLog.d(
                    TAG, "TestRecord aggregateStepsIntoHours response\n" +
                            "durationResult.startTime -> $zoneOffsets"
                )
            }
        } catch (e: Exception) {
            // Errors are swallowed after a debug log, so a failed aggregation looks the same as an
            // empty one.
            KonaLog.d(TAG, "TestRecord aggregateStepsIntoHours error")
        }
    }

    /**
     * Health Connect 연결 상태를 확인하는 메서드.
     *
     * @return Boolean: Health Connect가 연결되어 있으면 `true`, 아니면 `false`.
     */
    suspend fun checkShConnected(): Boolean {
        // Checks only today in Seoul, from day start to now.
        val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))
        val startTime = now.truncateToDay()

        val stepsRecord = readStepsByTimeRange(getHealthConnectClient(), startTime, now)

        // Returns true only when today has at least one record spanning the full day, because
        // readStepsByTimeRange drops partial records. A failed read (null) also returns false.
        if (stepsRecord.isNullOrEmpty()) {
            return false
        } else {
            return true
        }
    }

    /**
     * Health Connect 로부터 데이터 읽기 > 일별로 그룹핑 처리하는 메서드
     */
    private fun groupStepRecordsByDay(records: List<StepsRecord>): MutableList<Pair<Long, LocalDateTime>> {
        // 00:00 ~ 23:59까지 측정한 데이터만 선택
        val filter = records.takeIf { it.isNotEmpty() }?.filter { item ->
            val startTime = item.startTime.toSeoulDateTime()
            // Only records running exactly from 00:00 to 23:59:59.999 in Seoul time pass. Shorter
            // intervals, such as hourly records, are discarded and never counted.
            val endTime = item.endTime.toSeoulDateTime()
            startTime.toLocalTime() == LocalTime.MIDNIGHT && endTime.toLocalTime() == LocalTime.of(
                23,
                59,
                59,
                999000000
            )
        }
        // 날짜별로 그룹화
        val grouped = filter?.groupBy { item -> item.startTime.toSeoulDateTime().truncateToDay() }
        // 그룹화된 데이터 각각에 대해 기록된 걸음수를 계산
        val resultList = grouped?.map { (date, itemList) ->
            Pair(itemList.sumOf { it.count }, date)
        }
        // An empty input or no matching records gives an empty mutable list, not null.
        return resultList?.toMutableList() ?: mutableListOf()
    }

    /**
     * Returns Health Connect's SDK availability code, which hasHsPermissions compares with
     * SDK_AVAILABLE before touching the client.
     */
    fun getSdkStatus() =  HealthConnectClient.getSdkStatus(getContext())
    /**
     * The client is created on first access and reused afterwards.
     */
    fun getHealthConnectClient(): HealthConnectClient {
        return healthConnectClientLazy
    }
    /**
     * 지정된 시간 범위 내의 사용자의 걸음 기록을 Health Connect 데이터베이스에서 읽어옵니다.
     *
     * @param healthConnectClient Health Connect SDK 클라이언트 인스턴스
     * @param startTime 조회 시작 시간
     * @param endTime 조회 종료 시간
     * @return 일별로 그룹화된 걸음 기록의 쌍 (총 걸음 수, 날짜) 리스트 또는 오류 발생 시 null
     */
    suspend fun readStepsByTimeRange(healthConnectClient: HealthConnectClient, startTime: LocalDateTime, endTime: LocalDateTime): List<Pair<Long, LocalDateTime>>? {
        // Both bounds are local date-times, so TimeRangeFilter.between reads them as local time on
        // the device.
        KonaLog.d(TAG, "TestRecord readStepsByTimeRange request startTime -> $startTime request endTime -> $endTime")

        try {
            KonaLog.d(TAG, "TestRecord readStepsByTimeRange try")

            val response = healthConnectClient.readRecords(
                ReadRecordsRequest(
                    recordType = StepsRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(
                        startTime,
                        endTime
                    )
                )
            )
            // This loop only logs each raw record's count and Seoul-converted bounds. Filtering
            // and summing happen in groupStepRecordsByDay.
            for (stepRecord in response.records) {
                KonaLog.d(TAG, "TestRecord readStepsByTimeRange response stepRecord count : ${stepRecord.count}")

                val convStartTime = stepRecord.startTime.toSeoulDateTime()
                val convEndTime = stepRecord.endTime.toSeoulDateTime()
                KonaLog.d(TAG, "TestRecord readStepsByTimeRange response Instant to LocalDateTime\n" +
                        "stepRecord.startTime -> $convStartTime\n" +
                        "stepRecord.endTime -> $convEndTime")
            }

            // Records are passed on raw, so a day made up only of partial records gives no pair at
            // all.
            return groupStepRecordsByDay(response.records)
        } catch (e: Exception) {
            // Any exception, including a missing permission, is logged and ends with a null return
            // instead of being thrown.
            KonaLog.d(TAG, "TestRecord readStepsByTimeRange error -> $e")
        }
        return null
    }


    /**
     * Health Connect 걸음수 데이터와 서버에서 받은 갱신 정보를 기반으로
     * 마지막 갱신 이후 누적된 걸음 기록을 [EmDailyCountInfoData] 형태로 반환하는 메서드입니다.
     *
     * 처리 과정:
     * 1. 마지막 갱신일(`lastCountRequestDate`)과 서버의 현재 시간으로 조회 시작 시간을 정합니다.
     * 2. Health Connect에서 조회 시작일부터 서버 시간까지의 걸음수 데이터를 조회합니다.
     * 3. 날짜별 걸음수가 저장된 걸음수보다 큰 경우 차이만큼 걸음수를 업데이트합니다.
     * 4. 기존 갱신 정보를 업데이트하거나 신규 날짜 정보를 추가하여
     *    최종 갱신 대상 리스트를 [EmDailyCountInfoData] 형태로 반환합니다.
     *
     * @param data 사용자 조인 정보 (EmUserJoinInfoData)
     * @return 갱신 대상이 되는 사용자 걸음 이력 리스트 (List<EmDailyCountInfoData>)
     * @see EmDailyCountInfoData
     */
    suspend fun getHcEmUpdateCountInfo(data: EmUserJoinInfoData): MutableList<EmDailyCountInfoData> {
        KonaLog.d(TAG, "getHcEmUpdateCountInfo")

        val resultEmDailyCountInfoList = mutableListOf<EmDailyCountInfoData>()
        // An absent last-request date becomes an empty string, which picks the first start-time
        // branch below.
        val dateLastUpdateWalkCountInfo = data.lastCountRequestDate.orEmpty()
        // Reformats the server time as an ISO-like local date-time so it can be parsed in the
        // Seoul zone and used as the read end.
        val serverDateStr = KonaDateUtil.formatDate(data.serverCurrentDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val serverDate: LocalDateTime = serverDateStr.parseSeoulDateTime()
        // This is the app's current per-day count list for the user. Matched entries are updated
        // in place and new days are appended to it.
        val currentLocalCountInfo = WalkDataUpdateManager.getInstance().getEmUpdateCountInfo(data)

        KonaLog.d(
            TAG,
            "adjustmentHcStepCount dateLastUpdateHc -> ${getWalkHcUpdateDate()}" +
                    " lastCountRequestDate -> ${dateLastUpdateWalkCountInfo}" +
                    " serverDate -> $serverDateStr" +
                    " dateLastUpdateHc -> ${getWalkHcUpdateDate()}"
        )

        var hcCheckStartTime: LocalDateTime? = null

        // Chooses the read start. With no last request date, use the day before server time. With
        // no stored update date, use the day before the last request. Otherwise, when neither date
        // is after the server day, use the stored update day. Any other case stays null and
        // nothing is read.
        if(dateLastUpdateWalkCountInfo.isEmpty() ){
            hcCheckStartTime = serverDate.minusDays(1).truncateToDay()
        }else if(getWalkHcUpdateDate().isEmpty()){
            hcCheckStartTime = dateLastUpdateWalkCountInfo.parseSeoulDateTime().minusDays(1).truncateToDay()
        }else if(!dateLastUpdateWalkCountInfo.parseSeoulDateTime().truncateToDay().isAfter(serverDate.truncateToDay())){
            if(getWalkHcUpdateDate().length > 0 && !getWalkHcUpdateDate().parseSeoulDateTime().truncateToDay().isAfter(serverDate.truncateToDay())){
                hcCheckStartTime = getWalkHcUpdateDate().parseSeoulDateTime().truncateToDay()
            }
        }

        KonaLog.d(
            TAG,
            "adjustmentHcStepCount hcCheckStartTime -> $hcCheckStartTime" +
                    " dateGrantHc -> ${getWalkHcGrantDate()}" +
                    "  dateGrantHc.convLdt -> ${getWalkHcGrantDate().parseSeoulDateTime()}"
        )

        // 조회 시작 일자가 보건걸음 활성화 일자 이전일 경우
        if(hcCheckStartTime?.truncateToDay()?.isBefore(getWalkHcGrantDate().parseSeoulDateTime().truncateToDay()) == true){
            // Clamps the start to the grant day, unless the grant day is after the server day, in
            // which case null cancels the read.
            hcCheckStartTime = if(!getWalkHcGrantDate().parseSeoulDateTime().truncateToDay().isAfter(serverDate.truncateToDay())){
                getWalkHcGrantDate().parseSeoulDateTime().truncateToDay()
            }else null
        }

        // Set as soon as any day gets a booking timestamp, even if no steps end up being added. It
        // only decides whether the list is re-sorted.
        var dataChange = false

        hcCheckStartTime?.let {
            val stepsRecords = readStepsByTimeRange(
                getHealthConnectClient(),
                it.truncateToDay(),
                serverDate
            )

            // The read end and the comparisons below all use server time rather than device time.
            var hcCheckEndTime = serverDate

            stepsRecords?.takeIf { resultData -> resultData.isNotEmpty() }?.let { resultData ->
                resultData.forEach { resultItem ->
                    KonaLog.d(
                        TAG,
                        "adjustmentHcStepCount hcCheckStartTime -> $hcCheckStartTime hcCheckEndTime -> $hcCheckEndTime" +
                                " hc date -> ${resultItem.second}" +
                                "  hc step -> ${resultItem.first}"
                    )

                    // Uses the same booking rule as the hourly path: past days go to 23:00:01 of
                    // that day, and today goes to server time only when isDateInRange accepts it.
                    val lstWalkCountDate: LocalDateTime? = if (resultItem.second.truncateToDay()
                            .isBefore(hcCheckEndTime.truncateToDay())
                    ) {
                        resultItem.second.truncateToDay()
                            .plusHours(23).plusSeconds(1)
                    } else {
                        if (isDateInRange(Pair(resultItem.second, hcCheckEndTime))) {
                            hcCheckEndTime
                        } else {
                            null
                        }
                    }

                    // HC 걸음수가 업데이트된 경우
                    lstWalkCountDate?.let { hcLstWalkCountDate ->
                        var hcEndHour = "23"
                        dataChange = true

                        // Matches on the compact form of the booking timestamp, and if a date
                        // appears more than once the last entry wins. A missing date becomes null
                        // and takes the repository path.
                        val dateInfoIndex =
                            currentLocalCountInfo.indexOfLast { it.date == toCompactDate(hcLstWalkCountDate.toString()) }
                                .takeIf { it > -1 }

                        if (dateInfoIndex != null) {
                            val dateInfo = currentLocalCountInfo[dateInfoIndex]
                            // An existing entry changes only when Health Connect is higher and the
                            // booking timestamp passes isDateInRange together with server time.
                            if (resultItem.first > dateInfo.count && isDateInRange(
                                    Pair(
                                        hcLstWalkCountDate,
                                        hcCheckEndTime
                                    )
                                )
                            ) {
                                dataChange = true
                                //업데이트 마지막 헬스거넥트 사용 날짜
                                setWalkHcUpdateDate(hcLstWalkCountDate.toString())
                                // Adds just the gap, then raises the entry's count to the Health
                                // Connect total, so a second pass over the same data adds nothing.
                                WalkDataUpdateManager
                                    .getInstance()
                                    .incrementStepCount(
                                        (resultItem.first - dateInfo.count).toInt(),
                                        hcLstWalkCountDate.formatDateTime()
                                    )

                                // Health Connect에서 조회한 걸음수가 현재 저장된 걸음 수보다 큰 경우
                                currentLocalCountInfo[dateInfoIndex].count =
                                    resultItem.first.toInt()
                            }
                        } else {
                            // For a day missing from the list, the baseline is the repository's
                            // stored total for that date instead.
                            val repo = WalkStepRepository.getInstance()
                            val userId = MainDataRepository.getInstance().getUserInfoData()?.userId.orEmpty()
                            val configStepCount = repo.getTotalStepsOfDay(
                                userId = userId,
                                date = hcLstWalkCountDate.toLocalDate().toString()
                            ).await()

                            if (resultItem.first > configStepCount) {
                                // HC 데이터와 현재 저장된 걸음 수가 다른 경우
                                dataChange = true

                                // For today, the record hour is taken from server time. Past days
                                // keep the default hour "23".
                                if (isDateInRange(
                                        Pair(
                                            hcLstWalkCountDate,
                                            hcCheckEndTime
                                        )
                                    )
                                ) {
                                    // 오늘 날짜인경우 현재 시간까지 업데이트
                                    hcEndHour = parseHourOfDay(hcCheckEndTime.toString())
                                }

                                //업데이트 마지막 헬스커넥트 사용 날짜
                                setWalkHcUpdateDate(hcLstWalkCountDate.toString())
                                WalkDataUpdateManager.getInstance()
                                    .incrementStepCount(
                                        (resultItem.first - configStepCount).toInt(),
                                        hcLstWalkCountDate.formatDateTime()
                                    )

                                // Builds a single hourly entry holding the whole-day Health
                                // Connect total under the chosen hour.
                                val dailyList = mutableListOf<DailyStepRecord>().apply {
                                    add(
                                        DailyStepRecord(
                                            hour = hcEndHour,
                                            count = resultItem.first
                                        )
                                    )
                                }

                                // Appends whatever updateDailyList returns for that compact date,
                                // so the new day joins the list that is sorted below.
                                currentLocalCountInfo.addAll(
                                    WalkDataUpdateManager.getInstance()
                                        .updateDailyList(
                                            toCompactDate(hcLstWalkCountDate.formatDateTime()),
                                            dailyList
                                        )
                                )
                            }
                        }
                    }
                }
            } ?: KonaLog.d(
                TAG,
                "adjustmentHcStepCount readStepsByTimeRange result no data"
            )
        }

        if (dataChange) {
            // Sorts by the date string, so appended days fall into place, assuming every date uses
            // the same compact format.
            val sortedList = currentLocalCountInfo.toList().sortedBy { it.date }.toMutableList()
            currentLocalCountInfo.clear()
            currentLocalCountInfo.addAll(sortedList)
        }

        // The caller gets a separate list holding the same entry objects as the working list.
        resultEmDailyCountInfoList.addAll(currentLocalCountInfo)

        return resultEmDailyCountInfoList
    }

    /**
     * Health Connect 권한 상태를 확인하는 메서드.
     *
     * @param permissions: Set<String>
     * @param callFunName: 호출한 함수 이름 (오류 리포트용)
     * @return Boolean: 주어진 권한이 모두 부여되었으면 `true`, 아니면 `false`.
     */
    suspend fun hasHsPermissions(permissions: Set<String> = HealthPermissions.getHealthReadPermissions(), callFunName: String = ""): Boolean {
        // Returns false at once when the SDK is unavailable, so the client is never created on
        // devices that cannot use it.
        if (getSdkStatus() != HealthConnectClient.SDK_AVAILABLE) return false
        try {
            val controller = getHealthConnectClient().permissionController
            // With an empty permission set this is true whenever the SDK is available, because
            // containsAll of an empty set holds.
            return controller.getGrantedPermissions()
                .containsAll(permissions)
        } catch (ex: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still works. Every other failure
            // is reported below and treated as not granted.
            if (ex is CancellationException) throw ex
            when (ex) {
                is RemoteException -> {
                    // The report names the caller, so a remote-call failure can be traced to the
                    // code path that asked.
                    KonaCrashlyticsUtil.reportWalkAppError(
                        WalkHealthConnectManager::class.java.name,
                        "hasHsPermissions",
                        "getGrantedPermissions RemoteException callFucName - '$callFunName'"
                    )
                }
                else -> {
                    KonaCrashlyticsUtil.reportWalkAppError(
                        WalkHealthConnectManager::class.java.name,
                        "hasHsPermissions",
                        "getGrantedPermissions not RemoteException callFucName - '$callFunName'"
                    )
                }
            }

            return false
        }
    }


    /**
     * 1 시간주기 걸음수 보상 액션 호출 메서드
     *
     * - preCheckLdt 의 시간값을 체크하여 시간 주기(1H)로 호출
     */
    fun proceedAdjustmentHcStepCountOfHourlyCycle() {
        // Uses the same Seoul clock as the adjustment methods, so the hour gap is measured on one
        // time base.
        val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))
        val nowMillis = now.toEpochMillis()

        // The first call only seeds preCheckLdt and sends nothing, so the first broadcast comes at
        // least an hour later.
        if (preCheckLdt == null) {
            preCheckLdt = now
        }else{

            val millisDifference = (nowMillis - preCheckLdt!!.toEpochMillis())

            KonaLog.d(
                TAG, "proceedAdjustmentHcStepCountOfHourlyCycle millisDifference -> $millisDifference" +
                        " nowMillis -> ${nowMillis}" +
                        "  preCheckLdt!!.toMillis -> ${preCheckLdt!!.toEpochMillis()}"
            )

            // 1시간(ms)
            if (millisDifference >= 3600000L) {
                // Keeps the old check time before resetting, so adjustmentHcStepCountOfHourlyCycle
                // can start from the previous cycle's day.
                prevCycleCheckLdt = preCheckLdt
                preCheckLdt = now

                // Launched in a new scope that nobody cancels, because the permission check
                // suspends and this method does not.
                CoroutineScope(Dispatchers.Default).launch {
                    if (getContext().checkPermissionsGranted() && hasHsPermissions(callFunName = "WalkHealthConnectManager > proceedAdjustmentHcStepCountOfHourlyCycle")) {
                        // 시간 주기 걸음수 보상 액션 브로드캐스트
                        val context = KonaApplication.getContext()
                        // Limited to the app's own package, so only this app's receivers get the
                        // hourly-cycle action.
                        context.sendBroadcast(
                            Intent().apply {
                                action = "gov.gyeonggi.ggcard.walk.action.hc.hourly.cycle"
                                setPackage(context.packageName)
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        val TAG = WalkHealthConnectManager::class.java.simpleName
        private var instance: WalkHealthConnectManager? = null

        @Synchronized
        fun getInstance(): WalkHealthConnectManager {
            // The instance is created under the companion's lock, so concurrent first calls
            // produce one manager.
            return instance ?: synchronized(this) {
                instance ?: WalkHealthConnectManager().also { instance = it }
            }
        }
    }
}

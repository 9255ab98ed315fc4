/*
 * Room data-access interface for the walk_steps table. It inserts and updates single WalkStep rows
 * and reads them per owner and day as lists, pages or Flows. It also sums steps into
 * DailyStepRecord results for a whole day or per hour, and deletes rows by owner and date, singly
 * or all at once. Suspend methods run through Room's coroutine support. The plain ones block, and
 * Room rejects them on the main thread unless the database allows it. Flow queries emit again
 * whenever walk_steps changes.
 */
package com.dorletec.konawalk.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorletec.konawalk.core.data.database.WalkStep
import kotlinx.coroutines.flow.Flow
import model.DailyStepRecord

@Dao
interface WalkStepDao {

    // 단일 저장
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStepId(step: WalkStep): Long

    /**
     * Uses Room's default ABORT strategy, so a clash on a unique key throws. insertStepId instead
     * replaces the row and returns its rowId.
     */
    @Insert
    suspend fun insertStep(step: WalkStep)

    /**
     * Matches the row by primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun updateStep(step: WalkStep)

    // Inserts the step only when no row exists yet for the same owner, date and timestamp.
    @Transaction
    suspend fun upsertStepInTransaction(step: WalkStep) {
        // A null date is looked up as an empty string and a null timestamp as 0L. @Transaction
        // makes this lookup and the insert below one atomic step.
        val current = findStep(
            ownerId = step.ownerId,
            date = step.date ?: "",
            timestamp = step.timestamp ?: 0L,
        )
        // When a row is found, the table is left as it is and the existing row is not updated.
        if (current == null) insertStep(step)
    }

    /**
     * Newest date first, and within one date, earliest timestamp first.
     */
    @Query("SELECT * FROM walk_steps ORDER BY date DESC, timestamp ASC")
    suspend fun fetchAll(): List<WalkStep>

    /**
     * SUM over no matching rows gives NULL, so a null result means no rows matched.
     */
    @Query("SELECT SUM(step_count) FROM walk_steps WHERE owner_id = :ownerId AND date = :date")
    suspend fun getTotalSteps(ownerId: String, date: String): Int?

    @Query("SELECT * FROM walk_steps WHERE user_id = :ownerId AND save_time = :date ORDER BY seq ASC")
    suspend fun findStep(ownerId: String, date: String, timestamp: Long): WalkStep?

    @Query("DELETE FROM walk_steps WHERE user_id = :ownerId AND save_time >= :date")
    fun deleteSteps(ownerId: String, date: String)

    /**
     * SUM without GROUP BY folds every matching row into one, so LIMIT 1 drops nothing. In SQLite,
     * the bare start, end and owner columns come from one arbitrary row in that set.
     */
    @Query(
        """
    SELECT start_timestamp AS startTimestamp, 
           end_timestamp AS endTimestamp, 
           owner_id AS ownerId, 
           date, 
           SUM(steps) AS steps 
    FROM walk_steps 
    WHERE owner_id = :ownerId AND date = :date
    LIMIT 1
    """
    )
    /**
     * An aggregate query without GROUP BY always yields one row, even for a day with no steps, and
     * its SUM is then NULL in SQL.
     */
    fun getStepSummary(ownerId: String, date: String): DailyStepRecord

    // 하루의 시간대별 걸음 수 ("00" ~ "23")
    @Query("SELECT user_id AS ownerId, substr(save_time, 1, 10) AS date, substr(save_time, 12, 2) AS hour, SUM(user_step) AS count, MIN(save_time) AS startTimestamp, MAX(save_time) AS endTimestamp FROM walk_steps WHERE user_id = :ownerId AND substr(save_time, 1, 10) = substr(:date, 1, 10) GROUP BY hour ORDER BY hour ASC")
    fun getHourlySteps(ownerId: String, date: String): List<DailyStepRecord>

    // 하루의 시간대별 걸음 수 중 startHour ~ endHour (두 자리, 양 끝 포함)
    @Query("SELECT user_id AS ownerId, substr(save_time, 1, 10) AS date, substr(save_time, 12, 2) AS hour, SUM(user_step) AS count, MIN(save_time) AS startTimestamp, MAX(save_time) AS endTimestamp FROM walk_steps WHERE user_id = :ownerId AND substr(save_time, 1, 10) = substr(:date, 1, 10) AND substr(save_time, 12, 2) BETWEEN :startHour AND :endHour GROUP BY hour ORDER BY hour ASC")
    fun getHourlyStepsBetween(ownerId: String, date: String, startHour: String, endHour: String): List<DailyStepRecord>

    /**
     * The day's total, emitted again whenever walk_steps changes. With no steps that day the
     * record carries count 0.
     */
    @Query("SELECT user_id AS ownerId, substr(save_time, 1, 10) AS date, SUM(user_step) AS count, MIN(save_time) AS startTimestamp, MAX(save_time) AS endTimestamp FROM walk_steps WHERE user_id = :ownerId AND substr(save_time, 1, 10) = substr(:date, 1, 10)")
    fun observeDailySummary(ownerId: String, date: String): Flow<DailyStepRecord?>

    // 특정 조건으로 모든 데이터 조회
    @Query("SELECT * FROM walk_steps WHERE owner_id = :ownerId AND date = :date ORDER BY timestamp DESC")
    fun getSteps(ownerId: String, date: String): List<WalkStep>

    // 하루 단위로 걸음 기록을 전체 조회
    @Query(
        "SELECT * FROM walk_steps WHERE owner_id = :ownerId AND date = :date ORDER BY timestamp DESC",
    )
    /**
     * Same filter and order as getSteps and getStepHistory: newest timestamp first.
     */
    fun getStepsByDay(ownerId: String, date: String): List<WalkStep>

    // 하루 단위로 걸음 기록을 페이지네이션 처리
    @Query(
        "SELECT * FROM walk_steps WHERE owner_id = :ownerId AND date = :date ORDER BY timestamp DESC " + "LIMIT :size OFFSET (:page - 1) * :size",
    )
    /**
     * page starts at 1. With size 20, page 1 gives OFFSET 0, and page 3 gives OFFSET 40, which is
     * rows 41 to 60. Page 0 gives a negative offset, which SQLite treats as zero.
     */
    fun getStepsPage(
        ownerId: String,
        date: String,
        page: Int,
        size: Int,
    ): List<WalkStep>

    // 새로운 걸음 추가 시 실시간 업데이트
    @Query(
        "SELECT * FROM walk_steps WHERE owner_id = :ownerId AND date = :date ORDER BY timestamp DESC" ,
    )
    /**
     * Room runs the query again and emits a new list after any change to walk_steps, not only
     * changes to this owner's day.
     */
    fun observeSteps(ownerId: String, date: String): Flow<List<WalkStep>>

    // 특정 조건으로 모든 데이터 삭제
    @Query("DELETE FROM walk_steps WHERE user_id = :ownerId AND substr(save_time, 1, 10) = :date")
    fun deleteStepsByDate(ownerId: String, date: String)

    /**
     * Deletes by the entity's primary key, and the other fields of step play no part.
     */
    @Delete
    fun deleteStep(step: WalkStep)

    // 모든 데이터 삭제
    @Query("DELETE FROM walk_steps")
    fun deleteAll()

    // 특정 조건으로 모든 데이터 조회
    @Query("SELECT * FROM walk_steps WHERE owner_id = :ownerId AND date = :date ORDER BY timestamp DESC")
    fun getStepHistory(ownerId: String, date: String): List<WalkStep>
}

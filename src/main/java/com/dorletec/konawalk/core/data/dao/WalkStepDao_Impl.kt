/*
 * Reads and writes rows of the walk_steps table through Room, with blocking methods for direct
 * calls and suspend or Flow methods that Room runs off the caller. Day-level queries compare the
 * first ten characters of save_time, and hourly ones group on characters 12 and 13. Each read
 * acquires a RoomSQLiteQuery, binds it and, in the one-shot paths, releases it after closing the
 * cursor; deletes reuse SharedSQLiteStatement objects that are acquired, run in a transaction and
 * released. Writes wrap each statement in begin, setTransactionSuccessful and end so a failure
 * rolls back.
 */
package com.dorletec.konawalk.core.data.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorletec.konawalk.core.data.database.WalkStep
import java.util.Collections
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.DailyStepRecord

/**
 * Room access to walk_steps (seq, user_step, save_time, user_id). Each bind index follows the
 * placeholder order of its SQL string.
 */
class WalkStepDao_Impl(private val database: RoomDatabase) : WalkStepDao {

    /** insertStepId: REPLACE, so a row with the same seq is overwritten. seq 0 lets SQLite assign one. */
    private val insertionAdapterOfWalkStep = object : EntityInsertionAdapter<WalkStep>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `walk_steps` (`seq`,`user_step`,`save_time`,`user_id`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: WalkStep) = bindStep(statement, entity)
    }

    /** insertStep: the default ABORT, so a key clash throws instead of replacing. */
    private val insertionAdapterOfWalkStep_1 = object : EntityInsertionAdapter<WalkStep>(database) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `walk_steps` (`seq`,`user_step`,`save_time`,`user_id`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: WalkStep) = bindStep(statement, entity)
    }

    /**
     * Deletes by primary key only; the other fields of the passed step are ignored, so a stale
     * copy with the right seq still removes the row.
     */
    private val deletionAdapterOfWalkStep = object : EntityDeletionOrUpdateAdapter<WalkStep>(database) {
        override fun createQuery(): String = "DELETE FROM `walk_steps` WHERE `seq` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: WalkStep) {
            statement.bindLong(1, entity.seq.toLong())
        }
    }

    /** The row is found by its seq; parameter 5 is the WHERE key. */
    private val updateAdapterOfWalkStep = object : EntityDeletionOrUpdateAdapter<WalkStep>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `walk_steps` SET `seq` = ?,`user_step` = ?,`save_time` = ?,`user_id` = ? WHERE `seq` = ?"

        // bindStep fills the SET placeholders 1 to 4 first; because seq is both set and matched,
        // the update never moves a row to a different key.
        override fun bind(statement: SupportSQLiteStatement, entity: WalkStep) {
            bindStep(statement, entity)
            statement.bindLong(5, entity.seq.toLong())
        }
    }

    /**
     * save_time >= ? compares text, so this removes each of the user's rows whose save_time sorts
     * at or after the given string, not just one day's rows.
     */
    private val preparedStmtOfDeleteSteps = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "DELETE FROM walk_steps WHERE user_id = ? AND save_time >= ?"
    }

    /**
     * Only save_time is cut to ten characters here, so the argument must be exactly that
     * ten-character day prefix; a longer string such as a full timestamp matches nothing.
     */
    private val preparedStmtOfDeleteStepsByDate = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "DELETE FROM walk_steps WHERE user_id = ? AND substr(save_time, 1, 10) = ?"
    }

    private val preparedStmtOfDeleteAll = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM walk_steps"
    }

    /**
     * Shared by both insert adapters and the update adapter; indexes 1 to 4 follow seq, user_step,
     * save_time, user_id, and a null count or date becomes SQL NULL rather than a default.
     */
    private fun bindStep(statement: SupportSQLiteStatement, entity: WalkStep) {
        statement.bindLong(1, entity.seq.toLong())
        val count = entity.count
        if (count == null) statement.bindNull(2) else statement.bindLong(2, count)
        val date = entity.date
        if (date == null) statement.bindNull(3) else statement.bindString(3, date)
        statement.bindString(4, entity.userId)
    }

    /**
     * Blocking insert that must not run inside a suspending withTransaction, which
     * assertNotSuspendingTransaction checks. Returns the rowid SQLite reports for the written row.
     */
    override fun insertStepId(step: WalkStep): Long {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val id = insertionAdapterOfWalkStep.insertAndReturnId(step)
            // Without setTransactionSuccessful, endTransaction rolls the insert back.
            database.setTransactionSuccessful()
            return id
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun insertStep(step: WalkStep) {
        // With inTransaction set to true Room runs the Callable on its transaction dispatcher, off
        // the caller's thread; an ABORT clash throws here and the transaction rolls back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapterOfWalkStep_1.insert(step)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun updateStep(step: WalkStep) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                // handle returns how many rows changed; it is discarded, so a seq that is not
                // stored updates nothing and raises no error.
                updateAdapterOfWalkStep.handle(step)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** The interface's check-then-insert, run inside one transaction. */
    override suspend fun upsertStepInTransaction(step: WalkStep) {
        database.withTransaction {
            super@WalkStepDao_Impl.upsertStepInTransaction(step)
        }
    }

    override suspend fun fetchAll(): List<WalkStep> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM walk_steps ORDER BY substr(save_time, 1, 10) DESC, save_time ASC", 0
        )
        // Orders days newest first by the ten-character prefix, then each day's rows oldest first
        // by full save_time. The read runs off the caller with a cancellation signal, and
        // queryStepList releases the statement.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            queryStepList(statement)
        })
    }

    /**
     * Both sides are cut to ten characters, so date may be a full timestamp: any value sharing the
     * day prefix sums the same rows.
     */
    override suspend fun getTotalSteps(ownerId: String, date: String): Int? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT SUM(user_step) FROM walk_steps WHERE user_id = ? AND substr(save_time, 1, 10) = substr(?, 1, 10)", 2
        )
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                // SUM over no rows is NULL, which is returned as null.
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Matches save_time exactly, not by day prefix; when several rows share it, ORDER BY seq makes
     * firstOrNull return the lowest seq, and null when none match.
     */
    override suspend fun findStep(ownerId: String, date: String, timestamp: Long): WalkStep? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM walk_steps WHERE user_id = ? AND save_time = ? ORDER BY seq ASC", 2
        )
        // The timestamp is the save time's digits, so the same save time is the same timestamp.
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            queryStepList(statement).firstOrNull()
        })
    }

    /**
     * Removes the user's rows from the given save_time onward, in one transaction.
     */
    override fun deleteSteps(ownerId: String, date: String) {
        executeDelete(preparedStmtOfDeleteSteps, ownerId, date)
    }

    /**
     * Reads its own cursor instead of readRecords because the sum is aliased steps, not count.
     * Blocking, and getColumnIndexOrThrow fails at once if an alias is renamed.
     */
    override fun getStepSummary(ownerId: String, date: String): DailyStepRecord {
        val statement = RoomSQLiteQuery.acquire(
            """
    SELECT MIN(save_time) AS startTimestamp, 
           MAX(save_time) AS endTimestamp, 
           user_id AS ownerId, 
           substr(save_time, 1, 10) AS date, 
           SUM(user_step) AS steps 
    FROM walk_steps 
    WHERE user_id = ? AND substr(save_time, 1, 10) = substr(?, 1, 10)
    LIMIT 1
    """, 2
        )
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            val indexOfStartTimestamp = getColumnIndexOrThrow(cursor, "startTimestamp")
            val indexOfEndTimestamp = getColumnIndexOrThrow(cursor, "endTimestamp")
            val indexOfOwnerId = getColumnIndexOrThrow(cursor, "ownerId")
            val indexOfDate = getColumnIndexOrThrow(cursor, "date")
            val indexOfCount = getColumnIndexOrThrow(cursor, "steps")
            // The aggregate always yields one row; with no steps its columns are NULL.
            return if (cursor.moveToFirst()) {
                // Null owner or day come from an empty aggregate and fall back to the arguments;
                // date falls back to the raw argument, uncut. Example: a day without rows gives
                // count 0 and null start and end.
                DailyStepRecord(
                    ownerId = cursor.stringOrNull(indexOfOwnerId) ?: ownerId,
                    date = cursor.stringOrNull(indexOfDate) ?: date,
                    count = if (cursor.isNull(indexOfCount)) 0L else cursor.getLong(indexOfCount),
                    startTimestamp = cursor.stringOrNull(indexOfStartTimestamp),
                    endTimestamp = cursor.stringOrNull(indexOfEndTimestamp),
                )
            } else {
                // Used only for a cursor with no row; the other fields take whatever defaults
                // DailyStepRecord declares.
                DailyStepRecord(ownerId = ownerId, date = date)
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * One record per distinct hour, taken from characters 12 and 13 of save_time. Example: rows in
     * hour 09 with 100 and 50 steps give one record with count 150, start and end being the
     * earliest and latest save_time; hours without rows are absent.
     */
    override fun getHourlySteps(ownerId: String, date: String): List<DailyStepRecord> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT user_id AS ownerId, substr(save_time, 1, 10) AS date, substr(save_time, 12, 2) AS hour, SUM(user_step) AS count, MIN(save_time) AS startTimestamp, MAX(save_time) AS endTimestamp FROM walk_steps WHERE user_id = ? AND substr(save_time, 1, 10) = substr(?, 1, 10) GROUP BY hour ORDER BY hour ASC", 2
        )
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        database.assertNotSuspendingTransaction()
        return queryRecordList(statement)
    }

    /**
     * BETWEEN is inclusive and compares text, so startHour and endHour need the same two-digit
     * form as the stored hour: 08 to 10 yields 08, 09 and 10, while 8 sorts after 10 and matches
     * nothing.
     */
    override fun getHourlyStepsBetween(ownerId: String, date: String, startHour: String, endHour: String): List<DailyStepRecord> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT user_id AS ownerId, substr(save_time, 1, 10) AS date, substr(save_time, 12, 2) AS hour, SUM(user_step) AS count, MIN(save_time) AS startTimestamp, MAX(save_time) AS endTimestamp FROM walk_steps WHERE user_id = ? AND substr(save_time, 1, 10) = substr(?, 1, 10) AND substr(save_time, 12, 2) BETWEEN ? AND ? GROUP BY hour ORDER BY hour ASC", 4
        )
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        statement.bindString(3, startHour)
        statement.bindString(4, endHour)
        database.assertNotSuspendingTransaction()
        return queryRecordList(statement)
    }

    override fun observeDailySummary(ownerId: String, date: String): Flow<DailyStepRecord?> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT user_id AS ownerId, substr(save_time, 1, 10) AS date, SUM(user_step) AS count, MIN(save_time) AS startTimestamp, MAX(save_time) AS endTimestamp FROM walk_steps WHERE user_id = ? AND substr(save_time, 1, 10) = substr(?, 1, 10)", 2
        )
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        // Without GROUP BY the aggregate yields one row even for an empty day, so the flow emits a
        // record with count 0 rather than null; it re-runs whenever walk_steps changes.
        return CoroutinesRoom.createFlow(database, false, arrayOf("walk_steps"), Callable {
            val cursor = query(database, statement, false, null)
            try {
                readRecords(cursor).firstOrNull()
            } finally {
                cursor.close()
            }
        })
    }

    /**
     * getSteps, getStepsByDay and getStepHistory all run the same newest-first day query.
     */
    override fun getSteps(ownerId: String, date: String): List<WalkStep> = queryStepsOfDay(ownerId, date)

    override fun getStepsByDay(ownerId: String, date: String): List<WalkStep> = queryStepsOfDay(ownerId, date)

    /**
     * page is 1-based through OFFSET (page - 1) * size. Example: page 3 with size 20 skips 40 rows
     * and returns rows 41 to 60, newest first; size is bound twice because placeholders 3 and 5
     * both use it.
     */
    override fun getStepsPage(ownerId: String, date: String, page: Int, size: Int): List<WalkStep> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM walk_steps WHERE user_id = ? AND substr(save_time, 1, 10) = substr(?, 1, 10) ORDER BY save_time DESC LIMIT ? OFFSET (? - 1) * ?", 5
        )
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        statement.bindLong(3, size.toLong())
        statement.bindLong(4, page.toLong())
        statement.bindLong(5, size.toLong())
        database.assertNotSuspendingTransaction()
        return queryStepList(statement)
    }

    override fun observeSteps(ownerId: String, date: String): Flow<List<WalkStep>> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM walk_steps WHERE user_id = ? AND substr(save_time, 1, 10) = substr(?, 1, 10) ORDER BY save_time DESC", 2
        )
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        // The flow re-runs the query whenever walk_steps changes; the statement lives as long as
        // the flow, so it is not released after each run.
        return CoroutinesRoom.createFlow(database, false, arrayOf("walk_steps"), Callable {
            val cursor = query(database, statement, false, null)
            try {
                readSteps(cursor)
            } finally {
                cursor.close()
            }
        })
    }

    override fun deleteStepsByDate(ownerId: String, date: String) {
        executeDelete(preparedStmtOfDeleteStepsByDate, ownerId, date)
    }

    /**
     * Blocking delete by seq inside its own transaction; a step whose seq is absent deletes
     * nothing.
     */
    override fun deleteStep(step: WalkStep) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            deletionAdapterOfWalkStep.handle(step)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The shared statement is acquired before the transaction and released after it even on
     * failure, so the next call can reuse the compiled statement.
     */
    override fun deleteAll() {
        database.assertNotSuspendingTransaction()
        val statement = preparedStmtOfDeleteAll.acquire()
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            preparedStmtOfDeleteAll.release(statement)
        }
    }

    override fun getStepHistory(ownerId: String, date: String): List<WalkStep> = queryStepsOfDay(ownerId, date)

    /**
     * Matches the day by the ten-character prefix of both sides, newest save_time first; blocking,
     * and queryStepList releases the statement.
     */
    private fun queryStepsOfDay(ownerId: String, date: String): List<WalkStep> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM walk_steps WHERE user_id = ? AND substr(save_time, 1, 10) = substr(?, 1, 10) ORDER BY save_time DESC", 2
        )
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        database.assertNotSuspendingTransaction()
        return queryStepList(statement)
    }

    /**
     * Both prepared deletes take user_id as placeholder 1 and the date string as placeholder 2, so
     * one helper serves them; binding happens before the transaction opens.
     */
    private fun executeDelete(prepared: SharedSQLiteStatement, ownerId: String, date: String) {
        database.assertNotSuspendingTransaction()
        val statement = prepared.acquire()
        statement.bindString(1, ownerId)
        statement.bindString(2, date)
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            prepared.release(statement)
        }
    }

    /** Runs the query, reads every row and releases the statement. */
    private fun queryStepList(statement: RoomSQLiteQuery): List<WalkStep> {
        // After release the RoomSQLiteQuery goes back to Room's pool, so callers must not bind or
        // run it again.
        val cursor = query(database, statement, false, null)
        try {
            return readSteps(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** Runs an aggregate query, reads every row and releases the statement. */
    private fun queryRecordList(statement: RoomSQLiteQuery): List<DailyStepRecord> {
        val cursor = query(database, statement, false, null)
        try {
            return readRecords(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** Aggregate rows; a column the query lacks (hour) keeps its default. */
    private fun readRecords(cursor: Cursor): List<DailyStepRecord> {
        val indexOfOwnerId = getColumnIndex(cursor, "ownerId")
        val indexOfDate = getColumnIndex(cursor, "date")
        // hour exists only in the hourly queries; elsewhere getColumnIndex returns -1 and stringAt
        // turns that into null, so hour takes the fallback.
        val indexOfHour = getColumnIndex(cursor, "hour")
        val indexOfCount = getColumnIndex(cursor, "count")
        val indexOfStartTimestamp = getColumnIndex(cursor, "startTimestamp")
        val indexOfEndTimestamp = getColumnIndex(cursor, "endTimestamp")
        // cursor.count pre-sizes the list; rows keep the query's order.
        val result = ArrayList<DailyStepRecord>(cursor.count)
        while (cursor.moveToNext()) {
            result.add(
                DailyStepRecord(
                    ownerId = cursor.stringAt(indexOfOwnerId) ?: "",
                    date = cursor.stringAt(indexOfDate) ?: "",
                    hour = cursor.stringAt(indexOfHour) ?: "",
                    count = if (indexOfCount == -1 || cursor.isNull(indexOfCount)) 0L else cursor.getLong(indexOfCount),
                    startTimestamp = cursor.stringAt(indexOfStartTimestamp),
                    endTimestamp = cursor.stringAt(indexOfEndTimestamp),
                )
            )
        }
        return result
    }

    /**
     * Tolerates index -1 from getColumnIndex; stringOrNull below assumes a valid index.
     */
    private fun Cursor.stringAt(index: Int): String? = if (index == -1 || isNull(index)) null else getString(index)

    /**
     * Requires all four columns, which SELECT * supplies, so a missing one throws; a NULL
     * user_step stays null on the entity.
     */
    private fun readSteps(cursor: Cursor): List<WalkStep> {
        val indexOfSeq = getColumnIndexOrThrow(cursor, "seq")
        val indexOfCount = getColumnIndexOrThrow(cursor, "user_step")
        val indexOfDate = getColumnIndexOrThrow(cursor, "save_time")
        val indexOfUserId = getColumnIndexOrThrow(cursor, "user_id")
        val result = ArrayList<WalkStep>(cursor.count)
        while (cursor.moveToNext()) {
            result.add(
                WalkStep(
                    seq = cursor.getInt(indexOfSeq),
                    count = if (cursor.isNull(indexOfCount)) null else cursor.getLong(indexOfCount),
                    date = cursor.stringOrNull(indexOfDate),
                    userId = cursor.getString(indexOfUserId),
                )
            )
        }
        return result
    }

    private fun Cursor.stringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

    companion object {
        /** Type converters this DAO needs: none. */
        @JvmStatic
        fun emptyList(): List<Class<*>> = Collections.emptyList()
    }
}

/*
 * Gives the app one shared entry point for reading and writing walk steps, users and totals, over
 * three DAOs fetched lazily from the WalkDatabase singleton. Every method moves its database work
 * onto Dispatchers.IO. Suspend methods return the value directly. The others return a Deferred
 * that the caller must await. Most methods treat an empty userId as "no data" and turn any thrown
 * exception into a sentinel (-1L, null, an empty list or 0L), so callers see those values instead
 * of errors.
 */
package com.dorletec.konawalk.core.data.repository

import android.content.Context
import com.dorletec.konawalk.core.data.database.WalkStep
import com.dorletec.konawalk.core.data.database.WalkTotal
import com.dorletec.konawalk.core.data.database.WalkUser
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konawalk.core.data.dao.WalkStepDao
import com.dorletec.konawalk.core.data.dao.WalkTotalDao
import com.dorletec.konawalk.core.data.dao.WalkUserDao
import com.dorletec.konawalk.core.data.database.WalkDatabase
import model.DailyStepRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class WalkStepRepository {

    /**
     * Each DAO is read only through the accessors below, so the database is first touched when a
     * method actually runs a query.
     */
    private val walkStepDao: Lazy<WalkStepDao> = lazy { WalkDatabase.getInstance().walkStepDao() }
    private val walkTotalDao: Lazy<WalkTotalDao> = lazy { WalkDatabase.getInstance().walkStatsDao() }
    private val walkUserDao: Lazy<WalkUserDao> = lazy { WalkDatabase.getInstance().stepRecordDao() }

    private fun stepDao() : WalkStepDao = walkStepDao.value
    private fun totalDao() : WalkTotalDao = walkTotalDao.value
    private fun userDao() : WalkUserDao = walkUserDao.value

    /**
     * Each call builds a fresh scope with no parent job, so cancelling the caller does not cancel
     * the query; await the Deferred for the user or null.
     */
    fun getUser(userId : String) = CoroutineScope(Dispatchers.IO).async {
        if( userId.isNotEmpty() ){
            runCatching { userDao().getUser(userId) }.getOrNull()
        }else {
            null
        }
    }

    /**
     * Returns the new row id, or -1L both when userId is empty and when the insert throws, so -1L
     * alone cannot tell these apart.
     */
    suspend fun insertStep(userId : String, seq : Int, step : Long, date : String) : Long = withContext(Dispatchers.IO) {
        if (userId.isNotEmpty()) {
            runCatching { stepDao().insertStepId( WalkStep(seq, step, date, userId) ) }
                .getOrElse { -1L }
        } else {
            -1L
        }
    }

    fun getStepExpectDate(userId : String, date : String) = CoroutineScope(Dispatchers.IO).async {
        if( userId.isNotEmpty() ) {
            runCatching { stepDao().getStepHistory(userId, date) }
                .getOrElse { mutableListOf<WalkStep>() }
        } else {
            mutableListOf<WalkStep>()
        }
    }

    /**
     * This method has no runCatching, so DAO exceptions reach the caller.
     */
    suspend fun upsertStep(walkStep: WalkStep) {
        withContext(Dispatchers.IO) {
            stepDao().upsertStepInTransaction(walkStep)
        }
    }

    /**
     * A new user starts with both float fields at 0.0f; returns -1L on an empty id or failure.
     */
    suspend fun insertUser(userId : String) : Long = withContext(Dispatchers.IO) {
        if( userId.isNotEmpty() ) {
            runCatching { userDao().insertUserReturningId(WalkUser(userId, 0.0f, 0.0f)) }
                .getOrElse { -1L }
        } else {
            -1L
        }
    }

    suspend fun getDailyData(userId : String, date : String) : List<WalkStep> = withContext(Dispatchers.IO) {
        if( userId.isNotEmpty() ) {
            runCatching { stepDao().getSteps(userId, date) }
                .getOrElse { mutableListOf<WalkStep>() }
        }else {
            mutableListOf<WalkStep>()
        }
    }

    /**
     * Exceptions are not caught here; they are rethrown when the Deferred is awaited.
     */
    fun getDailyStepsList(userId : String, date : String) = CoroutineScope(Dispatchers.IO).async {
        if( userId.isNotEmpty() ) {
            stepDao().getHourlySteps(userId, date)
        } else {
            mutableListOf<DailyStepRecord>()
        }
    }
    /**
     * For example, startHH "09" and endHH "12" cover four hours: 09, 10, 11 and 12.
     */
    fun getDailyStepsListWithSEHH(userId : String, ymd : String, startHH : String, endHH : String) = CoroutineScope(Dispatchers.IO).async {
        if( userId.isNotEmpty() ) {
            // Hours are compared as two-digit text ("00" to "23"), both ends included.
            stepDao().getHourlyStepsBetween(userId, ymd, startHH, endHH)
        } else {
            mutableListOf<DailyStepRecord>()
        }
    }

    /**
     * There is no empty-id check, and the DAO is resolved on the calling thread before the Flow is
     * returned.
     */
    fun getStepsFlow(userId : String, date : String) : Flow<List<WalkStep>> {
        return stepDao().observeSteps(userId, date)
    }

    /**
     * Yields 0L for an empty id, for a failed query and for a day with no steps alike.
     */
    fun getTotalStepsOfDay(userId: String, date : String) = CoroutineScope(Dispatchers.IO).async {
        if( userId.isNotEmpty() ) {
            runCatching { stepDao().getStepSummary(userId, date).count }
                .getOrElse { 0L }
        } else {
            0L
        }
    }

    /**
     * Yields null if the query throws.
     */
    suspend fun getTotalCount() : WalkTotal? = withContext(Dispatchers.IO) {
        runCatching { totalDao().getTotalCount() }.getOrNull()
    }
    /**
     * The Deferred holds a Result that keeps any exception instead of throwing it, or null when
     * userId is empty.
     */
    fun deleteStepDataExceptToday(userId : String, date : String) = CoroutineScope(Dispatchers.IO).async {
        if( userId.length > 0 ) {
            runCatching { stepDao().deleteStepsByDate(userId, date) }
        } else {
            null
        }
    }

    fun deleteStepFuture(userId: String, date: String) = CoroutineScope(Dispatchers.IO).async {
        if( userId.length > 0 ) {
            runCatching { stepDao().deleteSteps(userId, date) }
        } else {
            null
        }
    }

    /**
     * As with the deletes above, a failure is kept in the returned Result.
     */
    fun deleteAllSteps() = CoroutineScope(Dispatchers.IO).async {
        runCatching { stepDao().deleteAll() }
    }

    fun deleteAllUser() = CoroutineScope(Dispatchers.IO).async {
        runCatching { userDao().deleteAll() }
    }

    companion object{
        @Volatile private var instance : WalkStepRepository? = null

        /**
         * The first call creates the instance; every later call returns that same object.
         */
        @Synchronized
        fun getInstance(context: Context = KonaApplication.getContext()): WalkStepRepository  =
            instance ?: synchronized(this){
                instance ?: WalkStepRepository().also { instance = it }
            }
    }
}

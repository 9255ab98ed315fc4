/*
 * Runs a background job with callbacks on the main thread. execute launches on a Main-dispatcher
 * scope. There it calls onPreExecute, runs doInBackground on Dispatchers.Default, and passes its
 * result to onPostExecute back on Main.
 */
package com.zenrovel.adcash.platform.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTask<Params, Result> {

    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }
    /**
     * Each execute overwrites this, so cancel stops only the most recent run.
     */
    private var job: Job? = null

    fun cancel() {
        job?.let { if (it.isActive) it.cancel() }
    }

    fun cancelAll() {
        // Cancelling the scope is permanent: later execute calls start no work.
        if (coroutineScope.isActive) coroutineScope.cancel()
    }

    open fun onPreExecute() {
        // doInBackground 실행 전 수행할 작업
    }

    open fun onPostExecute(result: Result) {
        // doInBackground 실행 후 수행할 작업
    }

    abstract fun doInBackground(vararg params: Params): Result

    fun execute(vararg params: Params) {
        job = coroutineScope.launch {
            onPreExecute()

            // If doInBackground throws, await rethrows it and onPostExecute is skipped.
            val asyncJob = async(Dispatchers.Default) {
                doInBackground(*params)
            }

            val result = asyncJob.await()
            onPostExecute(result)
        }
    }
}

/*
 * Runs a task through a pre, background and post lifecycle on coroutines. execute launches on the
 * main dispatcher, calls onPreExecute, waits for doInBackground on IO, and then calls
 * onPostExecute back on main.
 */
package com.zenrovel.pointhome.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTaskExtension<Params, Result> {

    private lateinit var job: Job
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    open fun onPreExecute() {
    }

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result?) {
    }

    /**
     * Cancels only the most recent execute, because each call overwrites job and earlier runs keep
     * going.
     */
    fun cancel() {
        if (::job.isInitialized && job.isActive) job.cancel()
    }

    /**
     * Cancels the whole scope, after which later execute calls start nothing.
     */
    fun cancelAll() {
        if (coroutineScope.isActive) {
            coroutineScope.cancel()
        }
    }

    fun execute(vararg params: Params) {
        // the background work runs as a child of the launched job
        job = coroutineScope.launch {
            onPreExecute()
            val result = async(Dispatchers.IO) {
                doInBackground(*params)
            }.await()
            onPostExecute(result)
        }
    }
}

/*
 * WorkManager job that logs its work id and tags, then asks the walk detector service manager
 * singleton to send a restart action to the service, and reports success.
 */
package com.dorletec.konawalk.core.service

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dorletec.konaprepaysdk.utility.KonaLog

import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager

class WalkServiceWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    val mParams: WorkerParameters = params
    override fun doWork(): Result {
        val uuid = mParams.id
        val tags = mParams.tags
        KonaLog.d(
            "WalkServiceWorker",
            "WalkServiceWorker Worker : " + uuid + ", " + tags
        )
        WalkDetectorServiceManager.getInstance().sendActionToService("gov.gyeonggi.ggcard.walk.action.restart")
        // Success is returned without checking the outcome of the send, so WorkManager does not
        // retry this run.
        return Result.success()
    }
}

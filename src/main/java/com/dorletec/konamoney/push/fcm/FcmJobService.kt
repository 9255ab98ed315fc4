/*
 * A job service whose jobs do no work: a start reports finished, and a stop requests rescheduling.
 */
package com.dorletec.konamoney.push.fcm

import android.app.job.JobParameters
import android.app.job.JobService

class FcmJobService : JobService() {

    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        return false
    }

    companion object
}

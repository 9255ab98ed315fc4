/*
 * Runs one background job that starts TMS device registration for the signed-in user, passing on
 * the profile data packed by TmsUtil.enqueueTmsWorker.
 */
package com.dorletec.konamoney.push.tms

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.utility.KonaLog

class TmsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    val workerParams = params

    override fun doWork(): Result {
        val id = workerParams.id.toString()
        val sets = workerParams.tags
        KonaLog.d("Tms", "Worker : $id, $sets")
        val userInfo = workerParams.inputData
        requestTmsRegistration(userInfo)
        // Success is reported once the asynchronous chain has been started, not when it ends.
        return Result.success()
    }

    //공통 - TMS 단말등록/사용자 개인화 요청
    fun requestTmsRegistration(tmsData: Data) {
        // When the user information is null, registration is skipped.
        KonaPrePay.getInstance().getAccount().getUserInformation()
            ?.also { tmsUserData ->
                TmsUtil.getInstance().requestDeviceCert(tmsUserData.userId, tmsData)
            }
    }

}

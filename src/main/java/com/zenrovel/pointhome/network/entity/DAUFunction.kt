/*
 * Sends a daily-active-user report to the server at most once per calendar day. It compares a
 * stored date string against today's date, formatted as yyyy-MM-dd. The suspend function wraps the
 * callback-based ApiAdmin.postDAU call in a cancellable coroutine. Only a successful post records
 * today's date, so a failed post is attempted again on the next call that day.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiAdmin
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

object DAUFunction {
    private const val TAG = "[TrackDAU]"

    private var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    suspend fun requestDAUSettings(serviceData: PointHomeServiceData) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val upTime = PrefRepository.AppInfo.timeStamp
            val today = dateFormat.format(Date())
            LogTracer.s { "$TAG requestDAU::UpTime : $upTime" }
            // A stored stamp from an earlier day, or any value that differs from today's string,
            // lets the post go out; an exact match skips the network call.
            if (upTime != today) {
                ApiAdmin.postDAU(serviceData, object : IEnvelopeCallback<ResVoid> {
                    override fun onSuccess(success: ResVoid) {
                        LogTracer.d { "$TAG requestDAUSettings() Success" }
                        // The date is saved before resuming, so a caller that continues after this
                        // point sees today's stamp already stored.
                        PrefRepository.AppInfo.timeStamp = today
                        continuation.resumeWith(Result.success(Unit))
                    }

                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.e { "$TAG requestDAUSettings() Fail -> ${failure.responseValue}" }
                        continuation.resumeWith(Result.failure(PointHomeError.of(failure)))
                    }
                })
            } else {
                LogTracer.e { "$TAG requestDAUSettings() NOT CALL. Exceeded call quota for today." }
                // The skipped case also resumes with success, so callers get the same result
                // whether the report was sent or not.
                continuation.resumeWith(Result.success(Unit))
            }
        }
}

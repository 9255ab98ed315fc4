/*
 * Two suspend wrappers that turn ApiButton's callback style into coroutine results. Each one
 * resumes with the ResAbleCoin reply on success, or throws a PointHomeError mapped from the
 * failure's server status. The two are identical except for the endpoint they call: getCash or
 * getCashBasic. The caller chooses which one to use.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiButton
import com.zenrovel.pointhome.network.response.ResAbleCoin
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object ButtonFunctions {
    private const val TAG = "[ButtonFunctions]"

    /**
     * Returns the reply unchanged; no fields are checked here, so callers must validate its
     * contents.
     */
    suspend fun getCoin(
        serviceData: PointHomeServiceData
    ): ResAbleCoin = suspendCancellableCoroutine { block ->
        ApiButton.getCash(serviceData, object : IEnvelopeCallback<ResAbleCoin> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG getCoin() Fail -> ${failure.rawValue}" }
                // For example, a 503 status surfaces to the caller as IN_MAINTENANCE, and a status
                // of 0 surfaces as NETWORK_ERROR.
                block.resumeWithException(PointHomeError.of(failure))
            }

            override fun onSuccess(success: ResAbleCoin) {
                LogTracer.i { "$TAG getCoin() Success -> ${success.rawValue}" }
                block.resume(success)
            }
        })
    }

    /**
     * This is the same flow as getCoin, but it goes through ApiButton.getCashBasic instead of
     * getCash.
     */
    suspend fun getCoinWithChanneling(
        serviceData: PointHomeServiceData
    ): ResAbleCoin = suspendCancellableCoroutine { block ->
        ApiButton.getCashBasic(serviceData, object : IEnvelopeCallback<ResAbleCoin> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG getCoinWithChanneling() Fail -> ${failure.rawValue}" }
                // The failure mapping is the same as in getCoin, so callers can handle both
                // methods' errors by errorType.
                block.resumeWithException(PointHomeError.of(failure))
            }

            override fun onSuccess(success: ResAbleCoin) {
                LogTracer.i { "$TAG getCoinWithChanneling() Success -> ${success.rawValue}" }
                block.resume(success)
            }
        })
    }
}

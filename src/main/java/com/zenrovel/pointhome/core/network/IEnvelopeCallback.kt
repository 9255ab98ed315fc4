package com.zenrovel.pointhome.core.network

/**
 * The outcome of one Envelope request: the parsed success model, or the failure.
 */
interface IEnvelopeCallback<T : EnvelopeSuccess> {
    fun onSuccess(success: T)

    fun onFailure(failure: EnvelopeFailure)
}

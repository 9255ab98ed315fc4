/*
 * Requests reverse labels around a centre coordinate and passes a successful response to
 * ReverseLabelResponseHandler, which fills the caller's ref. No completion callback exists, so the
 * caller reads the ref and can dispose the returned Disposable.
 */
package kr.co.eldalor.mapsdk

import kotlin.jvm.internal.Ref
import kr.co.eldalor.mapsdk.enums.ReverseLabelKind
import kr.co.eldalor.mapsdk.model.TMAPReverseLabelResponse
import kr.co.eldalor.mapsdk.remote.playmap.PlayMapRestfulService
import io.reactivex.disposables.Disposable

internal fun MapSDK.requestReverseLabel(
    centerLat: String,
    centerLon: String,
    kind: ReverseLabelKind?,
    tmapReverseGeocodingResponse: Ref.ObjectRef<MutableList<TMAPReverseLabelResponse>?>
) : Disposable {
    // When kind is null, kind?.value sends null for that argument.
    val reverseLabelResponse = PlayMapRestfulService.api().reverseLabel(
        JALDAVIA_REST_API_KEY,
        "$centerLat,$centerLon",
        kind?.value,
        0,
        null
    )

    return reverseLabelResponse.doOnError { error ->
        ReverseLabelApiErrorLogger().invoke(error)
    }.subscribe(
        {
            ReverseLabelResponseHandler(
                tmapReverseGeocodingResponse,
                this,
            ).invoke(it)
        },
        {
            // Failures are only logged, and the ref keeps whatever it held before.
            ReverseLabelErrorLogger().invoke(
                it
            )
        }
    )
}

/*
 * Sends a reverse-geocoding request for one coordinate and passes each successful response to a
 * new ReverseGeocodingCallback. An error first goes through doOnError, which logs it. It then
 * reaches the subscribe error handler, which logs it again and reports null to completion.
 */
package kr.co.eldalor.mapsdk

import kotlin.jvm.internal.Ref
import kr.co.eldalor.mapsdk.model.TMAPReverseGeocodingResponse
import kr.co.eldalor.mapsdk.remote.playmap.PlayMapRestfulService

/**
 * completion gets the result through ReverseGeocodingCallback, or null when the request fails.
 */
internal fun MapSDK.requestReverseGeocoding(
    lat: String,
    lon: String,
    resultType: String,
    tmapReverseGeocodingResponse: Ref.ObjectRef<TMAPReverseGeocodingResponse?>,
    addressType: String,
    completion: (TMAPReverseGeocodingResponse?) -> Unit
) {
    // The coordinate is sent as a single "lat,lon" string, for example "37.5,127.0", together with
    // the key and resultType.
    val reverseGeocodingResponse = PlayMapRestfulService.api().rGeocoding(
        JALDAVIA_REST_API_KEY,
        "$lat,$lon",
        resultType
    )

    reverseGeocodingResponse.doOnError { error ->
        ReverseGeocodingApiErrorLogger().invoke(error)
    }.subscribe(
        {
            // The callback gets the shared ref, this SDK, addressType, the coordinates and
            // completion, so it decides what completion receives on success.
            ReverseGeocodingCallback(
                tmapReverseGeocodingResponse,
                this,
                addressType,
                lat,
                lon,
                completion
            ).invoke(it)
        },
        {
            ReverseGeocodingErrorLogger().invoke(
                it
            )
            completion(null)
        }
    )
}

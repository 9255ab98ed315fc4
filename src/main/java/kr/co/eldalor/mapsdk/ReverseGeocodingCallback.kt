/*
 * Handles a reverse geocoding response by converting it to the TMAP form, storing it in a
 * caller-shared ref, then chaining a reverse-label lookup before completing. The ref's element is
 * read inside the label callback, so completion sees the converted response with the label
 * attached.
 */
package kr.co.eldalor.mapsdk

import kotlin.jvm.internal.Ref

import kr.co.eldalor.mapsdk.enums.ReverseLabelKind
import kr.co.eldalor.mapsdk.model.ReverseGeocodingResponse
import kr.co.eldalor.mapsdk.model.TMAPReverseGeocodingResponse

class ReverseGeocodingCallback(
    private val tmapReverseGeocodingResponse: Ref.ObjectRef<TMAPReverseGeocodingResponse?>,
    private val sdk: MapSDK,
    private val addressType: String,
    private val lat: String,
    private val lon: String,
    private val completion: (TMAPReverseGeocodingResponse?) -> Unit
) : (ReverseGeocodingResponse) -> Unit {
    override fun invoke(rev: ReverseGeocodingResponse) {
        // On a nonzero error, completion is called with null.
        if (rev.error == 0) {
            // The ref is written before the label request, so the caller can read it even before
            // completion runs.
            tmapReverseGeocodingResponse.element = sdk.convertJaldaviaToTMAPReverseGeocodingResponse(addressType, rev)
            // Completion runs only when this label callback fires, using the same coordinates and
            // the ALL label kind.
            sdk.reverseLabel(lat, lon, ReverseLabelKind.ALL) { reverseLabelResponse ->
                tmapReverseGeocodingResponse.element?.reverseLabel = reverseLabelResponse
                completion(tmapReverseGeocodingResponse.element)
            }
        } else {
            completion(null)
        }
    }
}

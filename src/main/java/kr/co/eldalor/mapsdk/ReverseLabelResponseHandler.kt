/*
 * Converts a reverse-label response into a mutable TMAP list and stores it in the shared ref, but
 * only when the response's error field is 0.
 */
package kr.co.eldalor.mapsdk

import kotlin.jvm.internal.Ref
import kr.co.eldalor.mapsdk.model.ReverseLabelResponse
import kr.co.eldalor.mapsdk.model.TMAPReverseLabelResponse

internal class ReverseLabelResponseHandler(
    private val tmapReverseGeocodingResponse: Ref.ObjectRef<MutableList<TMAPReverseLabelResponse>?>,
    private val sdk: MapSDK
) : (ReverseLabelResponse) -> Unit {
    override fun invoke(resonse: ReverseLabelResponse) {
        // A nonzero error leaves the ref unchanged, so it keeps its earlier value or null.
        if (resonse.error == 0) {
            tmapReverseGeocodingResponse.element = sdk.convertJaldaviaToTMAPReverseLabelResponse(resonse).toMutableList()
        }
    }
}

/*
 * Converts the first directions response into a TMAP route and stores it in the shared ref. An
 * empty list leaves the ref unchanged.
 */
package kr.co.eldalor.mapsdk

import kotlin.jvm.internal.Ref
import kr.co.eldalor.mapsdk.model.DirectionsResponse
import kr.co.eldalor.mapsdk.model.TMAPRoutesResponse

internal class RoutesResponseHandler(
    private val tmapRoutesResponse: Ref.ObjectRef<TMAPRoutesResponse?>
): (MutableList<DirectionsResponse>) -> Unit {
    override fun invoke(responses: MutableList<DirectionsResponse>) {
        if (responses.isNotEmpty()) {
            // Responses after index 0 are ignored.
            val response = responses[0]
            tmapRoutesResponse.element = response.toTMAPRouteResponse()
        }
    }
}

/*
 * Builds a directions request from route options and the start, via and goal points, then sends it
 * on the IO dispatcher. RoutesResponseHandler writes the converted route into a local ref, and
 * completion reads that ref once withContext returns. Completion gets the route only if the
 * handler has written it by that point. Otherwise, including after an error, which is only logged,
 * completion receives null.
 */
package kr.co.eldalor.mapsdk

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.eldalor.mapsdk.model.DirectionsRequest
import kr.co.eldalor.mapsdk.model.GoalPoint
import kr.co.eldalor.mapsdk.model.RPOption
import kr.co.eldalor.mapsdk.model.StartPoint
import kr.co.eldalor.mapsdk.model.TMAPRoutesResponse
import kr.co.eldalor.mapsdk.model.ViaPoint
import kr.co.eldalor.mapsdk.remote.playmap.PlayMapRestfulService

internal suspend fun MapSDK.requestRoutes(
    routeOption: Int,
    feeOption: Int,
    roadOption: Int,
    startX: Double,
    startY: Double,
    startName: String?,
    viaPoints: ArrayList<ViaPoint>,
    endX: Double,
    endY: Double,
    endName: String?,
    coordType: String,
    car: String,
    completion: (TMAPRoutesResponse?) -> Unit
) {
    // Starts as null and stays null unless RoutesResponseHandler receives a non-empty list.
    val tmapRoutesResponse: Ref.ObjectRef<TMAPRoutesResponse?> = Ref.ObjectRef()

    // The API call and the subscription both run on Dispatchers.IO.
    withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
        // A single RPOption is built from the three option ints, and null start or goal names are
        // sent as empty strings.
        val routesResponse = PlayMapRestfulService.api().directions(
            JALDAVIA_REST_API_KEY,
            DirectionsRequest(
                RPOption = arrayListOf(
                    RPOption(
                        routeOption, feeOption, roadOption
                    )
                ),
                StartPoint = StartPoint(
                    XPos = startX,
                    YPos = startY,
                    Name = startName ?: ""
                ),
                ViaPoint = viaPoints,
                GoalPoint = GoalPoint(
                    XPos = endX,
                    YPos = endY,
                    Name = endName ?: ""
                ),
                CoordType = coordType,
                CarType = car
            )
        )

        routesResponse.doOnError { routes ->
            RoutesDirectionsErrorHandler().invoke(routes)
        }.subscribe(
            {
                // The responses are copied into a mutable list for the handler, which reads only
                // the first one.
                RoutesResponseHandler(tmapRoutesResponse).invoke(it.toMutableList())
            },
            {
                RoutesRouteErrorHandler().invoke(
                    it
                )
            }
        )

    }

    // This runs after withContext returns, with null if no route was stored.
    completion(tmapRoutesResponse.element)
}

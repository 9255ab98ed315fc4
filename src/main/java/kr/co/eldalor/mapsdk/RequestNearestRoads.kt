/*
 * Sends a nearest-roads query with the SDK's REST key and returns the subscription handle. The
 * result is not returned directly: a successful response is written into the caller's shared ref,
 * which the caller reads later. Any nonzero error code leaves the ref unchanged and is only logged
 * with the requested points.
 */
package kr.co.eldalor.mapsdk

import android.util.Log

import kotlin.jvm.internal.Ref

import kr.co.eldalor.mapsdk.model.NearestRoadsResponse
import kr.co.eldalor.mapsdk.remote.playmap.PlayMapRestfulService

fun requestNearestRoads(
    sdk: MapSDK,
    points: String,
    type: String,
    option: String,
    nearestRoadsResponse: Ref.ObjectRef<NearestRoadsResponse>
) =
    PlayMapRestfulService.api().nearestRoads(sdk.JALDAVIA_REST_API_KEY, points, type, option)
        .doOnError { it.printStackTrace() }
        .subscribe({ res ->
            when (res.error) {
                // Error code 0 is the only case that stores the response.
                0 -> {
                    nearestRoadsResponse.element = res
                }
                // Code 2000 is logged as an invalid parameter value.
                2000 -> {
                    Log.e(
                        "[PlayMapSdkConverter]",
                        "findNearestRoads() error $points [무효한 파라미터 값]"
                    )
                }
                else -> {
                    // Every other nonzero code is logged as the query string exceeding its
                    // 2000-character limit.
                    Log.e(
                        "[PlayMapSdkConverter]",
                        "findNearestRoads() error $points [Query 문자열 제한 길이(2000자) 초과]"
                    )
                }
            }
        }, { ex ->
            Log.e(
                "[PlayMapSdkConverter]",
                "findNearestRoads() error $points [exception= $ex]"
            )
            // Transport failures are logged and printed but never touch the ref.
            ex.printStackTrace()
        })

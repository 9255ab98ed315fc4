/*
 * Runs a route search for a request and reports through the callback, as Success with responses
 * keyed by option or as Failure with a Throwable.
 */
package kr.co.eldalor.mzwtaxifarelib

import android.content.Context
import kr.co.eldalor.util.Result

interface MzwTaxiFareLogic {

    fun searchRouteByOption(
        context: Context,
        request: MzwTaxiFareModel.SearchRequest,
        callback: (Result<Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>, Throwable>) -> Unit
    )

}

/*
 * Forwards a route search request to the worker and turns its Result into one presenter call.
 * Success hands over the map of responses keyed by option, and Failure hands over the Throwable.
 * With no worker set, nothing is called back.
 */
package kr.co.eldalor.mzwtaxifarelib

import android.content.Context
import kr.co.eldalor.util.Result

class MzwTaxiFareInteractor : MzwTaxiFareOutput {

    var worker: MzwTaxiFareLogic? = null
    var presenter: MzwTaxiFareInteractorOutput? = null

    override fun searchRouteByOptions(
        context: Context,
        request: MzwTaxiFareModel.SearchRequest
    ) {
        worker?.searchRouteByOption(context, request) {
            when (it) {
                is Result.Success -> presenter?.searchComplete(it.value)
                is Result.Failure -> presenter?.searchFailure(it.failure)
            }
        }
    }

}

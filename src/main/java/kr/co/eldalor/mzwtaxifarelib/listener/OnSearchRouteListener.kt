/*
 * Receives route search results keyed by search option, a failure, or an integer status code.
 */
package kr.co.eldalor.mzwtaxifarelib.listener

import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFareModel

interface OnSearchRouteListener {
    fun search(response: Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>)
    fun search(error: Throwable)
    fun searchRouteCallback(nStatus: Int)
}

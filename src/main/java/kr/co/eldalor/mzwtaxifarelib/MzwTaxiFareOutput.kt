/*
 * Declares the call that starts a route search from a SearchRequest.
 */
package kr.co.eldalor.mzwtaxifarelib

import android.content.Context

interface MzwTaxiFareOutput {

    fun searchRouteByOptions(context: Context, searchRequest: MzwTaxiFareModel.SearchRequest)
}

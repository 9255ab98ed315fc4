/*
 * Receives the final outcome of a route search, either responses or an error.
 */
package kr.co.eldalor.mzwtaxifarelib

interface MzwTaxiFareInput {

    fun searchComplete(response: Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>)

    fun searchFailure(error: Throwable)

}

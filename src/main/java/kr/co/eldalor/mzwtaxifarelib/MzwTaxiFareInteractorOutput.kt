/*
 * Takes the interactor's search outcome, either the response map or the error.
 */
package kr.co.eldalor.mzwtaxifarelib

interface MzwTaxiFareInteractorOutput {

    fun searchComplete(response: Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>)

    fun searchFailure(error: Throwable)

}

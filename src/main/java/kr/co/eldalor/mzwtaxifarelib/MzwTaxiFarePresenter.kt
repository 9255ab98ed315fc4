/*
 * Forwards search results and failures from the interactor callbacks to the attached
 * MzwTaxiFareInput; while mzwTaxiFare is null, both are dropped without notice.
 */
package kr.co.eldalor.mzwtaxifarelib

class MzwTaxiFarePresenter : MzwTaxiFareInteractorOutput{

    var mzwTaxiFare: MzwTaxiFareInput? = null

    override fun searchComplete(response: Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>) {
        mzwTaxiFare?.searchComplete(response)
    }

    override fun searchFailure(error: Throwable) {
        mzwTaxiFare?.searchFailure(error)
    }


}

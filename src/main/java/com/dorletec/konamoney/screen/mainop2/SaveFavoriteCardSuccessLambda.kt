package com.dorletec.konamoney.screen.mainop2


/** [MainOp2MyCardPresenter.saveFavoriteCard] — 성공 결과는 무시 */
object SaveFavoriteCardSuccessLambda : Function1<String, Unit> {
    /**
     * The result string is discarded, and nothing on screen changes here.
     */
    override fun invoke(result: String) {}
}

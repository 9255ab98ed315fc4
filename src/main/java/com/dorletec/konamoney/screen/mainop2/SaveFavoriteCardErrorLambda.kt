/*
 * Error handler with an empty body, so any Throwable passed in is dropped.
 */
package com.dorletec.konamoney.screen.mainop2


/** [MainOp2MyCardPresenter.saveFavoriteCard] — 실패는 무시 */
object SaveFavoriteCardErrorLambda : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {}
}

/*
 * Binds presenter and callback so each invocation issues a fresh getExpandableCardList call that
 * delivers to that callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class GetExpandableCardListRetry(private val presenter: MainOpMyCardPresenter, private val func: (List<ExpandableCardData>) -> Unit) : () -> Unit {
    override fun invoke() = presenter.getExpandableCardList(func)
}

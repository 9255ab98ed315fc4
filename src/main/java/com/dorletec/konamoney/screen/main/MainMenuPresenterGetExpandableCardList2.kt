/*
 * Passes the received ExpandableCardData list, without filtering or reordering, to the untyped
 * callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

internal class MainMenuPresenterGetExpandableCardList2(
    private val func: (Any?) -> Unit
) : (List<ExpandableCardData>) -> Unit {
    override fun invoke(cardList: List<ExpandableCardData>) {
        func(cardList)
    }
}

/*
 * Orders card point entries by ascending pointAmount using compareValues, smaller amounts first.
 */
package kr.co.norsano.screen.taxi.wallet

import app.point.model.CardPointInfo

class CardPointAmountComparator<T> : Comparator<CardPointInfo> {
    override fun compare(o: CardPointInfo, o1: CardPointInfo): Int = compareValues(o.pointAmount, o1.pointAmount)
}

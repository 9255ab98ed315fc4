/*
 * Orders CardPointInfo items by pointAmount, smallest first, using compareValues.
 */
package com.dorletec.konamoney.screen.pay.payqr

import app.point.model.CardPointInfo

class SortByPointAmountComparator : Comparator<CardPointInfo> {
    override fun compare(o1: CardPointInfo, o2: CardPointInfo): Int {
        return compareValues(o1.pointAmount, o2.pointAmount)
    }
}

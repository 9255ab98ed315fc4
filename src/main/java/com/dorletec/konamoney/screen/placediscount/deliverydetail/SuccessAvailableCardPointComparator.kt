/*
 * Orders card point entries ascending by pointAmount using compareValues, so smaller amounts sort
 * first.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import kotlin.comparisons.compareValues
import app.point.model.CardPointInfo

class SuccessAvailableCardPointComparator<T> : Comparator<CardPointInfo> {
    override fun compare(a: CardPointInfo, b: CardPointInfo): Int = compareValues(a.pointAmount, b.pointAmount)
}

/*
 * Orders CardPointInfo entries by pointAmount, smallest first; compareValues puts any null amount
 * first.
 */
package com.dorletec.konamoney.screen.pay

import app.point.model.CardPointInfo

class PointAmountComparator : Comparator<CardPointInfo> {
    override fun compare(point1: CardPointInfo, point2: CardPointInfo): Int {
        return compareValues(point1.pointAmount, point2.pointAmount)
    }
}

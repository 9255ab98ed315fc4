/*
 * Wraps another comparator: its verdict decides first, and ascending sortOrder is used only when
 * it reports zero.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import app.pay.model.RemotePointModel

// Breaks ties of the previous comparator by sortOrder.
class AvailablePointThenBy1(private val previousComparator: Comparator<RemotePointModel>) : Comparator<RemotePointModel> {
    override fun compare(a: RemotePointModel, b: RemotePointModel): Int {
        val result = previousComparator.compare(a, b)
        // For equal orderType, sortOrder 2 against 5 gives a negative result, so 2 sorts first.
        return if (result != 0) result else compareValues(a.sortOrder, b.sortOrder)
    }
}

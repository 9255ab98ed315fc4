/*
 * Passes b before a to compareValues, which reverses the natural order: sortOrder 7 sorts ahead of
 * 3, and equal values give zero.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import app.pay.model.RemotePointModel

/**
 * Orders by sortOrder, highest first.
 */
class CouponCompareByDescending1 : Comparator<RemotePointModel> {
    override fun compare(a: RemotePointModel, b: RemotePointModel): Int = compareValues(b.sortOrder, a.sortOrder)
}

/*
 * Orders RemotePointModel items by ascending orderType, and compareValues puts a null before any
 * value.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import app.pay.model.RemotePointModel

class UseCardPointCompareBy1 : Comparator<RemotePointModel> {
    override fun compare(a: RemotePointModel, b: RemotePointModel): Int = compareValues(a.orderType, b.orderType)
}

/*
 * Forwards a place review list response unchanged to the wrapped function through a named callback
 * type.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData

class PlaceReviewCallback(private val func: (LopPlaceReviewDetailListData) -> Unit): (LopPlaceReviewDetailListData) -> Unit {
    override fun invoke(data: LopPlaceReviewDetailListData) {
        func.invoke(data)
    }
}

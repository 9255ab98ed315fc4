package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData

/**
 * Retrying repeats the same review request and delivers the result to the original handler.
 */
class GetPlaceReviewRetry(private val presenter: DeliveryMerchantDetailPresenter,
                          private val placeId: String,
                          private val func: (LopPlaceReviewDetailListData) -> Unit): (() -> Unit)  {
    override fun invoke() {
        presenter.getDeliveryPlaceReview(placeId, func)
    }
}

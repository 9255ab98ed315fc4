/*
 * Retry action that repeats the presenter's review request for the stored place ID, handing
 * results to the same callback.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

class GetPlaceReviewRetry(private val presenter: DeliveryMerchantDetailPresenter,
                          private val placeId: String,
                          private val func: (Any) -> Unit): (() -> Unit)  {
    override fun invoke() {
        presenter.getDeliveryPlaceReview(placeId, func)
    }
}

/*
 * Callback bound to a list position and a force-scroll flag. It stores the chosen review data on
 * the activity first, so the data is already set when the activity then updates the tab and
 * scrolls to that position.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData

private class ReviewDataSelectListener(
    private val activity: DeliveryMerchantDetailActivity,
    private val position: Int,
    private val isForceScroll: Boolean,
): (LopPlaceReviewDetailListData) -> Unit {
    override fun invoke(reviewData: LopPlaceReviewDetailListData) {
        activity.reviewData = reviewData
        activity.updateTabAndScroll(position, isForceScroll = isForceScroll)
    }
}

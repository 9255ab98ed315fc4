/*
 * Fills a review tab row for a delivery merchant's detail screen. It reports the row height to
 * OnHeaderClickListener and shows the review count and place name. It also turns each policy in
 * use from the review policy list into a ListPageState holding the policy type, name, image URL
 * and a positive-share percent in pageIndex. The positive and negative counts summed over all
 * policies give the overall percent and its graph image. setBadgeList marks the top one or two
 * percents with ranking drawables before the states go to a two-column
 * DeliveryDetailReviewAdapter. When item.extra is not LopPlaceReviewDetailListData, only the
 * height report happens.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.GridSpacingItemDecoration
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryDetailReviewAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract.OnHeaderClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewDetailListData
import math.MathUtil
import model.ListPageState
import app.binding.ItemDeliveryDetailTabReviewBinding

class DeliveryMerchantDetailReviewViewHolder(
    viewGroup: ViewGroup,
    private val onHeaderClickListener: OnHeaderClickListener
) : BaseViewHolder(
    ItemDeliveryDetailTabReviewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        item as DeliveryDetailData
        val binding = binding as ItemDeliveryDetailTabReviewBinding

        // item.selectedPosition serves as a height cache here: 0 means the row has not been
        // measured, so the height is read after layout through post and then stored for later
        // binds.
        if (item.selectedPosition == 0) {
            itemView.post {
                onHeaderClickListener.chkHeight(item.id, itemView.height)
                item.selectedPosition = itemView.height
            }
        } else {
            onHeaderClickListener.chkHeight(item.id, item.selectedPosition)
        }

        val data = item.extra as? LopPlaceReviewDetailListData
        (data)?.let { reviewlist ->
            //생성한 리뷰 갯수
            (binding as ItemDeliveryDetailTabReviewBinding).tvCurReviewValue.text = context.getString(R.string.merchant_detail_review_current_review_value, reviewlist.count)

            //업장명
            val placeName = item.placeData?.name ?: ""
            (binding as ItemDeliveryDetailTabReviewBinding).tvReviewInfo.text = context.getString(R.string.merchant_detail_review_info, placeName)
            // With no context or no review policy, pData stays null, no pages are built, and both
            // percents fall back to 0.
            val pData = context?.let { DeliveryPolicyRepository.getInstance(it).reviewPolicy }
            var maxVal = 0
            var currentVal = 0
            val tmpPageList = ArrayList<ListPageState>()
            pData?.let { pList ->
                if (pList.reviewPolicyList != null && pList.reviewPolicyList.size > 1) {
                    // Sorting by priority fixes the page order, which also decides which of two
                    // equal percents gets a badge first in setBadgeList.
                    pList.reviewPolicyList.sortBy { it.priority }
                }

                pList.reviewPolicyList?.forEach { rated ->
                    if (rated.isUse) {
                        // Only the first review detail whose type matches the policy is used; a
                        // policy with no matching detail counts as 0 positive and 0 negative.
                        val pos =
                            reviewlist.reviewDetails.filter { it.type == rated.type }
                        val positiveCount =
                            if (pos.isEmpty()) 0 else pos[0].positiveCount
                        val negativeCount =
                            if (pos.isEmpty()) 0 else pos[0].negativeCount

                        // maxVal ends as the total positive count and currentVal as the total
                        // negative count across policies in use.
                        maxVal += positiveCount
                        currentVal += negativeCount
                        val pagest = ListPageState()
                        pagest.label = rated.type
                        pagest.message = rated.name
                        pagest.buttonText = rated.imageUrl
                        val count = positiveCount + negativeCount
                        // For example, 3 positive and 1 negative give 75.0 before MathUtil.round,
                        // and a policy with no reviews gets 0 instead of a division by zero.
                        pagest.pageIndex =
                            if (count == 0) 0 else MathUtil.round(
                                ((positiveCount.toDouble() / count) * 100.0)
                            )
                        tmpPageList.add(pagest)
                    }
                }
            }
            // The overall percent uses the same formula on the totals; for 9 positive and 3
            // negative it is 75.
            val count = maxVal + currentVal
            //리뷰 결과
            val customLayPercent =
                if (count == 0) 0 else MathUtil.round(((maxVal.toDouble() / count) * 100.0))

            (binding as ItemDeliveryDetailTabReviewBinding).tvAverValue.text = context.getString(R.string.merchant_detail_review_aver_value, customLayPercent)

            val reaView = (binding as ItemDeliveryDetailTabReviewBinding).ivGraph

            //디자인
            reaView.setImageResource(getRatingDrawable(customLayPercent))

            // setBadgeList reads result[0] directly, so it must not run on an empty list.
            if (tmpPageList.isNotEmpty()) {
                setBadgeList(tmpPageList)
            }

            val reviewList = (binding as ItemDeliveryDetailTabReviewBinding).recyclerView
            // The view holder is recycled, so the spacing decoration is added only once; adding it
            // on every bind would stack the spacing.
            if (reviewList.itemDecorationCount == 0) {
                val space = CommonUtil.dpToPx(reviewList.context, 12f)
                reviewList.addItemDecoration(GridSpacingItemDecoration(2, space, true))
            }

            // A fresh layout manager and adapter are set on every bind, so the grid always shows
            // this item's pages only.
            reviewList.layoutManager = GridLayoutManager(reviewList.context, 2)
            val adapter = DeliveryDetailReviewAdapter()
            adapter.setItems(tmpPageList)
            adapter.notifyDataAll()
            reviewList.adapter = adapter
            reviewList.itemAnimator = DefaultItemAnimator()

        }

    }

    /**
     * The first threshold that the percent reaches wins; for example, 90 fails 100 and 94 but
     * meets 87, giving gp_gp_11, and anything below 1 gives gp_gp_00.
     */
    private fun getRatingDrawable(percent: Int): Int {
        return when {
            percent >= 100 -> R.drawable.gp_gp_13
            percent >= 94 -> R.drawable.gp_gp_12
            percent >= 87 -> R.drawable.gp_gp_11
            percent >= 81 -> R.drawable.gp_gp_10
            percent >= 71 -> R.drawable.gp_gp_09
            percent >= 61 -> R.drawable.gp_gp_08
            percent >= 51 -> R.drawable.gp_gp_07
            percent >= 41 -> R.drawable.gp_gp_06
            percent >= 31 -> R.drawable.gp_gp_05
            percent >= 21 -> R.drawable.gp_gp_04
            percent >= 14 -> R.drawable.gp_gp_03
            percent >= 7 -> R.drawable.gp_gp_02
            percent >= 1 -> R.drawable.gp_gp_01
            else -> R.drawable.gp_gp_00
        }
    }

    /**
     * Sorts a copy by percent, descending, but writes badges on the entries of plist, so the first
     * entry in plist order that holds the top value is badged. For 80, 80, 50 the first 80 gets
     * rank 1, and the second 80 also gets rank 1 because it ties with the top. A percent of 0
     * never gets a badge.
     */
    private fun setBadgeList(plist: MutableList<ListPageState>) {
        val result = plist.sortedByDescending {
            it.pageIndex
        }

        if (result[0].pageIndex != 0) {
            run {
                plist.forEach {
                    if (it.pageIndex == result[0].pageIndex && it.resultCode == null) {
                        it.resultCode = R.drawable.ic_36_1_ranking
                        // return@run leaves the whole run block, so only one entry gets badged per
                        // pass.
                        return@run
                    }
                }
            }
        }

        // The resultCode null check skips the entry already badged as first, which is how a tie
        // reaches a second entry.
        if (result.size > 1 && result[1].pageIndex != 0) {
            run {
                plist.forEach {
                    if (it.pageIndex == result[1].pageIndex && it.resultCode == null) {
                        it.resultCode = if (result[0].pageIndex == result[1].pageIndex) {
                            R.drawable.ic_36_1_ranking
                        } else {
                            R.drawable.ic_36_2_ranking
                        }
                        return@run
                    }
                }
            }
        }
    }
}

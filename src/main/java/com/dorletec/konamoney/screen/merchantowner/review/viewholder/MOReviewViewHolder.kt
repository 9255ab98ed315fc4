/*
 * Binds one ListPageState row of the review list: a title, an image, and two opposing answers with
 * their shares. The state's fields carry the review data: message is the title, buttonText the
 * image URL, imageUrl and linkUrl the good and bad texts, and pageSize and totalCount the good and
 * bad counts. bind turns the counts into percentages that add up to 100 and styles the larger one.
 */
package com.dorletec.konamoney.screen.merchantowner.review.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MoReviewBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.util.GlideUtil
import kotlin.math.roundToInt
import model.ListPageState

class MOReviewViewHolder(viewGroup: ViewGroup) :
	BaseViewHolder(MoReviewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

	/**
	 *  리뷰 Title TextView
	 */
	val tvReview by lazy { (binding as MoReviewBinding).tvReview }

	/**
	 *  리뷰 ImageView
	 */
	val ivReview by lazy { (binding as MoReviewBinding).ivReview }

	/**
	 *  좋아요 content TextView
	 */
	val tvGoodContents by lazy { (binding as MoReviewBinding).tvGoodContents }

	/**
	 *  좋아요 score TextView
	 */
	val tvGoodScore by lazy { (binding as MoReviewBinding).tvGoodScore }

	/**
	 *  좋아요 ProgressBar
	 */
	val progressBarGood by lazy { (binding as MoReviewBinding).progressBarGood }

	/**
	 *  별로에요 content TextView
	 */
	val tvBadContents by lazy { (binding as MoReviewBinding).tvBadContents }

	/**
	 *  별로에요 score TextView
	 */
	val tvBadScore by lazy { (binding as MoReviewBinding).tvBadScore }

	/**
	 *  별로에요 ProgressBar
	 */
	val progressBarBad by lazy { (binding as MoReviewBinding).progressBarBad }

	override fun bind(item: Any, position: Int) {
		super.bind(item, position)
		// Throws ClassCastException if anything other than a ListPageState is bound.
		item as ListPageState
		tvReview.text = item.message			// 리뷰 제목
		GlideUtil.displayImage(context, item.buttonText, ivReview)

		tvGoodContents.text = item.imageUrl		// 좋아요 text
		tvBadContents.text = item.linkUrl		// 별로에요 text

		// 퍼센트 계산
		if (item.pageSize + item.totalCount > 0) {
			// The good share is rounded to a whole percent and bad takes the remainder, so the two
			// always sum to 100; for example, 2 good and 1 bad give 67% and 33%.
			val goodPercent = (item.pageSize.toDouble() / (item.pageSize + item.totalCount) * 100).roundToInt()
			val badPercent = 100 - goodPercent
			tvGoodScore.text = "${goodPercent}%"
			tvBadScore.text = "${badPercent}%"

			// The larger share gets the bold black style and the other gets regular grey; a tie,
			// such as 5 and 5 giving 50% each, leaves both grey.
			when {
				// 같은 경우
				goodPercent == badPercent -> {
					tvGoodScore.setTextStyle(R.style.f_666666_16R)
					tvBadScore.setTextStyle(R.style.f_666666_16R)
				}

				// 좋아요가 더 큰 경우
				goodPercent > badPercent -> {
					tvGoodScore.setTextStyle(R.style.f_000000_16B)
					tvBadScore.setTextStyle(R.style.f_666666_16R)
				}

				// 나쁨이 더 큰 경우
				else -> {
					tvGoodScore.setTextStyle(R.style.f_666666_16R)
					tvBadScore.setTextStyle(R.style.f_000000_16B)
				}
			}
			progressBarGood.progress = goodPercent
			progressBarBad.progress = badPercent
		}
		else {
			// With no votes on either side, both show 0% in grey with empty bars, and the division
			// above is never reached.
			tvGoodScore.text = "${0}%"
			tvBadScore.text = "${0}%"
			tvGoodScore.setTextStyle(R.style.f_666666_16R)
			tvBadScore.setTextStyle(R.style.f_666666_16R)
			progressBarGood.progress = 0
			progressBarBad.progress = 0
		}
	}
}

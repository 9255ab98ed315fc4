/*
 * Shows one review criterion from a LopPlaceReviewPolicyData: a title, an image, and a negative
 * and a positive keyword, each with a default and a selected layout holding the same text. Taps
 * switch between these states and report the criterion's type with NEGATIVE, POSITIVE or UNKNOWN
 * to the optional DeliveryReviewListener. The holder itself stores no evaluation. Choosing one
 * side hides the other side's selected layout, so taps alone never leave both sides selected.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemDeliveryHistoryReviewBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.DeliveryReviewListener
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.enums.LopReviewEvaluation
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyData

class DeliveryHistoryReviewViewHolder(viewGroup: ViewGroup, val reviewListener: DeliveryReviewListener?) :
    BaseViewHolder(
        ItemDeliveryHistoryReviewBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    ) {
    val tvTitle by lazy { (binding as ItemDeliveryHistoryReviewBinding).tvTitle }
    val ivImage by lazy { (binding as ItemDeliveryHistoryReviewBinding).ivImage }
    /**
     * The click handlers in bind switch a keyword between its two states only by showing or hiding
     * the selected layout.
     */
    val layoutNegativeDefault by lazy { (binding as ItemDeliveryHistoryReviewBinding).layoutNegativeDefault }
    val tvNegative by lazy { (binding as ItemDeliveryHistoryReviewBinding).tvNegative }
    val layoutPositiveDefault by lazy { (binding as ItemDeliveryHistoryReviewBinding).layoutPositiveDefault }
    val tvPositive by lazy { (binding as ItemDeliveryHistoryReviewBinding).tvPositive }
    val layoutNegativeSelect by lazy { (binding as ItemDeliveryHistoryReviewBinding).layoutNegativeSelect }
    val tvNegativeSelect by lazy { (binding as ItemDeliveryHistoryReviewBinding).tvNegativeSelect }
    val layoutPositiveSelect by lazy { (binding as ItemDeliveryHistoryReviewBinding).layoutPositiveSelect }
    val tvPositiveSelect by lazy { (binding as ItemDeliveryHistoryReviewBinding).tvPositiveSelect }

    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        val data = obj as LopPlaceReviewPolicyData

        tvTitle.text = data.name
        GlideUtil.displayImage(context, data.imageUrl, ivImage)
        // Each keyword's default and selected views get the same string, so the label stays the
        // same when the selected layout appears.
        tvNegative.text = data.negativeKeyword
        tvNegativeSelect.text = data.negativeKeyword
        tvPositive.text = data.positiveKeyword
        tvPositiveSelect.text = data.positiveKeyword


        // Tapping a default keyword shows its selected state; tapping a selected one clears the evaluation
        layoutNegativeDefault.setOnClickListener {
            // Hiding the positive selected layout keeps the two choices exclusive, and the
            // listener gets this criterion's type so it can record the evaluation per criterion.
            layoutNegativeSelect.show()
            layoutPositiveSelect.hide()
            reviewListener?.onReviewEvaluate(data.type, LopReviewEvaluation.NEGATIVE)
        }

        layoutPositiveDefault.setOnClickListener {
            layoutNegativeSelect.hide()
            layoutPositiveSelect.show()
            reviewListener?.onReviewEvaluate(data.type, LopReviewEvaluation.POSITIVE)
        }

        // Clearing only hides this selected layout and reports UNKNOWN, leaving the positive side
        // as it was.
        layoutNegativeSelect.setOnClickListener {
            layoutNegativeSelect.hide()
            reviewListener?.onReviewEvaluate(data.type, LopReviewEvaluation.UNKNOWN)
        }

        layoutPositiveSelect.setOnClickListener {
            layoutPositiveSelect.hide()
            reviewListener?.onReviewEvaluate(data.type, LopReviewEvaluation.UNKNOWN)
        }
    }
}

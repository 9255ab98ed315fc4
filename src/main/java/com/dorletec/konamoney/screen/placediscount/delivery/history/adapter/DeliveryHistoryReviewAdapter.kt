/*
 * Shows review policy entries, one row each, each through a holder that gets the review listener.
 * setReviewList replaces the whole list rather than appending to it, and the screen changes only
 * after notifyDataAll.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.listener.DeliveryReviewListener
import com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder.DeliveryHistoryReviewViewHolder
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyData

class DeliveryHistoryReviewAdapter(
    private val listener: DeliveryReviewListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object{
        val TAG = DeliveryHistoryReviewAdapter::class.java.simpleName
    }

    /**
     * Starts empty, so the count is 0 before the first setReviewList.
     */
    private var reviewList: List<LopPlaceReviewPolicyData>? = ArrayList()

    /**
     * Keeps the given list reference itself, so later changes to that list appear on the next
     * rebind.
     */
    fun setReviewList(list: List<LopPlaceReviewPolicyData>) {
        reviewList = list
    }

    override fun getItemCount(): Int {
        return reviewList?.size ?: 0
    }

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryHistoryReviewViewHolder).also {
            reviewList?.get(position)?.let {
                holder.bind(it, position)
            }
        }
    }

    /**
     * viewType is ignored; every row is a review holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryHistoryReviewViewHolder(parent, listener)
    }
}

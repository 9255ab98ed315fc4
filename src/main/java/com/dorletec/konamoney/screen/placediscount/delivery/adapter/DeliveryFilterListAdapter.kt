/*
 * Lists filter option strings in a RecyclerView through ListAdapter, which compares each submitted
 * list with the current one using diffUtil and dispatches only the differences. Every row holder
 * is built with the same request data, filter type and click listener, so binding hands it just
 * the string and its position.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryFilterDialog
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryFilterListViewHolder

/** 레스토랑 필터 어댑터 클래스 */
class DeliveryFilterListAdapter(val requestData: DeliveryMerchantListForUserReqData?, val type: DeliveryTotalUtil.FILTER, val onDialogListClickListener: DeliveryFilterDialog.OnDialogListClickListener) : ListAdapter<String, DeliveryFilterListViewHolder>(diffUtil)
{

    companion object
    {
        // A string has no identity apart from its value, so both checks use equality, and the diff
        // cannot tell duplicate strings apart.
        val diffUtil = object : DiffUtil.ItemCallback<String>()
        {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean
            {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean
            {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: DeliveryFilterListViewHolder, position: Int)
    {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryFilterListViewHolder
    {
        return DeliveryFilterListViewHolder(parent, requestData, type, onDialogListClickListener)
    }

    /** 아이템 바인딩 함수 */
    private fun bindItem(holder: DeliveryFilterListViewHolder, position: Int)
    {
        // getItem reads the list that ListAdapter last committed, not a list the caller still
        // holds.
        val item: String = getItem(position)
        holder.bind(item, position)
    }
}

/*
 * Lists delivery tip rows as either grade tips or extra tips per dong, chosen once by isGradeList
 * at construction. The same flag picks the list for the row count and for binding. It is also
 * passed, together with orderAmount and tipAmount, into every TipViewHolder.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.TipViewHolder
import com.dorletec.konaprepaysdk.model.data.LopTipData
import com.dorletec.konaprepaysdk.model.data.LopTipDongData
import com.dorletec.konaprepaysdk.model.data.LopTipGradeData

class DeliveryTipAdapter(
    private val tipData: LopTipData,
    private val orderAmount: Long,
    private val isGradeList: Boolean,
    private val tipAmount: Long
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Shows either the grade tips or the extra tips per dong
    override fun getItemCount(): Int {
        return if (isGradeList) tipData.tipGradeList.size else tipData.tipExtraDongList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds TipViewHolder.
        val tipHolder = holder as TipViewHolder
        if (isGradeList) {
            // The !! throws a NullPointerException if the entry at this position is null.
            val data: LopTipGradeData = tipData.tipGradeList[position]!!
            tipHolder.bind(data, position)
        } else {
            val data: LopTipDongData = tipData.tipExtraDongList[position]!!
            tipHolder.bind(data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is unused, so every row shares one holder configured with the same amounts.
        return TipViewHolder(parent, orderAmount, isGradeList, tipAmount)
    }
}

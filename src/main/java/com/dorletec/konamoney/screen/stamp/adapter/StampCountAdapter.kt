/*
 * Draws a fixed row of numbered stamp slots, one per totalCount. Slots below selectedCount use the
 * selected image with white text, and the rest use the normal image with grey text. When completed
 * is true, the final slot shows the last-stamp image with no number. All state comes in through
 * the constructor, so showing a different count needs a new adapter.
 */
package com.dorletec.konamoney.screen.stamp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.ext.setTextStyle

class StampCountAdapter(
    private val context: Context,
    private val selectedCount: Int,
    private val totalCount: Int,
    private val completed: Boolean
) : RecyclerView.Adapter<StampCountAdapter.Holder>() {

    private var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(context).inflate(
                R.layout.item_stamp,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // The slot count is fixed by the constructor and is not tied to any list, so totalCount 0
        // shows nothing.
        return totalCount
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position < totalCount) {
            holder.bind()
        }
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivStamp = view.findViewById<ImageView>(R.id.ivStamp)
        private val tvStamp = view.findViewById<CustomTextView>(R.id.tvStamp)

        fun bind() {
            // The completed check runs first, so it overrides the selected state for the final
            // slot. Example: totalCount 10, selectedCount 4, completed false gives slots labelled
            // 1–4 selected and 5–10 normal. With completed true, slot 10 (position 9) shows the
            // last-stamp image instead.
            if(completed && position == totalCount - 1) {
                ivStamp?.setBackgroundResource(R.drawable.ic_stamp_last)
                // The label is blanked so a recycled holder does not keep an old number on the
                // last-stamp slot.
                tvStamp?.text = ""
            }
            else if (this@StampCountAdapter.selectedCount > position) {
                ivStamp?.setBackgroundResource(R.drawable.ic_stamp_sel)
                // Labels are one-based, so position 0 shows "1".
                tvStamp?.text = "${position + 1}"
                tvStamp?.setTextStyle(R.style.f_ffffff_14B)
            } else {
                ivStamp?.setBackgroundResource(R.drawable.ic_stamp_nor)
                tvStamp?.text = "${position + 1}"
                tvStamp?.setTextStyle(R.style.f_cccccc_15B)
            }
        }
    }
}

/*
 * Renders one selectable location-name option and reports taps to a callback with the row's
 * position. Selection is not stored here; the caller passes isSelected on each call, so moving the
 * highlight requires binding the rows again.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemEddDrivingPopupBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault

class LocationCodeViewHolder(
    viewGroup: ViewGroup,
    private val clickAction: (position: Int) -> Unit
) : BaseViewHolder(
    ItemEddDrivingPopupBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    /**
     * Used instead of the base bind, which this class leaves at its default. Both branches set the
     * background, typeface and selected state, so a recycled row does not carry over the previous
     * row's background or text weight.
     */
    fun bindLocation(`object`: String, position: Int, isSelected: Boolean) {
        val layout = binding as ItemEddDrivingPopupBinding
        layout.layoutRoot.isSelected = isSelected

        if (isSelected) {
            layout.layoutRoot.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
            setBackgroundAlphaDefault(layout.layoutRoot)
        } else {
            layout.layoutRoot.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }

        layout.tvLocationCodeName.isSelected = isSelected
        layout.tvLocationCodeName.text = `object`
        if (isSelected) {
            layout.tvLocationCodeName.setTypeface(null, Typeface.BOLD)
        } else {
            layout.tvLocationCodeName.setTypeface(null, Typeface.NORMAL)
        }

        layout.layoutRoot.setOnClickListener {
            onLocationItemClick(this, position, it)
        }
    }

    companion object {
        private fun onLocationItemClick(
            viewHolder: LocationCodeViewHolder,
            position: Int,
            view: View
        ) {
            // The callback gets only the position, so the caller must map it back to its own
            // location string.
            viewHolder.clickAction.invoke(position)
        }
    }

}

/*
 * Shows one AML group code entry as a text row in a list. A tap on the text reports the entry and
 * its adapter position to an optional listener.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemCddNationalityListBinding
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData
import com.dorletec.konamoney.listener.ObjectPositionListener

class AmlGroupViewHolder(
    viewGroup: ViewGroup,
    private val clickListener: ObjectPositionListener?
) : BaseViewHolder(
    ItemCddNationalityListBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    override fun bind(`object`: Any, position: Int) {

        // The adapter must pass an AmlGroupCodeData here; any other type makes this cast throw
        // ClassCastException.
        val data = `object` as AmlGroupCodeData

        val layout = binding as ItemCddNationalityListBinding
        layout.tvNational.text = data.message

        layout.tvNational.setOnClickListener {
            onGroupItemClick(this, data, position, it)
        }
    }

    companion object {
        private fun onGroupItemClick(
            viewHolder: AmlGroupViewHolder,
            data: AmlGroupCodeData,
            position: Int,
            view: View
        ) {

            // With no listener supplied, the tap is simply ignored.
            viewHolder.clickListener?.onObjectPosition(data, position)
        }
    }
}

/*
 * Binds one creative to a list item: the start spacer shows only at the first position and the end
 * spacer only at the last, the creative's image is loaded into the action button, and a tap on
 * that button goes to the optional listener with the same creative.
 */
package com.dorletec.konamoney.screen.da.custom.extraservice.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemDaExtraServiceBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import ui.callback.DaEventListener

class DAExtraServiceViewHolder(viewGroup: ViewGroup, val listener: DaEventListener?): BaseViewHolder(
    ItemDaExtraServiceBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    fun bindCreativeInfo(daCreativeInfo: DaCreativeInfo, position: Int, count: Int) {
        with(binding as ItemDaExtraServiceBinding) {
            viewSpaceStart.visibility  = if (position == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // With count 1, position 0 is both first and last, so both spacers show.
            viewSpaceEnd.visibility = if (position == (count -1)) {
                View.VISIBLE
            } else View.GONE

            GlideUtil.loadImage(context, daCreativeInfo.imgUrl, btnAction)

            btnAction.setOnClick {
                listener?.onDAClick(daCreativeInfo)
            }
        }
    }
}

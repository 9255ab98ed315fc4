/*
 * Binds one extra-service tile in a horizontal list. It adds a spacer at each end of the list and
 * fills the name and icon from the data, or shows a fixed "more" label and icon instead. A tap on
 * the tile hands the item back to the home view.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.HomeExtraServiceBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.ExtraServiceData
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.util.GlideUtil

class MainHomeExtraServiceViewHolder(viewGroup: ViewGroup,
                                     val view: MainHomeContract.View
) : BaseViewHolder(
    HomeExtraServiceBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * The caller passes the list size so that the first and last tiles get the edge spacers; with
     * a size of 1, both spacers show. A tap sends data to the view even for the "more" tile.
     */
    fun bindExtraService(data: ExtraServiceData, position: Int, size: Int, maxText: String) = with(binding as HomeExtraServiceBinding) {
        viewSpaceStart.isVisible = position == 0
        viewSpaceEnd.isVisible = position == size - 1
        tvMultiLine.text = maxText
        if (data.isMore) {
            tvName.text = getStringRes(R.string.main_home_extra_service_more)
            ivIcon.setImageResource(R.drawable.img_add_56)
        } else {
            tvName.text = data.serviceTitle
            GlideUtil.loadImage(context, data.imageUrl, ivIcon)
        }
        btnAction.setOnClick { view.actionExtraServiceEvent(data) }
    }
}

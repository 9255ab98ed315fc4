/*
 * Draws one favorite slot. A row whose dtlSppsId is non-empty shows its icon, its name and a
 * delete button that hands the row's data to the listener. A row with an empty id shows only a
 * placeholder background.
 */
package com.dorletec.konamoney.screen.mainop2.extraservice.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ExtraServiceEditFavoriteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.mainop2.extraservice.adapter.ExtraServiceEditFavoriteAdapter
import com.dorletec.konamoney.util.GlideUtil

class ExtraServiceEditFavoriteViewHolder(viewGroup: ViewGroup, private val onFavoriteListener: ExtraServiceEditFavoriteAdapter.OnFavoriteListener) : BaseViewHolder(ExtraServiceEditFavoriteBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    fun bind(data: SupplementData) {
        with (binding as ExtraServiceEditFavoriteBinding) {
            // Holders are reused, so each branch sets the visibility of every view again.
            // Otherwise a filled slot's icon, text or delete button could stay visible on an empty
            // slot.
            if (data.dtlSppsId.isNotEmpty()) {

                layoutExtraServiceIconBg.setBackgroundResource(R.drawable.rectangle_f6f6f6_all_8)

                ivExtraService.show()
                GlideUtil.loadImage(context, data.icnImgFileUrl, ivExtraService)

                tvExtraService.show()
                tvExtraService.text = data.dtlSppsNm

                ivExtraServiceDelete.show()
                // The click handler is set again on every bind, so the tap reports the data
                // currently bound rather than a row bound earlier.
                ivExtraServiceDelete.setOnClick { onFavoriteListener.onDelete(data) }
            } else {
                layoutExtraServiceIconBg.setBackgroundResource(R.drawable.img_service_empty_52)

                ivExtraService.hide()
                tvExtraService.hide()
                ivExtraServiceDelete.hide()
            }
        }
    }
}

/*
 * Renders one KA choice row. The border marks whether this is the currently selected KA, a marker
 * shows when any held card belongs to it, and a tap hands the KaList to the listener. Callers fill
 * the row through bindKaList rather than through bind.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MainKalistBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyKASelectContract
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class KaListViewHolder : BaseViewHolder {
    private val listener: CardApplyKASelectContract.Listener

    constructor(viewGroup: ViewGroup, listener: CardApplyKASelectContract.Listener) : super(
        MainKalistBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
    ) {
        this.listener = listener
    }

    fun bindKaList(kaList: KaList, cardList: List<PrepaidCardDetailInfoData>, kaId: String) {
        val isSelected = kaId == kaList.kaId

        with(binding as MainKalistBinding) {
            if (isSelected) {
                container.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
                // Called after setBackgroundResource so that it acts on the selected drawable just
                // set.
                container.setBackgroundStrokeDefault()
            } else {
                container.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
            }

            tvKaName.text = kaList.kaName
            // An empty cardList hides the marker, and a null entry in it makes the !! throw.
            layoutHaveCard.visibility =
                if (cardList.any { it!!.ownerKa == kaList.kaId }) View.VISIBLE
                else View.GONE

            container.setOnSafeClickListener {
                listener.onItemClick(kaList)
            }
        }
    }
}

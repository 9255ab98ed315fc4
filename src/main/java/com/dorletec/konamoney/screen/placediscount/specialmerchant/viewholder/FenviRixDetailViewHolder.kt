/*
 * A list row that shows one SearchDetailData entry as a name with a checkbox and styles the row by
 * whether the entry is selected. The row is inflated from SearchDetailBinding with attachToParent
 * false, so the RecyclerView adds it later. Each bind resets the text, the check state and the
 * styling from the item. A tap goes through the companion helper to the listener, together with
 * the list type the holder was built for.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.SearchDetailBinding
import data.search.SearchDetailData
import com.dorletec.konamoney.ext.tintCheckBoxLayers
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract

class FenviRixDetailViewHolder(
    viewGroup: ViewGroup,
    private val type: SpecialDiscountBenefitListContract.TYPE,
    private val onSearchDetailListener: SpecialDiscountBenefitListContract.OnSearchDetailListener
) : BaseViewHolder(SearchDetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // The item must be a SearchDetailData; any other type throws ClassCastException here.
        val itemData = item as SearchDetailData

        with((binding as SearchDetailBinding)) {
            tvName.text = itemData.name

            cbCheck.tintCheckBoxLayers()
            // The check state is set on every bind, so a reused holder does not keep the state of
            // the row it showed before.
            cbCheck.isChecked = itemData.isSelect

            // Both branches set the background and the text appearance, so a recycled row never
            // mixes the selected and unselected looks.
            if (itemData.isSelect) {
                container.setBackgroundResource(R.color.c_000000_03)
                TextViewCompat.setTextAppearance(tvName, R.style.f_000000_16B)
            } else if (!itemData.isSelect) {
                container.setBackgroundResource(R.color.c_ffffff)
                TextViewCompat.setTextAppearance(tvName, R.style.f_000000_16R)
            }

            // The position captured here is the one from this bind, and it is what the listener
            // receives on a tap.
            root.setOnClickListener { listener -> onItemClicked(this@FenviRixDetailViewHolder, position, listener) }
        }
    }

    companion object {
        val TAG = FenviRixDetailViewHolder::class.java.simpleName

        /**
         * The tap is reported as the holder's type plus the bound position.
         */
        private fun onItemClicked(detailViewHolder: FenviRixDetailViewHolder, position: Int, listener: View) {
            detailViewHolder.onSearchDetailListener.setOnItemClickListener(detailViewHolder.type, position)
        }
    }
}

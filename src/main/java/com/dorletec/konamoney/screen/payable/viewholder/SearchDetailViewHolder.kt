/*
 * Binds one option of a search-detail list: the name, a tinted checkbox, and a background and text
 * style that all follow SearchDetailData.isSelect. A tap does not change isSelect here. It only
 * reports the holder's TYPE and the bound position to OnSearchDetailListener.
 */
package com.dorletec.konamoney.screen.payable.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import app.binding.SearchDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.tintCheckBoxLayers
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.OnSearchDetailListener
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.TYPE
import data.search.SearchDetailData

class SearchDetailViewHolder(
    viewGroup: ViewGroup,
    private val type: TYPE,
    private val listener: OnSearchDetailListener
) : BaseViewHolder(
    SearchDetailBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    override val binding: SearchDetailBinding get() = super.binding as SearchDetailBinding

    companion object {
        val TAG: String = SearchDetailViewHolder::class.java.simpleName
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // Throws ClassCastException if the adapter passes any other item type.
        val data = item as SearchDetailData

        val binding = binding as SearchDetailBinding
        binding.tvName.text = data.name
        binding.cbCheck.tintCheckBoxLayers()
        binding.cbCheck.isChecked = data.isSelect
        if (data.isSelect) {
            binding.container.setBackgroundResource(R.color.c_000000_03)
            TextViewCompat.setTextAppearance(binding.tvName, R.style.f_000000_16B)
        } else {
            binding.container.setBackgroundResource(R.color.c_ffffff)
            TextViewCompat.setTextAppearance(binding.tvName, R.style.f_000000_16R)
        }
        // position is captured at bind time and sent with the click.
        binding.root.setOnClickListener {
            onItemClick(data, position, it)
        }
    }

    private fun onItemClick(data: SearchDetailData, position: Int, view: View) {
        // An already selected row passes true as a third argument. An unselected row calls the
        // listener with only type and position.
        when (data.isSelect) {
            true -> {
                listener.setOnItemClickListener(type, position, true)
            }

            else -> {
                listener.setOnItemClickListener(type, position)
            }
        }
    }

}

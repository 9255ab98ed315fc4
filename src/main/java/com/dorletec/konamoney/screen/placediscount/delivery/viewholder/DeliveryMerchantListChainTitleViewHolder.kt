/*
 * Binds one DeliveryMerchantListData row as a chain title header, showing the title and the bottom
 * spacer according to the constructor flags. The category list arrives through bindWithCategories,
 * which stores it and then runs bind. Bind looks up every category whose categoryId equals the
 * item's id, and the first match supplies the icon and the formatted title.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DeliveryMerchantListChainTitleBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryMerchantListData
import com.dorletec.konamoney.util.GlideUtil

class DeliveryMerchantListChainTitleViewHolder(
    viewGroup: ViewGroup, private val showChainTitle: Boolean = false,
    private val showBottomArea: Boolean = false) :
    BaseViewHolder(
        DeliveryMerchantListChainTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    ) {

    // for compare categories
    private var categoryList = ArrayList<DeliveryCategory>()

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        item as DeliveryMerchantListData

        val itemBinding = binding as DeliveryMerchantListChainTitleBinding

        itemBinding.chainTitleText.visibility = if (showChainTitle) View.VISIBLE else View.GONE
        itemBinding.bottomArea.visibility = if (showBottomArea) View.VISIBLE else View.GONE

        // The list is rebuilt on every bind, so a recycled holder never keeps matches from an
        // earlier item.
        val categoryItems = arrayListOf<DeliveryCategory>()
        for (category in categoryList) {
            if (category.categoryId == item.id) {
                categoryItems.add(category)
            }
        }

        // Zero matches hides the whole category row; with two or more, the rest are ignored.
        itemBinding.categoryLayout.visibility = if (categoryItems.isNotEmpty()) { View.VISIBLE } else { View.GONE }
        // only the first matching category is shown
        if (categoryItems.isNotEmpty()) {
            GlideUtil.displayImage(context, categoryItems.first().imageUrl, itemBinding.categoryIcon)
            itemBinding.categoryTitleText.text =
                String.format(context.getString(R.string.delivery_list_chain_category_title),
                    categoryItems.first().displayName)
        }
    }

    /**
     * The list must be stored before bind runs, because bind reads it straight away.
     */
    fun bindWithCategories(item: Any, position: Int, categoryList: ArrayList<DeliveryCategory>) {
        this.categoryList = categoryList
        bind(item, position)
    }

    companion object {
        val TAG: String = DeliveryMerchantListChainTitleViewHolder::class.java.simpleName
    }
}

/*
 * Shows the empty-state row of the delivery merchant list. It finds the category in categoryList
 * whose categoryId equals the request's categoryCode and puts that category's display name,
 * followed by the nbsp string resource, into the empty-message format string. The hideLabel flag
 * set by bindWithHiddenLabel decides whether the name is left out.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryMerchantListEmptyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryMerchantListData

class DeliveryMerchantListEmptyViewHolder(
    viewGroup: ViewGroup,
    private val categoryList: ArrayList<DeliveryCategory>,
) : BaseViewHolder(
    DeliveryMerchantListEmptyBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Kept between binds, so after bindWithHiddenLabel(…, true) a later plain bind on this holder
     * still leaves the category name out.
     */
    private var hideLabel = false

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val data = item as DeliveryMerchantListData
        var categoryName = ""
        // When no category matches, or hideLabel is true, categoryName stays empty and the message
        // is formatted without a category prefix.
        categoryList.filter { category ->
            category.categoryId == data.reqData?.categoryCode
        }.also {
            categoryName = if (it.isNotEmpty() && !hideLabel) {
                it.first().displayName + context.getString(R.string.nbsp)
            } else ""
        }
        (binding as DeliveryMerchantListEmptyBinding).tvEmptyMsg.setTextValue(String.format(context.getString(R.string.delivery_placephone_empty_contents), categoryName))
    }

    /**
     * Sets the flag before calling bind, because bind reads hideLabel while it builds the message.
     */
    fun bindWithHiddenLabel(item: Any, position: Int, hideLabel: Boolean) {
        this.hideLabel = hideLabel
        bind(item, position)
    }

    companion object {
        val TAG: String = DeliveryMerchantListEmptyViewHolder::class.java.simpleName
    }
}

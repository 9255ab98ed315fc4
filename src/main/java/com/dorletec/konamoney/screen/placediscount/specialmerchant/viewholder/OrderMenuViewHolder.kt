/*
 * One row of an order menu list. It shows a menu's name, an optional description, an optional
 * rounded image, a main-menu label, and either a single price or a nested list of options. Each
 * view's visibility is set again on every bind, because recycled holders carry the previous row's
 * state. The showMenuImage flag, fixed when the holder is created, decides between the image and
 * the main-menu label.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.MerchantDetailMenuRowBinding
import com.dorletec.konamoney.data.MerchantDetailOrderMenuListData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.MerchantDetailMenuOptionsAdapter
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

class OrderMenuViewHolder(
    viewGroup: ViewGroup,
    private val showMenuImage: Boolean
) : BaseViewHolder(MerchantDetailMenuRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        item as MerchantDetailOrderMenuListData

        (binding as MerchantDetailMenuRowBinding).apply {

            // The first row hides its top border, so borders only separate rows.
            vTopBorder.visibility = if (position == 0) View.GONE else View.VISIBLE
            // The label shows only when images are off and mainMenuYn is exactly "Y". For example,
            // showMenuImage false with "Y" shows it, while "N", null or showMenuImage true hide
            // it.
            tvMainTxt.visibility = if (showMenuImage || item.mainMenuYn != "Y") View.GONE else View.VISIBLE

            tvMenuDesc.visibility = if (item.defaultMenuDescription.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Text is only assigned for a non-empty description; otherwise the view is already
            // gone from the line above.
            item.defaultMenuDescription?.let {
                if (it.isNotEmpty()) {
                    tvMenuDesc.text = it
                }
            }

            ivMenuImg.visibility = if (showMenuImage) View.VISIBLE else View.GONE
            // Clearing the drawable first stops a recycled row from showing the previous item's
            // image when this item loads none.
            ivMenuImg.setImageDrawable(null)
            item.defaultMenuImageUrl?.let {
                if (showMenuImage && it.isNotEmpty()) {
                    // The image URL is resourceUrl followed by defaultMenuImageUrl, and the corner
                    // radius is 16dp converted to pixels.
                    GlideUtil.displayImageRounded(context, item.resourceUrl + item.defaultMenuImageUrl, ivMenuImg, CommonUtil.dpToPx(context, 16f))
                }
            }

            val optionList = item.orderOptionList
            val defaultMenuPrice = item.defaultMenuPrice

            // A single option is shown as a plain price instead of an option list
            if (defaultMenuPrice != null && optionList != null && optionList.size == 1) {
                // This branch needs a non-null price, a non-null option list and exactly one
                // option. Two options, or one option with a null price, fall through to the option
                // list instead.
                showView(tvMenuPrice)
                hideView(rvMenuOptions)
                tvMenuPrice.text = MoneyDateFormatter.formatWonInt(defaultMenuPrice)
            } else {
                hideView(tvMenuPrice)
                showView(rvMenuOptions)
                rvMenuOptions.layoutManager = LinearLayoutManager(context)
                rvMenuOptions.isNestedScrollingEnabled = false
                // A null orderOptionList sets the adapter to null, so the list shows no entries.
                rvMenuOptions.adapter =
                    item.orderOptionList?.let { MerchantDetailMenuOptionsAdapter(it) }
            }

            tvMenuName.text = item.menuName
        }
    }

}

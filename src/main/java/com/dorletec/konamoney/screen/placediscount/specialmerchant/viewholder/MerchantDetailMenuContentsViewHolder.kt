/*
 * Binds one row of the merchant detail menu list, which is either a collapsible menu group header
 * or a menu item that is shown only while its group is open. bind casts the data to
 * MerchantDetailCustomData, then bindMenu sets the row's visibility and content, and
 * bindClickListener sends header taps to merchantInfoListener.onMenuGroupClick. Each bind also
 * posts a callback that copies the row's measured height into the data item, unless the holder has
 * been rebound to another item by then. Menu item rows read the previous entry from
 * adapter.getMenuItemsCopy() to decide whether to draw their top border.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemMerchantDetailMenuGroupBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.MerchantDetailCustomData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.MerchantDetailMenuOptionsAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.SpecialMerchantDetailAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract.OnMerchantInfoSelectListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * 특가매장 상세 정보 메뉴
 */
class MerchantDetailMenuContentsViewHolder(
    viewGroup: ViewGroup,
    private val activity: BaseExActivity<*>?,
    private val adapter: SpecialMerchantDetailAdapter,
    private val menuIndex: Int,
    val merchantInfoListener: OnMerchantInfoSelectListener,
) : BaseViewHolder(
    ItemMerchantDetailMenuGroupBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    /**
     * Expects data to be a MerchantDetailCustomData, and any other type throws at the cast.
     * Content is bound before the header click action is attached.
     */
    override fun bind(
        data: Any, position: Int
    ) {
        super.bind(data, position)
        val customData = data as MerchantDetailCustomData
        bindMenu(customData, position)
        bindClickListener(customData, position)
    }

    /**
     * When false, the menu image is hidden and the main-menu label follows mainMenuYn. When true,
     * the image is shown and the label is hidden.
     */
    private var showMenuImage: Boolean = false

    /**
     * The item most recently bound to this holder. The posted height callback compares against it
     * by identity, so a callback queued before a rebind does not write this view's height into a
     * different item.
     */
    private var boundMenuData: MerchantDetailCustomData? = null

    fun bindMenu(customData: MerchantDetailCustomData, position: Int) {
        boundMenuData = customData
        // Deferred with post, so the height is read after this bind has applied its visibility
        // changes rather than from the view's state at call time.
        itemView.post { if (boundMenuData === customData) updateViewHolderHeight(customData, this) }
        (binding as ItemMerchantDetailMenuGroupBinding).apply {
            // A group row shows only clGroup. A MENU_CONTENTS row shows clMenu only while isOpenUx
            // is true, and otherwise hides both containers, which collapses the row.
            clGroup.visibility =
                if (customData.type == MerchantDetailCustomData.MenuListType.MENU_GROUP) View.VISIBLE else View.GONE
            clMenu.visibility =
                if (customData.type == MerchantDetailCustomData.MenuListType.MENU_CONTENTS && customData.isOpenUx) View.VISIBLE else View.GONE
        }

        // Group rows at adapter positions 2 and 3 hide their top border, and every other group row
        // draws it.
        if (customData.type == MerchantDetailCustomData.MenuListType.MENU_GROUP) {
            (binding as ItemMerchantDetailMenuGroupBinding).vTopBorder.visibility = if (position == 2 || position == 3) View.GONE else View.VISIBLE
            (binding as ItemMerchantDetailMenuGroupBinding).tvGroupName.text = customData.merchantMenuGroupData?.menuGroupName ?: ""
            // The arrow drawable follows isOpenUx: ic_arr_b_12 while the group is closed and
            // ic_arr_t_12 while it is open.
            GlideUtil.displayImage(
                context,
                if (!customData.isOpenUx) R.drawable.ic_arr_b_12 else R.drawable.ic_arr_t_12,
                (binding as ItemMerchantDetailMenuGroupBinding).ivArrow
            )
        } else {
            (binding as ItemMerchantDetailMenuGroupBinding).vMenuTopBorder.visibility =
                if ((adapter.getMenuItemsCopy()[position - 1] as MerchantDetailCustomData).type == MerchantDetailCustomData.MenuListType.MENU_CONTENTS)
                    // The border shows only when the previous row is also a menu item, so the
                    // first item under a group header has none. This reads index position - 1, so
                    // a contents row must never sit at position 0.
                    View.VISIBLE
                else View.GONE

            (binding as ItemMerchantDetailMenuGroupBinding).tvMainTxt.visibility = if (showMenuImage) View.GONE else {
                // With showMenuImage false, the label is shown only when mainMenuYn is exactly
                // "Y", and a null merchantMenuData hides it.
                if (customData.merchantMenuData?.mainMenuYn == "Y") View.VISIBLE else View.GONE
            }

            (binding as ItemMerchantDetailMenuGroupBinding).tvMenuDesc.visibility =
                if (!customData.merchantMenuData?.defaultMenuDescription.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Text is assigned only when a description exists. Otherwise the view is hidden and
            // keeps the text from its earlier bind.
            if (!customData.merchantMenuData?.defaultMenuDescription.isNullOrEmpty()) {
                (binding as ItemMerchantDetailMenuGroupBinding).tvMenuDesc.text = customData.merchantMenuData?.defaultMenuDescription
            }

            (binding as ItemMerchantDetailMenuGroupBinding).ivMenuImg.visibility = if (showMenuImage) View.VISIBLE else View.GONE
            // The image URL is resourceUrl followed by defaultMenuImageUrl, drawn with corners
            // rounded to 16dp converted to pixels.
            if (showMenuImage) if (!customData.merchantMenuData?.defaultMenuImageUrl.isNullOrEmpty()) GlideUtil.displayImageRounded(
                context,
                customData.merchantMenuData?.resourceUrl + customData.merchantMenuData?.defaultMenuImageUrl,
                (binding as ItemMerchantDetailMenuGroupBinding).ivMenuImg,
                CommonUtil.dpToPx(context, 16f)
            )

            // A single price is shown only when there is exactly one order option
            if (customData.merchantMenuData?.defaultMenuPrice == null || (customData.merchantMenuData?.orderOptionList?.size
                    ?: 0) != 1
            ) {
                (binding as ItemMerchantDetailMenuGroupBinding).tvMenuPrice.hide()
                (binding as ItemMerchantDetailMenuGroupBinding).rvMenuOptions.show()
                (binding as ItemMerchantDetailMenuGroupBinding).rvMenuOptions.layoutManager = LinearLayoutManager(context)
                (binding as ItemMerchantDetailMenuGroupBinding).rvMenuOptions.adapter = customData.merchantMenuData?.orderOptionList?.run {
                    // A null orderOptionList skips run and leaves the list with a null adapter, so
                    // no options appear. Example: defaultMenuPrice 5000 with two options shows
                    // both options in the list, while with exactly one option only the formatted
                    // price text is shown.
                    MerchantDetailMenuOptionsAdapter(this)
                }
            } else {
                (binding as ItemMerchantDetailMenuGroupBinding).tvMenuPrice.show()
                (binding as ItemMerchantDetailMenuGroupBinding).rvMenuOptions.hide()
                (binding as ItemMerchantDetailMenuGroupBinding).tvMenuPrice.text =
                    customData.merchantMenuData?.defaultMenuPrice!!.run { MoneyDateFormatter.formatWonInt(this) }
            }

            (binding as ItemMerchantDetailMenuGroupBinding).tvMenuName.text = customData.merchantMenuData?.menuName
        }
    }

    companion object {
        /**
         * Copies itemView.height, in pixels, into the item's viewHolderHeight so the last measured
         * row height travels with the data.
         */
        private fun updateViewHolderHeight(
            customData: MerchantDetailCustomData, holder: MerchantDetailMenuContentsViewHolder
        ) {
            customData.viewHolderHeight = holder.itemView.height
        }
    }

    /**
     * Only group headers get a click action. The position passed is the one captured at bind, so
     * it is stale if items move without a rebind.
     */
    fun bindClickListener(customData: MerchantDetailCustomData, position: Int) {
        (binding as ItemMerchantDetailMenuGroupBinding).clGroup.setOnClickAction {
            merchantInfoListener.onMenuGroupClick(customData, position)
        }
    }


}

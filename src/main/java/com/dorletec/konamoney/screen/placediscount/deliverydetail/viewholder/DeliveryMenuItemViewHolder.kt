/*
 * Binds one delivery menu item (LopMenuData) into a header row with an optional rounded image,
 * name, description and one freshly inflated sub-row per sub-item, each showing either a sold-out
 * label or a price. The owner must set menuState before bind is called. In OPEN state each
 * sub-row's radio mirrors isDefaultSelect and taps go to the listener. In any other state the
 * radios are cleared and the rows ignore taps.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemDeliveryMenuDetailHeaderBinding
import app.binding.OrderMenuSubBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.placediscount.deliverydetail.adapter.DeliveryMenuDetailAdapter
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryMenuDetailAdapterContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopMenuData

class DeliveryMenuItemViewHolder(
    viewGroup: ViewGroup,
    val listener: DeliveryMenuDetailAdapterContract.OnMenuDetailListener?
) : BaseViewHolder(
    ItemDeliveryMenuDetailHeaderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    /**
     * Read on every bind, so it must be assigned first; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuState: DeliveryMenuDetailAdapter.MENU_STATE

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // The cast throws ClassCastException if this holder is handed anything other than
        // LopMenuData.
        val lopDeliveryMenuItemData: LopMenuData = `object` as LopMenuData

        // With no image URL the whole image group is hidden, so a reused holder does not keep the
        // previous item's picture.
        if (lopDeliveryMenuItemData.imageUrl != null) {
            val url = lopDeliveryMenuItemData.imageUrl
            (binding as ItemDeliveryMenuDetailHeaderBinding).groupImage.showView()
            GlideUtil.displayImageRoundedCorners(context, url, (binding as ItemDeliveryMenuDetailHeaderBinding).ivImage, CommonUtil.dpToPx(context, 25f))

            (binding as ItemDeliveryMenuDetailHeaderBinding).ivImage.setOnClickListener {
                listener?.onImageClick(lopDeliveryMenuItemData)
            }
        } else {
            (binding as ItemDeliveryMenuDetailHeaderBinding).groupImage.hideView()
        }

        (binding as ItemDeliveryMenuDetailHeaderBinding).tvName.text = lopDeliveryMenuItemData.name
        (binding as ItemDeliveryMenuDetailHeaderBinding).tvDescription.text = lopDeliveryMenuItemData.desc

        (binding as ItemDeliveryMenuDetailHeaderBinding).menu.removeAllViews()

        val menuOptionItemList = lopDeliveryMenuItemData.menuSubItemList
        // A null or empty sub-item list leaves the menu container empty.
        if (!menuOptionItemList.isNullOrEmpty()) {
            for ((menuItemPosition, menuOption) in menuOptionItemList.withIndex()) {
                val menuSubBinding = OrderMenuSubBinding.inflate(LayoutInflater.from(context), null, false)
                menuSubBinding.nameText.text = menuOption.name

                // A sold-out sub-item shows its label, dims the name to 30% opacity and hides the
                // price; otherwise the formatted price is shown followed by a space and the won
                // string.
                if (menuOption.isSoldOut) {
                    menuSubBinding.tvSoldOut.showView()
                    menuSubBinding.nameText.alpha = 0.3f
                    menuSubBinding.tvMenuAmount.hideView()
                } else if (!menuOption.isSoldOut) {
                    menuSubBinding.tvSoldOut.hideView()
                    menuSubBinding.tvMenuAmount.showView()
                    menuSubBinding.nameText.alpha = 1f
                    menuSubBinding.tvMenuAmount.text = MoneyDateFormatter.formatLongNumber(menuOption.price) + " " + context.getString(R.string.won)
                }

                // Sold-out sub-items are not treated differently here, so in OPEN state they also
                // mirror isDefaultSelect and accept taps.
                if (menuState == DeliveryMenuDetailAdapter.MENU_STATE.OPEN) {
                    menuSubBinding.radioButton.isChecked = menuOption.isDefaultSelect

                    // The tap passes the sub-item's index within this item as the named position
                    // argument, not the adapter position given to bind.
                    menuSubBinding.root.setOnClickListener {
                        // the option position is left to the listener's default
                        listener?.onCheckClick(false, true, position = menuItemPosition)
                    }
                } else {
                    menuSubBinding.radioButton.isChecked = false
                    menuSubBinding.root.setOnClickListener(null)
                }

                (binding as ItemDeliveryMenuDetailHeaderBinding).menu.addView(menuSubBinding.root)
            }
        }

    }

}

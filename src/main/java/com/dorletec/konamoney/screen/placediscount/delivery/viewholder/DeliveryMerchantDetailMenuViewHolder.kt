/*
 * Renders one row of the delivery merchant menu list from a DeliveryDetailData, either as a
 * collapsible group header (LopMenuGroupData) or as a menu entry (LopMenuData), chosen by the type
 * of item.extra. Every bind first reports the row height to OnHeaderClickListener.chkHeight and
 * caches the measured height in item.selectedPosition. Header clicks go to onGroupSelect, and menu
 * row or option clicks go to onMenuSelect. Because views are recycled, every visibility and alpha
 * value is set on each bind rather than left at layout defaults.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.ItemDeliveryMenuListHeaderBinding
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryMenuOptionsListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuGroupData

class DeliveryMerchantDetailMenuViewHolder  (viewGroup: ViewGroup, val onHeaderClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener) : BaseViewHolder(ItemDeliveryMenuListHeaderBinding.inflate(
    LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        item as DeliveryDetailData
        // selectedPosition doubles as the cached row height, and 0 means the row has not been
        // measured yet. Posting waits until layout has run, so itemView.height is real and not 0.
        if (item.selectedPosition == 0) {
            itemView.post {
                onHeaderClickListener.chkHeight(item.id, itemView.height)
                item.selectedPosition = itemView.height
            }
        } else {
            // Once the height is cached, later binds report it at once without waiting for another
            // layout pass.
            onHeaderClickListener.chkHeight(item.id, item.selectedPosition)
        }
        // When extra is null, only the height is reported and the views keep whatever state the
        // previous bind left.
        item.extra?.let {
            if (it is LopMenuGroupData) {
                (binding as ItemDeliveryMenuListHeaderBinding).llGroup.show()
                (binding as ItemDeliveryMenuListHeaderBinding).llMenu.hide()
                (binding as ItemDeliveryMenuListHeaderBinding).listTitle.text = it.name
                (binding as ItemDeliveryMenuListHeaderBinding).tv19Text.visibility = if (it.isRestrictUnder19) View.VISIBLE else View.GONE
                // The arrow and border follow item.isEnabled on every bind, so a recycled header
                // shows the state stored in the data.
                setExpanded(item.isEnabled)
                (binding as ItemDeliveryMenuListHeaderBinding).headerLayout.onClick { _ ->
                    setExpanded(!item.isEnabled)
                    // The click does not change item.isEnabled. The flipped arrow lasts only until
                    // the next bind reads isEnabled again.
                    onHeaderClickListener.onGroupSelect(it)
                }
                // group rows consume item clicks without action
                itemView.onClick {
                }
            } else if (it is LopMenuData) {
                (binding as ItemDeliveryMenuListHeaderBinding).llGroup.hide()
                (binding as ItemDeliveryMenuListHeaderBinding).llMenu.show()
                (binding as ItemDeliveryMenuListHeaderBinding).menuTitle.visibility =
                    if (it.name.isNullOrEmpty()) View.GONE else View.VISIBLE
                (binding as ItemDeliveryMenuListHeaderBinding).menuTitle.text = it.name ?: ""
                (binding as ItemDeliveryMenuListHeaderBinding).menuDesc.visibility =
                    if (it.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                (binding as ItemDeliveryMenuListHeaderBinding).menuDesc.text = it.desc ?: ""
                (binding as ItemDeliveryMenuListHeaderBinding).menuPrice.hide()
                (binding as ItemDeliveryMenuListHeaderBinding).menuOptions.hide()

                // More than one sub item shows the options list. For example, 3 sub items show 3
                // options sorted by priority and no single price. With exactly 1, that item's
                // price is shown instead. With 0 or null, both stay hidden by the hide() calls
                // above.
                if ((it.menuSubItemList?.size ?: 0) > 1) {
                    (binding as ItemDeliveryMenuListHeaderBinding).menuOptions.show()
                    (binding as ItemDeliveryMenuListHeaderBinding).menuOptions.layoutManager = LinearLayoutManager((binding as ItemDeliveryMenuListHeaderBinding).menuOptions.context)
                    (binding as ItemDeliveryMenuListHeaderBinding).menuOptions.adapter = DeliveryMenuOptionsListAdapter(it.menuSubItemList.sortedBy { it.priority }, it.isSoldOut) {
                        // The option callback ignores which option was tapped. It reports the
                        // whole menu with the place, and only when placeData is non-null.
                        item.placeData?.let {
                            onHeaderClickListener.onMenuSelect(item.extra as LopMenuData,it)
                        }
                    }
                }  else {
                    // Only the first sub item's price is shown, formatted as won.
                    it.menuSubItemList?.firstOrNull()?.let {
                        (binding as ItemDeliveryMenuListHeaderBinding).menuPrice.show()
                        (binding as ItemDeliveryMenuListHeaderBinding).menuPrice.text = MoneyDateFormatter.formatWonLong(it.price)
                    }
                }


                (binding as ItemDeliveryMenuListHeaderBinding).menuImage.visibility = if (it.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The corner radius comes from the common_size_36 dimension.
                GlideUtil.displayImageRoundedCorners(
                    context,
                    it.imageUrl,
                    (binding as ItemDeliveryMenuListHeaderBinding).menuImage,
                    CommonUtil.getDimensionOffset(context, R.dimen.common_size_36)
                )
                (binding as ItemDeliveryMenuListHeaderBinding).menuRepre.visibility = if (it.isMainMenu) View.VISIBLE else View.GONE

                // Sold-out rows show the break label and dim text, badge, price and image to 30%
                // opacity. The else branch restores full opacity, because a recycled row may still
                // carry the dimmed state.
                if (it.isSoldOut) {
                    (binding as ItemDeliveryMenuListHeaderBinding).breakTxtSmall.show()
                    (binding as ItemDeliveryMenuListHeaderBinding).menuTitle.alpha = 0.3f
                    (binding as ItemDeliveryMenuListHeaderBinding).menuRepre.alpha = 0.3f
                    (binding as ItemDeliveryMenuListHeaderBinding).menuDesc.alpha = 0.3f
                    (binding as ItemDeliveryMenuListHeaderBinding).menuPrice.alpha = 0.3f
                    (binding as ItemDeliveryMenuListHeaderBinding).menuImage.alpha = 0.3f
                } else {
                    (binding as ItemDeliveryMenuListHeaderBinding).breakTxtSmall.hide()
                    (binding as ItemDeliveryMenuListHeaderBinding).menuTitle.alpha = 1.0f
                    (binding as ItemDeliveryMenuListHeaderBinding).menuRepre.alpha = 1.0f
                    (binding as ItemDeliveryMenuListHeaderBinding).menuDesc.alpha = 1.0f
                    (binding as ItemDeliveryMenuListHeaderBinding).menuPrice.alpha = 1.0f
                    (binding as ItemDeliveryMenuListHeaderBinding).menuImage.alpha = 1.0f
                }
                // The extra cast matches the LopMenuData branch this runs in. Nothing is reported
                // when placeData is null.
                itemView.onClick {
                    item.placeData?.let {
                        onHeaderClickListener.onMenuSelect(item.extra as LopMenuData,it)
                    }
                }
            }
        }

    }

    /**
     * Expanded shows the close arrow and the border, and collapsed shows the open arrow and
     * removes the border.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            GlideUtil.displayImage(
                context,
                R.drawable.list_arrow_close_nor,
                (binding as ItemDeliveryMenuListHeaderBinding).arrowImage
            )
        }  else {
            GlideUtil.displayImage(
                context,
                R.drawable.list_arrow_open_nor,
                (binding as ItemDeliveryMenuListHeaderBinding).arrowImage
            )
        }
        (binding as ItemDeliveryMenuListHeaderBinding).listBorder.visibility = if (expanded) View.VISIBLE else View.GONE
    }
}

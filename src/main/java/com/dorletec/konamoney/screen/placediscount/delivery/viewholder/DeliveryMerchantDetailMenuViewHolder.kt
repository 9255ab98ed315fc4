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

class DeliveryMerchantDetailMenuViewHolder  (viewGroup: ViewGroup, val onHeaderClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener) : BaseViewHolder<ItemDeliveryMenuListHeaderBinding>(ItemDeliveryMenuListHeaderBinding.inflate(
    LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        item as DeliveryDetailData
        // selectedPosition caches this row's measured height, and 0 means not measured yet. post
        // defers the read until after layout, so the height is real and not 0. Later binds report
        // the cached value straight away.
        if (item.selectedPosition == 0) {
            itemView.post {
                onHeaderClickListener.chkHeight(item.id, itemView.height)
                item.selectedPosition = itemView.height
            }
        } else {
            onHeaderClickListener.chkHeight(item.id, item.selectedPosition)
        }
        item.extra?.let {
            if (it is LopMenuGroupData) {
                binding.llGroup.show()
                binding.llMenu.hide()
                binding.listTitle.text = it.name
                binding.tv19Text.visibility = if (it.isRestrictUnder19) View.VISIBLE else View.GONE
                setExpanded(item.isEnabled)
                // The arrow flips from the current isEnabled at once, without waiting for a
                // rebind. isEnabled itself is not changed here.
                binding.headerLayout.onClick { _ ->
                    setExpanded(!item.isEnabled)
                    onHeaderClickListener.onGroupSelect(it)
                }
                // group rows consume item clicks without action
                itemView.onClick {
                }
            } else if (it is LopMenuData) {
                binding.llGroup.hide()
                binding.llMenu.show()
                binding.menuTitle.visibility =
                    if (it.name.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.menuTitle.text = it.name ?: ""
                binding.menuDesc.visibility =
                    if (it.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.menuDesc.text = it.desc ?: ""
                // Both are reset first because the view is recycled. At most one of them is shown
                // again below.
                binding.menuPrice.hide()
                binding.menuOptions.hide()

                // More than one sub-item shows an option list sorted by priority. Exactly one
                // shows its price. An empty list shows neither.
                if (it.menuSubItemList.size > 1) {
                    binding.menuOptions.show()
                    binding.menuOptions.layoutManager = LinearLayoutManager(binding.menuOptions.context)
                    binding.menuOptions.adapter = DeliveryMenuOptionsListAdapter(it.menuSubItemList.sortedBy { it.priority }, it.isSoldOut) {
                        // Option taps do nothing while placeData is null.
                        item.placeData?.let {
                            onHeaderClickListener.onMenuSelect(item.extra as LopMenuData,it)
                        }
                    }
                }  else {
                    it.menuSubItemList.firstOrNull()?.let {
                        binding.menuPrice.show()
                        binding.menuPrice.text = MoneyDateFormatter.formatWonLong(it.price)
                    }
                }


                binding.menuImage.visibility = if (it.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The load runs even for an empty URL; the view is already hidden in that case.
                GlideUtil.loadImageRoundedCorners(
                    context,
                    it.imageUrl,
                    binding.menuImage,
                    CommonUtil.getDimensionOffset(context, R.dimen.common_size_36)
                )
                binding.menuRepre.visibility = if (it.isMainMenu) View.VISIBLE else View.GONE

                // Sold-out rows dim the content to 0.3 alpha. The else branch restores 1.0 so a
                // recycled view does not keep the dimmed look.
                if (it.isSoldOut) {
                    binding.breakTxtSmall.show()
                    binding.menuTitle.alpha = 0.3f
                    binding.menuRepre.alpha = 0.3f
                    binding.menuDesc.alpha = 0.3f
                    binding.menuPrice.alpha = 0.3f
                    binding.menuImage.alpha = 0.3f
                } else {
                    binding.breakTxtSmall.hide()
                    binding.menuTitle.alpha = 1.0f
                    binding.menuRepre.alpha = 1.0f
                    binding.menuDesc.alpha = 1.0f
                    binding.menuPrice.alpha = 1.0f
                    binding.menuImage.alpha = 1.0f
                }
                itemView.onClick {
                    item.placeData?.let {
                        onHeaderClickListener.onMenuSelect(item.extra as LopMenuData,it)
                    }
                }
            }
        }

    }

    /**
     * Expanded shows the close arrow and the border. Collapsed shows the open arrow and hides the
     * border.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            GlideUtil.loadResourceCenterCrop(
                context,
                R.drawable.list_arrow_close_nor,
                binding.arrowImage
            )
        }  else {
            GlideUtil.loadResourceCenterCrop(
                context,
                R.drawable.list_arrow_open_nor,
                binding.arrowImage
            )
        }
        binding.listBorder.visibility = if (expanded) View.VISIBLE else View.GONE
    }
}

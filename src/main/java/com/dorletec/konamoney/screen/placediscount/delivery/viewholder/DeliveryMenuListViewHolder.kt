/*
 * Renders one menu entry of a delivery merchant: name, description, a single price, image,
 * main-menu badge, option list, sold-out dimming, divider dot and last-row margin. Callers should
 * go through bindItem, which stores the badge flag and item count before calling onBind, since
 * onBind reads both. Tapping the row or any option row goes through selectMenu, which hands the
 * bound menu and the merchant data to the header listener.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeliveryMenuItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryMenuOptionsListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

class DeliveryMenuListViewHolder(
    viewGroup: ViewGroup,
    val deliveryData: LopPlaceData,
    var onHeaderClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener,
) :
    BaseViewHolder(
        DeliveryMenuItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {

    /**
     * Set on every bind and read by selectMenu, so a tap before the first bind would throw.
     */
    lateinit var data: LopMenuData
    /**
     * When true, the main-menu badge stays hidden even for a main menu.
     */
    private var representative: Boolean = false
    /**
     * Used only to detect the last row; at its default of 0 no position equals -1, so no row gets
     * the last-row margin.
     */
    private var itemCount: Int = 0
    /**
     * Read from the freshly inflated layout before any bind changes it, so rows that follow a
     * last-row bind can restore the original margin.
     */
    private val defaultBottomMargin: Int =
        ((binding as DeliveryMenuItemBinding).rootContainer.layoutParams as RecyclerView.LayoutParams).bottomMargin

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val binding = this.binding as DeliveryMenuItemBinding
        // Each section below sets its view to visible or hidden on every bind, so a recycled row
        // never keeps the previous menu's content. The price appears only when there is exactly
        // one option and it has a price: one option at 9000 shows 9000 and hides the option list,
        // while two options hide the price and list both.
        data = item as LopMenuData

        // 메뉴명
        if (!data.name.isNullOrEmpty()) {
            (binding as DeliveryMenuItemBinding).menuTitle.visibility = View.VISIBLE
            (binding as DeliveryMenuItemBinding).menuTitle.text = data.name
        } else {
            (binding as DeliveryMenuItemBinding).menuTitle.visibility = View.GONE
        }

        // 메뉴설명
        if (!data.desc.isNullOrEmpty()) {
            (binding as DeliveryMenuItemBinding).menuDesc.visibility = View.VISIBLE
            (binding as DeliveryMenuItemBinding).menuDesc.text = data.desc
        } else {
            (binding as DeliveryMenuItemBinding).menuDesc.visibility = View.GONE
        }


        // 메뉴가격
        // 메뉴옵션이 1개일 때만 해당 옵션가격을 메뉴가격으로 표시
        if (data.menuSubItemList != null && data.menuSubItemList!!.isNotEmpty() && data.menuSubItemList?.get(0)?.price != null && data.menuSubItemList?.size!! == 1) {
            (binding as DeliveryMenuItemBinding).menuPrice.visibility = View.VISIBLE

            (binding as DeliveryMenuItemBinding).menuPrice.text =
                MoneyDateFormatter.formatWonInt(data.menuSubItemList?.get(0)?.price!!.toInt())

        } else {
            (binding as DeliveryMenuItemBinding).menuPrice.visibility = View.GONE
        }

        // 메뉴이미지
        if (!data.imageUrl.isNullOrEmpty()) {
            (binding as DeliveryMenuItemBinding).menuImage.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                context.resources.getDimensionPixelOffset(R.dimen.common_size_3),
                context.resources.getDimensionPixelOffset(R.dimen.common_size_3)
            )
            // The 3-unit padding is applied before the image is loaded with corners rounded by the
            // 36-unit dimension. A null or empty URL hides the image instead.
            GlideUtil.displayImageRoundedCorners(
                context,
                data.imageUrl,
                (binding as DeliveryMenuItemBinding).menuImage,
                CommonUtil.getDimensionOffset(context, R.dimen.common_size_36)
            )
            (binding as DeliveryMenuItemBinding).menuImage.show()
        } else {
            (binding as DeliveryMenuItemBinding).menuImage.hide()
        }

        // 대표 Chip Bagde
        if (
            (data.isMainMenu && !representative)
        ) {
            (binding as DeliveryMenuItemBinding).menuRepre.show()
        } else {
            (binding as DeliveryMenuItemBinding).menuRepre.hide()
        }

        // 메뉴옵션 목록
        // 메뉴옵션이 1개일 경우 가격 표시를 하기 때문에 현재 옵션은 안보이는걸로 함.
        // 메뉴옵션이 2개 이상인 경우 모든 옵션가격을 표시
        if ((data.menuSubItemList?.size ?: 0) <= 1) {
            (binding as DeliveryMenuItemBinding).menuOptions.visibility = View.GONE
        } else {
            (binding as DeliveryMenuItemBinding).menuOptions.visibility = View.VISIBLE
            // Options are sorted by ascending priority, and a new adapter is built on each bind.
            // Tapping an option calls selectMenu, just as a row tap does, and the sold-out flag is
            // passed along so option rows can be dimmed too.
            val adapterMenuOptions =
                DeliveryMenuOptionsListAdapter(data.menuSubItemList!!.sortedBy { it.priority }, data.isSoldOut) { selectMenu() }
            (binding as DeliveryMenuItemBinding).menuOptions.setLayoutManager(LinearLayoutManager(context))
            (binding as DeliveryMenuItemBinding).menuOptions.setNestedScrollingEnabled(false)
            (binding as DeliveryMenuItemBinding).menuOptions.adapter = adapterMenuOptions
        }


        // 메뉴품절 여부
        if (data.isSoldOut) {
            (binding as DeliveryMenuItemBinding).breakTxtSmall.show()
            (binding as DeliveryMenuItemBinding).menuTitle.alpha = 0.3f
            (binding as DeliveryMenuItemBinding).menuRepre.alpha = 0.3f
            (binding as DeliveryMenuItemBinding).menuDesc.alpha = 0.3f
            (binding as DeliveryMenuItemBinding).menuPrice.alpha = 0.3f
            (binding as DeliveryMenuItemBinding).menuImage.alpha = 0.3f
        } else {
            (binding as DeliveryMenuItemBinding).breakTxtSmall.hide()
            (binding as DeliveryMenuItemBinding).menuTitle.alpha = 1f
            (binding as DeliveryMenuItemBinding).menuRepre.alpha = 1f
            (binding as DeliveryMenuItemBinding).menuDesc.alpha = 1f
            (binding as DeliveryMenuItemBinding).menuPrice.alpha = 1f
            (binding as DeliveryMenuItemBinding).menuImage.alpha = 1f
        }

        (binding as DeliveryMenuItemBinding).rootContainer.setOnClickListener{
            selectMenu()
        }

        (binding as DeliveryMenuItemBinding).dotLayout.visibility = if(position == 0) View.GONE else View.VISIBLE

        // With itemCount 5, only position 4 gets a bottom margin equal to the container's start
        // padding; every other row restores the margin captured at construction.
        if (position == itemCount - 1) {
            ((binding as DeliveryMenuItemBinding).rootContainer.layoutParams as RecyclerView.LayoutParams).bottomMargin = (binding as DeliveryMenuItemBinding).rootContainer.paddingStart
        } else {
            ((binding as DeliveryMenuItemBinding).rootContainer.layoutParams as RecyclerView.LayoutParams).bottomMargin = defaultBottomMargin
        }
    }

    /**
     * Sends the menu from the latest bind together with the merchant this holder was built for.
     */
    fun selectMenu() {
        onHeaderClickListener.onMenuSelect(data, deliveryData)
    }

    /**
     * Both fields must be stored before onBind runs, because onBind reads them for the badge and
     * the last-row margin.
     */
    fun bindItem(item: Any, position: Int, representative: Boolean, itemCount: Int) {
        this.representative = representative
        this.itemCount = itemCount
        onBind(item, position)
    }
}

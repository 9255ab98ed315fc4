/*
 * Binds one brand row in a RecyclerView list: a brand name, a circular icon, an optional "new"
 * badge, a coupon summary and a horizontal strip of main menus. The list position passed to
 * bindExtra is kept in a field so that the click handler can report which row was tapped. Clicks
 * on the root, icon, name, discount text or menu strip all go to the same
 * OnBrandSelectListener.selectBrand call. The same listener is also passed into the nested menu
 * adapter.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeliveryBrandItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryBrandListMenuAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandListContract.OnBrandSelectListener
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.BrandInfoData

/**
 * Each holder inflates its own DeliveryBrandItemBinding and acts as the click listener for several
 * of its child views.
 */
class DeliveryBrandListViewHolder(viewGroup: ViewGroup,
                                  private val listener: OnBrandSelectListener) :
    BaseViewHolder(DeliveryBrandItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)),
    View.OnClickListener {
    /**
     * Updated on every bind, so a recycled holder reports its current row, not the row it was
     * first bound to.
     */
    private var position = 0

    /**
     * Created on first use and then reused for every later bind of this holder, so each recycled
     * row keeps one menu adapter and refreshes its items.
     */
    private val menuAdapter by lazy {
        DeliveryBrandListMenuAdapter(listener)
    }

    companion object {
        val TAG: String = DeliveryBrandListViewHolder::class.java.simpleName
    }

    /**
     * Sets the margin and listeners on every call, even when t is null, but fills the name, icon,
     * badge, discount and menus only when data is present.
     */
    override fun bindExtra(t: Any?, position: Int) {
        super.bindExtra(t, position)
        this.position = position

        val binding = binding as DeliveryBrandItemBinding
        val data = t as BrandInfoData?

        // position 0 인 경우 margintop 8을 붙인다.
        val layoutParams = (binding as DeliveryBrandItemBinding).rootLayout.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets an 8dp top gap; every other row is set back to 0 so a recycled
        // holder loses any margin from an earlier first-row bind.
        layoutParams.topMargin = CommonUtil.dpToPx(context, if (position == 0) 8f else 0f)
        (binding as DeliveryBrandItemBinding).rootLayout.layoutParams = layoutParams

        // data 가 있는 경우에만 표시
        data?.let {
            (binding as DeliveryBrandItemBinding).tvName.text = data.brandShopName

            // 아이콘 이미지
            GlideUtil.displayImageCircle(context, data.thumbImageUrl, (binding as DeliveryBrandItemBinding).ivIcon)

            // New 관련 처리
            (binding as DeliveryBrandItemBinding).ivNew.visibility = if (data.isNew) View.VISIBLE else View.GONE

            // 상단 - 할인정보 없는 경우 hide
            if (false == data.couponInfos.isNullOrEmpty()) {
                // The summary text is built from the coupon list by DeliveryTotalUtil and set as
                // HTML.
                show((binding as DeliveryBrandItemBinding).tvDiscount)
                MoneyDateFormatter.setHtmlText((binding as DeliveryBrandItemBinding).tvDiscount, DeliveryTotalUtil.getCouponSummary(context,
                    data.couponInfos))
            } else {
                hide((binding as DeliveryBrandItemBinding).tvDiscount)
            }

            // 하단 - 메뉴정보 없는 경우 hide
            (binding as DeliveryBrandItemBinding).rvMenu.adapter = menuAdapter
            (binding as DeliveryBrandItemBinding).rvMenu.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A null or empty menu list hides the strip, but the adapter and a new horizontal
            // layout manager are still assigned above.
            if (false == data.mainMenuInfos.isNullOrEmpty()) {
                show((binding as DeliveryBrandItemBinding).rvMenu)
                // The row position goes to the menu adapter along with the menus.
                menuAdapter.updateItems(data.mainMenuInfos, position)
            } else {
                hide((binding as DeliveryBrandItemBinding).rvMenu)
            }
        }

        // 클릭 처리
        (binding as DeliveryBrandItemBinding).ivIcon.setOnClickListener(this)
        (binding as DeliveryBrandItemBinding).tvName.setOnClickListener(this)
        (binding as DeliveryBrandItemBinding).tvDiscount.setOnClickListener(this)
        (binding as DeliveryBrandItemBinding).rvMenu.setOnClickListener(this)
        (binding as DeliveryBrandItemBinding).root.setOnClickListener(this)
    }

    /**
     * Any of the five registered views maps to the same action, so it does not matter which part
     * of the row was tapped.
     */
    override fun onClick(v: View) {
        val binding = binding as DeliveryBrandItemBinding
        when (v) {
            (binding as DeliveryBrandItemBinding).root, (binding as DeliveryBrandItemBinding).ivIcon, (binding as DeliveryBrandItemBinding).tvName, (binding as DeliveryBrandItemBinding).tvDiscount, (binding as DeliveryBrandItemBinding).rvMenu -> {
                listener.selectBrand(position)
            }
        }
    }

}

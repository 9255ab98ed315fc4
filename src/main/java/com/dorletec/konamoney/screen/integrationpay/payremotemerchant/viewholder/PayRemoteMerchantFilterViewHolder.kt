/*
 * Binds the merchant filter row. Filter setup is delegated to MerchantFilterUtil, and the
 * horizontal scroll offset of the category strip is kept on the row item. Because the offset lives
 * in the data item and not the recycled view, a rebound row returns to where the user left it.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MerchantFilterListBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.merchant.MerchantFilterUtil
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

@SuppressLint("ClickableViewAccessibility")
class PayRemoteMerchantFilterViewHolder(viewGroup: ViewGroup, val cardData: PrepaidCardDetailInfoData, val onFilterSelectListener: MerchantFilterUtil.OnFilterSelectListener): BaseViewHolder(
    MerchantFilterListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    companion object {
        val TAG: String = PayRemoteMerchantFilterViewHolder::class.java.simpleName
    }

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)

        item as CommonMerchantListData
        // A fresh MerchantFilterUtil is built on every bind. It is passed the shared listener, so
        // selections reach the same receiver whichever holder shows the row.
        MerchantFilterUtil(onFilterSelectListener, true).setFilterView(context, binding as MerchantFilterListBinding, item)

        (binding as MerchantFilterListBinding).categoryScroll.scrollTo(item.filterScrollX, 0)
        (binding as MerchantFilterListBinding).categoryScroll.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            item.filterScrollX = scrollX
            // The offset is written into the item first, so a later rebind can restore it. It is
            // then forwarded so the listener can track it as well.
            onFilterSelectListener.scrollFilter(scrollX)
        }
    }
}

/*
 * Binds one row of a merchant cluster list: a divider above every row except the first, the
 * merchant's category icon when one loads, its name, and a tap that hands the merchant to the
 * listener's onClusterSelect.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MerchantClusterBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract

/**
 * Main Op2 가맹점 클러스터 리스트 뷰홀더를 정의한다.
 */
class MainOp2MerchantClusterListViewHolder(viewGroup: ViewGroup, val listener: MainOp2MerchantContract.OnSelectItemListener?) :
    BaseViewHolder(MerchantClusterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    companion object {
        val TAG: String = MainOp2MerchantClusterListViewHolder::class.java.simpleName
    }

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        val merchant: Op2PayableMerchant = `object` as Op2PayableMerchant

        val itemBinding = binding as MerchantClusterBinding
        itemBinding.vBorder.visibility = if (position == 0) View.GONE else View.VISIBLE
        // The icon starts hidden and the tag records the bound merchant, so a recycled row shows
        // no stale icon.
        itemBinding.categoryIcon.hideView()
        itemBinding.categoryIcon.tag = merchant
        merchant.mctBizInfo?.getChipIcon(context) {
            // If the row has been rebound to another merchant by the time the callback runs, the
            // result is dropped. A null bitmap keeps the icon hidden.
            if (itemBinding.categoryIcon.tag !== merchant) return@getChipIcon
            if (it == null) {
                itemBinding.categoryIcon.hideView()
            }
            else {
                itemBinding.categoryIcon.showView()
                itemBinding.categoryIcon.setImageBitmap(it)
            }
        }

        itemBinding.nameText.text = merchant.getMerchantNm()
        itemBinding.root.setOnSafeClickListener {
            listener?.onClusterSelect(merchant)
        }
    }
}

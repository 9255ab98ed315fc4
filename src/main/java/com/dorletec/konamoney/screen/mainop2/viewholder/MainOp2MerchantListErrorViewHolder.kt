/*
 * Binds the error row of the merchant list, whose refresh button calls the listener's onRefresh.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MerchantListErrorItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract

/**
 * Main Op2 베네핏 아이템 리스트 에러 데이터의 뷰홀더를 정의한다.
 */
class MainOp2MerchantListErrorViewHolder(viewGroup: ViewGroup, val listener: MainOp2MerchantContract.OnSelectItemListener?) :
    BaseViewHolder(MerchantListErrorItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    companion object {
        val TAG: String = MainOp2MerchantListErrorViewHolder::class.java.simpleName
    }

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        val itemBinding = binding as MerchantListErrorItemBinding
        // The listener is nullable; when none is set, tapping refresh does nothing.
        itemBinding.tvErrorRefresh.setOnSafeClickListener { listener?.onRefresh() }
    }
}

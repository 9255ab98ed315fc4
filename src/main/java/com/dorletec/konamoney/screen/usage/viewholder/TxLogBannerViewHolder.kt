/*
 * Holds the transaction-log banner row, inflating its layout into the parent and keeping the given
 * OnTxLogSelectListener as a public property. It overrides no bind method, so any binding
 * behaviour comes from BaseViewHolder.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract.OnTxLogSelectListener
import app.binding.ItemTxLogBannerBinding

/**
 * 로그 조회 Banner VH
 */
class TxLogBannerViewHolder(
    viewGroup: ViewGroup,
    val onTxLogSelectListener: OnTxLogSelectListener,
) : BaseViewHolder(
    ItemTxLogBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
) {
    override val binding: ItemTxLogBannerBinding get() = super.binding as ItemTxLogBannerBinding
    companion object {
        val TAG: String = TxLogBannerViewHolder::class.java.simpleName
    }
}

/*
 * Shows the no-results row, choosing the message in tvEmptyInfo1 from the list type, whether
 * kaList is present, and isSetDistance. MAP_MERCHANT always gets the map message, and any other
 * type except FILTERED_MERCHANT always gets the single default message. Only FILTERED_MERCHANT
 * depends on kaList and isSetDistance.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemMainOp2MerchantListEmptyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData

/**
 * Main Op2 베네핏 아이템 리스트가 결과 없음 데이터의 뷰홀더를 정의한다.
 */
class MainOp2MerchantListEmptyViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(ItemMainOp2MerchantListEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Narrows the base binding to this layout's type; the cast fails if the base holds a different
     * binding.
     */
    override val binding: ItemMainOp2MerchantListEmptyBinding get() = super.binding as ItemMainOp2MerchantListEmptyBinding

    companion object {
        val TAG: String = MainOp2MerchantListEmptyViewHolder::class.java.simpleName
    }

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        val data: MainOp2MerchantListData = `object` as MainOp2MerchantListData
        // For this row, merchantData holds a ListType rather than a list of merchants.
        val type: MainOp2MerchantListData.ListType = data.merchantData as MainOp2MerchantListData.ListType
        val selectTagCount: Int? = data.appTagRoot?.tagInfos?.filter { it.isSelect }?.size

        val itemBinding = binding as ItemMainOp2MerchantListEmptyBinding
        // Hidden on every bind, since no branch below uses the second line.
        itemBinding.tvEmptyInfo2.hideView()
        // When kaList is present, FILTERED_MERCHANT messages are formatted with kaName. The run
        // branch below handles a null kaList with single variants that take no name.
        data.kaList?.let { kioskData ->
            when (type) {
                MainOp2MerchantListData.ListType.MAP_MERCHANT -> {
                    itemBinding.tvEmptyInfo1.text = context.getString(R.string.op2_payable_benefit_filtered_empty_for_map)
                }
                MainOp2MerchantListData.ListType.FILTERED_MERCHANT -> {
                    // isSetDistance picks the distance message over the default one.
                    if (data.isSetDistance) {
                        itemBinding.tvEmptyInfo1.text = context.getString(R.string.op2_payable_benefit_filtered_empty_distance, kioskData.kaName)
                    }
                    else {
                        itemBinding.tvEmptyInfo1.text = context.getString(R.string.op2_payable_benefit_filtered_empty_default, kioskData.kaName)
                    }
                }
                else -> {
                    itemBinding.tvEmptyInfo1.text = context.getString(R.string.op2_payable_benefit_filtered_empty_default_single)
                }
            }
        } ?: run {
            when (type) {
                MainOp2MerchantListData.ListType.MAP_MERCHANT -> {
                    itemBinding.tvEmptyInfo1.text = context.getString(R.string.op2_payable_benefit_filtered_empty_for_map)
                }
                MainOp2MerchantListData.ListType.FILTERED_MERCHANT -> {
                    // For example, a null kaList with FILTERED_MERCHANT and isSetDistance true
                    // gives the single distance message; false gives the single default one.
                    if (data.isSetDistance) {
                        itemBinding.tvEmptyInfo1.text = context.getString(R.string.op2_payable_benefit_filtered_empty_distance_single)
                    }
                    else {
                        itemBinding.tvEmptyInfo1.text = context.getString(R.string.op2_payable_benefit_filtered_empty_default_single)
                    }
                }
                else -> {
                    itemBinding.tvEmptyInfo1.text = context.getString(R.string.op2_payable_benefit_filtered_empty_default_single)
                }
            }
        }
    }
}

/*
 * Binds the merchant-search row and keeps the committed search text in the item's data field, so a
 * rebind restores it. A listener forwards input to the OnFilterSelectListener: each keystroke
 * calls search(false, text), while a search action or a cancel rewrites the field and calls
 * search(true, ...).
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PayRemoteFenviRixBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomPayableFenviRixView
import com.dorletec.konamoney.screen.merchant.MerchantFilterUtil
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * Description:
 * 고객이 가맹점을 검색하면 보여주는 뷰홀더
 */
class PayRemoteFenviRixViewHolder(
    viewGroup: ViewGroup,
    private val cardData: PrepaidCardDetailInfoData,
    private val onFilterSelectListener: MerchantFilterUtil.OnFilterSelectListener) :
    BaseViewHolder(
        PayRemoteFenviRixBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    ) {
    override val binding: PayRemoteFenviRixBinding get() = super.binding as PayRemoteFenviRixBinding
    companion object {
        val TAG = PayRemoteFenviRixViewHolder::class.java.simpleName
    }

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        val data = item as CommonMerchantListData

        // 검색어가 없으면 임시 검색어를 사용
        var searchText: String? = data.data as String?
        if (searchText == null) {
            searchText = ""
            if (searchText.isEmpty()) {
                searchText = data.searchTempTxt
            }
        }

        binding.customSearchView.setText(searchText)

        // The cancel UI follows committed text only, so a null or empty field leaves it off.
        if(!(data.data as String?).isNullOrEmpty()) {
            binding.customSearchView.setCancelUI()
        }

        binding.customSearchView.setOnEditTextListener(object :
            CustomPayableFenviRixView.OnEditTextListener {
            override fun onActionSearch(view: CustomPayableFenviRixView) {
                // Blank or whitespace-only input is ignored. Otherwise the trimmed text is stored,
                // shown and sent as a committed search; for example, "  cafe " becomes "cafe".
                if (view.getSearchTextString().trim().isNotEmpty()) {
                    data.data = view.getSearchTextString().trim()
                    binding.customSearchView.setText(view.getSearchTextString().trim())
                    onFilterSelectListener.search(true, view.getSearchTextString().trim())
                    binding.customSearchView.setCancelUI()
                }
            }

            override fun onChangeFocus(hasFocus: Boolean) {
                val text = data.data as String?
                if(!hasFocus){
                    binding.customSearchView.setText(text?:"")
                }
            }

            override fun onSelectCancel() {
                // The field is cleared before the empty committed search so that a later rebind
                // does not restore the old text.
                data.data = null
                binding.customSearchView.setText("")
                binding.customSearchView.setCancelUI(false)
                onFilterSelectListener.search(true, "")
            }

            override fun onTextChanged(s: String) {
                onFilterSelectListener.search(false, s)
            }
        })

    }
}

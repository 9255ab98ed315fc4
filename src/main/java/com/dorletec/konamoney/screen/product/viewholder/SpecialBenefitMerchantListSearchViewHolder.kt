/*
 * Provides the search row at the top of the benefit merchant list. Each bind resets the custom
 * search view's listeners and reacts only to the search action: the keyboard is closed first, then
 * the typed text goes to the OnSearch callback supplied by the owner.
 */
package com.dorletec.konamoney.screen.product.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.binding.BenefitFenviRixItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomRenewalSearchView
import com.dorletec.konamoney.screen.product.contract.SpecialBenefitMerchantListContract

/** 혜택 > 검색 */
class SpecialBenefitMerchantListSearchViewHolder(
    viewGroup: ViewGroup,
    val onSearch: SpecialBenefitMerchantListContract.OnSearch
) : BaseViewHolder(BenefitFenviRixItemBinding.inflate(
    LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Listeners are reattached on every bind, so a recycled holder always reports to this holder's
     * onSearch.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        (binding as BenefitFenviRixItemBinding).drawSearchView.let {
            //search layout 초기화
            it.bindListeners()

            it.setonEditTextListener(object : CustomRenewalSearchView.OnEditTextListener {
                override fun onValueChanged(v: CustomRenewalSearchView) {
                }
                override fun onImeActionNext(v: CustomRenewalSearchView) {
                }
                override fun onOptionClick(v: CustomRenewalSearchView, data: Any?) {}
                override fun onActionSearch(v: CustomRenewalSearchView) {
                    // Hiding the keyboard before dispatching means the search view has already
                    // ended editing and lost focus when the handler runs.
                    hideKeyboard()
                    onSearch.onSearchEvent(v.searchTextString)
                }
            })
        }
    }

    /**
     * Ends the search state and clears focus on the search view, then asks the InputMethodManager
     * to close the keyboard for the edit text's window.
     */
    private fun hideKeyboard() {
        (binding as BenefitFenviRixItemBinding).drawSearchView.let {
            it.setSearchEnd()
            it.clearFocus()

            val imm = it.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.etSearch.windowToken, 0)
        }
    }

}

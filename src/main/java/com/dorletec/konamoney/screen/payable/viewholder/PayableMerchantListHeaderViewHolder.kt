/*
 * Renders the header row above a merchant list: it shows the current address, picks between a
 * location-enabled and a location-disabled panel, rebuilds a row of chips for the active search
 * filters, and routes every control to the optional OnHeaderClickListener. bind is the entry point
 * and calls addSearchTab once per filter kind after emptying the tab row, so the row reflects only
 * the latest model. The tab listener is one shared object that is removed and re-added on each
 * bind. clearSearch stands apart and ends editing in the search view.
 */
package com.dorletec.konamoney.screen.payable.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.PayableMerchantHeaderBinding
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomRenewalSearchView
import com.dorletec.konamoney.data.PayableMerchantDetailCustomData
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setHtmlText
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.OnHeaderClickListener
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.TYPE
import com.dorletec.konamoney.util.CommonUtil

class PayableMerchantListHeaderViewHolder(
    viewGroup: ViewGroup,
    val listener: OnHeaderClickListener?
) : BaseViewHolder(
    PayableMerchantHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: PayableMerchantHeaderBinding get() = super.binding as PayableMerchantHeaderBinding

    /**
     * Selecting or reselecting any filter chip asks the listener to show the menu, and unselecting
     * does nothing. It is kept in a field so that bind can remove this exact instance before
     * adding it again, which keeps repeated binds from stacking listeners.
     */
    private val tabSelectedListener = object: TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            listener?.showMenu()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) { }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            listener?.showMenu()
        }
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        var binding = binding as PayableMerchantHeaderBinding
        var model = item as PayableMerchantDetailCustomData

        // When isNull is set the whole header collapses, and none of the later wiring runs for
        // that item.
        if (model.isNull) {
            binding.root.gone()
        } else {
            binding.root.visible()

            binding.tvMyAddr.text = model.address

            // Without terms consent the disabled panel shows the terms hint. With consent but no
            // location grant it shows the plain location hint instead. Both cases use the same
            // button text.
            if (!model.locatorTermsAgree) {
                binding.clLocationEnable.gone()
                binding.clLocationDisable.visible()
                binding.tvLocationHint.setHtmlText(context.getString(R.string.payable_merchant_list_location_info_terms))
                binding.tvLocationUse.text = context.getString(R.string.payable_merchant_list_location_btn)
            } else {
                if (model.isLocationGrant) {
                    binding.clLocationEnable.visible()
                    binding.clLocationDisable.gone()
                } else {
                    binding.clLocationEnable.gone()
                    binding.clLocationDisable.visible()
                    binding.tvLocationHint.setHtmlText(context.getString(R.string.payable_merchant_list_location_hint))
                    binding.tvLocationUse.text = context.getString(R.string.payable_merchant_list_location_btn)
                }
            }

            // This overrides the choice above: for example, with no terms consent but isLatLng
            // true, the enabled panel ends up showing.
            if (model.isForce || model.isLatLng) {
                binding.clLocationEnable.visible()
                binding.clLocationDisable.gone()
            }

            // Reset hides both panels before notifying the listener, and a later bind decides
            // which panel comes back.
            binding.tvResetLocation.setOnClick {
                binding.clLocationEnable.gone()
                binding.clLocationDisable.gone()
                listener?.resetClick()
            }

            binding.tvLocationUse.setOnClick {
                listener?.chkLocationGrant()
            }

            binding.ivLocation.setOnClick {
                listener?.locationCtl()
            }

            // Tabs are cleared because a recycled holder is bound again. The order of the three
            // calls fixes the chip order as area, cash back, category.
            binding.tabSearchData.removeAllTabs()
            addSearchTab(TYPE.EupMyunDong, model.searchEupMyunDong)
            // No type is passed, so addSearchTab takes its cash-back branch.
            addSearchTab(searchCashBack = model.searchCashBack)
            addSearchTab(TYPE.Category, model.searchCategory)

            // The row is hidden when no filter produced a chip.
            binding.tabSearchData.visibility = if (binding.tabSearchData.tabCount > 0) View.VISIBLE else View.GONE

            // A 20dp left margin and an 8dp right margin are converted to pixels for every tab in
            // the row.
            var tabLeftMargin = CommonUtil.dpToPx(context, 20f)
            val tabRightMargin = CommonUtil.dpToPx(context, 8f)
            CommonUtil.setTabMargins(binding.tabSearchData, tabLeftMargin, tabRightMargin)

            // Shown only when the result list is known to be non-empty and cash back applies
            binding.tvCashBackInfo.visibility = if (model.isEmpty == false && model.isCashBack) View.VISIBLE else View.GONE

            binding.tvCashBackInfo.setOnClick {
                listener?.startCashBackWebView()
            }

            binding.tabSearchData.removeOnTabSelectedListener(tabSelectedListener)
            binding.tabSearchData.addOnTabSelectedListener(tabSelectedListener)

            binding.drawSearchView.bindListeners()
            binding.drawSearchView.setonEditTextListener(object: CustomRenewalSearchView.OnEditTextListener {
                override fun onValueChanged(v: CustomRenewalSearchView) { }

                override fun onActionSearch(v: CustomRenewalSearchView) {
                    listener?.setSearchKey(v)
                }

                override fun onImeActionNext(v: CustomRenewalSearchView) { }

                override fun onOptionClick(v: CustomRenewalSearchView, data: Any?) { }
            })
        }
    }

    /**
     * The typed branch wins when type is non-null and searchValue is non-empty. A type with no
     * label, such as one reaching the else arm, adds nothing. A non-null type with an empty value
     * falls through to the cash-back check, and with the defaults that adds nothing either.
     */
    fun addSearchTab(type: TYPE? = null, searchValue: String = "", searchCashBack: String = "") {
        var binding = binding as PayableMerchantHeaderBinding

        val tab = binding.tabSearchData.newTab().setCustomView(R.layout.item_payable_merchant)
        val tvType = tab.customView!!.findViewById<View>(R.id.tvType) as TextView
        val tvValue = tab.customView!!.findViewById<View>(R.id.tvValue) as TextView

        // For example, a 20-character area name becomes its first 16 characters followed by the
        // ellipsis string.
        if (type != null && searchValue.length > 0) {
            var typeValue: CharSequence = ""
            when (type) {
                TYPE.Category -> typeValue = context.getString(R.string.payable_merchant_search_category)
                TYPE.Search -> typeValue = context.getString(R.string.payable_merchant_search_name)
                TYPE.EupMyunDong -> typeValue = context.getString(R.string.payable_merchant_search_locale)
                else -> { }
            }

            if (typeValue.length > 0) {
                var value = searchValue
                tvType.text = typeValue
                // Long values are cut to 16 characters and an ellipsis is appended
                if (value.length > 16) {
                    value = value.substring(0, 16) + context.getString(R.string.ellipsis)
                }
                tvValue.text = value
                // The tab is added unselected, so adding it does not trigger onTabSelected and
                // show the menu.
                binding.tabSearchData.addTab(tab, false)
            }
        } else if (searchCashBack.length > 0) {
            tvType.text = context.getString(R.string.payable_merchant_search_cashback)

            var value = searchCashBack
            if (value.length > 16) {
                value = value.substring(0, 16) + context.getString(R.string.ellipsis)
            }
            tvValue.text = value

            binding.tabSearchData.addTab(tab, false)
        }
    }

    /**
     * The search is ended and the keyboard hidden before focus is cleared and then requested again
     * on the same view.
     */
    fun clearSearch() {
        val binding = binding as PayableMerchantHeaderBinding

        binding.drawSearchView.setSearchEnd()
        CommonUtil.hideKeyboardForView(binding.drawSearchView)
        binding.drawSearchView.clearFocus()
        binding.drawSearchView.requestFocus()
    }

    companion object {
        val TAG = PayableMerchantListHeaderViewHolder::class.java.simpleName
    }
}

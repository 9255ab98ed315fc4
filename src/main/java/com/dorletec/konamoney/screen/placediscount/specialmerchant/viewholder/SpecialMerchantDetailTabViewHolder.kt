/*
 * The tab bar row of the merchant detail list, which sets tab labels according to the TAB_TYPE the
 * holder was created with. Tab 1's label is always set. The INFO type hides the whole bar. The
 * other types add tab 2, tab 3 or both. Tab selections are passed straight on to the holder's
 * OnMerchantInfoSelectListener, which decides which section to show.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.SpecialMerchantDetailTabBinding
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract

class SpecialMerchantDetailTabViewHolder(
    viewGroup: ViewGroup,
    private val tabType: SpecialMerchantDetailDialogContract.TAB_TYPE,
    val onMerchantInfoSelectListener: SpecialMerchantDetailDialogContract.OnMerchantInfoSelectListener
) : BaseViewHolder(SpecialMerchantDetailTabBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        with((binding as SpecialMerchantDetailTabBinding)) {
            tabMerchant.setTab1(R.string.merchant_detail_tab1)
            // INFO is the only type that hides the bar; every other type makes it visible.
            tabMerchant.visibility = when (tabType) {
                SpecialMerchantDetailDialogContract.TAB_TYPE.INFO -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }

            // INFO sets no further tabs. INFO_MENU adds tab 2 and INFO_PHOTO adds only tab 3. ALL
            // adds both tabs.
            when (tabType) {
                SpecialMerchantDetailDialogContract.TAB_TYPE.INFO -> {
            }
                SpecialMerchantDetailDialogContract.TAB_TYPE.INFO_MENU -> {
                    tabMerchant.setTab2(R.string.merchant_detail_tab2)
                }
                SpecialMerchantDetailDialogContract.TAB_TYPE.INFO_PHOTO -> {
                    tabMerchant.setTab3(R.string.merchant_detail_tab3)
                }
                SpecialMerchantDetailDialogContract.TAB_TYPE.ALL -> {
                    tabMerchant.setTab2(R.string.merchant_detail_tab2)
                    tabMerchant.setTab3(R.string.merchant_detail_tab3)
                }
            }

            // A new listener object is set on each bind. The tab number from CustomTab reaches
            // selectTab unchanged.
            tabMerchant.setOnCustomTabListener(object : CustomTab.OnCustomTabListener {
                override fun onSelect(tabNum: Int) {
                    onMerchantInfoSelectListener.selectTab(tabNum)
                }
            })
        }
    }
}

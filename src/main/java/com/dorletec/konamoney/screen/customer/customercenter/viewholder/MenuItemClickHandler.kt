/*
 * Click callback passing one item's menuType to its holder's menu listener; a null listener makes
 * the tap a no-op.
 */
package com.dorletec.konamoney.screen.customer.customercenter.viewholder

import android.view.View
import affiliate.AffiliateListData

internal class MenuItemClickHandler(
    private val holder: CustomerCenterViewHolder,
    private val item: AffiliateListData,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.menuListener?.onItemClick(item.menuType)
    }
}

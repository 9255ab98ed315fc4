/*
 * Splits the coupon list adapter into a Model side that its owner fills, switches by tab or
 * clears, and a View side that the owner refreshes with counts. Three listener interfaces carry
 * item, header and footer taps out of the adapter.
 */
package com.dorletec.konamoney.screen.coupon.my.contract

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

interface CouponListAdapterContract {
    interface Model{
        fun setCurrentTab(position: Int)
        fun addItems(list : List<CouponBoxItemData>)
        fun getItemSize(): Int
        fun removeAllItems()
    }

    interface View{
        fun setTotalCount(count : Int)
        fun setGiftCouponCount(count : Int)
        fun notifyDataAll()
    }

    /**
     * onCouponInfo passes a tab index along with the item, while onCouponUse passes only the item.
     */
    interface OnCouponListener{
        fun onCouponUse(data : CouponBoxItemData)
        fun onCouponInfo(data : CouponBoxItemData, tabPosition: Int)
    }

    interface OnCouponHeaderListener{
        fun onTabClick(position: Int)
        fun onGiftCouponClick()
        fun onRegister()
    }

    interface OnCouponFooterListener{
        fun onPolicy01Click()
        fun onPolicy02Click()
        fun onPolicy03Click()
        fun onPolicy04Click()
        fun onPolicy05Click()
        fun onPolicy06Click()
    }
}

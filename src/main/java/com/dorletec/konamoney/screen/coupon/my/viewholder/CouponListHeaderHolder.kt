/*
 * Renders the header row of the coupon list: the coupon count, the tab bar, the register entry and
 * the empty-list message. bindHeader sets the count and tab state, wires tab and click callbacks
 * to the listener given at construction, and ends by calling bindEmptyState. When the list is
 * empty the header row stretches to fill its parent, so the header itself serves as the empty
 * screen.
 */
package com.dorletec.konamoney.screen.coupon.my.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.CouponHeaderItemBinding
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.coupon.my.contract.CouponListAdapterContract

class CouponListHeaderHolder(
    viewGroup: ViewGroup,
    private val onCouponHeaderListener: CouponListAdapterContract.OnCouponHeaderListener
) : BaseViewHolder(CouponHeaderItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    fun bindHeader(
        giftTabCnt: Int,
        selectTab: Int,
        totalCnt: Int
    ) {
        (binding as CouponHeaderItemBinding).apply {
            // giftLayout is hidden on every bind, and nothing in this holder shows it again.
            giftLayout.hide()
            countText.text = totalCnt.toString()
            //쿠폰 등록하기 기본 : 숨김
            registerLayout.hide()
            customTab.selectTab(selectTab)
            // Only tab 0 offers the register entry. Because it was hidden just above, a recycled
            // header moved to another tab never keeps it.
            if (selectTab == 0) {
                registerLayout.show()
            }
            /**
             * 탭 처리
             */
            customTab.setOnCustomTabListener(object : CustomTab.OnCustomTabListener {
                override fun onSelect(position: Int) {
                    (binding as CouponHeaderItemBinding).customTab.selectTab(position)
                    onCouponHeaderListener.onTabClick(position)
                }
            })
            /**
             * 쿠폰 상품권 사용내역 / 쿠폰 등록 하기 클릭
             */
            giftHistoryText.setOnClickListener { onCouponHeaderListener.onGiftCouponClick() }
            registerLayout.setOnClickListener { onCouponHeaderListener.onRegister() }
        }
        /**
         * 해당 리스트가 없을때 보여지는 뷰 처리
         */
        bindEmptyState(totalCnt, selectTab)
    }

    /**
     * 리스트가 없을때 처리
     */
    fun bindEmptyState(totalCnt: Int, selectTab: Int) {
        (binding as CouponHeaderItemBinding).apply {
            // It is public, so it can refresh the empty state without a full bind. Example:
            // totalCnt 0 on tab 2 gives a full-height header with the expired-list empty text,
            // while totalCnt 3 on tab 0 wraps content and hides the empty view.
            val layoutParams: ViewGroup.LayoutParams = rootLayout.layoutParams
            // 리스트가 존재할때와 아닐때 Root Layout Height를 조정
            if (totalCnt > 0) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                emptyLayout.hide()
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                emptyLayout.show()
            }
            // Assigning layoutParams back, rather than only changing its height field, is what
            // makes the view apply the new height.
            rootLayout.layoutParams = layoutParams
            if (selectTab == 2) { //만료된 쿠폰 목록
                emptyText.text = context.getString(R.string.coupon_list_history_empty)
            } else {
                emptyText.text = context.getString(R.string.coupon_list_use_empty)
            }
        }
    }
}

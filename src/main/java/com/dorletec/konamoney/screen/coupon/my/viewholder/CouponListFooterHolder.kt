/*
 * Renders the footer row of the coupon list. It fills the company policy line from a string
 * resource formatted with EnvAccess.getEnvValue(), and makes six policy texts clickable. Each
 * click goes unchanged to the matching callback on the listener given at construction, so the
 * owner of that listener decides what each policy opens.
 */
package com.dorletec.konamoney.screen.coupon.my.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.ItemCouponFooterBinding
import com.dorletec.konamoney.screen.coupon.my.contract.CouponListAdapterContract
import com.dorletec.konamoney.util.EnvAccess

class CouponListFooterHolder(
    viewGroup: ViewGroup,
    private val onCouponFooterListener: CouponListAdapterContract.OnCouponFooterListener
) : BaseViewHolder(ItemCouponFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Calling it again on rebind overwrites the text and replaces the six listeners.
     */
    fun bindFooter() {
        (binding as ItemCouponFooterBinding).apply {
            //환경에 따라 구분해서 표기
            tvPolicyCompany.text = context.getString(R.string.policy_dorletec, EnvAccess.getEnvValue())
            /**
             * 클릭 처리
             */
            tvPolicy01.setOnClickListener { onCouponFooterListener.onPolicy01Click() }
            tvPolicy02.setOnClickListener { onCouponFooterListener.onPolicy02Click() }
            tvPolicy03.setOnClickListener { onCouponFooterListener.onPolicy03Click() }
            tvPolicy04.setOnClickListener { onCouponFooterListener.onPolicy04Click() }
            tvPolicy05.setOnClickListener { onCouponFooterListener.onPolicy05Click() }
            tvPolicy06.setOnClickListener { onCouponFooterListener.onPolicy06Click() }
        }
    }
}

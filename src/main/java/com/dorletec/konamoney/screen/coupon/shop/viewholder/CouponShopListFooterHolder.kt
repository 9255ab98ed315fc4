/*
 * Binds the footer row of the coupon shop list. It fills in the company policy text and routes
 * clicks on six policy links, each to the listener callback with the same number.
 */
package com.dorletec.konamoney.screen.coupon.shop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopListAdapterContract.OnCouponShopFooterListener
import com.dorletec.konamoney.util.EnvAccess
import app.binding.ItemCouponFooterBinding

class CouponShopListFooterHolder(
    viewGroup: ViewGroup,
    private val onCouponFooterListener: OnCouponShopFooterListener
) : BaseViewHolder(
    ItemCouponFooterBinding
        .inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
) {

    private val views: ItemCouponFooterBinding
        get() = binding as ItemCouponFooterBinding

    /**
     * Call this from the adapter's bind step. It sets the text and attaches all six click handlers
     * each time it runs.
     */
    fun bindPolicyLinks() {
        // policy_dorletec needs a format placeholder for this argument. Without one, the value is
        // silently ignored.
        views.tvPolicyCompany.text =
            context.getString(
                R.string.policy_dorletec,
                EnvAccess.getEnvValue()
            )

        // The link numbers map one-to-one: tvPolicy01 calls onPolicy01Click, and so on through 06.
        views.tvPolicy01.setOnClick {
            onCouponFooterListener.onPolicy01Click()
        }
        views.tvPolicy02.setOnClick {
            onCouponFooterListener.onPolicy02Click()
        }
        views.tvPolicy03.setOnClick {
            onCouponFooterListener.onPolicy03Click()
        }
        views.tvPolicy04.setOnClick {
            onCouponFooterListener.onPolicy04Click()
        }
        views.tvPolicy05.setOnClick {
            onCouponFooterListener.onPolicy05Click()
        }
        views.tvPolicy06.setOnClick {
            onCouponFooterListener.onPolicy06Click()
        }
    }

}

/*
 * Inflates the donate footer layout into a list view holder and offers a release hook that does
 * nothing.
 */
package com.dorletec.konamoney.screen.donate.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DonateFooterBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder

class DonateViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    DonateFooterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    fun release() {}
}

/*
 * Shows one row of the lost-report list. On each bind it reads a stored chatbot-setting flag from
 * shared preferences, shows or hides a margin view to match, and sends taps on the whole row to
 * the listener the adapter passed in.
 */
package com.dorletec.konamoney.screen.menu.reportlost.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ReportCnvgHolderBinding
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReportLostListAdapterContract

/**
 * 고객 분실 신고 리스트 - 분실신고 리스트 홀더
 */
class ReportCnvgViewHolder(
    viewGroup: ViewGroup,
    private val onReportLostListener: ReportLostListAdapterContract.OnReportLostListener,
) : BaseViewHolder(ReportCnvgHolderBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup, false)) {

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // The cast holds because the constructor always inflates a ReportCnvgHolderBinding for the
        // base class.
        with(binding as ReportCnvgHolderBinding) {
            // The flag is read again on every bind, so a rebound row picks up a changed setting.
            val shared = SharedPrefsManager.getBoolean(context,
                "name.check_chatbot_setting",
                "key.check_chatbot_setting"
            )

            viewChatbotMargin.visibility = (if (shared) View.VISIBLE else View.GONE)

            root.setSafeClickListener {
                onReportLostListener.onCnvgKonaReportList()
            }
        }
    }
}

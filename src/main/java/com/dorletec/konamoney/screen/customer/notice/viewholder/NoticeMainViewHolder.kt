/*
 * Binds one notice entry into a list row. It casts the item to NoticeData, resets the pin icon,
 * divider and title style, then reapplies them from the entry and its position. It fills in the
 * title and a formatted registration date, and forwards row taps to the contract listener.
 */
package com.dorletec.konamoney.screen.customer.notice.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.NoticeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.NoticeData
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.screen.customer.notice.NoticeMainContract
import java.text.SimpleDateFormat
import java.util.Date

class NoticeMainViewHolder(
    viewGroup: ViewGroup, val listener: NoticeMainContract.OnCLickListener
) : BaseViewHolder(
    NoticeBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override fun onBind(obj: Any, position: Int) {
        super.onBind(obj, position)

        // The cast throws ClassCastException if the adapter passes anything other than NoticeData.
        val data = obj as NoticeData

        (binding as NoticeBinding).run {
            // Holders are recycled, so these views are reset first; otherwise a row that once
            // showed a pinned notice would keep its icon and bold title.
            ivFix.isVisible = false
            layoutLine.isVisible = false
            noticeTitleTextView.setTextStyle(R.style.f_000000_16R)
            if (data.isTop) {
                ivFix.isVisible = true
                noticeTitleTextView.setTextStyle(R.style.f_000000_16B)
            }

            // Only the first row shows the divider line.
            if (position == 0) {
                layoutLine.isVisible = true
            }

            noticeTitleTextView.text = data.subject
            // regDt is read as epoch milliseconds and printed as year/month/day with slashes,
            // using the default locale and time zone.
            noticeDateTextView.text = SimpleDateFormat("yyyy/MM/dd").format(Date(data.regDt))

            layoutItem.setClickListener { listener.onClick(data) }
        }
    }
}

/*
 * Shows point transactions as rows in one of two layouts, chosen by the ViewType given at
 * construction; each row shows a policy name and a negative amount. The data list is fixed at
 * construction and the adapter never changes it. getItemViewType gives every row the same ordinal,
 * onCreateViewHolder inflates the matching binding from it, and onBindViewHolder picks the holder
 * from the constructor value. Both holders use describe for the name text.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaxiCouponItemBinding
import app.binding.TaxiCouponUsageArrivedBinding
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import kr.co.norsano.enums.taxi.PointPolicyType
import kr.co.norsano.data.mas.TransactionPointEntityData
import kr.co.norsano.ext.FormatUtils

class TaxiCouponCacheUsageListAdapter(
    private val viewType: ViewType,
    private val data: List<TransactionPointEntityData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType { ARRIVED, HISTORY_DETAIL }

    private val couponLabel = "쿠폰"
    private val userLabel = "내 캐시"
    private val cardLabel = "카드 포인트"

    /**
     * Matches on the upper-cased pointType, with null turned into an empty string first. For USER,
     * a blank policyName or one equal to USER_POINT ignoring case shows EnvAccess.getEnvName();
     * any other name goes through orDefault with the user label. CARD and COUPON use their own
     * fallback labels, and any other type gives an empty string.
     */
    private fun describe(data: TransactionPointEntityData): String {
        return when (data.pointType?.uppercase().orEmpty()) {
            PointPolicyType.USER.type -> {
                if (data.policyName.isNullOrBlank() || "USER_POINT".equals(data.policyName, true)) {
                    EnvAccess.getEnvName()
                } else {
                    FormatUtils.orDefault(data.policyName, userLabel)
                }
            }
            PointPolicyType.CARD.type -> FormatUtils.orDefault(data.policyName, cardLabel)
            PointPolicyType.COUPON.type -> FormatUtils.orDefault(data.policyName, couponLabel)
            else -> ""
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every row gets the same type, so all rows in one adapter share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(viewType) {
            ViewType.ARRIVED -> ViewType.ARRIVED.ordinal
            else -> ViewType.HISTORY_DETAIL.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The as? casts skip binding a holder of the other class instead of throwing.
        when(viewType) {
            ViewType.ARRIVED -> (holder as? ViewHolderTypeArrived)?.bind(data[position])
            else -> (holder as? ViewHolderTypeHistory)?.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.ARRIVED.ordinal) {
            ViewHolderTypeArrived(
                TaxiCouponUsageArrivedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolderTypeHistory(
                TaxiCouponItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class ViewHolderTypeArrived(private val view: TaxiCouponUsageArrivedBinding)
        : RecyclerView.ViewHolder(view.root) {

        fun bind(data: TransactionPointEntityData) {
            // With a null trAmt, both text views are cleared for this row.
            view.tvPolicyName.text = ""
            view.tvTrAmt.text = ""
            data.trAmt?.let { amount ->
                view.tvPolicyName.text = describe(data)
                // The amount is cut to Int for formatWonInt, and a minus sign is always prepended,
                // so a trAmt of 1500 shows as a minus followed by the formatted 1500.
                view.tvTrAmt.text = "-" + MoneyDateFormatter.formatWonInt(amount.toInt())
            }
        }
    }


    inner class ViewHolderTypeHistory(private val view: TaxiCouponItemBinding)
        : RecyclerView.ViewHolder(view.root) {

        fun bind(data: TransactionPointEntityData) {
            // Clears both texts first, as the arrived holder does, so a recycled row never keeps
            // the previous item's text when trAmt is null.
            view.tvPolicyName.text = ""
            view.tvTrAmt.text = ""
            data.trAmt?.let { amount ->
                view.tvPolicyName.text = describe(data)
                view.tvTrAmt.text = "-" + MoneyDateFormatter.formatWonInt(amount.toInt())
            }
        }
    }
}

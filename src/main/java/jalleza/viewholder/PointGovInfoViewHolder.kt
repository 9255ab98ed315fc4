/*
 * Fills one item row from a PointGovInfoData, showing either the point card for a positive balance
 * or the zero-point card. Both cards are hidden first and exactly one is shown again, so a
 * recycled row never keeps the other card visible. Clicks on the balance, the expiry info icon and
 * the info text go to the listener, and the bound item is passed where the listener takes one.
 */
package jalleza.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.JalleZaItemBinding

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.jalleza.contract.JalleZaAdapterContract.OnJalleZaListener
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PointGovInfoData

/**
 * 내모두머니 공통 - 포인트 정보
 *
 */
class PointGovInfoViewHolder(
    viewGroup: ViewGroup,
    private val onJalleZaListener: OnJalleZaListener,
) : BaseViewHolder(JalleZaItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * The cast holds because the constructor always inflates a JalleZaItemBinding.
     */
    override val binding: JalleZaItemBinding get() = super.binding as JalleZaItemBinding

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)
        // Smart-casts the item for the rest of bind; an item of any other type throws
        // ClassCastException here.
        `object` as PointGovInfoData

        binding.layoutPoint.hide()
        binding.layoutPointZero.hide()


        // Only strictly positive balances get the full card; 0 and negative values such as -10
        // fall to the zero-point card.
        if (`object`.holdingPoint > 0) {
            // 보유포인트 > 0
            binding.layoutPoint.show()

            // 제목
            binding.tvPointTitle.text = `object`.policyName
            binding.ivPointNewIcon.setVisibility(if (`object`.newTag == YnStatus.Y) View.VISIBLE else View.GONE)

            // 보유 포인트
            binding.tvPointValue.text = MoneyDateFormatter.formatWonLong(`object`.holdingPoint)
            binding.layoutPointValue.setOnClickListener {
                onJalleZaListener.onPointHistory(`object`)
            }

            // 소멸예정 영역
            if (`object`.isToExpireYn) {
                // Background, text style and icon change together; the else branch resets all
                // three so a recycled row doesn't keep the expiring look.
                binding.layoutPoint.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_16)
                binding.tvPointExpired.setTextStyle(R.style.f_ff364b_14R)
                binding.ivPointExpiredInfo.setBackgroundResource(R.drawable.ic_info_r_16)
            } else {
                binding.layoutPoint.setBackgroundResource(R.drawable.rectangle_ffffff_all_16)
                binding.tvPointExpired.setTextStyle(R.style.f_666666_14R)
                binding.ivPointExpiredInfo.setBackgroundResource(R.drawable.ic_info_16)
            }
            binding.tvPointExpired.text = getStringRes(R.string.my_gov_money_expired_op)
            binding.ivPointExpiredInfo.hide()
            binding.ivPointExpiredInfo.setOnClickListener {
                onJalleZaListener.onExpiredInfo()
            }

            // 포인트 정보
            binding.tvPointInfo.setOnClickListener {
                onJalleZaListener.onPointInfo(`object`)
            }

        } else {
            // 보유포인트 0
            binding.layoutPointZero.show()

            binding.tvPointZeroTitle.text = `object`.policyName
            // The same formatter as the main card is used, so a zero balance is shown in the same
            // won format.
            binding.tvPointZeroValue.text = MoneyDateFormatter.formatWonLong(`object`.holdingPoint)
            binding.layoutPointZeroValue.setOnClickListener {
                onJalleZaListener.onPointHistory(`object`)
            }
        }
    }
}

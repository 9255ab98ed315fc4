/*
 * Fills the benefits block on the home screen from the user summary counts and the AspInfoData
 * flags. It shows the coupon count with a "new" badge, and a stamp or mileage row whose label and
 * count depend on which features are enabled. Taps are sent to
 * MainHomeContract.View.actionUserEvent with a SettingMenuItem.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BenefitContentsBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.enums.SettingMenuItem
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

class MainHomeContentsBenefitPagerViewHolder(
    viewGroup: ViewGroup,
    val view: MainHomeContract.View
) : BaseViewHolder(BenefitContentsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    fun onBind (
        userSummaryInfoData: UserSummaryInfoData,
        aspInfoData: AspInfoData
    ) {
        with(binding as BenefitContentsBinding) {
            // 쿠폰
            with (userSummaryInfoData.couponCount) {
                // Inside this with block, this is the coupon count. The badge shows only when the
                // count is above 0 and is GONE at 0.
                tvCouponCount.text = context.getString(R.string.count_unit2, this)
                ivCouponNew.visibility = if (this > 0)  View.VISIBLE else View.GONE
            }
            layoutCoupon.setOnClick {
                view.actionUserEvent(SettingMenuItem.COUPON)
            }

            // 스탬프/마일리지 정보
            layoutStamp.show()
            // The layout is shown first and hidden only in the final else. When both flags are Y,
            // the count is the sum, for example 2 stamp cards + 3 mileage cards = 5.
            if (aspInfoData.stampYn == YnStatus.Y && aspInfoData.mileageYn == YnStatus.Y) {
                tvStampName.text = context.getString(R.string.main_home_benefit_stamp_mileage)
                tvStampCount.text = context.getString(
                    R.string.count_unit2,
                    userSummaryInfoData.stampCardCount + userSummaryInfoData.mileageCardCount
                )
            } else if (aspInfoData.stampYn == YnStatus.Y) {
                tvStampName.text = context.getString(R.string.main_home_benefit_stamp)
                tvStampCount.text = context.getString(R.string.count_unit2, userSummaryInfoData.stampCardCount)
            } else if (aspInfoData.mileageYn == YnStatus.Y) {
                tvStampName.text = context.getString(R.string.main_home_benefit_mileage)
                tvStampCount.text = context.getString(R.string.count_unit2, userSummaryInfoData.mileageCardCount)
            } else {
                layoutStamp.hide()
            }

            // The click listener is set only when one of the three branches kept the stamp row
            // visible.
            if (layoutStamp.visibility == View.VISIBLE) {
                layoutStamp.setOnClick {
                    view.actionUserEvent(SettingMenuItem.STAMP_MILEAGE)
                }
            }

            btnReport.setOnClick {
                view.actionUserEvent(SettingMenuItem.BENEFIT_REPORT)
            }
        }
    }
}

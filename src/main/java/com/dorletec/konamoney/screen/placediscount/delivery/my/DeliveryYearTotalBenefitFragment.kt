/*
 * Shows a user's yearly delivery discount total next to the highest and average totals, as text
 * and as three bars. The statistics object arrives through the fragment arguments. It is read
 * lazily once onActivityCreated calls bindStatistics. Bar heights are set from each value's ratio
 * to the maximum. An info icon opens a discount-amount dialog.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.binding.DeliveryMyYearTotalBinding
import com.dorletec.konamoney.ext.getParcelableValue as getParcelableCompat
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryDiscountAmountDialog
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData

class DeliveryYearTotalBenefitFragment: BaseFragment<DeliveryMyYearTotalBinding>() {

    companion object {
        val TAG: String = DeliveryYearTotalBenefitFragment::class.java.simpleName

        /**
         * Stores the statistics in the arguments bundle under the same key that myStatisticsData
         * reads.
         */
        fun newInstance(data: LopMyStatisticsData?) =
            DeliveryYearTotalBenefitFragment().apply {
                arguments = bundleOf("delivery_set_statistics_data" to data)
            }
    }

    /**
     * The !! means that missing or null statistics crash on first access, inside bindStatistics.
     */
    private val myStatisticsData: LopMyStatisticsData by lazy {
        arguments?.getParcelableCompat("delivery_set_statistics_data", LopMyStatisticsData::class.java)!!
    }

    private fun bindStatistics() {
        binding.tvYearBenefitAmt.text = MoneyDateFormatter.formatWonLong(myStatisticsData.statisticsUserYYYY.accDiscountAmount)
        binding.tvMaxBenefit.text = MoneyDateFormatter.formatWonLong(myStatisticsData.statisticsAspDiscountYYYY.maxAccDiscountAmount)
        binding.tvUserAvg.text = MoneyDateFormatter.formatWonLong(myStatisticsData.statisticsAspDiscountYYYY.avgAccDiscountAmount)
        binding.tvMyBenefit.text = MoneyDateFormatter.formatWonLong(myStatisticsData.statisticsUserYYYY.accDiscountAmount)

        val lp1 = binding.layout1.layoutParams as ConstraintLayout.LayoutParams
        val lp2 = binding.layout2.layoutParams as ConstraintLayout.LayoutParams
        val lp3 = binding.layout3.layoutParams as ConstraintLayout.LayoutParams
        // size5 holds 8 dp in pixels and serves as the minimum bar height.
        val size5 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        // size75 holds 75 pt in pixels, the full bar height.
        val size75 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 75f, resources.displayMetrics).toInt()

        // Falls back to 1 unless both the user's total and the maximum are positive; 1 then works
        // as a marker for "no bar".
        val kpayValue: Long =
            if (myStatisticsData.statisticsUserYYYY.accDiscountAmount > 0 &&
                myStatisticsData.statisticsAspDiscountYYYY.maxAccDiscountAmount > 0 &&
                myStatisticsData.statisticsUserYYYY.accDiscountAmount > 0 &&
                myStatisticsData.statisticsAspDiscountYYYY.maxAccDiscountAmount > 0) {
                myStatisticsData.statisticsUserYYYY.accDiscountAmount
            } else 1
        // The same fallback to 1 applies to the average, which needs both the average and the
        // maximum to be positive.
        val userAvgValue: Long =
            if (myStatisticsData.statisticsAspDiscountYYYY.avgAccDiscountAmount > 0 &&
                myStatisticsData.statisticsAspDiscountYYYY.maxAccDiscountAmount > 0 &&
                myStatisticsData.statisticsAspDiscountYYYY.avgAccDiscountAmount > 0 &&
                myStatisticsData.statisticsAspDiscountYYYY.maxAccDiscountAmount > 0) {
                myStatisticsData.statisticsAspDiscountYYYY.avgAccDiscountAmount
            } else 1
        // A zero maximum becomes 1, so the ratio divisions below never divide by zero.
        val totalValue: Long =
            if (myStatisticsData.statisticsAspDiscountYYYY.maxAccDiscountAmount == 0L) 1
            else myStatisticsData.statisticsAspDiscountYYYY.maxAccDiscountAmount

        // Values at or below the marker get the 8 dp minimum height.
        if(kpayValue == 1L || kpayValue < 1)  lp1.height = size5
        if(userAvgValue == 1L || userAvgValue < 1)  lp2.height = size5
        if(totalValue == 1L || totalValue < 1)  lp3.height = size5

        // Height in pt is ratio × 67 + 8, so it tops out near 75 pt. E.g. user 30000 and maximum
        // 60000 give 0.5 × 67 = 33.5, so 41.5 pt. A ratio above 1 is clamped to 75 pt.
        if(kpayValue != 1L && kpayValue > 1 && (kpayValue.toFloat() / totalValue) * 67 > 67) {
            lp1.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 75f, resources.displayMetrics).toInt()
        } else if(kpayValue != 1L && kpayValue > 1){
            val value = ((kpayValue.toFloat() / totalValue) * 67)
            if(value <= 67) {
                lp1.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value + 8, resources.displayMetrics).toInt()
            }
        }
        // The average bar uses the same scale and clamp as the user bar.
        if(userAvgValue != 1L && userAvgValue > 1 && (userAvgValue.toFloat() / totalValue) * 67 > 67) {
            lp2.height = size75
        } else if(userAvgValue != 1L && userAvgValue > 1) {
            val value = ((userAvgValue.toFloat() / totalValue) * 67)
            if(value <= 67) {
                lp2.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value + 8, resources.displayMetrics).toInt()
            }
        }

        // The maximum bar is the reference and gets the full 75 pt height unless it holds the
        // marker value.
        if(totalValue != 1L) {
            lp3.height = size75
        }

        // Reassigning the params makes each view apply the changed heights.
        binding.layout1.layoutParams = lp1
        binding.layout2.layoutParams = lp2
        binding.layout3.layoutParams = lp3
    }

    private fun setupDetailClick() {
        binding.ivInfo.setOnClickListener {
            // The cast requires the hosting activity to be DeliveryMainActivity.
            val activity = context as DeliveryMainActivity
            DeliveryDiscountAmountDialog.Builder(activity)
                .show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the binding is already inflated by this point in the lifecycle.
        bindStatistics()
        setupDetailClick()
    }

    /**
     * Inflates without attaching, leaving the fragment machinery to add the view to the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = DeliveryMyYearTotalBinding.inflate(inflater, container, false)

}

/*
 * Lets the user pick a month of the current year and shows three bars comparing their accumulated
 * discount with the average and the maximum for that month. After the activity is created, the
 * spinner is filled with one entry per month from January up to the current month. The current
 * month is then selected and requested explicitly, and only after that is the selection listener
 * attached. Every fetch goes through the presenter, which calls back setMonthData with both
 * statistics objects. updateStatistics then writes the amounts and scales each bar's height
 * against the maximum.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DeliveryMyMonthBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.SpinnerData
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryDiscountAmountDialog
import com.dorletec.konamoney.screen.placediscount.delivery.my.adapter.DeliveryMonthSpinnerAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.my.contract.DeliveryMyMonthContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByUserData
import java.util.Calendar

class DeliveryMyMonthFragment : BaseFragment<DeliveryMyMonthBinding>(), DeliveryMyMonthContract.View {

    /**
     * Created on first use, not when the fragment is constructed. It casts the host activity to
     * DeliveryMainActivity, so this fragment works only inside that activity.
     */
    private val presenter by lazy { DeliveryMyMonthPresenter(this, activity as DeliveryMainActivity) }

    /**
     * Shared with the spinner adapter. It is cleared before refilling so that calling setupSpinner
     * again does not duplicate the months.
     */
    private val spinnerItems = ArrayList<SpinnerData>()

    var monthSelected = false
    companion object {
        val TAG = DeliveryMyMonthFragment::class.java.simpleName

        fun newInstance() = DeliveryMyMonthFragment()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DeliveryMyMonthBinding =
        DeliveryMyMonthBinding.inflate(inflater, container, false)

    /**
     * setupSpinner must run before setupListeners, because setting the selection needs the adapter
     * and its items in place.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupSpinner()
        setupListeners()
    }

    /**
     * Calendar.MONTH is zero-based, so in March it returns 2 and the loop builds labels for months
     * 1, 2 and 3 at positions 0 to 2.
     */
    fun setupSpinner() {
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

        spinnerItems.clear()
        for (index in 1..currentMonth) {
            spinnerItems.add(SpinnerData(resources.getString(R.string.delivery_my_month_spinner, index), ""))
        }

        binding.spMonth.adapter = DeliveryMonthSpinnerAdapter(activity as DeliveryMainActivity, spinnerItems, Calendar.getInstance().get(Calendar.MONTH) + 1)
    }

    private fun setupListeners() {
        binding.ivInfo.setOnClickListener {
            DeliveryDiscountAmountDialog.Builder(context as DeliveryMainActivity).show()
        }

        // The zero-based month is used directly as the spinner position, and the +1 turns it into
        // the month number the presenter expects. The first fetch is made here because the
        // listener is only attached afterwards.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        binding.spMonth.setSelection(currentMonth, false)
        presenter.getMonthData(currentMonth + 1)

        binding.spMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner positions start at 0 for January, so position 4 requests month 5.
                presenter.getMonthData(position + 1)
                monthSelected = true
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    override fun setMonthData(aspData: LopStatisticsByAspData, userData: LopStatisticsByUserData) {
        updateStatistics(aspData, userData)
    }

    /**
     * Each bar's height is either the minimum of 8dp, the full 75pt, or a proportional value. The
     * proportional value is (amount / max) * 67pt plus 8pt, so it lies between 8pt and 75pt.
     */
    fun updateStatistics(aspData: LopStatisticsByAspData, userData: LopStatisticsByUserData) {
        binding.tvMonthBenefitAmt.text = MoneyDateFormatter.formatWonLong(userData.accDiscountAmount)

        binding.tvMyBenefit.text = MoneyDateFormatter.formatWonLong(userData.accDiscountAmount)
        binding.tvUserAvg.text = MoneyDateFormatter.formatWonLong(aspData.avgAccDiscountAmount)
        binding.tvMaxBenefit.text = MoneyDateFormatter.formatWonLong(aspData.maxAccDiscountAmount)

        val layout1Params = binding.layout1.layoutParams as ConstraintLayout.LayoutParams
        val layout2Params = binding.layout2.layoutParams as ConstraintLayout.LayoutParams
        val layout3Params = binding.layout3.layoutParams as ConstraintLayout.LayoutParams

        val defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, resources.displayMetrics).toInt()
        val maxMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 75.0f, resources.displayMetrics).toInt()

        // A zero or negative amount, or a zero maximum, is replaced by 1L. The checks below treat
        // 1L as "no value" and draw the minimum bar for it.
        val accDiscountAmount =
            if (userData.accDiscountAmount > 0 && aspData.maxAccDiscountAmount > 0) {
                if (userData.accDiscountAmount > 0 && aspData.maxAccDiscountAmount > 0) userData.accDiscountAmount else 1L
            } else
                1L

        val avgAccDiscountAmount =
            if (aspData.avgAccDiscountAmount > 0 && aspData.maxAccDiscountAmount > 0) {
                if (aspData.avgAccDiscountAmount > 0 && aspData.maxAccDiscountAmount > 0) aspData.avgAccDiscountAmount else 1L
            } else
               1L

        // A zero maximum becomes 1 so that the divisions below never divide by zero.
        val maxAccDiscountAmount = if (aspData.maxAccDiscountAmount == 0L) 1L else aspData.maxAccDiscountAmount

        // All bars with default margin.
        if (accDiscountAmount == 1L &&
            avgAccDiscountAmount == 1L &&
            maxAccDiscountAmount == 1L) {
            layout1Params.height = defaultMargin
            layout2Params.height = defaultMargin
            layout3Params.height = defaultMargin
        }

        // Min layout1 bar height.
        if (accDiscountAmount == 1L || accDiscountAmount < 1)
            layout1Params.height = defaultMargin

        // Min layout2 bar height.
        if (avgAccDiscountAmount == 1L || avgAccDiscountAmount < 1)
            layout2Params.height = defaultMargin

        // Min layout3 bar height.
        if (maxAccDiscountAmount == 1L || maxAccDiscountAmount < 1)
            layout3Params.height = defaultMargin

        // Max layout1 bar height.
        if (accDiscountAmount != 1L &&
            accDiscountAmount > 1 &&
            ((accDiscountAmount.toFloat() / maxAccDiscountAmount) * 67) > 67f)
            // A user amount above the maximum would give a ratio over 67. It is capped at the full
            // 75pt bar.
            layout1Params.height = maxMargin
        // Middle layout1 bar height.
        else if (accDiscountAmount != 1L &&
            accDiscountAmount > 1) {
            // Example: a user amount of 50 against a maximum of 100 gives 50/100 * 67 = 33.5.
            // Adding 8 gives 41.5pt, which is then converted to pixels.
            val accDiscountAmountFloat = (accDiscountAmount.toFloat() / maxAccDiscountAmount) * 67
            if (accDiscountAmountFloat <= 67f) {
                layout1Params.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PT,
                    accDiscountAmountFloat + 8,
                    resources.displayMetrics
                )
                    .toInt()
            }
        }

        // Max layout2 bar height.
        if (avgAccDiscountAmount != 1L &&
            avgAccDiscountAmount > 1 &&
            ((avgAccDiscountAmount.toFloat() / maxAccDiscountAmount) * 67) > 67f)
            layout2Params.height = maxMargin
        // Middle layout2 bar height.
        else if (avgAccDiscountAmount != 1L &&
            avgAccDiscountAmount > 1) {
            val avgAccDiscountAmountFloat = (avgAccDiscountAmount.toFloat() / maxAccDiscountAmount) * 67
            if (avgAccDiscountAmountFloat <= 67f) {
                layout2Params.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PT,
                    avgAccDiscountAmountFloat + 8,
                    resources.displayMetrics
                )
                    .toInt()
            }
        }

        // Max layout3 bar height.
        if (maxAccDiscountAmount.toFloat() != 1f)
            // The maximum bar always fills 75pt unless the maximum collapsed to 1. This overrides
            // the minimum height that was set above.
            layout3Params.height = maxMargin

        // Assigning the params back makes the views lay out again with the new heights.
        binding.layout1.layoutParams = layout1Params
        binding.layout2.layoutParams = layout2Params
        binding.layout3.layoutParams = layout3Params
    }

}

/*
 * Shows the result of a completed remote payment. In onCreate it reads a PayResultData from the
 * intent and builds a log request covering one day either side of the payment's server time. It
 * passes that request to the presenter, which answers later on the main thread through
 * setTransactionLog. That callback fills in the amounts, discount rows, payment and point rows,
 * memo and approval time. The confirm button only closes the screen, and onDestroy detaches the
 * presenter so a pending request stops calling back.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import android.os.Build
import android.os.Bundle
import app.binding.RemotePayCompleteBinding
import app.binding.RemotePayDiscountItemBinding
import app.binding.ViewRemotePayCompletePointItemBinding
import app.pay.model.PayResultData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatCalendar
import com.dorletec.konamoney.ext.formatNumber
import com.dorletec.konamoney.ext.formatSignedNumber
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.formatWonString
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.integrationpay.remotepay.contact.RemotePayCompleteContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.ExtraPayUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import java.util.Calendar

class RemotePayCompleteActivity : BaseActivity<RemotePayCompleteBinding>(), RemotePayCompleteContract.View {
    companion object {
        val TAG: String = RemotePayCompleteActivity::class.java.simpleName
    }

    /**
     * One row of the payment breakdown, kept in pointViews so the rows can be sorted by amount
     * before views are inflated for them.
     */
    inner class PointView {
        var name: String = ""
        var point: Long = 0
    }

    val merchantName by lazy {
        // A missing extra gives an empty string, so the merchant label is blank rather than null.
        intent.getStringExtra("intent_emvqr_merchat_name") ?: ""
    }

    /**
     * Uses the typed getSerializableExtra on API 33 and above and a safe cast below that. The `!!`
     * throws if the extra is absent or of another type, so whoever starts this screen must supply
     * it.
     */
    val resultData: PayResultData by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
            "intent_emvqr_result_data", PayResultData::class.java
        )
        else {
            intent.getSerializableExtra("intent_emvqr_result_data") as? PayResultData
        })!!
    }

    /**
     * Created lazily on first use, which is the getTransactionLog call made from onCreate.
     */
    val presenter: RemotePayCompleteContract.Presenter by lazy {
        RemotePayCompletePresenter(this)
    }

    override fun createBinding(): RemotePayCompleteBinding = RemotePayCompleteBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Filled and sorted in setTransactionLog, which then inflates one row per entry.
     */
    var pointViews = mutableListOf<PointView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is asynchronous, so the screen's data only appears once the presenter calls
        // setTransactionLog.
        requestTransactionLog()
        setupConfirmButton()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's subscriptions so an in-flight log request cannot reach this view
        // after it is destroyed.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsUtil.logEventScreenView("PAYMENT_NFTF_COMPLETE")
    }

    /**
     * A null log leaves the screen untouched. Amounts and settle rates are summed over every
     * discount entry, and rates are fractions scaled by 100 and truncated. For example, on-site
     * rates 0.05 and 0.10 give 5 + 10 = 15 for the merchant discount label.
     */
    override fun setTransactionLog(txLog: TransactionLogData?) {
        txLog?.apply {
            var totalDiscount = 0
            var couponAmount = 0
            var couponSettleRate = 0
            var onSiteAmount = 0
            var onSiteSettleRate = 0


            discountInfos.orEmpty().forEach {
                couponAmount += it.couponDiscountAmt.toInt()
                couponSettleRate += (it.couponDiscountSettleRate.toDouble() * 100).toInt()

                onSiteAmount += it.onSiteDiscountAmt.toInt()
                onSiteSettleRate += (it.onSiteDiscountSettleRate * 100).toInt()
            }

            binding.tvRequestAmountLabel.show()
            binding.ivLineDot1.show()
            binding.tvTotalAmountLabel.show()
            binding.tvTotalAmountWon.show()

            binding.tvMerchantName.text = this@RemotePayCompleteActivity.merchantName
            binding.tvAmount.text = orgAmt.formatWon()
            binding.tvRequestAmount.text = orgAmt.formatWon()

            // Each discount kind adds a row only when its summed amount is positive, and only then
            // counts toward totalDiscount.
            if (onSiteAmount > 0) {
                val itemView = RemotePayDiscountItemBinding.inflate(layoutInflater)
                val view = itemView.root
                binding.layoutDiscountInfo.show()
                itemView.tvDiscountName.text =
                    String.format(getString(R.string.emv_qr_complete_discount_merchant), onSiteSettleRate)
                itemView.tvDiscountAmount.text = onSiteAmount.formatSignedNumber()
                binding.layoutDiscountInfo.addView(view)
                totalDiscount += onSiteAmount
            }

            if (couponAmount > 0) {
                val itemView = RemotePayDiscountItemBinding.inflate(layoutInflater)
                val view = itemView.root
                binding.layoutDiscountInfo.show()
                itemView.tvDiscountName.text = getString(R.string.emv_qr_complete_discount_coupon)
                itemView.tvDiscountAmount.text = couponAmount.formatSignedNumber()
                binding.layoutDiscountInfo.addView(view)

                totalDiscount += couponAmount
            }

            // The discount group appears only when at least one kind of discount applied.
            if (totalDiscount > 0) {
                binding.groupDiscount.show()
                binding.tvTotalDiscountAmount.text = totalDiscount.formatSignedNumber()
            } else {
                binding.groupDiscount.hide()
            }

            // The final amount is the original amount minus the discounts. For example, 10,000
            // with 500 on-site and 1,000 coupon discount shows 8,500.
            binding.tvTotalAmount.text = (orgAmt.toInt() - totalDiscount).formatNumber()

            // The card payment row is added before any point rows, so it always appears first in
            // layoutTotalInfo.
            if (amount > 0) {
                val itemView = ViewRemotePayCompletePointItemBinding.inflate(layoutInflater)
                val view = itemView.root
                itemView.tvPointName.text = getString(R.string.emv_qr_complete_card_payment)
                itemView.tvPointAmount.text = amount.formatWon()
                binding.layoutTotalInfo.addView(view)
            }

            // The test is for a non-zero value, so a negative userUsedPoint also produces a row,
            // labelled with the environment name.
            if (userUsedPoint != 0L) {
                pointViews.add(PointView().apply {
                    name = EnvAccess.getEnvName()
                    point = userUsedPoint
                })
            }

            // Only the second list of the returned value is used. Entries with a positive trAmt
            // become rows, named by policyName or, when that is null, by a string chosen by
            // whether the policy type is INCENTIVE.
            ExtraPayUtil.getExtraPayTypeTripleListV2(complexTrList).second.forEach {
                if (it.trAmt > 0) {
                    pointViews.add(PointView().apply {
                        name = it.policyName ?: getString(
                            if (it.policyType == PointPolicyType.INCENTIVE) {
                                R.string.mycard_04_1_payment_incentive
                            } else {
                                R.string.mycard_04_1_payment_extrapay
                            }
                        )
                        point = it.trAmt
                    })
                }
            }

            if (pointViews.isNotEmpty()) {
                if (pointViews.size > 1) {
                    // Largest amounts come first. For example, points of 300 and 1,200 are listed
                    // as 1,200 then 300, and the sort is stable, so equal amounts keep the order
                    // they were added in.
                    pointViews.sortByDescending { it.point }
                }

                pointViews.forEach {
                    val itemView = ViewRemotePayCompletePointItemBinding.inflate(layoutInflater)
                    val view = itemView.root
                    itemView.tvPointName.text = it.name
                    itemView.tvPointAmount.text = it.point.formatWon()
                    binding.layoutTotalInfo.addView(view)
                }
            }

            // The memo group stays in its layout default state when the memo is null or empty.
            if (!memo.isNullOrEmpty()) {
                binding.groupMemo.show()
                binding.tvMemo.text = memo
            }

            // approvalDate is parsed with toLong before formatting, so it must hold a numeric
            // string.
            binding.tvDateTime.text = KonaDateUtil.formatSlashDateTime(approvalDate.toLong())
        }

    }

    private fun initListener() = with(binding) {
        // setOnSafeClick wraps the handler, and confirming simply finishes the activity.
        btnConfirm.setOnSafeClick { finish() }
    }

    private fun requestTransactionLog() {
        // Search from one day before to one day after the server time of the payment
        val fromDate = Calendar.getInstance().apply {
            // Calendar.add with DATE rolls over month and year boundaries, so a payment on the
            // first of a month also searches the last day of the previous month.
            timeInMillis = resultData.serverCurrentDateTime
            add(Calendar.DATE, -1)
        }
        val toDate = Calendar.getInstance().apply {
            timeInMillis = resultData.serverCurrentDateTime
            add(Calendar.DATE, 1)
        }

        // Only par, nrNumber and the date range are set here. The presenter replaces null values
        // and adds the sort order.
        presenter.getTransactionLog(
            TxLogReqData().apply {
                par = resultData.par
                nrNumber = resultData.nrNumber
                transStartDt = (fromDate to "yyyyMMdd").formatCalendar()
                transEndDt = (toDate to "yyyyMMdd").formatCalendar()
            }
        )
    }

    fun setupConfirmButton() = with(binding) {
        setCancelable(true)

        btnConfirm.setBackgroundAlphaDefault()
    }
}

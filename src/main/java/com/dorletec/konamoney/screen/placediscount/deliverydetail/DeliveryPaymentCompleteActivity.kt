/*
 * Shows the amounts of a finished delivery payment in two passes. onCreate fills in the menu, tip
 * and total from the payment-result extra, then asks the presenter for today's transaction log of
 * the card when a par is given. setTransactionLog answers by rebuilding the discount rows from the
 * result's pickup discount plus the coupon and on-site amounts summed over the log's entries, and
 * it replaces the total with the log's amount. Confirm and back both just finish the screen.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.DeliveryPaymentCompleteBinding
import app.binding.ViewDeliveryPaymentCompleteDiscountItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryPaymentCompleteContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopPaymentResultData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 배달특례 결제 완료 화면.
 * Extras (ActivityUtil.openDeliveryPaymentComplete): "delivery_payment_data" (LopPaymentResultData,
 * may be null) and "card_par" (the paying card's par, may be null).
 */
class DeliveryPaymentCompleteActivity : BaseActivity<DeliveryPaymentCompleteBinding>(),
    DeliveryPaymentCompleteContract.View {

    /**
     * Built on first use by the log request and detached in onDestroy.
     */
    private val presenter: DeliveryPaymentCompleteContract.Presenter by lazy { DeliveryPaymentCompletePresenter(this) }

    private var paymentData: LopPaymentResultData? = null
    /**
     * Empty when the extra is missing. No log is then requested, so the screen keeps only the
     * amounts from the payment result.
     */
    private var cardPar: String = ""

    override fun createBinding(): DeliveryPaymentCompleteBinding = DeliveryPaymentCompleteBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentData = intent?.getSerializableExtraCompat("delivery_payment_data", LopPaymentResultData::class.java)
        cardPar = intent?.getStringExtra("card_par") ?: ""

        showPaymentAmounts()

        binding.btnConfirm.setOnClickListener { finish() }
        // Back is taken over so that it ends the screen the same way the confirm button does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // The completed payment is the card's latest transaction of today.
        if (cardPar.isNotEmpty()) {
            presenter.getTransactionLog(TxLogReqData().also {
                // Start and end are both today's date in yyyyMMdd, so the range is a single day,
                // and the entries are asked for in descending order.
                val today = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Calendar.getInstance().time)
                it.par = cardPar
                it.transStartDt = today
                it.transEndDt = today
                it.orderByDirection = "DESC"
            })
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Amounts from the payment result: menu, tip (with its extra parts), and the order total.
     */
    private fun showPaymentAmounts() {
        val data = paymentData ?: return
        // Sum of the three tip fields: 3000 + 500 + 1000 shows 4500. A sum of 0 hides the tip
        // group.
        val tip = data.tipAmount + data.tipExtraDongAmount + data.tipExtraHourAmount
        binding.tvRequestAmount.text = MoneyDateFormatter.formatWonAmount(data.menuAmount.toDouble())
        binding.tvTipAmount.text = MoneyDateFormatter.formatWonAmount(tip.toDouble())
        binding.groupTip.visibility = if (tip == 0L) View.GONE else View.VISIBLE
        // Payment and total both show orgAmount at first; setTransactionLog later replaces only
        // the total.
        binding.tvPaymentAmount.text = MoneyDateFormatter.formatWonAmount(data.orgAmount.toDouble())
        binding.tvTotalAmount.text = MoneyDateFormatter.formatWonAmount(data.orgAmount.toDouble())
        // The discounts aren't known yet, so this group stays hidden until setTransactionLog finds
        // a non-zero total.
        binding.groupDiscount.visibility = View.GONE
    }

    /**
     * Discount rows (pickup, on-site, coupon) and the paid total come from the transaction log.
     */
    override fun setTransactionLog(transactionLogData: TransactionLogData?) {
        val log = transactionLogData ?: return
        val layout = binding.layoutDiscountInfo
        // Old rows are removed first, so a repeated callback doesn't add them twice.
        layout.removeAllViews()
        var totalDiscount = 0.0
        // The pickup discount comes from the payment result, not from the log. Any non-zero value
        // adds a row.
        val pickup = paymentData?.discountAmountPickup ?: 0L
        if (pickup != 0L) {
            addDiscountRow(getString(R.string.delivery_payment_discount_pick_up), pickup.toDouble())
            totalDiscount += pickup.toDouble()
        }
        var couponDiscount = 0L
        var onSiteDiscount = 0L
        var onSiteRate = 0
        // Amounts and rates are summed over every entry, and a null list counts as empty. Each
        // rate is read as a fraction, so entries of 0.05 and 0.1 give 5 + 10 = 15 in the merchant
        // row's label.
        for (d in log.discountInfos ?: emptyList()) {
            couponDiscount += d.couponDiscountAmt
            onSiteDiscount += d.onSiteDiscountAmt
            onSiteRate += (d.onSiteDiscountSettleRate * 100).toInt()
        }
        // The on-site and coupon rows appear only for a positive sum, and in this order after the
        // pickup row.
        if (onSiteDiscount > 0) {
            addDiscountRow(String.format(getString(R.string.delivery_payment_complete_discount_merchant), onSiteRate), onSiteDiscount.toDouble())
            totalDiscount += onSiteDiscount.toDouble()
        }
        if (couponDiscount > 0) {
            addDiscountRow(getString(R.string.delivery_payment_complete_discount_coupon), couponDiscount.toDouble())
            totalDiscount += couponDiscount.toDouble()
        }
        // The total covers only the rows that were added, and its group hides when that total is
        // 0.
        binding.tvDiscountAmount.text = MoneyDateFormatter.formatDeductionWon(totalDiscount)
        binding.groupDiscount.visibility = if (totalDiscount == 0.0) View.GONE else View.VISIBLE
        // The log's amount replaces the orgAmount total, while tvPaymentAmount keeps orgAmount.
        binding.tvTotalAmount.text = MoneyDateFormatter.formatWonAmount(log.amount.toDouble())
    }

    private fun addDiscountRow(label: String, amount: Double) {
        // Inflated without attaching, so the container's layout params apply, and then added by
        // hand.
        val row = ViewDeliveryPaymentCompleteDiscountItemBinding.inflate(LayoutInflater.from(this), binding.layoutDiscountInfo, false)
        row.tvDiscountName.text = label
        row.tvDiscountAmount.text = MoneyDateFormatter.formatDeductionWon(amount)
        binding.layoutDiscountInfo.addView(row.root)
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.NONE
}

/*
 * Shows the receipt after an EMV QR payment completes. onCreate passes the KonaPGTransactionResult
 * from the intent to the presenter, which answers through setTransactionLog with a
 * TransactionLogData and an expAmtBase. That method fills in the merchant name, amounts, saved
 * points, discount rows, the single-use amount section, payment source rows and the approval time.
 * Back press and the confirm button both just finish the activity, and the presenter is detached
 * in onDestroy.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.EmvQrCompleteBinding
import app.binding.EmvQrCompletePointItemBinding
import app.binding.ViewEmvQrCompleteDiscountItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setClickAction
import com.dorletec.konamoney.ext.setSiteDiscountText
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pay.payqr.contract.EmvQrCompleteContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.ExtraPayUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.utility.KonaLog

class EmvQrCompleteActivity : BaseActivity<EmvQrCompleteBinding>(), EmvQrCompleteContract.View {

    /**
     * Built lazily with this activity as its view; it is first touched in onCreate, when the log
     * request is sent.
     */
    private val presenter: EmvQrCompleteContract.Presenter by lazy { EmvQrCompletePresenter(this) }

    private val merchantName by lazy {
        intent.getStringExtra("intent_emvqr_merchat_name") ?: ""
    }

    private val txResultData: KonaPGTransactionResult by lazy {
        // The !! throws when the extra comes back null, so the starting intent must carry a result
        // under this key. Because the property is lazy, that failure surfaces at the first request
        // in onCreate.
        intent.getSerializableExtraCompat("intent_emvqr_result_data", KonaPGTransactionResult::class.java)!!
    }

    override fun createBinding() = EmvQrCompleteBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestTransactionLog()
        hideConfirmButton()
        initListener()
    }

    override fun onDestroy() {
        // Called before super.onDestroy, so the presenter is told before the activity finishes
        // tearing down.
        presenter.detachView()
        super.onDestroy()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    private fun initListener() {
        // The callback is enabled, so a back press finishes the screen exactly like the confirm
        // button, with no other handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding.btnConfirm.setClickAction {
            finish()
        }
    }

    private fun requestTransactionLog() {
        presenter.getTransactionLog(txResultData)
    }

    private fun hideConfirmButton() {
        // The confirm button stays visible; this step makes the screen cancelable and applies the
        // button's default background alpha.
        setCancelable(true)
        binding.btnConfirm.setBackgroundAlphaDefault()
    }

    /**
     * Holds the name and amount of one extra-pay or incentive row, gathered first so the rows can
     * be sorted before they are inflated.
     */
    inner class PointView {
        var name: String = ""
        var point: Long = 0
    }

    private var pointViews: MutableList<PointView> = mutableListOf()

    // 결과 데이터를 통한 화면 세팅
    override fun setTransactionLog(txLogData: TransactionLogData?, expAmtBase: Int) {
        // A null log leaves every view as laid out, with nothing filled in.
        txLogData?.let { data ->
            var onlineDiscountAmt = 0
            var onlineDiscountRate = 0
            var coupDiscountAmt = 0

            // A null discountInfos list counts as empty, leaving all three sums at zero.
            data.discountInfos.orEmpty().forEach { discountInfo ->
                coupDiscountAmt += discountInfo.couponDiscountAmt.toInt()
                discountInfo.couponDiscountSettleRate
                onlineDiscountAmt += (discountInfo.onSiteDiscountAmt).toInt()
                // Each settle rate becomes a whole percent through its string form, e.g. 0.05
                // gives 5. Rates from several infos are added together, so 0.05 and 0.03 show as
                // 8.
                onlineDiscountRate += discountInfo.onSiteDiscountSettleRate.toString().toBigDecimal().movePointRight(2).toInt()
            }

            binding.tvRequestAmountLabel.showView()
            binding.ivLineDot.showView()
            binding.tvTotalAmountLabel.showView()

            binding.tvMerchantName.text = this.merchantName
            binding.tvAmount.text = MoneyDateFormatter.formatWonAmount(data.orgAmt.toDouble())

            KonaLog.d("cardSavedPoint : ${data.cardSavedPoint}, userSavedPoint : ${data.userSavedPoint}, savedPointName : ${data.savedPointName}")

            if (data.cardSavedPoint <= 0L && data.userSavedPoint <= 0L) {
                binding.cvSiteDiscount.hideView()
            } else {
                val totalSavedPoint = data.cardSavedPoint + data.userSavedPoint
                // Points show only when their sum is positive and a point name exists. For
                // example, card 100 and user -100 sum to 0, so the card stays hidden.
                if (totalSavedPoint > 0L && !data.savedPointName.isNullOrEmpty()) {
                    binding.cvSiteDiscount.showView()
                    binding.tvSiteDiscount.setSiteDiscountText(
                        getString(R.string.emv_qr_complete_site_discount_info),
                        data.savedPointName,
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(totalSavedPoint)
                    )
                } else {
                    binding.cvSiteDiscount.hideView()
                }
            }

            binding.tvRequestAmount.text = MoneyDateFormatter.formatWonAmount(data.orgAmt.toDouble())

            // only positive discounts count toward the total
            var totalDiscountAmt = 0

            // The summed percent fills the format placeholder in the merchant discount row's
            // label.
            if (onlineDiscountAmt > 0) {
                val onlineDiscount = ViewEmvQrCompleteDiscountItemBinding.inflate(layoutInflater)
                onlineDiscount.tvName.text =
                    getString(R.string.emv_qr_complete_discount_merchant).format(onlineDiscountRate)
                onlineDiscount.tvAmount.text =
                    "-" + MoneyDateFormatter.formatWonAmount(onlineDiscountAmt.toDouble())
                binding.layoutDiscountInfo.addView(onlineDiscount.root)
                totalDiscountAmt += onlineDiscountAmt
            }

            if (coupDiscountAmt > 0) {
                val couponDiscount = ViewEmvQrCompleteDiscountItemBinding.inflate(layoutInflater)
                couponDiscount.tvName.text = getString(R.string.emv_qr_complete_discount_coupon)
                couponDiscount.tvAmount.text =
                    "-" + MoneyDateFormatter.formatWonAmount(coupDiscountAmt.toDouble())
                binding.layoutDiscountInfo.addView(couponDiscount.root)
                totalDiscountAmt += coupDiscountAmt
            }

            if (totalDiscountAmt > 0) {
                binding.layoutDiscount.showView()
                binding.tvTotalDiscountAmount.text =
                    "-" + MoneyDateFormatter.formatWonAmount(totalDiscountAmt.toDouble())
            } else {
                binding.layoutDiscount.hideView()
            }

            // The final amount is orgAmt minus the shown discounts, e.g. 10,000 with 1,000 on-site
            // and 500 coupon gives 8,500.
            binding.tvTotalAmount.text =
                MoneyDateFormatter.formatWonAmount((data.orgAmt.toInt() - totalDiscountAmt).toDouble())

            if (data.expAmt > 0) {
                binding.ivSingleUse.showView()
                binding.tvExpAmtLabel.showView()
                binding.groupExpAmt.showView()

                binding.tvExpAmtLabel.text = String.format(
                    getString(R.string.online_pay_qr_dialog_complete_exp_amt),
                    MoneyDateFormatter.formatWonLong(data.expAmt)
                )
                // The product amount is what remains after the single-use amount, e.g. orgAmt
                // 10,000 and expAmt 3,000 give 7,000.
                binding.tvProductAmount.text =
                    MoneyDateFormatter.formatWonLong(data.orgAmt.toInt() - data.expAmt)


                // This is integer division, e.g. 3,000 / 1,000 gives 3. When expAmtBase is
                // zero the header is left blank.
                binding.tvExpAmtHeader.text = if (expAmtBase != 0) getString(
                    R.string.emv_qr_dialog_ext_amt_count,
                    (data.expAmt / expAmtBase)
                ) else ""
                binding.tvExpAmt.text =
                    MoneyDateFormatter.formatWonLong(data.expAmt)

            } else {
                binding.ivSingleUse.hideView()
                binding.tvExpAmtLabel.hideView()
                binding.groupExpAmt.hideView()
            }

            // The card payment row appears only for a positive amount. The point row below appears
            // for any nonzero userUsedPoint and is labelled with EnvAccess.getEnvName.
            if (data.amount > 0f) {
                val cardPayItem = EmvQrCompletePointItemBinding.inflate(layoutInflater)
                cardPayItem.tvName.text =
                    getString(R.string.emv_qr_complete_card_payment)
                cardPayItem.tvAmount.text =
                    MoneyDateFormatter.formatWonAmount(data.amount.toDouble())
                binding.layoutTotalInfo.addView(cardPayItem.root)
            }
            if (data.userUsedPoint != 0L) {
                val cardPayItem = EmvQrCompletePointItemBinding.inflate(layoutInflater)
                cardPayItem.tvName.text = EnvAccess.getEnvName()
                cardPayItem.tvAmount.text =
                    MoneyDateFormatter.formatWonAmount(data.userUsedPoint.toDouble())
                binding.layoutTotalInfo.addView(cardPayItem.root)
            }
            // 추가 지급권 사용 내역 즉시 차감권 정렬
            val map =
                ExtraPayUtil.getExtraPayTypeTripleListV2(data.complexTrList)
            for (pair in map.second) {
                if (pair.trAmt > 0) {
                    pointViews.add(PointView().apply {
                        // When policyName is null, the label falls back to the incentive text for
                        // INCENTIVE and to the extra-pay text for every other policy type.
                        this.name = pair.policyName ?: (if (pair.policyType == PointPolicyType.INCENTIVE) {
                            getString(R.string.mycard_04_1_payment_incentive)
                        } else {
                            getString(R.string.mycard_04_1_payment_extrapay)
                        })
                        this.point = pair.trAmt
                    })
                }
            }
            if (pointViews.size > 0) {
                // Rows are sorted by amount, largest first, before being added after the card and
                // point rows; e.g. 500 and 2,000 show as 2,000 then 500.
                if (pointViews.size > 1) {
                    pointViews.sortByDescending { it.point }
                }
                for (pointView in pointViews) {
                    val info = EmvQrCompletePointItemBinding.inflate(layoutInflater)
                    info.tvName.text = pointView.name
                    info.tvAmount.text =
                        MoneyDateFormatter.formatWonAmount(pointView.point.toDouble())
                    binding.layoutTotalInfo.addView(info.root)
                }
            }

            binding.tvDateTime.text = KonaDateUtil.formatSlashDateTime(data.approvalDate.toLong())
        }

    }

    companion object {
        val TAG = EmvQrCompleteActivity::class.java.simpleName
    }
}

/*
 * Runs the coupon step of a taxi payment: on start it shows a coupon list dialog, and the user can
 * switch to a register dialog that issues a coupon from a promotion id. Picking a coupon asks the
 * presenter for an estimated use, which comes back through setCouponEstimated. That callback
 * writes the coupon amount and multi-discount flag into the discount data received in the intent.
 * Depending on the cash and point amounts already applied, it then either finishes at once or asks
 * for confirmation first. The list and register dialogs are found by their class simple names and
 * swapped so that one is dismissed before the other opens. The coupon list lives in PayloadCache
 * and is refilled in place after an issue.
 */
package kr.co.norsano.screen.taxi.coupon

import android.content.Intent
import android.os.Bundle
import app.binding.TaxiCouponBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konaprepaysdk.enums.CouponEstimatedUseType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.data.taxi.TaxiDiscountData
import kr.co.norsano.screen.taxi.coupon.contract.TaxiCouponContract
import kr.co.norsano.screen.taxi.coupon.dialog.TaxiCouponListDialog
import kr.co.norsano.screen.taxi.coupon.dialog.TaxiCouponRegisterDialog
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.util.UiUtils

class TaxiCouponActivity : BaseActivity<TaxiCouponBinding>(), TaxiCouponContract.View {
    /**
     * Intent extras are read lazily on first use; the non-null assertions make the activity throw
     * if the caller left one out.
     */
    private val servicePolicyData by lazy { intent.getSerializableExtraCompat("taxi_policy", ServicePolicyEntityData::class.java)!! }
    private val targetCarData by lazy { intent.getSerializableExtraCompat("taxi_car_data", TaxiCarData::class.java)!! }

    /**
     * The cached list is mutated in place by successCouponList, so whoever put it in PayloadCache
     * sees the refreshed contents.
     */
    private val couponList by lazy { PayloadCache.get<ArrayList<CouponBoxItemData>>("taxi_coupon_list") }
    private val discountData by lazy { intent.getSerializableExtraCompat("taxi_discount_data", TaxiDiscountData::class.java)!! }
    /**
     * Recomputed on every access from the car data, so it always follows
     * targetCarData.expectedFareAmt.
     */
    private val expectedFare: Long
        get() {
            return targetCarData.expectedFareAmt.toLong()
        }

    private val presenter: TaxiCouponContract.Presenter by lazy { TaxiCouponPresenter(this) }
    /**
     * Set once a promotion coupon is downloaded, so cancelling the list later still returns
     * RESULT_OK even though no coupon was chosen.
     */
    private var couponIssued = false

    override fun createBinding() = TaxiCouponBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Back is swallowed; the screen leaves only through the dialog callbacks.
     */
    override fun onBackPressed() {
        // BackKey 비활성화
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    private fun init() {
        showCouponListDialog()
    }

    private fun showCouponListDialog() {
        // Dismisses the register dialog first so the two bottom sheets never show together.
        dismissRegisterDialog()
        supportFragmentManager.run {
            var dialog = findFragmentByTag(TaxiCouponListDialog::class.java.simpleName) as? TaxiCouponListDialog
            // When a list dialog is already attached under this tag, nothing new is added.
            if (dialog == null) {
                dialog = TaxiCouponListDialog.newInstance(couponList, expectedFare, object : CustomBottomSheetDialog.OnDialogBaseAnyV2Callback {
                    override fun onCancel() {
                        // RESULT_OK with no data tells the caller the coupon set changed without
                        // selecting one.
                        if (couponIssued) setResult(RESULT_OK)
                        finish()
                    }

                    override fun onClick(data: Any?) {
                        // The list dialog must pass a CouponBoxItemData; any other type throws
                        // ClassCastException here.
                        selectTargetCoupon(data as CouponBoxItemData)
                    }

                    override fun onAction() {
                        showCouponRegisterDialog()
                    }
                })
                // Non-cancelable so outside taps and back cannot close it outside the callbacks
                // above.
                dialog.isCancelable = false
                // Allowing state loss lets this run from asynchronous presenter callbacks after
                // the state has been saved.
                beginTransaction()
                    .add(dialog, TaxiCouponListDialog::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Assigned before the estimate request; finishWithResult reads it, so every path that finishes
     * with a result must come after a selection.
     */
    private lateinit var targetCoupon: CouponBoxItemData
    private fun selectTargetCoupon(couponData: CouponBoxItemData) {
        targetCoupon = couponData
        // The estimate is returned asynchronously to setCouponEstimated, together with the coupon.
        presenter.getCouponEstimatedUse(expectedFare, servicePolicyData.merchantId, couponData)
    }

    /**
     * Confirm finishes with the coupon; cancel only closes the alert, leaving the list open for
     * another choice.
     */
    private fun showDuplicateDialog() {
        TaxiAlertDialog
            .Builder(this@TaxiCouponActivity)
            .setTitle(getString(R.string.taxi_coupon_dialog_duplicate_title))
            .setMessage(getString(R.string.taxi_coupon_dialog_duplicate_message))
            .setNegative(getString(R.string.cancel))
            .setNegativeListener { _, _ -> }
            .setPositive(getString(R.string.text_confirm))
            .setPositiveListener { _, _ ->
                finishWithResult()
            }
            .setOnCancelListener {}
            .show()
    }

    /**
     * The coupon's name is formatted into the message; confirming finishes with the result.
     */
    private fun showNotDuplicateDialog(couponName: String) {
        TaxiAlertDialog
            .Builder(this@TaxiCouponActivity)
            .setTitle(getString(R.string.taxi_coupon_dialog_not_duplicate_title))
            .setMessage(getString(R.string.taxi_coupon_dialog_not_duplicate_message, couponName))
            .setNegative(getString(R.string.close))
            .setNegativeListener { _, _ -> }
            .setPositive(getString(R.string.taxi_coupon_dialog_not_duplicate_btn_confirm))
            .setPositiveListener { _, _ ->
                finishWithResult()
            }
            .setOnCancelListener {}
            .show()
    }

    private fun dismissRegisterDialog() {
        supportFragmentManager.run {
            val dialog = findFragmentByTag(TaxiCouponRegisterDialog::class.java.simpleName) as? TaxiCouponRegisterDialog
            dialog?.dismissAllowingStateLoss()
        }
    }

    private fun dismissCouponListDialog() {
        supportFragmentManager.run {
            val dialog = findFragmentByTag(TaxiCouponListDialog::class.java.simpleName) as? TaxiCouponListDialog
            dialog?.dismiss()
        }
    }


    /**
     * Closes the list first, then returns the selected coupon and the discount data changed by
     * setCouponEstimated.
     */
    private fun finishWithResult() {
        dismissCouponListDialog()
        val intent = Intent()
        intent.putExtra("taxi_coupon_data", targetCoupon)
        intent.putExtra("taxi_discount_data", discountData)
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * NO_COUPON, INVALID_TIME, INSUFFICIENT_MINIMUM_PAYMENT and INVALID_MERCHANT give 0.0;
     * MAXIMUM_AMOUNT and any other status give the amount, e.g. amount 3000 gives 3000.0.
     */
    private fun calculateCouponCurrency(couponEstimatedUseData: CouponEstimatedUseData): Double {
        when (couponEstimatedUseData.status) {
            CouponEstimatedUseType.NO_COUPON,
            CouponEstimatedUseType.INVALID_TIME,
            CouponEstimatedUseType.INSUFFICIENT_MINIMUM_PAYMENT ->
                return 0.0
            CouponEstimatedUseType.MAXIMUM_AMOUNT ->
                return couponEstimatedUseData.amount.toDouble()
            CouponEstimatedUseType.INVALID_MERCHANT ->
                return 0.0
            else ->
                return couponEstimatedUseData.amount.toDouble()
        }
    }

    override fun setCouponEstimated(couponEstimatedUseData: CouponEstimatedUseData, couponData: CouponBoxItemData) {
        // Overwrites any coupon amount left from an earlier selection.
        discountData.couponCurrency = calculateCouponCurrency(couponEstimatedUseData)
        discountData.isDuplicateDcnt = couponData.isMultiDcntCoupon

        if (couponData.isMultiDcntCoupon) {
            // Example with fare 10000 and coupon 3000: cash 5000 plus point 4000 gives 12000, over
            // the fare, so the exceed dialog shows; cash 2000 alone gives the duplicate dialog; no
            // cash or points finishes directly.
            if (discountData.couponCurrency + discountData.cashCurrency + discountData.pointCurrency > expectedFare) {
                showCashExceedDialog()
            } else if (discountData.cashCurrency + discountData.pointCurrency > 0) {
                showDuplicateDialog()
            } else {
                finishWithResult()
            }
        } else {
            // A non-multi coupon skips the fare check; any cash or points already applied trigger
            // the not-duplicate dialog.
            if (discountData.cashCurrency + discountData.pointCurrency > 0) {
                showNotDuplicateDialog(couponData.serviceName)
            } else {
                finishWithResult()
            }
        }
    }

    private fun showCashExceedDialog() {
        TaxiAlertDialog
            .Builder(this@TaxiCouponActivity)
            .setTitle(getString(R.string.taxi_coupon_dialog_exceed))
            .setMessage(getString(R.string.taxi_coupon_dialog_exceed_message))
            .setNegative(getString(R.string.cancel))
            .setNegativeListener { _, _ -> }
            .setPositive(getString(R.string.text_confirm))
            .setPositiveListener { _, _ ->
                discountData.isOverDcnt = true
                // isOverDcnt is set just before finishing, so the caller receives it in the
                // returned discount data.
                finishWithResult()
            }
            .setOnCancelListener {}
            .show()
    }

    private fun showCouponRegisterDialog() {
        // Hides the list before opening the register sheet.
        dismissCouponListDialog()
        supportFragmentManager.run {
            var dialog = findFragmentByTag(TaxiCouponRegisterDialog::class.java.simpleName) as? TaxiCouponRegisterDialog
            if (dialog == null) {
                dialog = TaxiCouponRegisterDialog.newInstance(object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                    override fun onCancel() {
                        // Cancelling registration returns to the coupon list.
                        showCouponListDialog()
                    }

                    override fun onClick(data: Any?) {
                        // The register dialog must pass the promotion id as a String.
                        val promotionId = data as String
                        // Issue first, then reload the policy coupons; couponIssued is set before
                        // the reload, so it holds even if the reload never calls back.
                        presenter.downloadCouponByPromotion(promotionId) {
                            couponIssued = true
                            presenter.getCouponsPolicyUsage(servicePolicyData, targetCarData) { list ->
                                successCouponList(list)
                                UiUtils.showToast(this@TaxiCouponActivity, getString(R.string.taxi_coupon_issued))
                            }
                        }
                    }
                })
                dialog.isCancelable = false
                beginTransaction()
                    .add(dialog, TaxiCouponRegisterDialog::class.java.simpleName)
                    .commit()
            }
        }
    }

    override fun successCouponList(couponList: List<CouponBoxItemData>) {
        // An empty result leaves the cached list untouched instead of clearing it; the list dialog
        // is shown either way.
        if (couponList.isNotEmpty()) {
            this.couponList!!.clear()
            this.couponList!!.addAll(couponList)
        }
        showCouponListDialog()
    }

}

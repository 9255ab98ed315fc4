/*
 * Runs a taxi fare auto-recharge flow. It starts from the prepaid card, car and payment-option
 * data passed in the intent, works out how much to recharge, and checks that amount against the
 * remaining charge and holding limits. Each step is driven by the user through bottom-sheet
 * dialogs. A confirmed amount goes through policy agreement, then a fee lookup, then the recharge
 * itself, all via the presenter. rechargeAmount is shared state: it is set in noMoneyPaySimulation
 * and later read by the fee and recharge calls, so the limit check must run first.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import android.os.Bundle
import app.binding.TaxiAutoRechargeBinding
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.MultiBankPgType
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import kr.co.norsano.data.mas.req.CheckPayableExtData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.screen.taxi.contract.TaxiAutoRechargeContract
import kr.co.norsano.screen.taxi.dialog.TaxiAutoRechargeDialog
import kr.co.norsano.screen.taxi.dialog.TaxiAutoRechargeFailDialog
import kr.co.norsano.screen.taxi.dialog.TaxiAutoRechargePolicyDialog

class TaxiAutoRechargeActivity : BaseActivity<TaxiAutoRechargeBinding>(), TaxiAutoRechargeContract.View {
    /**
     * Read from the intent on first access; its expectedFareAmt is the fare the recharge has to
     * cover.
     */
    val targetCarData: TaxiCarData? by lazy {
        intent.getSerializableExtraCompat("taxi_car_data", TaxiCarData::class.java)!!
    }

    /**
     * Holds the coupon, cash and point options that are subtracted from the fare before rounding.
     */
    private val targetCheckPayableExtData: CheckPayableExtData by lazy {
        intent.getSerializableExtraCompat("taxi_payable_ext_data", CheckPayableExtData::class.java)!!
    }

    /**
     * Stored as a plain Serializable extra and cast to PrepaidCardData; its ownerKa and
     * minRechargeAmt drive the limit lookup and the rounding loop.
     */
    private val prepaidCardData: PrepaidCardData? by lazy {
        intent.getSerializableExtraCompat("prepaidcard_data", Serializable::class.java) as PrepaidCardData
    }

    /**
     * Amount to recharge; it stays 0.0 until noMoneyPaySimulation computes it.
     */
    private var rechargeAmount = 0.0
    /**
     * Both hold the result of the bank account and policy lookup in rechargeStep2.
     */
    private var bankAccountInfo: MultiBankAccountInfo = MultiBankAccountInfo()

    private var policyList: List<PolicyData> = arrayListOf()


    override fun createBinding(): TaxiAutoRechargeBinding {
        return TaxiAutoRechargeBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Created on first use, with this activity passed in as its view.
     */
    val presenter: TaxiAutoRechargeContract.Presenter by lazy {
        TaxiAutoRechargePresenter(this)
    }

    /**
     * Fades out on leave, matching the fade-in applied in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun initialize() {
        requestRechargeLimitUserInfo()
    }

    private fun requestRechargeLimitUserInfo() {
        // Falls back to an empty owner key when no card data was passed.
        presenter.getRechargeLimitUserInfo(prepaidCardData?.ownerKa ?: "")
    }

    /**
     * Runs once the user confirms the amount dialog. It picks which unaccepted policies still need
     * agreement before the fee request.
     */
    private fun rechargeStep2() {
        presenter.getBankAccountAndPolicy { accountInfo: MultiBankAccountInfo, policies: List<PolicyData> ->
            bankAccountInfo = accountInfo
            policyList = policies
            // With no PG info, the flow defaults to KIBNET, which selects the firm-banking
            // policies; every other PG type selects the open-banking policies.
            val pgType = accountInfo.pgInfo?.autoPreRcgEnum ?: MultiBankPgType.KIBNET
            val targetList = if (pgType == MultiBankPgType.KIBNET)
                policyList.filter { it.viewPositionType == ServiceCodeType.FIRM_BANKING.type && !it.isAccepted }.toList()
            else
                policyList.filter { it.viewPositionType == ServiceCodeType.OPEN_BANK.type && !it.isAccepted }.toList()

            // With nothing left to accept, the flow goes straight to the fee lookup.
            if (targetList.isEmpty()) {
                requestRechargeFee()
            }
            else {
                val fm = supportFragmentManager
                // Looks the dialog up by tag so a second call does not add a duplicate.
                val dialog = fm.findFragmentByTag(TaxiAutoRechargePolicyDialog::class.java.simpleName) as TaxiAutoRechargePolicyDialog?
                if (dialog == null) {
                    val newDF = TaxiAutoRechargePolicyDialog.newInstance(
                        pgType, targetList, object : TaxiAutoRechargePolicyDialog.OnDialogPolicyCallback {
                            override fun onComplete(list: ArrayList<PolicyData>) {
                                // Only after the accepted policies are saved does the fee lookup
                                // start.
                                presenter.updateRechargePolicy(list) {
                                    requestRechargeFee()
                                }
                            }

                            override fun onCancel() {
                                // 등록 취소
                                finish()
                            }
                        }
                    )
                    // Not cancelable, so the user has to either agree or cancel, and cancelling
                    // closes the screen.
                    newDF.isCancelable = false
                    fm.beginTransaction().add(newDF, TaxiAutoRechargePolicyDialog::class.java.simpleName).commit()
                }
            }
        }
    }

    /**
     * Always asks for the KIBNET fee using the current rechargeAmount. Nothing happens if card
     * data is missing.
     */
    private fun requestRechargeFee() {
        prepaidCardData?.also {
            presenter.getRechargeFee(it, rechargeAmount, RechargeMethod.KIBNET)
        }
    }

    fun dismissAutoRechargeDialog() {
        val fm = supportFragmentManager
        val dialog = fm.findFragmentByTag(TaxiAutoRechargeDialog::class.java.simpleName) as TaxiAutoRechargeDialog?
        dialog?.dismiss()
    }

    fun showAutoRechargeDialog() {
        // Logs a screen view each time this is called, even if the dialog is already showing.
        FirebaseAnalyticsUtil.logEventScreenView("path_user_balance_num")

        val fm = supportFragmentManager
        val dialog = fm.findFragmentByTag(TaxiAutoRechargeDialog::class.java.simpleName) as TaxiAutoRechargeDialog?
        if (dialog == null) {
            val newDF = TaxiAutoRechargeDialog.newInstance(
                rechargeAmount, object : CustomBottomSheetDialog.OnDialogCallback {
                    override fun onPositive() {
                        // Confirming the amount moves on to policy agreement; declining closes the
                        // screen.
                        rechargeStep2()
                    }

                    override fun onNegative() {
                        finish()
                    }

                    override fun onCancel() { }
                }
            )
            newDF.isCancelable = false
            fm.beginTransaction().add(newDF, TaxiAutoRechargeDialog::class.java.simpleName).commit()
        }
    }

    fun showAutoRechargeFailDialog() {
        // The amount dialog is dismissed first so the two sheets do not stack.
        dismissAutoRechargeDialog()
        val fm = supportFragmentManager
        val dialog = fm.findFragmentByTag(TaxiAutoRechargeFailDialog::class.java.simpleName) as TaxiAutoRechargeFailDialog?
        if (dialog == null) {
            val newDF = TaxiAutoRechargeFailDialog.newInstance(
                object : CustomBottomSheetDialog.OnDialogSingleCallback {
                    override fun onComplete() {
                        // Closing the failure sheet ends the activity without setting a result.
                        finish()
                    }

                    override fun onCancel() { }
                }
            )
            newDF.isCancelable = false
            fm.beginTransaction().add(newDF, TaxiAutoRechargeFailDialog::class.java.simpleName).commit()
        }
    }

    // TaxiAutoRechargeContract.View
    override fun noMoneyPaySimulation(data: ChargeLimitUserData) {
        // Does nothing if no card data was passed.
        prepaidCardData?.also {
            val cardData = WalletDisplayCardData(it)
            val fareAmount = targetCarData?.expectedFareAmt ?: 0

            rechargeAmount = cardData.amount.toDouble()

            if (targetCheckPayableExtData.isCoupon) {
                rechargeAmount += targetCheckPayableExtData.couponAmt?.toDouble() ?: 0.0
            }

            if (targetCheckPayableExtData.isCash || targetCheckPayableExtData.isPoint) {
                rechargeAmount += (targetCheckPayableExtData.pointList?.sumOf { it.pointAmt ?: 0 }?.toDouble() ?: 0.0)
            }
            // The sum of card amount, coupon and points is taken away from the fare, leaving the
            // shortfall to recharge.
            rechargeAmount = fareAmount - rechargeAmount
            // Scale -4 with UP rounds away from zero to a multiple of 10,000. Example: fare 25,000
            // minus 3,000 card amount minus 1,000 coupon gives 21,000, which becomes 30,000. A
            // negative shortfall such as -3,000 becomes -10,000.
            rechargeAmount = BigDecimal(rechargeAmount).setScale(-4, RoundingMode.UP).toDouble()
            // 최소 충전 금액 이상이 될 때까지 만원씩 올림
            while (rechargeAmount < it.minRechargeAmt) {
                rechargeAmount += 10000
            }

            val dataList = arrayListOf<Pair<String, Long>>()
            // Headroom left under the card's own maximum; unlike the entries below, it is not
            // clamped at zero.
            val basicHoldLimitAmount = cardData.maxRechargeAmt.toLong() - cardData.balance
            // The holding limit counts only when the card includes member holding limits. The
            // ka-user figures take precedence over the plain user figures.
            if (it.isMbrHldLmtInclYn && data.kaUserHoldingMaxAmt > 0) {
                var amount = data.kaUserHoldingMaxAmt - data.kaUserHoldingAccAmt
                if (amount < 0) amount = 0
                dataList.add(Pair("holding", amount))
            }
            else if (it.isMbrHldLmtInclYn && data.userHoldingMaxAmt > 0) {
                var amount = data.userHoldingMaxAmt - data.userHoldingAccAmt
                if (amount < 0) amount = 0
                dataList.add(Pair("holding", amount))
            }

            // Each remaining limit is clamped at zero. The ASP accumulated amount is subtracted
            // only when it is positive.
            if (data.limitMaxAspAmt > 0 && data.limitMaxUserAmt > 0) {
                var aspAmount = data.limitMaxAspAmt - (if (data.limitAccAspAmt > 0) data.limitAccAspAmt else 0)
                if (aspAmount < 0) aspAmount = 0
                var userAmount = data.limitMaxUserAmt - data.limitAccUserAmt
                if (userAmount < 0) userAmount = 0
                dataList.add(Pair("user", userAmount))
                dataList.add(Pair("asp", aspAmount))
            }
            else if (data.limitMaxAspAmt > 0) {
                var amount = data.limitMaxAspAmt - (if (data.limitAccAspAmt > 0) data.limitAccAspAmt else 0)
                if (amount < 0) amount = 0
                dataList.add(Pair("asp", amount))
            }
            else if (data.limitMaxUserAmt > 0) {
                val userAmount = data.limitMaxUserAmt - data.limitAccUserAmt
                if (userAmount >= 0) {
                    dataList.add(Pair("user", userAmount))
                } else {
                    dataList.add(Pair("user", 0))
                }
            }
            else if (data.kaUserRcgMaxAmt > 0) {
                val userAmount = data.kaUserRcgMaxAmt - data.kaUserRcgAccAmt
                if (userAmount >= 0) {
                    dataList.add(Pair("user", userAmount))
                } else {
                    dataList.add(Pair("user", 0))
                }
            }

            // "basic" is always added, so the list is never empty and first() has an element.
            dataList.add(Pair("basic", basicHoldLimitAmount))
            if (dataList.size > 1) {
                // Sorting ascending by remaining amount puts the tightest limit first. Example:
                // basic 380,000 and user 100,000 give 100,000.
                dataList.sortBy { item -> item.second }
            }

            // Recharging fails if the amount exceeds the smallest headroom. Continuing the
            // example, 30,000 ≤ 100,000 shows the amount dialog.
            if (rechargeAmount > dataList.first().second.toInt()) {
                rechargeFailed()
            } else {
                showAutoRechargeDialog()
            }
        }
    }

    override fun setRechargeFee(rechargeFeeInfo: RechargeFeeInfo, rechargeMethod: RechargeMethod) {
        // The rechargeMethod argument is not used here; the recharge uses the amount computed
        // earlier together with the returned fee info.
        presenter.rechargeCardFromMyAccount(prepaidCardData!!, rechargeAmount, rechargeFeeInfo)
    }

    override fun rechargeCompleted() {
        // RESULT_OK is set only on this path, so the caller can tell a completed recharge apart
        // from a cancel or failure.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun rechargeFailed() {
        showAutoRechargeFailDialog()
    }
}

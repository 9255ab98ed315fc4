/*
 * Shows a bottom popup for one prepaid card: the amount usable automatically, the deposit amount
 * that cannot be used, and the card's point balances that could be spent. The card detail and a
 * flag come in through the intent, and the flag picks which card data is read. onCreate hands both
 * to the presenter, which answers through the View callbacks below. The want-point section may
 * start a countdown for a point reservation held on this card, and its button checks the current
 * reservation again before opening a compound-use screen.
 */
package com.dorletec.konamoney.screen.mainop

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.core.view.children
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.mainop.contract.MainOpAutomaticUseAmountContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import app.binding.AutomaticUseAmountBinding
import databinding.OpWantPointBinding

/**
 * 자동 사용 가능 금액 팝업 화면
 */
class MainOpAutomaticUseAmountActivity : BaseActivity<AutomaticUseAmountBinding>(), MainOpAutomaticUseAmountContract.View {
    /**
     * Built on first access with this activity as its view; onDestroy detaches it so later
     * presenter callbacks do not reach a destroyed screen.
     */
    private val presenter: MainOpAutomaticUseAmountContract.Presenter by lazy {
        MainOpAutomaticUseAmountPresenter(this)
    }

    /**
     * The intent must carry this extra: if it is missing, the non-null assertion throws on first
     * access, which in onCreate is the checkPoint call.
     */
    private val prepaidCardData: PrepaidCardDetailInfoData by lazy {
        intent.getSerializableExtraCompat(
            "prepaidcard_detail_info_data",
            PrepaidCardDetailInfoData::class.java
        )!!
    }

    /**
     * Defaults to false when the extra is absent; when true, the amount sections read cnvgCardInfo
     * instead of the card detail itself.
     */
    private val isCnvgCard: Boolean by lazy {
        intent.getBooleanExtra("IS_CNVG_CARD", false)
    }

    /**
     * Assigned only in initWantInfo, and read there to set the countdown length.
     */
    private lateinit var remainTimePointData: RemainTimeV2Data

    /**
     * Kept so a running countdown can be cancelled when it is replaced, when the reservation is
     * cancelled, or in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun createBinding(): AutomaticUseAmountBinding {
        return AutomaticUseAmountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated activity with saved state closes at once instead of rebuilding, so
        // checkPoint runs only on first creation.
        if (savedInstanceState != null) {
            finish()
            return
        }

        initPlaceholder()
        initConfirmButton()
        initListener()
        presenter.checkPoint(prepaidCardData, isCnvgCard)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        // Cancelling stops later ticks from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("POPUP_AUTOMATIC_USE_AMOUNT")
    }

    /**
     * Whatever comes back closes this popup, but the result code is passed on only for request
     * code 1024.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1024) setResult(resultCode)
        finish()
    }

    override fun startPopupAnimation() {
        binding.layoutContents.show()
        binding.layoutContents.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.appear_from_bottom)
        )
    }

    override fun initPaymentInfo() {
        val cardData = if (isCnvgCard) {
            WalletDisplayCardData(prepaidCardData.cnvgCardInfo)
        } else {
            WalletDisplayCardData(prepaidCardData)
        }

        binding.paymentAmountText.text =
            MoneyDateFormatter.formatWonInt(cardData.availableTotalAmt)

        // The notice is shown only when the recharge limit is below the real available total, e.g.
        // limit 2,000,000 and available 2,500,000. Named cards get the first text, and other cards
        // get the second text with maxAmtWithNamed in man units.
        if (cardData.maxRechargeAmt < cardData.realAvailableTotalAmt) {
            binding.tvPaymentNotice.show()
            if (cardData.isNamed == YnStatus.Y) {
                binding.tvPaymentNotice.text =
                    getString(R.string.main_op_automatic_use_amount_payment_notice_1)
            } else {
                binding.tvPaymentNotice.text = getString(
                    R.string.main_op_automatic_use_amount_payment_notice_2,
                    MoneyDateFormatter.formatWonManUnitLong(prepaidCardData.maxAmtWithNamed)
                )
            }
        }

    }

    override fun initUnavailableInfo(data: RechargeBankAccountListData) {
        val cardData = if (isCnvgCard) {
            WalletDisplayCardData(prepaidCardData.cnvgCardInfo)
        } else {
            WalletDisplayCardData(prepaidCardData)
        }

        val depositAmt = cardData.depositAmt
        // When the deposit is zero or negative, the unavailable section is never shown.
        if (depositAmt > 0) {
            binding.layoutUnavailable.show()

            binding.unavailableAmountText.text = MoneyDateFormatter.formatWonInt(depositAmt)
            binding.unavailableLimitText.text =
                MoneyDateFormatter.formatWonInt(cardData.maxRechargeAmt)
            binding.unavailableDepositBalanceText.text =
                MoneyDateFormatter.formatWonInt(depositAmt)

            // The limit tip needs both conditions: the account list has no bank account and the
            // card is not the one chosen by the flag.
            if (KonaCardUtil
                    .hasBankAccount(data)
                    .not() && isCnvgCard.not()
            ) {
                binding.layoutUnavailableLimitTip.show()
            }
        }
    }

    override fun initWantInfo(data: RemainTimeV2Data) {
        this.remainTimePointData = data

        binding.layoutWant.show()

        // 포인트 합계
        val wantPointDetailList =
            prepaidCardData.pointInfos.filter { !it.isCustomUsed && it.balance > 0L }
        binding.wantAmountText.text =
            MoneyDateFormatter.formatWonLong(wantPointDetailList.sumOf { it.balance })

        // 사용자가 예약한 카드가 이 카드인지
        val isMyReservationPar =
            prepaidCardData.par == data.reservationPar

        var isReservation = false
        for (pointDetailData in wantPointDetailList) {

            // Matches the reservation entry by policyId; if several entries share one, the first
            // is used.
            val reservedPointInfo = data.agreementList.firstOrNull {
                it.policyId == pointDetailData.policyId
            }

            // Inflated with no parent and added to the list at the end of each pass, one row per
            // listed point.
            val binding = OpWantPointBinding.inflate(
                LayoutInflater.from(this),
                null,
                false
            )
            val root = binding.root
            with(binding) {
                // 포인트 이름
                tvPointName.text = pointDetailData.policyName
                // 포인트 잔액
                tvPointAmount.text = MoneyDateFormatter.formatWonLong(pointDetailData.balance)

                // 이 카드에 예약된 포인트인 경우 예약 금액 표시
                if (isMyReservationPar && reservedPointInfo != null) {
                    // Set when any row shows a reserved amount, and only when the reservation
                    // belongs to this card's par.
                    isReservation = true
                    tvPointAmountUse.show()
                    // 포인트 사용가능 금액
                    tvPointAmountUse.text = getString(
                        R.string.main_op_automatic_use_amount_want_use,
                        MoneyDateFormatter.formatWonLong(reservedPointInfo.pointAmount)
                    )
                }
                // Tapping a row opens the usage history for this card's par and that row's policy.
                root.setOnClick {
                    val par = prepaidCardData.par
                    val policyId = pointDetailData.policyId
                    ActivityUtil.startUsageOpHistory(this@MainOpAutomaticUseAmountActivity, par, policyId)
                }
            }
            // Inside the loop, "binding" names the row binding, so this.binding is needed to reach
            // the activity's list layout.
            this.binding.layoutWantPointList.addView(root)
        }

        if (isReservation) {
            countDownTimer?.cancel()
            binding.tvWantPointTime.show()
            // The length comes from remainTime in milliseconds, with a tick each second. For
            // 125,000 ms the first tick shows the time formatted from 125 seconds.
            countDownTimer = object : CountDownTimer(remainTimePointData.remainTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down, so any tick under 1,000 ms left gives 0 and
                    // hides the timer.
                    val time = millisUntilFinished / 1000
                    binding.tvWantPointTime.text =
                        getString(
                            R.string.main_op_automatic_use_amount_want_time,
                            MoneyDateFormatter.formatMinutesSeconds(time)
                        )
                    if (time == 0L) {
                        binding.tvWantPointTime.hide()
                        // Each child of this list is bound as a point row, because rows added in
                        // the loop above are the only children shown here.
                        binding.layoutWantPointList.children.forEach {
                            val innerBinding = OpWantPointBinding.bind(it)
                            innerBinding.tvPointAmountUse.hide()
                        }

                    }
                }

                override fun onFinish() {}
            }
            countDownTimer!!.start()
        }

        // The reservation is fetched again on each tap, so the branch below uses the server's
        // current state rather than the data used to draw the list.
        binding.btnWantPointUse.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Use_CC")
            presenter.getRemainRedeemTime(prepaidCardData.par) {
                // 예약된 카드와 포인트 내역이 있는 경우
                if (it.reservationPar.isNullOrEmpty().not() &&
                    it.agreementList.isNotEmpty()
                ) {
                    // 선택한 카드 == 예약된 카드
                    if (it.reservationPar == prepaidCardData.par) {
                        // The reservation is on this card, so the cancel screen opens for it and
                        // this popup closes.
                        ActivityUtil.openCompoundUseCancel(
                            this@MainOpAutomaticUseAmountActivity,
                            prepaidCardData
                        )
                        finish()
                    }
                    // 선택한 카드 != 예약된 카드
                    else {
                        // The reservation is on another card. Confirming cancels it before
                        // compound use opens for this card, and declining leaves the popup open.
                        showAlert(
                            getString(R.string.alert2_248_title),
                            getString(R.string.alert2_248_message),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    presenter.cancelRedeemTime {
                                        // The reservation is gone, so its countdown must stop.
                                        countDownTimer?.cancel()
                                        ActivityUtil.openCompoundUse(
                                            this@MainOpAutomaticUseAmountActivity,
                                            prepaidCardData,
                                            ""
                                        )
                                        finish()
                                    }
                                }

                                override fun onNegative() {}
                            }
                        )
                    }
                }
                // 예약된 내역 없음
                else {
                    // With no reservation, compound use opens directly for this card.
                    ActivityUtil.openCompoundUse(
                        this@MainOpAutomaticUseAmountActivity,
                        prepaidCardData,
                        ""
                    )
                    finish()
                }
            }
        }
    }

    private fun initPlaceholder() {
        // Do nothing atm
    }

    private fun initConfirmButton() {
        binding.btnConfirm.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        // Tapping the empty areas above the contents, or the confirm button, closes the popup.
        binding.spaceTop.setOnClick { finish() }
        binding.spaceContentsTop.setOnClick { finish() }
        binding.btnConfirm.setOnClick { finish() }
    }
}

/*
 * Shows a pending point redemption on a prepaid card and lets the user cancel it before a timer
 * runs out. During onCreate the card header is drawn and the presenter is asked for the remaining
 * time. The reply comes back through checkRemainRedeemTime, which lists each point source, totals
 * the amounts and starts the countdown. The confirmed cancel button and the timer's end both call
 * presenter.cancelRedeemTime, and on success close the screen and open the wallet for the card's
 * par.
 */
package com.dorletec.konamoney.screen.compound

import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import app.binding.CompoundUseCancelBinding
import app.binding.CompoundUseCancelCashListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.CountDownListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.compound.contract.CompoundUseCancelContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data

class CompoundUseCancelActivity : BaseExActivity<CompoundUseCancelBinding>(), CompoundUseCancelContract.View {
    private val prepaidCardDetailInfo: PrepaidCardDetailInfoData by lazy {
        // The extra is required: the !! throws on first access if it is missing, and bindCardView
        // reads it during onCreate.
        intent.getSerializableExtraCompat("prepaidcard_detail_info_data", PrepaidCardDetailInfoData::class.java)!! as PrepaidCardDetailInfoData
    }

    val presenter: CompoundUseCancelContract.Presenter by lazy {
        CompoundUseCancelPresenter(this)
    }

    private var remainTimeData: RemainTimeV2Data? = null
    private var countDownTimer: ReserveUsingCountDownTimer? = null
    /**
     * End of the countdown on the elapsedRealtime clock, which keeps running in sleep and ignores
     * wall-clock changes; startCountDown sets it and onResume reads it.
     */
    private var countDownEndMillis = 0L

    /**
     * Sum of every listed amount, each cut to Int before adding; shown in tvAmount.
     */
    private var totalPointAmount = 0

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        bindCardView()
        initListener()
        showInitialViews()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen continues the count towards the same end time, so time spent
        // away is counted too. The timer is null until the remaining time has loaded.
        if (countDownTimer != null) {
            // If the end time has passed, the argument is zero or negative and CountDownTimer
            // finishes at once, which triggers the cancel call.
            startCountDown(countDownEndMillis - SystemClock.elapsedRealtime())
        }
    }

    override fun onPause() {
        super.onPause()
        // countDownEndMillis is kept, so onResume can work out the time left.
        countDownTimer?.cancel()
    }

    override fun createBinding(): CompoundUseCancelBinding = CompoundUseCancelBinding.inflate(layoutInflater)

    private fun bindCardView() {
        val ticketItem = WalletDisplayCardData(prepaidCardDetailInfo, true)
        binding.run {
            tvCardName.text = ticketItem.displayServiceName
            tvCardNumber.text = prepaidCardDetailInfo.displayTokenFour
            ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(prepaidCardDetailInfo)) View.VISIBLE else View.GONE
            GlideUtil.displayImageBlurredWithFallback(
                this@CompoundUseCancelActivity,
                KonaCardUtil.getServiceImageUrl2(prepaidCardDetailInfo),
                ivCard,
                90F,
                CommonUtil.getDimensionOffset(this@CompoundUseCancelActivity, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )

            tvContents2.setContentsData(getString(R.string.compound_use_cancel_info02_gg))
        }
        // The reply arrives asynchronously in checkRemainRedeemTime.
        presenter.getRemainRedeemTime()
    }

    private fun showInitialViews() {
        binding.run {
            tvUseCancel.setBackgroundAlphaDefault()
            layoutAmount.setBackgroundStrokeDefault()
        }
        setCancelable(true)
    }

    override fun onBackPressed() {
        // Leaves without cancelling the redemption; tvClose goes through here too.
        setResult(RESULT_OK)
        finish()
    }

    private fun initListener() {
        binding.run {
            tvClose.onClick {
                onBackPressed()
            }
            tvUseCancel.onClick {
                // Only onPositive calls the server, and the screen closes only once that call
                // succeeds; a negative answer does nothing.
                showAlert(getString(R.string.alert2_91_title), getString(R.string.alert2_91_message), object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.cancelRedeemTime {
                            finish()
                            ActivityUtil.openMyWallet(this@CompoundUseCancelActivity, prepaidCardDetailInfo.par)
                        }
                    }

                    override fun onNegative() {
                    }
                })
            }
        }
    }

    override fun checkRemainRedeemTime(remainTimePointData: RemainTimeV2Data) {
        remainTimeData = remainTimePointData

        // Index of the last USER entry; it stays 0 when there is none, which makes the move below
        // a no-op. The list must hold at least one entry, since index 0 is read either way.
        var userIndex = 0
        remainTimePointData.agreementList.forEachIndexed { index, it ->
            if (it.policyTypeEnum == PointPolicyType.USER) {
                userIndex = index
            }
        }

        // Move the user's own entry to the top of the list
        remainTimePointData.agreementList.add(0, remainTimePointData.agreementList[userIndex])
        // Inserting at 0 shifts the old entry to userIndex + 1, which is why that index is
        // removed. Example: [A, B, U] with userIndex 2 becomes [U, A, B, U], then [U, A, B].
        remainTimePointData.agreementList.removeAt(userIndex + 1)

        binding.let { b ->
            var temp = false
            remainTimePointData.agreementList.forEach { data ->
                CompoundUseCancelCashListBinding.inflate(LayoutInflater.from(this), null, false).also {
                    // The USER entry is labelled with EnvAccess.getEnvName() instead of its policy
                    // name.
                    it.tvCardCashName.text = if (data.policyTypeEnum == PointPolicyType.USER) EnvAccess.getEnvName() else data.policyName
                    it.tvCardCashAmount.text = MoneyDateFormatter.formatWonLong(data.pointAmount)
                    totalPointAmount += data.pointAmount.toInt()

                    // The USER row shows its divider and the row right after it hides its own;
                    // other rows keep the layout default. With the user row first, the second row
                    // is the hidden one.
                    if (data.policyTypeEnum == PointPolicyType.USER) {
                        it.viewLine.show()
                        temp = true
                    } else if (temp) {
                        it.viewLine.hide()
                        temp = false
                    }

                    b.layoutCardCash.addView(it.root)
                }
            }
            b.tvAmount.text = getString(R.string.compound_use_cancel_balance, MoneyDateFormatter.formatWonInt(totalPointAmount))
        }
        startCountDown(remainTimePointData.remainTime)
    }

    inner class ReserveUsingCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val onCountDownTickListener: CountDownListener
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds, truncated: 59_999 ms left gives 59.
            val milliSeconds = (millisUntilFinished / 1000).toInt()
            onCountDownTickListener.onTick(milliSeconds)
        }

        override fun onFinish() {
            onCountDownTickListener.onFinish()
        }
    }

    /**
     * 사용취소 시간 카운트 다운
     */
    private fun startCountDown(timeToLive: Long) {
        // Cancelling first leaves only one timer ticking when this runs again from onResume.
        countDownTimer?.cancel()
        countDownEndMillis = SystemClock.elapsedRealtime() + timeToLive

        countDownTimer = ReserveUsingCountDownTimer(timeToLive, 1000L, object : CountDownListener {
            override fun onTick(time: Int) {
                binding.tvTime.text = MoneyDateFormatter.formatMinutesSeconds(time.toLong())
                // The reservation is cancelled from onFinish when the count ends.
            }

            // Reaching zero cancels the redemption on the server just as the confirmed button
            // does, then closes the screen and opens the wallet.
            override fun onFinish() {
                binding.tvTime.text = MoneyDateFormatter.formatMinutesSeconds(0L)
                presenter.cancelRedeemTime {
                    finish()
                    ActivityUtil.openMyWallet(this@CompoundUseCancelActivity, prepaidCardDetailInfo.par)
                }
            }
        }).also {
            it.start()
        }
    }

    companion object {
        val TAG: String = CompoundUseCancelActivity::class.java.simpleName
    }
}

/*
 * Shows a payment barcode or QR code for one prepaid card, with the card's image, name, balance
 * and tags, and refreshes the code on a countdown. onCreate loads card detail through the
 * presenter, draws it with showCardInfo and resets the cycle with requestBarcode. The presenter
 * answers through completedGetBarcodeAndEmvQrCode, which starts the timer and has the presenter
 * render the image for barCodeMode. Each finished countdown requests the next code until count
 * passes maxCount, after which the dim layer stays until tapped. The window is flagged secure on
 * pause and resume, and finish returns a result when the automatic-use amount changed.
 */
package com.dorletec.konamoney.screen.paybarcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.binding.BarcodePaymentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.CountDownListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.paybarcode.contract.BarcodePaymentContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.DimenUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.BarCodeMode
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class BarcodePaymentActivity : BaseActivity<BarcodePaymentBinding>(), BarcodePaymentContract.View {

    companion object {
        val TAG = BarcodePaymentActivity::class.java.simpleName
    }

    /**
     * Created on first use, so the first presenter call from onCreate builds it with this view;
     * onDestroy calls detachView on it.
     */
    val presenter : BarcodePaymentContract.Presenter by lazy { BarcodePaymentPresenter(this) }
    /**
     * Index of the current code request in a cycle; requestBarcode stores it, and the countdown's
     * onFinish increments it before asking for the next code.
     */
    private var count = 0

    /**
     * Which image is shown; the reading-mode button toggles it, and it is reset to BAR_CODE
     * whenever card detail loads.
     */
    private var barCodeMode: BarCodeMode = BarCodeMode.BAR_CODE

    /**
     * Set when request code 3600 returns OK; finish then passes it back to the caller.
     */
    private var amountUpdated = false

    /**
     * Card key read once from the launching intent; a missing extra becomes an empty string that
     * is still passed to getPrepaidCardDetail.
     */
    private val cardParam: String by lazy {
        intent.getStringExtra("card_par").orEmpty()
    }

    /**
     * At most one timer runs at a time, because startCountDown and requestBarcode cancel the
     * previous one first.
     */
    private var countDownTimer: BarcodeCountDownTimer? = null
    /**
     * Tick length in milliseconds, also the divisor that turns remaining time into whole seconds
     * and the padding added to each code's lifetime.
     */
    private val tickInterval = 1000L
    /**
     * Set in onPause so that onResume re-adds the decor view only after an actual pause.
     */
    private var wasPaused = false
    /**
     * Checked by requestBarcode, completedGetBarcodeAndEmvQrCode and onPause, which return early
     * when it is true.
     */
    private var stopped = false

    /** 결제시도 최대횟수(3번) */
    private val maxCount = 2

    /** ========================================================================== **
     * Initialize & Data
     * ========================================================================== **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)

        showInitialLoading()

        // 리스너 등록
        initListener()

        // Listeners are registered before this call, so close and back work while detail loads.
        // When detail arrives, the mode is reset, the card is drawn, and requestBarcode(0, isFirst
        // = true) clears count and the timer without calling the presenter.
        presenter.getPrepaidCardDetail(cardParam) { cardInfo ->
            initMode()
            showCardInfo(cardInfo as PrepaidCardDetailInfoData)
            requestBarcode(0, isFirst = true)
        }
    }

    private fun showInitialLoading() {
        setCancelable(true)
    }


    /** ========================================================================== **
     * Class Function
     * ========================================================================== **/
    override fun initMode() {
        // Starts in barcode mode every time, including when detail reloads after request code
        // 3600, which discards a QR choice.
        barCodeMode = BarCodeMode.BAR_CODE

        updateModeViews()
    }

    /**
     * The dim layer covers the old image first. Titles and messages follow the current mode, while
     * the toggle button's icon and tag name the other mode, so barcode mode offers QR and QR mode
     * offers barcode.
     */
    private fun updateModeViews() {
        showDimTv()

        when (barCodeMode) {
            BarCodeMode.QR_CODE -> {
                binding.tvTitle.text = getString(R.string.online_pay_reading_qr)
                binding.tvMessage1.text = getString(R.string.online_pay_reading_qr_msg1)
                binding.tvMessage2.text = getString(R.string.online_pay_reading_qr_msg2)

                binding.groupMethodBarcode.hide()
                binding.ivMethodQr.show()

                binding.tvDimMsg.text = getString(R.string.online_pay_qr_need_reissue)

                binding.ivToReading.setBackgroundResource(R.drawable.ic_barcode_32)
                binding.tvTagToReading.text = getString(R.string.online_pay_reading_barcode_tag)
            }
            else -> {
                binding.tvTitle.text = getString(R.string.online_pay_reading_barcode)
                binding.tvMessage1.text = getString(R.string.online_pay_reading_barcode_msg1)
                binding.tvMessage2.text = getString(R.string.online_pay_reading_barcode_msg2)

                binding.groupMethodBarcode.show()
                binding.ivMethodQr.hide()

                binding.tvDimMsg.text = getString(R.string.online_pay_barcode_need_reissue)

                binding.ivToReading.setBackgroundResource(R.drawable.ic_qrcode_32)
                binding.tvTagToReading.text = getString(R.string.online_pay_reading_qr_tag)
            }
        }
    }

    override fun showDimTv() {
        binding.layoutMethodDim.show()
    }

    /**
     * An empty barcode returns early and leaves the dim layer up. Otherwise the presenter renders
     * a 700x700 QR or a 1100x280 barcode bitmap; the callback hides the dim layer even when the
     * bitmap is null, so the previous image stays visible.
     */
    private fun updateBarcodeImage(barcode: String) {
        if (TextUtils.isEmpty(barcode))
            return

        when (barCodeMode) {
            BarCodeMode.QR_CODE -> {
                presenter.getQrCode(barcode, 700, 700) {
                    binding.layoutMethodDim.hide()
                    if (it != null) {
                        binding.ivMethodQr.setImageBitmap(it)
                    }
                }
            }

            else -> {
                presenter.getBarCode(barcode, 1100, 280) {
                    binding.layoutMethodDim.hide()
                    if (it != null) {
                        binding.ivMethodBarcode.setImageBitmap(it)
                    }
                }
            }
        }
    }

    /**
     * Adapts CountDownTimer to CountDownListener and reports the remaining time in whole seconds
     * by truncation, so 4999 ms left is reported as 4.
     */
    private inner class BarcodeCountDownTimer internal constructor(
        millisInfuture: Long,
        countDownInterval: Long,
        private val mOnCountDownTickListener: CountDownListener
    ) : CountDownTimer(millisInfuture, countDownInterval) {

        override fun onFinish() {
            mOnCountDownTickListener.onFinish()
        }

        override fun onTick(millisUntilFinished: Long) {
            val time = (millisUntilFinished / tickInterval).toInt()
            mOnCountDownTickListener.onTick(time)
        }
    }

    /**
     * isCnvgAmlReject is read once here and captured by the click handler, so a later change only
     * takes effect when showCardInfo runs again. The tag gets an alert icon for AML rejection or a
     * suspended card, and a cash icon otherwise.
     */
    private fun updateCnvgTag(cardInfo: PrepaidCardDetailInfoData) {

        val isCnvgAmlReject = presenter.isCnvgAmlReject()
        if (presenter.hasCnvgCard(cardInfo)) {
            binding.cnvgTagLL.show()

            if (isCnvgAmlReject || cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                binding.cnvgTagIv.setBackgroundResource(R.drawable.ic_alert_p_16)
            } else {
                binding.cnvgTagIv.setBackgroundResource(R.drawable.img_cash_16)
            }
        } else {
            binding.cnvgTagLL.hide()
        }

        // Action 등록
        if (binding.cnvgTagLL.isVisible) {
            // Click priority: AML rejection comes first, then ACTIVE opens the balance alert, then
            // SUSPENDED opens the unusable-card alert; any other status does nothing.
            binding.cnvgTagLL.setOnSafeClickListener {
                if (isCnvgAmlReject) {
                    // AML 미승인 (2-308)
                    showAlert(
                        getString(R.string.alert2_308_title), getString(R.string.alert2_308_message),
                        getString(R.string.alert2_308_negative),
                        getString(R.string.alert2_308_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                AppLinkUtil.openLinkedApp(
                                    this@BarcodePaymentActivity,
                                    CnvgRequestData().apply { aspId = "ASP_ID_PLACEHOLDER" })
                            }

                            override fun onNegative() {}
                        })
                } else if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.ACTIVE) {
                    // 현금IC카드 잔액안내 (2-254)
                    showAlert(
                        getString(R.string.alert2_254_title), getString(R.string.alert2_254_message, EnvAccess.getEnvValue()),
                        getString(R.string.alert2_254_negative), getString(R.string.alert2_254_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                CnvgCardBalanceDialog.newInstance(cardInfo.cnvgCardInfo, true)
                                    .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                            }

                            override fun onNegative() {}
                        })
                } else if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                    // 카드 사용 불가능 (1-912)
                    showAlert(
                        getString(R.string.alert1_912_title),
                        getString(R.string.alert1_912_message, cardInfo.cnvgCardInfo.displayServiceName),
                    )
                }
            }
        } else {
            // Replaces any handler left from an earlier render, since showCardInfo runs again when
            // detail reloads.
            binding.cnvgTagLL.setOnSafeClickListener {}
        }
    }

    /**
     * Fills the card area from the detail and ends with updateCnvgTag, because tagLl is shown only
     * while the auto-recharge tag or the cash tag is visible.
     */
    override fun showCardInfo(cardInfo: PrepaidCardDetailInfoData) {
        binding.tvAutoRecharge.visibility = if (cardInfo.isAutoRechargeBeforePayment) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.ivCard.show()
        GlideUtil.displayImageBlurredWithFallback(
            this,
            KonaCardUtil.getServiceImageUrl2(cardInfo),
            binding.ivCard,
            90f,
            DimenUtil.getPixelSize(this, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )

        binding.tvCardName.text = cardInfo.displayServiceName

        val walletDisplayCard = WalletDisplayCardData(cardInfo)
        binding.depositAmountView.hide()

        // A gap between the total and available amounts means part of the balance is held. For
        // example, total 10000 and available 7000 shows 7000 with the holding icon, while equal
        // amounts show the total without it.
        val (cardBalance, isHolding) = if (walletDisplayCard.totalAmt != walletDisplayCard.availableTotalAmt) {
            Pair(walletDisplayCard.availableTotalAmt, true)
        } else
            Pair(walletDisplayCard.totalAmt, false)
        binding.tvCardBalance.text = MoneyDateFormatter.formatWon(cardBalance)

        binding.ivHolding.visibility = if (isHolding) View.VISIBLE else View.GONE
        // The click handler is attached only while the holding icon is shown.
        if (binding.ivHolding.isVisible) {
            binding.ivHolding.setOnSafeClickListener {
                ActivityUtil.openAutomaticUseAmount(this, cardInfo, false)
            }
        }

        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardInfo)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        updateCnvgTag(cardInfo)

        binding.tagLl.visibility =
            if (binding.tvAutoRecharge.isVisible or binding.cnvgTagLL.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Starts a refresh: it covers the image, stops the timer and stores nextCount. For nextCount 0
     * to maxCount the presenter is asked for a new code unless isFirst is set. Above maxCount no
     * request is made and the dim layer stays. Example: a timer ending at count 2 makes count 3 in
     * onFinish, so the request is skipped until a tap calls requestBarcode(0).
     */
    fun requestBarcode(nextCount: Int, isFirst: Boolean = false) {
        if (stopped)
            return

        KonaLog.d(TAG, "nextCount: ${nextCount}")
        showDimTv()
        cancelCountDown()

        if (nextCount <= maxCount) {
            if (!isFirst) {
                presenter.getBarCodeAndQr()
            }
        } else {
            showDimTv()
        }

        count = nextCount
    }

    /**
     * Non-positive lifetimes are ignored and leave any running timer in place. Each tick hides the
     * dim layer and shows the remaining time; when the timer ends, count is incremented and the
     * next code is requested.
     */
    fun startCountDown(mTimeToLive: Long) {
        if (0 < mTimeToLive) {
            cancelCountDown()

            countDownTimer = BarcodeCountDownTimer(mTimeToLive, tickInterval, object : CountDownListener {
                override fun onFinish() {
                    count++
                    requestBarcode(count)
                }

                override fun onTick(time: Int) {
                    binding.layoutMethodDim.hide()
                    binding.layoutValidTime.show()
                    binding.tvValidTime.text = MoneyDateFormatter.formatMinutesSeconds(time.toLong())
                }
            })
            countDownTimer?.start()
        }
    }

    /**
     * When no timer exists, only clears the field.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }



    /** ========================================================================== **
     * Android Override
     * ========================================================================== **/
    override fun createBinding(): BarcodePaymentBinding = BarcodePaymentBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.BOTTOM

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Attaches a result only when the automatic-use amount changed; otherwise any result set
     * earlier, such as for request code 1204, is kept.
     */
    override fun finish() {
        if (amountUpdated) {
            val intentData = Intent().apply {
                putExtra("INTENT_AUTOMATIC_USE_AMOUNT_UPDATED", amountUpdated)
            }
            setResult(Activity.RESULT_OK, intentData)
        }

        super.finish()
    }

    /**
     * Request code 3600 with OK marks the amount as updated and reloads card detail the same way
     * onCreate does. Request code 1204 with OK closes the screen with RESULT_OK through
     * finishWithoutAnimation, and any other result starts a fresh request cycle at count 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            3600 -> {
                if (resultCode == Activity.RESULT_OK) {
                    amountUpdated = true

                    presenter.getPrepaidCardDetail(cardParam) { cardInfo ->
                        initMode()
                        showCardInfo(cardInfo as PrepaidCardDetailInfoData)
                        requestBarcode(0, isFirst = true)
                    }

                }
            }

            1204 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    super.finishWithoutAnimation()
                } else {
                    requestBarcode(0)
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Routes back presses to finish so that its result logic runs, matching the dispatcher
     * callback in initListener.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Cancelling the timer keeps a pending onFinish from requesting a code after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()

        presenter.detachView()
    }

    /**
     * Does nothing once stopped is set; wasPaused tells onResume to repeat the remove and re-add.
     */
    override fun onPause() {
        super.onPause()

        if (stopped) {
            return
        }

        // The secure flag is kept while the screen is paused. Re-adding the decor view
        // applies the flag to the window that is already shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        wasPaused = true

        try {
            windowManager.removeViewImmediate(window.decorView)
            windowManager.addView(window.decorView, window.attributes)
        } catch (e: Exception) {
            KonaLog.d(e, TAG)
        }
    }

    override fun onResume() {
        super.onResume()

        // FLAG_SECURE keeps this window out of screenshots and non-secure displays. The view is
        // re-added only after a pause.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // The re-add runs at most once per pause, because wasPaused is cleared first; any failure
        // is only logged.
        if (wasPaused) {
            wasPaused = false
            try {
                windowManager.removeViewImmediate(window.decorView)
                windowManager.addView(window.decorView, window.attributes)
            } catch (e: Exception) {
                KonaLog.e(e, TAG)
            }
        }

        // Logged on every resume, including returns from other screens.
        FirebaseAnalyticsUtil.logEventScreenView("scr_payment_barcode")
    }


    /** ========================================================================== **
     * MVP Function
     * ========================================================================== **/
    override fun headerClickable(enabled: Boolean) {
        // Enables or disables the three tap targets that restart the request cycle or switch mode;
        // disabling them blocks taps that would start new requests.
        binding.layoutMethodDim.isEnabled = enabled
        binding.layoutRefresh.isEnabled = enabled
        binding.layoutToReading.isEnabled = enabled
    }

    /**
     * Called by the presenter with each new code. The countdown gets atcTime plus one tick: for
     * atcTime 60000 the timer runs 61000 ms, and the first tick, read just under that, shows 60
     * seconds. The text and the image both come from barcode, in QR mode as well.
     */
    override fun completedGetBarcodeAndEmvQrCode(barcode: String, emvQrCode: String, atcTime: Long) {
        if (stopped) return

        KonaLog.d(TAG, "barcode: ${barcode}, count: ${count}")

        startCountDown(atcTime + tickInterval)

        binding.tvBarcode.text = MoneyDateFormatter.formatCardNumberSpaced(barcode)

        updateBarcodeImage(barcode)
        showLoadingDialog(false)
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding.layoutClose.setOnSafeClickListener {
            finish()
        }

        // Both the dim layer and refresh restart the cycle at count 0, which also re-enables
        // auto-refresh after maxCount was passed.
        binding.layoutMethodDim.setOnSafeClickListener {
            requestBarcode(0)
        }

        binding.layoutRefresh.setOnSafeClickListener {
            requestBarcode(0)
        }

        binding.layoutToReading.setOnSafeClickListener {
            // Flips the mode, redraws the texts, then requests a fresh code so the new image
            // replaces the dimmed one.
            barCodeMode = if (barCodeMode == BarCodeMode.QR_CODE) BarCodeMode.BAR_CODE else BarCodeMode.QR_CODE
            updateModeViews()
            requestBarcode(0)
        }
    }
}

/*
 * Shows the card summary and the barcode or QR code for cancelling a card payment. The card par,
 * track2 data and amount come from intent extras. onCreate registers listeners and asks the
 * presenter for card detail. The detail callback fills the amount and card views, resets the
 * display mode, then requests the cancel code. That code comes back through
 * completedGetBarcodeAndEmvQrCode, which asks the presenter for both bitmaps. barCodeMode is
 * shared by the toggle listener and updateModeViews, and paused links onPause to onResume.
 */
package com.dorletec.konamoney.screen.paybarcode

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import app.binding.BarcodeCancelPaymentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.paybarcode.contract.BarcodeCancelPaymentContract
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.getDimensionOffset
import com.dorletec.konaprepaysdk.enums.BarCodeMode
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class BarcodeCancelPaymentActivity : BaseActivity<BarcodeCancelPaymentBinding>(),
    BarcodeCancelPaymentContract.View {

    /**
     * Created lazily on first use, which happens in onCreate through getPrepaidCardDetail;
     * onDestroy detaches this same instance.
     */
    private val presenter: BarcodeCancelPaymentContract.Presenter by lazy {
        BarcodeCancelPaymentPresenter(this)
    }

    /**
     * Each extra is read once, on first access; a missing extra becomes an empty string, so later
     * calls receive "" rather than null.
     */
    private val par: String by lazy {
        intent.getStringExtra("card_par") ?: ""
    }

    private val track2Data: String by lazy {
        intent.getStringExtra("intent_pay_track2_data") ?: ""
    }

    private val cancelAmount: String by lazy {
        intent.getStringExtra("AMOUNT") ?: ""
    }

    private fun showLoading() {
        setCancelable(true)
    }

    /**
     * All card, amount and mode views are filled only inside this callback, so until the presenter
     * answers they keep their layout defaults.
     */
    private fun getPrepaidCardDetail() {
        presenter.getPrepaidCardDetail(par) { prepaidCardDetailInfoData: PrepaidCardDetailInfoData ->
            binding.tvCancelAmount.text = MoneyDateFormatter.formatWonString(cancelAmount)
            initMode()

            showCardInfo(prepaidCardDetailInfoData)
            // The code request needs cardId from the fetched detail, so it is issued here and
            // never before; its result arrives in completedGetBarcodeAndEmvQrCode.
            presenter.getCancelBarCodeAndQr(cardId = prepaidCardDetailInfoData.cardId, track2Data)
        }
    }

    private fun initListener() {
        /** 앱 하단 종료 버튼 액션 */
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // A system back press closes the screen directly, the same as layoutClose, with no
                // confirmation.
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )

        binding.layoutClose.setOnClick {
            finish()
        }

        binding.layoutToReading.setOnClick {
            // QR_CODE switches to BAR_CODE and any other mode switches to QR_CODE; from the
            // initial BAR_CODE, one tap gives QR_CODE and a second tap returns to BAR_CODE.
            barCodeMode = if (barCodeMode == BarCodeMode.QR_CODE) BarCodeMode.BAR_CODE else BarCodeMode.QR_CODE
            updateModeViews()
        }
    }

    /**
     * Starts as BAR_CODE and is reset to BAR_CODE by initMode when card detail arrives, so a
     * toggle made before the detail loads is overwritten.
     */
    private var barCodeMode = BarCodeMode.BAR_CODE

    /**
     * Only QR_CODE gets its own branch; every other BarCodeMode shows the barcode layout. The
     * toggle icon and tag always show the other mode, the one the next tap switches to.
     */
    private fun updateModeViews() {
        when (barCodeMode) {
            BarCodeMode.QR_CODE -> {
                binding.tvTitle.text = getString(R.string.online_pay_reading_qr)
                binding.tvMessage1.text = getString(R.string.online_pay_reading_qr_msg1)
                binding.groupMethodBarcode.hide()
                binding.ivMethodQr.show()
                binding.ivToReading.setBackgroundResource(R.drawable.ic_barcode_32)
                binding.tvTagToReading.text = getString(R.string.online_pay_reading_barcode_tag)
            }

            else -> {
                binding.tvTitle.text = getString(R.string.online_pay_reading_barcode)
                binding.tvMessage1.text = getString(R.string.online_pay_reading_barcode_msg1)
                binding.groupMethodBarcode.show()
                binding.ivMethodQr.hide()
                binding.ivToReading.setBackgroundResource(R.drawable.ic_qrcode_32)
                binding.tvTagToReading.text = getString(R.string.online_pay_reading_qr_tag)
            }
        }
    }

    private fun initMode() {
        barCodeMode = BarCodeMode.BAR_CODE
        updateModeViews()
    }

    /**
     * tvAutoRecharge visibility is set first because the tagLayout decision at the end of this
     * method reads it.
     */
    private fun showCardInfo(prepaidCardDetailInfo: PrepaidCardDetailInfoData) {
        /** 선결제 자동 충전 여부 */
        binding.tvAutoRecharge.visibility =
            if (prepaidCardDetailInfo.isAutoRechargeBeforePayment) View.VISIBLE else View.GONE

        binding.ivCard.show()
        GlideUtil.displayImageBlurredWithFallback(
            this,
            KonaCardUtil.getServiceImageUrl2(prepaidCardDetailInfo),
            binding.ivCard,
            90f,
            getDimensionOffset(R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600,
        )

        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(prepaidCardDetailInfo)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvCardName.text = prepaidCardDetailInfo.displayServiceName

        val walletDisplayCardData =
            WalletDisplayCardData(prepaidCardDetailInfo)
        // The balance comes from WalletDisplayCardData.amount, not directly from the detail
        // object.
        binding.tvCardBalance.text = MoneyDateFormatter.formatWonInt(walletDisplayCardData.amount)

        // 예치
        if (walletDisplayCardData.depositAmt > 0) {
            binding.depositAmountView.show()
            binding.depositAmountView.setDepositAmount(walletDisplayCardData.depositAmt.toDouble())
        } else {
            binding.depositAmountView.hide()
        }

        // 보류 금액
        if (walletDisplayCardData.holdingAmt == 0) {
            binding.ivHolding.hide()
        } else {
            binding.ivHolding.show()
            binding.ivHolding.setOnClick {
                showAlert(
                    title = getString(R.string.alert1_525_title),
                    message = getString(R.string.alert1_525_message, EnvAccess.getAccountLabel()),
                )
            }
        }

        // This must run before the tagLayout check below, because it decides cnvgTagLayout
        // visibility.
        setCnvgPaymentTag(prepaidCardDetailInfo)

        // The tag row is shown if either tag is visible; with auto-recharge off and no cnvg card,
        // both checks fail and the row is GONE.
        binding.tagLayout.visibility =
            if (binding.tvAutoRecharge.visibility == View.VISIBLE ||
                binding.cnvgTagLayout.visibility == View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun setCnvgPaymentTag(cardInfo: PrepaidCardDetailInfoData) {
        // The value is read once per call and captured by the click handler, so the tap reacts to
        // the state at the time showCardInfo ran.
        val cnvgAmlReject = presenter.isCnvgAmlReject()

        if (presenter.hasCnvgCard(cardInfo)) {
            binding.cnvgTagLayout.show()

            // cnvg card status
            if (cnvgAmlReject || cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                binding.cnvgTagIv.setBackgroundResource(R.drawable.ic_alert_p_16)
            } else {
                binding.cnvgTagIv.setBackgroundResource(R.drawable.img_cash_16)
            }
        } else {
            binding.cnvgTagLayout.hide()
        }

        // cnvg 태그 클릭 이벤트 설정
        if (binding.cnvgTagLayout.visibility == View.VISIBLE) {
            binding.cnvgTagLayout.setOnClick {
                if (cnvgAmlReject) {
                    showAlert(
                        title = getString(R.string.alert2_308_title),
                        message = getString(R.string.alert2_308_message),
                        negative = getString(R.string.alert2_308_negative),
                        positive = getString(R.string.alert2_308_positive),
                        callback = object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                val requestData = CnvgRequestData().apply {
                                    // The request carries a fixed aspId set here before
                                    // AppLinkUtil.openLinkedApp is called.
                                    aspId = "953365000000000"
                                }
                                AppLinkUtil.openLinkedApp(this@BarcodeCancelPaymentActivity, requestData)
                            }

                            override fun onNegative() {
                            }
                        },
                    )
                } else if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.ACTIVE) {
                    showAlert(
                        title = getString(R.string.alert2_254_title),
                        message = getString(R.string.alert2_254_message, EnvAccess.getEnvValue()),
                        negative = getString(R.string.alert2_254_negative),
                        positive = getString(R.string.alert2_254_positive),
                        callback = object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                val cnvgCardInfo = cardInfo.cnvgCardInfo
                                // The confirm button opens CnvgCardBalanceDialog for the cnvg card
                                // info, shown through supportFragmentManager under
                                // CustomBottomSheetDialog.TAG.
                                CnvgCardBalanceDialog.newInstance(cnvgCardInfo, true).show(
                                    supportFragmentManager,
                                    CustomBottomSheetDialog.TAG,
                                )
                            }

                            override fun onNegative() {
                            }
                        },
                    )
                } else if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                    showAlert(
                        title = getString(R.string.alert1_912_title),
                        message = getString(R.string.alert1_912_message, cardInfo.cnvgCardInfo.displayServiceName),
                    )
                }
            }
        } else {
            // A no-op listener replaces any handler left from an earlier call while the tag is
            // hidden.
            binding.cnvgTagLayout.setOnClick { }
        }
    }

    /**
     * Set in onPause and cleared in onResume. Because it starts false, the first resume after
     * onCreate skips the decor view re-attach.
     */
    private var paused = false
    override fun onPause() {
        super.onPause()

        // FLAG_SECURE stays set while paused. Removing and re-adding the decor view with the
        // current attributes makes the window manager apply the flag to the window that is
        // already shown. Any failure is only logged, and the activity keeps pausing.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        paused = true
        try {
            windowManager.removeViewImmediate(this@BarcodeCancelPaymentActivity.window.decorView)

            windowManager.addView(
                this@BarcodeCancelPaymentActivity.window.decorView,
                window.attributes,
            )
        } catch (e: Exception) {
            KonaLog.d(e, TAG)
        }
    }

    /**
     * setFlags with FLAG_SECURE as both value and mask sets only that bit, leaving other window
     * flags as they were.
     */
    override fun onResume() {
        super.onResume()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )

        // The decor view is re-attached only when returning from a pause, so the window manager
        // picks up the current attributes again.
        if (paused) {
            paused = false
            try {
                windowManager.removeViewImmediate(this@BarcodeCancelPaymentActivity.window.decorView)

                windowManager.addView(
                    this@BarcodeCancelPaymentActivity.window.decorView,
                    window.attributes,
                )
            } catch (e: Exception) {
                KonaLog.e(e, TAG)
            }
        }
    }

    // region View

    override fun createBinding(): BarcodeCancelPaymentBinding {
        return BarcodeCancelPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered before the data request, so close and back work while card
        // detail is still loading.
        setStatusBarColor(R.color.c_f0f4f8)
        showLoading()
        initListener()
        getPrepaidCardDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType = TransitionType.BOTTOM

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * The presenter calls this with the code string. tvBarcode shows it grouped by
     * formatCardNumberSpaced, then both images are requested.
     */
    override fun completedGetBarcodeAndEmvQrCode(barcode: String) {
        KonaLog.d(TAG, "barcode received")
        binding.tvBarcode.text = MoneyDateFormatter.formatCardNumberSpaced(barcode)
        updatePaymentMethod(barcode)
    }

    private fun updatePaymentMethod(barcode: String) {
        // For an empty code, tvBarcode still gets the formatted empty text, but no images are
        // requested and any earlier bitmaps stay.
        if (TextUtils.isEmpty(barcode)) {
            return
        }

        // QR
        presenter.getQrCode(barcode, 700, 700) { if (it != null) binding.ivMethodQr.setImageBitmap(it) }

        // 바코드
        presenter.getBarCode(barcode, 1100, 280) { if (it != null) binding.ivMethodBarcode.setImageBitmap(it) }
    }

    companion object {
        /**
         * The simple class name is used as the log tag in the KonaLog calls above.
         */
        val TAG: String = BarcodeCancelPaymentActivity::class.java.simpleName
    }
}

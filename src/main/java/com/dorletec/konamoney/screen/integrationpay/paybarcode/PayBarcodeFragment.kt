/*
 * Shows a prepaid card's payment code as a barcode or a QR image, with a countdown, and fetches a
 * new code when the user asks for one or when the countdown ends. resetAll stops the timer, shows
 * the expired layout and resets the presenter's reissue count, then calls requestBarcodeIfReady.
 * That method either opens a password check or asks the presenter for code data. The data comes
 * back through updateBarcodeQr, which draws the image and calls startExpireTimer, and the timer's
 * finish starts the cycle again. The paused and awaitingPwdCheck flags stop lifecycle callbacks
 * from sending a second request while a password screen is in front.
 */
package com.dorletec.konamoney.screen.integrationpay.paybarcode

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.FragmentPayBarcodeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.integrationpay.contract.IntegrationPayContract
import com.dorletec.konamoney.screen.integrationpay.paybarcode.contract.PayBarcodeFragContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayCodeMode

class PayBarcodeFragment(
    private val parentView: IntegrationPayContract.View,
    private val cardData: PrepaidCardDetailInfoData,
) : BaseFragment<FragmentPayBarcodeBinding>(), PayBarcodeFragContract.View {
    companion object {
        val TAG: String = PayBarcodeFragment::class.java.simpleName
    }

    /**
     * Set in onPause. onResume checks it, and so does the timer's onFinish, which skips its
     * reissue while paused and leaves it to onResume.
     */
    private var paused = false
    /**
     * True after the password screen is launched, so that the next onResume leaves the outcome to
     * pwdCheckLauncher's callback and does not request on its own.
     */
    private var awaitingPwdCheck = false
    /**
     * Not null only while a countdown runs. requestBarcodeIfReady treats null as "no live code"
     * and will not request while a code is still valid.
     */
    private var expireTimer: CountDownTimer? = null

    private val presenter: PayBarcodeFragContract.Presenter by lazy {
        PayBarcodePresenter(parentView, this, cardData)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. On RESULT_OK the parent's isCheckPwd flag is cleared, so
     * the resetAll that follows fetches the code directly. Any other result leaves the expired
     * layout on screen.
     */
    private val pwdCheckLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            parentView.presenter.isCheckPwd = false
            resetAll()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPayBarcodeBinding {
        return FragmentPayBarcodeBinding.inflate(inflater, container, false)
    }

    /**
     * All three reissue buttons run a full reset. The mode toggle flips the mode first, then
     * refreshes the button and resets, so the fetch is for the new mode.
     */
    private fun initListeners() = with(binding as FragmentPayBarcodeBinding) {
        barcodeExpiredReissueImage.setOnClick { resetAll() }
        qrExpiredReissueImage.setOnClick { resetAll() }
        reissueImage.setOnClick { resetAll() }
        modeChangeLayout.setOnClick {
            presenter.updateMode(
                when (presenter.payCodeMode) {
                    PayCodeMode.BARCODE -> PayCodeMode.QR
                    else -> PayCodeMode.BARCODE
                }
            )
            updateModeButton()
            resetAll()
        }
    }

    private fun initViews() {
        applyTopSpace()
        applyModeVisibility()
        updateModeButton()
    }

    /**
     * The timer must be stopped before requestBarcodeIfReady, because that method only requests
     * while expireTimer is null.
     */
    private fun resetAll() {
        stopExpireTimer()
        applyModeVisibility()
        presenter.resetReissueCnt()
        requestBarcodeIfReady()
    }

    private fun requestBarcodeIfReady() {
        if (presenter.getCanRequestBarcodeQr() && expireTimer == null) {
            // When the parent still requires a password, the password screen is shown instead of a
            // fetch, and the fetch happens later through the launcher callback.
            if (parentView.presenter.isCheckPwd) {
                awaitingPwdCheck = true
                ActivityUtil.startCheckPasswordWithLauncher(hostActivity, pwdCheckLauncher)
            } else {
                stopExpireTimer()
                applyModeVisibility()
                presenter.getBarCodeAndQrCodeData()
            }
        }
    }

    private fun updateModeButton() = with(binding as FragmentPayBarcodeBinding) {
        // The button offers the other mode: in BARCODE mode it shows the QR icon and the "change
        // to QR" label, and the barcode ones otherwise.
        val (iconRes, labelRes) = when (presenter.payCodeMode) {
            PayCodeMode.BARCODE -> R.drawable.ic_qrcode_24 to R.string.remote_pay_change_qrcode.getStringRes()
            else -> R.drawable.ic_barcode_24 to R.string.remote_pay_change_barcode.getStringRes()
        }
        changeModeImage.setImageResource(iconRes)
        changeModeText.text = labelRes
    }

    /**
     * Expired state: shows the current mode's container with its expired overlay, hides the code
     * itself and resets the time text to zero seconds.
     */
    private fun applyModeVisibility() = with(binding as FragmentPayBarcodeBinding) {
        val isBarcode = presenter.payCodeMode == PayCodeMode.BARCODE

        barcodeLayout.visibility = if (isBarcode) View.VISIBLE else View.GONE
        barcodeGroup.visibility = View.GONE
        barcodeExpiredLayout.visibility = if (isBarcode) View.VISIBLE else View.GONE
        qrCodeLayout.visibility = if (!isBarcode) View.VISIBLE else View.GONE
        qrCodeImage.visibility = View.GONE
        qrExpiredLayout.visibility = if (!isBarcode) View.VISIBLE else View.GONE
        timeText.text = MoneyDateFormatter.formatDuration(0, true)
    }

    /**
     * Live state, the reverse of applyModeVisibility: shows the code for the current mode and
     * hides both expired overlays.
     */
    private fun applyCodeVisibility() = with(binding as FragmentPayBarcodeBinding) {
        val isBarcode = presenter.payCodeMode == PayCodeMode.BARCODE

        barcodeLayout.visibility = if (isBarcode) View.VISIBLE else View.GONE
        barcodeGroup.visibility = if (isBarcode) View.VISIBLE else View.GONE
        barcodeExpiredLayout.visibility = View.GONE
        qrCodeLayout.visibility = if (!isBarcode) View.VISIBLE else View.GONE
        qrCodeImage.visibility = if (!isBarcode) View.VISIBLE else View.GONE
        qrExpiredLayout.visibility = View.GONE
    }

    private fun applyTopSpace() = with(binding as FragmentPayBarcodeBinding) {
        topSpace.layoutParams = topSpace.layoutParams.apply {
            height = parentView.presenter.defaultTopSpaceHeight
        }
    }

    /**
     * Only the barcode branch shows the number, spaced by formatCardNumberSpaced. The QR branch
     * shows the image alone.
     */
    private fun showCode(bitmap: Bitmap, barcodeNum: String) = with(binding as FragmentPayBarcodeBinding) {
        when (presenter.payCodeMode) {
            PayCodeMode.BARCODE -> {
                barcodeLayout.visible()
                barcodeGroup.visible()
                barcodeExpiredLayout.gone()
                qrCodeLayout.gone()
                barcodeImage.setImageBitmap(bitmap)
                barcodeNumText.text = MoneyDateFormatter.formatCardNumberSpaced(barcodeNum)
            }
            else -> {
                barcodeLayout.gone()
                qrCodeLayout.visible()
                qrCodeImage.visible()
                qrExpiredLayout.gone()
                qrCodeImage.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Cancelling the timer here stops tick and finish callbacks from reaching the binding after
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopExpireTimer()
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_payment_barcode")
        // Only a return from a pause counts, which keeps the first resume from doubling the
        // request that onViewCreated already sent through resetAll.
        if (paused) {
            paused = false
            // When the password screen caused the pause, only the flag is cleared here. Otherwise
            // a request is sent only if the presenter allows it and no password check is pending.
            if (awaitingPwdCheck) {
                // 결과 콜백(pwdCheckLauncher)에서 처리
                awaitingPwdCheck = false
            } else if (presenter.getCanRequestBarcodeQr() && !parentView.presenter.isCheckPwd) {
                requestBarcodeIfReady()
            }
        }
    }

    override fun onTabSelected() {
        // Acts only when the parent reports this fragment's tab as current. A valid running code
        // is not refetched, because requestBarcodeIfReady needs expireTimer to be null.
        if (parentView.presenter.currentTab == PayType.PAY_BARCODE) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_payment_barcode")
            requestBarcodeIfReady()
        }
    }

    override fun onTabUnSelected() { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags are cleared so that state from an earlier view of this instance does not
        // carry into the new one.
        awaitingPwdCheck = false
        paused = false
        initViews()
        initListeners()
        resetAll()
    }

    override fun startExpireTimer(millisInFuture: Long) {
        stopExpireTimer()
        val limitMs = 2 * 60_000L  // 2분
        // The countdown is capped at two minutes, e.g. a 300000 ms time to live runs for 120000
        // ms, while 90000 ms runs as given.
        val base = if (millisInFuture > limitMs) limitMs else millisInFuture

        object : CountDownTimer(base, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The live layout is reapplied on every tick, so the code stays visible while the
                // timer runs.
                applyCodeVisibility()
                // One second is added so the label rounds up, e.g. 58700 ms left shows 59 s and
                // 119400 ms becomes 120400, capped to 120000, so 120 s.
                val clampedUntilFinished = if (millisUntilFinished + 1000L > limitMs) limitMs else millisUntilFinished + 1000L
                (binding as FragmentPayBarcodeBinding).timeText.text =
                    MoneyDateFormatter.formatDuration(clampedUntilFinished / 1000L, true)
            }
            override fun onFinish() {
                // Cleared before calling requestBarcodeIfReady, which would otherwise still see a
                // running timer and do nothing.
                expireTimer = null
                applyModeVisibility()
                // 일시정지 중이면 onResume에서 재요청
                if (!paused) {
                    requestBarcodeIfReady()
                }
            }
        }.also { expireTimer = it }.start()
    }

    override fun stopExpireTimer() {
        expireTimer?.cancel()
        expireTimer = null
    }

    override fun updateBarcodeQr(barcodeNum: String, emvQrCode: String, atcTimeToLive: Long) {
        // An empty barcode number counts as "no code": the expired layout is shown and no timer
        // runs.
        if (barcodeNum.isEmpty()) {
            stopExpireTimer()
            applyModeVisibility()
            return
        }

        val (reqW, reqH) = if (presenter.payCodeMode == PayCodeMode.BARCODE) {
            // Requested pixel sizes are 296x98 dp for a barcode and a 118 dp square for QR.
            dpToPxInt(296) to dpToPxInt(98)
        } else {
            dpToPxInt(118) to dpToPxInt(118)
        }

        // The timer starts as soon as the image call succeeds. A null bitmap then stops it at once
        // and shows the expired state, as a failure does.
        presenter.getCodeImg(
            barcode = barcodeNum,
            width = reqW,
            height = reqH,
            onSuccess = {
                startExpireTimer(atcTimeToLive)
                if (it != null) {
                    showCode(it, barcodeNum)
                    applyCodeVisibility()
                } else {
                    stopExpireTimer()
                    applyModeVisibility()
                }
            },
            onFailure = {
                stopExpireTimer()
                applyModeVisibility()
            }
        )
    }

    override fun updateEnableReissueBtn(isEnable: Boolean) = with(binding as FragmentPayBarcodeBinding) {
        // All three reissue buttons share one enabled state, so the barcode and QR overlays behave
        // the same.
        barcodeExpiredReissueImage.isEnabled = isEnable
        qrExpiredReissueImage.isEnabled = isEnable
        reissueImage.isEnabled = isEnable
    }
}

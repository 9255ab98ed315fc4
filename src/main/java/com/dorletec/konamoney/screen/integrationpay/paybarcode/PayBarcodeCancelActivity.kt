/*
 * Shows a payment code, as a barcode or a QR code, for a cancel amount, next to the card's image,
 * name and balance. It is the View half of a contract, and the presenter holds the state: card
 * data, code mode, cancel amount and par. onCreate has the presenter load its state before any
 * view is built, because initViews reads cancelAmount and payCodeMode, and then it asks for card
 * detail by par. Each code area starts in its expired placeholder and shows an image only when
 * updateBarcodeQr delivers one. Reissue taps and mode-switch taps both request a new code image
 * from the presenter.
 */
package com.dorletec.konamoney.screen.integrationpay.paybarcode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.ActivityPayBarcodeCancelBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWonString
import com.dorletec.konamoney.ext.formatNumber
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.integrationpay.paybarcode.contract.PayBarcodeCancelContract
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayCodeMode

class PayBarcodeCancelActivity : BaseActivity<ActivityPayBarcodeCancelBinding>(), PayBarcodeCancelContract.View {

    /**
     * Created lazily, so the presenter is first built by the init call in onCreate, once the
     * activity exists.
     */
    private val presenter: PayBarcodeCancelContract.Presenter by lazy {
        PayBarcodeCancelPresenter(this)
    }

    override fun createBinding(): ActivityPayBarcodeCancelBinding {
        return ActivityPayBarcodeCancelBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.BOTTOM
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved bundle from a recreated activity wins over the launch extras, so the presenter
        // gets back the state it wrote in onSaveInstanceState.
        presenter.init(savedInstanceState ?: intent.extras)

        // 초기 설정
        initViews()

        showLoading()

        initListener()

        // The detail request comes last, after the listeners are attached; its results reach the
        // screen through the View overrides below.
        presenter.getPrepaidCardDetail(presenter.par)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the presenter adds its values to the same bundle that onCreate
        // hands back to init.
        presenter.onSaveInstanceState(outState)
    }

    fun initViews() {
        setStatusBarColor(R.color.c_f0f4f8)

        baseBinding.baseContainerLayout.setBackgroundColor(getColor2(R.color.c_f0f4f8))

        // The cancel amount is set only here, when the screen is created.
        binding.cancelAmountText.text = presenter.cancelAmount.formatWonString()

        // The screen opens on the expired placeholder for the current mode until a code image
        // arrives.
        updateReissueUi()

        updateModeButton()
    }

    fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        binding.ivBarcodeExpiredReissue.setOnSafeClick {
            reissueCode()
        }

        binding.ivQRExpiredReissue.setOnSafeClick {
            reissueCode()
        }

        // Toggles the mode: BARCODE becomes QR, and any other mode becomes BARCODE.
        // updateModeButton has to run after updateMode because it reads the new
        // presenter.payCodeMode. The code views only change when the new image comes back through
        // updateBarcodeQr.
        binding.clModeChange.setOnSafeClick {
            presenter.updateMode(
                when (presenter.payCodeMode) {
                    PayCodeMode.BARCODE -> PayCodeMode.QR
                    else -> PayCodeMode.BARCODE
                }
            )

            updateModeButton()

            presenter.getCodeImg()
        }

        binding.clCnvgTag.setOnSafeClick {
            // Branch order matters. An AML reject is checked first, so it wins even over an ACTIVE
            // card. A status other than ACTIVE or SUSPENDED makes the tap do nothing.
            when {
                presenter.isCnvgAmlReject -> {
                    showAlert(
                        getString(R.string.alert2_308_title),
                        getString(R.string.alert2_308_message),
                        getString(R.string.alert2_308_negative),
                        getString(R.string.alert2_308_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // The positive button opens the linked app with a request that
                                // carries only an aspId.
                                AppLinkUtil.openLinkedApp(this@PayBarcodeCancelActivity, CnvgRequestData().apply { aspId = "YOUR_ASP_ID" })
                            }

                            override fun onNegative() {
                            }
                        })
                }

                presenter.cardData.cnvgCardInfo.cardStatus == CardStatus.ACTIVE -> {
                    showAlert(
                        getString(R.string.alert2_254_title),
                        getString(R.string.alert2_254_message, EnvAccess.getEnvValue()),
                        getString(R.string.alert2_254_negative),
                        getString(R.string.alert2_254_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Opens the balance dialog for the card's cnvgCardInfo and passes
                                // the flag as true.
                                CnvgCardBalanceDialog.newInstance(
                                    presenter.cardData.cnvgCardInfo,
                                    true
                                ).show(supportFragmentManager, CnvgCardBalanceDialog.TAG)
                            }

                            override fun onNegative() {
                            }
                        })
                }

                presenter.cardData.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED -> {
                    showAlert(
                        getString(R.string.alert1_912_title),
                        getString(
                            R.string.alert1_912_message,
                            presenter.cardData.cnvgCardInfo.displayServiceName
                        )
                    )
                }
            }
        }

        // The same hold alert is attached again in updateCardInfo whenever the hold icon is shown.
        binding.ivHolding.setOnSafeClick {
            showAlert(
                getString(R.string.alert1_525_title),
                getString(R.string.alert1_525_message, EnvAccess.getAccountLabel())
            )
        }
    }

    // Shows the expired state again and requests a fresh code image
    private fun reissueCode() {
        updateReissueUi()
        presenter.getCodeImg()
    }

    private fun updateModeButton() {
        // The button offers the mode the user can switch to. In BARCODE mode it shows the QR icon
        // and the change-to-QR label; in any other mode it shows the barcode ones.
        val (resId, labelResId) = when (presenter.payCodeMode) {
            PayCodeMode.BARCODE -> R.drawable.ic_qrcode_24 to getStringRes(R.string.remote_pay_change_qrcode)
            else -> R.drawable.ic_barcode_24 to getStringRes(R.string.remote_pay_change_barcode)
        }

        binding.modeIcon.setImageResource(resId)
        binding.modeText.text = labelResId
    }

    override fun updateCardInfo() {
        // The card image loads blurred, with the default card drawable as placeholder.
        GlideUtil.displayImageBlurredWithPlaceholder(this, presenter.cardData.serviceImgUrl, binding.cardImage, 90f, R.drawable.img_card_default_600)
        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(presenter.cardData)) View.VISIBLE else View.GONE

        val cnvgCardInfoList = presenter.cardData.cnvgCardInfoList
        // The tag is shown only when cnvgCardInfoList is non-null and non-empty. Its click handler
        // reads the single cnvgCardInfo, not this list.
        binding.clCnvgTag.visibility = if (cnvgCardInfoList.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.serviceNameText.text = presenter.cardData.displayServiceName

        val walletDisplayCardData = WalletDisplayCardData(presenter.cardData)

        // Second value tells whether part of the balance is on hold
        val availableAmt = if (walletDisplayCardData.totalAmt == walletDisplayCardData.availableTotalAmt) {
            // Example: total 50,000 and available 50,000 shows 50,000 with no hold icon. Total
            // 50,000 and available 42,000 shows 42,000 and makes the hold icon visible.
            walletDisplayCardData.totalAmt to false
        } else {
            walletDisplayCardData.availableTotalAmt to true
        }

        binding.totalAmountText.text =
            availableAmt.first.formatNumber()

        binding.ivHolding.visibility = if (availableAmt.second) View.VISIBLE else View.GONE
        // Only a visible hold icon gets its listener re-attached here; the alert it shows matches
        // the one set in initListener.
        if (binding.ivHolding.visibility == View.VISIBLE) {
            binding.ivHolding.setOnSafeClick {
                showAlert(
                    getString(R.string.alert1_525_title),
                    getString(R.string.alert1_525_message, EnvAccess.getAccountLabel())
                )
            }
        }

        // The deposit view stays hidden, but its amount is still set.
        binding.depositAmountView.visibility = View.GONE
        binding.depositAmountView.setDepositAmount(walletDisplayCardData.depositAmt.toDouble())
    }

    /**
     * codeData.first is the code image and codeData.second is the code number. The number is
     * shown, spaced, only in barcode mode, and QR mode shows no number. Each branch hides the
     * other mode's container and its own expired placeholder.
     */
    override fun updateBarcodeQr(codeData: Pair<Bitmap, String>) {
        when (presenter.payCodeMode) {
            PayCodeMode.BARCODE -> {
                binding.clBarcode.show()
                binding.grBarcode.show()
                binding.clBarcodeExpired.hide()
                binding.clQRcode.hide()
                binding.barcodeImage.setImageBitmap(codeData.first)
                binding.barcodeNumber.text = MoneyDateFormatter.formatCardNumberSpaced(codeData.second)
            }

            else -> {
                binding.clBarcode.hide()
                binding.clQRcode.show()
                binding.ivQRcode.show()
                binding.clQRExpired.hide()
                binding.ivQRcode.setImageBitmap(codeData.first)
            }
        }
    }

    override fun updateCnvgAmlReject(isRejectReasonAML: Boolean) {
        binding.cnvgTagIcon.setBackgroundResource(
            if (!isRejectReasonAML && presenter.cardData.cnvgCardInfo.cardStatus != CardStatus.SUSPENDED) {
                R.drawable.img_cash_16
            } else {
                R.drawable.ic_alert_p_16
            }
        )
    }

    private fun showLoading() {
        setCancelable(true)
    }

    /**
     * Shows the expired placeholder for the current mode and hides both code images (grBarcode and
     * ivQRcode) along with the other mode's container. updateBarcodeQr reverses this once a new
     * image arrives.
     */
    override fun updateReissueUi() {
        val isBarcode = presenter.payCodeMode == PayCodeMode.BARCODE

        binding.clBarcode.visibility = if(isBarcode) View.VISIBLE else View.GONE
        binding.grBarcode.visibility = View.GONE
        binding.clBarcodeExpired.visibility = if(isBarcode) View.VISIBLE else View.GONE

        binding.clQRcode.visibility = if(isBarcode) View.GONE else View.VISIBLE
        binding.ivQRcode.visibility = View.GONE

        binding.clQRExpired.visibility = if(isBarcode) View.GONE else View.VISIBLE
    }

}

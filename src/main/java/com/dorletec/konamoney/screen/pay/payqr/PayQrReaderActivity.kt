/*
 * Scans a QR code to pay with the prepaid card passed in the launching intent, and shows that
 * card's summary below the camera preview. PayQrScannerFragment reports each decoded string to
 * onStringAction. The scanEnabled flag lets one code through at a time, until an alert closes or
 * another screen returns; pauseScan and enableScanning pause and resume the fragment. A decoded
 * string is first parsed as an EMV merchant QR, and if that throws, as a JSON online QR; then the
 * matching payment screen opens. PayQrReaderPresenter supplies the CNVG checks and card reloads,
 * whose callbacks redraw the card panel, and onActivityResult handles returning screens by request
 * code.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.OnlineQrData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CnvgCardBalanceDialog
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.StringActionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.pay.payqr.contract.PayQrReaderContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.BarCodeMode
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.konasl.emv.merchant.qr.code.MerchantQrCode
import app.binding.PayQrReaderBinding
import java.io.Serializable

class PayQrReaderActivity : BaseActivity<PayQrReaderBinding>(), StringActionListener, PayQrReaderContract.View {
    /**
     * Gate for onStringAction. It is cleared as soon as one code is accepted, so later frames of
     * the same code cannot start a second payment. It is set again in onCreate, onResume,
     * enableScanning and several onActivityResult branches.
     */
    private var scanEnabled = false
    /**
     * Height of the card info panel, measured after layout in onCreate and passed to the scanner
     * fragment as the "bottomLayoutHeight" argument.
     */
    private var bottomLayoutHeight = 0
    /**
     * Read once from the intent, and false when the extra is absent. When true, EMV merchant QR
     * payments are refused.
     */
    private val isBasicCard by lazy { intent.getBooleanExtra("intent_isbasiccard", false) }

    /**
     * The transaction starts when the activity object is built. setupFragment queues the replace,
     * and onCreate commits it only inside its post block, after the fragment arguments are set.
     */
    private val fragmentTransaction = supportFragmentManager.beginTransaction()
    private val scanFragment = PayQrScannerFragment()
    /**
     * Set only by parseOnlineQr. onStringAction reads it only after that parse returned true, so
     * it is initialised by then.
     */
    private lateinit var qrData: OnlineQrData
    val presenter by lazy { PayQrReaderPresenter(this) }
    /**
     * Set from the intent in onCreate before showCardInfo and checkUseBarCode read it, and
     * replaced when onActivityResult reloads a card.
     */
    private lateinit var cardInfo: PrepaidCardDetailInfoData

    private fun setupFragment() {
        setToolbarTitle(getString(R.string.online_pay_qr_scan_title))
        // Registering this activity as the listener is what routes decoded strings into
        // onStringAction.
        scanFragment.setListener(this@PayQrReaderActivity)
        fragmentTransaction.replace(R.id.fragment_frame, scanFragment)
    }

    private fun setupBottomSheet() {
        setCancelable(true)
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Pausing first stops the camera from delivering codes while the alert and password check
        // are open. The alert callback opens the password check with request 1203, whose result
        // onActivityResult handles.
        binding.barcodePaymentTv.setOnClick {
            pauseScan()

            showAlert(getString(R.string.alert1_323_title),
                getString(R.string.alert1_323_message, EnvAccess.getEnvValue())) {
                ActivityUtil.openCheckPassword(this@PayQrReaderActivity, 1203)
            }
        }
    }

    override fun createBinding(): PayQrReaderBinding {
        return PayQrReaderBinding.inflate(layoutInflater)
    }

    /**
     * The tag is shown only when the presenter finds a CNVG card on cardInfo. The icon is the cash
     * image only when AML is not rejected and the card is not SUSPENDED; otherwise it is the alert
     * icon. The AML result is read once at the start, so the icon and the click handler built
     * below agree.
     */
    private fun setCnvgPaymentTag() {
        val isCnvgAmlReject = presenter.isCnvgAmlReject()

        if (presenter.hasCnvgCard(cardInfo)) {
            binding.cnvgTagLL.show()

            if (!isCnvgAmlReject) {
                if (cardInfo.cnvgCardInfo.cardStatus != CardStatus.SUSPENDED) {
                    binding.cnvgTagIv.setBackgroundResource(R.drawable.img_cash_16)
                } else {
                    binding.cnvgTagIv.setBackgroundResource(R.drawable.ic_alert_p_16)
                }
            } else {
                binding.cnvgTagIv.setBackgroundResource(R.drawable.ic_alert_p_16)
            }
        } else {
            binding.cnvgTagLL.hide()
        }

        // This checks the visibility set just above, so a hidden tag gets an empty handler that
        // replaces any earlier click action.
        if (binding.cnvgTagLL.visibility == View.VISIBLE) {
            binding.cnvgTagLL.setOnClick {
                if (isCnvgAmlReject) {
                    showAlert(
                        getString(R.string.alert2_308_title),
                        getString(R.string.alert2_308_message),
                        getString(R.string.alert2_308_negative),
                        getString(R.string.alert2_308_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // An AML-rejected user is offered the linked app through
                                // AppLinkUtil, with a fixed aspId.
                                val requestData = CnvgRequestData()
                                requestData.aspId = "953365000000000"
                                AppLinkUtil.openLinkedApp(this@PayQrReaderActivity, requestData)
                            }

                            override fun onNegative() {}
                        }
                    )
                } else {
                    // For a card that is not AML-rejected, only ACTIVE and SUSPENDED react; any
                    // other status makes the tag click do nothing.
                    if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.ACTIVE) {
                        showAlert(
                            getString(R.string.alert2_254_title),
                            getString(R.string.alert2_254_message, EnvAccess.getEnvValue()),
                            getString(R.string.alert2_254_negative),
                            getString(R.string.alert2_254_positive),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    CnvgCardBalanceDialog.newInstance(cardInfo.cnvgCardInfo, true).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                                }

                                override fun onNegative() {}
                            }
                        )
                    } else if (cardInfo.cnvgCardInfo.cardStatus == CardStatus.SUSPENDED) {
                        // CNVG 카드 거래 제한 안내
                        showAlert(getString(R.string.alert1_912_title),
                            getString(R.string.alert1_912_message, cardInfo.cnvgCardInfo.displayServiceName))
                    }
                }
            }
        } else {
            binding.cnvgTagLL.setOnClick { }
        }
    }

    /**
     * Only BarCodeMode.ALL and QR_CODE may use this screen; any other mode shows an alert whose
     * callback closes the activity. For an allowed card with a CNVG card, the AML check runs on
     * the first entry of cnvgCardInfoList. The tag is redrawn when that check completes, because
     * setCnvgPaymentTag reads the presenter's AML state.
     */
    fun checkUseBarCode() {
        if (cardInfo.useBarCode == BarCodeMode.ALL || cardInfo.useBarCode == BarCodeMode.QR_CODE) {
            if (presenter.hasCnvgCard(cardInfo)) {
                val aspId = cardInfo.cnvgCardInfoList.first().aspId

                presenter.checkCnvgAmlResult(aspId) {
                    setCnvgPaymentTag()
                }
            }
        } else {
            // 사용 불가능 사용자
            showAlert(getString(R.string.alert1_19003_title),
                getString(R.string.alert1_19003_message)) {
                finish()
            }
        }
    }

    /**
     * Empty strings, and any call while scanEnabled is false, are ignored. The flag is cleared
     * before parsing so further frames are dropped. Each two-argument alert shown afterwards goes
     * through the override below, which resumes scanning when it closes.
     */
    override fun onStringAction(qrCode: String) {
        KonaLog.d("QrReader", "qr code : $qrCode")

        if (scanEnabled && !TextUtils.isEmpty(qrCode)) {
            scanEnabled = false
            pauseScan()

            var emvResult = false
            var onlineResult = false
            // The online parse runs only if the merchant parse throws; if the merchant parse
            // returns, its result alone decides. Example: if the EMV parser throws on
            // {"version":"1","referenceId":"R1"}, parseOnlineQr returns true and the purchase
            // screen opens with id "R1".
            try {
                emvResult = parseMerchantQr(qrCode)
            } catch (e: Exception) {
                KonaLog.d("QrReader", e.message)
                onlineResult = parseOnlineQr(qrCode)
            }

            if (emvResult) {
                // A basic card cannot pay an EMV merchant QR: it gets an alert, and scanning
                // resumes after the alert.
                if (isBasicCard) {
                    showAlert(getString(R.string.alert1_289_title),
                        getString(R.string.alert1_289_message))
                } else {
                    ActivityUtil.startEmvQrResult(this@PayQrReaderActivity, qrCode, cardInfo, presenter.isCnvgAmlReject())
                }
            } else if (onlineResult) {
                val id = qrData.referenceId
                ActivityUtil.openOnlinePayPurchase(this@PayQrReaderActivity, id, "", cardInfo.cardId, true)
            } else {
                // 거래 불가능 알림
                showAlert(getString(R.string.alert1_257_title),
                    getString(R.string.alert1_257_message, EnvAccess.getEnvValue(), EnvAccess.getEnvValue()))
            }
        }
    }

    /**
     * Returns true whenever the parser and both data element lookups complete. Any exception from
     * those steps propagates to onStringAction, which then tries the online JSON format.
     */
    fun parseMerchantQr(qrCode: String): Boolean {
        val qrParser = MerchantQrCode.Parser()
        val mqrString = qrParser.parse(qrCode)

        // Qr 코드 정보 읽어오기(Merchant name 정보가 없으면 EMV QRCode가 아님
        val merchantNameElement = mqrString.getDataElement("MERCHANT_NAME")
        println(merchantNameElement.dataElementName + " :: " + merchantNameElement.encodedValue + " :: " + merchantNameElement.value)

        // Qr 코드 정보 읽어오기(Merchant Id(업체코드)
        val merchantIdElement = mqrString.getDataElement("DBBL_MERCHANT_ACCOUNT_INFORMATION.MERCHANT_ID")
        println(merchantIdElement.dataElementName + " :: " + merchantIdElement.encodedValue + " :: " + merchantIdElement.value)

        merchantIdElement.value
        merchantNameElement.value
        return true
    }

    /**
     * Malformed JSON becomes an empty OnlineQrData instead of an exception, so the result is
     * false. Parsed JSON is accepted only when both version and referenceId are non-empty; for
     * example, a missing referenceId returns false.
     */
    fun parseOnlineQr(qrCode: String): Boolean {
        qrData = try {
            Gson().fromJson(qrCode, OnlineQrData::class.java)!!
        } catch (e: JsonSyntaxException) {
            OnlineQrData()
        }

        if (!qrData.version.isNullOrEmpty() && !qrData.referenceId.isNullOrEmpty()) {
            return true
        } else {
            return false
        }
    }

    /**
     * Resumes the fragment and reopens the gate. This is the close callback for this screen's
     * two-argument alerts and its error alerts.
     */
    fun enableScanning() {
        scanFragment.onResume()
        this@PayQrReaderActivity.scanEnabled = true
    }

    /**
     * Fills the card panel from a WalletDisplayCardData built on cardInfo. It runs on create and
     * after each card reload in onActivityResult, and ends with setCnvgPaymentTag so the tag
     * matches the current card.
     */
    fun showCardInfo() {
        var walletDisplayCardData = WalletDisplayCardData(cardInfo)

        // 카드 우측 툴팁 정보
        val pairAlertInfo: Pair<String, String>
        binding.tvAutoRecharge.visibility = if (walletDisplayCardData.isAutoRechargeBeforePayment) View.VISIBLE else View.GONE

        binding.ivCard.show()
        GlideUtil.displayImageBlurredWithFallback(this, walletDisplayCardData.serviceImgUrl, binding.ivCard,
            90f, CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius), R.drawable.img_card_default_600)

        binding.tvCardName.text = walletDisplayCardData.displayServiceName

        binding.tvCardBalance.text = MoneyDateFormatter.formatWonInt(walletDisplayCardData.displayAmt)

        // 잔액이 충전한도를 초과한 경우 표시
        binding.ivHolding.visibility = if (walletDisplayCardData.totalAmt > walletDisplayCardData.maxRechargeAmt) View.VISIBLE else View.GONE

        // 명의/무기명 별 문구
        pairAlertInfo = if (binding.ivHolding.visibility == View.VISIBLE) {
            when(walletDisplayCardData.isNamed) {
                YnStatus.Y -> "" to getString(R.string.online_pay_card_select_noti_named_y)
                else -> "" to getString(R.string.online_pay_card_select_noti_named_n)
            }
        } else
            "" to ""
        binding.depositAmountView.invisible()

        binding.ivHolding.setOnClick {
            showAlert(pairAlertInfo.first, pairAlertInfo.second)
        }

        binding.ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(cardInfo)) View.VISIBLE else View.GONE
        setCnvgPaymentTag()
    }

    /**
     * Request 1203: RESULT_OK opens barcode payment for the card's par, and any other result
     * reopens the scan gate. Requests 1072 and 1204 either close this screen or reload a returned
     * card. Request 1063 only reopens the gate, and other codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1203 -> {
                if (resultCode == RESULT_OK) {
                    ActivityUtil.openBarcodePayment(this, cardInfo.par)
                } else {
                    scanEnabled = true
                }
            }
            1072, 1204 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        data?.let {
                            // 카드 추가하여 결제까지 성공한 경우
                            if (it.getBooleanExtra("INTENT_PAY_RESULT", false)) {
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                // 카드만 추가하고 결제는 중단한 경우
                                it.getSerializableExtraCompat(
                                    "prepaidcard_data",
                                    Serializable::class.java
                                )?.let {
                                    // Otherwise the presenter reloads the returned card's detail
                                    // by par, and the callback replaces cardInfo and redraws the
                                    // panel.
                                    presenter.getPrepaidCardDetailListByPar(
                                        (it as CardBasicModel).par
                                    ) {
                                        cardInfo = it
                                        showCardInfo()
                                    }
                                }
                            }
                        }
                    }
                    // Result code 1 closes this screen without setting a result here.
                    1 -> {
                        finish()
                    }
                    else -> {
                        // Any other result code still reloads the card when the returned intent
                        // carries one.
                        data?.let {
                            it.getSerializableExtraCompat(
                                "prepaidcard_data",
                                Serializable::class.java
                            )?.let {
                                presenter.getPrepaidCardDetailListByPar(
                                    (it as CardBasicModel).par
                                ) {
                                    cardInfo = it
                                    showCardInfo()
                                }
                            }
                        }
                    }
                }
            }
            1063 -> {
                scanEnabled = true
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Order matters. The fragment listener and transaction are prepared first, and cardInfo must
     * be set before showCardInfo and checkUseBarCode read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupFragment()
        setupBottomSheet()
        initListener()

        // The launching intent must carry a PrepaidCardDetailInfoData under "prepaidcard_data"; a
        // missing or different extra makes this cast throw.
        cardInfo = intent.getSerializableExtraCompat("prepaidcard_data", Serializable::class.java) as PrepaidCardDetailInfoData
        showCardInfo()
        checkUseBarCode()

        scanEnabled = true
        // Posting to the panel runs after its first layout, so the measured height is the real
        // one. The fragment receives that height as an argument before the transaction that
        // attaches it is committed.
        binding.layoutCardInfo.post {
            bottomLayoutHeight = binding.layoutCardInfo.height
            var fragmentArgs = Bundle()
            fragmentArgs.putInt("bottomLayoutHeight", bottomLayoutHeight)
            scanFragment.arguments = fragmentArgs

            KonaLog.d("PayQrReaderActivity", "init....")

            fragmentTransaction.commit()

            // Calls the fragment's onResume again 50 ms after the commit.
            MainThreadHandler().postDelayed({
                scanFragment.onResume()
            }, 50)
        }
    }

    /**
     * Reopens the gate each time the activity comes back to the foreground, including after a
     * payment or password screen opened from here.
     */
    override fun onResume() {
        super.onResume()
        // Back from a screen a scan opened, the scanner resumes with the fragment.
        scanEnabled = true
        FirebaseAnalyticsUtil.logEventScreenView("scr_payment_qrcode")
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.BOTTOM
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    /**
     * Pauses only the fragment and leaves scanEnabled unchanged; onStringAction clears the flag
     * itself before calling this.
     */
    fun pauseScan() {
        scanFragment.onPause()
    }

    /**
     * Routes every two-argument alert on this screen to the base dialog, with enableScanning as
     * its callback, so scanning resumes when the dialog's callback runs.
     */
    override fun showAlert(title: String, message: String) {
        showAlert(title, message) {
            enableScanning()
        }
    }

    /**
     * Error alerts resume scanning in the same way.
     */
    override fun showErrorAlert(errorCode: String, errorMsg: String) {
        showErrorAlert(errorCode, errorMsg) {
            enableScanning()
        }
    }
}

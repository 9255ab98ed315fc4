/*
 * Hosts the card registration pager and sends each input its fragments deliver (a scanned code,
 * typed card fields or an NFC tag) to the presenter for verification. A non-null verification
 * result leads to an inquiry, and the inquiry result decides which upload screen opens, carrying
 * an UploadCardData that records the verification data and the page it came from. Tab indices and
 * pager positions differ when isNfc is false: tab 2 maps to page 1 and back. NFC foreground
 * dispatch is switched on only for tab 1, and only between onResume and onPause.
 */
package com.dorletec.konamoney.screen.registration

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.binding.CardMainRegistrationBinding
import app.registration.CardRegistrationPagerAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getParcelableExtraCompat
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.listener.CardActionListener
import com.dorletec.konamoney.listener.EmptyActionListener
import com.dorletec.konamoney.listener.StringActionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.registration.contract.CardMainRegistrationContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.NFCUtil
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import com.dorletec.konaprepaysdk.utility.KonaLog

class CardMainRegistrationActivity : BaseActivity<CardMainRegistrationBinding>(),
    CardMainRegistrationContract.View,
    ViewPager.OnPageChangeListener,
    StringActionListener,
    EmptyActionListener,
    CardActionListener {

    /**
     * Swallows one logScreenView call made before onResume; onResume clears it and logs the
     * visible page itself, so the first screen is not logged twice.
     */
    private var skipScreenLog = false

    /**
     * Created on first use and detached in onDestroy, which clears its work when the screen goes
     * away.
     */
    val presenter: CardMainRegistrationContract.Presenter by lazy {
        CardMainRegistrationPresenter(this)
    }
    /**
     * The activity is passed four times as the adapter's callbacks, so fragment events land in
     * onCardAction, onStringAction and the other overrides here.
     */
    val pagerAdapter : CardRegistrationPagerAdapter by lazy {
        CardRegistrationPagerAdapter(
            supportFragmentManager,
            this,
            this,
            this,
            this
        )
    }
    /**
     * Falls back to a fresh UploadCardData when the intent has none; successCardInformation fills
     * it in before it is handed on.
     */
    private val uploadCardData by lazy { intent.getSerializableExtraCompat("upload_card_data", UploadCardData::class.java) ?: UploadCardData() }

    override fun createBinding() = CardMainRegistrationBinding.inflate(layoutInflater)


    /**
     * Fetched on the first enableNfcDispatch call; while it is null, disableNfcDispatch does
     * nothing.
     */
    private var nfcAdapter: NfcAdapter? = null

    override fun onCardAction(cardNumber: String?, expireDate: String?, cvc: String?) {
        // Acts only when all three fields are non-empty; a null or empty field drops the input
        // silently. Example: number and expiry present but cvc empty sends nothing to the
        // presenter.
        when {
            //수기 입력
            cardNumber?.length ?: 0 > 0 && expireDate?.length ?: 0 > 0 && cvc?.length ?: 0 > 0 ->
                presenter.getTalvaRixVerificationDataFromManual(cardNumber.orEmpty(), expireDate.orEmpty(), cvc.orEmpty())
        }
    }

    override fun callBarcodeOnResume() {
        pagerAdapter.resumeBarcodeFragment()
    }

    override fun onStringAction(code: String?) {
        //Barcode 스캔
        if ((code?.length ?: 0) > 0) {
            // Scanning is paused before verification so the scanner stops delivering codes; it
            // restarts through the showAlert callback on page 0 or through callBarcodeOnResume.
            pauseBarcodeScan()
            presenter.getTalvaRixVerificationDataFromBarcode(code.orEmpty())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every returning activity closes this screen; a result is forwarded only for request 4076
        // or 4077 with RESULT_OK, and no result is set here otherwise.
        val targetCodes = listOf(4076, 4077)
        if (requestCode in targetCodes && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        skipScreenLog = true
        // Keeps up to three pages on each side alive, so the fragments keep their state while the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(this)

        setupCustomTab()

        // 타 페이지에서 카드등록 페이지 이동 처리
        var movePosition = intent.getIntExtra("REGISTRATION_MOVEPAGE", 0)
        if (movePosition > 0) {
            // The jump runs on the main thread 30 ms later, after onCreate returns. Without NFC, a
            // request for tab 2 becomes page 1; example: extra 2 with isNfc false lands on page 1.
            MainThreadHandler().postDelayed({
                if(!isNfc()) {
                    if(movePosition == 2) {
                        movePosition = 1
                    }
                }
                binding.viewPager.setCurrentItem(movePosition)
            }, 30)
        }

        runInitialSetup()
    }


    private fun runInitialSetup() {
        setCancelable2(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun disableNfcDispatch() {
        nfcAdapter?.disableForegroundDispatch(this)
    }

    /**
     * Shows an alert and returns without registering when NFC is off; any exception from
     * enableForegroundDispatch is only logged.
     */
    private fun enableNfcDispatch() {
        if (!NFCUtil.getInstance().isNfcEnabled()) {
            showAlert(getString(R.string.alert1_28_title), getString(R.string.alert1_28_message))
            return
        }
        if (nfcAdapter == null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        }
        nfcAdapter?.let {
            try {
                // SINGLE_TOP delivers the discovered tag to this instance through onNewIntent, and
                // only IsoDep tags match. FLAG_MUTABLE lets the system fill the tag into the
                // intent on recent Android versions.
                it.enableForegroundDispatch(this,
                    PendingIntent.getActivity(this, 0,
                        Intent(this, this::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
                    arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)), arrayOf(arrayOf(IsoDep::class.java.name)))
            } catch (e: Exception) {
                KonaLog.e(e, "")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only tech-discovered intents that carry a Tag reach the presenter; other intents and
        // missing tags are ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            val tag: Tag? = intent.getParcelableExtraCompat(NfcAdapter.EXTRA_TAG, Tag::class.java)
            if (tag != null)
                presenter.getTalvaRixVerificationDataFromNfc(tag)
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    // 카드등록 Tab 설정
    private fun setupCustomTab() {
        if(!isNfc()) {
            binding.customTab.setTabVisible2(false)
        }

        binding.customTab.setOnCustomTabListener(object: CustomTab.OnCustomTabListener {
            override fun onSelect(position: Int) {
                var movePosition = position
                // Tab 2 maps to pager position 1 when NFC is absent, the reverse of
                // onPageSelected. Landing on page 0 also restarts the barcode scanner, which may
                // have been paused after a scan.
                if(!isNfc() && position == 2) {
                    movePosition = 1
                }
                binding.viewPager.setCurrentItem(movePosition)
                if (binding.viewPager.currentItem == 0) {
                    pagerAdapter.resumeBarcodeFragment()
                }
            }
        })
    }

    override fun onPageSelected(position: Int) {
        logScreenView(position)
        CommonUtil.hideKeyboard(this)
        // Translates the pager position back into a tab index: without NFC, page 1 becomes tab 2.
        // Only tab 1 enables NFC dispatch; example: isNfc false and page 1 gives tab 2, so
        // dispatch is disabled.
        var movePosition = position
        if(!isNfc()) {
            if(position == 1) {
                movePosition = 2
            }
        }
        if (movePosition == 1) {
            enableNfcDispatch()
        } else {
            disableNfcDispatch()
        }
        binding.customTab.selectTab(movePosition)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPause() {
        super.onPause()
        // Foreground dispatch has to be disabled while the activity is paused; onResume turns it
        // back on only for page 1 with NFC.
        disableNfcDispatch()
    }

    override fun onResume() {
        super.onResume()
        skipScreenLog = false
        // The skip flag is cleared first, so this resume logs the current page instead of being
        // swallowed.
        logScreenView(binding.viewPager.currentItem)
        if (isNfc() && binding.viewPager.currentItem == 1) {
            enableNfcDispatch()
        } else {
            disableNfcDispatch()
        }
    }

    private fun logScreenView(position: Int) {
        if (skipScreenLog) {
            skipScreenLog = false
            return
        }
        // Page 0 logs scr_cardreg, and the direct-entry event goes to page 1 without NFC or page 2
        // with NFC; other positions log nothing.
        if (position == 0) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_cardreg")
        } else if ((position == 1 && !isNfc()) || (position == 2 && isNfc())) {
            FirebaseAnalyticsUtil.logEventScreenView("scr_cardreg_direct")
        }
    }

    /**
     * Fixed to false, so every branch above takes the no-NFC path: tab 2 maps to page 1 and NFC
     * dispatch is never enabled.
     */
    override fun isNfc() = false
    override fun getTransitionType() = TransitionType.BOTTOM
    override fun getToolbarType() = HeaderMenuType.ONLY_CLOSE

    /**
     * A non-null verification result goes on to the presenter's inquiry step; null stops the flow
     * with the registration error alert.
     */
    override fun resultAfterVerification(data: TalvaRixVerificationData?) {
        if (data != null) {
            presenter.getTalvaRixInquiryInfo(data)
        } else {
            showAlert(getString(R.string.card_registration_error_title),
                getString(R.string.card_registration_error_message))
        }
    }

    // Barcode Scan 중지
    private fun pauseBarcodeScan() {
        pagerAdapter.pauseBarcodeFragment()
    }

    override fun showAlert(title: String, message: String) {
        // From the dialog's single-button callback, the barcode scanner is resumed if page 0 is
        // showing, so a failed scan can be retried.
        showAlert(title, message,
        DefaultDialog.OnDialogSingleCallback { if (binding.viewPager.currentItem == 0)
            pagerAdapter.resumeBarcodeFragment()
        })
    }

    // 카드 속성 목록에 회원 속성이 있는지 확인
    fun hasMemberAttribute(cardData: TalvaRixInquiryInfoResult): Boolean {
        // Splits the comma-separated attribute string and needs an exact token; null attributes
        // give false. Example: "VISA,KONA_MBR" is true, while "VISA, KONA_MBR" is false because of
        // the space.
        return cardData.getAttributes()?.split(",")?.find { it == "KONA_MBR" } != null
    }

    // 카드정보 등록 화면 or 카드정보 업로드 화면으로 이동
    override fun successCardInformation(talvaRixVerificationData: TalvaRixVerificationData,
                                        result: TalvaRixInquiryInfoResult?) {
        if(result != null) {
            // Records the verification data and the current page in the shared UploadCardData
            // before opening the next screen. Members go to the Kona card upload and everyone else
            // to the general one; a null inquiry result shows alert1_105 instead.
            uploadCardData.talvaRixVerificationData = talvaRixVerificationData
            uploadCardData.movePage = binding.viewPager.currentItem

            // 회원 여부 확인
            if(hasMemberAttribute(result)) {
                ActivityUtil.openUploadKonaCard(this, uploadCardData)
            } else {
                // 일반카드 등록화면 이동
                ActivityUtil.openUploadCard(this, uploadCardData)
            }
        } else {
            showAlert(getString(R.string.alert1_105_title),
                getString(R.string.alert1_105_message))
        }
    }
}

package com.dorletec.konamoney.screen.member.signup

import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.SignupCardRegistBinding
import card.registration.CardRegistrationState
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.enums.CardInputType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.listener.FourStringListener
import com.dorletec.konamoney.listener.StringActionListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.member.signup.contract.SignupCardRegistContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData

/**
 * 회원가입 > 카드 등록 (ActivityUtil.openSignupCardRegist, request code 1019): the card is read
 * in one of three tabs: its barcode (camera), typed by hand (number, expiry, CVC) or tapped on
 * the phone (NFC). A barcode gives no expiry/CVC, so it goes on to the security input screen; a
 * manual or NFC read is looked up at once and, when the card is free to register, goes on to the
 * card upload screen.
 *
 * Extras: "membernew_data" ([CardRegistrationState]), "REGISTRATION_MOVEPAGE" (the page the
 * registration started from, passed on unchanged).
 */
class SignupCardRegistActivity : BaseActivity<SignupCardRegistBinding>(), SignupCardRegistContract.View {

    private val presenter: SignupCardRegistContract.Presenter by lazy { SignupCardRegistPresenter(this) }

    private val memberNewData: CardRegistrationState? by lazy {
        intent.getSerializableExtraCompat("membernew_data", CardRegistrationState::class.java)
    }
    private val currentPage: Int by lazy { intent.getIntExtra("REGISTRATION_MOVEPAGE", 0) }

    private val qrFragment = SignupQrScannerFragment()
    private val manualFragment = SignupCardSubManualInsertFragment()
    private val nfcFragment = CardSubNfcIntroduceFragment()

    private val nfcAdapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(this) }

    override fun createBinding(): SignupCardRegistBinding = SignupCardRegistBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        qrFragment.setOnSuccessReadBarcode(StringActionListener { barcode ->
            presenter.getTalvaRixVerificationDataFromBarcode(barcode)
        })
        manualFragment.setCallbacks(null, FourStringListener { cardNumber, expireMonth, expireYear, cvc ->
            presenter.getTalvaRixVerificationDataFromManual(cardNumber, expireMonth, expireYear, cvc)
        })

        val fragments = listOf<Fragment>(qrFragment, manualFragment, nfcFragment)
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.customTab.selectTab(position)
                updateNfcReader()
            }
        })
        binding.customTab.setOnCustomTabListener(object : CustomTab.OnCustomTabListener {
            override fun onSelect(position: Int) {
                binding.viewPager.currentItem = position
            }
        })
    }

    override fun onResume() {
        super.onResume()
        updateNfcReader()
    }

    override fun onPause() {
        nfcAdapter?.disableReaderMode(this)
        super.onPause()
    }

    override fun onDestroy() {
        binding.customTab.clearListener()
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * The NFC reader listens only while the NFC tab is shown.
     */
    private fun updateNfcReader() {
        val adapter = nfcAdapter ?: return
        if (binding.viewPager.currentItem == 2) {
            adapter.enableReaderMode(this, { tag ->
                runOnUiThread { presenter.getTalvaRixVerificationDataFromNfc(tag) }
            }, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
        } else {
            adapter.disableReaderMode(this)
        }
    }

    override fun barcodeReDecode() {
        qrFragment.barcodeView.decodeSingle { result ->
            presenter.getTalvaRixVerificationDataFromBarcode(result.text)
        }
    }

    override fun resultAfterVerification(data: TalvaRixVerificationData, type: CardInputType) {
        if (type == CardInputType.BARCODE) {
            // The barcode carries the card number only: expiry and CVC are asked next.
            ActivityUtil.openSignupCardSecurity(this, data, currentPage, memberNewData)
            finish()
        } else {
            presenter.getTalvaRixInquiryInfo(data, type)
        }
    }

    override fun successCardInformation(
        talvaRixVerificationData: TalvaRixVerificationData,
        result: TalvaRixInquiryInfoResult,
        type: CardInputType
    ) {
        // An already connected card stops the flow here; suspended cards get their own alert.
        if (result.isConnected) {
            if (result.status == CardStatus.SUSPENDED) {
                showAlert(getString(R.string.alert1_185_title), getString(R.string.alert1_185_message))
            } else {
                showAlert(getString(R.string.alert1_106_title), getString(R.string.alert1_106_message))
            }
            if (type == CardInputType.BARCODE) barcodeReDecode()
            return
        }

        val state = memberNewData ?: return
        state.inquiryResult = result
        state.verificationData = talvaRixVerificationData
        ActivityUtil.openSignupCardUpload(this, currentPage, state)
        MainThreadHandler().postDelayed({ finish() }, FINISH_DELAY_DURATION)
    }

    companion object {
        /** Same delay as the security input screen: the upload screen is on top before this one closes. */
        private const val FINISH_DELAY_DURATION = 2500L
    }
}

/*
 * Shows the card found during signup (image, name, balance, expiry and notices) and lets the user
 * agree to the card's terms before moving on to ID creation. onCreate reads the registration page
 * index. loadInitData then hands the inquiry result from the serialized CardRegistrationState to
 * the presenter and binds the card. If the card has terms, the presenter loads them and calls back
 * setPolicyData, which reveals the agreement row. The next button checks connectability and
 * agreement, then the presenter looks up the user and calls goCreateIdActivity. The back and
 * missing-data paths clear WalletCardDataRepository.
 */
package com.dorletec.konamoney.screen.member.signup

import android.os.Bundle
import android.view.View

import app.binding.SignupUploadCardBinding

import card.registration.CardRegistrationState

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.member.signup.contract.SignupCardUploadContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * 카드 업로드 완료 화면
 * Feature - Member : 회원가입절차
 * 설명 : 카드 업로드 결과 전달 및 다음 화면 이동 처리(ID 생성)
 */
class SignupCardUploadActivity : BaseActivity<SignupUploadCardBinding>(), SignupCardUploadContract.View {

    /**
     * Created on first use, which is loadInitData in onCreate; the presenter keeps this activity
     * as its view.
     */
    val presenter: SignupCardUploadContract.Presenter by lazy { SignupCardUploadPresenter(this) }

    /**
     * Read from the intent on first access; the !! makes the screen throw if the "membernew_data"
     * extra is absent.
     */
    private val memberNewData by lazy {
        intent.getSerializableExtraCompat("membernew_data", CardRegistrationState::class.java)!!
    }

    /**
     * Page index sent back to card registration by onConfirmExit; it is set in onCreate and
     * defaults to 0.
     */
    private var mRegistrationMovePage = 0

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * Called by the presenter once the first product term has loaded; until then groupPolicy stays
     * hidden and the agreement check in onNextButtonClick is skipped.
     */
    override fun setPolicyData(list: ProductTcList) {
        binding.tvStipulationTitle.text = list.contentTitle

        binding.groupPolicy.show()

        binding.ivArrow.setOnClickListener { onPolicyLinkClick(list, it) }
        binding.ivSelect.setOnClickListener { onSelectToggleClick(it) }
    }

    /*
    * 페이지 Data 초기화
    * 전달받은 Intend 데이터 추출 및 보관
    * 공통 페이지 설정
    */
    private fun loadInitData() {
        // 전환된 화면 Data 설정
        memberNewData?.let {
            // getInitData runs before binding so the presenter already holds the inquiry result
            // that checkAllowanceUserInfo later reads.
            it.inquiryResult?.let { result ->
                presenter.getInitData(result)
                bindCardInfo(result)
            }
        }
    }

    private fun hideSelectIcon() {
        val icon = binding.ivSelect
        icon.tintImageViewNormalAndSelected()
    }

    /**
     * 이전 버튼
     * @param view
     */
    fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * 완료 버튼
     */
    fun onNextButtonClick(view: View) {
        memberNewData?.let {
            // Only connectable cards can continue; the agreement check applies only when the terms
            // row was revealed by setPolicyData.
            it.inquiryResult?.let { result ->
                if (result.isConnectable) {
                    // REAL : 정책 표시 및 정책 체크 안된 경우 Toast 표시
                    if (binding.groupPolicy.getVisibility() == View.VISIBLE && !binding.ivSelect.isSelected()) {
                        // Terms are shown but the select icon is not selected, so the user is
                        // stopped here.
                        showToast(getString(R.string.toast_80))
                    } else {
                        // The presenter may write userId and gradeType into this same object
                        // before goCreateIdActivity passes it on.
                        presenter.checkAllowanceUserInfo(memberNewData)
                    }
                } else {
                    // A card that is not connectable gets an alert and the screen stays open.
                    showAlert(getString(R.string.alert1_98_title), getString(R.string.alert1_98_message))
                }
            }
        }
    }

    /**
     * 카드 정보 변경 요청 confirm
     */
    fun onConfirmExit() {
        // Stored card data is cleared first, then card registration reopens at the saved page;
        // finish removes this screen from the back stack.
        WalletCardDataRepository.getInstance().clearData()
        ActivityUtil.openSignupCardRegist(this, memberNewData, mRegistrationMovePage)
        finish()
    }

    /*
    * 약관 URL 처리
    */
    fun onPolicyLinkClick(termData: ProductTcList, view: View) {
        ActivityUtil.startPolicyUrl(this, termData.url, termData.contentTitle)
    }

    /**
     * 약관 동의 선택 토글
     */
    fun onSelectToggleClick(view: View) {
        // The selected state of ivSelect is the agreement flag that onNextButtonClick reads.
        val isSelected = binding.ivSelect.isSelected
        binding.ivSelect.isSelected = !isSelected
    }

    /**
     * UI 의 각 element 들에 대한 이벤트 설정
     */
    private fun initListener() {
        // The base toolbar back button goes through the same exit confirmation as the system back.
        baseBinding.baseBackBtn.setOnClickListener { onBackButtonClick(it) }
        binding.tvCardRegister.setOnClickListener { onNextButtonClick(it) }
    }

    override fun createBinding(): SignupUploadCardBinding {
        return SignupUploadCardBinding.inflate(layoutInflater)
    }

    /**
     * 카드 정보 바인딩
     */
    fun bindCardInfo(inquiry: TalvaRixInquiryInfoResult?) {
        // With no inquiry, the alert's confirm sends the user back to card registration through
        // onConfirmExit.
        if (inquiry == null) {
            showAlert(getString(R.string.alert1_105_title), getString(R.string.alert1_105_message)) { onConfirmExit() }
            return
        }

        memberNewData?.let {
            // Terms are requested only when the card is flagged with isTcYn; the reply arrives
            // later through setPolicyData.
            if (inquiry.isTcYn) {
                presenter.checkCardPolicy(inquiry.serviceId, it)
            }
        }

        // Loads serviceImg blurred with rounded corners, falling back to the default card
        // drawable.
        GlideUtil.displayImageBlurredWithFallback(
            applicationContext,
            inquiry.serviceImg,
            binding.ivCard,
            90.0f,
            CommonUtil.getDimensionOffset(applicationContext, R.dimen.card_image_small_radius),
            R.drawable.img_card_default_600,
        )

        binding.tvCardName.text = inquiry.displayServiceName
        // The total comes from KonaCardUtil.getTotalBalance and is formatted as a won amount.
        binding.tvTotalAmount.text = MoneyDateFormatter.formatWonAmount(KonaCardUtil.getTotalBalance(inquiry))
        binding.tvCardExpireDate.text = MoneyDateFormatter.formatCardExpiry(inquiry.expDate)

        // 캐시비 속성 카드인 경우 아이콘 및 안내 표시
        if (KonaCardUtil.hasZalbenixAttribute(inquiry)) {
            // Cards with the Zalbenix attribute get the icon plus a second notice that includes
            // the environment value.
            binding.ivZalbeNix.show()
            binding.tvInfo2.setContentsData(
                getString(
                    R.string.regist_03_1_1_n_info_contents_2,
                    EnvAccess.getEnvValue(),
                ),
            )
            binding.tvInfo2.show()
        }

        // consentAgreed selects the certify wording; otherwise the plain wording is shown.
        if (memberNewData!!.consentAgreed) {
            binding.tvInfo1.show()
            binding.tvInfo1.setContentsData(
                getString(R.string.regist_03_1_1_n_info_contents_1_certify),
            )
        } else if (!memberNewData!!.consentAgreed) {
            binding.tvInfo1.show()
            binding.tvInfo1.setContentsData(getString(R.string.regist_03_1_1_n_info_contents_1))
        } else if (inquiry.affiliateType != AffiliateTypeStatus.CORPORATION_CARD) {
            binding.tvInfo1.show()
        } else {
            binding.tvInfo1.show()
            binding.tvInfo1.setContentsData(getString(R.string.regist_03_1_1_n_info_contents_1))
        }
    }

    /**
     * Called by the presenter after the user lookup, with memberNewData possibly updated by it.
     */
    override fun goCreateIdActivity() {
        ActivityUtil.openSignupCreateId(this, memberNewData)
        finish()
    }

    /**
     * 뒤로 가기 시 종료 확인
     */
    override fun onBackPressed() {

        // 카드 등록 과정 중 저장된 카드 정보 초기화
        WalletCardDataRepository.getInstance().clearData()
        // 종료 Confirm 실행
        val title = getString(R.string.alert2_19_title)
        val message = getString(R.string.alert2_19_message)
        // The stored card data is already cleared before this dialog appears, whichever button the
        // user then picks.
        showAlert(
            title,
            message,
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    // Confirming leaves signup through the login check screen.
                    ActivityUtil.openDefaultLoginCheck(this@SignupCardUploadActivity)
                }

                // Cancelling keeps the user on this screen.
                override fun onNegative() {
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before loading so onConfirmExit can return to the right registration page.
        mRegistrationMovePage = intent.getIntExtra("REGISTRATION_MOVEPAGE", 0)
        // 화면 설정
        loadInitData()
        initListener()
        hideSelectIcon()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first display.
        FirebaseAnalyticsUtil.logEventScreenView("scr_cardreg_complete")
    }

    override fun onDestroy() {
        // Disposes pending requests so their callbacks do not reach a destroyed activity.
        presenter.detachView()
        super.onDestroy()
    }
}

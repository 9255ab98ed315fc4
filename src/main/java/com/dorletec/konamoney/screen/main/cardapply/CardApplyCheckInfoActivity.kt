/*
 * Shows the last step of a card application: the chosen card's name and image, delivery guidance
 * for the shipping route, and, when the application data has a par, the masked card number, a copy
 * action and card details fetched through the presenter. The next button and back both lead to one
 * decision. An eco entry returns to the previous screen. No par goes home. Otherwise the presenter
 * is asked for an event popup, and if there is none, point-benefit data picks an incentive or
 * recharge dialog. hasPar and cardDetailInfo are filled during setup and read later by the click
 * and navigation paths. Every dialog ends by opening the wallet or the home tab.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.binding.CardApplyCheckInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.PromotionEventDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.addContentDescription
import com.dorletec.konamoney.ext.applyText
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyCheckInfoContract
import com.dorletec.konamoney.screen.main.cardapply.dialog.CardApplyIncentiveDialog
import com.dorletec.konamoney.screen.main.cardapply.dialog.CardApplyRechargeDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class CardApplyCheckInfoActivity : BaseActivity<CardApplyCheckInfoBinding>(), CardApplyCheckInfoContract.View {

    companion object {
        /**
         * Request code checked in onActivityResult; any result for it sends the user to the wallet
         * tab.
         */
        const val REQ_WALLET = 4030
    }

    /**
     * Read lazily from the launching intent; the !! makes first access throw if the extra is
     * missing, and setupCardView reads it during onCreate, so a launch without it fails there.
     */
    private val welcomeCardData: WelcomeCardData by lazy {
        intent.getSerializableExtraCompat("welcomecard_data", WelcomeCardData::class.java)!!
    }

    /**
     * Set in setupCardView from whether the basic info has a non-empty par; handleNextClick reads
     * it to decide whether the event and incentive flow runs at all.
     */
    var hasPar: Boolean = false
    /**
     * Starts as an empty default object and is replaced only when the presenter's detail callback
     * arrives; until then, navigation and the benefit request use this default's values.
     */
    var cardDetailInfo = PrepaidCardDetailInfoData()

    /**
     * Lazy, so the presenter is built with this view only on first use, which is inside
     * setupCardView when a par exists.
     */
    private val presenter : CardApplyCheckInfoContract.Presenter by lazy {
        CardApplyCheckInfoPresenter(this)
    }

    override fun createBinding(): CardApplyCheckInfoBinding = CardApplyCheckInfoBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    /**
     * setupCardView runs first because it sets hasPar and starts the detail request that the
     * listeners' paths depend on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCardView()
        animateNextButton()
        initListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are not examined, so a cancelled result also opens the wallet tab.
        if (requestCode == REQ_WALLET) {
            navigateToMyWallet()
        }
    }

    /** 카드 뷰 초기화 */
    private fun setupCardView() = with(binding as CardApplyCheckInfoBinding) {
        tvCardName.text = welcomeCardData.cardSelect.productName

        GlideUtil.displayImageBlurredWithFallback(
            this@CardApplyCheckInfoActivity,
            welcomeCardData.cardSelect.cardImageUrl,
            ivCard,
            90f,
            CommonUtil.getDimensionOffset(this@CardApplyCheckInfoActivity, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
        ivZalbenix.isVisible = welcomeCardData.cardSelect.isTrafficCard

        tvCardNum.addContentDescription()
        tvCopyCardNum.addContentDescription()
        tvContents3.contentsView.addContentDescription()

        // 배송 경로에 따른 간단한 안내 메시지
        when(welcomeCardData.cardDeliveryMothed.routeTypeEnum) {
            // Both routes use the same title string with a different numeric format argument (7 or
            // 10) and a different second line; any other route type leaves both views as the
            // layout defines them.
            ShippingRouteType.PERSONAL -> {
                tvContents1.setContentsData(
                    getString(R.string.regist_03_n_address_complete_delivery_title, 7)
                )
                tvContents2.setContentsData(
                    getString(R.string.regist_complete_inadvance_contents1_delivery)
                )
            }
            ShippingRouteType.POSTAL ->{
                tvContents1.setContentsData(
                    getString(R.string.regist_03_n_address_complete_delivery_title, 10)
                )
                tvContents2.setContentsData(
                    getString(R.string.regist_03_3_f2_contents)
                )
            }
            else -> {}
        }

        // Null and empty both count as no par: a par of "" gives hasPar false and the generic
        // guide title.
        hasPar = !welcomeCardData.cardBasicInfo.par.isNullOrEmpty()
        if(hasPar) {
            tvGuide.applyText(getString(R.string.regist_complete_inadvance_title))

            val cardId = welcomeCardData.cardBasicInfo.cardNo
            // 카드번호 표시
            tvCardNum.show()
            // Only the masked form is displayed, while the copy action below copies the unmasked
            // cardNo.
            tvCardNum.text = MoneyDateFormatter.maskCardNumber(cardId)

            tvCopyCardNum.show()
            tvCopyCardNum.onClick {
                cardId.copyToClipboard(this@CardApplyCheckInfoActivity, getString(R.string.toast_113))
            }

            // Buttons and bottom text are set only inside this callback, and cardDetailInfo is
            // replaced here, so later navigation and the benefit request see the fetched card.
            presenter.getInfo(welcomeCardData.cardBasicInfo.serviceId,
                                                welcomeCardData.cardBasicInfo.par){ msgInfo, detailInfo ->
                // 카드 상세조회
                cardDetailInfo = detailInfo

                // 버튼 영역 처리
                msgInfo?.buttonInfo?.let { buttonInfo ->
                    if (!buttonInfo.firstButtonName.isNullOrEmpty() && !buttonInfo.firstButtonUrl.isNullOrEmpty()) {
                        // A button appears only when both its name and URL are non-empty;
                        // whichever button qualifies shows layoutBtn, so one valid button is
                        // enough to reveal the area.
                        layoutBtn.show()
                        btnLanding1.show()
                        btnLanding1.text = buttonInfo.firstButtonName
                        btnLanding1.setOnClickListener {
                            ActivityUtil.openLinkOrDial(this@CardApplyCheckInfoActivity, buttonInfo.firstButtonUrl)
                        }
                    }

                    if (!buttonInfo.secondButtonName.isNullOrEmpty() && !buttonInfo.secondButtonUrl.isNullOrEmpty()) {
                        layoutBtn.show()
                        btnLanding2.show()
                        btnLanding2.text = buttonInfo.secondButtonName
                        btnLanding2.setOnClickListener {
                            ActivityUtil.openLinkOrDial(this@CardApplyCheckInfoActivity, buttonInfo.secondButtonUrl)
                        }
                    }
                }

                // The bottom text is set only for cards that are not transferable, choosing
                // between two messages by unlockability; for a transferable card tvContents3 stays
                // as laid out.
                if(!CardInfoManager.getInstance().isTransferable(cardDetailInfo)) {
                    if (CardInfoManager.getInstance().isUnlockable(cardDetailInfo)) {
                        tvContents3.setContentsData(getString(R.string.regist_complete_inadvance_bottom_contents))
                        tvContents3.show()
                    } else {
                        tvContents3.setContentsData(getString(R.string.regist_complete_inadvance_bottom_contents_02))
                        tvContents3.show()
                    }
                }
            }
        } else {
            tvGuide.applyText(getString(R.string.regist_03_3_f2_title))
        }
    }

    /**
     * Reduces the benefit info for the current cardDetailInfo to two values for the dialog:
     * isIncentive, and a remaining amount that is 0 for none, -1 for unlimited, or the positive
     * room left.
     */
    private fun checkIncentivePopup() {
        presenter.getPointBenefitInfo(cardDetailInfo){ pointBenefitInfo ->
            var isIncentive = true
            var remainAmt = 0L
            val today = 0L
            // If any of these four checks fails, the limits are never examined and the dialog gets
            // isIncentive true with remainAmt 0.
            if (!pointBenefitInfo.policyId.isNullOrEmpty()
                && today >= CommonUtil.daysSince(pointBenefitInfo.endDate)  // 종료일 아직 안함
                && pointBenefitInfo.isAvailableReward // 적립 가능한 상태
                && pointBenefitInfo.remainAmt > 0L) { // 사용자 잔여적립 금액이 있음
                // The branch is also entered when benefitInfo or additionalInfo is null, because a
                // null status is not equal to Y.
                if (pointBenefitInfo.benefitInfo?.additionalInfo?.completedYnEnum != YnStatus.Y) {
                    // isIncentive becomes false only for this one policy id and stays true for
                    // every other.
                    isIncentive = pointBenefitInfo.policyId != "000140000000000"
                    // 한도가 0원이면 한도가 없음
                    val chkLimitMonth = pointBenefitInfo.accAmtLimitMonthly == 0L
                    val chkLimitYear = pointBenefitInfo.accAmtLimitAnnual == 0L

                    // Room left under each limit, for example a monthly limit of 50000 with 20000
                    // accrued leaves 30000.
                    val remainAmtMonth = pointBenefitInfo.accAmtLimitMonthly - pointBenefitInfo.accAmtMonthly
                    val remainAmtYear = pointBenefitInfo.accAmtLimitAnnual - pointBenefitInfo.accAmtAnnual

                    if (chkLimitMonth && chkLimitYear) {
                        remainAmt = -1 // 월한도와 연한도가 둘다 0원 일 경우 한도가 무제한
                    } else if (!chkLimitMonth && !chkLimitYear && remainAmtMonth > 0L) {
                        // Both limits are set and monthly room is positive, so the smaller room
                        // wins: month 30000 and year 12000 give 12000.
                        remainAmt = when {
                            remainAmtMonth > remainAmtYear -> remainAmtYear
                            else -> remainAmtMonth
                        }
                    } else if (!chkLimitMonth && chkLimitYear && remainAmtMonth > 0L) {
                        remainAmt = remainAmtMonth
                        // 년도만 0원이면 월한도는 잔여만큼 보여준다
                    } else if (chkLimitMonth && !chkLimitYear && remainAmtYear > 0L) {
                        // If none of the four branches matches, remainAmt stays 0 and the recharge
                        // dialog is chosen.
                        remainAmt = remainAmtYear
                        // 월한도만 0원면 년한도를 보여준다
                    }
                }
            }
            // Called on every path through the callback, so some dialog is always shown.
            showIncentiveDialog(isIncentive, remainAmt)
        }
    }

    /**
     * 닫기
     */
    private fun close() {
        navigateToHome()
    }

    private fun animateNextButton(){
        setCancelable2(true)
        with(binding as CardApplyCheckInfoBinding) {
            btnNext.setBackgroundAlphaDefault()
        }
    }

    /** 리스너 초기화 */
    private fun initListener() = with(binding as CardApplyCheckInfoBinding) {
        btnNext.onClick {
            handleNextClick()
        }

        // Back is routed to the same handler as the next button, so back never simply pops this
        // screen except through the eco branch.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                handleNextClick()
            }
        })
    }

    private fun handleNextClick(){
        // The eco check comes first, so an eco entry just finishes even when a par exists.
        when{
            welcomeCardData.fromScreen == WalletEntrySource.FROM_ECO ->{
                finishScreen()
            }
            !hasPar -> {
                close()
            }
            else -> {
                showEventPopup()
            }
        }
    }

    private fun finishScreen(){
        finish()
    }

    /**
     * Finishes after opening the home tab so this completion screen is not left beneath it.
     */
    private fun navigateToHome(){
        val mainTabReqData = MainTabReqData()
        mainTabReqData.tabType = TabType.HOME
        ActivityUtil.openMainTab(this, mainTabReqData)
        finish()
    }

    /**
     * Unlike navigateToMyWallet, this leaves the activity open and passes whatever par
     * cardDetailInfo holds at click time.
     */
    private fun navigateToCardDetail(){
        ActivityUtil.openMyWallet(this, cardDetailInfo.par)
    }

    private fun navigateToMyWallet(){
        val mainTabReqData =  MainTabReqData()
        mainTabReqData.tabType = TabType.MY_WALLET
        mainTabReqData.par = cardDetailInfo.par
        ActivityUtil.openMainTab(this, mainTabReqData)
        finish()
    }

    /**
     * 이벤트 팝업 노출
     */
    private fun showEventPopup(){
        // A null response or a missing eventPopupInfo both fall through to the incentive check.
        presenter.getEventInfo {
            // 이벤트 데이터가 있으면 이벤트 다이얼로그
            // 없으면 인센티브
            val eventPopupInfo = it?.data?.eventPopupInfo

            if(eventPopupInfo != null){
                PromotionEventDialog.newInstance(
                    eventPopupInfo,
                    object : CustomBottomSheetDialog.OnDialogCallback{
                        override fun onPositive() {
                            navigateToCardDetail()
                        }

                        override fun onNegative() {
                            navigateToHome()
                        }

                        override fun onCancel() {
                            navigateToHome()
                        }
                    }
                ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            } else {
                checkIncentivePopup()
            }
        }
    }

    /**
     * 인센티브 다이얼로그 노출
     */
    private fun showIncentiveDialog(
        isIncentive: Boolean,
        incentiveRemainAmt: Long
    ){
        // Exactly 0 shows the recharge dialog; any other value, including -1 for unlimited, goes
        // to the incentive dialog. All dialogs share the same outcome: positive opens the wallet
        // for the par, while negative and cancel go home.
        when(incentiveRemainAmt){
            0L ->{
                CardApplyRechargeDialog.newInstance(
                    object : CustomBottomSheetDialog.OnDialogCallback{
                        override fun onPositive() {
                            navigateToCardDetail()
                        }

                        override fun onNegative() {
                            navigateToHome()
                        }

                        override fun onCancel() {
                            navigateToHome()
                        }
                    }
                ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }

            else ->{
                CardApplyIncentiveDialog.newInstance(
                    isIncentive,
                    incentiveRemainAmt,
                    object : CustomBottomSheetDialog.OnDialogCallback{
                        override fun onPositive() {
                            navigateToCardDetail()
                        }

                        override fun onNegative() {
                            navigateToHome()
                        }

                        override fun onCancel() {
                            navigateToHome()
                        }
                    }
                ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
            }

        }
    }

    /**
     * Logs the screen view on every resume, so coming back to this activity from another one logs
     * it again.
     */
    override fun onResume() {
        super.onResume()
        // Firebase 스크린 뷰 로깅
        FirebaseAnalyticsUtil.logEventScreenView("scr_cardissue_complete")
    }
}

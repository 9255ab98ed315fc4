/*
 * Shows the screen that closes a card application, built from a WelcomeCardData read from the
 * launching intent. The screen shows the card image and name, the delivery route, the cost
 * summary, the deduction-policy status and the address, then bobs and hides an address tooltip. On
 * confirm or back press it either returns RESULT_OK at once (only a confirm from the FROM_TSS or
 * FROM_ECO entry) or asks the presenter for incentive and marketing-policy data. That data picks
 * one follow-up bottom sheet from a fixed priority chain. Most sheet exits end in finishCardApply,
 * which opens the wallet tab, finishes with RESULT_OK and, when no PAR exists, also starts card
 * registration. The welcomeCard field is the shared state every step reads, so onCreate must
 * assign it before any binding runs.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import app.binding.CardApplyOpCheckInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.getAvailableAccAmount
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyOpCheckInfoContract
import com.dorletec.konamoney.screen.main.cardapply.dialog.LeadBenefitMerchantDialog
import com.dorletec.konamoney.screen.main.cardapply.dialog.LeadChargeDialog
import com.dorletec.konamoney.screen.main.cardapply.dialog.LeadMktAlarmDialog
import com.dorletec.konamoney.screen.main.cardapply.dialog.LeadMktDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CardApplyOpCheckInfoActivity :
    BaseActivity<CardApplyOpCheckInfoBinding>(),
    CardApplyOpCheckInfoContract.View {
    /**
     * Holds a default object only until onCreate replaces it with the intent extra, and every
     * binding, click and dialog step reads it afterwards.
     */
    var welcomeCard = WelcomeCardData()
    /**
     * Lazy, so the presenter is built on first use, which is the first lead check or dialog action
     * and not screen creation.
     */
    private val presenter: CardApplyOpCheckInfoContract.Presenter by lazy { CardApplyOpCheckInfoPresenter(this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result for request code 4030 sends the user to the wallet tab and closes this
            // screen, whatever resultCode or data came back.
            4030 -> {
                openMyWallet()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and up use the typed getSerializableExtra overload, and older versions cast. The
        // !! throws if the "welcomecard_data" extra is missing or of another type, so callers must
        // always supply it.
        welcomeCard = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "welcomecard_data",
                WelcomeCardData::class.java
            )
        } else {
            intent.getSerializableExtra("welcomecard_data") as? WelcomeCardData
        })!!

        // Starts the Lottie animation 500 ms after creation rather than immediately.
        MainThreadHandler().postDelayed({
            binding.lottieAnimation.playAnimation()
        }, 500)

        // Runs after welcomeCard is assigned, because every bind step reads that field.
        bindWelcomeCard()
        initListener()
        showInitialViews()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("Issuance_Card_Complete")
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun createBinding(): CardApplyOpCheckInfoBinding =
        CardApplyOpCheckInfoBinding.inflate(layoutInflater)

    private fun bindWelcomeCard() {
        bindCardInfo(welcomeCard)
    }

    /**
     * The image, traffic icon and name come from the argument. The delivery, deduction, address
     * and tooltip steps called below read the welcomeCard field instead.
     */
    fun bindCardInfo(welcomeCardData: WelcomeCardData
    ) {
        GlideUtil.displayImageBlurredWithPlaceholder(
            this,
            welcomeCardData.cardSelect.cardImageUrl,
            binding.cardIcon, 90f, R.drawable.img_card_default_600
        )
        binding.zalbenixIcon.isVisible = welcomeCardData.cardSelect.isTrafficCard
        binding.cardNameText.text = welcomeCardData.cardSelect.productName

        updateDeliveryInfo()
        updateDeductStatus()
        setAddressText()
        // Runs after the address text is set and animates only when the tooltip layout is
        // currently visible.
        animateAddressToolTip()
    }

    private fun initListener() {
        binding.positiveText.onClick {
            FirebaseAnalyticsUtil.logEvent("Issuance_Card_Comfirm")
            // A confirm from these two entry sources skips the lead-dialog chain and only returns
            // RESULT_OK.
            if (welcomeCard.fromScreen == WalletEntrySource.FROM_TSS || welcomeCard.fromScreen == WalletEntrySource.FROM_ECO) {
                finishWithResult()
            } else {
                checkPositive()
            }
        }

        // Back press always runs the lead chain, even for the FROM_TSS and FROM_ECO entries, so it
        // never simply closes the screen.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkPositive()
                }
            }
        )

        binding.deductToolTipLayout.onClick {
            toggleToolTip()
        }

        binding.issueCardCostText.onClick {
            val issueCardCost = welcomeCard.cardSelect.issueCardCost
            val routeType = welcomeCard.selectDeliveryMethod.routeTypeEnum

            // Any route other than POSTAL, null included, uses the personal delivery cost here.
            // updateDeliveryInfo instead counts such routes as 0.
            val deliveryCost = when (routeType) {
                ShippingRouteType.POSTAL -> welcomeCard.cardSelect.postDeliveryCost
                else -> welcomeCard.cardSelect.personalDeliveryCost
            }

            // The breakdown alert appears only when both costs are positive. For example, an issue
            // cost of 5000 and a postal cost of 3000 show both amounts formatted by formatWonInt,
            // while an issue cost of 0 shows nothing.
            if (welcomeCard.cardSelect.issueCardCost > 0 && deliveryCost > 0) {
                val formattedIssueCost = MoneyDateFormatter.formatWonInt(issueCardCost)
                val formattedDeliveryCost = MoneyDateFormatter.formatWonInt(deliveryCost)
                val msg = getString(
                    R.string.issuance_card_complete_issue_card_cost_tool_tip,
                    formattedIssueCost,
                    formattedDeliveryCost,
                )
                showAlert("", msg)
            }
        }

        // Forwards to the cost text's click handler, so the icon and the text share one condition
        // and one alert.
        binding.issueCardCostNotiIcon.onClick {
            binding.issueCardCostText.performClick()
        }
    }

    private fun showInitialViews() {
        setCancelable2(true)
        binding.positiveText.setBackgroundAlphaDefault()
        binding.addressText.applyMainTextColor()
    }

    /**
     * A null PAR is passed as an empty string. The wallet tab is asked to open in SET_CARD mode,
     * and this screen then finishes with RESULT_OK, so callers that act afterwards do so from a
     * finishing activity.
     */
    private fun openMyWallet() {
        val data = MainTabReqData()
        data.tabType = TabType.MY_WALLET
        data.par = welcomeCard.cardBasicInfo.par.orEmpty()
        data.myCardTabType = CardOperationType.SET_CARD
        ActivityUtil.openMainTab(this, data)
        finishWithResult()
    }

    private fun setAddressText() {
        // Joins address and detail with a space. A null addressData leaves only that single space.
        binding.addressText.text = "${welcomeCard.addressData?.address.orEmpty()} ${welcomeCard.addressData?.detail.orEmpty()}"
    }

    private fun animateAddressToolTip() {
        if (binding.addressToolTipLayout.isVisible)
        {
            val loopCount = 4
            // A negative translationY moves the tooltip up by 4 dp and back.
            val moveDistance = -4.dpToPxFloat()
            val singleAnimationDuration = 800L

            val animators: MutableList<Animator> = mutableListOf()
            // Builds 4 up-and-down pairs of 800 ms each, which gives 8 animators and 6400 ms when
            // played one after another.
            for (i in 0 until loopCount) {
                val animator1 = ObjectAnimator.ofFloat(
                    binding.addressToolTipLayout,
                    "translationY",
                    0f,
                    moveDistance
                ).apply {
                    duration = singleAnimationDuration
                    interpolator = AccelerateDecelerateInterpolator()
                }
                val animator2 = ObjectAnimator.ofFloat(
                    binding.addressToolTipLayout,
                    "translationY",
                    moveDistance,
                    0f
                ).apply {
                    duration = singleAnimationDuration
                    interpolator = AccelerateDecelerateInterpolator()
                }
                animators.add(animator1)
                animators.add(animator2)
            }
            val animatorSet = AnimatorSet().apply {
                playSequentially(animators as List<Animator>?)
            }

            animatorSet.start()
            // The hide fires at 5000 ms, before the 6400 ms sequence ends, so the tooltip
            // disappears during its fourth bob.
            MainThreadHandler().postDelayed({ hideAddressToolTip()}, 5000)
        }
    }

    private fun hideAddressToolTip() {
        // Lets the framework animate the change to GONE instead of making it vanish instantly.
        TransitionManager.beginDelayedTransition(binding.addressToolTipLayout)
        binding.addressToolTipLayout.gone()
    }

    // 최종 카드 발급하기 마무리
    private fun finishCardApply() {
        // 마이월렛 이동
        openMyWallet()

        // 카드 PAR 정보가 없는 경우
        if (welcomeCard.cardBasicInfo.par.isNullOrEmpty()) {
            // Runs only for a null or empty PAR, after openMyWallet has already passed an empty
            // par to the main tab and finished this screen, so registration starts as well.
            ActivityUtil.startCardRegistrationGate(
                this, goToWallet = false, isFromEco = false
            )
        }
    }

    // 각종 팝업(리드, 푸시등록 등)
    fun checkPositive() {
        // The presenter's callback decides which single dialog appears. The conditions are checked
        // in order, and the first match wins.
        presenter.getIncentive(welcomeCard.cardSelect.ownerKa, welcomeCard.cardSelect.productNo) { incentiveBenefitInfosData: PointBenefitInfosData, mktPolicyData: List<PolicyData> ->
            if (!welcomeCard.cardBasicInfo.par.isNullOrEmpty() && (incentiveBenefitInfosData.getAvailableAccAmount() > 0 || incentiveBenefitInfosData.getAvailableAccAmount() == -1L)) { // 사용 가능한 포인트가 있거나 -1인 경우
                showLeadChargeDialog(incentiveBenefitInfosData)
            } else if (welcomeCard.aspInfoDataRoot?.data?.bnfMcExpsYn == YnStatus.Y) { // 혜택 가맹점 노출
                // The !! holds because the condition can match Y only when aspInfoDataRoot and its
                // data are non-null.
                showLeadBenefitDialog(welcomeCard.aspInfoDataRoot!!)
            } else if (!mktPolicyData.first().isAccepted) { // MKT 미동의
                showLeadMktDialog(false, mktPolicyData.first())
            } else if (mktPolicyData.first().isAccepted && welcomeCard.userData?.isPushSubscription == false){ // Push 알림 미등록
                showLeadMktDialog(true, null)
            } else { // 더이상 조건 없음
                // The system notification setting is checked last. Disabled notifications show the
                // alarm dialog, and enabled ones finish issuance directly.
                when (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    false -> { // 앱 푸시가 미등록이면 푸시 설정을 요청한다.
                        showLeadMktAlarmDialog()
                    }
                    else -> {
                        finishCardApply()
                    }
                }
            }
        }
    }

    /**
     * "리드 > 카드 충전금액 입력" 이동 요소를 포함하고 있는 다이얼로그
     */
    private class ShowLeadChargeDialog2(private val activity: CardApplyOpCheckInfoActivity) : CustomBottomSheetDialog.OnDialogCallback {

        /**
         * 아니요
         */
        override fun onNegative() {
            // Declining ends in the same finishCardApply path that the inline dialogs use, reached
            // through the outer activity reference.
            activity.finishCardApply()
        }

        /**
         * 예
         */
        override fun onPositive() {
            // Passes the possibly-null PAR to the presenter and opens the recharge gate with the
            // detail it returns. This path never finishes this screen.
            activity.presenter.getPrepaidCardDetailInfo(activity.welcomeCard.cardBasicInfo.par) {
                ActivityUtil.openRechargeOpGate(activity, it)
            }
        }

        /**
         * 취소
         */
        override fun onCancel() {
            // do nothing
        }
    }

    /**
     * 혜택 > 등록
     */
    private fun showLeadBenefitDialog(aspInfoDataRoot: AspInfoDataRoot) {
        // Only the merchant name from aspInfoDataRoot.data is shown in the sheet.
        LeadBenefitMerchantDialog.newInstance(
            aspInfoDataRoot.data.benefitMerchantName,
            object : CustomBottomSheetDialog.OnDialogCallback {

                /**
                 * 아니요
                 */
                override fun onNegative() {
                    finishCardApply()
                }

                /**
                 * 예
                 */
                override fun onPositive() {
                    // Opens the wallet tab and finishes this screen first. A second main-tab
                    // request then opens the merchant map, filtered by category "BNF" and the
                    // card's owner KA.
                    openMyWallet()
                    ActivityUtil.openMainTab(this@CardApplyOpCheckInfoActivity, MainTabReqData().apply {
                        tabType = TabType.MERCHANT_MAP
                        categoryId = "BNF"
                        merchantKaId = welcomeCard.cardSelect.ownerKa
                    })
                }

                /**
                 * 취소
                 */
                override fun onCancel() {
                    // do nothing
                }

            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 포인트 리드 > 카드 충전금액 입력
     */
    fun showLeadChargeDialog(incentiveBenefitInfosData: PointBenefitInfosData) {
        // Logs the screen view before the sheet is shown, so the event fires even if the sheet is
        // then cancelled.
        FirebaseAnalyticsUtil.logEventScreenView("Lead_Charge")

        LeadChargeDialog.newInstance(
            incentiveBenefitInfosData,
            object : CustomBottomSheetDialog.OnDialogCallback {

                /**
                 * 아니요
                 */
                override fun onNegative() {
                    // Declining the charge lead completes issuance normally.
                    finishCardApply()
                }

                /**
                 * 예
                 */
                override fun onPositive() {
                    // Accepting leads to recharge instead of finishCardApply, so the registration
                    // gate is not started from here.
                    presenter.getPrepaidCardDetailInfo(welcomeCard.cardBasicInfo.par) {
                        ActivityUtil.openRechargeOpGate(this@CardApplyOpCheckInfoActivity, it)
                    }
                }

                /**
                 * 취소
                 */
                override fun onCancel() {
                    // do nothing
                }

            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 앱 알림이 꺼져 있을 때 표시하는 다이얼로그
     */
    private fun showLeadMktAlarmDialog() {
        // Logs the same "Lead_Mkt1" screen name that showLeadMktDialog uses.
        FirebaseAnalyticsUtil.logEventScreenView("Lead_Mkt1")

        LeadMktAlarmDialog.newInstance(
            object : CustomBottomSheetDialog.OnDialogCallback {

                /**
                 * 아니오
                 */
                override fun onNegative() {
                    // Both answers complete issuance. The sheet causes no other action here.
                    finishCardApply()
                }

                /**
                 * 예
                 */
                override fun onPositive() {
                    finishCardApply()
                }

                /**
                 * 취소
                 */
                override fun onCancel() {
                    // do nothing
                }
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 마케팅 활용 동의 또는 푸시 알림 수신 동의를 요청하는 다이얼로그
     */
    private fun showLeadMktDialog(isPush: Boolean, policyData: PolicyData?) {

        // Declared lateinit because the positive lambda below captures it before newInstance
        // assigns it. Clicks can arrive only after the assignment.
        lateinit var dialog: LeadMktDialog

        // Receives the PolicyData the sheet passes back. The push branch ignores it and the
        // marketing branch sends it to updatePolicy.
        val positive: (data: PolicyData) -> Unit = {
            // TBOS 푸시 알림 수신 설정 동의
            if (isPush) {
                // After the push update succeeds, this shows a toast with today's date, the env
                // value and the push-toggle label. It then sets the alarm-change preference,
                // dismisses the sheet and finishes issuance.
                presenter.updatePush() {
                    showToast(getString(R.string.toast_199, getTodayDate(), EnvAccess.getEnvValue(), getString(R.string.sett_01_push_toggle)))
                    putPreferenceValue("name.alarm", "key.alarm.change", true)
                    dialog.dismiss()
                    finishCardApply()
                }
            }
            // TBOS Mkt 동의
            else {
                // After the policy update succeeds, the sheet is dismissed and an alert opens.
                // Issuance finishes only through the callback given to that alert.
                presenter.updatePolicy(it) {
                    putPreferenceValue("name.alarm", "key.alarm.change", true)
                    dialog.dismiss()
                    showAlert(
                        getString(R.string.alert1_798_title),
                        getString(R.string.alert1_798_message, getTodayDate(), EnvAccess.getEnvValue())
                    ) {
                        finishCardApply()
                    }
                }
            }
        }

        FirebaseAnalyticsUtil.logEventScreenView("Lead_Mkt1")

        dialog = LeadMktDialog.newInstance(
            isPush,
            policyData,
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

                override fun onClick(data: Any?) {
                    // The cast requires the sheet to pass a non-null PolicyData, including in the
                    // push case where the value is ignored.
                    positive.invoke(data as PolicyData)
                }

                /**
                 * 취소
                 */
                override fun onCancel() {
                    // Unlike the other sheets, cancelling here still shows a toast and completes
                    // issuance.
                    showToast(getString(R.string.toast_201, getTodayDate(), EnvAccess.getEnvValue()))
                    finishCardApply()
                }
            }
        )
        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun updateDeductStatus() {
        val deductPolicyListData = welcomeCard.deductPolicyListData
        // The status is incomplete if any policy is unaccepted. An empty list makes any() false
        // and shows the complete text.
        val isNotComplete = deductPolicyListData.any { !it.isAccepted }

        if (isNotComplete) {
            binding.deductStatusText.text =
                getString(R.string.issuance_card_complete_deduct_not_complete)
            binding.deductStatusText.setTextStyle(R.style.f_666666_14R)
            binding.toolTipText.text =
                getString(R.string.issuance_card_complete_deduct_not_complete_tool_tip)
        } else {
            binding.deductStatusText.text =
                getString(R.string.issuance_card_complete_deduct_complete)
            binding.deductStatusText.setTextStyle(R.style.f_000000_14R)
            binding.toolTipText.text =
                getString(R.string.issuance_card_complete_deduct_complete_tool_tip)
        }
    }

    /**
     * Routes other than POSTAL and PERSONAL leave the subtitle and delivery texts unchanged and
     * count the delivery cost as 0.
     */
    private fun updateDeliveryInfo() {
        binding.deliveryLayout.visible()
        val routeType = welcomeCard.selectDeliveryMethod.routeTypeEnum

        when (routeType) {
            ShippingRouteType.POSTAL -> {
                binding.subTitleText.text =
                    getString(R.string.issuance_card_complete_sub_title_post_delivery)
                binding.deliveryText.text =
                    getString(R.string.issuance_card_complete_delivery_post)
            }
            ShippingRouteType.PERSONAL -> {
                binding.subTitleText.text =
                    getString(R.string.issuance_card_complete_sub_title_personal_delivery)
                binding.deliveryText.text =
                    getString(R.string.issuance_card_complete_delivery_personal)
            }
            else -> {}
        }

        val issueCardCost = welcomeCard.cardSelect.issueCardCost
        val deliveryCost =  when (routeType) {
                ShippingRouteType.POSTAL -> welcomeCard.cardSelect.postDeliveryCost
                ShippingRouteType.PERSONAL -> welcomeCard.cardSelect.personalDeliveryCost
                else -> 0
            }
        val totalCost = issueCardCost + deliveryCost

        // The "apply" title shows when both costs are positive or both are zero. The "delivery"
        // title shows when only delivery costs. Every other case shows the "issue" title. For
        // example, issue 0 with POSTAL 3000 gives the delivery title and 3000 as the total, and
        // issue 0 with an unknown route gives the issue title and the free text.
        val titleRes = when {
            (issueCardCost > 0 && (routeType == ShippingRouteType.POSTAL && welcomeCard.cardSelect.postDeliveryCost > 0 || routeType == ShippingRouteType.PERSONAL && welcomeCard.cardSelect.personalDeliveryCost > 0)) ||
            (issueCardCost == 0 && (routeType == ShippingRouteType.POSTAL && welcomeCard.cardSelect.postDeliveryCost == 0 || routeType == ShippingRouteType.PERSONAL && welcomeCard.cardSelect.personalDeliveryCost == 0)) ->
                R.string.issuance_card_complete_issue_card_cost_title_apply
            (issueCardCost == 0 &&(routeType == ShippingRouteType.POSTAL && welcomeCard.cardSelect.postDeliveryCost > 0 || routeType == ShippingRouteType.PERSONAL && welcomeCard.cardSelect.personalDeliveryCost > 0)) ->
                R.string.issuance_card_complete_issue_card_cost_title_delivery
            else ->
                R.string.issuance_card_complete_issue_card_cost_title_issue
        }

        // The icon shows only when the issue cost and the route's delivery cost are both positive,
        // the same test the click handler applies. Non-POSTAL routes test the personal cost.
        binding.issueCardCostNotiIcon.isVisible = !(issueCardCost <= 0 || if (routeType == ShippingRouteType.POSTAL) welcomeCard.cardSelect.postDeliveryCost <= 0 else welcomeCard.cardSelect.personalDeliveryCost <= 0)

        binding.issueCardCostTitleText.text = getString(titleRes)
        // A total of 0 or less shows the free label in place of an amount.
        binding.issueCardCostText.text =
            if (totalCost > 0) MoneyDateFormatter.formatWonInt(totalCost)
            else getString(R.string.issuance_card_complete_issue_card_cost_free)
    }

    fun toggleToolTip() {
        // Animates the show or hide from the root, so the surrounding layout shifts smoothly.
        TransitionManager.beginDelayedTransition(binding.root)
        binding.toolTipLayout.visibility =
            if (binding.toolTipLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * 결과 처리 후 화면 종료
     */
    private fun finishWithResult() {
        // Sets the result before finish() so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun getTodayDate(): String {
        // Uses the current device time in the default locale. The string feeds the consent toasts
        // and the alert.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return dateFormat.format(Calendar.getInstance().time)
    }
}

/*
 * Shows a card that is about to be added to the user's wallet, collects consent to its terms, and
 * connects it through the presenter. onCreate hands the intent's UploadCardData to the presenter,
 * which calls back successCardInformation; that renders the card and picks one policy source:
 * server policies, a card policy check, or none. setPolicyData and setProductPolicyData (when not
 * in the cnvg mode) each end by requesting pre-issued card data, which arrives in
 * setIssuedCardData. The register button gates on consent and then picks a reissue, mobile-card or
 * plain connection. successDownloadComplete routes the result using the shared par, isReissue and
 * isRenewal state and the mobile notice's visibility.
 */
package com.dorletec.konamoney.screen.registration

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.HomeEntrySource
import com.dorletec.konamoney.enums.OptionTransferType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.reportlost.dialog.ReissueCardSelectDialog
import com.dorletec.konamoney.screen.registration.contract.UploadKonaCardContract
import com.dorletec.konamoney.screen.registration.dialog.MobileCardSelectDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode
import com.dorletec.konaprepaysdk.enums.ReissueReason
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import app.binding.UploadCardPolicyBinding
import app.binding.UploadKonaCardBinding
import kotlin.math.abs

/**
 * The presenter is created lazily with this activity as its view and is detached in onDestroy.
 */
class UploadKonaCardActivity : BaseActivity<UploadKonaCardBinding>(), UploadKonaCardContract.View {
    override fun getTransitionType(): TransitionType
        = TransitionType.BOTTOM

    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.ONLY_CLOSE

    /**
     * Page index passed to ActivityUtil.openMovePage when registration is impossible or card info
     * fails; 0 when the extra has none.
     */
    private var movePage = 0
    /**
     * Gate for the register button: false after a card info failure, true again once card info
     * loads; it starts true.
     */
    private var ready = true
    val presenter: UploadKonaCardContract.Presenter by lazy { UploadKonaCardPresenter(this) }
    /**
     * Uses the typed getSerializableExtra on API 33 and up and a cast before that. A missing or
     * wrongly typed extra becomes an empty UploadCardData, so this is never null.
     */
    private val uploadCardData by lazy { when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra("upload_card_data", UploadCardData::class.java)
        else -> @Suppress("DEPRECATION") intent.getSerializableExtra("upload_card_data") as? UploadCardData
    }?: UploadCardData() }

    override fun createBinding() = UploadKonaCardBinding.inflate(layoutInflater)

    /**
     * Filled by setIssuedCardData; a non-empty list with a new card leads the register button to
     * the mobile card dialog.
     */
    private var issuedCardList: List<PreIssuedCardData> = ArrayList()
    private var productPolicyList: List<ProductTcList> = ArrayList()
    private var policyList: List<PolicyData> = ArrayList()
    /**
     * Mandatory and optional lists are only appended to in this class, one entry per policy passed
     * to showPolicyList.
     */
    private var mandatoryPolicyList: MutableList<PolicyData> = ArrayList()
    private var optionalPolicyList: MutableList<PolicyData> = ArrayList()

    /**
     * Selected card identifier. The mobile card dialog sets it before connecting;
     * successDownloadComplete only fills it while it is still empty.
     */
    private var par = ""
    private var isRenewal = false // 모바일 카드 재발행인지 여부
    private var isReissue = false // 재발행 신청에 의한 재발급인지 여부

    /**
     * loadInitData runs first so the presenter request starts before the button style and click
     * listeners are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInitData()
        initRegisterButton()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter holds this activity as its view, so it is detached when the activity is
        // destroyed.
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only this request code with RESULT_OK is handled; any other result is ignored.
            requestCode == 4076 && resultCode == RESULT_OK -> {
                returnToWallet()
            }
        }
    }

    /**
     * Sends the user to the movePage screen and closes this one; the failure dialogs on the
     * register button also end here.
     */
    override fun registImpossible() {
        ActivityUtil.openMovePage(this, movePage)
        finish()
    }

    override fun errorMoveCard() {
        finish()
    }

    /**
     * Clearing ready makes the register button do nothing. The alert's confirm sends the user to
     * the card list.
     */
    private fun showCardInfoError() {
        ready = false
        showLoadingDialog(false)
        showAlert(
            getString(R.string.alert1_105_title),
            getString(R.string.alert1_105_message),
            DefaultDialog.OnDialogSingleCallback { moveToCardList() }
        )
    }

    private fun loadInitData() {
        movePage = uploadCardData.movePage ?: 0
        presenter.getInitData(uploadCardData)
    }

    private fun moveToCardList() {
        ActivityUtil.openMovePage(this, movePage)
        finish()
    }

    /**
     * A row counts only if its ivCheck is selected; an empty container yields true. Every row must
     * contain ivCheck, or the !! throws.
     */
    private fun isAllProductPolicyChecked(): Boolean {
        return binding.layoutProductPolicy.children.all { child ->
            child.findViewById<ImageView>(R.id.ivCheck)!!.isSelected
        }
    }

    /**
     * Builds the view's on-screen bounds from its screen location and measured size.
     */
    private fun getViewRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        val width = view.measuredWidth
        val height = view.measuredHeight
        return Rect(x, y, x + width, y + height)
    }

    /**
     * Screen tops are turned into a content offset. Example: scrollY 200, view top on screen 900,
     * scroll view top 100 gives 1000, the scrollY that puts the view at the top of the viewport.
     */
    private fun computeScrollOffset(view: View): Int {
        val scrollView = binding.scrollView
        val scrollRect = getViewRect(scrollView)
        val viewRect = getViewRect(view)
        val offset = (scrollView.scrollY + viewRect.top) - scrollRect.top
        return abs(offset)
    }

    /**
     * When the content fits in the viewport nothing can scroll, so the callback runs at once
     * without animating.
     */
    private fun scrollToView(view: View, maxDuration: Long = 500L, callback: () -> Unit = {}) = with(binding) {
        if (scrollView.getChildAt(0).height <= scrollView.height) {
            callback()
            return@with
        }

        val offset = computeScrollOffset(view)
        // Duration scales with the distance as a share of the scroll range. Example: content 3000,
        // viewport 1000, range 2000; moving 1000 gives fraction 0.5 and 250 ms of the 500 ms
        // maximum.
        val mDistance = offset - scrollView.scrollY
        val fraction = abs(mDistance).toFloat() / (scrollView.getChildAt(0).height - scrollView.height)
        val duration = maxDuration * fraction
        val animator = ObjectAnimator.ofInt(scrollView, "scrollY", offset)
        animator.duration = duration.toLong()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The callback runs once the scroll finishes, so the toast appears after the section
            // is in view.
            override fun onAnimationEnd(animation: Animator) {
                callback()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }


    /**
     * A null list is treated as empty. The mobile notice replaces the total balance only for a new
     * card with mobilePreIssueYn Y and at least one pre-issued card. successDownloadComplete later
     * reads this notice's visibility to choose the MOBILE completion path.
     */
    override fun setIssuedCardData(issuedCardListData: List<PreIssuedCardData>?) = with(binding) {
        issuedCardList = issuedCardListData ?: emptyList()
        if (presenter.getTalvaRixInquiryInfoResult()?.isNewCard == true
                && presenter.getTalvaRixInquiryInfoResult()?.mobilePreIssueYn == YnStatus.Y && issuedCardList.isNotEmpty()) {
            hide(layoutTotalBalance)
            show(layoutNoticeMobile)
            show(layoutNotice)
        } else {
            show(layoutTotalBalance)
            hide(layoutNoticeMobile)
        }
    }

    /**
     * The all-check label counts both lists; for example 3 policies and 2 product terms show 5.
     * Product terms go to the mandatory product list (isCnvg true), which skips the pre-issued
     * request there, so this method makes that request itself once at the end. With both lists
     * empty, only the layouts and a count of 0 are shown.
     */
    override fun setPolicyData(pair: Pair<List<PolicyData>, List<ProductTcList>>) = with(binding) {
        show(layoutPolicy)
        show(layoutCnvgPolicy)
        val (policyData, productPolicy) = pair
        tvAllCheck.text = "${getString(R.string.uploadcard_card_policy_all_check, (policyData.size + productPolicy.size))}"
        when {
            policyData.isNotEmpty() && productPolicy.isNotEmpty() -> {
                setProductPolicyData(productPolicy, true)
                showPolicyList(policyData)
            }
            policyData.isNotEmpty() -> {
                showPolicyList(policyData)
            }
            productPolicy.isNotEmpty() -> {
                setProductPolicyData(productPolicy, true)
            }
        }

        presenter.getPreIssuedCardData()
    }

    /**
     * Replaces productPolicyList and adds one row per term. Rows go to the mandatory product list
     * in cnvg mode, otherwise to the product policy box that the register button checks. Tapping a
     * title forwards to its checkbox, and the detail area opens the term's URL.
     */
    override fun setProductPolicyData(policyData: List<ProductTcList>, isCnvg: Boolean) = with(binding) {
        productPolicyList = policyData
        if (policyData.isNotEmpty()) {
            show(layoutPolicy)
            when {
                isCnvg -> show(layoutMandatoryProductList)
                else -> show(layoutProductPolicyBox)
            }
            policyData.forEach { policy ->
                val itemBinding = UploadCardPolicyBinding.inflate(LayoutInflater.from(this@UploadKonaCardActivity), null, false)
                tintImageViewNormalAndSelected(itemBinding.ivCheck)
                itemBinding.tvPolicyTitle.text = policy.contentTitle
                when {
                    isCnvg -> layoutMandatoryProductList.addView(itemBinding.root)
                    else -> layoutProductPolicy.addView(itemBinding.root)
                }
                itemBinding.ivCheck.setOnClickListener {
                    onProductPolicyCheckClick(itemBinding, policy, this@UploadKonaCardActivity, it)
                }
                itemBinding.tvPolicyTitle.setOnClickListener { onProductPolicyTextClick(itemBinding, it) }
                itemBinding.layoutPolicyDetail.setOnSingleClick {
                    ActivityUtil.startPolicyUrl(this@UploadKonaCardActivity, policy.url, policy.contentTitle)
                }
            }
        }
        when {
            // In cnvg mode setPolicyData makes this request itself, so it is only made here in the
            // other mode.
            !isCnvg -> presenter.getPreIssuedCardData()
        }
    }

    /**
     * A null inquiry result goes to showCardInfoError through the elvis. Otherwise ready is
     * restored, the card and its notices are drawn, and exactly one of three follow-up requests is
     * made. Each notice branch that shows a notice also shows layoutNotice.
     */
    override fun successCardInformation() = with(binding) {
        presenter.getTalvaRixInquiryInfoResult()?.let { cardInfo ->
            ready = true
            GlideUtil.displayImageBlurredWithFallback(
                this@UploadKonaCardActivity,
                cardInfo.serviceImg,
                ivCard,
                90f,
                CommonUtil.getDimensionOffset(this@UploadKonaCardActivity, R.dimen.card_image_small_radius),
                R.drawable.img_card_default_600
            )

            val hasZalbenix = KonaCardUtil.hasZalbenixAttribute(cardInfo)
            ivZalbenix.visibility = if (hasZalbenix) View.VISIBLE else View.GONE
            tvCardName.text = cardInfo.displayServiceName
            tvCardDate.text = MoneyDateFormatter.formatCardExpiry(cardInfo.expDate)
            tvCardTotalBalance.text = MoneyDateFormatter.formatWonAmount(KonaCardUtil.getTotalBalance(cardInfo))

            updateCnvgNotice(cardInfo)
            when {
                cardInfo.affiliateType == AffiliateTypeStatus.CORPORATION_CARD -> { // 기업 전용 카드는 자동 재충전 미노출
                    hide(layoutNoticeAutoDeduce)
                }
                presenter.getAgreeAutoDeduction() -> { // 자동재충전 동의 상태인 경우
                    show(layoutNoticeAutoDeduce)
                    show(layoutNotice)
                    tvNoticeAutoDeduce.text = getString(R.string.uploadcard_card_notice_auto_deduce_message_1)
                }
                else -> {
                    show(layoutNoticeAutoDeduce)
                    show(layoutNotice)
                    tvNoticeAutoDeduce.text = getString(R.string.uploadcard_card_notice_auto_deduce_message_2)
                }
            }

            if (hasZalbenix) {
                show(layoutNoticeZalbenix)
                show(layoutNotice)
                tvNoticeZalbenix.text = getString(R.string.uploadcard_card_notice_zalbenix, EnvAccess.getEnvValue())
            }

            // 제휴 사용자의 경우 약관을 서버에서 조회
            when {
                // Same condition as updateCnvgNotice; a card with isTcYn checks card policy by
                // serviceId; anything else goes straight to pre-issued card data.
                presenter.isCnvgUserInfo() && presenter.isKonaCnvgCard() -> {
                    presenter.getPolicyData()
                }
                cardInfo.isTcYn -> {
                    presenter.checkCardPolicy(cardInfo.serviceId)
                }
                else -> {
                    presenter.getPreIssuedCardData()
                }
            }
        } ?: showCardInfoError()
    }

    /**
     * The cnvg subtitle and the other-signup notice appear only for a cnvg user holding a cnvg
     * card; both strings take the service name and a fixed literal as format arguments.
     */
    private fun updateCnvgNotice(cardData: TalvaRixInquiryInfoResultV3) = with(binding) {
        when {
            presenter.isCnvgUserInfo() && presenter.isKonaCnvgCard() -> {
                show(tvSubTitle)
                show(layoutNoticeOtherSignup)
                tvSubTitle.text = getString(R.string.uploadcard_card_sub_title, cardData.displayServiceName, "\uc0d8\ud50c\ud398\uc774")
                tvNoticeCnvgInfo.text = getString(R.string.uploadcard_card_notice_cnvg_info, cardData.displayServiceName, "\uc0d8\ud50c\ud398\uc774")
            }
            else -> {
                hide(tvSubTitle)
                hide(layoutNoticeOtherSignup)
            }
        }
    }


    /**
     * Branch order matters: cnvg card first, then reissue, then mobile (visible mobile notice or
     * renewal), then the default toast. A null par argument becomes empty. The registration event
     * is logged under the card's display name.
     */
    override fun successDownloadComplete(par: String?, tradeSuccess: Boolean, isRegistCnvg: Boolean) {
        // 이미 선택된 par가 없을 때만 전달받은 par 사용
        this.par = this.par.ifEmpty {
            par.orEmpty()
        }
        val cardInfo = presenter.getTalvaRixInquiryInfoResult()
        FirebaseAnalyticsUtil.logEvent("card_reg", "card_name", cardInfo?.displayServiceName.orEmpty())

        when {
                presenter.isKonaCnvgCard() -> {
                    showToast(getString(R.string.toast_105))
                    val data = UploadCardData().apply {
                        this.par = this@UploadKonaCardActivity.par
                        this.connectingCardType = OptionTransferType.KONA_MBR_CARD
                        this.cnvgRegist = isRegistCnvg
                    }
                    ActivityUtil.openUploadCardComplete(this@UploadKonaCardActivity, data)
                }
                isReissue -> {
                    showAlert(
                        getString(R.string.alert1_331_title),
                        getString(R.string.alert1_331_message),
                        DefaultDialog.OnDialogSingleCallback { handleFinishAfterDialog() }
                    )
                }
                binding.layoutNoticeMobile.isVisible || isRenewal -> {
                    val data = UploadCardData().apply {
                        this.par = this@UploadKonaCardActivity.par
                        this.connectingCardType = OptionTransferType.MOBILE
                        this.renewalRegist = isRenewal
                    }
                    ActivityUtil.openUploadCardComplete(this@UploadKonaCardActivity, data)
                }
                else -> {
                    showToast(getString(R.string.toast_105))
                    // Entry from FROM_ECO goes straight back to the wallet; any other source may
                    // offer recharge first.
                    when (uploadCardData.fromScreen) {
                        HomeEntrySource.FROM_ECO -> returnToWallet()
                        else -> finishWithRecharge()
                    }
                }
            }
    }

    /**
     * Only a card with isPersonalRechargeable true opens the wallet tab with the recharge popup;
     * null or false falls back to returnToWallet.
     */
    private fun finishWithRecharge() {
        if (presenter.getTalvaRixInquiryInfoResult()?.isPersonalRechargeable == true) {
            ActivityUtil.openMainTab(this@UploadKonaCardActivity, MainTabReqData().apply {
                this.tabType = TabType.MY_WALLET
                this.par = this@UploadKonaCardActivity.par
                this.isRechargePopup = true
            })
            finish()
        } else {
            returnToWallet()
        }
    }

    private fun initListener() = with(binding) {
        // Close and back both finish without setting a result.
        baseBinding.baseCloseBtn.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finish()
        })
        ivAllCheck.setOnClickListener { toggleAllPolicies() }
        tvAllCheck.setOnClickListener { toggleAllPolicies() }
        // Checks run in order, and each failure returns early: ready, product box consent, cnvg
        // consent, missing terms for an isTcYn card, then the choice of connection.
        tvRegisterCard.setOnClickListener {
            if (!ready) return@setOnClickListener

            // The product policy box is shown only outside cnvg mode, where every product term row
            // must be checked.
            if (layoutProductPolicyBox.isVisible && !isAllProductPolicyChecked()) {
                showToast(getString(R.string.toast_80))
                return@setOnClickListener
            }

            if (layoutCnvgPolicy.isVisible) {
                // A null isAccepted on a product term counts as unchecked. On failure the page
                // scrolls to the policy section and shows the toast after the scroll ends.
                val hasMandatoryUnchecked = mandatoryPolicyList.any { !it.isAccepted }
                val hasMandatoryProductUnchecked = productPolicyList.any { it.isAccepted != true }
                if (hasMandatoryUnchecked || hasMandatoryProductUnchecked) {
                    scrollToView(layoutCnvgPolicy, callback = {
                        showToast(getString(R.string.toast_184))
                    })
                    return@setOnClickListener
                }
            }

            presenter.getTalvaRixInquiryInfoResult()?.let { cardData ->
                if (cardData.isTcYn && productPolicyList.isEmpty()) return@setOnClickListener
            }

            // When a reissue-delivery card was passed in, its serviceId group must contain the
            // current card's serviceId. With no group or an empty group, the card's own serviceId
            // is compared instead. This branch always returns, so the later paths are skipped.
            uploadCardData.choiceReissueDeliveryCard?.let { it ->
                var isEqualServiceId = false
                val currentServiceId = presenter.getTalvaRixInquiryInfoResult()?.serviceId
                it.serviceGroupInfo?.items?.let {
                    if (it.isNotEmpty()) {
                        isEqualServiceId = it.any {
                            it.serviceId == currentServiceId
                        }
                    } else {
                        if (uploadCardData.choiceReissueDeliveryCard?.serviceId == currentServiceId) {
                            isEqualServiceId = true
                        }
                    }
                } ?: run {
                    if (uploadCardData.choiceReissueDeliveryCard?.serviceId == currentServiceId) {
                        isEqualServiceId = true
                    }
                }

                if (isEqualServiceId) {
                    val isNewCard = presenter.getTalvaRixInquiryInfoResult()?.isNewCard
                    // An unknown isNewCard shows a failure alert that ends in registImpossible.
                    if(isNewCard == null){
                        showAlert(
                            getString(R.string.alert_fail_title),
                            getString(R.string.alert1_common_message),
                            DefaultDialog.OnDialogSingleCallback { handleRegistImpossible() }
                        )

                        return@setOnClickListener
                    }

                    if (!isNewCard) {
                        showAlert(
                            getString(R.string.alert1_517_title),
                            getString(R.string.alert1_517_message),
                            DefaultDialog.OnDialogSingleCallback { closeScreen() }
                        )

                        return@setOnClickListener
                    }

                    // Marks the reissue so successDownloadComplete shows the reissue alert instead
                    // of the completion screen.
                    isReissue = true
                    presenter.doConnect(uploadCardData.choiceReissueDeliveryCard?.cardApplyNo, false)
                } else {
                    // A service mismatch shows an alert, then errorMoveCard simply finishes.
                    showAlert(
                        resources.getString(R.string.alert1_345_title),
                        resources.getString(R.string.alert1_345_message),
                        DefaultDialog.OnDialogSingleCallback { handleErrorMoveCard() }
                    )
                }

                return@setOnClickListener
            }

            val isNewCard = presenter.getTalvaRixInquiryInfoResult()?.isNewCard
            if(isNewCard == null){
                showAlert(
                    getString(R.string.alert_fail_title),
                    getString(R.string.alert1_common_message),
                    DefaultDialog.OnDialogSingleCallback { handleRegistImpossibleRun() }
                )
                return@setOnClickListener
            }

            // A new card with pre-issued mobile cards lets the user pick one instead of connecting
            // directly.
            if (isNewCard && issuedCardList.isNotEmpty()) {
                showMobileCardSelectDialog(issuedCardList)
                return@setOnClickListener
            }

            // Otherwise reissuable cards are fetched. A new card with any of them opens the
            // reissue dialog; in every other case a plain connection is made with isReissue
            // cleared.
            presenter.getReissuableCardList { cardList ->
                if (isNewCard && cardList.isNotEmpty()) {
                    showReissueCardSelectDialog(ArrayList(cardList))
                } else {
                    isReissue = false
                    presenter.doConnect()
                }
            }
        }
    }

    /**
     * Replaces policyList but only appends to the mandatory and optional lists. A policy whose
     * required value is neither MANDATORY nor OPTIONAL gets no row, yet it stays in policyList and
     * so still gates the all-check state.
     */
    private fun showPolicyList(policyData: List<PolicyData>) {
        policyList = policyData
        policyData.forEach {
            when (it.required) {
                Policy.Required.MANDATORY -> addMandatoryPolicy(it)
                Policy.Required.OPTIONAL -> addOptionalPolicy(it)
                else -> {}
            }
        }
    }

    private fun addMandatoryPolicy(policyData: PolicyData) = with(binding) {
        show(groupMandatory)
        mandatoryPolicyList.add(policyData)
        addPolicyView(policyData)
    }

    private fun addOptionalPolicy(policyData: PolicyData) = with(binding) {
        show(groupOptional)
        optionalPolicyList.add(policyData)
        addPolicyView(policyData)
    }

    /**
     * PY action-type titles are drawn bold. The row is placed by its required value, and title
     * taps are forwarded to the checkbox.
     */
    private fun addPolicyView(policyData: PolicyData) = with(binding) {
        val itemBinding = UploadCardPolicyBinding.inflate(LayoutInflater.from(this@UploadKonaCardActivity), null, false)
        tintImageViewNormalAndSelected(itemBinding.ivCheck)
        itemBinding.tvPolicyTitle.text = policyData.title

        if (policyData.tcActionTypeEnum == Policy.ActionType.PY) {
            itemBinding.tvPolicyTitle.setTypeface(null, Typeface.BOLD)
        }

        if (policyData.required == Policy.Required.MANDATORY) {
            layoutMandatoryList.addView(itemBinding.root)
        } else {
            layoutOptionalList.addView(itemBinding.root)
        }

        itemBinding.ivCheck.setOnClickListener { onPolicyCheckClick(itemBinding, policyData, this@UploadKonaCardActivity, it) }
        itemBinding.tvPolicyTitle.setOnClickListener { onPolicyTextClick(itemBinding, it) }
        itemBinding.layoutPolicyDetail.setOnSingleClick {
            ActivityUtil.startPolicyUrl(this@UploadKonaCardActivity, policyData.url, policyData.title)
        }
    }

    /**
     * The new state is the inverse of the all-check. Every row in all four containers is set to
     * it, the model flags follow, and server policies are reported to the presenter. For example,
     * with the all-check off and one term accepted, every term becomes accepted.
     */
    private fun toggleAllPolicies() = with(binding) {
        val isChecked = !ivAllCheck.isSelected

        if (productPolicyList.isNotEmpty()) {
            for (i in 0 until binding.layoutMandatoryProductList.childCount) {
                val itemView = binding.layoutMandatoryProductList.getChildAt(i)
                // bind reuses the views of an existing row, so no new row is inflated.
                val itemBinding = UploadCardPolicyBinding.bind(itemView)
                itemBinding.ivCheck.isSelected = isChecked
            }

            for (i in 0 until binding.layoutProductPolicy.childCount) {
                val itemView = binding.layoutProductPolicy.getChildAt(i)
                val itemBinding = UploadCardPolicyBinding.bind(itemView)
                itemBinding.ivCheck.isSelected = isChecked
            }

            productPolicyList.forEach { policy ->
                policy.setAccepted(isChecked)
            }
        }

        if(policyList.isNotEmpty()) {
            for (i in 0 until binding.layoutMandatoryList.childCount) {
                val itemView = binding.layoutMandatoryList.getChildAt(i)
                val itemBinding = UploadCardPolicyBinding.bind(itemView)
                itemBinding.ivCheck.isSelected = isChecked
            }

            for (i in 0 until binding.layoutOptionalList.childCount) {
                val itemView = binding.layoutOptionalList.getChildAt(i)
                val itemBinding = UploadCardPolicyBinding.bind(itemView)
                itemBinding.ivCheck.isSelected = isChecked
            }

            policyList.forEach { policy ->
                policy.isAccepted = isChecked
                presenter.updateAcceptedPolicy(policy.tcId, policy.isAccepted)
            }
        }

        // The all-check is recomputed from the model flags rather than set directly.
        updateSelectAllState()
    }

    private fun onPolicyCheckClick(
        itemBinding: UploadCardPolicyBinding,
        policyData: PolicyData,
        activity: UploadKonaCardActivity,
        view: View
    ) = with(activity) {
        // The checkbox selection is the source of truth; the model flag and the presenter follow
        // it, and then the all-check is recomputed.
        itemBinding.ivCheck.isSelected = !itemBinding.ivCheck.isSelected
        policyData.isAccepted = itemBinding.ivCheck.isSelected
        presenter.updateAcceptedPolicy(policyData.tcId, policyData.isAccepted)

        if (binding.ivAllCheck.isSelected) {

        }
        updateSelectAllState()
    }

    /**
     * Delegates to the checkbox click so both taps share one toggle path.
     */
    private fun onPolicyTextClick(itemBinding: UploadCardPolicyBinding, view: View) { itemBinding.ivCheck.performClick() }

    private fun onProductPolicyCheckClick(
        itemBinding: UploadCardPolicyBinding,
        policy: ProductTcList,
        activity: UploadKonaCardActivity,
        view: View
    ) = with(activity) {
        // Product terms only update their own flag; unlike server policies, nothing is reported to
        // the presenter.
        itemBinding.ivCheck.isSelected = !itemBinding.ivCheck.isSelected
        policy.setAccepted(itemBinding.ivCheck.isSelected)
        updateSelectAllState()
    }

    private fun onProductPolicyTextClick(itemBinding: UploadCardPolicyBinding, view: View) { itemBinding.ivCheck.performClick() }

    private fun initRegisterButton() = with(binding) {
        setCancelable2(true)
        // Applies the gradient background to the register button.
        tvRegisterCard.setBackgroundGradientAlpha()
    }

    private fun updateSelectAllState() = with(binding) {
        ivAllCheck.run {
            // Selected only when every policy and every product term is accepted; null counts as
            // not accepted, and two empty lists give true.
            isSelected = policyList.all { it.isAccepted == true }
                    && productPolicyList.all { it.isAccepted == true }
        }
    }

    /**
     * The chosen card's par is stored before connecting, so successDownloadComplete keeps it
     * instead of the one it receives.
     */
    private fun showMobileCardSelectDialog(mobileCardList: List<PreIssuedCardData>) {
        MobileCardSelectDialog
            .newInstance(
                mobileCardList,
                object : CustomBottomSheetDialog.OnDialogBaseStringCallback {
                    override fun onClick(position: Int) {
                        val selectedCard = mobileCardList[position]
                        // Renewal means a REISSUE card whose reissue reason is EXPIRED; it sends
                        // the completion to the MOBILE path with renewalRegist set.
                        isRenewal = mobileCardList[position].issueType == PreIssuedCardMode.REISSUE
                                && mobileCardList[position].extraIssueInfo.reissueReasonEnum == ReissueReason.EXPIRED
                        par = selectedCard.digital.par
                        presenter.doConnect(
                            selectedCard.cardApplyNo,
                            true,
                            par
                        )
                    }
                }
            )
            .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun handleRegistImpossible() {
        registImpossible()
    }

    private fun showReissueCardSelectDialog(reissueDeliveryStartCardList: ArrayList<ReissuanceDeliveryInfoData>) {
        ReissueCardSelectDialog
            .newInstance(
                reissueDeliveryStartCardList,
                object : CustomBottomSheetDialog.OnDialogBaseStringCallback {
                    override fun onClick(position: Int) {
                        // getOrNull ignores a position outside the list, so no connection is made
                        // in that case.
                        reissueDeliveryStartCardList.getOrNull(position)?.let { card ->
                            isReissue = true
                            presenter.doConnect(
                                card.cardApplyNo,
                                false
                            )
                        }
                    }
                }
            ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun handleRegistImpossibleRun() {
        registImpossible()
    }

    private fun handleErrorMoveCard() {
        errorMoveCard()
    }

    private fun handleFinishAfterDialog() {
        returnToWallet()
    }

    /**
     * With goToWallet true the wallet tab opens with the current par. When it is false or null the
     * caller gets RESULT_OK instead. The screen finishes either way.
     */
    private fun returnToWallet() {
        when (uploadCardData.goToWallet){
            true->{ActivityUtil.openMainTab(this, MainTabReqData().apply {
                tabType = TabType.MY_WALLET
                this.par = this@UploadKonaCardActivity.par
            })}
            else->{setResult(RESULT_OK)}
        }

        finish()
    }

    /**
     * Finishes without setting a result; used after the not-a-new-card alert on the reissue path.
     */
    private fun closeScreen() {
        finish()
    }
}

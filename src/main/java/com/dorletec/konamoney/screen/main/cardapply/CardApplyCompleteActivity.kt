/*
 * Shows the last step of a card application: the chosen card, the applicant's name and phone, the
 * delivery address and notices, and a button that submits the application. The WelcomeCardData
 * read from the launching intent is the shared state. updateCardInfo draws it, the presenter fills
 * in the delivery method asynchronously, and the next button passes it to
 * presenter.applyCardProcess. The presenter answers through cardApplyComplete and
 * moveCardApplyComplete; the second opens the check-info screen and closes this one with
 * RESULT_OK. Address and card edits come back through onActivityResult and change welcomeData in
 * place, while an address tooltip bobs from onResumeSession until a delayed hide.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import app.binding.CardApplyCompleteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.applyTextWithSpacing
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.revealToFullAlpha
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData

class CardApplyCompleteActivity : BaseActivity<CardApplyCompleteBinding>(), CardApplyCompleteContract.View {
    /**
     * Holds the delayed tooltip hide posted in startToolTipAnimation; onPause clears messages on
     * this same handler.
     */
    private val handler = MainThreadHandler()
    /**
     * Created on first use, so the activity hands itself in as the view only when something first
     * asks for the presenter; onDestroy detaches it.
     */
    private val presenter: CardApplyCompleteContract.Presenter by lazy {
        CardApplyCompletePresenter(this)
    }

    /**
     * Stays null when the intent has no data, and then every drawing step and the submit button do
     * nothing. The card-change result replaces it wholesale, and the address result replaces only
     * its addressData.
     */
    private var welcomeData: WelcomeCardData? = null

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun createBinding(): CardApplyCompleteBinding =
        CardApplyCompleteBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        
        // Uses the same extra key that the card-change branch of onActivityResult reads back.
        welcomeData = intent.getSerializableExtraCompat("welcomecard_data", WelcomeCardData::class.java)
        
        // Order matters: the data is drawn first, then the buttons are enabled and faded in, then
        // the listeners are attached.
        updateCardInfo()
        revealButtons()
        initListener()
    }

    override fun onResumeSession() {
        super.onResumeSession()
        startToolTipAnimation()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_cardissue_view")
    }

    override fun onPause() {
        super.onPause()
        // Clears pending messages on the handler that holds the tooltip hide posted by
        // startToolTipAnimation.
        handler.removeMessages(0)
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    /**
     * Also runs again after an address result, so each call sends the delivery-method request
     * again and resets the name, phone, card and address views from welcomeData.
     */
    private fun updateCardInfo() {
        welcomeData?.let { data ->
            data.userData?.let { userData ->
                binding.tvName.text = getString(R.string.regist_03_n_name, userData.realName)
                binding.tvPhone.text = MoneyDateFormatter.formatPhoneWithDashes(userData.mobileNumber)
            }
            // The callback runs when the presenter answers. It stores the method on the data,
            // shows the second notice only for the PERSONAL route type and hides it for any other
            // type.
            presenter.getCardDeliveryMethod(data.cardSelect.getProductNo()) {
                data.cardDeliveryMothed = it
                binding.layoutNotice2.visibility = if (it.routeTypeEnum == ShippingRouteType.PERSONAL) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            binding.tvCardName.text = data.cardSelect.productName
            GlideUtil.displayImageBlurredWithFallback(
                this,
                data.cardSelect.cardImageUrl,
                binding.ivCard,
                90f,
                CommonUtil.getDimensionOffset(this, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
            // The traffic icon shows only when isTrafficCard is true.
            binding.ivZalbenix.visibility = if (data.cardSelect.isTrafficCard()) View.VISIBLE else View.GONE
            // The change-card link is hidden only when the flow came from FROM_ISSUANCE.
            binding.tvChangeCard.visibility = if (data.fromScreen == WalletEntrySource.FROM_ISSUANCE) View.GONE else View.VISIBLE
            // 주소 정보
            data.addressData?.let { addressData ->
                if (addressData.isHomeAddress()) {
                    // A home address gets the main-colour badge with a 0.12 gradient alpha behind
                    // it; any other address gets the grey badge.
                    binding.tvBadge.text = getString(R.string.regist_03_n_badge_home)
                    binding.tvBadge.applyTextStyle(R.style.f_main_color_12B)
                    binding.tvBadge.setBackgroundResource(R.drawable.rectangle_1emain_color_all_12)
                    binding.tvBadge.applyMainTextColor()
                    binding.tvBadge.setBackgroundGradientAlpha(0.12f)
                } else {
                    binding.tvBadge.text = getString(R.string.regist_03_n_badge_other)
                    binding.tvBadge.applyTextStyle(R.style.f_000000_12B)
                    binding.tvBadge.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_12)
                }
                // Joins the street part and the detail with one space, e.g. "Main St" and "101"
                // give "Main St 101".
                binding.tvAddress.text = addressData.address + " " + addressData.detail
            }

            // Notice info
            val spacedText1 = getString(R.string.regist_03_n_address_complete_guide_contents_1)
            binding.tvNotice1.applyTextWithSpacing(spacedText1)
        }
    }

    private fun revealButtons() {
        // Enables both buttons before they fade in, so they take taps from the start.
        setScreenReady(true)
        binding.tvChangeCard.revealToFullAlpha()
        binding.btnNext.revealToFullAlpha()
    }

    /** The change-card link and the next button take taps only once the screen is ready. */
    private fun setScreenReady(isReady: Boolean) {
        binding.tvChangeCard.isEnabled = isReady
        binding.btnNext.isEnabled = isReady
    }

    private fun onChangeCardClick(view: View) {
        ActivityUtil.startCardApplySelectWithFlag(this, welcomeData, true)
    }

    private fun onAddressEditClick(view: View) {
        // Passes the current address, which is null while welcomeData or its address is unset.
        ActivityUtil.openAddressSelect(this, welcomeData?.addressData)
    }

    private fun onHelpClick(view: View) {
        val title = getString(R.string.alert1_674_title)
        val message = getString(R.string.alert1_674_message)
        showAlert(title, message)
    }

    private fun hideAddressToolTip() {
        // Starting a delayed transition first makes the tooltip's hide animate instead of
        // vanishing at once.
        TransitionManager.beginDelayedTransition(binding.layoutAddressToolTip)
        binding.layoutAddressToolTip.hideView()
    }

    private fun initListener() {
        binding.tvChangeCard.setOnClickListener(::onChangeCardClick)
        binding.tvAddressToolTip.setOnClickListener(::onAddressEditClick)
        // The tap does nothing while welcomeData is null. Otherwise the presenter gets the current
        // data, with any address or card picked on other screens.
        binding.btnNext.setSafeClickListener {
            welcomeData?.let {
                presenter.applyCardProcess(it)
            }
        }
        binding.ivNoticeIcon1.setOnClickListener(::onHelpClick)
    }

    override fun cardApplyComplete(cardData: CardBasicInfoData) {
        // Keeps the issued card's info on welcomeData, which moveCardApplyComplete later passes to
        // the check-info screen.
        welcomeData?.cardBasicInfo = cardData

        welcomeData?.run {
            FirebaseAnalyticsUtil.logEvent("card_issue", "card_name", cardSelect.getProductName())
        }
    }

    override fun moveCardApplyComplete() {
        ActivityUtil.openCardApplyCheckInfo(this, welcomeData)
        // Sets RESULT_OK before finish so the calling screen sees the application as done.
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Address branch: a missing boolean extra falls back to false and missing text extras to
        // "", so no field of the new address is null.
        if (requestCode == 1300 && resultCode == RESULT_OK) { // 주소 변경
            val isHome = data?.getBooleanExtra("address_is_home", false) ?: false
            val address = data?.getStringExtra("address_contents") ?: ""
            val detail = data?.getStringExtra("address_detail_contents") ?: ""
            val zipCode = data?.getStringExtra("address_zipcode") ?: ""

            // Builds a fresh address object and swaps it in whole instead of editing the old one.
            val addressData = AddressForIssueCardData().apply {
                this.isHomeAddress = isHome
                this.address = address
                this.detail = detail
                this.zipCode = zipCode
            }
            welcomeData?.addressData = addressData

            // Redraws the whole screen so the badge and address text match the new address.
            updateCardInfo()
        } else if (requestCode == 4061 && resultCode == RESULT_OK) { // 카드 변경
            // Card branch: the returned data replaces welcomeData. If the result intent is null,
            // the screen closes with RESULT_OK instead.
            data?.run {
                val welcomeCardData = getSerializableExtraCompat("welcomecard_data", WelcomeCardData::class.java)
                welcomeData = welcomeCardData
                // The card name, image and traffic icon are redrawn and the delivery method is
                // fetched again for the new product. The address keeps its current value.
                welcomeData?.let { loadedData ->
                    presenter.getCardDeliveryMethod(loadedData.cardSelect.getProductNo()) {
                        loadedData.cardDeliveryMothed = it
                        binding.layoutNotice2.visibility = if (it.routeTypeEnum == ShippingRouteType.PERSONAL) View.VISIBLE else View.GONE
                    }
                    binding.tvCardName.text = loadedData.cardSelect.productName
                    GlideUtil.displayImageBlurredWithFallback(
                        this@CardApplyCompleteActivity,
                        loadedData.cardSelect.cardImageUrl,
                        binding.ivCard,
                        90f,
                        CommonUtil.getDimensionOffset(this@CardApplyCompleteActivity, R.dimen.card_image_medium_radius),
                        R.drawable.img_card_default_600
                    )
                    binding.ivZalbenix.visibility = if (loadedData.cardSelect.isTrafficCard()) View.VISIBLE else View.GONE
                }
            } ?: run {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Shows the address tooltip and bobs it four times, then hides it. Each bob is 800 ms up and
     * 800 ms down, 1600 ms in all, so the four bobs would take 6400 ms. The hide posted for 5000
     * ms comes after three bobs (4800 ms), 200 ms into the fourth upward move.
     */
    fun startToolTipAnimation() {
        binding.layoutAddressToolTip.showView()
        val upDuration: Long = 800
        val downDuration: Long = 800
        // Four dp turned into pixels. A negative translationY moves the tooltip up, so each bob
        // rises by this much and drops back to its resting place at 0.
        val maxTranslation = 4.dpToPxFloat()

        val animators = mutableListOf<Animator>()
        repeat(4) {
            val up = ObjectAnimator.ofFloat(binding.layoutAddressToolTip, "translationY", 0f, -maxTranslation).apply {
                duration = upDuration
                interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            }
            val down = ObjectAnimator.ofFloat(binding.layoutAddressToolTip, "translationY", -maxTranslation, 0f).apply {
                duration = downDuration
                interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            }
            animators.add(up)
            animators.add(down)
        }

        val animatorSet = AnimatorSet().apply {
            // The eight animators run one after another in list order, up then down, four times.
            playSequentially(animators)
        }
        animatorSet.start()
        // Posted on the handler so that onPause can clear it before it runs.
        handler.postDelayed({
            hideAddressToolTip()
        }, 5000)
    }
}

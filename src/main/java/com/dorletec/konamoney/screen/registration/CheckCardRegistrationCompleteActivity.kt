/*
 * Shows the completion screen after a check card is linked to a prepaid card. onCreate reads any
 * saved card data from the bundle, then asks the presenter for the card's details by the
 * "card_par" intent extra. The presenter's callback stores the result in cardData and fills in the
 * subtitle, bank logo, amounts, point balances and a row of card tiles. The positive button and
 * the system back action both go through handlePositiveClick, which picks the next screen by
 * matching the button's current text. Every navigation path reads the shared cardData field, so
 * what it passes on depends on whether that callback has already run.
 */
package com.dorletec.konamoney.screen.registration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import app.binding.CheckCardRegistrationCompleteBinding
import app.binding.ConnectCardOpItemBinding
import app.binding.ItemUploadCashBalanceBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.RegistrationInitType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setWidth
import com.dorletec.konamoney.ext.screenWidth
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.registration.contract.CheckCardRegistrationCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.env.CheckCardType
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.ExtCardInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class CheckCardRegistrationCompleteActivity : BaseActivity<CheckCardRegistrationCompleteBinding>(), CheckCardRegistrationCompleteContract.View {
    /**
     * Falls back to an empty string when the extra is missing. The intent is read on first access,
     * not at construction.
     */
    private val cardParLazy = lazy { intent.getStringExtra("card_par") ?: "" }
    /**
     * The presenter is created on the first getPresenter call and reused after that.
     */
    private val presenterLazy = lazy { CheckCardRegistrationCompletePresenter(this) }
    override fun createBinding() = CheckCardRegistrationCompleteBinding.inflate(layoutInflater)
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    private fun getCardParam(): String = cardParLazy.value
    fun getPresenter(): CheckCardRegistrationCompleteContract.Presenter = presenterLazy.value
    /**
     * Starts as a default-constructed object, so its fields hold defaults until restored state or
     * the presenter callback replaces it.
     */
    private var cardData = PrepaidCardDetailInfoData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Without "intent_card_data" in the bundle the current value is kept. This value is replaced
            // once the presenter callback delivers fresh data.
            cardData = it.getSerializableCompat("intent_card_data", PrepaidCardDetailInfoData::class.java) ?: cardData
        }
        // Loading starts before the listeners are attached. A tap that arrives before the callback
        // acts on restored or default data.
        loadPrepaidCardData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the screen view again.
        FirebaseAnalyticsUtil.logEventScreenView("REGIST_COMPLETED_MONBILE_CARD_PARTNERSHIP")
    }

    private fun loadPrepaidCardData() {
        getPresenter().getPrepaidCardData(getCardParam()) { cardData ->
            this@CheckCardRegistrationCompleteActivity.cardData = cardData as PrepaidCardDetailInfoData
            // The count is the linked cards plus one for the prepaid card itself: an eparList of
            // size 2 gives 3.
            binding.tvSubTitle.setFormattedText(getString(R.string.check_card_complete_sub_title, cardData.eparList.size + 1))
            // The header logo follows the first linked card's bank. first() throws
            // NoSuchElementException if eparList is empty.
            binding.ivLogo.setBackgroundResource(getBankLogoResId(cardData.eparList.first().bankCode))
            // Amounts and points are filled in before the tiles are built.
            setCardInfo(cardData as PrepaidCardDetailInfoData)
            populateCardViews()
            refreshCardViews()
        }
    }

    fun handlePositiveClick() {
        if (cardData != null) {
            val buttonText = binding.tvPositive.text
            // The branch is chosen by the text currently shown on the button. Text matching none
            // of the three strings makes the click do nothing. Both recharge labels lead to the
            // same upload flow.
            when {
                buttonText == getString(R.string.text_confirm) -> navigateAfterRecharge()
                buttonText == getString(R.string.regist_complete_btn_case_recharge_and_incentive) -> navigateToCardUpload()
                buttonText == getString(R.string.regist_complete_btn_case_recharge) -> navigateToCardUpload()
            }
        } else {
            navigateToMyWallet()
        }
    }

    fun populateCardViews() {
        val cards = mutableListOf<ExtCardInfoData>().apply {
            add(0, ExtCardInfoData())
            // Index 0 holds an empty entry that stands for the prepaid card itself, then every
            // linked card is appended. With eparList of size 3 this gives 4 cards:
            // the placeholder plus all three.
            addAll(cardData.eparList)
        }

        // The tag needs an empty talvaRixToken and ACTIVE status, plus either a digitally
        // pre-issued card whose transactionType isn't "04", or transactionType "05". For example,
        // an active "05" card with no token shows the tag even if it isn't pre-issued.
        val isShowMobileTag = (cardData.talvaRixToken.isNullOrEmpty() && cardData.isDigitalPreIssued && cardData.transactionType != "04" && cardData.cardStatus == CardStatus.ACTIVE) ||
                (cardData.talvaRixToken.isNullOrEmpty() && cardData.transactionType == "05" && cardData.cardStatus == CardStatus.ACTIVE)

        // The list always holds at least the placeholder, so the container is shown on every call.
        if (cards.isNotEmpty()) {
            binding.layoutConnectView.show()
            // Clearing first keeps repeated calls from stacking duplicate tiles.
            binding.layoutConnectCard.removeAllViews()

            cards.forEach { card ->
                ConnectCardOpItemBinding.inflate(LayoutInflater.from(this), null, false).apply {
                    val totalSpacing = dpToPxInt(8) * cards.size
                    // If dpToPxInt(8) returns 24 and dpToPxInt(12) returns 36 on a 1080px screen
                    // with 2 cards, totalSpacing is 48 and cardWidth is (1080 - 72 - 48) / 2 =
                    // 480.
                    val cardWidth = (screenWidth() - dpToPxInt(12) * 2 - totalSpacing) / cards.size

                    val marginLeft = (screenWidth() - dpToPxInt(16)) / cards.size

                    // One or two tiles split the screen width. Three or more get a fixed 136dp
                    // each, so their total can exceed the screen width.
                    when (cards.size) {
                        1, 2 -> cardRootLayout.setWidth(cardWidth)
                        else -> cardRootLayout.setWidth(dpToPxInt(136))
                    }

                    // Entries with a bank code are drawn as linked check cards with their bank's
                    // logo and name. Entries with a null or empty code show the prepaid card's
                    // image and service name.
                    if (!card.bankCode.isNullOrEmpty()) {
                        cardImage.hide()
                        checkCardImageLayout.show()
                        mobileTagText.gone()
                        ivLogo.setBackgroundResource(getBankLogoResId(card.bankCode))
                        cardNameText.text = getBankCardName(card.bankCode)
                    } else {
                        cardImage.show()
                        checkCardImageLayout.hide()
                        // Loads the prepaid card's service image blurred with a small corner
                        // radius, using the default card drawable as the fallback.
                        GlideUtil.displayImageBlurredWithFallback(this@CheckCardRegistrationCompleteActivity, KonaCardUtil.getServiceImageUrl2(cardData), cardImage, 90f, CommonUtil.getDimensionOffset(this@CheckCardRegistrationCompleteActivity, R.dimen.card_image_small_radius), R.drawable.img_card_default_600)
                        this.cardNameText.text = cardData.displayServiceName
                        if (isShowMobileTag) {
                            mobileTagText.show()
                        } else {
                            mobileTagText.gone()
                        }
                    }

                    // Tiles are added in list order, so the placeholder entry comes first.
                    binding.layoutConnectCard.addView(root)
                }
            }
        }
    }

    fun refreshCardViews() {

    }

    private fun navigateToCardUpload() {
        // Opens the recharge flow in CARD_UPLOAD mode with the current cardData. This screen is
        // not finished here.
        ActivityUtil.openRechargeOpGate(this, cardData, registrationInitType = RegistrationInitType.CARD_UPLOAD)
    }

    private fun navigateToMyWallet() {
        val mainTabReqData = MainTabReqData().apply {
            tabType = TabType.MY_WALLET
            // Passes the card's par on to the main tab request.
            par = cardData.par
        }
        ActivityUtil.openMainTab(this, mainTabReqData)
        // Finishing removes this screen, so backing out of the main tab does not return here.
        finish()
    }

    private fun setCardInfo(cardData: PrepaidCardDetailInfoData) {
        // The amounts and point list shown below are all read from this wrapper rather than from
        // cardData directly.
        val cardInfo = WalletDisplayCardData(cardData)

        binding.tvRechargeAmount.let { textView ->
            textView.text = MoneyDateFormatter.formatWonInt(cardInfo.amount)
            textView.setOnSafeClickListener {
                // The message depends on depositAmt: zero shows the plain message, and any other
                // value shows the deposit variant. The tooltip icon below opens the same alert.
                showAlert(
                    getString(R.string.alert1_673_title),
                    getString(if (cardInfo.depositAmt == 0) R.string.alert1_673_message_op else R.string.alert1_673_message_op_deposit)
                )
            }
        }

        binding.ivRechargeAmountToolTip.let { imageView ->
            imageView.setOnSafeClickListener {
                showAlert(
                    getString(R.string.alert1_673_title),
                    getString(if (cardInfo.depositAmt == 0) R.string.alert1_673_message_op else R.string.alert1_673_message_op_deposit)
                )
            }
        }

        // The deposit row is only shown here, never hidden, so for a zero deposit it keeps
        // whatever visibility the layout starts with.
        if (cardInfo.depositAmt > 0) {
            binding.layoutDepositAmount.show()
            binding.tvDepositAmount.text = MoneyDateFormatter.formatWonInt(cardInfo.depositAmt)
        }

        // Points with zero or negative balances are skipped. Each remaining entry is appended to
        // layoutCash, so calling this again appends the rows a second time.
        cardInfo.pointInfoList.forEach { pointInfo ->
            if (pointInfo.remainingPoint > 0) {
                ItemUploadCashBalanceBinding.inflate(LayoutInflater.from(this), null, false).apply {
                    layoutTopSpace.show()
                    tvPointName.text = pointInfo.policyName
                    tvPointPrice.text = MoneyDateFormatter.formatWonInt(pointInfo.remainingPoint)
                    binding.layoutCash.addView(root)
                }
            }
        }
    }

    private fun initListener() {
        binding.tvPositive.setOnSafeClickListener {
            handlePositiveClick()
        }

        // Back presses go to the same handler as the button, so back never simply closes this
        // screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handlePositiveClick()
            }
        })
    }

    fun navigateAfterRecharge() {
        // Rechargeable cards open the wallet tab with isRechargePopup set. Other cards take the
        // plain wallet path.
        if (cardData.isPersonalRechargeable) {
            val mainTabReqData = MainTabReqData().apply {
                tabType = TabType.MY_WALLET
                par = cardData.par
                isRechargePopup = true
            }
            ActivityUtil.openMainTab(this, mainTabReqData)
            finish()
        } else {
            navigateToMyWallet()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result for request code 4030 returns to the wallet. Any other request code is
            // ignored.
            4030 -> {
                navigateToMyWallet()
            }
        }
    }

    /**
     * Maps a bank code to its card display name. Codes not listed get the default name.
     */
    private fun getBankCardName(bankCode: String): String = when (bankCode) {
        CheckCardType.NH_CARD.type -> getString(R.string.check_card_name_nh)
        CheckCardType.MG_CHECK.type -> getString(R.string.check_card_name_mg)
        CheckCardType.CU_CARD.type -> getString(R.string.check_card_name_cu)
        CheckCardType.KJ_CARD.type -> getString(R.string.check_card_name_kj)
        CheckCardType.POST_CARD.type -> getString(R.string.check_card_name_post)
        else -> getString(R.string.check_card_name_default)
    }

    /**
     * Codes not listed fall back to the same logo as NH_CARD.
     */
    private fun getBankLogoResId(bankCode: String): Int = when (bankCode) {
        CheckCardType.NH_CARD.type -> R.drawable.img_logo_n_012
        CheckCardType.MG_CHECK.type -> R.drawable.img_logo_n_045
        CheckCardType.CU_CARD.type -> R.drawable.img_logo_n_048
        CheckCardType.KJ_CARD.type -> R.drawable.img_logo_n_034
        CheckCardType.POST_CARD.type -> R.drawable.img_logo_n_071
        else -> R.drawable.img_logo_n_012
    }
}

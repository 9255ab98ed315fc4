/*
 * Shows the result screen for a member whose record arrives as a serialized extra in the launching
 * intent, and fills it once the presenter returns the user's prepaid card list. onCreate asks the
 * presenter for that list. The presenter then calls setData, which reads the isBalance,
 * isSettlement and isCheckCard flags to choose a title case and configure the apply button. It
 * also appends card rows to layoutCase in an order that depends on those flags. The balance row
 * adds the card balance, deposit and point amounts into one total, and with a settlement its
 * breakdown starts collapsed behind an arrow that the companion helpers toggle. The screen returns
 * RESULT_OK and finishes from the negative button or from a RESULT_OK result for request code
 * 4061, while back presses do nothing.
 */
package com.dorletec.konamoney.screen.main.tssmember

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.TssKtMemberData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.tssmember.contract.TssMemberCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.env.CheckCardType
import com.dorletec.konaprepaysdk.model.data.ExtPointData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.ItemTssCashListBinding
import app.binding.ItemTssCompleteAmountBinding
import app.binding.ItemTssCompleteSettlementNoCorpCardBinding
import app.binding.TssMemberCompleteBinding
import app.binding.TssPrepaidCardItemBinding

class TssMemberCompleteActivity : BaseActivity<TssMemberCompleteBinding>(), TssMemberCompleteContract.View {

    /**
     * Resolved on first access from the "tss_kt_member_data" extra, using the typed
     * getSerializableExtra on API 33 and later and a cast on older versions. The !! makes the
     * first access throw if the extra is missing or has another type, so every launch of this
     * activity must supply it.
     */
    @Suppress("DEPRECATION")
    private val memberData: TssKtMemberData by lazy {
        val memberExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("tss_kt_member_data", TssKtMemberData::class.java)
        } else {
            intent.getSerializableExtra("tss_kt_member_data") as? TssKtMemberData
        }
        memberExtra!!
    }


    /**
     * Compares the bank code with each CheckCardType's type string to pick a display name. Any
     * code that matches none of the listed types gets the default check card name.
     */
    fun getCheckCardName(bankCode: String): String {
        return when (bankCode) {
            CheckCardType.NH_CARD.type -> {
                getString(R.string.check_card_name_nh)
            }

            CheckCardType.MG_CHECK.type -> {
                getString(com.dorletec.konamoney.R.string.check_card_name_mg)
            }

            CheckCardType.SH_CARD.type -> {
                getString(com.dorletec.konamoney.R.string.check_card_name_cu)
            }

            CheckCardType.KJ_CARD.type -> {
                getString(com.dorletec.konamoney.R.string.check_card_name_kj)
            }

            CheckCardType.POST_CARD.type -> {
                getString(com.dorletec.konamoney.R.string.check_card_name_post)
            }

            CheckCardType.HANA_CARD.type -> {
                getString(com.dorletec.konamoney.R.string.check_card_name_hana)
            }

            else -> {
                getString(com.dorletec.konamoney.R.string.check_card_name_default)
            }
        }
    }

    /**
     * Uses the same bank code matching as getCheckCardName but returns a logo drawable, and an
     * unknown code gets the same drawable as NH_CARD. A new CheckCardType therefore needs a branch
     * in both methods, or the name and logo will disagree.
     */
    fun getCheckCardLogoRes(bankCode: String): Int {
        return when (bankCode) {
            CheckCardType.NH_CARD.type -> {
                R.drawable.img_logo_n_012
            }

            CheckCardType.MG_CHECK.type -> {
                R.drawable.img_logo_n_045
            }

            CheckCardType.SH_CARD.type -> {
                R.drawable.img_logo_n_048
            }

            CheckCardType.KJ_CARD.type -> {
                R.drawable.img_logo_n_034
            }

            CheckCardType.POST_CARD.type -> {
                R.drawable.img_logo_n_071
            }

            CheckCardType.HANA_CARD.type -> {
                R.drawable.img_logo_n_374
            }

            else -> {
                R.drawable.img_logo_n_012
            }
        }
    }

    companion object {


        /**
         * Does something only while the arrow is visible, and setBalance shows the arrow only when
         * there is a settlement, so otherwise a click on the total does nothing. Each breakdown
         * row is inverted from its current state. The deposit and card-cash rows can only become
         * visible when their data exists, so a row without data stays hidden in both directions.
         */
        fun toggleRechargeDetails(
            amountBinding: ItemTssCompleteAmountBinding,
            activity: TssMemberCompleteActivity,
            depositAmount: Int,
            view: View
        ) {
            if (amountBinding.ivArrow.isVisible) {
                // The delayed transition on the activity root animates the visibility changes made
                // below it, so it has to start before those changes.
                TransitionManager.beginDelayedTransition(activity.binding.root)

                // The arrow drawable is picked from the recharge row's visibility before that row
                // is flipped two statements below, so this call must stay above the flip.
                amountBinding.ivArrow.setBackgroundResource(
                    if (amountBinding.layoutRechargeAmount.isVisible)
                        R.drawable.ic_arr_b_12
                    else
                        R.drawable.ic_arr_t_12
                )

                amountBinding.viewDottedLine.isVisible =
                    !amountBinding.viewDottedLine.isVisible
                amountBinding.layoutRechargeAmount.isVisible =
                    !amountBinding.layoutRechargeAmount.isVisible
                // Example: with depositAmount 0 the result is always false; with 2,000 the row
                // goes from hidden to shown and from shown to hidden along with the recharge row.
                amountBinding.layoutDepositAmount.isVisible =
                    !amountBinding.layoutDepositAmount.isVisible && depositAmount > 0
                amountBinding.layoutCardCash.isVisible =
                    !amountBinding.layoutCardCash.isVisible && activity.memberData.extTradeInfoData.pointList.isNotEmpty()

                // Both expanding and collapsing close the deposit tooltip, so it never stays open
                // over a row that has moved.
                amountBinding.layoutDepositToolTip.hide()

                amountBinding.vDummy.isVisible = !amountBinding.vDummy.isVisible
            }
        }


        /**
         * The animation covers only the tooltip layout, unlike the root-wide transition used for
         * the breakdown.
         */
        fun toggleDepositToolTip(amountBinding: ItemTssCompleteAmountBinding, view: View) {
            TransitionManager.beginDelayedTransition(amountBinding.layoutDepositToolTip)

            amountBinding.layoutDepositToolTip.isVisible =
                !amountBinding.layoutDepositToolTip.isVisible
        }

        /**
         * Clicks the deposit title, whose listener from setBalance toggles the tooltip, so a tap
         * on the tooltip icon behaves like a tap on the title.
         */
        fun forwardClickToActionButton(amountBinding: ItemTssCompleteAmountBinding, view: View) {
            amountBinding.tvDepositAmountTitle.performClick()
        }

        /**
         * Routes through the same title click, so a tap on the open tooltip flips its visibility.
         */
        fun forwardClickToCloseButton(amountBinding: ItemTssCompleteAmountBinding, view: View) {
            amountBinding.tvDepositAmountTitle.performClick()
        }
    }

    /**
     * Built lazily with this view, and the first use is requestCardList during onCreate.
     */
    private val presenter: TssMemberCompleteContract.Presenter by lazy {
        TssMemberCompletePresenter(this)
    }

    private fun requestCardList() {
        presenter.getCardList()
    }

    /**
     * The negative button logs its event and returns RESULT_OK before finishing, so the caller
     * always sees success from this path.
     */
    private fun initListener() {
        binding.tvNegative.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("NATC_Click_Close")
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Back presses are consumed and ignored
        onBackPressedDispatcher.addCallback {

        }
    }

    /**
     * Every branch sets a click listener that asks the presenter for a ka record through getKaList
     * and then opens card application with WelcomeCardData marked FROM_TSS. The branches differ
     * only in the label, the analytics event and where kaId comes from. The corp-only branch (no
     * balance, not a check card, with a settlement) always uses the presenter's kaId. The other
     * branches prefer the ownerKa of the card matching memberData.par and fall back to the
     * presenter's kaId when that card is not in the list.
     */
    private fun setBtn(cardList: List<PrepaidCardDetailInfoData>) {
        // Looked up once here and captured by the listeners, so every later click uses the card
        // from the list given to setData.
        val cardData = cardList.find { it.par == memberData.par }

        if (memberData.isBalance &&
            memberData.isSettlement
        ) {
            binding.tvPositive.text =
                getString(R.string.tss_member_complete_positive_default)

            binding.tvPositive.setOnSafeClickListener {
                presenter.getKaList {
                    FirebaseAnalyticsUtil.logEvent("NATC_Click_Apply")

                    val data = WelcomeCardData().apply {
                        kaId = cardData?.ownerKa ?: it.kaId
                        kaName = it.kaName
                        fromScreen = WalletEntrySource.FROM_TSS
                    }

                    ActivityUtil.startCardApplySelect(this, data)
                }
            }
        } else if (!memberData.isBalance &&
            !memberData.isCheckCard
        ) {
            if (memberData.isSettlement) {
                binding.tvPositive.text =
                    getString(R.string.tss_member_complete_positive_only_corp)

                binding.tvPositive.setOnSafeClickListener {
                    presenter.getKaList {
                        FirebaseAnalyticsUtil.logEvent("NATC_Click_ApplyCEO")

                        val data = WelcomeCardData().apply {
                            kaId = it.kaId
                            kaName = it.kaName
                            fromScreen = WalletEntrySource.FROM_TSS
                        }

                        ActivityUtil.startCardApplySelect(this, data)
                    }
                }
            } else {
                binding.tvPositive.text =
                    getString(R.string.tss_member_complete_positive_default)

                binding.tvPositive.setOnSafeClickListener {
                    presenter.getKaList {
                        FirebaseAnalyticsUtil.logEvent("NATC_Click_Apply")

                        val data = WelcomeCardData().apply {
                            kaId = cardData?.ownerKa ?: it.kaId
                            kaName = it.kaName
                            fromScreen = WalletEntrySource.FROM_TSS
                        }

                        ActivityUtil.startCardApplySelect(this, data)
                    }
                }
            }
        } else {
            binding.tvPositive.text =
                getString(R.string.tss_member_complete_positive_default)

            binding.tvPositive.setOnSafeClickListener {
                presenter.getKaList {
                    FirebaseAnalyticsUtil.logEvent("NATC_Click_Apply")

                    val data = WelcomeCardData().apply {
                        kaId = cardData?.ownerKa ?: it.kaId
                        kaName = it.kaName
                        fromScreen = WalletEntrySource.FROM_TSS
                    }

                    ActivityUtil.startCardApplySelect(this, data)
                }
            }
        }
    }

    /**
     * Does nothing for a null card, which leaves scrollView in whatever state the layout gave it.
     * Otherwise it inflates a single amount row, appends it to layoutCase and wires its toggles.
     */
    private fun setBalance(cardData: PrepaidCardDetailInfoData?) {

        cardData?.let {
            binding.scrollView.show()

            val amountBalance =
                WalletDisplayCardData(it).amount
            val amountDeposit =
                WalletDisplayCardData(it).depositAmt
            var pointUp = 0L
            var pointEtc = 0L
            // Points are split by policyType "UP" versus everything else, and both sums go into
            // the total. Example: a balance of 10,000, a deposit of 2,000 and points of 500 UP and
            // 300 other give a total of 12,800.
            memberData.extTradeInfoData.pointList.forEach { point ->
                if (point.policyType == "UP") {
                    pointUp += point.amount
                } else {
                    pointEtc += point.amount
                }
            }

            val amountTotal = amountBalance + pointUp + pointEtc + amountDeposit

            val amountBinding =
                ItemTssCompleteAmountBinding.inflate(LayoutInflater.from(this@TssMemberCompleteActivity), null, false)

            // Card image
            GlideUtil.displayImageBlurredWithFallback(
                this@TssMemberCompleteActivity, KonaCardUtil.getServiceImageUrl2(it),
                amountBinding.ivCard,
                90f,
                CommonUtil.getDimensionOffset(
                    this@TssMemberCompleteActivity,
                    R.dimen.card_image_small_radius
                ), R.drawable.img_card_default_600
            )

            // Card name
            amountBinding.tvCardName.text = it.displayServiceName

            // A zero total hides the whole amount group, but the check card group below is still
            // configured.
            if (amountTotal != 0L) {
                amountBinding.groupAmountTotalView.show()
                amountBinding.tvTotalAmount.text =
                    getString(
                        R.string.tss_member_complete_total_amount,
                        MoneyDateFormatter.formatWonLong(amountTotal)
                    )

                // The recharge line shows only the card balance; deposit and points have their own
                // lines.
                amountBinding.tvRechargeAmount.text =
                    MoneyDateFormatter.formatWonInt(amountBalance)

                // The deposit line is filled only when there is a deposit, and the visibility
                // block below hides it again if a settlement collapses the breakdown.
                if (amountDeposit > 0) {
                    amountBinding.layoutDepositAmount.show()

                    amountBinding.tvDepositAmount.text =
                        MoneyDateFormatter.formatWonInt(amountDeposit)
                }
                // setCardCashList clears the layout first, so its rows are rebuilt instead of
                // added twice.
                if (memberData.extTradeInfoData.pointList.isNotEmpty()) {

                    setCardCashList(
                        memberData.extTradeInfoData.pointList,
                        amountBinding.layoutCardCash
                    )
                }

                // With a settlement the breakdown starts collapsed behind the arrow
                amountBinding.ivArrow.isVisible = memberData.isSettlement
                // These starting states must be the opposite of what toggleRechargeDetails should
                // produce on the first click, because that method inverts whatever it finds.
                amountBinding.viewDottedLine.isVisible = !memberData.isSettlement
                amountBinding.layoutRechargeAmount.isVisible = !memberData.isSettlement
                amountBinding.layoutDepositAmount.isVisible = !memberData.isSettlement && amountDeposit > 0
                amountBinding.layoutCardCash.isVisible =
                    !memberData.isSettlement && memberData.extTradeInfoData.pointList.isNotEmpty()
                amountBinding.vDummy.isVisible = !memberData.isSettlement
            } else {
                amountBinding.groupAmountTotalView.hide()
            }

            // One card shows the single-card icon. Two or more cards show the list icon and a tag
            // that counts the other cards: for example, 3 cards pass 2 to the tag string. The name
            // and logo always come from the first card in the list.
            if (memberData.isCheckCard) {
                amountBinding.groupCheckCard.show()

                val size = memberData.extTradeInfoData.cardList.size
                amountBinding.ivCheckCardOnly.isVisible = size == 1
                amountBinding.ivCheckCardList.isVisible = size >= 2
                amountBinding.tvCheckCardTag.isVisible = size >= 2

                amountBinding.tvCheckCardName.text = getCheckCardName(memberData.extTradeInfoData.cardList.first().bankCode)
                amountBinding.ivLogo.setBackgroundResource(getCheckCardLogoRes(memberData.extTradeInfoData.cardList.first().bankCode))
                amountBinding.tvCheckCardTag.text = getString(R.string.tss_member_complete_tag_check_card, (memberData.extTradeInfoData.cardList.size - 1))
            }

            // Rows are appended in call order, so the order of setBalance and setSettlementCard in
            // setData decides what comes first on screen.
            binding.layoutCase.addView(amountBinding.root)

            // Each listener passes this row's binding to the companion helpers, so a click affects
            // only its own amount row.
            amountBinding.layoutTotalAmountView.setOnClickListener { view ->
                toggleRechargeDetails(amountBinding, this, amountDeposit, view)
            }

            amountBinding.tvDepositAmountTitle.setOnClickListener { view ->
                toggleDepositToolTip(amountBinding, view)
            }

            amountBinding.ivDepositToolTip.setOnClickListener { view ->
                forwardClickToActionButton(amountBinding, view)
            }

            amountBinding.layoutDepositToolTip.setOnClickListener { view ->
                forwardClickToCloseButton(amountBinding, view)
            }
        }
    }

    /**
     * Adds one ItemTssCashListBinding row per point entry, in list order, with the policy name and
     * the won-formatted amount, and makes the parent visible even when the list is empty.
     */
    fun setCardCashList(pointList: List<ExtPointData>, parentLayout: LinearLayout) {
        parentLayout.removeAllViews()
        parentLayout.show()
        pointList.forEach {
            val priceBinding = ItemTssCashListBinding.inflate(LayoutInflater.from(this), null, false)
            priceBinding.cashName.text = it.policyName
            priceBinding.cashPrice.text = MoneyDateFormatter.formatWonLong(it.amount)
            parentLayout.addView(priceBinding.root)
        }
    }

    /**
     * When the merchant card exists, shows its image, name and balance. When it is null, shows a
     * no-corporate-card row with the settlement amount from extTradeInfoData and an info title
     * built from the withdraw menu string.
     */
    fun setSettlementCard(cardData: PrepaidCardDetailInfoData?) {
        cardData?.let {
            val itemBinding =
                TssPrepaidCardItemBinding.inflate(LayoutInflater.from(this@TssMemberCompleteActivity), null, false)

            GlideUtil.displayImageBlurredWithFallback(
                this@TssMemberCompleteActivity, KonaCardUtil.getServiceImageUrl2(it),
                itemBinding.ivCard,
                90f,
                CommonUtil.getDimensionOffset(
                    this@TssMemberCompleteActivity,
                    R.dimen.card_image_small_radius
                ), R.drawable.img_card_default_600
            )

            // Card name
            itemBinding.tvCardName.text = it.displayServiceName

            // Card balance
            itemBinding.tvBalance.text =
                MoneyDateFormatter.formatWonLong(it.balance)

            binding.layoutCase.addView(itemBinding.root)
        } ?: run {

            val corpBinding =
                ItemTssCompleteSettlementNoCorpCardBinding.inflate(LayoutInflater.from(this), null, false)
            // This amount comes from the member record, not from any card, because there is no
            // card here.
            corpBinding.tvSettlement.text = MoneyDateFormatter.formatWonLong(
                memberData.extTradeInfoData.settlement.amount
            )
            corpBinding.tvSettlementInfoTitle.text = getString(
                R.string.tss_member_complete_unsettled_no_corp_card_info_title,
                getString(R.string.menu_op_basic_card_withdraw)
            )

            binding.layoutCase.addView(corpBinding.root)
        }
    }

    /**
     * Every title takes EnvAccess.getEnvValue(). Cases A and B choose a check-card subtitle when
     * isCheckCard is set. Case C also passes the transfer card name with R.string.e and
     * R.string.ga to EnvAccess.formatBody. Any other string is shown the same way as A.
     */
    private fun setTitleCase(case: String) {
        when (case) {
            "A" -> {
                binding.tvTitle.text =
                    getString(R.string.tss_member_complete_title_case_a, EnvAccess.getEnvValue())
                binding.tvSubTitle.text =
                    if (memberData.isCheckCard) {
                        getString(R.string.tss_member_complete_sub_title_case_a_check_card)
                    } else {
                        getString(R.string.tss_member_complete_sub_title_case_a)
                    }
            }

            "B" -> {
                binding.tvTitle.text =
                    getString(R.string.tss_member_complete_title_case_b, EnvAccess.getEnvValue())
                binding.tvSubTitle.text =
                    if (memberData.isCheckCard) {
                        getString(R.string.tss_member_complete_sub_title_case_b_check_card)
                    } else {
                        getString(R.string.tss_member_complete_sub_title_case_b)
                    }
            }

            "C" -> {
                binding.tvTitle.text =
                    getString(R.string.tss_member_complete_title_case_c, EnvAccess.getEnvValue(),
                        EnvAccess.formatBody(getString(R.string.tss_transfer_card_name), getString(R.string.e), getString(R.string.ga)))
                binding.tvSubTitle.text =
                    getString(R.string.tss_member_complete_sub_title_case_c)
            }
            else -> {
                binding.tvTitle.text =
                    getString(R.string.tss_member_complete_title_case_a, EnvAccess.getEnvValue())
                binding.tvSubTitle.text =
                    if (memberData.isCheckCard) {
                        getString(R.string.tss_member_complete_sub_title_case_a_check_card)
                    } else {
                        getString(R.string.tss_member_complete_sub_title_case_a)
                    }
            }
        }
    }

    override fun createBinding(): TssMemberCompleteBinding {
        return TssMemberCompleteBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * The presenter calls this with the card list. origin is the card matching memberData.par and
     * merchant is the card matching merchantPar, and either one is null when it is not in the
     * list.
     */
    override fun setData(
        cardList: List<PrepaidCardDetailInfoData>,
        isPolicyAllAccepted: Boolean
    ) {
        binding.ivLottie.playAnimation()

        val origin = cardList.find { it.par == memberData.par }
        val merchant = cardList.find { it.par == memberData.merchantPar }

        // The tooltip appears only when both cards are found, and its text is built from the
        // origin card's name through EnvAccess.formatBody.
        if (origin != null &&
            merchant != null
        ) {
            binding.layoutToolTip.show()
            binding.tvToolTip.text = getString(
                R.string.tss_member_complete_tool_tip,
                EnvAccess.formatBody(origin.displayServiceName, getString(R.string.eun), getString(R.string.neun))
            )
        } else {
            binding.layoutToolTip.hide()
        }

        // Branch order fixes row order. With a balance, the amount row comes first and the
        // settlement card, if any, follows. Without a balance but with a settlement, the
        // settlement card comes first. Without a balance or a settlement, a check card uses case
        // C. The final branch, with no flag set, renders like case A with only the amount row.
        if (memberData.isBalance
        ) {
            setTitleCase("A")

            setBtn(cardList)

            setBalance(origin)

            if (memberData.isSettlement) {
                setSettlementCard(merchant)
            }
        } else if (!memberData.isBalance &&
            memberData.isSettlement
        ) {
            setTitleCase("B")

            setBtn(cardList)

            setSettlementCard(merchant)

            setBalance(origin)
        } else if (!memberData.isBalance &&
            !memberData.isSettlement &&
            memberData.isCheckCard
        ) {
            setTitleCase("C")

            setBtn(cardList)

            setBalance(origin)
        } else {
            setTitleCase("A")

            setBtn(cardList)

            setBalance(origin)
        }


        // The deduction text depends only on the presenter's isPolicyAllAccepted value, whichever
        // branch ran above.
        binding.tvDeduction.text = if (isPolicyAllAccepted) {
            getString(R.string.tss_member_complete_deduction_policy_agree)
        } else {
            getString(R.string.tss_member_complete_deduction_policy_not_agree)
        }
    }

    /**
     * Only request code 4061 with RESULT_OK passes RESULT_OK back and closes this screen. Any
     * other code or result leaves the screen open.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            4061 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list request runs before the listeners are set, and the card rows are built only
        // when the presenter calls setData.
        requestCardList()

        initListener()
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to this screen from another activity records
        // another screen view.
        FirebaseAnalyticsUtil.logEventScreenView("NEW_ASP_TRANSFER_COMPLETE")
    }
}

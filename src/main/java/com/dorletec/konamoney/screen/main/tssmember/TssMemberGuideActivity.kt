/*
 * Shows a guide screen for the member data passed in the launching intent, stacking amount,
 * unsettled-amount and check-card sections into layoutCase according to the isBalance,
 * isSettlement and isCheckCard flags. The positive button asks the presenter for the prepaid card
 * list. The presenter answers through checkTssDefaultCard, which uses the same flags to choose
 * between issuing cards and requesting a trade. It then reports back through resultTrade, which on
 * success records completion and opens the completion screen with the updated member data. The
 * member data is read once, lazily, and is changed in place before it is passed on.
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
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.TssKtMemberData
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.tssmember.contract.TssMemberGuideContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.env.CheckCardType
import com.dorletec.konaprepaysdk.model.data.ExtPointData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.ItemTssCardListBinding
import app.binding.ItemTssCashListBinding
import app.binding.SettlementItemBinding
import app.binding.TssAmountBinding
import app.binding.TssCheckCardItemBinding
import app.binding.TssMemberGuideBinding

class TssMemberGuideActivity : BaseActivity<TssMemberGuideBinding>(), TssMemberGuideContract.View {

    /**
     * Reads the member data from the "tss_kt_member_data" extra on first access. The not-null
     * assertion makes a missing or wrongly typed extra throw right there, and renderContent first
     * touches it during onCreate.
     */
    private val tssMemberData: TssKtMemberData by lazy {
        // API 33 and up use the typed overload. Older versions use the untyped call with a safe
        // cast, so a wrong type becomes null and then fails at the assertion.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("tss_kt_member_data", TssKtMemberData::class.java)
        } else {
            intent.getSerializableExtra("tss_kt_member_data") as? TssKtMemberData
        }
        data!!
    }
    /**
     * Built lazily with this activity as its view. onDestroy calls detachView, which creates the
     * presenter at that point if nothing used it earlier.
     */
    private val presenter: TssMemberGuideContract.Presenter by lazy {
        TssMemberGuidePresenter(this)
    }

    override fun createBinding() = TssMemberGuideBinding.inflate(layoutInflater)
    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renderContent()
        initListener()
        setupCheckPolicy()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen counts again.
        FirebaseAnalyticsUtil.logEventScreenView("NEW_ASP_TRANSFER")
    }

    /**
     * The policy row and the policy button label appear only when the "url_image_01" string is
     * non-blank after trimming and the member has a check card. The button label set here later
     * decides which click event tvPositive logs.
     */
    private fun renderContent() {
        val hasPolicyUrl = StringsDataRepository.getInstance().getString("url_image_01").trim().isNotEmpty()
        val isCheckCard = tssMemberData.isCheckCard

        binding.layoutPolicy.visibility = if (hasPolicyUrl && isCheckCard) View.VISIBLE else View.GONE
        binding.tvPositive.text = if (hasPolicyUrl && isCheckCard) getString(R.string.tss_member_guide_btn_policy) else getString(R.string.text_next)

        // With a balance, the page gets title A and the amount section, then unsettled if
        // settlement, then cards if a check card. With no balance but a settlement, it gets title
        // B, unsettled, then cards. With only a check card, it gets title C with cards placed
        // above the amount. With no flags, it gets title A and the amount only. For example,
        // false/false/true gives title C, the card list, then the amount.
        if (tssMemberData.isBalance) {
            setTitleForCase("A")
            addAmountView()
            if (tssMemberData.isSettlement) {
                addUnsettledAmountView()
            }
            if (tssMemberData.isCheckCard) {
                addCheckCardView()
            }
        } else if (!tssMemberData.isBalance && tssMemberData.isSettlement) {
            setTitleForCase("B")
            addUnsettledAmountView()
            if (tssMemberData.isCheckCard) {
                addCheckCardView()
            }
        } else if (!tssMemberData.isBalance && !tssMemberData.isSettlement && tssMemberData.isCheckCard) {
            setTitleForCase("C")
            addCheckCardView()
            addAmountView()
        } else {
            setTitleForCase("A")
            addAmountView()
        }
    }

    private fun setupCheckPolicy() {
        binding.checkPolicy.tintCheckBox()
    }

    /**
     * Called back by the presenter with the member's cards. Each lambda below looks cards up by
     * serviceId and either requests a trade with the found par values or asks the presenter to
     * issue whatever is missing.
     */
    override fun checkTssDefaultCard(cardList: List<PrepaidCardDetailInfoData>) {
        val rechargeCard = cardList.firstOrNull { it.serviceId == "" }
        val corpCard = cardList.firstOrNull { it.serviceId == "" }

        // When neither card exists, the pair is issued. When only one exists, the missing one is
        // issued, passing the other card's par. When both exist, the trade is requested with both
        // pars.
        val allCardCheck = {
            if (rechargeCard == null && corpCard == null) { // 충전카드, 코퍼레이트 둘다 없는경우 둘다신청하여 등록
                presenter.requestIssuanceOfMobileCardPair()
            } else if (rechargeCard == null) { // 충전카드만 없는경우 충전카드 추가 발급하여 등록
                // corpCard is non-null in this branch because the first branch already took the
                // case where both are null.
                presenter.requestIssuanceOfMobileCardPrepaid(corpCard?.par.orEmpty())
            } else if (corpCard == null) { // 코퍼레이트 카드만 없는경우 코퍼레이트 추가 발급 등록
                presenter.requestIssuanceOfMobileCardCorporate(rechargeCard.par)
            } else { // 충전카드, 코퍼레이트 카드가 모두 있는경우 거래요청
                presenter.requestTrade(rechargeCard.par, corpCard.par)
            }
        }

        val prepaidCardCheck = { // 충전카드 신청여부 체크후 없는경우 충전카드 발급요청
            val prepaidData = cardList.firstOrNull { it.serviceId == "" }
            if (prepaidData != null) { // 충전카드만 발급되어있는상태
                presenter.requestTrade(prepaidData.par)
            } else { // 충전카드 발급을 해야하는상태
                presenter.requestIssuanceOfMobileCardPrepaid()
            }
        }

        val corpCardCheck = { // 코퍼레이트 신청여부 체크후 없는경우 코퍼레이트 카드 발급요청
            val corpData = cardList.firstOrNull { it.serviceId == "" }
            if (corpData != null) { // 코퍼레이트 카드가 등록된상태
                // Only the corporate card's par is passed, as the second argument.
                presenter.requestTrade("", corpData.par)
            } else { // 코퍼레이트 카드 발급해야 하는상태
                presenter.requestIssuanceOfMobileCardCorporate()
            }
        }

        // Prepaid-only devices always take prepaidCardCheck, whatever the flags.
        if (DeviceUtil.isPrepaidOnly()) {
            prepaidCardCheck()
        } else {
            // Settlement plus balance, or settlement plus check card without balance, goes to
            // allCardCheck. Balance alone goes to prepaid, settlement alone goes to corporate, and
            // anything left goes to prepaid. For example, isBalance=false, isSettlement=true,
            // isCheckCard=false reaches corpCardCheck.
            if (tssMemberData.isBalance && tssMemberData.isSettlement) { // 미터, 이용요금 모두 있는경우
                allCardCheck()
            } else if (!tssMemberData.isBalance && tssMemberData.isSettlement && tssMemberData.isCheckCard) {
                allCardCheck()
            } else if (tssMemberData.isBalance) { // 미터만 있는상태
                prepaidCardCheck()
            } else if (tssMemberData.isSettlement) { // 미터 없는상태, 이용요금 있는상태
                corpCardCheck()
            } else {
                prepaidCardCheck()
            }
        }
    }

    fun addAmountView() {
        val tradeData = tssMemberData.extTradeInfoData
        // A null balance counts as zero so the total can still be shown.
        val balanceAmount = tradeData.balance?.amount ?: 0L

        var upPointAmount = 0L
        var norPointAmount = 0L
        // The split by policyType only feeds the sum, since both parts go into the total. For
        // example, a balance of 10,000 with UP 2,000 and another 500 gives 12,500.
        tradeData.pointList.forEach {
            if (it.policyType == "UP") {
                upPointAmount += it.amount
            } else {
                norPointAmount += it.amount
            }
        }

        val totalAmount = balanceAmount + upPointAmount + norPointAmount

        val tssItemBinding = TssAmountBinding.inflate(LayoutInflater.from(this), null, false)
        // In case C the total is shown bare and the breakdown layout is hidden. Every other case
        // wraps the total in the tss_member_guide_total_amount string and shows the breakdown.
        if (!tssMemberData.isBalance && !tssMemberData.isSettlement && tssMemberData.isCheckCard) {
            tssItemBinding.tvTotalAmount.text = MoneyDateFormatter.formatWonLong(totalAmount)
            tssItemBinding.layoutAmountView.gone()
        } else {
            tssItemBinding.tvTotalAmount.text = getString(R.string.tss_member_guide_total_amount, MoneyDateFormatter.formatWonLong(totalAmount))
            tssItemBinding.layoutAmountView.visible()
        }

        tssItemBinding.tvRechargeAmount.text = MoneyDateFormatter.formatWonLong(balanceAmount)

        // Point rows are added only when points exist, which keeps the cash layout in its inflated
        // state otherwise.
        if (tradeData.pointList.isNotEmpty()) {
            addPointViews(tradeData.pointList, tssItemBinding.layoutCardCash)
        }

        // Sections are appended in call order, so the order of calls in renderContent is the order
        // on screen.
        binding.layoutCase.addView(tssItemBinding.root)
    }

    fun addCheckCardView() {
        val tssCheckCardViewBinding = TssCheckCardItemBinding.inflate(LayoutInflater.from(this), null, false)

        tssCheckCardViewBinding.layoutCheckCardView.visible()

        // Adds one row per card and hides the dotted divider on the last row. With three cards,
        // rows 0 and 1 keep their divider.
        tssMemberData.extTradeInfoData.cardList.forEachIndexed { index, checkCardData ->
            val tssCardItemBinding = ItemTssCardListBinding.inflate(LayoutInflater.from(this), null, false)

            tssCardItemBinding.viewDottedLine.visibility = if (index == tssMemberData.extTradeInfoData.cardList.size - 1) View.GONE else View.VISIBLE
            tssCardItemBinding.tvCardName.text = getCheckCardName(checkCardData.bankCode)
            tssCardItemBinding.tvCardNumber.text = MoneyDateFormatter.maskCardNumber(checkCardData.cardNumber)

            tssCheckCardViewBinding.layoutCheckCard.addView(tssCardItemBinding.root)
        }

        binding.layoutCase.addView(tssCheckCardViewBinding.root)
    }

    fun addUnsettledAmountView() {
        val tssUnsettledAmountBinding = SettlementItemBinding.inflate(LayoutInflater.from(this), null, false)

        tssUnsettledAmountBinding.layoutUnsettledAmount.visible()
        // Reads settlement.amount directly, with no default, unlike the balance in addAmountView.
        tssUnsettledAmountBinding.tvUnsettledAmount.text = MoneyDateFormatter.formatWonLong(tssMemberData.extTradeInfoData.settlement.amount)

        binding.layoutCase.addView(tssUnsettledAmountBinding.root)
    }

    private fun addPointViews(pointList: List<ExtPointData>, parentLayout: LinearLayout) {
        // Clears the parent first so only this list's rows are shown.
        parentLayout.removeAllViews()
        parentLayout.visible()

        pointList.forEach { point ->
            val itemBinding = ItemTssCashListBinding.inflate(LayoutInflater.from(this), null, false)

            itemBinding.cashName.text = point.policyName
            itemBinding.cashPrice.text = MoneyDateFormatter.formatWonLong(point.amount)

            parentLayout.addView(itemBinding.root)
        }
    }

    /**
     * Maps a bank code to its display name, and any code not listed gets the default name.
     */
    private fun getCheckCardName(bankCode: String): String {
        return when (bankCode) {
            CheckCardType.NH_CARD.type -> getString(R.string.check_card_name_nh)
            CheckCardType.MG_CHECK.type -> getString(R.string.check_card_name_mg)
            CheckCardType.CU_CARD.type -> getString(R.string.check_card_name_cu)
            CheckCardType.KJ_CARD.type -> getString(R.string.check_card_name_kj)
            CheckCardType.POST_CARD.type -> getString(R.string.check_card_name_post)
            CheckCardType.HANA_CARD.type -> getString(R.string.check_card_name_hana)
            else -> getString(R.string.check_card_name_default)
        }
    }

    /**
     * Any unrecognised case falls back to the title for A. The subtitle is the same for every case
     * and carries the environment value.
     */
    private fun setTitleForCase(case: String) {
        binding.tvTitle.text = when (case) {
            "A" -> getString(R.string.tss_member_guide_case_a_title, getString(R.string.tss_transfer_service_name))
            "B" -> getString(R.string.tss_member_guide_case_b_title)
            "C" -> getString(R.string.tss_member_guide_case_c_title, EnvAccess.formatBody(getString(R.string.tss_transfer_card_name), getString(R.string.e), getString(R.string.ga)))
            else -> getString(R.string.tss_member_guide_case_a_title, getString(R.string.tss_transfer_service_name))
        }

        binding.tvSubTitle.text = getString(R.string.tss_member_guide_sub_title, EnvAccess.getEnvValue())
    }

    /**
     * On success, this stores true under "key.complete.tss.v2" in "tss.kt". It replaces par and
     * merchantPar only with non-empty values, so earlier values survive blank results, and then
     * opens the completion screen with the updated data. On failure it shows an alert with the
     * environment value and URL and stays on this screen.
     */
    override fun resultTrade(isSuccess: Boolean, par: String, merchantPar: String) {
        if (isSuccess) {
            SharedPrefsManager.saveBoolean(this, "tss.kt", "key.complete.tss.v2", true)
            if (par.isNullOrEmpty().not()) {
                tssMemberData.par = par
            }
            if (merchantPar.isNullOrEmpty().not()) {
                tssMemberData.merchantPar = merchantPar
            }
            ActivityUtil.startTssMemberComplete(this, tssMemberData)
        } else {
            showAlert(getString(R.string.alert1_592_title), getString(R.string.alert1_592_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4091 with RESULT_OK is acted on: the OK result is passed up and this
        // screen closes. Any other result leaves it open.
        if (requestCode == 4091 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initListener() {
        // The box tracks its own state through isSelected, flipped on each click. tvPolicyTitle
        // forwards its clicks to the box.
        binding.checkPolicy.setOnClickListener {
            binding.checkPolicy.isSelected = binding.checkPolicy.isSelected.not()
        }
        binding.tvPolicyTitle.setOnClickListener {
            binding.checkPolicy.performClick()
        }
        binding.layoutPolicyDetail.onClick {
            ActivityUtil.startRegistrationPolicy(this, StringsDataRepository.getInstance().getString("url_image_01").trim())
        }
        // Logs a terms or next event by comparing the button's current label. If the policy row is
        // visible and unchecked, it clicks the box first. It then always requests the card list,
        // so the box state does not stop the request.
        binding.tvPositive.onClick {
            if (binding.tvPositive.text == getString(R.string.tss_member_guide_btn_policy)) FirebaseAnalyticsUtil.logEvent("NAT_Click_TermsCTA") else FirebaseAnalyticsUtil.logEvent("NAT_Click_NextCTA")
            if (binding.layoutPolicy.visibility == View.VISIBLE && !binding.checkPolicy.isChecked) {
                binding.checkPolicy.performClick()
            }
            presenter.getPrepaidCardDetailList()
        }
        // 뒤로가기 동작을 막음
        onBackPressedDispatcher.addCallback {}
    }
}

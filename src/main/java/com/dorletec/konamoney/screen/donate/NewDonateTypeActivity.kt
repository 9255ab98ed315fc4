/*
 * Lets the user pick a prepaid card and a payment means for a campaign donation, then hands the
 * choice to the donation request screen. On create, the presenter fetches the campaign's cards.
 * setDonateCardList then sorts them, picks a default card and calls renderDonateTypes, which
 * rebuilds the point balances and one selectable row per donation type. selectedCard,
 * donationMeans and pointPolicy are shared state that row taps, card-change results and the OK
 * button all read or write. The card number is shown in full only after a password check, and
 * token-backed cards get that number asynchronously through setTalvaRixToken.
 */
package com.dorletec.konamoney.screen.donate

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DonateCashBalanceBinding
import app.binding.DonateTypeBinding
import app.binding.ViewDonateTypeBinding
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.DonationTypeInfo
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setGone
import com.dorletec.konamoney.ext.setMessageText
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.ext.tintImageViewStates
import com.dorletec.konamoney.ext.tintToggleButton
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.donate.contract.NewDonateTypeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.dpToPx
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.env.UserPointName

/**
 * Acts as the contract's View, so the presenter calls setDonateCardList and setTalvaRixToken back
 * into it.
 */
class NewDonateTypeActivity : BaseActivity<DonateTypeBinding>() , NewDonateTypeContract.View {
    /**
     * Holds the cards as last sorted by setDonateCardList, or as replaced after a reload, and is
     * passed to the card picker.
     */
    private var cardList: List<DonationCardInfo>? = null
    private var selectedCard: DonationCardInfo? = null
    /**
     * Position in typeItemViews of the chosen donation type row; only the row at this index keeps
     * its icon selected.
     */
    private var selectedTypeIndex = 0
    /**
     * True means the full card number is visible and false means the masked token is shown.
     */
    private var maskingOn: Boolean = false
    private var donateTypeViews = mutableListOf<ConstraintLayout>()
    /**
     * Defaults used until renderDonateTypes or a row tap overwrites them; both go unchanged into
     * the donation request.
     */
    private var donationMeans: DonationMeansType = DonationMeansType.BALANCE
    private var pointPolicy: PointPolicyType = PointPolicyType.USER

    /**
     * String extras fall back to empty strings, but the Serializable extras below are cast with no
     * fallback, so the launcher has to supply them.
     */
    private val kaId by lazy { intent.getStringExtra("KA_ID") ?: "" }
    private val receiptYn by lazy { intent.getSerializableExtra("donate_receipt_yn") as YnStatus }
    private val campaignData by lazy { intent.getSerializableExtra("donate_campaign_data") as DonateCampaignData }
    private val providerEntityData by lazy { intent.getSerializableExtra("donate_provider_entity_data") as ProviderEntityData }
    private val donateMethod by lazy { intent.getIntExtra("donate_method", 0) }
    private val tcInfoData by lazy { intent.getSerializableExtra("donate_tc_info") as DonateTcInfoData }
    private val userName by lazy { intent.getStringExtra("NAME") ?: "" }
    private val socialNumber by lazy { intent.getStringExtra("donate_social_number") ?: "" }

    /**
     * One binding per rendered donation type row, in display order; renderDonateTypes clears and
     * refills it.
     */
    private var typeItemViews = mutableListOf<ViewDonateTypeBinding>()

    /**
     * Created on first access, which reads campaignData from the intent.
     */
    val presenter: NewDonateTypeContract.Presenter by lazy { NewDonateTypePresenter(this, campaignData) }

    override fun createBinding(): DonateTypeBinding {
        return DonateTypeBinding.inflate(layoutInflater)
    }

    private fun setupInitialViews() {
        setCancelable(true)
        setBackgroundAlphaDefault(binding.tvOk)
        binding.tbtnMasking.tintToggleButton()
    }

    private fun loadDonateCardList() {
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)

        // The result arrives later through setDonateCardList, which renders the card and its
        // donation types.
        presenter.getDonateCardList(campaignData.campaignId)
        setMessageText(binding.tvThanks, getString(R.string.donate_thanks_info))
    }

    private fun initListener() {
        updateTypeSelection()

        binding.tvOk.setOnSafeClickListener {
            // Sends the current card plus the donationMeans and pointPolicy last set by
            // renderDonateTypes or a row tap.
            ActivityUtil.openNewDonateRequest(this, kaId, receiptYn, campaignData, providerEntityData,
                donateMethod, donationMeans, pointPolicy, selectedCard, tcInfoData, socialNumber, userName)
        }

        binding.tvCardRecharge.setOnSafeClickListener {
            onRechargeTapped()
        }

        binding.tvEmptyCardRecharge.setOnSafeClickListener {
            onRechargeTapped()
        }

        // Opens the card picker with the sorted list and the current card's id, or null when no
        // card is selected.
        binding.tvCardChange.setOnSafeClickListener {
            ActivityUtil.openDonateSelectCard(
                this,
                cardList as ArrayList<DonationCardInfo>,
                selectedCard?.cardId
            )
        }

        // If the number is visible, a tap hides it at once; revealing it goes through the password
        // screen, whose OK result under 3014 calls unmaskCardNumber.
        binding.layoutMasking.setOnClickListener {
            if (maskingOn) {
                maskCardNumber()
            } else {
                ActivityUtil.openCheckPassword(this, 3014)
            }
        }

        binding.ivToolTip.setOnSafeClickListener {
            selectedCard?.let { card ->
                val cardData = WalletDisplayCardData(card)
                // A card with depositAmt of 0 gets the plain message and any other amount gets the
                // deposit variant; with no card the plain message is shown.
                showAlert(getString(R.string.alert1_673_title), getString(
                    if (cardData.depositAmt == 0) R.string.alert1_673_message_op
                    else R.string.alert1_673_message_op_deposit))
            } ?: showAlert(getString(R.string.alert1_673_title), getString(R.string.alert1_673_message_op))
        }

        // Tapping the title behaves exactly like tapping the tooltip icon.
        binding.tvCardRechargeTitle.setOnSafeClickListener {
            binding.ivToolTip.performClick()
        }
    }

    private fun startPrepaidCardRecharge() {
        // With no selected card, or a card without a par, nothing happens.
        val par = selectedCard?.par ?: return
        // The presenter first resolves the prepaid card data for this par, and only then does the
        // callback open the recharge gate with it.
        presenter.getPrepaidCardData(par) { cardData ->
            ActivityUtil.openRechargeOpGate(this, cardData)
        }
    }

    private fun onRechargeTapped() {
        val card = selectedCard
        // Only a known card that is not personally rechargeable is blocked with an alert; a null
        // card falls through to startPrepaidCardRecharge, which then returns early.
        if (card != null && !card.isPersonalRechargeable) {
            showAlert(getString(R.string.alert1_211_title), getString(R.string.alert1_211_message))
        } else {
            startPrepaidCardRecharge()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A 4045 OK result runs the recharge flow again.
        if (requestCode == 4045 && resultCode == RESULT_OK) {
            startPrepaidCardRecharge()
        } else if (requestCode == 4044 && resultCode == RESULT_OK) {
            // A 4044 result replaces the selected card with the one returned under
            // prepaidcard_data and re-renders; cardList itself is left unchanged.
            selectedCard = data?.getSerializableExtra("prepaidcard_data") as DonationCardInfo
            renderDonateTypes()
        } else if (requestCode == 3014 && resultCode == RESULT_OK) {
            unmaskCardNumber()
        } else if (requestCode == 4030) {
            selectedCard?.let { card ->
                val par = card.par
                presenter.getDonateCardList(campaignData.campaignId) {
                    it.forEach { info ->
                        if (par == info.par) {
                            cardList = it
                            selectedCard = info
                            renderDonateTypes()
                        }
                    }
                }
            }
        } else if (requestCode == 4046 && resultCode == RESULT_OK) {
            // A 4046 result finishes this screen with OK, forwarding the donate_request_fail flag
            // to the caller only when the child set it to true.
            if(data?.getBooleanExtra("donate_request_fail", false) == true) {
                val intent = Intent()
                intent.putExtra("donate_request_fail", true)
                setResult(RESULT_OK, intent)
            } else {
                setResult(RESULT_OK)
            }
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The card request goes out first, then the view styling is applied, then the click
        // listeners are attached.
        loadDonateCardList()
        setupInitialViews()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Brings the toggle back in line with maskingOn, for example after returning from the
        // password screen.
        binding.tbtnMasking.isChecked = maskingOn
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType {
            return HeaderMenuType.EXCLUDE_MENU
        }

    private fun unmaskCardNumber() {
        // The state is set before the token lookup because setTalvaRixToken ignores replies while
        // maskingOn is false.
        maskingOn = true
        binding.tbtnMasking.isChecked = true
        selectedCard?.let {
            // With an SE token, the number arrives later through setTalvaRixToken. Otherwise the
            // stored card number is formatted directly.
            if (KonaCardUtil.hasTalvaRixToken(it)) {
                presenter.getTalvaRixToken(selectedCard?.par ?: return)
            } else {
                binding.tvCardNumber.text = selectedCard?.cardNumber?.let { number -> KonaCardUtil.formatCardNumber(number) }
            }
        }
    }

    private fun maskCardNumber() {
        maskingOn = false
        binding.tbtnMasking.isChecked = false
        // Falls back to the masked token; with no card the text becomes null.
        binding.tvCardNumber.text = selectedCard?.let { KonaCardUtil.getMaskedToken(it) }
    }


    /** 기부 타입 View */
    fun addDonateTypeItem(position: Int, point: DonationTypeInfo, text: String) {
        // Inflated without a parent, so the layout params passed to addView decide its size.
        val item = ViewDonateTypeBinding.inflate(layoutInflater, null, false)

        item.tvDonateType.text = text
        item.ivType.setSelected(false)
        item.ivType.tintImageViewStates()
        // Each item gets an 8dp top margin.
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            setMargins(0, dpToPx(8f), 0, 0)
        }
        binding.donateTypeListLayout.addView(item.root, lp)

        // Appended last, so its index in typeItemViews matches the order in which rows were added.
        typeItemViews.add(item)

        // A tap records this row's means and policy for the OK button and moves the selection
        // marker to this row.
        item.root.setOnSafeClickListener {
            donationMeans = point.donationMeansTypeEnum
            pointPolicy = point.donationPolicyTypeEnum
            selectedTypeIndex = typeItemViews.indexOf(item)
            updateDonateTypeSelection()
        }
    }

    fun updateTypeSelection() {
        donateTypeViews.forEachIndexed { index, donateTypeView ->
            if (index == selectedTypeIndex) {
                donateTypeViews[index].isSelected = true
                donateTypeView.setBackgroundResource(R.drawable.rectangle_main_color_ffffff_1)
            } else {
                donateTypeViews[index].isSelected = false
                donateTypeView.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1)
            }
        }
    }

    private fun renderDonateTypes() {
        // Previously rendered views and bindings are cleared first, so repeated calls after a card
        // change or reload do not stack rows.
        binding.costListLayout.removeAllViews()
        binding.donateTypeListLayout.removeAllViews()
        typeItemViews.clear()

        // With no card, both layouts stay empty.
        val card = selectedCard ?: return

        card.donationTypeInfos.let {
            // OK is dimmed to 40% and disabled when the card offers no donation type, and restored
            // otherwise.
            if (it.isNullOrEmpty()) {
                binding.tvOk.alpha = 0.4f
                binding.tvOk.isEnabled = false

            } else {
                binding.tvOk.alpha = 1.0f
                binding.tvOk.isEnabled = true
            }
        }

        // The reveal state carries over between cards: if the number was visible, the new card's
        // number is fetched or formatted again.
        if (maskingOn) {
            unmaskCardNumber()
        } else {
            binding.tvCardNumber.text = KonaCardUtil.getMaskedToken(card)
        }
        // The nickname is used if present, otherwise the service name.
        binding.tvCardName.text = card.nickName ?: card.displayServiceName
        binding.cardCostText.text = card.balance.formatWonLong()

        // 포인트 타입들
        card.pointInfos.forEach { point ->
            val item = DonateCashBalanceBinding.inflate(layoutInflater, null, false)
            if(point.policyType == PointPolicyType.USER) {
                // USER points are labelled with the user point name instead of the policy name.
                item.tvName.text = UserPointName().cachedOrLoadedName
            } else {
                item.tvName.text = point.policyName
            }
            item.tvBalance.text = point.balance.formatWonLong()
            binding.costListLayout.addView(item.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        // 기부 타입
        val donationTypeInfos: MutableList<DonationTypeInfo> = card.donationTypeInfos.let { it ?: mutableListOf() }
        donationTypeInfos.let { list ->
            // 길이에 따라 오름차순 정렬
            if(list.size > 1)
                // Sorts in place, shortest means-type string first; sortBy is stable. Example:
                // strings of lengths 7, 4 and 7 come out as 4, 7, 7, with the two 7s keeping their
                // relative order.
                list.sortBy { it -> it.donationMeansTypeEnum.type.length }

            // When there are no types, the recharge link and type list are hidden and the
            // empty-cost message is shown.
            if(list.isNullOrEmpty()) {
                setGone(binding.tvCardRecharge)
                setGone(binding.layoutDonateType)
                setVisible(binding.layoutEmpty)
                binding.emptyText.text = getString(R.string.donate_card_cost_empty)
                setGone(binding.layoutSupport)
                setGone(binding.viewLine)
            } else {
                setVisible(binding.layoutSupport)
                setVisible(binding.viewLine)
                setVisible(binding.tvCardRecharge)
                setVisible(binding.layoutDonateType)
                setGone(binding.layoutEmpty)

                list.forEachIndexed { index, donationTypeInfo ->
                    if(index == 0) {
                        // The first sorted type becomes the default means and policy, matching the
                        // first row being marked selected below.
                        donationMeans = donationTypeInfo.donationMeansTypeEnum
                        pointPolicy = donationTypeInfo.donationPolicyTypeEnum
                    }

                    // Each means type picks its own label, and the USER_CASH variants insert the
                    // user point name into the format string. Types not listed get no row, so
                    // typeItemViews can hold fewer entries than the list.
                    when (donationTypeInfo.donationMeansTypeEnum) {
                        DonationMeansType.BALANCE -> {
                            addDonateTypeItem(index, donationTypeInfo,
                                getString(R.string.donate_type1)
                            )
                        }

                        DonationMeansType.USER_CASH -> {
                            addDonateTypeItem(
                                index, donationTypeInfo,
                                String.format(getString(R.string.donate_type2), UserPointName().cachedOrLoadedName)
                            )
                        }

                        DonationMeansType.CARD_POINT -> {
                            addDonateTypeItem(
                                index, donationTypeInfo,
                                getString(R.string.donate_type3)
                            )
                        }

                        DonationMeansType.BALANCE_WITH_USER_CASH -> {
                            addDonateTypeItem(
                                index, donationTypeInfo,
                                String.format(getString(R.string.donate_type4), UserPointName().cachedOrLoadedName)
                            )
                        }

                        DonationMeansType.BALANCE_WITH_CARD_POINT -> {
                            // For BALANCE_WITH_CARD_POINT the label depends on the policy:
                            // INCENTIVE gets one text and every other policy gets the other.
                            if(donationTypeInfo.donationPolicyTypeEnum == PointPolicyType.INCENTIVE) {
                                addDonateTypeItem(
                                    index, donationTypeInfo,
                                    getString(R.string.donate_type5)
                                )
                            } else {
                                addDonateTypeItem(
                                    index, donationTypeInfo,
                                    getString(R.string.donate_type6)
                                )
                            }
                        }
                        else -> {}
                    }
                }

                if (typeItemViews.isNotEmpty()) {
                    val first = typeItemViews[0]
                    // Marks the first row's icon as selected, matching the defaults set from index
                    // 0.
                    first.ivType.isSelected = true
                }
            }
        }
    }

    override fun setDonateCardList(donateCardList: MutableList<DonationCardInfo>) {
        // 즐겨찾기 > 활성 카드 > 잔액 순으로 내림차순 정렬
        donateCardList.sortWith(compareBy<DonationCardInfo>({ it.isFavoriteCard() }, { it.displayCardStatus == CardStatus.ACTIVE }, { it.balance }))
        donateCardList.reverse()

        cardList = donateCardList
        // A favourite card is preferred, otherwise the first card; after the sort, any favourite
        // is already first, so both rules pick the same card.
        selectedCard = cardList?.firstOrNull { it.isFavoriteCard() == true }
        if (!cardList.isNullOrEmpty()) {
            if(selectedCard == null) {
                selectedCard = cardList?.get(0)
            }

            setGone(binding.tvCardEmpty)
            setGone(binding.ivCaution)
            setVisible(binding.tvCardName)
            setVisible(binding.tvCardNumber)
            setVisible(binding.tvCardChange)

            renderDonateTypes()
        } else {
            // With no cards, every card-related part is hidden and the empty view is shown with
            // its message.
            setVisible(binding.tvCardEmpty)
            setVisible(binding.ivCaution)
            setVisible(binding.layoutEmpty)
            setGone(binding.viewLine)
            setGone(binding.layoutSupport)
            setGone(binding.layoutMaskingArea)
            binding.emptyText.text = getString(R.string.donate_card_empty)
            setGone(binding.tvCardName)
            setGone(binding.tvCardNumber)
            setGone(binding.tvCardChange)
            setGone(binding.layoutMasking)
            setGone(binding.layoutAvailableCost)
            setGone(binding.layoutDonateType)
            setGone(binding.tvEmptyCardRecharge)
            setGone(binding.layoutMainContent)
            setVisible(binding.layoutEmptyView)
        }

        // This also covers an empty list, where selectedCard is null and so counts as having no
        // types.
        if(selectedCard?.donationTypeInfos.isNullOrEmpty()) {
            binding.tvOk.alpha = 0.4f
            binding.tvOk.isEnabled = false
        }
    }

    override fun setTalvaRixToken(data: TalvaRixTokenData?) {
        // A token that arrives after the user has hidden the number again is dropped, so the full
        // number stays hidden.
        if (!maskingOn) return
        // A null token, or a null value inside it, clears the text.
        binding.tvCardNumber.text = data?.talvaRixToken?.let { KonaCardUtil.formatCardNumber(it) }
    }

    private fun updateDonateTypeSelection() {
        // Only the icon of the row at selectedTypeIndex stays selected; all others are cleared.
        typeItemViews.forEachIndexed { idx, _ ->
            typeItemViews[idx].ivType.isSelected = (idx == selectedTypeIndex)
        }
    }
}

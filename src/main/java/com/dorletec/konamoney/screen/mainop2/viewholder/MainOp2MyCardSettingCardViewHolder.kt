/*
 * Binds one card-settings row of the card management screen. When the bound item carries settings
 * data, the row hides the charge area, draws an overlapping strip of linked-card logos, and fills
 * three menu lists whose entries depend on card state and on whether the presenter reports a
 * national card. All three lists share one click listener shape that sends taps to either the
 * national handler or the regular handler. Most handlers log an analytics event, then open a
 * screen, show a dialog or call a presenter method, and several reload data through
 * presenter.reLoadData(presenter.par). Reissue work chains asynchronously: a reissuable-card
 * lookup feeds requestReissue, which checks blockers and then fetches user info to choose between
 * a direct reissue request and address selection.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBiBinding
import app.binding.OpMyCardSettingCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpSettingCardData
import com.dorletec.konamoney.data.MainOpSettingItemData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardMenuAction
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.card.dialog.CardReissueExpiryDateDialog
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardSettingItemContract
import com.dorletec.konamoney.screen.mainop.dialog.MainOpAnywhereAccountDialog
import com.dorletec.konamoney.screen.mainop.dialog.MainOpWalletLinkDialog
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2MyCardSettingItemAdapter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.env.CheckCardType
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * The parent ViewGroup is used only to inflate the layout without attaching it. The presenter
 * supplies every piece of card state and every action, and childFragmentManager hosts the bottom
 * sheets shown from this row.
 */
class MainOp2MyCardSettingCardViewHolder(
    viewGroup: ViewGroup,
    val presenter: MainOp2MyCardContract.Presenter,
    private val childFragmentManager: FragmentManager
) : BaseViewHolder(OpMyCardSettingCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base holder's binding to this layout's type. The cast holds because the
     * constructor always passes an OpMyCardSettingCardBinding to the base class.
     */
    override val binding: OpMyCardSettingCardBinding get() = super.binding as OpMyCardSettingCardBinding

    /**
     * Starts as a default instance and is replaced only on binds whose payload is
     * MainOpSettingCardData. Refund menu items and the refund click path read its refund history
     * and fee data, so they reflect the last such payload.
     */
    private var settingCardData = MainOpSettingCardData()

    /**
     * Each of the three lists (confirm, card setting, sub) gets its own adapter, so their item
     * sets stay separate. All three adapters share the same presenter.
     */
    private val confirmAdapter = MainOp2MyCardSettingItemAdapter(presenter)
    private val settingCardAdapter = MainOp2MyCardSettingItemAdapter(presenter)
    private val setSubAdapter = MainOp2MyCardSettingItemAdapter(presenter)

    /**
     * 리스트 바인딩
     */
    fun setupRecycler(recyclerView: RecyclerView, adapter: MainOp2MyCardSettingItemAdapter) {
        // Runs for each list on every settings bind, so the adapter, a fresh DefaultItemAnimator
        // and a new click listener are set again each time.
        recyclerView.adapter = adapter
        val animator = DefaultItemAnimator()
        recyclerView.itemAnimator = animator

        // The national-or-regular choice is made at click time from presenter.isNationalCard, not
        // when the listener is attached, so it follows the presenter's current value.
        adapter.setClickListener(object : MainOpMyCardSettingItemContract.OnCardSettingClickListener {
            override fun onItemClick(cardMenuData: MainOpSettingItemData, itemName: String) {
                if (presenter.isNationalCard) {
                    handleNationalMenuClick(cardMenuData, itemName)
                } else {
                    clickMenu(cardMenuData, itemName)
                }
            }
        })
    }

    /**
     * Views are cleared first so a rebind does not stack logos. The strip is shown only for
     * non-national cards that have at least one linked entry in eparList. Otherwise it is hidden.
     */
    private fun setLinkedBi() {
        val cardData = presenter.cardData
        val cardDataSize = cardData.eparList.size
        binding.layoutLinkedBi.removeAllViews()

        if (cardDataSize > 0 && !presenter.isNationalCard) {
            binding.layoutLinkedCard.visible()
            // The count covers the card itself plus its linked entries. For example, two linked
            // entries display 3.
            binding.tvLinkedCardSum.text = (cardDataSize + 1).toString()

            // The inclusive range yields cardDataSize + 1 slots. Slot 0 is this card's own logo,
            // slots 1 to 3 map to eparList[i - 1], and slot 4 shows the unknown-type logo. Any
            // later slot is skipped by continue, so at most five logos are drawn.
            for (i in 0..cardDataSize) {
                val cardItem = CardBiBinding.inflate(LayoutInflater.from(context), null, false)
                // Each logo shifts 10 px further left than the one before, so the logos overlap.
                // For example, slot 3 moves by -30.
                cardItem.root.translationX = (-10 * i).toFloat()

                val type = when (i) {
                    0 -> CheckCardType.ASP_CARD.type
                    in 1..3 -> cardData.eparList[i - 1].bankCode
                    4 -> CheckCardType.UNKNOWN.type
                    else -> continue
                }

                // The non-null assertion requires every chosen type to be non-null. A null bank
                // code in slots 1 to 3 throws NullPointerException here.
                cardItem.ivBi.setImageResource(EnvAccess.getBankCode(type!!))

                // The container's shift is overwritten on every drawn slot, so its final value
                // comes from the last drawn slot. For example, three slots leave it at 12, and
                // five or more leave it at 24.
                binding.layoutLinkedBi.translationX = (6 * i).toFloat()
                binding.layoutLinkedBi.addView(cardItem.root)
            }

            // Logged as a screen view whenever the strip is bound with linked cards, before any
            // tap.
            FirebaseAnalyticsUtil.logEventScreenView("WLGClick_MNGTab")

            // A tap opens the wallet-link sheet for presenter.cardData. Both cancel and confirm
            // reload data for the current par so link changes show up, while negative does
            // nothing.
            binding.layoutLinkedCard.setOnSingleClickListener {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_LinkCard")
                MainOpWalletLinkDialog.newInstance(
                    presenter.cardData,
                    object : CustomBottomSheetDialog.OnDialogCallback {
                        override fun onCancel() {
                            presenter.reLoadData(presenter.par)
                        }

                        override fun onPositive() {
                            presenter.reLoadData(presenter.par)
                        }

                        override fun onNegative() {}
                    }
                ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
            }
        } else {
            binding.layoutLinkedCard.gone()
        }
    }

    /**
     * 자동출금 계좌 등록 다이얼로그 호출
     */
    private fun setMainOpAnywhereAccountDialog() {
        // Reached only through the companion's openAccTransPayRegister. Cancel reloads right away,
        // while confirm first registers auto-withdrawal and reloads only in that call's completion
        // callback.
        MainOpAnywhereAccountDialog.newInstance(object : CustomBottomSheetDialog.OnDialogCallback {
            override fun onCancel() {
                presenter.reLoadData(presenter.par)
            }

            override fun onPositive() {
                presenter.registerAutoWithdraw {
                    presenter.reLoadData(presenter.par)
                }
            }

            override fun onNegative() {}
        }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 설정 메뉴 바인딩
     */
    private fun bindSettingMenus() {
        // The lists are wired again on every settings bind, then filled by exactly one of the two
        // builders, chosen by the presenter's national flag.
        setupRecycler(binding.recyclerviewConfirm, confirmAdapter)
        setupRecycler(binding.recyclerviewSettingCard, settingCardAdapter)
        setupRecycler(binding.recyclerviewSetSub, setSubAdapter)

        if (presenter.isNationalCard) {
            buildNationalMenus()
        } else {
            buildCardMenus()
        }
    }

    /**
     * 충전 영역 숨기기
     */
    private fun hideChargeLayout() {
        if (presenter.cardData.isPersonalRechargeable) {
            presenter.isNationalCard
        }
        // 충전 영역은 항상 숨김
        binding.layoutCharge.gone()
    }

    /**
     * Fills the regular-card menus in a fixed order across the three adapters. Each list is built
     * in a fresh ArrayList that is cleared right after it is handed to addItems.
     */
    private fun buildCardMenus() {
        val cardData = presenter.cardData
        val confirmItems = arrayListOf<MainOpSettingItemData>()
        // The setting section is always shown for regular cards, because RESET_CVC and CARD_DELETE
        // are added unconditionally below. The national path hides it when it would be empty.
        binding.layoutSettingCardMenu.visible()

        confirmItems.add(MainOpSettingItemData(CardMenuAction.SHOW_CARD_NUMBER, cardData))
        confirmItems.add(MainOpSettingItemData(CardMenuAction.EDIT_CARD_NAME, cardData))

        // The wallet-order editor appears only when the user has more than one card. Previous-card
        // history appears only when the lost-card list is non-empty.
        if (presenter.cardList.size > 1) {
            confirmItems.add(MainOpSettingItemData(CardMenuAction.WALLET_EDIT, cardData))
        }
        if (presenter.lostCardData.cardList.size != 0) {
            confirmItems.add(MainOpSettingItemData(CardMenuAction.BEFORE_CARD_HISTORY, cardData))
        }

        confirmItems.add(MainOpSettingItemData(CardMenuAction.BENEFIT, cardData))

        confirmAdapter.addItems(confirmItems)
        confirmItems.clear()

        val settingCardItems = arrayListOf<MainOpSettingItemData>()

        // Renewal needs a non-empty token, reissuance set to Y, and a card that is either expired
        // or flagged for expired reissue. For example, an active card with isEnableExpiredReissue
        // true still qualifies.
        if (cardData.talvaRixToken.isNotEmpty() && cardData.reissuanceYn == YnStatus.Y && (cardData.displayCardStatus == CardStatus.EXPIRED || cardData.isEnableExpiredReissue)) {
            settingCardItems.add(MainOpSettingItemData(CardMenuAction.EXPIRE_UPDATE, cardData))
        }

        if (cardData.talvaRixToken.isNullOrEmpty() && cardData.eparList.isEmpty()) {
            // 카드 토큰과 연결 카드가 모두 없으면 분실 신고 메뉴를 노출하지 않음
        } else {
            // Loss reporting is offered when a token or linked entries exist, but never for a card
            // whose display status is EXPIRED.
            if (cardData.displayCardStatus != CardStatus.EXPIRED) {
                settingCardItems.add(MainOpSettingItemData(CardMenuAction.LOST_CARD, cardData))
            }
        }

        settingCardItems.add(MainOpSettingItemData(CardMenuAction.RESET_CVC, cardData))

        // Extension needs an extendable product whose reissue status is not EXPIRED, and a card
        // that is either expired or inside the 30-day near-expiry window.
        if (cardData.isExtendableProduct && cardData.reissueStatusEnum != ReissueStatus.EXPIRED &&
            (cardData.displayCardStatus == CardStatus.EXPIRED || cardData.isNearExpiry30Day)) {
            settingCardItems.add(MainOpSettingItemData(CardMenuAction.EXPIRE_EXTENSION, cardData))
        }

        settingCardItems.add(MainOpSettingItemData(CardMenuAction.CARD_DELETE, cardData))

        settingCardAdapter.addItems(settingCardItems)
        settingCardItems.clear()

        val setSubItems = arrayListOf<MainOpSettingItemData>()

        // Money transfer shows if any of three cases holds. The first is an expired card with a
        // positive total amount that CardInfoManager does not report as transferable. The second
        // is remittance allowed in aspInfoData together with a remittable card. The third is
        // balance moving allowed together with a card that can transfer to basic or option. For
        // example, an active remittable card with rmtPsblYn Y qualifies through the second case
        // alone.
        val isMoveMoneyShow = (
                cardData.displayCardStatus == CardStatus.EXPIRED &&
                WalletDisplayCardData(cardData).totalAmt > 0 &&
                !CardInfoManager.getInstance().isTransferable(cardData)) ||
            (presenter.aspInfoData.data.rmtPsblYn == YnStatus.Y && cardData.isRemittable) ||
            (presenter.aspInfoData.data.balaMntPsblYn == YnStatus.Y && (cardData.isTransferToBasic || cardData.isTransferToOption))

        if (isMoveMoneyShow) {
            setSubItems.add(MainOpSettingItemData(CardMenuAction.MOVE_MONEY, cardData))
        }

        setSubItems.add(MainOpSettingItemData(CardMenuAction.BREAKDOWN, cardData))

        // Deduction is hidden for corporation cards, whether they are identified by affiliate type
        // or by the isCorporationCard flag.
        if (cardData.affiliateType != AffiliateTypeStatus.CORPORATION_CARD && !cardData.isCorporationCard) {
            setSubItems.add(MainOpSettingItemData(CardMenuAction.DEDUCTION, cardData))
        }

        // The refund entry carries the refund history and fee data of the settingCardData current
        // at build time.
        setSubItems.add(MainOpSettingItemData(CardMenuAction.REFUND, cardData, settingCardData.refundHistoryList, settingCardData.refundFeeData))

        setSubAdapter.addItems(setSubItems)
        setSubItems.clear()
    }

    /**
     * National variant: it has no card number, name, benefit, CVC, delete or money-transfer items.
     * Its history, token and corporation checks read cnvgLostCardData and cnvgCardInfo instead of
     * the regular card fields.
     */
    private fun buildNationalMenus() {
        val cardData = presenter.cardData
        val confirmItems = arrayListOf<MainOpSettingItemData>()

        if (presenter.cardList.size > 1) {
            confirmItems.add(MainOpSettingItemData(CardMenuAction.WALLET_EDIT, cardData))
        }
        if (presenter.cnvgLostCardData.cardList.size != 0) {
            confirmItems.add(MainOpSettingItemData(CardMenuAction.BEFORE_CARD_HISTORY, cardData))
        }

        confirmItems.add(MainOpSettingItemData(CardMenuAction.NATIONAL_GUIDE, cardData))

        confirmAdapter.addItems(confirmItems)
        confirmItems.clear()

        val nationalCardItems = arrayListOf<MainOpSettingItemData>()

        // LOST_CARD is added only when the national token is non-null and non-empty. A null token
        // makes the safe call yield null, and null is not equal to false.
        if (presenter.cardData.cnvgCardInfo.talvaRixToken?.isEmpty() == false) {
            nationalCardItems.add(MainOpSettingItemData(CardMenuAction.LOST_CARD, cardData))
        }

        // The setting section hides when LOST_CARD, the only item this list can hold, was not
        // added.
        binding.layoutSettingCardMenu.visibility = if (nationalCardItems.isNotEmpty()) View.VISIBLE else View.GONE

        settingCardAdapter.addItems(nationalCardItems)
        nationalCardItems.clear()

        val setSubItems = arrayListOf<MainOpSettingItemData>()

        setSubItems.add(MainOpSettingItemData(CardMenuAction.BREAKDOWN, cardData))

        // The same corporation rule as the regular menu, applied to the national card info.
        if (cardData.cnvgCardInfo.affiliateType != AffiliateTypeStatus.CORPORATION_CARD && !cardData.cnvgCardInfo.isCorporationCard) {
            setSubItems.add(MainOpSettingItemData(CardMenuAction.DEDUCTION, cardData))
        }

        setSubItems.add(MainOpSettingItemData(CardMenuAction.REFUND, cardData, settingCardData.refundHistoryList, settingCardData.refundFeeData))

        setSubAdapter.addItems(setSubItems)
        setSubItems.clear()
    }

    /**
     * Used by renewal handling. It reads the card's reissue status enum directly, whereas the LOST
     * check in the renewal branch asks CardInfoManager.
     */
    private fun isReissueExpired(data: PrepaidCardDetailInfoData): Boolean {
        return data.reissueStatusEnum == ReissueStatus.EXPIRED
    }

    /**
     * Dispatches a regular-card tap by the item's action value. The balance is the spendable
     * amount after holds. For example, a balance of 10000 with a holdingAmt of 10000 gives 0,
     * which counts as holding and blocks both refund branches below.
     */
    private fun clickMenu(data: MainOpSettingItemData, itemName: String) {
        val cardData = data.cardInfo
        val balance = cardData.balance - cardData.holdingAmt
        val isHolding = balance <= 0

        // Actions without a branch pass through the when with no effect. Several branches
        // (history, benefit, breakdown) use presenter.cardData rather than the tapped item's card
        // info.
        when (data.settingMenu.action) {
            CardMenuAction.SHOW_CARD_NUMBER.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_ViewCardNum")
                presenter.showCardNumber()
            }

            CardMenuAction.EDIT_CARD_NAME.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Change_Name")
                presenter.onSettingCardNickNameDialog()
            }

            CardMenuAction.WALLET_EDIT.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Change_Order")
                // Each navigation branch casts context to Activity, so the holder must live in a
                // view tree whose context is an Activity, or the cast throws.
                ActivityUtil.openMainOpWalletListEdit(context as Activity, true, false, null)
            }

            CardMenuAction.BEFORE_CARD_HISTORY.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_PreCardUsage")
                val displayText = WalletDisplayCardData(presenter.cardData).displayServiceName
                // Exactly one lost card opens its usage screen directly. Otherwise the selector
                // opens, and this item is only built when the list is non-empty.
                if (presenter.lostCardData.cardList.size == 1) {
                    val lostCard = presenter.lostCardData.cardList.first()
                    ActivityUtil.openUsageLostCard(context as Activity, lostCard.par, lostCard, displayText)
                } else {
                    ActivityUtil.startLostCardSelector(context as Activity, presenter.lostCardData, displayText)
                }
            }

            CardMenuAction.NATIONAL_GUIDE.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Noti_Any")
                ActivityUtil.openTotalGuide(context as Activity, 5, presenter.cardData.ownerKa)
            }

            CardMenuAction.BENEFIT.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_BeneInfo")
                ActivityUtil.openBcBuyingAgentDetail(context as Activity, presenter.cardData, 0)
            }

            CardMenuAction.EXPIRE_EXTENSION.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Extension")
                // Extension continues only for ACTIVE or EXPIRED cards, fetching the extendable
                // list asynchronously before opening the consent screen. Any other status gets the
                // 702 alert.
                if (data.cardInfo.displayCardStatus == CardStatus.ACTIVE || data.cardInfo.displayCardStatus == CardStatus.EXPIRED) {
                    presenter.getExpandableCardList { list ->
                        ActivityUtil.openExtendConsentCard(context as Activity, list)
                    }
                } else {
                    CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_702_title), context.getString(R.string.alert1_702_message), true)
                }
            }

            CardMenuAction.EXPIRE_UPDATE.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Renew")
                // The reissue status is checked first, so a reissue status of EXPIRED goes to the
                // expiry notice before any display-status branching.
                if (isReissueExpired(data.cardInfo)) {
                    ActivityUtil.openCardReissueExpiryNotice(context as Activity, data.cardInfo.par)
                } else {
                    // For ACTIVE or EXPIRED cards, isExtensionRequired selects the expiry-date
                    // dialog. Otherwise a direct reissue request runs, tagged NORMAL for active
                    // cards and EXPIRED for expired ones. An expired card whose reissue status is
                    // LOST gets the 788 alert, and that check runs before the expired extension
                    // check.
                    if (data.cardInfo.displayCardStatus == CardStatus.EXPIRED || data.cardInfo.displayCardStatus == CardStatus.ACTIVE) {
                        if (data.cardInfo.displayCardStatus == CardStatus.ACTIVE
                            && data.cardInfo.isExtensionRequired) {
                            onCardExpiryDateDialog(data)
                        } else if (data.cardInfo.displayCardStatus == CardStatus.ACTIVE
                            && !data.cardInfo.isExtensionRequired) {
                            doReissueExpiredRequestActivity(data.cardInfo, "NORMAL")
                        } else if (data.cardInfo.displayCardStatus == CardStatus.EXPIRED
                            && CardInfoManager.getInstance().getReissueStatus(data.cardInfo) == ReissueStatus.LOST) {
                            CommonUtil.showConfirmDialog(
                                context,
                                context.getString(R.string.alert1_788_title),
                                context.getString(R.string.alert1_788_message),
                                true
                            )
                        } else if (data.cardInfo.displayCardStatus == CardStatus.EXPIRED
                            && data.cardInfo.isExtensionRequired) {
                            onCardExpiryDateDialog(data)
                        } else if (data.cardInfo.displayCardStatus == CardStatus.EXPIRED
                            && !data.cardInfo.isExtensionRequired) {
                            doReissueExpiredRequestActivity(data.cardInfo, "EXPIRED")
                        }
                    } else {
                        // Any other display status, such as SUSPENDED, gets the 703 alert.
                        CommonUtil.showConfirmDialog(
                            context,
                            context.getString(R.string.alert1_703_title),
                            context.getString(R.string.alert1_703_message),
                            true
                        )
                    }
                }

            }

            CardMenuAction.LOST_CARD.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_ReportLoss")
                // A card that CardInfoManager reports as transferable cannot be reported lost from
                // here and gets the 460 alert instead.
                if (CardInfoManager.getInstance().isTransferable(data.cardInfo)) {
                    CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_460_title), context.getString(R.string.alert1_460_message), false)
                } else {
                    // With linked entries, reporting needs a non-empty token. Without one, a
                    // transactionType of "04" selects the 640 alert and any other value the 641
                    // alert.
                    val parList = cardData.eparList
                    if (parList.isNotEmpty()) {
                        val talvaRixToken = cardData.talvaRixToken
                        if (talvaRixToken.isNotEmpty()) {
                            presenter.lostCard()
                        } else if (cardData.transactionType == "04") {
                            CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_640_title), context.getString(R.string.alert1_640_message), true)
                        } else {
                            CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_641_title), context.getString(R.string.alert1_641_message), true)
                        }
                    } else if (cardData.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL && cardData.personalDeliveryTypeEnum != PersonalDeliveryType.REG_POST &&
                        cardData.displayCardStatus == CardStatus.SUSPENDED &&
                        (cardData.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED ||
                                cardData.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.OWNER_ARRIVED ||
                                cardData.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED ||
                                cardData.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.RETURNED)) {
                        // Reached with no linked entries when a personally shipped card not sent
                        // by registered post is suspended while its reissue delivery is launched,
                        // arrived or returned. Such cards see the expiry notice instead of a loss
                        // report.
                        ActivityUtil.openCardReissueExpiryNotice(context as Activity, cardData.par)
                    } else {
                        // Every remaining case without linked entries reports the loss directly.
                        presenter.lostCard()
                    }
                }
            }

            CardMenuAction.RESET_CVC.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_CVCEr")
                presenter.startRalveTroMenu() // CVC 에러 메뉴 실행
            }

            CardMenuAction.CARD_DELETE.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_CardCancel")
                // Deletion receives the tapped item's card info, not presenter.cardData.
                presenter.requestDelete(data.cardInfo)
            }

            CardMenuAction.MOVE_MONEY.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_TransMoney")
                handleMoveMoney(data.cardInfo)
            }

            CardMenuAction.BREAKDOWN.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_TransHis")
                ActivityUtil.openBreakdownRequest(context as Activity, presenter.cardData)
            }

            CardMenuAction.DEDUCTION.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AID")
                // The policy dialog opens only when the card is not already deductable. Confirming
                // dismisses it, saves the chosen policies and reloads data once the update
                // completes, while the negative button only dismisses.
                if (!cardData.isDeductable) {
                    presenter.getDeductPolicy { list ->
                        var mDeductionPolicyDialog: MainDeductionPolicyDialog? = null
                        mDeductionPolicyDialog = MainDeductionPolicyDialog
                            .Builder(context as Activity)
                            .setList(list)
                            .setCancelable(false)
                            .setPolicyDetailListener { _, policy ->
                                ActivityUtil.startPolicyDetail(context as Activity, policy)
                            }
                            .setPositiveListener { dialog, policies ->
                                dialog.dismiss()
                                presenter.updateDeductPolicy(policies) { presenter.reLoadData(presenter.par) }
                            }
                            .setNegativeListener { it.dismiss() }.show()
                    }
                }
            }

            CardMenuAction.REFUND.action -> {
                // Refund needs a refundable card and a positive spendable balance. When the fee
                // data marks it refundable, only non-suspended cards reach the refund screen, and
                // the event is logged only then. When the fee data does not mark it refundable,
                // the 69 dialog offers the guide. A zero or negative balance does nothing.
                if (data.cardInfo.isRefundable) {
                    if (settingCardData.refundFeeData.refundable && !isHolding) {
                        if ((data.cardInfo.displayCardStatus != CardStatus.SUSPENDED || data.cardInfo.reissueStatusEnum != ReissueStatus.EXPIRED)
                            && (data.cardInfo.displayCardStatus != CardStatus.SUSPENDED || CardInfoManager.getInstance().isReturnable(data.cardInfo))
                            && data.cardInfo.displayCardStatus != CardStatus.SUSPENDED) {
                            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Refund")
                            ActivityUtil.startRefundCardWithPar(context as Activity, data.cardInfo.par)
                        }
                    } else if (!settingCardData.refundFeeData.refundable && !isHolding) {
                        CommonUtil.showDialogWithSubtitles(
                            context,
                            context.getString(R.string.alert2_69_title),
                            context.getString(R.string.alert2_69_message_op),
                            context.getString(R.string.close),
                            context.getString(R.string.show_guide),
                            true,
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    ActivityUtil.openTotalGuide(context as Activity, 6, presenter.cardData.ownerKa)
                                }

                                override fun onNegative() {
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * National dispatch: most actions go to presenter hooks instead of opening screens here, and a
     * loss report calls presenter.lostCard without the regular path's transferability, token and
     * delivery checks.
     */
    private fun handleNationalMenuClick(data: MainOpSettingItemData, itemName: String) {
        val cardData = data.cardInfo
        val balance = cardData.balance - cardData.holdingAmt
        val isHolding = balance <= 0

        when (data.settingMenu.action) {
            CardMenuAction.WALLET_EDIT.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Change_Order")
                ActivityUtil.openMainOpWalletListEdit(context as Activity, true, false, null)
            }

            CardMenuAction.BEFORE_CARD_HISTORY.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_PreCardUsage")
                // The display name comes from the national card info and the lost list from
                // cnvgLostCardData, with the same one-versus-many rule as the regular path.
                val nationalDisplayCardName = WalletDisplayCardData(presenter.cardData.cnvgCardInfo).displayServiceName
                if (presenter.cnvgLostCardData.cardList.size == 1) {
                    val nationalLostCard = presenter.cnvgLostCardData.cardList.first()
                    ActivityUtil.openUsageLostCard(context as Activity, nationalLostCard.par, nationalLostCard, nationalDisplayCardName)
                } else {
                    ActivityUtil.startLostCardSelector(context as Activity, presenter.cnvgLostCardData, nationalDisplayCardName)
                }
            }

            CardMenuAction.NATIONAL_GUIDE.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Noti_Any")
                ActivityUtil.openTotalGuide(context as Activity, 5, presenter.cardData.ownerKa)
            }

            CardMenuAction.LOST_CARD.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_ReportLoss")
                presenter.lostCard()
            }

            CardMenuAction.BREAKDOWN.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_TransHis")
                presenter.onKonaBreakDown()
            }

            CardMenuAction.DEDUCTION.action -> {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AID")
                // Only the national card info's deductable flag is consulted, not the regular
                // card's flag.
                if (!data.cardInfo.cnvgCardInfo.isDeductable) {
                    presenter.onKonaDeduction()
                }
            }

            CardMenuAction.REFUND.action -> {
                // Delegated without an analytics event and without the regular path's balance and
                // status checks.
                presenter.onKonaRefund()
            }
        }
    }

    /**
     * Matches the menu rule that can show this item for expired cards. EXPIRED uses
     * onMoveMoneyAction, ACTIVE uses onTransferAction, and any other status gets the 645 alert.
     */
    private fun handleMoveMoney(data: PrepaidCardDetailInfoData) {
        when (data.displayCardStatus) {
            CardStatus.EXPIRED -> presenter.onMoveMoneyAction()
            CardStatus.ACTIVE -> presenter.onTransferAction()
            else -> CommonUtil.showConfirmDialog(
                context,
                context.getString(R.string.alert1_645_title),
                context.getString(R.string.alert1_645_message),
                true
            )
        }
    }

    /**
     * Fetches reissuable entries for the card's par asynchronously and continues with only the
     * first entry. An empty list ends the flow without any message.
     */
    fun doReissueExpiredRequestActivity(data: PrepaidCardDetailInfoData, type: String?) {
        val par = data.par
        presenter.getReissuableCardList(par) { list: List<CardLossData> ->
            list.firstOrNull()?.let { requestReissue(data, it) }
        }
    }

    /**
     * Exposes the private auto-charge logging and the auto-withdrawal account dialog through a
     * holder reference, because those methods are private to this class.
     */
    companion object {
        fun prepareAutoRecharge(holder: MainOp2MyCardSettingCardViewHolder) = holder.logAutoCharge1()

        fun prepareAutoReload(holder: MainOp2MyCardSettingCardViewHolder) = holder.logAutoCharge2()

        fun openAccTransPayRegister(holder: MainOp2MyCardSettingCardViewHolder) = holder.setMainOpAnywhereAccountDialog()
    }

    private fun logAutoCharge1() {
        FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AutoCharge_1")
    }

    private fun logAutoCharge2() {
        FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AutoCharge_2")
    }

    /**
     * The expiry-date sheet goes ahead only on confirm, and it recomputes the NORMAL or EXPIRED
     * tag from the card's display status at that moment. Cancel and negative do nothing.
     */
    private fun onCardExpiryDateDialog(data: MainOpSettingItemData) {
        val dialog = CardReissueExpiryDateDialog.newInstance(object : CustomBottomSheetDialog.OnDialogCallback {
            override fun onCancel() {}

            override fun onPositive() {
                doReissueExpiredRequestActivity(
                    data.cardInfo,
                    if (data.cardInfo.displayCardStatus == CardStatus.ACTIVE) "NORMAL" else "EXPIRED"
                )
            }

            override fun onNegative() {}
        })
        dialog.show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 카드 재발급 가능 여부 확인 후 재발급 요청 또는 안내 노출
     */
    fun requestReissue(cardData: PrepaidCardDetailInfoData, cardLossData: CardLossData) {
        // Only an explicit true passes this check. A null reissuableCardData, or a value of false,
        // falls through to the affiliate branch or the final fallback.
        if (cardLossData.reissuableCardData?.isReissuanceYn == true) {
            // 송금 또는 충전 취소가 진행 중이면 재발급 불가
            if (cardData.isRemittanceInProgress || (cardData.displayCardStatus != CardStatus.EXPIRED
                        && (cardData.isRechargeCancelInProgress))) {
                // A recharge cancellation in progress blocks only non-expired cards, while a
                // remittance in progress blocks every card.
                CommonUtil.showConfirmDialog(
                    context,
                    context.getString(R.string.alert1_329_title),
                    context.getString(R.string.alert1_329_message),
                    true
                )
                return
            }

            // 남은 유예기간이 7일 이하일 경우 안내 후 종료.
            if (cardLossData.reissuableCardData!!.conditionGracePeriod > 0 && cardLossData.reissuableCardData!!.remainingGraceDays != null && cardLossData.reissuableCardData!!.remainingGraceDays.toInt() <= 7) {
                // Applies only when conditionGracePeriod is positive and remainingGraceDays is
                // set. For example, 7 remaining days stops here, while 8 continues to the user
                // info lookup.
                CommonUtil.showConfirmDialog(
                    context,
                    context.getString(R.string.alert1_328_title),
                    context.getString(R.string.alert1_328_message),
                    true
                )
                return
            }

            // User info arrives asynchronously. A non-empty home address becomes the delivery
            // address, then the service name and image are fetched before the reissue screen opens
            // with the WALLET request type.
            presenter.getUserInfo { userInfo ->
                if (userInfo.homeAddress != null && userInfo.homeAddress!!.isNotEmpty()) {
                    val autoAddressData = AddressForIssueCardData()
                    autoAddressData.isHomeAddress = true
                    autoAddressData.address = userInfo.homeAddress
                    // A missing detail address becomes an empty string, while the zip code is
                    // passed as it is.
                    autoAddressData.detail = userInfo.homeDetailAddress ?: ""
                    autoAddressData.zipCode = userInfo.homeZipcode
                    presenter.getSimpleServiceInfo(cardLossData) { serviceName, imgUrl ->
                        ActivityUtil.openReissueRequest(context as Activity, cardLossData, autoAddressData, serviceName, imgUrl,
                            userInfo.realName, userInfo.mobileNumber, ReissueRequestType.WALLET)
                    }
                } else {
                    // The loss data is stored on the presenter before address selection opens with
                    // request code 1305.
                    presenter.setCardLossDataObj(cardLossData)
                    ActivityUtil.openAddressSelect(context as Activity, requestCode = 1305)
                }
            }
        } else if (cardLossData.isAffiliateCo || cardLossData.isAffiliateWf || cardLossData.isAffiliateAf) {
            // A card with any of the three affiliate flags gets the 327 alert, with the
            // environment value and URL filled into the message.
            CommonUtil.showConfirmDialog(
                context,
                context.getString(R.string.alert1_327_title),
                context.getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()),
                true
            )
        } else {
            // Non-affiliate cards that are not reissuable split on DeviceUtil.isSdkUnderM28. When
            // it is true, a dialog offers a web page through its positive button. Otherwise the
            // same 327 alert as for affiliates is shown.
            if (DeviceUtil.isSdkUnderM28) {
                val title = context.getString(R.string.alert2_250_title)
                var message = context.getString(R.string.alert2_250_message)
                // String.format fills the message's placeholders in order, first the environment
                // value and then the call-center string.
                message = String.format(message, EnvAccess.getEnvValue(), context.getString(R.string.call_center))

                CommonUtil.showDialogWithSubtitles(
                    context,
                    title,
                    message,
                    context.getString(R.string.alert2_250_negative),
                    context.getString(R.string.alert2_250_positive),
                    true,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            ActivityUtil.openWebView(context as Activity, "/m/magazine/eumcard.asp", "")
                        }

                        override fun onNegative() {
                        }
                    }
                )
            } else {
                CommonUtil.showConfirmDialog(
                    context,
                    context.getString(R.string.alert1_327_title),
                    context.getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()),
                    true
                )
            }

        }
    }

    /**
     * Menus, logos and the charge area rebuild only when the payload is MainOpSettingCardData,
     * while the apply button below updates on every bind. A payload that is not MainOpMyCardData
     * throws on the cast.
     */
    override fun onBind(data: Any, position: Int) {
        super.onBind(data, position)

        val myCardData = data as MainOpMyCardData
        val settingData = myCardData.data
        if (settingData is MainOpSettingCardData) {
            settingCardData = settingData
            hideChargeLayout()
            setLinkedBi()
            bindSettingMenus()
        }

        // The card-apply entry is hidden for national cards, but its click listener is attached in
        // either case.
        binding.layoutCardApply.visibility = if (presenter.isNationalCard) View.GONE else View.VISIBLE

        binding.layoutCardApply.setOnSingleClickListener {
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Card_Apply")
            presenter.onCardApplyAction()
        }
    }
}

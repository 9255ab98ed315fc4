/*
 * Renders the card-management section of one selected card in a list and turns taps on its menus
 * into presenter calls, screen launches or dialogs. bind stores the MainOpSettingCardData payload
 * in settingData, then hides the charge area, draws the linked-card icons and fills three menu
 * lists through three item adapters. Both the menu set and the tap handler depend on
 * presenter.isNationalCard(): national cards get a short menu built from cnvgCardInfo and handled
 * by handleNationalMenu, while other cards get setupCardMenus and handleMenu. Card data, card
 * lists and lost-card data are all read from the presenter when needed, not cached here. The
 * expiry-reissue flow runs requestReissueExpired, then the presenter's reissuable-card lookup,
 * then requestReissue, then the user-info lookup, and ends on the address selection screen or the
 * reissue request screen.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import android.content.DialogInterface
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
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.card.dialog.CardReissueExpiryDateDialog
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.mainop.adapter.MainOpMyCardSettingItemAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardSettingItemContract
import com.dorletec.konamoney.screen.mainop.dialog.MainOpAnywhereAccountDialog
import com.dorletec.konamoney.screen.mainop.dialog.MainOpWalletLinkDialog
import com.dorletec.konamoney.util.ActivityUtil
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
import com.dorletec.konaprepaysdk.enums.PrptRelTypeStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData

/**
 * View holder for the card-setting row. The presenter supplies card state and performs actions.
 * childFragmentManager is the manager on which this holder shows its bottom-sheet dialogs.
 */
class MainOpMyCardSettingCardViewHolder(viewGroup: ViewGroup, internal val presenter: MainOpMyCardContract.Presenter, private val childFragmentManager: FragmentManager
) : BaseViewHolder(OpMyCardSettingCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * The cast always succeeds because the constructor inflates an OpMyCardSettingCardBinding and
     * passes it to BaseViewHolder.
     */
    override val binding: OpMyCardSettingCardBinding get() = super.binding as OpMyCardSettingCardBinding

    /**
     * Holds the most recent MainOpSettingCardData payload. The refund menu items and the refund
     * check in handleMenu read its refund history and fee data, so until such a payload is bound
     * they see the values of a fresh default instance.
     */
    private var settingData = MainOpSettingCardData()

    /**
     * Adapter for the top menu section. The next two fields are the card-setting section and the
     * sub section. All three share the presenter, and setupRecyclerView gives each one the same
     * click routing.
     */
    private val confirmAdapter = MainOpMyCardSettingItemAdapter(presenter)
    private val settingCardAdapter = MainOpMyCardSettingItemAdapter(presenter)
    private val setSubAdapter = MainOpMyCardSettingItemAdapter(presenter)

    /**
     * bind expects a MainOpMyCardData; any other item type makes the cast below throw a
     * ClassCastException.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val data = (item as MainOpMyCardData).data

        // The charge, linked-card and menu sections are rebuilt only for a MainOpSettingCardData
        // payload. For any other payload only the apply button below is updated.
        if (data is MainOpSettingCardData) {
            settingData = data
            setupChargeLayout()
            showLinkedCards()
            setupRecyclerViews()
        }

        // The apply entry is hidden for national cards and shown for all others, and its click
        // listener is set again on every bind.
        binding.layoutCardApply.visibility = if (presenter.isNationalCard()) View.GONE else View.VISIBLE
        binding.layoutCardApply.setOnSafeClick {
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Card_Apply")
            presenter.onCardApplyAction()
        }
    }

    /**
     * Adapters and click listeners are attached first, and then exactly one of the two menu
     * builders fills the three adapters.
     */
    fun setupRecyclerViews() {
        setupRecyclerView(binding.recyclerviewConfirm, confirmAdapter)
        setupRecyclerView(binding.recyclerviewSettingCard, settingCardAdapter)
        setupRecyclerView(binding.recyclerviewSetSub, setSubAdapter)

        if (presenter.isNationalCard()) {
            setupNationalCardMenus()
        } else {
            setupCardMenus()
        }
    }

    /**
     * Attaches the adapter with a default item animator and installs the click listener. The
     * listener checks isNationalCard() when the tap happens, not when it is attached, so routing
     * follows the presenter's state at click time.
     */
    fun setupRecyclerView(view: RecyclerView, adapter: MainOpMyCardSettingItemAdapter) {
        view.adapter = adapter
        view.itemAnimator = DefaultItemAnimator()

        adapter.setCardSettingClickListener(object : MainOpMyCardSettingItemContract.OnCardSettingClickListener {
            override fun onItemClick(cardMenuData: MainOpSettingItemData, itemName: String) {
                if (presenter.isNationalCard()) {
                    handleNationalMenu(cardMenuData, itemName)
                } else {
                    handleMenu(cardMenuData, itemName)
                }
            }
        })
    }

    // 모바일 지갑 연결 카드 보여주기
    fun showLinkedCards() {
        // Counts the eparList entries of the current card. The current card itself is added on top
        // of this count below.
        val linkingCardSum = presenter.getCardData().eparList.size

        // Old icons are removed first so that a second bind does not stack a new set on top of the
        // previous one.
        binding.layoutLinkedBi.removeAllViews()
        if (linkingCardSum == 0 || presenter.isNationalCard()) {
            binding.layoutLinkedCard.hide()
        } else {
            binding.layoutLinkedCard.show()
            // The displayed total includes the current card. For example, 2 eparList entries show
            // "3".
            binding.tvLinkedCardSum.text = (linkingCardSum + 1).toString() //현재설정카드 추가

            // Index 0 draws the current card with the ASP_CARD type, indexes 1 to 3 use bank codes
            // from eparList[i - 1], index 4 uses UNKNOWN, and higher indexes are skipped. With 6
            // entries the loop runs i = 0..6, draws five icons and skips i = 5 and 6.
            for (i in 0 until linkingCardSum + 1) {
                val biBinding = CardBiBinding.inflate(LayoutInflater.from(context), null, false)
                // Each icon is shifted 10 pixels further left than the previous one, so the icons
                // overlap like a fanned stack.
                biBinding.root.translationX = (i * -10).toFloat()

                var cardType = ""
                if (i == 0) {
                    cardType = CheckCardType.ASP_CARD.type
                } else if (i in 1..3) {
                    cardType = presenter.getCardData().eparList.get(i - 1).bankCode
                } else if (i == 4) {
                    cardType = CheckCardType.UNKNOWN.type
                } else {
                    continue
                }
                biBinding.ivBi.setImageResource(EnvAccess.getBankCode(cardType))

                // The container offset is overwritten on every drawn icon, so it ends at 6 times
                // the last drawn index. With 2 entries that is 12; with 6 or more entries it stops
                // at 24, because index 4 is the last one drawn.
                binding.layoutLinkedBi.translationX = (i * 6).toFloat()
                binding.layoutLinkedBi.addView(biBinding.root)
            }

            // This screen view is logged on every bind that shows the linked-card area, not only
            // when the area is tapped.
            FirebaseAnalyticsUtil.logEventScreenView("WLGClick_MNGTab")
            binding.layoutLinkedCard.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_LinkCard")
                MainOpWalletLinkDialog
                    .newInstance(
                        presenter.getCardData(),
                        object : CustomBottomSheetDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Only the ASP, TAGGING_BC and TAGGING_STAMP relation values log
                                // an event. Any other prptRel value confirms the dialog without
                                // logging anything.
                                when (presenter.getCardData().prptRel) {
                                    PrptRelTypeStatus.ASP.status -> FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AID")
                                    PrptRelTypeStatus.TAGGING_BC.status -> FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_MobileBC")
                                    PrptRelTypeStatus.TAGGING_STAMP.status -> FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_StampCard")
                                }
                            }

                            override fun onNegative() {}

                            override fun onCancel() {}
                        }
                    ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
            }
        }
    }

    /**
     * The charge area ends up hidden for every card; the isPersonalRechargeable check does not
     * change what is shown.
     */
    fun setupChargeLayout() {
        if (presenter.getCardData().isPersonalRechargeable) {
            presenter.isNationalCard()
        }
        // 충전 영역은 항상 숨김
        binding.layoutCharge.hide()
    }

    /**
     * Only logs an analytics event. This and logAutoCharge2 start no action of their own.
     */
    fun logAutoCharge1() {
        FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AutoCharge_1")
    }

    fun logAutoCharge2() {
        FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AutoCharge_2")
    }

    /**
     * Builds the three non-national sections in order using one list. The list is cleared after
     * each addItems call so that the next section starts empty.
     */
    fun setupCardMenus() {
        val cardData = presenter.getCardData()
        val confirmItems = ArrayList<MainOpSettingItemData>()

        binding.layoutSettingCardMenu.show()

        //카드번호 노출하기
        confirmItems.add(MainOpSettingItemData(CardMenuAction.SHOW_CARD_NUMBER, cardData))

        // Change payment is offered only when the card allows custom priority and the device
        // supports it; either condition alone is not enough.
        if (cardData.isEnablePaymentPriorityCustom && DeviceUtil.isPaymentPrioritySupported()) {
            //결제 우선순위 변경
            confirmItems.add(MainOpSettingItemData(CardMenuAction.CHANGE_PAYMENT, cardData))
        }
        //카드 별명 변경
        confirmItems.add(MainOpSettingItemData(CardMenuAction.EDIT_CARD_NAME, cardData))

        // Editing the card display order needs at least two cards in the presenter's card list.
        if (presenter.getCardList().size > 1) {
            //카드 표시 편집
            confirmItems.add(MainOpSettingItemData(CardMenuAction.WALLET_EDIT, cardData))
        }

        // Previous-card history appears only when the presenter's lost-card data holds at least
        // one card.
        if (presenter.getLostCardData().cardList.isNotEmpty()) {
            //이전카드 사용내역 보기
            confirmItems.add(MainOpSettingItemData(CardMenuAction.BEFORE_CARD_HISTORY, cardData))
        }

        //AID 혜택 안내
        confirmItems.add(MainOpSettingItemData(CardMenuAction.BENEFIT, cardData))

        // The top section ends up as card number, optional change payment, nickname, optional
        // display edit, optional previous-card history, and finally benefit info, in that order.
        confirmAdapter.addItems(confirmItems)
        confirmItems.clear()


        // Extension is offered only for extendable products whose reissue status is not EXPIRED
        // and that are either expired or within 30 days of expiry. For example, an active card
        // near expiry with reissue status LOST qualifies.
        if (cardData.isExtendableProduct
            && cardData.reissueStatusEnum != ReissueStatus.EXPIRED
            && (cardData.displayCardStatus == CardStatus.EXPIRED || cardData.isNearExpiry30Day)    //만료카드이거나 만료일 30일 전일 때
        ) {
            // 만기 카드 기간 연장
            confirmItems.add(MainOpSettingItemData(CardMenuAction.EXPIRE_EXTENSION, cardData))
        }

        val hasTalvaRixToken = cardData.talvaRixToken.isNotEmpty()

        // The renewal item needs a non-empty token, reissuanceYn equal to Y, and either an expired
        // display status or the isEnableExpiredReissue flag.
        if (hasTalvaRixToken //TalvaRixToken이 없으면 카드재발급 기능 제공 불가
            && cardData.reissuanceYn == YnStatus.Y //만기 처리신청 여부 'N'이면 카드재발급 기능 제공 불가
            && (cardData.displayCardStatus == CardStatus.EXPIRED || cardData.isEnableExpiredReissue)
        ) {
            //만기 카드 재발급 (PIN 재등록)
            confirmItems.add(MainOpSettingItemData(CardMenuAction.EXPIRE_UPDATE, cardData))
        }

        var hasAnywhere = false
        // hasAnywhere becomes true only when the token is null or empty and eparList is empty as
        // well. Then the loss item is left out. For example, an empty token with one eparList
        // entry still gets the loss item.
        if ((cardData.talvaRixToken == null || cardData.talvaRixToken.length == 0) && cardData.eparList.isEmpty()) {
            hasAnywhere = true
        }

        // Expired cards never get the loss item, whatever hasAnywhere is.
        if (!hasAnywhere && cardData.displayCardStatus != CardStatus.EXPIRED) {
            //분실……
            confirmItems.add(MainOpSettingItemData(CardMenuAction.LOST_CARD, cardData))
        }

        //CVC 오류 일정횟수 실패시 복구
        confirmItems.add(MainOpSettingItemData(CardMenuAction.RESET_CVC, cardData))
        // CVC reset and card deletion are always the last two entries of the card-setting section
        // for non-national cards.
        confirmItems.add(MainOpSettingItemData(CardMenuAction.CARD_DELETE, cardData))
        settingCardAdapter.addItems(confirmItems)

        confirmItems.clear()

        var hasPresetMoney = false

        // The three checks run in order and any one of them enables the money-move item. The first
        // needs an expired card with a positive total amount that is not transferable. The second
        // needs remittance allowed in the ASP info and a remittable card. The third needs balance
        // moving allowed and a card that can transfer to basic or option.
        if (cardData.displayCardStatus == CardStatus.EXPIRED && WalletDisplayCardData(cardData).totalAmt > 0
            && !CardInfoManager.getInstance().isTransferable(cardData)) {
            hasPresetMoney = true
        } else if (presenter.getAspInfoData().data.rmtPsblYn == YnStatus.Y && cardData.isRemittable) {
            hasPresetMoney = true
        } else if (presenter.getAspInfoData().data.balaMntPsblYn == YnStatus.Y && (cardData.isTransferToBasic || cardData.isTransferToOption)) {
            hasPresetMoney = true
        }

        if (hasPresetMoney) {
            //금액 이동
            confirmItems.add(MainOpSettingItemData(CardMenuAction.MOVE_MONEY, cardData))
        }

        // Transaction history is always in the sub section, while deduction is left out when
        // either corporation indicator is set.
        confirmItems.add(MainOpSettingItemData(CardMenuAction.BREAKDOWN, cardData))

        //법인 카드일때 K 상세 내용 & AID를 보여주지 않는다.
        if (cardData.affiliateType != AffiliateTypeStatus.CORPORATION_CARD
            && !cardData.isCorporationCard) {
            //K 상세내용 & AID
            confirmItems.add(MainOpSettingItemData(CardMenuAction.DEDUCTION, cardData))
        }

        //환불
        confirmItems.add(
            MainOpSettingItemData(
                CardMenuAction.REFUND,
                cardData,
                settingData.refundHistoryList,
                settingData.refundFeeData
            )
        )

        // The refund item carries settingData's refund history and fee data, so these are the
        // values bound last.
        setSubAdapter.addItems(confirmItems)
        confirmItems.clear()
    }

    /**
     * Builds the national-card sections from cnvgCardInfo and the converged lost-card data, using
     * one list that is cleared between the sections.
     */
    fun setupNationalCardMenus() {
        val cardData = presenter.getCardData()
        val confirmItems = ArrayList<MainOpSettingItemData>()


        if (presenter.getCardList().size > 1) confirmItems.add(MainOpSettingItemData(CardMenuAction.WALLET_EDIT, cardData))
        if (presenter.getCnvgLostCardData().cardList.isNotEmpty()) confirmItems.add(MainOpSettingItemData(CardMenuAction.BEFORE_CARD_HISTORY, cardData))
        confirmItems.add(MainOpSettingItemData(CardMenuAction.NATIONAL_GUIDE, cardData))

        confirmAdapter.addItems(confirmItems)

        confirmItems.clear()


        // For national cards, loss reporting depends only on cnvgCardInfo having a non-empty
        // token.
        if (!presenter.getCardData().cnvgCardInfo.talvaRixToken.isNullOrEmpty()) confirmItems.add(MainOpSettingItemData(CardMenuAction.LOST_CARD, cardData))
        confirmItems.add(MainOpSettingItemData(CardMenuAction.CARD_DELETE, cardData))

        // CARD_DELETE was just added on the previous line, so the list is never empty at this
        // point and the section is always shown.
        binding.layoutSettingCardMenu.visibility = if (confirmItems.isEmpty()) View.GONE else View.VISIBLE


        settingCardAdapter.addItems(confirmItems)

        confirmItems.clear()


        confirmItems.add(MainOpSettingItemData(CardMenuAction.BREAKDOWN, cardData))
        //법인 카드일때 K 상세 내용 & AID를 보여주지 않는다.
        if (cardData.cnvgCardInfo.affiliateType != AffiliateTypeStatus.CORPORATION_CARD
            && !cardData.cnvgCardInfo.isCorporationCard) {
            //K 상세내용 & AID
            confirmItems.add(MainOpSettingItemData(CardMenuAction.DEDUCTION, cardData))
        }

        //환불
        confirmItems.add(
            MainOpSettingItemData(
                CardMenuAction.REFUND,
                cardData,
                settingData.refundHistoryList,
                settingData.refundFeeData
            )
        )
        setSubAdapter.addItems(confirmItems)

        confirmItems.clear()
    }

    /**
     * Dispatches a national-card tap by comparing action values. It covers only the actions that
     * setupNationalCardMenus creates, plus NATIONAL_GUIDE.
     */
    private fun handleNationalMenu(item: MainOpSettingItemData, cardName: String?) {
        val cardData = item.cardInfo
        val balance = cardData.balance
        val usedBalance = cardData.holdingAmt


        if (item.settingMenu.action == CardMenuAction.WALLET_EDIT.action) {
            //카드 표시 편집
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Change_Order")
            ActivityUtil.openMainOpWalletListEdit(context as Activity, true, false, null)
        } else if (item.settingMenu.action == CardMenuAction.BEFORE_CARD_HISTORY.action) {
            //이전카드 사용내역 보기
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_PreCardUsage")
            // The service name comes from cnvgCardInfo, not from the top-level card data as it
            // does in handleMenu.
            val data = WalletDisplayCardData(presenter.getCardData().cnvgCardInfo).displayServiceName
            // With exactly one lost card its usage opens directly; zero or several lost cards go
            // through the selector screen.
            if (presenter.getCnvgLostCardData().cardList.size == 1) {
                ActivityUtil.openUsageLostCard(context as Activity, presenter.getCnvgLostCardData().cardList.first().par, presenter.getCnvgLostCardData().cardList.first(), data)
            } else {
                ActivityUtil.startLostCardSelector(context as Activity, presenter.getCnvgLostCardData(), data)
            }
        } else if (item.settingMenu.action == CardMenuAction.NATIONAL_GUIDE.action) {

            //국가표준기반 연계서비스 이용안내
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Noti_Any")
            ActivityUtil.openTotalGuide(context as Activity, 5, presenter.getCardData().ownerKa)

        } else if (item.settingMenu.action == CardMenuAction.LOST_CARD.action) {
            //분실……
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_ReportLoss")
            presenter.lostCard()
        } else if (item.settingMenu.action == CardMenuAction.CARD_DELETE.action) {
            //카드등록해지
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_CardCancel")
            presenter.requestDelete(item.cardInfo)
        } else if (item.settingMenu.action == CardMenuAction.BREAKDOWN.action) {
            //거래내역 요청
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_TransHis")
            presenter.onKonaBreakDown()
        } else if (item.settingMenu.action == CardMenuAction.DEDUCTION.action) {
            //결제내역상세 AID
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AID")
            // When cnvgCardInfo reports isDeductable, the tap is logged but nothing else happens.
            if (cardData.cnvgCardInfo.isDeductable) return

            presenter.onKonaDeduction()
        } else if (item.settingMenu.action == CardMenuAction.REFUND.action) {
            //환불
            presenter.onKonaRefund()
        }
    }

    /**
     * Dispatches a non-national tap. Each branch logs its own analytics event, except
     * CHANGE_PAYMENT, which logs none.
     */
    private fun handleMenu(item: MainOpSettingItemData, cardName: String?) {
        val cardData = item.cardInfo
        val balance = cardData.balance
        val usedBalance = cardData.holdingAmt
        // isAll is true when nothing is left after the holding amount. For example, balance 5000
        // with holdingAmt 5000 gives 0, so isAll is true and the refund branch takes no action.
        val isAll = (balance - usedBalance) <= 0


        if (item.settingMenu.action == CardMenuAction.SHOW_CARD_NUMBER.action) {
            //카드번호 노출하기
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_ViewCardNum")
            presenter.showCardNumber()
        } else if (item.settingMenu.action == CardMenuAction.EDIT_CARD_NAME.action) {

            //카드 별명 변경
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Change_Name")
            presenter.onSettingCardNickNameDialog()
        } else if (item.settingMenu.action == CardMenuAction.WALLET_EDIT.action) {
            //카드 표시 편집
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Change_Order")
            ActivityUtil.openMainOpWalletListEdit(context as Activity, true, false, null)
        } else if (item.settingMenu.action == CardMenuAction.BEFORE_CARD_HISTORY.action) {
            //이전카드 사용내역 보기
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_PreCardUsage")
            val data = WalletDisplayCardData(presenter.getCardData()).displayServiceName
            if (presenter.getLostCardData().cardList.size == 1) {
                ActivityUtil.openUsageLostCard(context as Activity, presenter.getLostCardData().cardList.first().par, presenter.getLostCardData().cardList.first(), data)
            } else {
                ActivityUtil.startLostCardSelector(context as Activity, presenter.getLostCardData(), data)
            }
        } else if (item.settingMenu.action == CardMenuAction.NATIONAL_GUIDE.action) {
            //국가표준기반 연계서비스 이용안내
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Noti_Any")
            ActivityUtil.openTotalGuide(context as Activity, 5, presenter.getCardData().ownerKa)

        } else if (item.settingMenu.action == CardMenuAction.BENEFIT.action) {
            //혜택 안내
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_BeneInfo")
            ActivityUtil.openBcBuyingAgentDetail(context as Activity, presenter.getCardData(), 0)
        } else if (item.settingMenu.action == CardMenuAction.EXPIRE_EXTENSION.action) {
            // 만기 카드 기간 연장
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Extension")
            // Extension runs only for ACTIVE or EXPIRED cards; every other status gets alert 702.
            if (!(item.cardInfo.displayCardStatus == CardStatus.ACTIVE || item.cardInfo.displayCardStatus == CardStatus.EXPIRED)) {
                CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_702_title), context.getString(R.string.alert1_702_message), true)
            } else {
                // The card list arrives through the presenter callback, and the consent screen
                // opens with whatever list that callback delivers.
                presenter.getExpandableCardList { list ->
                    ActivityUtil.openExtendConsentCard(context as Activity, list)
                }
            }
        } else if (item.settingMenu.action == CardMenuAction.EXPIRE_UPDATE.action) {
            //만기 카드 재발급 (PIN 재등록)
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Renew")

            // A reissue status of EXPIRED goes to the expiry notice first, whatever the display
            // status is.
            if (isReissueExpired(item.cardInfo)) {
                ActivityUtil.openCardReissueExpiryNotice(context as Activity, item.cardInfo.par)
            } else {
                // The checks run in order. Any status other than ACTIVE or EXPIRED gets alert 703.
                // For ACTIVE cards, isExtensionRequired chooses between the date dialog and a
                // "NORMAL" reissue.
                if (!(item.cardInfo.displayCardStatus == CardStatus.EXPIRED || item.cardInfo.displayCardStatus == CardStatus.ACTIVE)) {
                    CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_703_title), context.getString(R.string.alert1_703_message), true)
                } else if (item.cardInfo.displayCardStatus == CardStatus.ACTIVE && item.cardInfo.isExtensionRequired) {
                    // 만기일자 변경
                    showExpiryDateDialog(item)
                } else if (item.cardInfo.displayCardStatus == CardStatus.ACTIVE && !item.cardInfo.isExtensionRequired) {
                    // The LOST check comes before the extension check, so an expired card with
                    // loss history gets alert 788 even when it needs an extension.
                    requestReissueExpired(item.cardInfo, "NORMAL")
                } else if (item.cardInfo.displayCardStatus == CardStatus.EXPIRED && CardInfoManager.getInstance().getReissueStatus(item.cardInfo) == ReissueStatus.LOST) { // 만기도달 카드 이면서 분실 이력이 있는 경우
                    CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_788_title), context.getString(R.string.alert1_788_message), true)
                } else if (item.cardInfo.displayCardStatus == CardStatus.EXPIRED && item.cardInfo.isExtensionRequired) {
                    // 만기도달카드 이면서 분실이력 없으며 기간연장 필요하다면 만기일자 변경
                    showExpiryDateDialog(item)
                } else if (item.cardInfo.displayCardStatus == CardStatus.EXPIRED && !item.cardInfo.isExtensionRequired) {
                    // 만기도달카드 이면서 분실이력 없으며 기간연장 필요하지 않음.
                    requestReissueExpired(item.cardInfo, "EXPIRED")
                }
            }
        } else if (item.settingMenu.action == CardMenuAction.LOST_CARD.action) {
            //분실……
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_ReportLoss")

            // Transferable cards are stopped with alert 460 before any loss check runs.
            if (CardInfoManager.getInstance().isTransferable(item.cardInfo)) {
                CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_460_title), context.getString(R.string.alert1_460_message), false)
            } else if (item.cardInfo.eparList.isNotEmpty()) {
                // Cards with eparList entries report the loss only when they have a token. Without
                // a token they get alert 640 or 641, depending on transactionType.
                if (item.cardInfo.talvaRixToken.isNotEmpty()) {
                    presenter.lostCard()
                } else {
                    var message = ""
                    // The same transactionType test chooses both the message here and the title
                    // below, so the two always come from the same alert.
                    message = if (item.cardInfo.transactionType == "04") {
                        context.getString(R.string.alert1_640_message)
                    } else {
                        context.getString(R.string.alert1_641_message)
                    }

                    CommonUtil.showConfirmDialog(
                        context,
                        if (item.cardInfo.transactionType == "04") context.getString(R.string.alert1_640_title) else context.getString(R.string.alert1_641_title),
                        message,
                        true
                    )
                }
            } else if (item.cardInfo.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL //개인배송건 이면서
                    && item.cardInfo.personalDeliveryTypeEnum !== PersonalDeliveryType.REG_POST //우편 수령건 제외
                    && item.cardInfo.displayCardStatus === CardStatus.SUSPENDED //카드 상태정보가 정지이면서
                    && (item.cardInfo.reissueDeliveryStatusEnum === CamsIssueDeliveryStatus.LAUNCHED //발송완료된
                    || item.cardInfo.reissueDeliveryStatusEnum === CamsIssueDeliveryStatus.OWNER_ARRIVED //본인 수령완료된
                    || item.cardInfo.reissueDeliveryStatusEnum === CamsIssueDeliveryStatus.ELSE_ARRIVED //대리 수령완료된
                    || item.cardInfo.reissueDeliveryStatusEnum === CamsIssueDeliveryStatus.RETURNED)
            ) {
                // The reissue-expiry notice is shown instead of a loss report only when all four
                // conditions hold: personal shipping, delivery not by registered post, a suspended
                // card, and a reissue delivery that was launched, received by the owner, received
                // by someone else, or returned.
                ActivityUtil.openCardReissueExpiryNotice(context as Activity, item.cardInfo.par)
            } else {
                presenter.lostCard()
            }
        } else if (item.settingMenu.action == CardMenuAction.RESET_CVC.action) {
            //CVC 오류 일정횟수 실패시 복구
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_CVCEr")
            presenter.startRalveTroMenu()
        } else if (item.settingMenu.action == CardMenuAction.CARD_DELETE.action) {
            //카드 등록 해지
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_CardCancel")
            presenter.requestDelete(item.cardInfo)
        } else if (item.settingMenu.action == CardMenuAction.MOVE_MONEY.action) {
            //금액 이동
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_TransMoney")
            // The presenter action depends on the display status; see handleMoveMoney.
            handleMoveMoney(item.cardInfo)
        } else if (item.settingMenu.action == CardMenuAction.BREAKDOWN.action) {
            //거래내역 요청
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_TransHis")
            ActivityUtil.openBreakdownRequest(context as Activity, presenter.getCardData())
        } else if (item.settingMenu.action == CardMenuAction.DEDUCTION.action) {
            //결제내역상세 AID
            FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_AID")
            // As in the national branch, a card that reports isDeductable ends here without
            // opening the policy dialog.
            if (cardData.isDeductable) return

            presenter.getDeductPolicy { list ->

                //알림 팝업
                var dialog: MainDeductionPolicyDialog? = null
                // The dialog variable is assigned the value that show() returns. The listeners
                // read it only when a button is tapped, by which time it is set, so they can
                // dismiss this same dialog.
                dialog = MainDeductionPolicyDialog.Builder(context as Activity)
                    .setList(list)
                    .setCancelable(false)
                    .setPolicyDetailListener { _, policy ->
                        ActivityUtil.startPolicyDetail(context as Activity, policy)
                    }
                    .setPositiveListener { _, policies ->
                        presenter.updateDeductPolicy(policies) {
                            // The dialog is dismissed only after the presenter confirms the policy
                            // update, and then the data is reloaded for the same par.
                            dialog?.dismiss()
                            presenter.reLoadData(presenter.getPar())
                        }
                    }
                    .setNegativeListener {
                            dialog?.dismiss()
                    }.show()

            }
        } else if (item.settingMenu.action == CardMenuAction.REFUND.action) {
            //환불
            if (cardData.isRefundable) {
                // Refund needs isRefundable. A refundable fee state with money left either does
                // nothing or opens the refund screen. A suspended card gets no action in either
                // sub-case, because the screen opens only for non-suspended cards.
                if (settingData.refundFeeData.refundable && !isAll) {
                    if (((cardData.displayCardStatus == CardStatus.SUSPENDED) && cardData.reissueStatusEnum == ReissueStatus.EXPIRED)
                        || ((cardData.displayCardStatus == CardStatus.SUSPENDED) && !CardInfoManager.getInstance().isReturnable(cardData))) {
                        //이런 경우 버튼 클릭해도 반응이 없도록한다
                    } else if (cardData.displayCardStatus != CardStatus.SUSPENDED) {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_MNGTab", "Click_Btn", "WLG_Refund")
                        ActivityUtil.startRefundCardWithPar(context as Activity, item.cardInfo.par)
                    }
                } else if (!settingData.refundFeeData.refundable && !isAll) {
                    // A non-refundable fee state with money left shows this guide dialog. When
                    // isAll is true neither branch runs and the tap does nothing.
                    CommonUtil.showDialogWithSubtitles(
                        context,
                        context.getString(R.string.alert2_69_title),
                        context.getString(R.string.alert2_69_message_op),
                        context.getString(R.string.close),
                        context.getString(R.string.show_guide),
                        true,
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                ActivityUtil.openTotalGuide(context as Activity, 6, presenter.getCardData().ownerKa)
                            }

                            override fun onNegative() {

                            }
                        }
                    )
                }
            }
        } else if (item.settingMenu.action == CardMenuAction.CHANGE_PAYMENT.action) {
            //결제 우선순위 변경
            ActivityUtil.openMainOpChangePayment(context as Activity, presenter.getPar())
        }
    }

    //재발급 만료 상태인지 체크
    private fun isReissueExpired(cardData: PrepaidCardDetailInfoData): Boolean {
        // True only for reissue status EXPIRED. The EXPIRE_UPDATE branch uses it to send the card
        // to the expiry notice.
        return cardData.reissueStatusEnum == ReissueStatus.EXPIRED
    }

    /**
     * EXPIRED cards go to onMoveMoneyAction, ACTIVE cards go to onTransferAction, and every other
     * status gets alert 645.
     */
    private fun handleMoveMoney(cardData: PrepaidCardDetailInfoData) {
        when (cardData.displayCardStatus) {
            CardStatus.EXPIRED -> {
                presenter.onMoveMoneyAction()
            }
            CardStatus.ACTIVE -> {
                presenter.onTransferAction()
            }
            else -> {
                CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_645_title), context.getString(R.string.alert1_645_message), true)
            }
        }
    }

    /**
     * After the user confirms, the request type follows the status at that moment: EXPIRED sends
     * "EXPIRED" and anything else sends "NORMAL". Cancel and negative do nothing.
     */
    fun showExpiryDateDialog(item: MainOpSettingItemData) {
        CardReissueExpiryDateDialog.newInstance(
            object : CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    requestReissueExpired(item.cardInfo, if (item.cardInfo.displayCardStatus == CardStatus.EXPIRED) "EXPIRED" else "NORMAL")
                }

                override fun onCancel() {}

                override fun onNegative() {}
            }
        ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /* Dialog */
    fun showAnywhereAccountDialog() {
        // Confirming registers auto-withdraw and reloads once registration completes. Cancelling
        // reloads right away, and the negative button leaves the data as it is.
        MainOpAnywhereAccountDialog.newInstance(object : CustomBottomSheetDialog.OnDialogCallback {
            override fun onPositive() {
                presenter.registerAutoWithdraw {
                        //카드 등록 및 정보 로드
                        presenter.reLoadData(presenter.getPar())
                }
            }

            override fun onNegative() {

            }

            override fun onCancel() {
                presenter.reLoadData(presenter.getPar())
            }
        }).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * 재발급 가능 카드 선조회(만기 상태별 조회)
     * @param cardData
     * @param type 재발급 요청 구분 (NORMAL, EXPIRED 등)
     */
    fun requestReissueExpired(cardData: PrepaidCardDetailInfoData, type: String) {
        // The lookup is made by par. Only the first loss entry whose status equals type starts a reissue.
        presenter.getReissuableCardList(cardData.par) { cardLossList ->
            cardLossList.firstOrNull { it.cardLossStatus == type }?.let {
                // For example, with statuses ["NORMAL", "EXPIRED"] and type "EXPIRED", the second
                // entry is used. When no entry matches, nothing happens and no message is shown.
                requestReissue(cardData, it)
            }
        }
    }

    /**
     * 재발급 가능 카드 선조회(실분실)
     */
    fun requestReissue(cardData: PrepaidCardDetailInfoData, settingData: CardLossData) {
        // Inside this method settingData is the CardLossData parameter, which hides the field of
        // the same name. Reissue proceeds only when isReissuanceYn is exactly true; a null
        // reissuableCardData goes to the else branch.
        if (settingData.reissuableCardData?.isReissuanceYn == true) { // 1. 재발급이 가능한 상태일때
            // A remittance in progress always blocks reissue, while a recharge cancel in progress
            // blocks it only for cards that are not expired. Both cases show alert 329 and stop.
            if ((cardData.isRemittanceInProgress || (cardData.displayCardStatus != CardStatus.EXPIRED && cardData.isRechargeCancelInProgress))) { // 2. 만기카드가 아니면서 충전취소/환불이력 체크
                CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_329_title), context.getString(R.string.alert1_329_message), true)
                return
            }
            // The grace check applies only when conditionGracePeriod is above 0. For example, 5
            // remaining days shows alert 328 and stops, 8 days continues, and a null value also
            // continues.
            if ((settingData.reissuableCardData?.conditionGracePeriod ?: 0) > 0) {
                val remainingGraceDays = settingData.reissuableCardData?.remainingGraceDays
                if (remainingGraceDays != null && remainingGraceDays.toInt() <= 7) {
                    CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_328_title), context.getString(R.string.alert1_328_message), true)
                    return
                }
            }
            // Loss data is handed to the presenter before either screen opens. With no home
            // address the user picks one on a screen started with request code 1305; otherwise the
            // reissue request opens directly.
            presenter.getUserInfo { userInfo ->
                if (userInfo.homeAddress.isNullOrEmpty()) {
                    presenter.setCardLossDataObj(settingData)
                    ActivityUtil.openAddressSelect(context as Activity, requestCode = 1305)
                } else {
                    // Builds the delivery address from the home fields, marked as a home address.
                    // A null detail becomes an empty string.
                    val addressData = AddressForIssueCardData()
                    addressData.isHomeAddress = true
                    addressData.address = userInfo.homeAddress
                    addressData.detail = userInfo.homeDetailAddress ?: ""
                    addressData.zipCode = userInfo.homeZipcode
                    presenter.getSimpleServiceInfo(settingData) { serviceName, imgUrl ->
                            presenter.setCardLossDataObj(settingData)
                            ActivityUtil.openReissueRequest(context as Activity, settingData, addressData, serviceName, imgUrl,
                                userInfo.realName, userInfo.mobileNumber, ReissueRequestType.NONE)
                    }
                }
            }
        } else {
            // Any of the three affiliate flags gives alert 327, filled with the env value and URL.
            // Otherwise a device that can place calls gets a call-center dialog, and one that
            // cannot gets the same alert 327.
            if (settingData.isAffiliateCo || settingData.isAffiliateWf || settingData.isAffiliateAf) {
                //###### 재발급 불가능 상태 ######
                CommonUtil.showConfirmDialog(context, context.getString(R.string.alert1_327_title), context.getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()), true)
            } else {
                if (DeviceUtil.isCallable()) {
                    CommonUtil.showDialogWithSubtitles(
                        context,
                        context.getString(R.string.alert2_250_title),
                        String.format(context.getString(R.string.alert2_250_message), EnvAccess.getEnvValue(), context.getString(R.string.call_center)),
                        context.getString(R.string.alert2_250_negative),
                        context.getString(R.string.alert2_250_positive),
                        true,
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // The positive button opens the magazine screen; the negative
                                // button only closes the dialog.
                                ActivityUtil.openEumCardMagazine(context as Activity)
                            }

                            override fun onNegative() {}
                        })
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
    }

}

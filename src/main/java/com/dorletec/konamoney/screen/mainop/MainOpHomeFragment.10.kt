package com.dorletec.konamoney.screen.mainop

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentMainOpHomeBinding
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter.Type
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.OnboardingStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import kotlinx.coroutines.Job

class MainOpHomeFragment :
    BaseFragment<FragmentMainOpHomeBinding>(),
    MainOpHomeContract.View {

    private companion object {
        const val TYPE_CARD_LIST_HOME = 2
    }

    private lateinit var mainView: MainOpContract.View

    private lateinit var aspInfoData: AspInfoData

    private lateinit var userSummaryInfoData: UserSummaryInfoData
    private lateinit var userOnboardingData: UserOnboardingData
    private lateinit var pointBenefitInfosOnboardingData: PointBenefitInfosData

    private var cddResult: CddResultData? = null
    private var pushObject: PushObject? = null

    private var selectedCard: PrepaidCardDetailInfoData? = null
    private var kaList: KaList? = null
    private var cardSelectMode = 0
    private var noticePosition = 0
    private var selectedCardId: String = ""
    private var selectedCardNickname: String = ""
    private var displayCard = PrepaidCardDetailInfoData()
    private var cardList: List<PrepaidCardDetailInfoData> = ArrayList()

    private var hasLoaded = false
    private var hasShownNotice = false
    private var autoScrollEnabled = false
    private var hasScrolled = false
    private var loadJob: Job? = null

    private val daIntegrationManager by lazy { DAIntegrationManager() }

    private lateinit var presenter: Lazy<OnboardingCardApplyPresenter>

    private val noticeOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}

    // Builds the home notice banner list from the user summary and onboarding data,
    // then shows or hides the notice pager.
    override fun setNotice() {
        // Despite its name, this is an ordered list. The order of the adds below is the order of
        // the notice pages.
        val map = mutableListOf<Type>()
        //토글 사용자 만료기간 연장
        val lastDisplayDate =
            SharedPrefsManager.getString(
                hostActivity,
                "name.main",
                "key.main.expired.extension",
            )

        // The expiry-extension notice is skipped when the stored display date equals today, so it
        // shows at most once per day. Every notice type below is also skipped once isNoticeClosed
        // reports it closed.
        if (userSummaryInfoData.notifyInfo.isNotifyExpiry &&
            lastDisplayDate != KonaDateUtil.getToday()
        ) {
            Type.EXPIRED_EXTENSION.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }
        //잔액이체
        if (userSummaryInfoData.notifyInfo.balanceTransferExpiredCardList.isNotEmpty()) {
            Type.EXPIRED_BALANCE_TRANSFER.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }
        //카드분실/도난
        if (userSummaryInfoData.notifyInfo.lostCardList.isNotEmpty() ||
            userSummaryInfoData.notifyInfo.cnvgLostCardList.isNotEmpty()
        ) {
            Type.LOST_CARD.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }
        if (userSummaryInfoData.notifyInfo.totalExpireGovMoney > 0) {
            Type.GOV_MONEY_EXPIRED.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }
        // 우편재발급 진행중 안내
        if (userSummaryInfoData.notifyInfo.reissuedCardList?.any {
                !(it.isDigitalPreIssued && !it.isOldCardInfo) &&
                    it.routeTypeEnum == ShippingRouteType.POSTAL &&
                    (
                        it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED ||
                            it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.PREPARED ||
                            it.issueDeliveryStatusEnum == CamsIssueDeliveryStatus.LAUNCHED
                    )
            } == true
        ) {
            Type.REISSUE_CARD_POSTAL.also {
                if (!isNoticeClosed(it)) {
                    map.add(it)
                }
            }
        }

        val isOnBoarding = userSummaryInfoData.notifyInfo.onboardingStatusEnum == OnboardingStatus.IN_PROGRESS
        // Counts as an application when there is recharge history, or any card has auto reload
        // ACTIVE or INACTIVE, or recharges before payment.
        val isExistApply = userOnboardingData.isExistsRechargeHistory || cardList.any {
            it.autoReloadStatus == AutoRechargeStatus.ACTIVE ||
                    it.autoReloadStatus == AutoRechargeStatus.INACTIVE ||
                    it.isAutoRechargeBeforePayment
        }

        // true when the first issued card of the onboarding is still being issued (not digital pre-issued)
        val isCardIssue = run {
            // The branches are tried in order. An onboarding user with an application gets WELCOME
            // if they have payment history. Otherwise they get PAYMENT, but only when the display
            // card has a non-empty par and is personally rechargeable.
            if (isOnBoarding && isExistApply && userOnboardingData.isExistsPaymentHistory) {
                Type.ONBOARDING_WELCOME.also {
                    if (!isNoticeClosed(it)) {
                        map.add(it)
                    }
                }
            } else if (isOnBoarding && isExistApply && !userOnboardingData.isExistsPaymentHistory) {
                if (displayCard.par?.isNotEmpty() == true && displayCard.isPersonalRechargeable) {
                    Type.ONBOARDING_PAYMENT.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }
            } else if (!(isOnBoarding && userOnboardingData.isPhysicalRegisteredCard && !isExistApply) &&
                !(userOnboardingData.firstIssuedCardInfo?.cardApplyNo?.isNotEmpty() == true && userOnboardingData.firstIssuedCardInfo?.isDigitalPreIssued == true) &&
                !userOnboardingData.isMobileCardPreIssued &&
                !userOnboardingData.isMobileCardAutoIssued
            ) {
                if (isOnBoarding && userOnboardingData.firstIssuedCardInfo != null && userOnboardingData.firstIssuedCardInfo?.cardApplyNo?.isNotEmpty() == true && userOnboardingData.firstIssuedCardInfo?.isDigitalPreIssued == false) {
                    return@run true
                } else if (isOnBoarding && !userOnboardingData.isExistsApplyCard && !userOnboardingData.isPhysicalRegisteredCard && cardList.isEmpty()) {
                    Type.ONBOARDING_CARD_APPLY.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }
            } else if (displayCard.par?.isNotEmpty() == true && displayCard.isPersonalRechargeable) {
                Type.ONBOARDING_RECHARGE.also {
                    if (!isNoticeClosed(it)) {
                        map.add(it)
                    }
                }
            }
            // Every path except the return at the first-issued-card check ends here, so
            // isCardIssue is false for them.
            false
        }

        // These are counts, not flags. The returned-reissued issued cards are counted apart from
        // the rest of issuedCardList.
        val hasReissuePersonalCard = userSummaryInfoData.notifyInfo.reissuedCardList.count { it.routeTypeEnum == ShippingRouteType.PERSONAL }
        val hasCardApplyCompleteKA = userSummaryInfoData.notifyInfo.issuedCardList.count { it.isReturnedReissued }
        val issuePersonalCount = userSummaryInfoData.notifyInfo.issuedCardList.filter { !it.isReturnedReissued }.size
        val issuePostalCount = userSummaryInfoData.notifyInfo.postalIssuedCardList.size

        if (isCardIssue) {
            // This is reached only when isCardIssue is true. That requires firstIssuedCardInfo to
            // be non-null with a non-empty cardApplyNo.
            val isCardShipToPersonal = userOnboardingData.firstIssuedCardInfo.routeTypeEnum == ShippingRouteType.PERSONAL

            // This checks whether the first issued card's apply number appears in the issued list
            // for its route: the personal list for PERSONAL, otherwise the postal list.
            val isCardShipToRegilluminated =
                if (isCardShipToPersonal) {
                    userSummaryInfoData.notifyInfo.issuedCardList.any {
                        it.cardApplyNo ==
                            userOnboardingData.firstIssuedCardInfo.cardApplyNo
                    }
                } else {
                    userSummaryInfoData.notifyInfo.postalIssuedCardList.any {
                        it.cardApplyNo ==
                            userOnboardingData.firstIssuedCardInfo.cardApplyNo
                    }
                }

            when {
                // The first matching case wins, so the multi notice takes priority. For example, 1
                // postal plus 1 personal gives 2, which is more than 1, so only
                // ONBOARDING_CARD_APPLY_COMPLETE_MULTI is added.
                issuePostalCount + issuePersonalCount + hasReissuePersonalCard +
                    hasCardApplyCompleteKA > 1 -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_MULTI.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                // Some cases add two pages. The reissue or completion notice comes before the
                // onboarding completion page.
                isCardShipToPersonal && isCardShipToRegilluminated && hasReissuePersonalCard > 0 -> {
                    Type.REISSUE_CARD_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && isCardShipToRegilluminated &&
                    (issuePersonalCount > 0 || hasCardApplyCompleteKA > 0) -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && !isCardShipToRegilluminated &&
                    hasReissuePersonalCard + hasCardApplyCompleteKA > 0 -> {
                    Type.REISSUE_CARD_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_KA.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && !isCardShipToRegilluminated && issuePersonalCount > 0 -> {
                    Type.CARD_APPLY_COMPLETE_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_KA.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                isCardShipToPersonal && !isCardShipToRegilluminated -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_PERSONAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                !isCardShipToPersonal && isCardShipToRegilluminated && issuePostalCount > 0 -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_POSTAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                !isCardShipToPersonal && !isCardShipToRegilluminated && issuePostalCount > 0 -> {
                    Type.CARD_APPLY_COMPLETE_POSTAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_KA.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }

                else -> {
                    Type.ONBOARDING_CARD_APPLY_COMPLETE_POSTAL.also {
                        if (!isNoticeClosed(it)) {
                            map.add(it)
                        }
                    }
                }
            }
        } else {
            val hasReissueCardPersonal = hasReissuePersonalCard + hasCardApplyCompleteKA
            // 실물등록 고객은 우편 발급 건수를 세지 않음
            val isExistsIssueComplete: Int = (
                issuePersonalCount + hasReissueCardPersonal + if (userSummaryInfoData.notifyInfo.isPhysicalRegisteredCard) {
                    0
                } else {
                    issuePostalCount
                }
            )
            if (isExistsIssueComplete > 1) {
                Type.CARD_APPLY_AND_REISSUE_PERSONAL.also { if (!isNoticeClosed(it)) map.add(it) }
            } else {
                // With a total of at most 1, reissue or returned cards take priority over personal
                // issue, then a single postal issue.
                if (hasReissueCardPersonal > 0) {
                    Type.REISSUE_CARD_PERSONAL.also { if (!isNoticeClosed(it)) map.add(it) }
                } else {
                    if (issuePersonalCount > 0) {
                        Type.CARD_APPLY_COMPLETE_PERSONAL.also { if (!isNoticeClosed(it)) map.add(it) }
                    } else if (!userSummaryInfoData.notifyInfo.isPhysicalRegisteredCard && issuePostalCount == 1) {
                        Type.CARD_APPLY_COMPLETE_POSTAL.also { if (!isNoticeClosed(it)) map.add(it) }
                    }
                }
            }
        }

        if (userSummaryInfoData.notifyInfo.govAlarmList.isNotEmpty()) {
            Type.GOV_MONEY.also { if (!isNoticeClosed(it)) map.add(it) }
        }

        if (userSummaryInfoData.notifyInfo.isHaveAcceptGiftMoney) {
            Type.TRANSFER_CHECK.also { if (!isNoticeClosed(it)) map.add(it) }
        }

        // This notice is added only in dev mode.
        if (EnvAccess.isDevMode() && userSummaryInfoData.notifyInfo.affiliatePointHoldingAmt.toLong() > 0) {
            Type.AFFILIATE_POINT_HOLDING_AMOUNT.also { if (!isNoticeClosed(it)) map.add(it) }
        }

        cancelLoadJob()
        // Auto-scroll is reset here and turned back on below only when the new list has more than
        // one page.
        autoScrollEnabled = false

        if (map.isNotEmpty()) {
            // The transition is set up only when the pager goes from hidden to visible. The
            // onNoticeVisible call runs when that transition ends, not on every refresh.
            if (binding.viewPagerNotice.visibility != View.VISIBLE) {
                binding.viewPagerNotice.show()
                val transition: TransitionSet = AutoTransition()
                val transitionListener = object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {}

                    override fun onTransitionEnd(transition: Transition) {
                        daIntegrationManager.onNoticeVisible()
                    }

                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                }
                transition.addListener(transitionListener)
                TransitionManager.beginDelayedTransition(binding.root, transition)
            }

            // The adapter gets all its data before it is assigned to the pager.
            noticePagerAdapter.setList(map)
            noticePagerAdapter.setUserSummaryInfo(userSummaryInfoData)
            noticePagerAdapter.setUserOnboarding(userOnboardingData)
            // The suspended state applies only in card-list home mode and only when the display
            // card is SUSPENDED.
            val isSuspended =
                cardSelectMode == TYPE_CARD_LIST_HOME && displayCard.displayCardStatus == CardStatus.SUSPENDED
            noticePagerAdapter.setSuspended(isSuspended)
            noticePagerAdapter.setDisplayCard(displayCard)
            noticePagerAdapter.setPointBenefitInfos(pointBenefitInfosOnboardingData)
            noticePagerAdapter.setDisplayLocalLife(aspInfoData.displayLocalLife == YnStatus.Y)
            binding.viewPagerNotice.adapter = noticePagerAdapter
            // A single notice does not auto-scroll.
            if (map.size > 1) {
                autoScrollEnabled = true
                binding.viewPagerNotice.r(noticeOnPageChangeCallback)
                binding.viewPagerNotice.j(noticeOnPageChangeCallback)
                startAutoScrollNotice()
            }
        } else {
            if (binding.viewPagerNotice.visibility == View.VISIBLE) {
                binding.viewPagerNotice.hide()
                TransitionManager.a(binding.root)
            }
        }

        // These steps run whether or not any notice was added. They mark the notice as shown,
        // activate the tab and clear the HOME tab's update flag.
        mainView.showChatBot()
        refreshDaStatus()
        hasShownNotice = true
        mainView.setTabActive(true)
        MainTabUpdateManager.getInstance().setTabUpdated(TabType.HOME, false)
    }

}

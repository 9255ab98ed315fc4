/*
 * A screen with no layout of its own that reads a link type from its launching intent and forwards
 * the user to another screen, usually finishing itself. onCreate branches on that type. Merchant
 * links open their list right away. Recharge links first ask the presenter for the prepaid card
 * list, keep only cards that are active and personally rechargeable, and route by how many remain.
 * No cards raises an alert whose positive button starts the welcome-card flow. One card opens a
 * recharge gate or the wallet tab, and several open the card selection screen.
 */
package com.dorletec.konamoney.screen.main

import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.RechargeType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.contract.MainMenuLinkContract
import com.dorletec.konamoney.screen.movemoney.SwitchCardSelectActivity
import com.dorletec.konamoney.screen.rechargeop.RechargeOpGateActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.LinkPageBinding

class MainMenuLinkActivity : BaseActivity<LinkPageBinding>(), MainMenuLinkContract.View {

    /**
     * Keys for showAlertForType: each value picks its own title, message and button strings and
     * its own positive action.
     */
    enum class AlertType {
        ALERT_201, ALERT_202, ALERT_302, ALERT_310, ALERT_311,
    }

    /**
     * Read once, on first access in onCreate; the !! throws if the intent lacks a RechargeType
     * under "menu_link_type", so every launch must supply it.
     */
    private val linkTypeLazy by lazy {
        intent?.getSerializableExtraCompat("menu_link_type", RechargeType::class.java)!!
    }

    /**
     * Defaults to false when the extra is absent; it is only forwarded to the card selection
     * screen.
     */
    private val fromMenuLazy by lazy { intent.getBooleanExtra("FROM_MENU", false) }

    /**
     * Created on first use, with this activity as the contract view that receives results.
     */
    private val presenterLazy by lazy { MainMenuLinkPresenter(this) }

    private val isFromMenu get() = fromMenuLazy

    private val linkType get() = linkTypeLazy

    val presenter: MainMenuLinkContract.Presenter
        get() = presenterLazy

    override fun createBinding() = LinkPageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        // NONE finishes at once, while any type not listed falls to the else branch and leaves
        // this empty screen open.
        when (linkType) {
            RechargeType.BENEFIT_MERCHANT -> {
                // finish() follows each launch so this screen does not stay in the back stack
                // behind the opened list.
                ActivityUtil.openSpecialDiscountBenefitList(this, getFavoriteCardId(), false)
                finish()
            }
            RechargeType.PAYABLE_MERCHANT -> {
                ActivityUtil.openPayableMerchantListFromLink(this, getFavoriteCardId())
                finish()
            }
            RechargeType.AUTO_RECHARGE, RechargeType.SIMPLE_RECHARGE -> {
                // The presenter delivers its result through the callback; only the first
                // destructured component, the card list, is used here.
                presenter.getPrepaidCardDetailList { (list, _) ->
                    val cards = list.filter { it.isPersonalRechargeable && it.displayCardStatus == CardStatus.ACTIVE }
                    // Routing depends only on the filtered count, e.g. three cards where one is
                    // inactive and one is not personally rechargeable leave one card and take the
                    // single-card path.
                    when (cards.size) {
                        0 -> {
                            // SIMPLE_RECHARGE raises ALERT_202 and AUTO_RECHARGE raises ALERT_302;
                            // the screen stays open until a dialog button finishes it or starts
                            // the welcome-card flow.
                            if (getLinkTypeOf(this) == RechargeType.SIMPLE_RECHARGE) showAlertForTypeOf(this, AlertType.ALERT_202)
                            else showAlertForTypeOf(this, AlertType.ALERT_302)
                        }
                        1 -> {
                            when(getLinkTypeOf(this)) {
                                RechargeType.AUTO_RECHARGE -> {
                                    // With a single card, auto recharge is decided by
                                    // routeCardData, which picks the wallet tab or the
                                    // auto-recharge gate.
                                    routeCardFromActivity(this@MainMenuLinkActivity, cards.first())
                                }

                                RechargeType.SIMPLE_RECHARGE -> {
                                    if (cards.first().isPersonalRechargeable) {
                                        // Simple recharge goes straight to the recharge gate for
                                        // the only eligible card.
                                        ActivityUtil.openRechargeOpGate(
                                            activity = this,
                                            cardData = cards.first(),
                                        )
                                        finish()
                                    }
                                    else {
                                        showAlert(getString(R.string.alert1_211_title), getString(R.string.alert1_211_message)) {
                                            finish()
                                        }
                                    }
                                }

                                else -> Unit
                            }
                        }
                        else -> {
                            // Maps the link type to the selection screen's mode; any other type
                            // falls back to MENU_AUTO.
                            val type = when (getLinkTypeOf(this)) {
                                RechargeType.AUTO_RECHARGE -> SwitchCardSelectActivity.MOVE_TYPE.MENU_AUTO
                                RechargeType.SIMPLE_RECHARGE -> SwitchCardSelectActivity.MOVE_TYPE.MENU_EASY
                                else -> SwitchCardSelectActivity.MOVE_TYPE.MENU_AUTO
                            }

                            // Passes "MENU" as the source and forwards the FROM_MENU flag read
                            // from the intent.
                            ActivityUtil.openSwitchCardSelect(this@MainMenuLinkActivity, type, "MENU", isFromMenu, false, false)
                            finish()
                        }
                    }
                }
            }

            RechargeType.NONE -> finish()

            else -> Unit
        }
    }

    /**
     * No transition and no toolbar, since the screen only redirects.
     */
    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.NONE

    /**
     * A card that CardInfoManager reports as refundable, or one flagged for auto recharge before
     * payment, goes to the wallet tab; any other card opens the auto-recharge gate. Both paths
     * finish this activity.
     */
    private fun routeCardData(cardData: PrepaidCardDetailInfoData) {
        when {
            CardInfoManager.getInstance().isRefundable(cardData) || cardData.isAutoRechargeBeforePayment -> {
                openWalletTabWithPar(cardData)
            }
            else -> {
                openAutoRechargeGate(cardData)
            }
        }
    }

    /**
     * Reads the lazily parsed link type of the given activity; onCreate always passes this
     * instance.
     */
    private fun getLinkTypeOf(activity: MainMenuLinkActivity) = activity.linkType

    private fun routeCardFromActivity(activity: MainMenuLinkActivity, data: PrepaidCardDetailInfoData) {
        activity.routeCardData(data)
    }

    /**
     * hasKaId needs both a registered device and a valid id. isSkip is true only when the device
     * is registered but has no valid id. In that case the card-apply gate opens, kaId stays an
     * empty string and this activity is not finished. Otherwise, for example an unregistered
     * device, the card-apply selection screen starts and this activity finishes.
     */
    private fun openWelcomeCard() {
        val hasKaId = DeviceUtil.isRegistered() && FavoriteCardManager.getInstance().hasValidKaId()
        val kaIdAspYn = if (hasKaId) FavoriteCardManager.getInstance().getActiveKaId()
        else ""
        val isSkip = !hasKaId && DeviceUtil.isRegistered()

        val data = WelcomeCardData().apply {
            this.kaId = kaIdAspYn
        }

        ActivityUtil.also {
            if (isSkip) it.openCardApplyGate(this, data)
            else {
                ActivityUtil.startCardApplySelect(this, data)
                finish()
            }
        }
    }

    /**
     * Opens the recharge gate in AUTO_ALL mode for the given card, passing 0 as the third
     * argument, and then closes this screen.
     */
    private fun openAutoRechargeGate(cardData: PrepaidCardDetailInfoData) {
        ActivityUtil.startRechargeOpGate(this, cardData, 0, RechargeOpGateActivity.Type.AUTO_ALL)
        finish()
    }

    /**
     * Despite its name, this starts the report-lost main screen before finishing.
     */
    private fun openSettingsAndFinish() {
        ActivityUtil.startReportLostMain(this)
        finish()
    }

    /**
     * Opens the wallet tab without naming a card, unlike openWalletTabWithPar.
     */
    private fun openWalletTabAndFinish() {
        ActivityUtil.openMainTab(this, MainTabReqData().apply {
            tabType = TabType.MY_WALLET
        })
        finish()
    }

    /**
     * Copies the card's par into the request so the wallet tab receives which card was routed.
     */
    private fun openWalletTabWithPar(cardData: PrepaidCardDetailInfoData) {
        ActivityUtil.openMainTab(this, MainTabReqData().apply {
            tabType = TabType.MY_WALLET
            par = cardData.par
        })
        finish()
    }

    /**
     * Used by the positive buttons of ALERT_201, ALERT_202 and ALERT_302 to start the welcome-card
     * flow.
     */
    private fun retryWelcomeCard(activity: MainMenuLinkActivity) {
        activity.openWelcomeCard()
    }

    /**
     * Prefers the active id when FavoriteCardManager reports a valid one and otherwise falls back
     * to getKaIdAspYn.
     */
    private fun getFavoriteCardId(): String {
        return when {
            FavoriteCardManager.getInstance().hasValidKaId() -> FavoriteCardManager.getInstance().getActiveKaId()
            else -> FavoriteCardManager.getInstance().getKaIdAspYn()
        }
    }

    /**
     * Shows the alert on this instance through showAlertForType.
     */
    private fun showAlertForTypeOf(activity: MainMenuLinkActivity, type: AlertType) {
        showAlertForType(type)
    }

    /**
     * For every type the negative button finishes this screen. The positive button starts the
     * welcome-card flow for 201, 202 and 302, opens the wallet tab for 310, and opens the
     * report-lost screen for 311. Types 201, 202 and 302 share the generic close label for their
     * negative button.
     */
    private fun showAlertForType(alertType: AlertType) {
        when (alertType) {
            AlertType.ALERT_201 -> {
                showAlert        (
                    getString(R.string.alert2_201_title),
                    getString(R.string.alert2_201_message),
                    getString(R.string.close),
                    getString(R.string.alert2_201_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            finish()
                        }

                        override fun onPositive() {
                            retryWelcomeCard(this@MainMenuLinkActivity)
                        }
                    }
                )
            }

            AlertType.ALERT_202 -> {
                showAlert        (
                    getString(R.string.alert2_202_title),
                    getString(R.string.alert2_202_message),
                    getString(R.string.close),
                    getString(R.string.alert2_202_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            finish()
                        }

                        override fun onPositive() {
                            retryWelcomeCard(this@MainMenuLinkActivity)
                        }
                    }
                )
            }

            AlertType.ALERT_302 -> {
                showAlert        (
                    getString(R.string.alert2_302_title),
                    getString(R.string.alert2_302_message),
                    getString(R.string.close),
                    getString(R.string.alert2_302_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            finish()
                        }

                        override fun onPositive() {
                            retryWelcomeCard(this@MainMenuLinkActivity)
                        }
                    }
                )
            }

            AlertType.ALERT_310 -> {
                showAlert        (
                    getString(R.string.alert2_310_title),
                    getString(R.string.alert2_310_message),
                    getString(R.string.alert2_310_negative),
                    getString(R.string.alert2_310_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            finish()
                        }

                        override fun onPositive() {
                            openWalletTabFromAlert(this@MainMenuLinkActivity)
                        }
                    }
                )
            }

            AlertType.ALERT_311 -> {
                showAlert        (
                    getString(R.string.alert2_311_title),
                    getString(R.string.alert2_311_message),
                    getString(R.string.alert2_311_negative),
                    getString(R.string.alert2_311_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            finish()
                        }

                        override fun onPositive() {
                            openSettingsFromAlert(this@MainMenuLinkActivity)
                        }
                    }
                )
            }
        }
    }

    /**
     * Forwards to openSettingsAndFinish, which opens the report-lost screen and closes this one.
     */
    private fun openSettingsFromAlert(activity: MainMenuLinkActivity) {
        activity.openSettingsAndFinish()
    }

    /**
     * Forwards to openWalletTabAndFinish, which opens the wallet tab with no card selected.
     */
    private fun openWalletTabFromAlert(activity: MainMenuLinkActivity) {
        activity.openWalletTabAndFinish()
    }
}

/*
 * Routes an incoming delivery request to the right delivery screen, after making sure the delivery
 * policies have been accepted. onCreate reads the gate extras and asks the presenter for policies.
 * The getPolicy callback then either routes at once through handleLaunchRoute or opens the policy
 * list, whose OK result in onActivityResult routes afterwards. onNewIntent routes a reused
 * instance straight from the new extras, without checking policies again. The five string fields
 * are shared state across these steps: onPause clears them unless the policy screen is being
 * shown, and onResume finishes the activity once all are empty, so the gate closes after it hands
 * off.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.content.Intent
import android.os.Bundle
import app.binding.LinkPageBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryGateContract
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import kotlin.Triple

/**
 * Acts as the View half of DeliveryGateContract; the presenter answers through getPolicy, getKaId,
 * emptyMerchant and fail.
 */
class DeliveryGateActivity : BaseActivity<LinkPageBinding>(), DeliveryGateContract.View {

    /**
     * Created lazily, so it is first built in onCreate when getPolicy is called, after
     * super.onCreate has run.
     */
    private val presenter : DeliveryGateContract.Presenter by lazy { DeliveryGatePresenter(this) }

    /**
     * Raw extras from the launching intent. They are reset to "" by resetPendingData, and onResume
     * treats all five being empty as "nothing left to route".
     */
    private var gateData = ""
    private var gatePage = ""
    private var gateDataRec = ""
    private var movePage = ""
    private var kaId = ""
    /**
     * Set just before the policy list opens, so the onPause that this causes keeps the pending
     * extras instead of clearing them. That onPause then sets it back to false.
     */
    private var policyDialogShown = false
    /**
     * Only ever written (set on both payment paths); nothing in this class reads it.
     */
    private var paymentHandled = false

    private val favoriteCardId = FavoriteCardManager.getInstance().getKaIdAspYn()

    /**
     * Only MY and HISTORY are compared against the move-page extra; UNKNOWN is never matched.
     */
    enum class PAGE {
        MY,HISTORY,UNKNOWN
    }

    @Override
    override fun createBinding() : LinkPageBinding {
        return LinkPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes "", which keeps the empty checks in onResume and the routing
        // below free of nulls.
        gateData = intent?.getStringExtra("delivery_gate_data") ?: ""
        gatePage = intent?.getStringExtra("delivery_gate_page") ?: ""
        gateDataRec = intent?.getStringExtra("delivery_gate_data_rec") ?: ""
        kaId = intent?.getStringExtra("delivery_gate_kaid") ?: ""
        movePage = intent?.getStringExtra("delivery_gate_data_move_page") ?: ""

        // The comparison ignores case, so "my", "My" or "MY" all force the my-page route,
        // replacing any page extra. Any other value leaves gatePage as sent.
        if(movePage.equals(PAGE.MY.toString(), true)){
            gatePage = "delivery_gate_my"
        }else if(movePage.equals(PAGE.HISTORY.toString(), true)){
            gatePage = "delivery_gate_history"
        }

        // Starts the policy check; the routing itself waits for the getPolicy callback.
        presenter.getPolicy(kaId)
    }

    /**
     * Runs when an existing instance is brought to front. It reloads every field from the new
     * intent and routes directly, without the policy check done in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        gateData = intent.getStringExtra("delivery_gate_data") ?: ""
        gatePage = intent.getStringExtra("delivery_gate_page") ?: ""
        gateDataRec = intent.getStringExtra("delivery_gate_data_rec") ?: ""
        kaId = intent.getStringExtra("delivery_gate_kaid") ?: ""
        movePage = intent.getStringExtra("delivery_gate_data_move_page") ?: ""

        if(movePage.equals(PAGE.MY.toString(), true)){
            gatePage = "delivery_gate_my"
        }else if(movePage.equals(PAGE.HISTORY.toString(), true)){
            gatePage = "delivery_gate_history"
        }

        // A payment return takes priority over any gate page; the page switch below is skipped.
        val fromPayment = intent.getBooleanExtra("delivery_payment", false)

        if (fromPayment) {

            // Only overwrite kaId when the extra is non-empty, so an empty extra cannot wipe the
            // value read above.
            if (!intent.getStringExtra("delivery_gate_kaid").isNullOrEmpty()) {
                kaId = intent.getStringExtra("delivery_gate_kaid") ?: ""
            }
            paymentHandled = true
            
            // If the saved location needs refreshing, the address screen is opened first with
            // empty page data; otherwise it goes straight to the home tab.
            if (OrderAddrUtil.needsLocationRefresh(this, kaId)) {
                ActivityUtil.openOrderAddr(this, kaId, "", "", "", false, false)
            } else {
                ActivityUtil.openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.HOME)
            }
            return
        }

        // Unknown or empty page values finish the gate. The two detail pages first resolve the
        // merchant through the presenter, whose answer arrives in getKaId.
        when (gatePage) {
            "delivery_gate_detail" -> presenter.getKaId(gateData)

            "delivery_gate_detail_for_merchant" -> presenter.getKaId(gateData)

            "delivery_brand_list" -> ActivityUtil.openDeliveryBrandListPage(this, kaId, null)

            "delivery_brand_detail" -> {
                ActivityUtil.openDeliveryBrandList(
                    this,
                    kaId,
                    null,
                    DeliveryTotalUtil.getParamValue(gateData, "brandShopId", true),
                    DeliveryTotalUtil.getParamValue(gateData, "tab", true)
                )
            }

            "delivery_gate_from_main" -> {
                ActivityUtil.openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.HOME)
            }

            "delivery_gate_history" -> {
                // Same non-empty guard as the payment path, so a blank kaId extra keeps the
                // current value.
                if (!intent.getStringExtra("delivery_gate_kaid").isNullOrEmpty()) {
                    kaId = intent.getStringExtra("delivery_gate_kaid").orEmpty()
                }
                if (OrderAddrUtil.needsLocationRefresh(this, kaId)) {
                    ActivityUtil
                        .openOrderAddr(
                            this,
                            kaId, "", "history", gateData,
                            false, false
                        )
                } else {
                    ActivityUtil.openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.HISTORY, gateData)
                }
            }

            "delivery_gate_list" -> {
                if (!intent.getStringExtra("delivery_gate_kaid").isNullOrEmpty()) {
                    kaId = intent.getStringExtra("delivery_gate_kaid").orEmpty()
                }
                ActivityUtil
                    .openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.HOME_LIST)
            }

            "delivery_gate_main" -> {
                // The main page passes gateData to the simple address screen, while the history
                // and my pages pass it to openOrderAddr as the last string argument.
                if (OrderAddrUtil.needsLocationRefresh(this, kaId)) {
                    ActivityUtil.openOrderAddrSimple(this, kaId, false, false, gateData)
                } else {
                    ActivityUtil.openDeliveryMain(this, kaId, null)
                }
            }

            "delivery_gate_my" -> {
                if (OrderAddrUtil.needsLocationRefresh(this, kaId)) {
                    ActivityUtil
                        .openOrderAddr(
                            this,
                            kaId, "", DeliveryMainActivity.TAB.MY.toString(), gateData,
                            false, false
                        )
                } else {
                    ActivityUtil
                        .openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.MY)
                }
            }

            else -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Handles the return from the policy list. With RESULT_OK, the value 3211 (the same number
     * passed to openPolicyList in getPolicy) resumes routing, and any other OK request finishes. A
     * non-OK result clears the fields, so the following onResume finishes the gate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    3211 -> handleLaunchRoute()
                    else -> finish()
                }
            }
            else -> resetPendingData()
        }
    }

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    /**
     * Any route that opens another screen pauses this one, which clears the fields in onPause.
     * Coming back here then closes the gate instead of leaving a blank screen.
     */
    override fun onResume() {
        super.onResume()


        if (gateData.isEmpty() && gatePage.isEmpty() && gateDataRec.isEmpty() && kaId.isEmpty() && movePage.isEmpty()){
            finish()
        }
    }

    /**
     * Example: when the policy list opens, the flag is true, the fields survive this pause and the
     * flag resets. A later pause (after routing onward) clears them.
     */
    override fun onPause() {
        super.onPause()

        if (!policyDialogShown) {
            resetPendingData()
        } else {
            policyDialogShown = false
        }
    }

    /**
     * Clears only the five string fields; the flags and the repository are left untouched.
     */
    private fun resetPendingData() {
        gateData = ""
        gatePage = ""
        gateDataRec = ""
        kaId = ""
        movePage = ""
    }

    /**
     * Routes using the current fields, called after policies are accepted (from getPolicy or from
     * a 3211 OK result). Unlike onNewIntent, several branches also mark the repository as app-link
     * or clear its displayed kaId first.
     */
    private fun handleLaunchRoute() {
        // Nullable Boolean: if intent were null, neither branch of the when below would run and
        // nothing would happen.
        val fromPayment = intent?.getBooleanExtra("delivery_payment", false)

        when {
            fromPayment == true -> {
                if (!intent.getStringExtra("delivery_gate_kaid").isNullOrEmpty()) {
                    kaId = intent.getStringExtra("delivery_gate_kaid").orEmpty()
                }
                paymentHandled = true
                // Returns the original intent as the OK result before moving on.
                setResult(RESULT_OK, intent)
                if (OrderAddrUtil.needsLocationRefresh(this, kaId)) {
                    ActivityUtil.openOrderAddr(this, kaId, "", "", "", false, false)
                } else {
                    ActivityUtil.openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.HOME)
                }
            }

            fromPayment == false -> {
                when (gatePage) {
                    "delivery_gate_detail" -> {
                        // Clearing the displayed kaId here makes the empty check in getKaId pass,
                        // so the kaId from the presenter's lookup is adopted and stored.
                        DeliveryPolicyRepository.getInstance(this).setDisplayKaId("", true)
                        presenter.getKaId(gateData)
                    }

                    "delivery_gate_detail_for_merchant" -> {
                        DeliveryPolicyRepository.getInstance(this).setDisplayKaId("", true)
                        presenter.getKaId(gateData)
                    }

                    "delivery_brand_list" -> {
                        DeliveryPolicyRepository
                            .getInstance(this)
                            .setIsAppLink(true)

                        ActivityUtil.openDeliveryBrandListPage(this, kaId, null)
                    }

                    "delivery_brand_detail" -> {
                        DeliveryPolicyRepository.getInstance(this)
                            .setIsAppLink(true)

                        ActivityUtil.openDeliveryBrandList(
                            this,
                            kaId,
                            null,
                            DeliveryTotalUtil.getParamValue(gateData, "brandShopId", true),
                            DeliveryTotalUtil.getParamValue(gateData, "tab", true)
                        )
                    }

                    "delivery_gate_from_main" -> {
                        if (!intent.getStringExtra("delivery_gate_kaid").isNullOrEmpty()) {
                            kaId = intent.getStringExtra("delivery_gate_kaid").orEmpty()
                        }
                        // In this path the address screen always opens, with no location-refresh
                        // check.
                        ActivityUtil.openOrderAddr(this, kaId, "", "", "", false, false)
                    }

                    "delivery_gate_history" -> {
                        if (!intent.getStringExtra("delivery_gate_kaid").isNullOrEmpty()) {
                            kaId = intent.getStringExtra("delivery_gate_kaid").orEmpty()
                        }

                        if(OrderAddrUtil.needsLocationRefresh(this, kaId))
                            ActivityUtil.openOrderAddr(
                                this,
                                kaId, "", "history", gateData,
                                false, false
                            )
                        else
                            ActivityUtil.openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.HISTORY, gateData)
                    }

                    "delivery_gate_list", "delivery_gate_main" -> {
                        if (OrderAddrUtil.needsLocationRefresh(this, kaId)) {
                            ActivityUtil.openOrderAddrSimple(this, kaId, false, false, gateData)
                        } else {
                            // Shares one branch for both pages; only the list page selects
                            // HOME_LIST, and the main page passes a null tab.
                            ActivityUtil.openDeliveryMain(this, kaId, if (gatePage == "delivery_gate_list") DeliveryMainActivity.TAB.HOME_LIST else null)
                        }
                    }

                    "delivery_gate_my" -> {
                        if (OrderAddrUtil.needsLocationRefresh(this, kaId)) {
                            ActivityUtil.openOrderAddr(
                                this,
                                kaId, "", DeliveryMainActivity.TAB.MY.toString(), gateData,
                                false, false
                            )
                        } else {
                            ActivityUtil.openDeliveryMain(this, kaId, DeliveryMainActivity.TAB.MY)
                        }
                    }

                    else -> finish()
                }
            }
        }
    }

    /**
     * Called when no merchant matches the request. The service name shown in the messages depends
     * on kaId, falling back to the generic delivery name for any other value.
     */
    override fun emptyMerchant() {
        val currentKaId = kaId
        val serviceName = when (currentKaId) {
            "410137830044000" -> { // 서구사랑상품권
                getString(R.string.delivery_service_seogu)
            }
            "410131830251400" -> { // 연수사랑상품권
                getString(R.string.delivery_service_yeonsu)
            }
            else -> {
                getString(R.string.delivery_service)
            }
        }

        // This compares movePage, not gatePage, with the merchant-detail page name. Only then does
        // the two-button alert offer to open the delivery main page with the same kaId.
        if(movePage == "delivery_gate_detail_for_merchant") {
            // 204: 딜리버리 / 가맹점코드에 상응하는 가맹점이 없는 경우
            showAlert(
                getString(R.string.alert2_204_title),
                String.format(getString(R.string.alert2_204_message), serviceName),

                getString(R.string.close),
                String.format(getString(R.string.delivery_alert_btn),serviceName),
                object: DefaultDialog.OnDialogCallback{
                    override fun onNegative() {
                        finish()
                    }

                    override fun onPositive() {
                        ActivityUtil.openDeliveryPage(this@DeliveryGateActivity, "delivery_gate_main", currentKaId)
                    }
                }
            )
        }else{
            // 558: 딜리버리 / 가맹점코드에 상응하는 가맹점이 없는 경우
            showAlert(
                getString(R.string.alert1_558_title),
                getString(R.string.alert1_558_message),
                DefaultDialog.OnDialogSingleCallback { finish() }
            )
        }
    }

    /**
     * Any presenter failure simply closes the gate.
     */
    override fun fail() {
        finish()
    }

    /**
     * Gets the kaId and merchant id resolved from gateData. The presenter's kaId is adopted only
     * while the repository's flagged display kaId is empty. If this.kaId is still empty
     * afterwards, it falls back to the unflagged display kaId.
     */
    override fun getKaId(kaId: String, dmcId: String) {
        if(DeliveryPolicyRepository.getInstance(this).getDisplayKaId(true).isEmpty()){
            this.kaId = kaId
            DeliveryPolicyRepository.getInstance(this).setDisplayKaId(this.kaId)
        }

        if (this.kaId.isEmpty()){
            this.kaId = DeliveryPolicyRepository.getInstance(this).getDisplayKaId()
        }

        // When the location is stale, the merchant-detail flow passes gateDataRec, the page name
        // and dmcId to the address screen. Other pages open it with empty strings.
        if (OrderAddrUtil.needsLocationRefresh(this, this.kaId)) {
            if(gatePage == "delivery_gate_detail_for_merchant")
                ActivityUtil.openOrderAddr(
                    this,
                    this.kaId.toString(),
                    gateDataRec,
                    gatePage,
                    dmcId,
                    false,
                    false
                )
            else
                ActivityUtil.openOrderAddr(this, this.kaId, "", "", "", false, false)

        }else{
            DeliveryPolicyRepository.getInstance(this).setIsAppLink(true)

            // With a fresh location, it goes straight to the merchant detail for dmcId and passes
            // the current page name along.
            ActivityUtil.openDeliveryMerchantDetailPage(this, dmcId, true, gatePage, null)
        }
    }

    /**
     * Stores the policy data with gateDataRec, the current kaId and the benefit tags in the shared
     * repository before deciding where to go.
     */
    override fun getPolicy(data: Triple<*, *, *>, secData: Pair<Iterable<PolicyData>, AppTagRoot>) {
        DeliveryPolicyRepository.getInstance(this).setPolicyANDRecData(data, gateDataRec)
        DeliveryPolicyRepository.getInstance(this).setDisplayKaId(kaId) //global repository
        DeliveryPolicyRepository.getInstance(this).benefitTagList = secData.second.tagInfos

        // all() is true for an empty policy list, so no policies at all counts as accepted and
        // routing starts at once.
        if (secData.first.all { it.isAccepted }) {
            handleLaunchRoute()
        }else{
            // Must be set before the policy list opens, because the pause it triggers reads this
            // flag.
            policyDialogShown = true
            ActivityUtil.openPolicyList(this,
                getString(R.string.delivery_service_policy, EnvAccess.getEnvValue()), Policy.ActionType.UNKNOWN, ServiceCodeType.DELIVERY.type, null, 0, null, 3211)
        }
    }
}

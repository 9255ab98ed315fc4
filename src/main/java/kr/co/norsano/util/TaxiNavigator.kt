/*
 * Starts every taxi screen from a calling Activity by building an explicit Intent, packing the
 * caller's data into string-keyed extras and launching it, mostly with startActivityForResult and
 * a fixed request code that the caller's onActivityResult has to match. The same key names (such
 * as "taxi_call_address", "taxi_policy", "taxi_call_id", "KA_ID") are reused across launchers, so
 * a receiving screen reads them regardless of which launcher opened it. Some launchers first call
 * isRapidClick, which shares one timestamp across all of them, so an accepted tap on one guarded
 * launcher blocks every guarded launcher for the next 900 ms. The two notice launchers open a web
 * view through ActivityUtil instead of a taxi Activity.
 */
package kr.co.norsano.util

import android.app.Activity
import android.content.Intent
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.ChallengeInfoEntityData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.data.mas.DriverTCInfoListData
import kr.co.norsano.data.mas.FavoritesData
import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.data.mas.PenaltyFeeData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.mas.SurveyInfoEntityData
import kr.co.norsano.data.mas.SurveyLevelData
import kr.co.norsano.data.mas.req.CheckPayableExtData
import kr.co.norsano.data.taxi.CheckPayableExtData2
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.data.taxi.TaxiCallAddressData
import kr.co.norsano.data.taxi.TaxiCallCarData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.data.taxi.TaxiDiscountData
import kr.co.norsano.data.taxi.TaxiPayableData
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.screen.taxi.TaxiAddressPointActivity
import kr.co.norsano.screen.taxi.TaxiAddressSearchActivity
import kr.co.norsano.screen.taxi.TaxiArrivedActivity
import kr.co.norsano.screen.taxi.TaxiAssessmentActivity
import kr.co.norsano.screen.taxi.TaxiAutoCallActivity
import kr.co.norsano.screen.taxi.TaxiAutoRechargeActivity
import kr.co.norsano.screen.taxi.TaxiBoardingCancelActivity
import kr.co.norsano.screen.taxi.TaxiCallCancelActivity
import kr.co.norsano.screen.taxi.TaxiCallingActivity
import kr.co.norsano.screen.taxi.TaxiCancelNoticeActivity
import kr.co.norsano.screen.taxi.TaxiComingActivity
import kr.co.norsano.screen.taxi.TaxiGateActivity
import kr.co.norsano.screen.taxi.TaxiGoActivity
import kr.co.norsano.screen.taxi.TaxiHistoryActivity
import kr.co.norsano.screen.taxi.TaxiHistoryDetailActivity
import kr.co.norsano.screen.taxi.TaxiMainActivity
import kr.co.norsano.screen.taxi.TaxiMainPopupActivity
import kr.co.norsano.screen.taxi.TaxiMenuActivity
import kr.co.norsano.screen.taxi.TaxiMenuPolicyActivity
import kr.co.norsano.screen.taxi.TaxiPreferenceActivity
import kr.co.norsano.screen.taxi.TaxiRecentAddressEditActivity
import kr.co.norsano.screen.taxi.TaxiSelectActivity
import kr.co.norsano.screen.taxi.TaxiSettingWithdrawActivity
import kr.co.norsano.screen.taxi.TaxiSplashActivity
import kr.co.norsano.screen.taxi.TaxiStartAddressCheckActivity
import kr.co.norsano.screen.taxi.coupon.TaxiCouponActivity
import kr.co.norsano.screen.taxi.easypaycard.TaxiAddPaymentMethodActivity
import kr.co.norsano.screen.taxi.easypaycard.TaxiEasyPayCardListActivity
import kr.co.norsano.screen.taxi.easypaycard.TaxiEasyPayCardManualInsertActivity
import kr.co.norsano.screen.taxi.event.TaxiChallengeApplyActivity
import kr.co.norsano.screen.taxi.event.TaxiChallengeBoardActivity
import kr.co.norsano.screen.taxi.event.TaxiChallengeFinishActivity
import kr.co.norsano.screen.taxi.event.TaxiEventActivity
import kr.co.norsano.screen.taxi.event.TaxiSurveyActivity
import kr.co.norsano.screen.taxi.event.TaxiSurveyFinishActivity
import kr.co.norsano.screen.taxi.event.TaxiSurveyPointActivity
import kr.co.norsano.screen.taxi.event.TaxiSurveySearchActivity
import kr.co.norsano.screen.taxi.favorites.TaxiFavoritesDetailActivity
import kr.co.norsano.screen.taxi.favorites.TaxiFavoritesListActivity
import kr.co.norsano.screen.taxi.favorites.TaxiFavoritesPointActivity
import kr.co.norsano.screen.taxi.favorites.TaxiFavoritesSearchActivity
import kr.co.norsano.screen.taxi.policy.TaxiPolicyDetailActivity
import kr.co.norsano.screen.taxi.speechtotext.TaxiSpeechToTextActivity
import kr.co.norsano.screen.taxi.wallet.TaxiWalletActivity

/**
 * A singleton object, so lastClickTime below is one value for the whole process rather than per
 * caller or per screen.
 */
object TaxiNavigator {

    private val className = this::class.java.simpleName
    /**
     * Time of the last accepted tap in wall-clock milliseconds; it starts at 0 so the first check
     * always sees a huge gap and is accepted, and only isRapidClick writes it.
     */
    private var lastClickTime = 0L

    /**
     * Opens the gate screen without expecting a result; appLink and extraData default when the
     * caller omits them and are forwarded under the same "gate_" keys that openSplash and openMain
     * use.
     */
    @JvmStatic
    fun startGate(
        activity: Activity,
        aspId: String?,
        appLink: Int = -1,
        extraData: String = "",
    ) {
        // Drops a second tap within 900 ms of the last accepted one, so a double tap does not
        // stack two gate screens.
        if(isRapidClick()) return

        Intent(
            activity,
            TaxiGateActivity::class.java
        ).apply {
            // The aspId argument travels under "KA_ID", the same key openHistory and openMainPopup
            // use for their kaId arguments.
            putExtra("KA_ID", aspId)
            putExtra("gate_app_link", appLink)
            putExtra("gate_extra_data", extraData)
        }.run {
            activity.startActivity(this)
        }
    }

    /**
     * The request code defaults to 4075 but can be overridden, so the caller must compare against
     * whatever code it passed rather than assuming 4075.
     */
    @JvmStatic
    fun startSpeechToText(
        activity: Activity,
        requestCode: Int = 4075,
    ) {
        val intent = Intent(activity, TaxiSpeechToTextActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Plain startActivity, so no result comes back; openPolicyDetailWithStatus opens the same
     * screen with a different data type under the same "POLICY_DATA" key and waits for result
     * 4095.
     */
    fun openPolicyDetail(
        activity: Activity,
        policyData: PolicyData,
    ) {
        Intent(activity, TaxiPolicyDetailActivity::class.java).apply {
            putExtra("POLICY_DATA", policyData)
        }.run {
            activity.startActivity(this)
        }
    }

    /**
     * Hands the call id and service policy to the riding screen and waits for result code 4058.
     */
    fun openGo(
        activity: Activity,
        callId: String,
        policyData: ServicePolicyEntityData,
    ) {
        Intent(activity, TaxiGoActivity::class.java).apply {
            putExtra("taxi_call_id", callId)
            putExtra("taxi_policy", policyData)
        }.run {
            activity.startActivityForResult(this, 4058)
        }
    }

    /**
     * Opens the call history list for the given kaId (stored under "KA_ID") and waits for result
     * 4069.
     */
    fun openHistory(activity: Activity, kaId: String) {
        Intent(activity, TaxiHistoryActivity::class.java).apply {
            putExtra("KA_ID", kaId)
        }.run {
            activity.startActivityForResult(this, 4069)
        }
    }

    /**
     * Rapid taps are ignored before the history entry is packed; a null historyData is still put,
     * so the detail screen must handle a missing entry.
     */
    fun openHistoryDetail(
        activity: Activity,
        historyData: CallServiceEntityData?,
    ) {
        if(isRapidClick()) return

        Intent(activity, TaxiHistoryDetailActivity::class.java).apply {
            putExtra("taxi_history_data", historyData)
        }.run {
            activity.startActivityForResult(this, 4070)
        }
    }

    /**
     * Launches the main taxi screen with everything it needs up front (policy, terms info,
     * passenger, favorites, preference flag, user id and gate link data) and expects no result.
     */
    fun openMain(
        activity: Activity,
        policy: ServicePolicyEntityData?,
        tcInfo: DriverTCInfoListData?,
        passengerInfo: PassengerEntityData?,
        favoritesData: List<FavoritesData>,
        taxiPreference: Boolean,
        userId: String,
        appLink: Int,
        extraData: String,
    ) {
        Intent(activity, TaxiMainActivity::class.java).apply {
            putExtra("taxi_policy", policy)
            putExtra("taxi_tc_info", tcInfo)
            putExtra("taxi_passenger_info", passengerInfo)
            // Copying into an ArrayList gives a concrete Serializable value for putExtra, which a
            // plain List type does not match; every FavoritesData element must itself survive
            // serialization when the intent is sent.
            putExtra("taxi_favorites_data", ArrayList(favoritesData))
            putExtra("taxi_is_preference", taxiPreference)
            putExtra("USER_ID", userId)
            putExtra("gate_app_link", appLink)
            putExtra("gate_extra_data", extraData)
        }.run {
            activity.startActivity(this)
        }
    }

    /**
     * The popup list is copied into an ArrayList for the same reason as the favorites list in
     * openMain, then sent with kaId; the result arrives under 4068.
     */
    fun openMainPopup(
        activity: Activity,
        popup: List<*>,
        kaId: String,
    ) {
        Intent(activity, TaxiMainPopupActivity::class.java).apply {
            putExtra("taxi_main_popup_data", ArrayList(popup))
            putExtra("KA_ID", kaId)
        }.run {
            activity.startActivityForResult(this, 4068)
        }
    }

    /**
     * Passes only the service policy to the menu and waits for result 4067.
     */
    fun openMenu(activity: Activity, policy: ServicePolicyEntityData?) {
        Intent(activity, TaxiMenuActivity::class.java).apply {
            putExtra("taxi_policy", policy)
        }.run {
            activity.startActivityForResult(this, 4067)
        }
    }

    fun openMenuPolicy(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, TaxiMenuPolicyActivity::class.java),
            4071
        )
    }

    /**
     * Builds the notice page address by placing popupId and userId as path segments of a fixed
     * base address, then opens it in a web view whose result comes back under 4073.
     */
    fun openNotice(activity: Activity, popupId: String, userId: String) {
        val url = "https://api.taxi.example:443/taxi/passenger/notice/${popupId}/${userId}?aspId=ASP_ID_PLACEHOLDER&entryType=DIRECT&toolbar=false"
        ActivityUtil.openWebView(
            activity, url, requestCode = 4073
        )
    }

    /**
     * Builds the notice list address by string concatenation; when aspId is null, Kotlin
     * concatenation inserts the text null as the kaId query value. The web view result comes back
     * under 4072.
     */
    fun openNoticeList(activity: Activity, aspId: String?, userId: String) {
        ActivityUtil.openWebView(
            activity,
            "https://api.taxi.example:443/taxi/passenger/notice?aspId=ASP_ID_PLACEHOLDER&kaId=" + aspId + "&userId=" + userId + "&consumerType=USER&category=PASSENGER&bizType=NONE&toolbar=false",
            requestCode = 4072
        )
    }

    /**
     * Both flags default to false. The receiver reads isReadOnly under "POLICY_TYPE" and
     * isDisplayInMenu under "POLICY_STATUS", so renaming a parameter here must not change which
     * key it is written to.
     */
    fun openPolicyDetailWithStatus(
        activity: Activity,
        policyData: DriverTCInfoData,
        isReadOnly: Boolean = false,
        isDisplayInMenu: Boolean = false,
    ) {
        Intent(activity, TaxiPolicyDetailActivity::class.java).apply {
            putExtra("POLICY_DATA", policyData)
            putExtra("POLICY_TYPE", isReadOnly)
            putExtra("POLICY_STATUS", isDisplayInMenu)
        }.run {
            activity.startActivityForResult(this, 4095)
        }
    }

    fun openPreference(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, TaxiPreferenceActivity::class.java),
            4080
        )
    }

    /**
     * The apply block is empty, so the screen starts with no extras and reports back under 4052.
     */
    fun openRecentAddressEdit(activity: Activity) {
        Intent(activity, TaxiRecentAddressEditActivity::class.java).apply {

        }.run {
            activity.startActivityForResult(this, 4052)
        }
    }

    /**
     * Opens the car selection step with the route and policy and waits for result 4054.
     */
    fun openSelect(
        activity: Activity,
        callAddress: TaxiCallAddressData?,
        policy: ServicePolicyEntityData?,
        carData: TaxiCarData?,
    ) {
        Intent(activity, TaxiSelectActivity::class.java).apply {
            putExtra("taxi_call_address", callAddress)
            putExtra("taxi_policy", policy)
            // carData is added only when present, so the receiver sees the key missing rather than
            // set to null; openWallet and openAutoCall follow the same rule.
            carData?.let { putExtra("taxi_car_data", it) }
        }.run {
            activity.startActivityForResult(this, 4054)
        }
    }

    fun openSettingWithdraw(activity: Activity) {
        val intent = Intent(activity, TaxiSettingWithdrawActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Mirrors startGate's extras on the splash screen but has no rapid-tap guard and no defaults,
     * so callers must pass appLink and extraData explicitly.
     */
    fun openSplash(
        activity: Activity,
        aspId: String?,
        appLink: Int,
        extraData: String,
    ) {
        Intent(activity, TaxiSplashActivity::class.java).apply {
            putExtra("KA_ID", aspId)
            putExtra("gate_app_link", appLink)
            putExtra("gate_extra_data", extraData)
        }.run {
            activity.startActivity(this)
        }
    }

    /**
     * Guarded against rapid taps; sends the route and policy so the pickup point can be confirmed,
     * with the result under 4053.
     */
    fun openStartAddressCheck(
        activity: Activity,
        callAddress: TaxiCallAddressData?,
        policy: ServicePolicyEntityData?,
    ) {
        if(isRapidClick()) return

        Intent(activity, TaxiStartAddressCheckActivity::class.java).apply {
            putExtra("taxi_call_address", callAddress)
            putExtra("taxi_policy", policy)
        }.run {
            activity.startActivityForResult(this, 4053)
        }
    }

    fun openSurvey(activity: Activity) {
        val intent = Intent(activity, TaxiSurveyActivity::class.java)
        activity.startActivityForResult(intent, 4090)
    }

    /**
     * Passes the survey info and chosen level to the finish screen, which answers under 4093.
     */
    fun openSurveyFinish(
        activity: Activity,
        surveyInfo: SurveyInfoEntityData,
        surveyLevelData: SurveyLevelData,
    ) {
        Intent(activity, TaxiSurveyFinishActivity::class.java).apply {
            putExtra("taxi_survey_info", surveyInfo)
            putExtra("taxi_survey_level_data", surveyLevelData)
        }.run {
            activity.startActivityForResult(this, 4093)
        }
    }

    /**
     * The guarded survey map picker; addressType tells the screen which end of the route is being
     * set, and the result returns under 4092.
     */
    fun openSurveyPoint(
        activity: Activity,
        addressType: Int,
        callAddress: TaxiCallAddressData?,
    ) {

        if(isRapidClick()) return

        Intent(activity, TaxiSurveyPointActivity::class.java).apply {
            putExtra("taxi_address_type", addressType)
            putExtra("taxi_call_address", callAddress)
        }.run {
            activity.startActivityForResult(this, 4092)
        }
    }

    /**
     * Unguarded counterpart of openSurveyPoint that opens the text search instead of the map,
     * returning under 4091.
     */
    fun openSurveySearch(activity: Activity, addressType: Int) {
        Intent(activity, TaxiSurveySearchActivity::class.java).apply {
            putExtra("taxi_address_type", addressType)
        }.run {
            activity.startActivityForResult(this, 4091)
        }
    }

    /**
     * Returns true when the current tap comes within 900 ms of the last accepted tap. Only an
     * accepted tap moves lastClickTime, so repeated taps do not extend the window: with
     * lastClickTime = 10_000, a tap at 10_500 gives 500 and is rapid, while a tap at 10_901 gives
     * 901, is accepted and resets the mark to 10_901.
     */
    fun isRapidClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime

        // 시간이 역행되는 경우 방어
        if (elapsedTime < 0L) return false

        val isRapid = elapsedTime <= 900L
        // Rejected taps return before this update, which is why the window is measured from the
        // last accepted tap and not the last attempt.
        if (!isRapid) {
            lastClickTime = currentTime
        }
        return isRapid
    }

    /**
     * Opens the wallet with the policy, chosen payment method and both payable checks; the result
     * arrives under 4085.
     */
    fun openWallet(
        activity: Activity,
        policyData: ServicePolicyEntityData,
        paymentMethod: TaxiPaymentMethod,
        data: TaxiPayableData,
        extData2: CheckPayableExtData2,
        carData: TaxiCarData?,
    ) {
        Intent(activity, TaxiWalletActivity::class.java).apply {
            putExtra("taxi_policy", policyData)
            putExtra("taxi_payment_method", paymentMethod)
            putExtra("taxi_payable_data", data)
            putExtra("taxi_payable_ext_data_2", extData2)
            carData?.let { putExtra("taxi_car_data", it) }
        }.run {
            activity.startActivityForResult(this, 4085)
        }
    }

    /**
     * Waits for the add payment method screen under request code 4082.
     */
    fun openAddPaymentMethod(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, TaxiAddPaymentMethodActivity::class.java),
            4082
        )
    }

    /**
     * Guarded map picker for a route point; addressType and the current route go along, and the
     * result comes back under 4051.
     */
    fun openAddressPoint(
        activity: Activity,
        addressType: Int,
        callAddress: TaxiCallAddressData?,
    ) {

        if(isRapidClick()) return

        Intent(activity, TaxiAddressPointActivity::class.java).apply {
            putExtra("taxi_address_type", addressType)
            putExtra("taxi_call_address", callAddress)
        }.run {
            activity.startActivityForResult(this, 4051)
        }
    }

    /**
     * isSearch and addressType travel as separate extras, so the search screen can tell its entry
     * mode apart from which address it edits; the result arrives under 4050.
     */
    fun openAddressSearch(
        activity: Activity,
        isSearch: Boolean,
        addressType: Int,
        callAddress: TaxiCallAddressData?,
        policy: ServicePolicyEntityData?,
    ) {
        Intent(activity, TaxiAddressSearchActivity::class.java).apply {
            putExtra("taxi_address_type_is_search", isSearch)
            putExtra("taxi_address_type", addressType)
            putExtra("taxi_call_address", callAddress)
            putExtra("taxi_policy", policy)
        }.run {
            activity.startActivityForResult(this, 4050)
        }
    }

    /**
     * Only the call id is sent; the arrived screen answers under 4059.
     */
    fun openArrived(activity: Activity, callId: String) {
        Intent(activity, TaxiArrivedActivity::class.java).apply {
            putExtra("taxi_call_id", callId)
        }.run {
            activity.startActivityForResult(this, 4059)
        }
    }

    /**
     * Sends the rating type, call id and whether the rating starts from history, with the result
     * under 4081.
     */
    fun openAssessment(
        activity: Activity,
        likeType: Int,
        callId: String,
        isHistory: Boolean,
    ) {
        Intent(activity, TaxiAssessmentActivity::class.java).apply {
            putExtra("taxi_assessment_like_type", likeType)
            putExtra("taxi_assessment_call_id", callId)
            putExtra("taxi_assessment_is_history", isHistory)
        }.run {
            activity.startActivityForResult(this, 4081)
        }
    }

    /**
     * Guarded against rapid taps; the automatic call screen receives the route and policy, plus
     * the car only when it is non-null, and answers under 4094.
     */
    fun openAutoCall(
        activity: Activity,
        callAddress: TaxiCallAddressData?,
        policy: ServicePolicyEntityData?,
        carData: TaxiCarData?,
    ) {
        if(isRapidClick()) return

        Intent(activity, TaxiAutoCallActivity::class.java).apply {
            putExtra("taxi_call_address", callAddress)
            putExtra("taxi_policy", policy)
            carData?.let { putExtra("taxi_car_data", it) }
        }.run {
            activity.startActivityForResult(this, 4094)
        }
    }

    /**
     * All three values are put even when null, so the receiver must expect absent data under each
     * key; the result arrives under 4086.
     */
    fun openAutoRecharge(
        activity: Activity,
        carData: TaxiCarData?,
        payableExtData: CheckPayableExtData?,
        prepaidCardData: PrepaidCardData?,
    ) {
        Intent(activity, TaxiAutoRechargeActivity::class.java).apply {
            putExtra("taxi_car_data", carData)
            putExtra("taxi_payable_ext_data", payableExtData)
            putExtra("prepaidcard_data", prepaidCardData)
        }.run {
            activity.startActivityForResult(this, 4086)
        }
    }

    /**
     * Sends the call id, whether the driver is to be called and the driver summary to the cancel
     * screen, with the result under 4084.
     */
    fun openBoardingCancel(
        activity: Activity,
        callId: String?,
        isCallDriver: Boolean,
        driverSimpleInfoData: DriverSimpleInfoData,
    ) {
        Intent(activity, TaxiBoardingCancelActivity::class.java).apply {
            putExtra("taxi_call_id", callId)
            putExtra("taxi_is_call_driver", isCallDriver)
            putExtra("taxi_driver_simple_info", driverSimpleInfoData)
        }.run {
            activity.startActivityForResult(this, 4084)
        }
    }

    /**
     * Passes the call id and any penalty fee to the call cancel screen, which answers under 4060.
     */
    fun openCallCancel(
        activity: Activity,
        callId: String?,
        penaltyFee: PenaltyFeeData?,
    ) {
        Intent(activity, TaxiCallCancelActivity::class.java).apply {
            putExtra("taxi_call_id", callId)
            putExtra("taxi_penalty_fee_data", penaltyFee)
        }.run {
            activity.startActivityForResult(this, 4060)
        }
    }

    /**
     * Starts dispatch with everything the call needs: route, policy, chosen car, card reference,
     * payable check, optional route data, payment method and prepaid or easy-pay card details.
     */
    fun openCalling(
        activity: Activity,
        callAddress: TaxiCallAddressData?,
        policy: ServicePolicyEntityData?,
        callCarData: TaxiCallCarData?,
        cardPar: String?,
        payableData: CheckPayableExtData?,
        routeData: String?,
        targetPaymentMethod: TaxiPaymentMethod,
        prepaidCardData: PrepaidCardData?,
        easyCardInfo: EasyCardInfoData?,
    ) {
        // The guard matters most here, since a second accepted tap would open a second calling
        // screen for the same request.
        if(isRapidClick()) return

        Intent(activity, TaxiCallingActivity::class.java).apply {
            putExtra("taxi_call_address", callAddress)
            putExtra("taxi_policy", policy)
            putExtra("taxi_call_car_data", callCarData)
            putExtra("card_par", cardPar)
            putExtra("taxi_payable_data", payableData)
            // Route data goes through putExtraIfNotNull, while the other nullable values in this
            // method go straight to putExtra.
            putExtraIfNotNull("taxi_route_data", routeData)
            putExtra("taxi_payment_method", targetPaymentMethod)
            putExtra("prepaidcard_data", prepaidCardData)
            putExtra("taxi_easypay_info", easyCardInfo)
        }.run {
            activity.startActivityForResult(this, 4055)
        }
    }

    /**
     * The notice type and call service record decide what the cancel notice shows; the result
     * returns under 4057.
     */
    fun openCancelNotice(
        activity: Activity,
        type: TaxiCancelNoticeActivity.TYPE?,
        callService: CallServiceEntityData?,
    ) {
        Intent(activity, TaxiCancelNoticeActivity::class.java).apply {
            putExtra("TYPE", type)
            putExtra("taxi_call_service_data", callService)
        }.run {
            activity.startActivityForResult(this, 4057)
        }
    }

    /**
     * Sends the challenge info to the apply screen and waits for result 4088.
     */
    fun openChallengeApply(activity: Activity, challengeInfo: ChallengeInfoEntityData) {
        Intent(activity, TaxiChallengeApplyActivity::class.java).apply {
            putExtra("taxi_challenge_info", challengeInfo)
        }.run {
            activity.startActivityForResult(this, 4088)
        }
    }

    /**
     * Unlike the apply and finish screens, the board is opened with plain startActivity, so the
     * caller gets no result back.
     */
    fun openChallengeBoard(activity: Activity, challengeSummary: ChallengeSummaryEntityData) {
        Intent(activity, TaxiChallengeBoardActivity::class.java).apply {
            putExtra("taxi_challenge_summary_info", challengeSummary)
        }.run {
            activity.startActivity(this)
        }
    }

    fun openChallengeFinish(activity: Activity, challengeInfo: ChallengeInfoEntityData) {
        Intent(activity, TaxiChallengeFinishActivity::class.java).apply {
            putExtra("taxi_challenge_info", challengeInfo)
        }.run {
            activity.startActivityForResult(this, 4089)
        }
    }

    /**
     * Mirrors openGo's extras on the approaching-car screen, with the result under 4056.
     */
    fun openComing(
        activity: Activity,
        callId: String,
        policyData: ServicePolicyEntityData,
    ) {
        Intent(activity, TaxiComingActivity::class.java).apply {
            putExtra("taxi_call_id", callId)
            putExtra("taxi_policy", policyData)
        }.run {
            activity.startActivityForResult(this, 4056)
        }
    }

    /**
     * Guarded against rapid taps; sends the policy, target car, coupon list and current discount,
     * with the result under 4087.
     */
    fun openCoupon(
        activity: Activity,
        policyData: ServicePolicyEntityData,
        targetCarData: TaxiCarData,
        couponList: List<*>,
        discountData: TaxiDiscountData,
    ) {

        if(isRapidClick()) return

        Intent(activity, TaxiCouponActivity::class.java).apply {
            putExtra("taxi_policy", policyData)
            putExtra("taxi_car_data", targetCarData)
            // The coupon list is copied into an ArrayList so it can be stored as a Serializable
            // extra.
            putExtraIfNotNull("taxi_coupon_list", ArrayList(couponList))
            putExtra("taxi_discount_data", discountData)
        }.run {
            activity.startActivityForResult(this, 4087)
        }
    }

    /**
     * Waits for the card list screen under request code 4082.
     */
    fun openEasyPayCardList(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, TaxiEasyPayCardListActivity::class.java),
            4082
        )
    }

    /**
     * Both flags default to false; the result comes back under 4083.
     */
    fun openEasyPayCardManualInsert(
        activity: Activity,
        isUse: Boolean = false,
        isAutoUseCard: Boolean? = false,
    ) {
        Intent(activity, TaxiEasyPayCardManualInsertActivity::class.java).apply {
            putExtra("taxi_is_use", isUse)
            // isAutoUseCard is nullable, so it binds to the Serializable putExtra overload instead
            // of the primitive boolean one, and a null is stored as null.
            putExtra("taxi_is_auto_use_card", isAutoUseCard)
        }.run {
            activity.startActivityForResult(this, 4083)
        }
    }

    /**
     * The link defaults when omitted and is always put, so the event screen receives the key on
     * every launch; no result is expected.
     */
    fun openEvent(activity: Activity, link: String = "") {
        Intent(activity, TaxiEventActivity::class.java).apply {
            putExtra("taxi_event_link_data", link)
        }.run {
            activity.startActivity(this)
        }
    }

    /**
     * isList tells the detail screen whether it was opened from the favorites list; data and type
     * may be null, and the result arrives under 4062.
     */
    fun openFavoritesDetail(
        activity: Activity,
        isList: Boolean,
        favoritesData: FavoritesData?,
        favoritesType: FavoritesType?,
    ) {
        Intent(activity, TaxiFavoritesDetailActivity::class.java).apply {
            putExtra("taxi_favorites_detail_is_list", isList)
            putExtra("taxi_favorites_data", favoritesData)
            putExtra("taxi_favorites_type", favoritesType)
        }.run {
            activity.startActivityForResult(this, 4062)
        }
    }

    /**
     * Waits for the favorites list screen under request code 4061.
     */
    fun openFavoritesList(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, TaxiFavoritesListActivity::class.java),
            4061
        )
    }

    /**
     * Guarded map picker for a favorite place; the address, id and type may be null, and the
     * result returns under 4064.
     */
    fun openFavoritesPoint(
        activity: Activity,
        address: TaxiAddressData?,
        favoritesId: String?,
        favoritesType: FavoritesType?,
    ) {

        if(isRapidClick()) return

        Intent(activity, TaxiFavoritesPointActivity::class.java).apply {
            putExtra("taxi_address", address)
            putExtra("taxi_favorites_id", favoritesId)
            putExtra("taxi_favorites_type", favoritesType)
        }.run {
            activity.startActivityForResult(this, 4064)
        }
    }

    /**
     * Unguarded text search for a favorite, identified by id and type, with the result under 4063.
     */
    fun openFavoritesSearch(
        activity: Activity,
        favoritesId: String?,
        favoritesType: FavoritesType?,
    ) {
        Intent(activity, TaxiFavoritesSearchActivity::class.java).apply {
            putExtra("taxi_favorites_id", favoritesId)
            putExtra("taxi_favorites_type", favoritesType)
        }.run {
            activity.startActivityForResult(this, 4063)
        }
    }


}

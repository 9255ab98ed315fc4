package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import app.transfer.TransferData
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.TssKtMemberData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.droidx3.exit.ExitActivity
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.screen.address.AddressSearchActivity
import com.dorletec.konamoney.screen.benefit.BenefitViewCardBIActivity
import com.dorletec.konamoney.screen.benefit.BenefitViewCardBgActivity
import com.dorletec.konamoney.screen.customer.bizcardinfo.BizCardInfoActivity
import com.dorletec.konamoney.screen.main.RequestTransportationCardActivity
import com.dorletec.konamoney.screen.main.benefit.MyBenefitsActivity
import com.dorletec.konamoney.screen.main.jalleza.JalleZaActivity
import com.dorletec.konamoney.screen.main.tssmember.TssMemberCompleteActivity
import com.dorletec.konamoney.screen.main.tssmember.TssMemberGuideActivity
import com.dorletec.konamoney.screen.mainop2.extraservice.ExtraServiceEditActivity
import com.dorletec.konamoney.screen.member.login.LoginChangeRedownloadActivity
import com.dorletec.konamoney.screen.member.login.LoginMainActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReportLostDetailActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReportLostMainActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOAlarmCycleInfoActivity
import com.dorletec.konamoney.screen.pay.mobileonline.MobileOnlineSelectFavoriteCardActivity
import com.dorletec.konamoney.screen.pay.payqr.EmvQrCompleteActivity
import com.dorletec.konamoney.screen.pay.payqr.EmvQrResultActivity
import com.dorletec.konamoney.screen.pino.PinoMainActivity
import com.dorletec.konamoney.screen.pino.PinoMyInfoActivity
import com.dorletec.konamoney.screen.pino.PinoPwActivity
import com.dorletec.konamoney.screen.pino.PinoRegisterActivity
import com.dorletec.konamoney.screen.placediscount.IcrDiscountBenefitDetailActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryGateActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.history.DeliveryHistoryDetailActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.MerchantMapActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.data.MerchantHistoryData
import com.dorletec.konamoney.screen.policy.PolicyActivity
import com.dorletec.konamoney.screen.registration.CheckCardRegistrationActivity
import com.dorletec.konamoney.screen.transfer.TransferAmountSelfCashActivity
import com.dorletec.konamoney.screen.transfer.TransferSuccessOthersActivity
import com.dorletec.konamoney.screen.transfer.TransferSuccessSelfActivity
import com.dorletec.konamoney.screen.transfer.TransferWriteMessageActivity
import com.dorletec.konamoney.screen.usage.LostCardSelectorActivity
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.PinoDocumentData
import com.dorletec.konaprepaysdk.model.data.PinoMemberData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

object ActivityUtil {
    fun startLostCardSelector(activity: Activity, data: LostCardListData, productName: String?) {
        // Returns without starting anything when isClickTooFast() reports true. Most launchers in
        // this object open with the same guard.
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, LostCardSelectorActivity::class.java).also {
            it.putExtra("param_is_lost_card_list", data)
            it.putExtra("param_is_lost_card_product_name", productName)
        }
        activity.startActivity(intent)
    }

    fun startReportLostMain(activity: Activity) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val it = Intent(activity, ReportLostMainActivity::class.java)
        activity.startActivity(it)
    }
    fun startReportLostDetail(
        activity: Activity,
        cardLossData: CardLossData,
        comeType: ReissueRequestType?,
        isCnvgCardLoss: Boolean?
    ) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        Intent(activity, ReportLostDetailActivity::class.java).also {
            it.putExtra("cardloss_data", cardLossData)
            it.putExtra("reissue_come_type", comeType)
            it.putExtra("cnvg_cardloss", isCnvgCardLoss)
            // The result comes back to the caller's onActivityResult with request code 4020.
            activity.startActivityForResult(
                it,
                4020
            )
        }
    }
    fun startMyBenefits(activity: Activity, name: String) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        Intent(activity, MyBenefitsActivity::class.java).let {
            it.putExtra("NAME", name)
            activity.startActivity(it)
        }
    }
    fun startBizCardInfo(activity: Activity, position: Int) {
        // Logged-out users are sent to openLoginMain2 instead of the card screen. This launcher
        // has no isClickTooFast guard.
        if (KonaApplication.isStatusLogin()) {
            // Nothing starts when BizCardInfoActivity is already the running activity.
            if (KonaApplication.getRunningActivity() !is BizCardInfoActivity) {
                val intent = Intent(activity, BizCardInfoActivity::class.java)
                intent.putExtra("biz_card_position", position)
                activity.startActivity(intent)
            }
        } else {
            openLoginMain2(activity)
        }
    }
    fun startPinoMain(activity: Activity) {
        val intent = Intent(activity, PinoMainActivity::class.java)
        // If PinoMainActivity is already in the task, CLEAR_TOP removes the activities above it
        // and SINGLE_TOP delivers this intent to that instance through onNewIntent instead of
        // recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
    fun startPinoMyInfo(activity: Activity) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val it = Intent(activity, PinoMyInfoActivity::class.java)
        activity.startActivity(it)
    }
    fun startPinoRegister(activity: Activity, data: PinoMemberData?) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val it = Intent(activity, PinoRegisterActivity::class.java).also {
            // The nullable cast keeps the Parcelable overload even when data is null. In that case
            // the extra is stored as null.
            it.putExtra("INTENT_PINO_MEMBER_DARA", data as Parcelable?)
        }
        activity.startActivity(it)
    }
    fun startPinoPassword(activity: Activity, pinoDocumentData: PinoDocumentData) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        Intent(activity, PinoPwActivity::class.java).also {
            // The cast selects the Parcelable overload of putExtra, so the data is written with
            // the Parcelable overload.
            it.putExtra("INTENT_PINO_DOC", pinoDocumentData as Parcelable)
            activity.startActivityForResult(it, 6001)
        }
    }
    fun startIcrDiscountBenefitDetail(
        activity: Activity,
        dcAspNo: String?,
        mctPlayerId: String,
        placeNo: Int
    ) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        // The click guard runs before the login check, so a fast repeat click does not open the
        // login screen either.
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is IcrDiscountBenefitDetailActivity) {
                val intent = Intent(activity, IcrDiscountBenefitDetailActivity::class.java)
                intent.putExtra("dcAspNo", dcAspNo)
                intent.putExtra("mctPlayerId", mctPlayerId)
                intent.putExtra("placeNo", placeNo)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        } else {
            openLoginMain2(activity)
        }
    }
    fun startCheckCardRegistration(activity: Activity, uploadCardData: UploadCardData) {
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is CheckCardRegistrationActivity) {
                val intent = Intent(activity, CheckCardRegistrationActivity::class.java)
                intent.putExtra("upload_card_data", uploadCardData)
                activity.startActivityForResult(
                    intent,
                    4070
                )
            }
        } else {
            openLoginMain2(activity)
        }
    }
    fun startEmvQrResult(activity: Activity, code: String, cardData: PrepaidCardDetailInfoData, isCnvgAmlReject: Boolean) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is EmvQrResultActivity) {
                val intent = Intent(activity, EmvQrResultActivity::class.java)
                intent.putExtra("intent_emvqr_code", code)
                intent.putExtra(
                    "param_display_service_name",
                    cardData.displayServiceName
                )
                intent.putExtra("param_par", cardData.par)
                intent.putExtra("intent_is_cnvg_aml_reject", isCnvgAmlReject)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivityForResult(intent, 1204)
            }
        } else {
            openLoginMain2(activity)
        }
    }
    /**
     * Unlike the request-code overload, this one has no isClickTooFast guard. The result comes
     * back through resultLauncher's callback, not onActivityResult.
     */
    fun startEmvQrResult(activity: Activity, code: String, prepaidCardData: PrepaidCardDetailInfoData, isCnvgAmlReject: Boolean, resultLauncher: ActivityResultLauncher<Intent>) {
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is EmvQrResultActivity) {
                val intent = Intent(activity, EmvQrResultActivity::class.java)
                intent.putExtra("intent_emvqr_code", code)
                intent.putExtra(
                    "param_display_service_name",
                    prepaidCardData.displayServiceName
                )
                intent.putExtra("param_par", prepaidCardData.par)
                intent.putExtra("intent_is_cnvg_aml_reject", isCnvgAmlReject)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                resultLauncher.launch(intent)
            }
        } else {
            openLoginMain2(activity)
        }
    }
    fun startEmvQrComplete(activity: Activity, merchantName: String, data: KonaPGTransactionResult) {
        if (KonaApplication.getRunningActivity() !is EmvQrCompleteActivity) {
            val intent = Intent(activity, EmvQrCompleteActivity::class.java)
            intent.putExtra("intent_emvqr_merchat_name", merchantName)
            // The cast selects the Parcelable overload, so the result data is written with the
            // Parcelable overload.
            intent.putExtra("intent_emvqr_result_data", data as Parcelable)
            // This uses request code 1204, the same code startEmvQrResult uses, so an
            // onActivityResult handler cannot tell these two screens apart by the code alone.
            activity.startActivityForResult(intent, 1204)
        }
    }
    fun launchTransferAmountSelfCash(
        activity: Activity,
        fromCard: PrepaidCardDetailInfoData,
        toCard: PrepaidCardDetailInfoData,
        resultLauncher: ActivityResultLauncher<Intent?>
    ) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, TransferAmountSelfCashActivity::class.java)
        // Both cards are cast so they are written through the Parcelable overload under their own
        // keys.
        intent.putExtra("switch_from_card", fromCard as Parcelable)
        intent.putExtra("switch_to_card", toCard as Parcelable)
        resultLauncher.launch(intent)
    }
    /**
     * second is passed through unchanged as merchant_owner_remind_cycle_time.
     */
    fun startMoAlarmCycleInfo(activity: Activity, second: Int) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (KonaApplication.getRunningActivity() !is MOAlarmCycleInfoActivity) {
            val intent = Intent(activity, MOAlarmCycleInfoActivity::class.java)
            intent.putExtra("merchant_owner_remind_cycle_time", second)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(
                intent,
                3501
            )
        }
    }
    fun startMerchantMap(activity: Activity, requestData: MerchantHistoryData?, merchantData: BenefitMerchantData?, isSpecial:Boolean, isTermsAgree: Boolean) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, MerchantMapActivity::class.java)
        // Both data extras may be null. The started screen receives a null extra in that case.
        intent.putExtra("intent_merchant_req_data", requestData)
        intent.putExtra("intent_merchant_data", merchantData)
        intent.putExtra("intent_merchant_is_only", isSpecial)
        intent.putExtra("locator_terms_agree", isTermsAgree)
        activity.startActivityForResult(intent, 4110)
    }
    fun startTssMemberComplete(activity: Activity, data: TssKtMemberData?) {
        val intent = Intent(activity, TssMemberCompleteActivity::class.java)
        intent.putExtra("tss_kt_member_data", data)
        activity.startActivityForResult(
            intent,
            4091
        )
    }
    fun startTssMemberGuide(activity: Activity, data: TssKtMemberData?) {
        val intent = Intent(activity, TssMemberGuideActivity::class.java)
        intent.putExtra("tss_kt_member_data", data)
        // CLEAR_TOP without SINGLE_TOP means an existing instance in a standard launch mode is
        // finished and created again with this intent, not reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(
            intent,
            4090
        )
    }
    fun startPolicy(activity: Activity) {
        if (KonaApplication.getRunningActivity() !is PolicyActivity) {
            val intent = Intent(activity, PolicyActivity::class.java)
            activity.startActivity(intent)
        }
    }
    fun startBenefitViewCardBg(activity: Activity, promotionsJson: String?, couponJson: String?) {
        if (KonaApplication.getRunningActivity() !is BenefitViewCardBgActivity) {
            val intent = Intent(activity, BenefitViewCardBgActivity::class.java)
            intent.putExtra("intent_benefit_promotions_json", promotionsJson)
            intent.putExtra("intent_benefit_prefix", couponJson)
            activity.startActivity(intent)
        }
    }
    fun startBenefitViewCardBi(activity: Activity, promotionsJson: String?, couponJson: String?) {
        if (KonaApplication.getRunningActivity() !is BenefitViewCardBIActivity) {
            val intent = Intent(activity, BenefitViewCardBIActivity::class.java)
            intent.putExtra("intent_benefit_promotions_json", promotionsJson)
            intent.putExtra("intent_benefit_prefix", couponJson)
            activity.startActivity(intent)
        }
    }
    /**
     * requestCode is supplied by the caller and returned with the result in onActivityResult.
     */
    fun startAddressSearchForResult(activity: Activity, isCardApply: Boolean?, requestCode: Int) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        val intent = Intent(activity, AddressSearchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // This entry point always sends nouse_dialog as false. Use startAddressSearchWithLauncher
        // to choose it.
        intent.putExtra("nouse_dialog", false)
        intent.putExtra("address_is_card_apply", isCardApply)
        activity.startActivityForResult(intent, requestCode)
    }

    fun startAddressSearchWithLauncher(
        activity: Activity,
        isNouseDialog: Boolean ,
        isCardApply: Boolean,
        resultLauncher: ActivityResultLauncher<Intent?>?,
        requestCode: Int
    ) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        // CLEAR_TOP is added on both paths, so any AddressSearchActivity already in the task, and
        // the activities above it, are cleared first.
        val intent = Intent(activity, AddressSearchActivity::class.java)
        intent.putExtra("nouse_dialog", isNouseDialog)
        intent.putExtra("address_is_card_apply", isCardApply)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Without a launcher, fall back to the request-code based start
        if (resultLauncher != null) {
            resultLauncher.launch(intent)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    fun startRequestTransportationCard(activity: Activity) {
        if (ActivityUtil.isClickTooFast()) {
            return
        }
        if (KonaApplication.getRunningActivity() !is RequestTransportationCardActivity) {
            val intent = Intent(activity, RequestTransportationCardActivity::class.java)
            activity.startActivity(intent)
        }
    }

    fun showUpdateDialog(activity: Activity) {
        CommonUtil.showDialogWithSubtitles(activity, activity.getString(R.string.alert_update_title), activity.getString(R.string.alert_update_message), activity.getString(
            R.string.alert_update_cancel_button), activity.getString(R.string.alert_update_button), true,object :
            DialogCallback {
            // Cancel takes no action here.
            override fun onClickLeftButton() {
            }
            override fun onClickRightButton() {
                // Opens the store listing for this app's own package through the market: scheme.
                val marketIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.packageName))
                activity.startActivity(marketIntent)
            }
        }
        )
    }

    fun startDeliveryByKaId(activity: Activity, kaId: String?) {
        // App-link mode goes through the delivery gate; otherwise open the address step or the delivery main screen directly
        if(DeliveryPolicyRepository.getInstance(activity).getIsAppLink()){
            val intent = Intent(activity, DeliveryGateActivity::class.java)
            // The app-link branch always marks the gate as a payment entry with delivery_payment
            // true.
            intent.putExtra("delivery_payment", true)
            intent.putExtra("delivery_gate_kaid", kaId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 3204)
        }else{
            // On this branch kaId must be non-null, because the !! throws NullPointerException
            // before any screen opens.
            if(OrderAddrUtil.needsLocationRefresh(activity, kaId!!)){
                openDeliveryAddress(activity, kaId, false, false)
            }else{
                openDeliveryMain2(activity, kaId, DeliveryMainActivity.TAB.HOME)
            }
        }
    }

    fun startExtraServiceEdit(activity: Activity, data: List<*>, defaultData: List<*>, kaId: String) {
        val intent = Intent(activity, ExtraServiceEditActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        // List<*> is not Serializable, so each list is copied into an ArrayList to fit putExtra's
        // Serializable overload. Later changes to the source list are not seen by the started
        // screen.
        intent.putExtra("MAIN_EXTRA_SERVICE_SUPPLEMENT_DATA", ArrayList(data))
        intent.putExtra("MAIN_EXTRA_SERVICE_DEFAULT_SUPPLEMENT_DATA", ArrayList(defaultData))
        activity.startActivityForResult(intent, 3610)
    }

    fun startDeliveryGate(activity: Activity, page: String?, data: String?, kaId: String?) {
        val intent = Intent(activity, DeliveryGateActivity::class.java)
        intent.putExtra("delivery_gate_page", page)
        intent.putExtra("delivery_gate_data", data)
        intent.putExtra("delivery_gate_kaid", kaId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    fun startDeliveryGateList(activity: Activity, kaId: String?, isDeliveryPage: Boolean?) {
        val intent = Intent(activity, DeliveryGateActivity::class.java)
        // The page extra is fixed to the list page. Use startDeliveryGate to choose another page.
        intent.putExtra("delivery_gate_page", "delivery_gate_list")
        intent.putExtra("delivery_gate_kaid", kaId)
        intent.putExtra("delivery_is_delivery", isDeliveryPage)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivityForResult(intent, 3204)
    }

    fun startMobileOnlineSelectFavoriteCard(activity: Activity, reference: String?) {
        val intent = Intent(activity, MobileOnlineSelectFavoriteCardActivity::class.java)
        intent.putExtra("INTENT_REFERENCE_ID", reference)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Request code 3006 is shared with startDeliveryGate.
        activity.startActivityForResult(intent, 3006)
    }

    fun startDeliveryHistoryDetail(activity: Activity, orderId: String, status: DeliveryOrderStatus?, kaId: String?) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is DeliveryHistoryDetailActivity) {
            val intent = Intent(activity, DeliveryHistoryDetailActivity::class.java)
            intent.putExtra("delivery_order_id", orderId)
            intent.putExtra("delivery_order_status", status)
            intent.putExtra("delivery_data_kaid", kaId)
            // Request code 3204 is also used by startDeliveryByKaId and startDeliveryGateList, so
            // their results arrive under the same code.
            activity.startActivityForResult(intent, 3204)
        }
    }

    /**
     * There is no click or running-activity guard, so every call starts a new JalleZaActivity.
     */
    fun startJalleZa(activity: Activity, par: String) {
        val intent = Intent(activity, JalleZaActivity::class.java)
        intent.putExtra("card_par", par)
        activity.startActivityForResult(intent, 3420)
    }

    fun startTransferWriteMessage(activity: Activity, fromData: TransferData, amt: Long) {
        // Repeat starts are blocked by checking the running activity's class instead of by
        // isClickTooFast.
        if (isRunningActivityInstance(TransferWriteMessageActivity::class.java)) {
            return
        }

        val intent = Intent(activity, TransferWriteMessageActivity::class.java)
        // FORWARD_RESULT makes the result that TransferWriteMessageActivity sets go back to
        // whoever started the calling activity for a result, not to the calling activity. This
        // only works if the caller was itself started with startActivityForResult.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtraIfNotNull("TRANSFER_OTHERS_SUCCESS_DATA", fromData)
        intent.putExtra("TRANSFER_OTHERS_AMT", amt)
        activity.startActivity(intent)
    }
    /**
     * data may be null. It is still written under collectresultinfodata through the Parcelable
     * overload.
     */
    fun startTransferSuccessSelf(activity: Activity, data: CollectResultInfoData?, toCard: PrepaidCardDetailInfoData, totalAmount: Double) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, TransferSuccessSelfActivity::class.java)
        intent.putExtra("switch_to_card", toCard as Parcelable)
        intent.putExtra("collectresultinfodata", data as Parcelable?)
        intent.putExtra("transfer_total_amount", totalAmount)
        activity.startActivityForResult(intent, 4058)
    }

    fun isRunningActivityInstance(activity: Class<out Any?>): Boolean {
        // Class.isInstance returns false for null, so when no running activity is recorded the
        // check fails and the caller goes on to start the screen.
        return activity.isInstance(KonaApplication.getRunningActivity())
    }
    fun startTransferSuccessOthers(activity: Activity, fromData: TransferData, amt: Long) {
        // Nothing starts when a TransferSuccessOthersActivity is already the running activity.
        if (isRunningActivityInstance(TransferSuccessOthersActivity::class.java)) {
            return
        }

        val intent = Intent(activity, TransferSuccessOthersActivity::class.java)
        // FORWARD_RESULT passes the success screen's result on to the activity that started the
        // caller for a result, so the caller does not need its own onActivityResult for it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtraIfNotNull("TRANSFER_OTHERS_SUCCESS_DATA", fromData)
        intent.putExtra("TRANSFER_OTHERS_AMT", amt)
        activity.startActivity(intent)
    }
    fun startExitWithMessage(activity: Activity, message: String?) {
        // A finishing caller starts nothing, so an exit screen is not launched from an activity
        // that is already being torn down.
        if (activity.isFinishing) return
        val intent = Intent(activity, ExitActivity::class.java)
        // Assigning flags replaces any earlier flags. NEW_TASK together with CLEAR_TASK removes
        // every activity in the target task before ExitActivity starts, so the back stack is gone.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // These flags are added on top of the task-clearing set above. EXCLUDE_FROM_RECENTS keeps
        // the exit screen out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        intent.putExtra("EXTRA_MESSAGE", message)
        activity.startActivity(intent)
    }

    /**
     * There is no click guard. The result returns with request code 1053.
     */
    fun startLoginChangeRedownload(activity: Activity, loginId: String, token: String) {
        val intent = Intent(activity, LoginChangeRedownloadActivity::class.java)
        intent.putExtra("LOGIN_ID", loginId)
        intent.putExtra("INTENT_LOGIN_TOKEN", token)
        activity.startActivityForResult(intent, 1053)
    }

    /**
     * loginId is always written, even when data is null.
     */
    fun startLoginMain(activity: Activity, data: NiceRegistrationData?, isReviewer: Boolean, loginId: String) {
        if (isClickTooFast()) {
            return
        }
        val intent = Intent(activity, LoginMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The extra is left out entirely when data is null, so the receiver finds no key rather
        // than a null value.
        if (data != null) {
            intent.putExtra("login_nice_registration_data", data)
        }
        intent.putExtra("INTENT_IS_REVIEWER", isReviewer)
        intent.putExtra("PARAM_LOGINID", loginId)
        activity.startActivity(intent)
    }
}

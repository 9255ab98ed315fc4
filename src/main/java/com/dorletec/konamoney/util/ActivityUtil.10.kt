package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.payable.PayableCategoryTagData
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.EcoServiceType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.ServiceRequestType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.screen.aml.cdd.CddActivity
import com.dorletec.konamoney.screen.aml.cdd.CddCompleteActivity
import com.dorletec.konamoney.screen.aml.cdd.CddExistingActivity
import com.dorletec.konamoney.screen.banner.BannerListForDdaActivity
import com.dorletec.konamoney.screen.card.cvcerrorlist.RalveTroListActivity
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.da.totallist.DATotalListActivity
import com.dorletec.konamoney.screen.eco.EcoInstallGuideActivity
import com.dorletec.konamoney.screen.eco.EcoMainActivity
import com.dorletec.konamoney.screen.eco.EcoMileageCardSelectActivity
import com.dorletec.konamoney.screen.eco.EcoMileageSwapActivity
import com.dorletec.konamoney.screen.eco.EcoWithdrawActivity
import com.dorletec.konamoney.screen.mainop.MainOpAutomaticUseAmountActivity
import com.dorletec.konamoney.screen.mainop.MainOpChangePaymentActivity
import com.dorletec.konamoney.screen.mainop.MainOpMerchantMapActivity
import com.dorletec.konamoney.screen.mainop.MainOpTermsConsentActivity
import com.dorletec.konamoney.screen.mainop2.MainOp2FenviRixActivity
import com.dorletec.konamoney.screen.mainop2.dialog.MainOp2IncentiveActivity
import com.dorletec.konamoney.screen.menu.konamoney.BasicCardMainActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueRequestCompleteOpActivity
import com.dorletec.konamoney.screen.movemoney.SwitchMoneyCompleteActivity
import com.dorletec.konamoney.screen.payable.PayableMerchantListActivity
import com.dorletec.konamoney.screen.payable.PayableMerchantMapActivity
import com.dorletec.konamoney.screen.paybarcode.BarcodePaymentActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryBannerListActivity
import com.dorletec.konamoney.screen.placediscount.delivery.OrderAddrActivity
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.DeliveryBookMarkFolderActivity
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryBasketActivity
import com.dorletec.konamoney.screen.webview.KonaWebViewActivity
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData
import data.search.PayableMerchantHistoryData

class ActivityUtil {

    fun openIncentive(activity: Activity, pointBenefitInfosData: PointBenefitInfosData, kaId: String, kaName: String, aspInfoData: AspInfoData) {
        val intent = Intent(activity, MainOp2IncentiveActivity::class.java)

        intent.putExtra("RECHARGE_POINT_BENEFIT_DATA", pointBenefitInfosData)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("KA_NAME", kaName)
        // The cast selects the Parcelable overload of putExtra. The receiver must read it back as
        // Parcelable, and the cast throws ClassCastException at runtime if AspInfoData is not
        // Parcelable.
        intent.putExtra("ASP_INFO_DATA", aspInfoData as Parcelable)

        activity.startActivityForResult(intent,
            3602
        )
    }

    fun openOrderAddress(activity: Activity, kaId: String) {
        // The environment value is substituted into the policy string resource, so the resulting
        // URL depends on the current environment.
        val url = activity.getString(R.string.delivery_service_policy, EnvAccess.getEnvValue())
        val code = ServiceCodeType.DELIVERY.type
        val bundle = Bundle().apply {
            putString("delivery_data_kaid", kaId)
            putBoolean("delivery_data_is", true)
        }
        launchActionWithDefaults(activity, url, Policy.ActionType.UNKNOWN,
            code, OrderAddrActivity::class.java.name, 0,
            bundle,
            5000)

    }

    fun openReissueRequestComplete(
        activity: Activity, item: CardLossData?, shippingRouteType: ShippingRouteType,
        addressForIssueCardData: AddressForIssueCardData, itemShippingCost: Int, itemReissueCost: Int, cardDeliveryMethodListData: CardDeliveryMethodListData
    ) {
        if(isClickTooFast()) return
        val intent = Intent(activity, ReissueRequestCompleteOpActivity::class.java)
        intent.apply {
            putExtra("cardloss_data", item)
            putExtra("reissue_shipping_method", shippingRouteType)
            putExtra("cardloss_home_address_data", addressForIssueCardData)
            putExtra("reissue_shipping_cost", itemShippingCost)
            putExtra("reissue_cost", itemReissueCost)
            putExtra("reissue_expired_delivery_method", cardDeliveryMethodListData)
        }

        activity.startActivityForResult(intent, 4033)

    }

    fun openSwitchMoneyComplete(activity: Activity, collectresultinfodata: CollectResultInfoData?, cardPar: String?) {
        // When the target is already the running screen, the call does nothing, so it cannot stack
        // a second copy on top of itself.
        if (KonaApplication.runningActivity is SwitchMoneyCompleteActivity) {

        } else {
            val intent = Intent(activity, SwitchMoneyCompleteActivity::class.java)
            intent.putExtra("collectresultinfodata", collectresultinfodata)
            intent.putExtra("card_par", cardPar)
            activity.startActivityForResult(
                intent, 4053
            )
        }
    }

    fun openBannerListForDda(activity: Activity, bannerData: ArrayList<*>) {
      // The click throttle is checked before the running-screen check; a too-fast call returns
      // without looking at either.
      if(isClickTooFast()) return
        if (KonaApplication.runningActivity is BannerListForDdaActivity) {

        } else {
            val intent = Intent(activity, BannerListForDdaActivity::class.java)
            // ArrayList is passed as Serializable, so every element must be Serializable or the
            // launch fails when the intent is marshalled.
            intent.putExtra("banner_data", bannerData)
            activity.startActivity(intent)
        }
    }

    fun openEcoInstallGuide(activity: Activity, ecoServiceId: String?) {
        val intent = Intent(activity, EcoInstallGuideActivity::class.java)
        intent.apply {
            putExtra("eco_service_id", ecoServiceId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    fun openKonaWebView(activity: Activity, url: String, animationType: TransitionType, multiToolbar: Boolean) {
        val intent = Intent(activity, KonaWebViewActivity::class.java)
        intent.run {
            putExtra("URL", url)
            putExtra("IS_WEBVIEW_MULTI_TOOLBAR", multiToolbar)
            putExtra(
                    "animation_type",
                    animationType
            )
        }
        activity.startActivityForResult(intent, 1080)
    }

    /**
     * 검색 화면 오픈
     */
    fun openFenviRix(
        activity: Activity,
        kaListRoot: KaListRoot,
        searchKey: String,
        kaId: String,
        isEmpty: Boolean,
        searchResultLauncher: ActivityResultLauncher<Intent>
    ) {

        // Returns without launching when a search screen instance is already running, so repeated
        // triggers do not stack copies.
        if (isRunningActivityInstance(MainOp2FenviRixActivity::class.java)) return

        val intent = Intent(activity, MainOp2FenviRixActivity::class.java)
        intent.putExtraIfNotNull("INTENT_MERCHANT_KA_LIST", kaListRoot)
        intent.putExtra("INTENT_MERCHANT_KA_ID", kaId)
        intent.putExtra("INTENT_MERCHANT_SEARCH_KEY", searchKey)
        intent.putExtra("INTENT_MERCHANT_IS_EMPTY", isEmpty)
        searchResultLauncher.launch(intent)
    }

    fun openPrepaidCardDetailBySwitch(
        activity: Activity,
        prepaidCardData: PrepaidCardDetailInfoData?,
        switchType: String
    ) {
        openTransferWithCard(activity, prepaidCardData)
    }

    fun openCdd(
        activity: Activity,
        fromScreen: StartScreenType,
        cddRetData: CddResultData?,
        id: String?,
        infoChange: Boolean,
        niceRegistrationData: NiceRegistrationData?,
        resultActivityLauncher: ActivityResultLauncher<Intent>?
    ) {
        val cddService = Intent(activity, CddActivity::class.java).apply {
            putExtra("intent_from_screen", fromScreen)
            // The execution info is added only when present, so the receiver sees the key as
            // absent rather than null.
            cddRetData?.apply {
                putExtra("intent_aml_execution_info", cddRetData)
            }
            // An empty id is omitted like a null one, so the receiver cannot tell the two apart.
            if(!id.isNullOrEmpty()) {
                putExtra("intent_cdd_account", id)
            }
            putExtra("intent_aml_change_user_info", infoChange)
            niceRegistrationData?.run {
                putExtra("intent_cdd_nice_registration_data", niceRegistrationData)
            }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // When a launcher is given, the result goes to its callback. Otherwise it arrives in the
        // caller's onActivityResult under this request code.
        if (resultActivityLauncher != null) {
            resultActivityLauncher.launch(cddService)
        } else {
            activity.startActivityForResult(cddService, 110000)
        }
    }

    fun openRalveTroList(activity: Activity, resultActivityLauncher: ActivityResultLauncher<Intent>) {
        if(isRunningActivityInstance(RalveTroListActivity::class.java)) return
        val intent = Intent(activity, RalveTroListActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP together, an existing instance is brought to the top
            // and receives onNewIntent instead of being recreated. With CLEAR_TOP alone, as in the
            // eco screens, a standard-mode instance is finished and created again.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        resultActivityLauncher.launch(intent)
    }

    fun openEcoMain(activity: Activity, ecoServiceId: String?) {
        // Only a non-null id that maps to CYCLING opens the main screen; a null id or any other
        // type shows the default popup. The run block ends in startActivity, which returns Unit,
        // so the elvis branch never also fires after a successful launch.
        ecoServiceId?.takeIf { EcoServiceType.getType(it) == EcoServiceType.CYCLING }
            ?.run {
                val intent = Intent(activity, EcoMainActivity::class.java)
                intent.apply {
                    putExtra("eco_service_id", ecoServiceId)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                activity.startActivity(intent)
            } ?: this.showDefaultPopup(activity)
    }

    fun openAutomaticUseAmount(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData, isCnvg: Boolean) {
        val intent = Intent(activity, MainOpAutomaticUseAmountActivity::class.java).apply {
            putExtra(
                "prepaidcard_detail_info_data",
                prepaidCardData
            )
            putExtra(
                "IS_CNVG_CARD",
                isCnvg
            )
        }
        activity.startActivityForResult(intent,
            3600
        )
    }

    //1063
    fun openBarcodePayment(activity: Activity, par: String) {
        if (KonaApplication.runningActivity is BarcodePaymentActivity) {

        } else {
            val intent = Intent(activity, BarcodePaymentActivity::class.java)
            intent.putExtra("card_par", par)
            activity.startActivityForResult(
                intent, 1063)
        }
    }

    /** DA 총 리스트 */
    fun openDaTotalList(activity: Activity, daKAId: String, inventoryId: DAInventoryId) {
        if(isRunningActivityInstance(DATotalListActivity::class.java)){
            return
        }
        val intent = Intent(activity, DATotalListActivity::class.java)

        intent.apply {
            putExtra("DA_KA_ID", daKAId)
            // Only the enum's inventoryId field is sent, not the enum itself, so the receiver must
            // map it back.
            putExtra("DA_INVENTORY_ID", inventoryId.inventoryId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        activity.startActivity(intent)
    }

    fun openEcoMileageCardSelect(
        activity: Activity, ecoServiceId: String?, ecoSwapAmount: String?,
        missionMileage: Long?, ecoMissionStep: Long?, ecoChallengeId: String?, ecoKaId: String?,
        ecoChallengeName: String?, challengeCardListData: ArrayList<*>
    ) {
        val intent = Intent(activity, EcoMileageCardSelectActivity::class.java).apply {
            putExtra("eco_service_id", ecoServiceId)
            putExtra("eco_swap_amount", ecoSwapAmount)
            // A nullable Long boxes to java.lang.Long and goes through the Serializable overload,
            // so the receiver reads it with getSerializableExtra, not getLongExtra. A null value
            // is stored as a present key with a null value.
            putExtra("eco_mission_mileage", missionMileage)
            putExtra("eco_mission_step", ecoMissionStep)
            putExtra("eco_challenge_id", ecoChallengeId)
            putExtra("eco_ka_id", ecoKaId)
            putExtra("eco_challenge_name", ecoChallengeName)
            putExtra(
                "eco_challenge_card_list",
                challengeCardListData
            )
        }

        activity.startActivityForResult(intent, 4101)
    }

    fun openPayableMerchantListFromLink(activity: Activity, extraData: String) {
        val kaId = FavoriteCardManager.getInstance().getKaIdAspYn()
        val tagAppLink = extraData.split("_").toTypedArray()
        // String.split always returns at least one element, so this takes the text before the
        // first "_", or the whole string when there is none. For example, "abc_def" gives "abc".
        // An empty extraData gives "", which openPayableMerchantList then sends without a KA_ID
        // extra.
        val defaultId = if(tagAppLink.isNotEmpty()) tagAppLink[0] else kaId
        // The tag is always N here; no part of extraData after the first "_" is forwarded.
        openPayableMerchantList(activity, defaultId, YnStatus.N.toString())
    }

    fun openCddComplete(activity: Activity, fromScreen: StartScreenType?, infoChange: Boolean) {
        if (KonaApplication.runningActivity is CddCompleteActivity) {

        } else {
            activity.startActivity(Intent(activity, CddCompleteActivity::class.java).apply {
                putExtra("intent_from_screen", fromScreen)
                // FORWARD_RESULT hands this activity's pending result duty to CddCompleteActivity,
                // so its result goes to whoever started the current activity for a result. Android
                // rejects this flag when a result is also requested, so this launch must stay
                // startActivity, not startActivityForResult.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                putExtra("intent_aml_change_user_info", infoChange)
            })
        }
    }

    fun openDeliveryBannerList(activity: Activity, bannerData: ArrayList<*>, viewCase: String) {
      if(isClickTooFast()) return
        if (KonaApplication.runningActivity is DeliveryBannerListActivity) {

        } else {
            val intent = Intent(activity, DeliveryBannerListActivity::class.java)
            intent.putExtra("delivery_banner_data", bannerData)
            intent.putExtra("delivery_banner_viewCase", viewCase)
            activity.startActivity(intent)
        }
    }

    fun openEcoMileageSwap(
        activity: Activity,
        ecoServiceId: String?,
        challengeInfoData: UserChallengeInfoData,
        ecoMissionStep: Long,
        cardList: ArrayList<*>
    ) {
        val intent = Intent(activity, EcoMileageSwapActivity::class.java).apply {
            putExtra("eco_service_id", ecoServiceId)
            putExtra("eco_challenge_data", challengeInfoData)
            // Here ecoMissionStep is non-null, so it is stored as a primitive long, unlike the
            // boxed value sent to the card select screen under the same key.
            putExtra("eco_mission_step", ecoMissionStep)
            putExtra(
                "eco_challenge_card_list",
                cardList
            )
        }

        activity.startActivityForResult(intent, 4102)
    }

    fun openMainOpChangePayment(activity: Activity, par: String) {
        val intent = Intent(activity, MainOpChangePaymentActivity::class.java)
        intent.putExtra("intent_change_payment_par", par)
        activity.startActivityForResult(intent, 4109)
    }

    fun openPayableMerchantList(activity: Activity, kaId: String, appLinkSetTag: String) {
      if(isClickTooFast()) return
        if (KonaApplication.runningActivity is PayableMerchantListActivity) {

        } else {
            val intent = Intent(activity, PayableMerchantListActivity::class.java).apply {
                // An empty kaId leaves KA_ID out entirely, so the receiver sees the same thing as
                // when no card id was given.
                if(kaId.isNotEmpty()) {
                    putExtra("KA_ID", kaId)
                }
                putExtra("payable_merchant_default_tag", appLinkSetTag)
            }
            activity.startActivity(intent)
        }
    }

    fun openBasicCardMain(activity: Activity) {
        val intent = Intent(activity, BasicCardMainActivity::class.java)
        activity.startActivity(intent)
    }

    fun openCddCompleteOrReturn(
            activity: Activity,
            fromScreen: StartScreenType,
            changeUserInfo: Boolean) {
        // For these two entry screens no completion screen is shown. Only the result is set, and
        // it reaches the caller when this activity finishes, which this method does not do.
        when (fromScreen) {
            StartScreenType.REGISTER_ACCOUNT_ARS,
            StartScreenType.USER_INFO_CHANGE -> {
                val retRecharIntent = Intent().also {
                    it.putExtra("intent_aml_complete", true)
                }
                activity.setResult(Activity.RESULT_OK, retRecharIntent)
            }
            else -> {
                openCddComplete(activity, fromScreen, changeUserInfo)
            }
        }
    }

    fun openDeliveryBasket(activity: Activity, kaID: String?, isDelivery: Boolean?) {

      if(isClickTooFast()) return

        if (KonaApplication.runningActivity is DeliveryBasketActivity) {

        } else {
            val intent = Intent(activity, DeliveryBasketActivity::class.java)
            intent.putExtra("delivery_data_kaid", kaID)
            // A nullable Boolean goes through the Serializable overload, so getBooleanExtra on the
            // receiving side will not read it. A null value is stored under the key rather than
            // omitted.
            intent.putExtra("delivery_is_delivery", isDelivery)
            activity.startActivityForResult(
                intent, 3202)
        }
    }

    fun openEcoWithdraw(activity: Activity) {
        val intent = Intent(activity, EcoWithdrawActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    fun openMerchantMap(
        activity: Activity, latLng: LatLng, mapZoom: Float, siDoGunGuName: String,
        categoryTagData: PayableCategoryTagData, locationAgree: Boolean,
        showingPopup: Boolean, data: CouponAndStampReqData?
    ) {
      if(isClickTooFast()) return

        if (KonaApplication.runningActivity is MainOpMerchantMapActivity) {

        } else {
            val intent = Intent(
                    activity,
                    MainOpMerchantMapActivity::class.java
            ).apply {
                // The position travels as two separate double extras; the receiver must rebuild
                // the LatLng from both keys.
                putExtra("main_op_merchant_detail_lat",
                        latLng.latitude)
                putExtra("main_op_merchant_detail_lng",
                        latLng.longitude)
                putExtra("main_op_merchant_detail_zoom",
                        mapZoom)
                putExtra("main_op_merchant_detail_name",
                        siDoGunGuName)
                putExtraIfNotNull("main_op_merchant_detail_category_tag",
                        categoryTagData)
                putExtra("main_op_merchant_detail_location_terms_agree",
                        locationAgree)
                putExtra("main_op_merchant_detail_need_permission",
                        showingPopup)
                // A null request leaves this key absent rather than storing null.
                putExtraIfNotNull("main_op_merchant_detail_req_data",
                        data)
            }
            activity.startActivity(intent)
        }
    }

    fun openPayableMerchantMap(
            activity: Activity,
            historyData: PayableMerchantHistoryData,
            intentKaId: String,
            searchKey: Boolean,
            locationAgree: Boolean) {

      if(isClickTooFast()) return

      if (KonaApplication.runningActivity is PayableMerchantMapActivity) {

        } else {
            val intent = Intent(
                    activity,
                    PayableMerchantMapActivity::class.java
            ).apply {
                putExtraIfNotNull("payable_merchant_history",
                        historyData)
                putExtra("payable_merchant_history_only",
                        searchKey)
                putExtra("payable_locator_terms_agree",
                        locationAgree)
                putExtra("KA_ID", intentKaId)
            }
            activity.startActivityForResult(
                intent,
                4100
            )
        }
    }

    fun openCddExisting(
        activity: Activity,
        fromScreen: StartScreenType,
        cddRetData: CddResultData?,
        resultActivityLauncher: ActivityResultLauncher<Intent>?
    ) {
        Intent(activity, CddExistingActivity::class.java).apply {
            putExtra("intent_from_screen", fromScreen)
            cddRetData?.run {
                putExtra("intent_aml_execution_info", cddRetData)
            }
        }.run {
            // A given launcher takes precedence; request code 110015 is used only on the fallback
            // path through onActivityResult.
            if (resultActivityLauncher != null) {
                resultActivityLauncher.launch(this)
            } else {
                activity.startActivityForResult(this, 110015)
            }
        }
    }

    fun openDeliveryBookMarkFolder(activity: Activity, resultActivityLauncher: ActivityResultLauncher<Intent>?) {
      if(isClickTooFast()) return

      if (KonaApplication.runningActivity is DeliveryBookMarkFolderActivity) {

        } else {
            val intent = Intent(activity, DeliveryBookMarkFolderActivity::class.java)
            // Without a launcher the screen is started with no result expected, so nothing comes
            // back to the caller.
            if (resultActivityLauncher != null) {
                resultActivityLauncher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    fun returnEddOcrResult(
            activity: Activity,
            ocrFinish: Int,
            reqData: AmlsEddReqData?,
            imageUri: Uri) {
        val intent = Intent().also {
            it.putExtra("intent_edd_ocr_finish", ocrFinish)
            it.putExtra("intent_edd_aml_req_data", reqData)
            // The Uri is sent as its string form, so the receiver must parse it back. reqData may
            // be null and is then stored as a null extra.
            it.putExtra("intent_edd_aml_req_file_path", imageUri.toString())
        }
        // The result must be set before finish so the caller receives RESULT_OK with these extras;
        // setting it after finish would be too late.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    fun openTermsConsent(
            activity: Activity,
            serviceCode: String?,
            serviceType: ContentType2,
            serviceUrl: String?,
            type: ServiceRequestType) {


        val intent = Intent(activity, MainOpTermsConsentActivity::class.java).apply {
            putExtra("INTENT_TERMS_CONSENT_TYPE", type)
            putExtra("INTENT_TERMS_CONSENT_SERVICE_CODE", serviceCode)
            putExtra("INTENT_TERMS_CONSENT_SERVICE_TYPE", serviceType)
            putExtra("INTENT_TERMS_CONSENT_SERVICE_URL", serviceUrl)
        }

        activity.startActivityForResult(intent, 3601)
    }

}

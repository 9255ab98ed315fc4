/*
 * Sends the app's server requests and Kakao local-API requests, and decides which server errors
 * are handled without the caller. Each public request method builds a parameter map that leaves
 * nulls out. It then hands the request to one shared client, choosing GET (values sent as text) or
 * POST (values sent as typed). Headers are read from the Registry on every request, so a value set
 * between two calls is sent with the second. The companion holds the single lazily made instance,
 * the hosts, and static error handlers. All of those handlers end in the same maintenance check,
 * which looks for an Activity behind the given Context.
 */
package com.dorletec.konamoney.network

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.dorletec.konamoney.ServerUrls
import com.dorletec.konamoney.data.jackson.ApplyCardInfoRoot
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.data.jackson.BenefitDetailRoot
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.jackson.BrandDataRoot
import com.dorletec.konamoney.data.jackson.CampaignDisplayDataRoot
import com.dorletec.konamoney.data.jackson.CampaignPreviewDataRoot
import com.dorletec.konamoney.data.jackson.CardApplyProductsInfoRoot
import com.dorletec.konamoney.data.jackson.CardCashNoteDataRoot
import com.dorletec.konamoney.data.jackson.CardSelectDataRoot
import com.dorletec.konamoney.data.jackson.ConsultsInquiryDataRoot
import com.dorletec.konamoney.data.jackson.InquiryModifyData
import com.dorletec.konamoney.data.jackson.StampPolicyDataRoot
import com.dorletec.konamoney.data.jackson.ExtraServiceDataRoot
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.data.jackson.DashBoardItemRoot
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import com.dorletec.konamoney.data.jackson.DynamicStringDataRoot
import com.dorletec.konamoney.data.jackson.EmergencyPushRoot
import com.dorletec.konamoney.data.jackson.InquiryCheckData
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.KakaoCoord2RegioncodeRoot
import com.dorletec.konamoney.data.jackson.KakaoSearchAddressRoot
import com.dorletec.konamoney.data.jackson.LinkData
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.data.jackson.LocalDiscountHotPlacesRoot
import com.dorletec.konamoney.data.jackson.LocalMerchantListDataRoot
import com.dorletec.konamoney.data.jackson.MOKaListRoot
import com.dorletec.konamoney.data.jackson.MONoticePopupDataRoot
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.data.jackson.MerchantListDataRoot
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckRoot
import com.dorletec.konamoney.data.jackson.NoticeCountDataRoot
import com.dorletec.konamoney.data.jackson.NoticeDetailDataRoot
import com.dorletec.konamoney.data.jackson.NoticeListDataRoot
import com.dorletec.konamoney.data.jackson.OnlinePayCityInfoRoot
import com.dorletec.konamoney.data.jackson.PlaceKaIdDataRoot
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDetailDataRoot
import com.dorletec.konamoney.data.jackson.ProductBannerRoot
import com.dorletec.konamoney.data.jackson.ProductChargeNotificationRoot
import com.dorletec.konamoney.data.jackson.ProductDashboardRoot
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot
import com.dorletec.konamoney.data.jackson.ProductStipulationListDataRoot
import com.dorletec.konamoney.data.jackson.PromotionEventInfoRoot
import com.dorletec.konamoney.data.jackson.SearchAddressDataRoot
import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot
import com.dorletec.konamoney.data.jackson.SearchProductDataRoot
import com.dorletec.konamoney.data.jackson.UrgentNoticeDataRoot
import com.dorletec.konamoney.data.payable.PayableMerchantCategoryRoot
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCardsListRoot
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.ManToManListReqData
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData
import kr.co.renvenix.networklibrary.NetworkCallback
import kr.co.renvenix.networklibrary.PromptNetworkClient
import kr.co.renvenix.networklibrary.PromptNetworkClient.REST
import registry.Registry

/**
 * The app's own server calls (notices, products, brands, local merchants, consultations, ...)
 * and the handling of server errors that every screen shares.
 *
 * Each call is sent by PromptNetworkClient to ServerUrls.urls[0] plus the call's path, with the
 * Registry's headers; the JSON answer is read into the call's Root class. A BaseNetworkListener
 * hears success only for header result code 0 (PromptNetCallback), other NetworkCallbacks get
 * the same check through PromptNetCallbackV3; the address and Kakao searches pass the answer on
 * as it is (their answers carry no header).
 *
 * A maintenance error ("30_1010": the service is closed for inspection) is answered here by
 * opening the server-status screen with the server's message; the handlers then return true
 * so the caller shows nothing more. Every other code returns false and is left to the caller.
 */
class KonaNetworkUtil {

    /**
     * Made on first use and shared by every request this instance sends; callers that go through
     * getInstance therefore share one client.
     */
    private val client: PromptNetworkClient by lazy { PromptNetworkClient() }

    /**
     * Headers are rebuilt for each request from whatever Registry.instance.snapshot() holds at
     * that moment, not cached, so header changes take effect on the next call.
     */
    private fun headers(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        for ((key, value) in Registry.instance.snapshot()) {
            // Keys and values are turned to text with toString, so a value of 3 is sent as "3". A
            // pair with a null key or null value is skipped, so no "null" text is ever sent.
            if (key != null && value != null) headers[key.toString()] = value.toString()
        }
        return headers
    }

    /** Wraps the caller's listener in the header check (see the class comment). */
    private fun checked(listener: NetworkCallback): NetworkCallback =
        if (listener is BaseNetworkListener) PromptNetCallback(listener).getInnerCallback()
        else PromptNetCallbackV3(listener).getInnerCallback()

    /** Builds the parameter map; null values are left out (the client sends no nulls). */
    private fun params(vararg pairs: Pair<String, Any?>): HashMap<String, Any> {
        // Later pairs overwrite earlier ones with the same key, because HashMap.put replaces.
        val map = HashMap<String, Any>()
        // For example, params("pageNo" to 2, "category" to null) gives {pageNo=2}. The server then
        // sees the key as absent, not empty.
        for ((key, value) in pairs) if (value != null) map[key] = value
        return map
    }

    /**
     * Every GET goes through stringValues and checked, so the path only needs to start with "/".
     * The host comes from serverUrl() on each call.
     */
    private fun get(path: String, params: HashMap<String, Any>, type: Class<*>, listener: NetworkCallback) {
        // Argument order for the client is method, full URL, headers, parameters, answer type,
        // callback.
        client.request(REST.GET, serverUrl() + path, headers(), stringValues(params), type, checked(listener))
    }

    /**
     * POST hands the map over untouched, so an Int stays an Int and a Boolean stays a Boolean. How
     * they are encoded is up to the client.
     */
    private fun post(path: String, params: HashMap<String, Any>, type: Class<*>, listener: NetworkCallback) {
        client.request(REST.POST, serverUrl() + path, headers(), params, type, checked(listener))
    }

    /** A GET sends only String values, so numbers and flags become their text. */
    private fun stringValues(params: HashMap<String, Any>): HashMap<String, Any> {
        // A new map is built, so the map the caller passed is not changed.
        val map = HashMap<String, Any>()
        // For example, 37.5 becomes "37.5", true becomes "true", and an Int page 2 becomes "2".
        for ((key, value) in params) map[key] = value.toString()
        return map
    }

    // ------------------------------------------------------------------ notices and popups

    fun getNoticeList(pageNo: Int, listener: NetworkCallback) =
        get("$API/notice/list", params("pageNo" to pageNo), NoticeListDataRoot::class.java, listener)

    /**
     * bbsNo is an Int here; it reaches the server as its decimal text.
     */
    fun getNoticeDetail(bbsNo: Int, listener: NetworkCallback) =
        get("$API/notice/detail", params("bbsNo" to bbsNo), NoticeDetailDataRoot::class.java, listener)

    /**
     * No parameters, so the request carries only the Registry headers.
     */
    fun getUrgentNotice(listener: NetworkCallback) =
        get("$API/notice/urgent", params(), UrgentNoticeDataRoot::class.java, listener)

    /**
     * pushKey is a non-null String, so it is always sent.
     */
    fun getEmergencyPush(pushKey: String, listener: NetworkCallback) =
        get("$API/push/emergency", params("pushKey" to pushKey), EmergencyPushRoot::class.java, listener)

    fun getBenefitPopup(listener: NetworkCallback) =
        get("$API/benefit/popup", params(), BenefitPopupInfoRoot::class.java, listener)

    fun getEventData(listener: NetworkCallback) =
        get("$API/promotion/event", params(), PromotionEventInfoRoot::class.java, listener)

    /**
     * versionCode is always sent. Any null among deviceId, promotionId, promotionData and
     * promotionCode drops that key from the POST body, instead of sending a null.
     */
    fun postPromotionApp(
        deviceId: String?, versionCode: Int, promotionId: String?, promotionData: String?,
        promotionCode: String?, listener: NetworkCallback
    ) = post(
        "$API/promotion/app",
        params(
            "deviceId" to deviceId, "versionCode" to versionCode, "promotionId" to promotionId,
            "promotionData" to promotionData, "promotionCode" to promotionCode
        ),
        BaseRoot::class.java, listener
    )

    /** The strings the server may replace at run time. */
    fun getDynamicFile(listener: NetworkCallback) =
        get("$API/dynamic-string", params(), DynamicStringDataRoot::class.java, listener)

    /**
     * extra comes after the listener and defaults to null, so most callers omit it. A null
     * category or extra leaves that key out of the query.
     */
    fun getAppBanners(bannerType: String, category: String?, listener: NetworkCallback, extra: String? = null) =
        get(
            "$API/banner/list",
            params("bannerType" to bannerType, "category" to category, "extra" to extra),
            ProductBannerRoot::class.java, listener
        )

    /** linkUrl is the dashboard's own link: a path on the server or a whole URL. */
    fun getDashboardItem(linkUrl: String, listener: NetworkCallback) {
        // startsWith("http") matches both "http" and "https" links, which are used whole. Anything
        // else is joined to the server URL as it stands, with no separator added.
        val url = if (linkUrl.startsWith("http")) linkUrl else serverUrl() + linkUrl
        // Parameters are null, so nothing is added to the URL beyond what linkUrl already holds;
        // the header check still applies.
        client.request(REST.GET, url, headers(), null, DashBoardItemRoot::class.java, checked(listener))
    }

    // ------------------------------------------------------------------ products and brands

    fun getProductDashboards(listener: NetworkCallback) =
        get("$API/product/dashboards", params(), ProductDashboardRoot::class.java, listener)

    /**
     * A null loginId leaves the key out, so the same call works with or without it.
     */
    fun getProductDetail(productId: String, loginId: String?, listener: NetworkCallback) =
        get("$API/product/detail", params("productId" to productId, "loginId" to loginId), ProductDetailDataRoot::class.java, listener)

    fun getProductStipulation(productId: String, listener: NetworkCallback) =
        get("$API/product/stipulation", params("productId" to productId), ProductStipulationListDataRoot::class.java, listener)

    /**
     * productId and pageNo are always sent; pageNo travels as text.
     */
    fun getProductMerchants(productId: String, pageNo: Int, listener: NetworkCallback) =
        get("$API/product/merchants", params("productId" to productId, "pageNo" to pageNo), MerchantListDataRoot::class.java, listener)

    /**
     * A POST whose answer is read as LinkData rather than a Root type.
     */
    fun requestProductLink(productId: String, listener: NetworkCallback) =
        post("$API/product/link", params("productId" to productId), LinkData::class.java, listener)

    /**
     * Same path as requestChargeNotification; GET reads the current state, while that POST sends
     * the request.
     */
    fun getProductChargeNotification(productNo: String, listener: NetworkCallback) =
        get("$API/product/charge-notification", params("productNo" to productNo), ProductChargeNotificationRoot::class.java, listener)

    /** Asks to be told when the product can be charged again. */
    fun requestChargeNotification(activity: Activity?, productNo: String, listener: NetworkCallback) =
        post("$API/product/charge-notification", params("productNo" to productNo), ProductChargeNotificationRoot::class.java, listener)

    /**
     * keyword, seq and pageSize are all non-null, so all three are always in the query.
     */
    fun searchProducts(keyword: String, seq: Int, pageSize: Int, listener: NetworkCallback) =
        get("$API/search/products", params("keyword" to keyword, "seq" to seq, "pageSize" to pageSize), SearchProductDataRoot::class.java, listener)

    /**
     * brandId is required.
     */
    fun getBrandDetail(brandId: String, listener: NetworkCallback) =
        get("$API/brand/detail", params("brandId" to brandId), BrandDataRoot::class.java, listener)

    /**
     * Same answer type as getProductMerchants, so one list screen can read both.
     */
    fun getBrandSubMerchants(brandId: String, pageNo: Int, listener: NetworkCallback) =
        get("$API/brand/merchants", params("brandId" to brandId, "pageNo" to pageNo), MerchantListDataRoot::class.java, listener)

    /**
     * The brand is sent under the key targetId.
     */
    fun requestBrandLink(targetId: String, listener: NetworkCallback) =
        post("$API/brand/link", params("targetId" to targetId), LinkData::class.java, listener)

    /**
     * Same parameters as searchProducts, read into SearchBrandDataRoot.
     */
    fun searchBrands(keyword: String, seq: Int, pageSize: Int, listener: NetworkCallback) =
        get("$API/search/brands", params("keyword" to keyword, "seq" to seq, "pageSize" to pageSize), SearchBrandDataRoot::class.java, listener)

    /**
     * productNo is required.
     */
    fun getCouponShopDetail(productNo: String, listener: NetworkCallback) =
        get("$API/coupon-shop/detail", params("productNo" to productNo), CouponShopDetailDataRoot::class.java, listener)

    // ------------------------------------------------------------------ cards

    fun getWelcomeCards(category: String?, page: Int, pageSize: Int, listener: NetworkCallback) =
        get("$API/card/welcome", params("category" to category, "page" to page, "pageSize" to pageSize), CardSelectDataRoot::class.java, listener)

    /**
     * cardId is required.
     */
    fun getCardCashNote(cardId: String, listener: NetworkCallback) =
        get("$API/card/cash-note", params("cardId" to cardId), CardCashNoteDataRoot::class.java, listener)

    /**
     * serviceId is required.
     */
    fun getCardApplyProductsInfo(serviceId: String, listener: NetworkCallback) =
        get("$API/card/apply-products", params("serviceId" to serviceId), CardApplyProductsInfoRoot::class.java, listener)

    /**
     * kaId is required.
     */
    fun getApplyCardInfo(kaId: String, listener: NetworkCallback) =
        get("$API/card/apply-info", params("kaId" to kaId), ApplyCardInfoRoot::class.java, listener)

    /**
     * No parameters; only the headers go with it.
     */
    fun getPlccCards(listener: NetworkCallback) =
        get("$API/card/plcc", params(), PlccCardsListRoot::class.java, listener)

    /**
     * benefitId is required.
     */
    fun getBenefitDetail(benefitId: String, listener: NetworkCallback) =
        get("$API/benefit/detail", params("benefitId" to benefitId), BenefitDetailRoot::class.java, listener)

    // ------------------------------------------------------------------ local areas and merchants

    fun getKaList(activity: Activity?, listener: NetworkCallback) =
        get("$API/ka/list", params(), KaListRoot::class.java, listener)

    /**
     * Only kaId reaches the server; the answer is ExtraServiceDataRoot.
     */
    fun getExtraService(kaId: String, activity: Activity?, listener: NetworkCallback) =
        get("$API/ka/extra-service", params("kaId" to kaId), ExtraServiceDataRoot::class.java, listener)

    /**
     * Looks up a kaId from a placeId.
     */
    fun getKaIdByPlace(placeId: String, listener: NetworkCallback) =
        get("$API/place/ka-id", params("placeId" to placeId), PlaceKaIdDataRoot::class.java, listener)

    /**
     * areaCode is required.
     */
    fun getOnlinePayCityInfo(areaCode: String, listener: NetworkCallback) =
        get("$API/online-pay/city", params("areaCode" to areaCode), OnlinePayCityInfoRoot::class.java, listener)

    /**
     * Twelve possible keys; pageNumber and pageSize are always sent, and each other null one is
     * dropped. For example, latitude 37.56 with null longitude sends latitude="37.56", pageNumber
     * and pageSize, and no longitude key.
     */
    fun getNearbyMerchants(
        latitude: Double?, longitude: Double?, pageNumber: Int, pageSize: Int, keyword: String?,
        filter: String?, category: String?, region: String?, city: String?, district: String?,
        startDate: String?, endDate: String?, listener: NetworkCallback
    ) = get(
        "$API/local/merchants/nearby",
        params(
            "latitude" to latitude, "longitude" to longitude, "pageNumber" to pageNumber,
            "pageSize" to pageSize, "keyword" to keyword, "filter" to filter, "category" to category,
            "region" to region, "city" to city, "district" to district, "startDate" to startDate,
            "endDate" to endDate
        ),
        LocalMerchantListDataRoot::class.java, listener
    )

    /**
     * A null areaCode drops that key while the paging keys stay.
     */
    fun getHotPlaceMerchants(areaCode: String?, pageNumber: Int, pageSize: Int, listener: NetworkCallback) =
        get(
            "$API/local/merchants/hot-place",
            params("areaCode" to areaCode, "pageNumber" to pageNumber, "pageSize" to pageSize),
            LocalMerchantListDataRoot::class.java, listener
        )

    /**
     * Unlike getNearbyMerchants, latitude and longitude arrive here as Strings and are sent as
     * given.
     */
    fun getHotPlaces(page: Int, size: Int, latitude: String?, longitude: String?, listener: NetworkCallback) =
        get(
            "$API/local/hot-places",
            params("page" to page, "size" to size, "latitude" to latitude, "longitude" to longitude),
            LocalDiscountHotPlacesRoot::class.java, listener
        )

    /**
     * All four filters are optional; if all are null the request carries no query keys.
     */
    fun getLocalMerchantDetail(code: String?, startDate: String?, endDate: String?, memberId: String?, listener: NetworkCallback) =
        get(
            "$API/local/merchant/detail",
            params("code" to code, "startDate" to startDate, "endDate" to endDate, "memberId" to memberId),
            LocalDetailDataRoot::class.java, listener
        )

    /**
     * merchantId is an Int, sent as its text.
     */
    fun getPlaceMerchantDetail(merchantId: Int, listener: NetworkCallback) =
        get("$API/place/merchant/detail", params("merchantId" to merchantId), PlaceMerchantsDetailDataRoot::class.java, listener)

    /**
     * The answer is read only as BaseRoot, so the listener gets no merchant-specific type from
     * this call.
     */
    fun getMerchantDetail(playerId: String, placeNo: String, channelKaId: String, listener: NetworkCallback) =
        get(
            "$API/merchant/detail",
            params("playerId" to playerId, "placeNo" to placeNo, "channelKaId" to channelKaId),
            BaseRoot::class.java, listener
        )

    /**
     * The argument is sent under the key userId as it is; nothing here encodes it.
     */
    fun checkMerchantOwner(userIdEnc: String, listener: NetworkCallback) =
        get("$API/merchant/owner-check", params("userId" to userIdEnc), MerchantOwnerCheckRoot::class.java, listener)

    /**
     * A null latitude or longitude drops that key; dmcId is always sent.
     */
    fun checkMerchantDistance(dmcId: String, latitude: Double?, longitude: Double?, listener: NetworkCallback) =
        get(
            "$API/delivery/merchant/deliverable",
            params("dmcId" to dmcId, "latitude" to latitude, "longitude" to longitude),
            PlaceMerchantsDeliverableDataRoot::class.java, listener
        )

    /**
     * The Boolean becomes "Y" or "N" and null leaves the key out. For example, true sends
     * deliveryCtr=Y, and null sends only kaId.
     */
    fun getDeliveryCategories(kaId: String, isDeliveryCtr: Boolean?, listener: NetworkCallback) =
        get(
            "$API/delivery/categories",
            params("kaId" to kaId, "deliveryCtr" to isDeliveryCtr?.let { if (it) "Y" else "N" }),
            DeliveryCategoryDataRoot::class.java, listener
        )

    /**
     * kaId is the only parameter.
     */
    fun getPayableMerchantSiGunGu(kaId: String, listener: NetworkCallback) =
        get("$API/payable/si-gun-gu", params("kaId" to kaId), PayableMerchantSiGunGuRoot::class.java, listener)

    /**
     * Both kaId and siGunGu are required and always sent.
     */
    fun getPayableMerchantEupMyunDong(kaId: String, siGunGu: String, listener: NetworkCallback) =
        get("$API/payable/eup-myun-dong", params("kaId" to kaId, "siGunGu" to siGunGu), PayableMerchantEupMyunDongRoot::class.java, listener)

    /**
     * Same single kaId parameter as the other payable lookups.
     */
    fun getPayableMerchantSectors(kaId: String, listener: NetworkCallback) =
        get("$API/payable/sectors", params("kaId" to kaId), PayableMerchantCategoryRoot::class.java, listener)

    /**
     * Mileage and stamp policies differ only in path; both answers are read into
     * StampPolicyDataRoot.
     */
    fun getMileagePolicyDetail(policyId: String, activity: Activity?, listener: NetworkCallback) =
        get("$API/mileage/policy", params("policyId" to policyId), StampPolicyDataRoot::class.java, listener)

    /**
     * policyId is the only parameter sent.
     */
    fun getStampPolicyDetail(policyId: String, activity: Activity?, listener: NetworkCallback) =
        get("$API/stamp/policy", params("policyId" to policyId), StampPolicyDataRoot::class.java, listener)

    // ------------------------------------------------------------------ merchant owner notices

    fun getOrderKaList(listener: NetworkCallback) =
        get("$API/order/notice/ka-list", params(), MOKaListRoot::class.java, listener)

    /**
     * page becomes text; kaId is required.
     */
    fun getOrderNoticeList(page: Int, kaId: String, listener: NetworkCallback) =
        get("$API/order/notice/list", params("page" to page, "kaId" to kaId), NoticeListDataRoot::class.java, listener)

    /**
     * The answer type is shared with getNoticeDetail.
     */
    fun getOrderNoticeDetail(noticeId: Int, listener: NetworkCallback) =
        get("$API/order/notice/detail", params("noticeId" to noticeId), NoticeDetailDataRoot::class.java, listener)

    /**
     * No parameters.
     */
    fun getOrderPopup(listener: NetworkCallback) =
        get("$API/order/notice/popup", params(), MONoticePopupDataRoot::class.java, listener)

    /**
     * No parameters; the answer is NoticeCountDataRoot.
     */
    fun getLatestNoticeCount(listener: NetworkCallback) =
        get("$API/order/notice/count", params(), NoticeCountDataRoot::class.java, listener)

    // ------------------------------------------------------------------ donations

    fun getCampaignDisplay(campaignId: String, listener: NetworkCallback) =
        get("$API/campaign/display", params("campaignId" to campaignId), CampaignDisplayDataRoot::class.java, listener)

    /**
     * Same campaignId key as getCampaignDisplay, on a different path.
     */
    fun getCampaignPreview(campaignId: String, listener: NetworkCallback) =
        get("$API/campaign/preview", params("campaignId" to campaignId), CampaignPreviewDataRoot::class.java, listener)

    // ------------------------------------------------------------------ consultations (1:1)

    fun getConsultCategories(listener: NetworkCallback) =
        get("$API/consult/categories", params(), ManToManCategoryDataRoot::class.java, listener)

    /**
     * Same path as getConsultCategories; the only difference is the categoryId key, which is
     * always sent.
     */
    fun getConsultSubCategories(categoryId: String, listener: NetworkCallback) =
        get("$API/consult/categories", params("categoryId" to categoryId), ManToManCategoryDataRoot::class.java, listener)

    /**
     * Sends the same request as getConsultCategories with the given listener.
     */
    fun requestManToManCategories(activity: Activity?, listener: NetworkCallback) = getConsultCategories(listener)

    /**
     * Sends the same request as getConsultSubCategories.
     */
    fun requestManToManCategoriesSecond(activity: Activity?, categoryId: String, listener: NetworkCallback) =
        getConsultSubCategories(categoryId, listener)

    /**
     * Same path and answer type as requestManToManList, but keyed by userId instead of paging.
     */
    fun getManToManMainList(userId: String, listener: NetworkCallback) =
        get("$API/consult/list", params("userId" to userId), ConsultsInquiryDataRoot::class.java, listener)

    /**
     * bbsNo is joined with commas, so [3, 7] is sent as "3,7". A null bbsNo, pageNum or pageSize
     * drops that key.
     */
    fun requestManToManList(reqData: RequestManToManReqData, listener: NetworkCallback) =
        get(
            "$API/consult/list",
            params("pageNum" to reqData.pageNum, "pageSize" to reqData.pageSize, "bbsNo" to reqData.bbsNo?.joinToString(",")),
            ConsultsInquiryDataRoot::class.java, listener
        )

    /**
     * Request fields are renamed for the server: sclasCd is sent as categoryCode and subSclasCd as
     * subCategoryCode. Null fields are dropped.
     */
    fun requestAskManToMan(reqData: ManToManListReqData, listener: NetworkCallback) =
        post(
            "$API/consult/ask",
            params(
                "categoryCode" to reqData.sclasCd, "subCategoryCode" to reqData.subSclasCd,
                "subject" to reqData.subject, "contents" to reqData.contents
            ),
            BaseRoot::class.java, listener
        )

    /**
     * inquiryNo is the only optional field. sclasCd is sent as categoryCode, as in
     * requestAskManToMan.
     */
    fun modifyInquiry(
        inquiryId: Int, sclasCd: String, inquiryNo: String?, subject: String, contents: String,
        activity: Activity?, listener: NetworkCallback
    ) = post(
        "$API/consult/modify",
        params(
            "inquiryId" to inquiryId, "categoryCode" to sclasCd, "inquiryNo" to inquiryNo,
            "subject" to subject, "contents" to contents
        ),
        InquiryModifyData::class.java, listener
    )

    /**
     * Both keys are required and sent in a POST body.
     */
    fun updateConsults(inquiryNo: String, questionerCode: String, listener: NetworkCallback) =
        post("$API/consult/update", params("inquiryNo" to inquiryNo, "questionerCode" to questionerCode), BaseRoot::class.java, listener)

    /**
     * Sends the same request as updateConsults.
     */
    fun updateInquiry(inquiryNo: String, questionerCode: String, activity: Activity?, listener: NetworkCallback) =
        updateConsults(inquiryNo, questionerCode, listener)

    /**
     * A null feedBackText drops that key; answerNo is always sent.
     */
    fun checkInquiryAnswer(answerNo: Int, feedBackText: String?, listener: NetworkCallback) =
        post("$API/consult/answer-check", params("answerNo" to answerNo, "feedBackText" to feedBackText), InquiryCheckData::class.java, listener)

    // ------------------------------------------------------------------ addresses

    /** The road-name address search; resultType is the answer's format ("json"). */
    fun searchAddress(currentPage: Int, countPerPage: Int, keyword: String, resultType: String, listener: NetworkCallback) {
        // Every value is non-null, so all four keys are always sent.
        val query = params(
            "currentPage" to currentPage, "countPerPage" to countPerPage, "keyword" to keyword,
            "resultType" to resultType
        )
        // Sent to the app server with the Registry headers, but through PromptNetAddressCallback
        // instead of checked.
        client.request(
            REST.GET, serverUrl() + "$API/address/search", headers(), stringValues(query),
            SearchAddressDataRoot::class.java, PromptNetAddressCallback(listener).getInnerCallback()
        )
    }

    /** Kakao's address search (its REST API key goes in the Authorization header). */
    fun searchKakaoAddress(restApiKey: String, page: Int, size: Int, query: String, listener: NetworkCallback) {
        // Page and size are Ints that stringValues turns into text.
        val params = params("query" to query, "page" to page, "size" to size)
        // Only the Authorization header goes to Kakao; the Registry headers are not sent to this
        // host.
        client.request(
            REST.GET, kakaoUrl + "/v2/local/search/address.json", kakaoHeaders(restApiKey), stringValues(params),
            KakaoSearchAddressRoot::class.java, PromptNetAddressCallback(listener).getInnerCallback()
        )
    }

    /** Kakao's region codes (legal and administrative) of a point; x is the longitude. */
    fun getKakaoCoordRegionCode(restApiKey: String, x: String, y: String, listener: NetworkCallback) {
        // x and y are already Strings and are sent as given.
        val params = params("x" to x, "y" to y)
        client.request(
            REST.GET, kakaoUrl + "/v2/local/geo/coord2regioncode.json", kakaoHeaders(restApiKey), stringValues(params),
            KakaoCoord2RegioncodeRoot::class.java, PromptNetAddressCallback(listener).getInnerCallback()
        )
    }

    /**
     * Kakao's REST scheme: the key follows the word KakaoAK and one space.
     */
    private fun kakaoHeaders(restApiKey: String) = hashMapOf("Authorization" to "KakaoAK $restApiKey")

    companion object {
        // Prefixed to every app-server path, so "$API/notice/list" becomes "/api/app/notice/list"
        // after the host.
        private const val API = "/api/app"

        /** The app server: the first of ServerUrls (a setting). */
        private fun serverUrl(): String = ServerUrls.urls[0]

        /** Kakao's local API host (a setting, like ServerUrls). */
        @JvmStatic
        var kakaoUrl: String = "https://dapi.kakao.com"

        /** The server is closed for inspection. */
        private const val MAINTENANCE_CODE = "30_1010"

        // Kotlin's default lazy is synchronized, so concurrent first calls still get one instance.
        private val lazyInstance: KonaNetworkUtil by lazy { KonaNetworkUtil() }

        // Java callers can write KonaNetworkUtil.getInstance() without going through Companion.
        @JvmStatic
        fun getInstance(): KonaNetworkUtil = lazyInstance

        // Unwraps ContextWrapper layers through baseContext until one is an Activity. For example,
        // a ContextThemeWrapper around an Activity yields that Activity after one step. A null
        // Context, or a chain that ends without an Activity, gives null.
        private fun activityOf(context: Context?): Activity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

        /**
         * Opens the server-status screen for a maintenance error and returns true; returns false
         * for any other code (or when there is no Activity to open it from).
         */
        @JvmStatic
        fun handleMaintenanceError(context: Context?, errCode: String?, errMsg: String?): Boolean {
            // String comparison by value; a null errCode is not the maintenance code, so it
            // returns false.
            if (errCode != MAINTENANCE_CODE) return false
            // Without an Activity the maintenance error is not handled here, and the false result
            // leaves it to the caller.
            val activity = activityOf(context) ?: return false
            // A null message is passed as an empty string, not as null.
            ActivityUtil.openServerStatusError(activity, errMsg.orEmpty())
            return true
        }

        /** The errors every screen handles the same way (today: maintenance). */
        @JvmStatic
        fun handleCommonError(context: Context?, errCode: String?, errMsg: String?): Boolean =
            handleMaintenanceError(context, errCode, errMsg)

        // Same behavior as handleCommonError and handleError, so a change to
        // handleMaintenanceError changes all three.
        @JvmStatic
        fun handleServerError(context: Context?, errCode: String?, errMsg: String?): Boolean =
            handleMaintenanceError(context, errCode, errMsg)

        // Same check again; any code other than the maintenance one returns false.
        @JvmStatic
        fun handleError(context: Context?, errCode: String?, errMsg: String?): Boolean =
            handleMaintenanceError(context, errCode, errMsg)
    }
}

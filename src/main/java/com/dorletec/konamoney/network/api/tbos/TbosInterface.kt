/*
 * Declares the TBOS endpoints as Retrofit methods that TbosProvider turns into a proxy: every
 * method takes a header map whose entries become request headers, most take a body serialized to
 * JSON, and a few add a path segment or query parameters. Each returns an Observable that sends
 * the request only when subscribed, emits the decoded body once and completes, or signals an error
 * for a failed or non-2xx response.
 */
package com.dorletec.konamoney.network.api.tbos

import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.jackson.MenuDataRoot
import com.dorletec.konamoney.data.payable.PayableMerchantKaRoot
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.payable.SpecialBenefitMerchantRoot
import com.dorletec.konamoney.data.tbos.AdmDataRoot
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BannerDataRoot
import com.dorletec.konamoney.data.tbos.BenefitMerchantRoot
import com.dorletec.konamoney.data.tbos.CashBackInfoDataRoot
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForOwnerData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.FaqDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konamoney.data.tbos.LocalNewsData
import com.dorletec.konamoney.data.tbos.LocalNewsDataRoot
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot
import com.dorletec.konamoney.data.tbos.ProductBenefitData
import com.dorletec.konamoney.data.tbos.RemittanceMessageData
import com.dorletec.konamoney.data.tbos.SupplementListRoot
import com.dorletec.konamoney.data.tbos.SupplementMainLinkRoot
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.data.tbos.SupplementServiceListRoot
import com.dorletec.konamoney.data.tbos.TBosPopupRoot
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TbosInterface {

    companion object {
        /**
         * Both prefixes start with a slash, so Retrofit resolves each path from the host root and
         * any path on the base URL is dropped; for example getPayableMerchantKaList posts to
         * /api/v1/mctKaList.
         */
        private const val API_TBOS = "/api/v1"
        /**
         * Only getPayableChips, getSupplementServiceList, getRecommendedPayableMerchants and
         * getPayableMerchantsOpenPlatform use this second version prefix.
         */
        private const val API_TBOS_V2 = "/api/v2"
    }

    /**
     * Retrofit rejects a null header map and null keys or values inside it, so callers must pass a
     * non-null map, which may be empty.
     */
    @POST("$API_TBOS/mctKaList")
    fun getPayableMerchantKaList(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<PayableMerchantKaRoot>

    @POST("$API_TBOS/commonbanner/list")
    fun getCommonBannerList(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<BannerDataRoot>

    /**
     * GET with a query map: each entry is URL-encoded and appended as a query parameter, so a map
     * of a to 1 yields /api/v1/app-menu?a=1, and no body is sent.
     */
    @GET("$API_TBOS/app-menu")
    fun getAppMenu(
        @HeaderMap header: MutableMap<String, String>,
        @QueryMap request: Map<String, String>
    ): Observable<MenuDataRoot>

    @POST("$API_TBOS/retailer-service/upper-banner/list")
    fun getUpperBannerList(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<BannerDataRoot>

    /**
     * The placeId value is URL-encoded into the path, so a slash in it becomes %2F instead of
     * adding a segment; for example "12" gives /api/v1/mctBenefitDistance/12.
     */
    @POST("$API_TBOS/mctBenefitDistance/{placeId}")
    fun getBenefitDistanceMerchants(
        @Path("placeId") placeId: String,
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<DeliveryMerchantListForOwnerData>

    /**
     * Same header and body rules as the v1 calls, but the path becomes
     * /api/v2/openPlatform/payableChips.
     */
    @POST("$API_TBOS_V2/openPlatform/payableChips")
    fun getPayableChips(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<Op2PayableChipsRoot>

    @POST("$API_TBOS/mainDisplayMctSearchItem")
    fun getMainDisplayCategories(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<PayableCategoryRoot>

    /**
     * Each subscription sends another POST, so retrying or resubscribing to the returned
     * Observable posts the message again.
     */
    @POST("$API_TBOS/remittanceMessage/save")
    fun saveRemittanceMessage(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<RemittanceMessageData>

    /**
     * displayTabCd fills the last path segment; getSupplementServiceList and
     * getSupplementRecommend take the same parameter under other prefixes, so "A" gives
     * /api/v1/supplement/direct/link/A here and /api/v2/supplement/list/A there.
     */
    @POST("$API_TBOS/supplement/direct/link/{displayTabCd}")
    fun getSupplementDirectLink(
        @Path("displayTabCd") displayTabCd: String,
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<SupplementListRoot>

    @POST("$API_TBOS_V2/supplement/list/{displayTabCd}")
    fun getSupplementServiceList(
        @Path("displayTabCd") displayTabCd: String,
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<SupplementServiceListRoot>

    /**
     * Query-map call like getAppMenu; the response decodes into AppTagRoot.
     */
    @GET("$API_TBOS/app-tag")
    fun getAppTags(
        @HeaderMap header: MutableMap<String, String>,
        @QueryMap request: Map<String, String>
    ): Observable<AppTagRoot>

    @POST("$API_TBOS/popup/list")
    fun getPopupList(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<TBosPopupRoot>

    /**
     * Decodes LocalNewsData, a different type from the LocalNewsDataRoot returned by
     * getLocalNewsList on the neighbouring path.
     */
    @POST("$API_TBOS/local-news/openPlatform/singleKa")
    fun getLocalNewsSingleKa(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<LocalNewsData>

    @POST("$API_TBOS/local-news/openPlatform")
    fun getLocalNewsList(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<LocalNewsDataRoot>

    /**
     * Shares the displayTabCd path rule with the other supplement calls but decodes a single
     * SupplementServiceDtlInfo.
     */
    @POST("$API_TBOS/supplement/recommend/{displayTabCd}")
    fun getSupplementRecommend(
        @Path("displayTabCd") displayTabCd: String,
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<SupplementServiceDtlInfo>

    /**
     * Posts to /api/v2/openPlatform/recommend/payableMct and decodes the same
     * Op2PayableMerchantRoot type as getPayableMerchantsOpenPlatform.
     */
    @POST("$API_TBOS_V2/openPlatform/recommend/payableMct")
    fun getRecommendedPayableMerchants(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<Op2PayableMerchantRoot>

    @POST("$API_TBOS/special/payableMct")
    fun getSpecialPayableMerchants(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<SpecialBenefitMerchantRoot>

    @POST("$API_TBOS/retailer-service/additional-cashback/list")
    fun getAdditionalCashBackList(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<CashBackInfoDataRoot>

    @POST("$API_TBOS/app-faq/inquiry/list")
    fun getFaqList(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<FaqDataRoot>

    /**
     * Same response type as getRecommendedPayableMerchants; the two differ only in path.
     */
    @POST("$API_TBOS_V2/openPlatform/payableMct")
    fun getPayableMerchantsOpenPlatform(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<Op2PayableMerchantRoot>

    @POST("$API_TBOS/home-cashback/search")
    fun searchHomeCashBack(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<HomeCashBackRoot>

    @POST("$API_TBOS/benefitMct")
    fun getBenefitMerchants(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<BenefitMerchantRoot>

    /**
     * The body is typed as a string map, so only string values can be sent; Gson writes it as a
     * flat JSON object such as {"k":"v"}.
     */
    @POST("$API_TBOS/local-discounts/adm")
    fun getLocalDiscountsAdm(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Map<String, String>
    ): Observable<AdmDataRoot>

    @POST("$API_TBOS/asp-management/list")
    fun getAspManagementList(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<AspInfoDataRoot>

    @POST("$API_TBOS/orderMct")
    fun getOrderMerchants(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<DeliveryMerchantListForUserData>

    /**
     * Decodes straight into the nested PayableMerchantRoot.PayableMerchantData type, which
     * getCouponAndStampMerchants shares, so changing that class affects both calls.
     */
    @POST("$API_TBOS/payableMct")
    fun getPayableMerchants(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<PayableMerchantRoot.PayableMerchantData>

    @POST("$API_TBOS/supplement/main/link")
    fun getSupplementMainLink(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<SupplementMainLinkRoot>

    /**
     * serviceId is URL-encoded into the last path segment, so "7" gives /api/v1/product/benefit/7.
     */
    @POST("$API_TBOS/product/benefit/{serviceId}")
    fun getProductBenefit(
        @Path("serviceId") serviceId: String,
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<ProductBenefitData>

    @POST("$API_TBOS/couponAndStamp/mct")
    fun getCouponAndStampMerchants(
        @HeaderMap header: MutableMap<String, String>,
        @Body request: Any
    ): Observable<PayableMerchantRoot.PayableMerchantData>

}

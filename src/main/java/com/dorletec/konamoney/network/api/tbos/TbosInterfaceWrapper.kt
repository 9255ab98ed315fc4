/*
 * Implements TbosInterface by delegating to the proxy that TbosProvider builds, so callers of
 * TbosProvider.get() receive this object rather than the bare proxy. Each override passes its
 * arguments in the same order and returns the proxy's Observable unchanged; no request is made
 * here, and headers, paths and bodies are encoded only when that Observable is subscribed. Because
 * the class implements the interface, every endpoint added to TbosInterface also needs an override
 * here or the class will not compile.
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

// Forwards every call to the Retrofit-generated service.
class TbosInterfaceWrapper(val tbos: TbosInterface) : TbosInterface {

    /**
     * The caller's header map is handed on as the same object, not copied here.
     */
    override fun getPayableMerchantKaList(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<PayableMerchantKaRoot> {
        return tbos.getPayableMerchantKaList(header, request)
    }

    /**
     * Returns the proxy's Observable as is, so a non-2xx reply reaches the subscriber as an error
     * from the proxy, not from this class.
     */
    override fun getCommonBannerList(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<BannerDataRoot> {
        return tbos.getCommonBannerList(header, request)
    }

    /**
     * The query map goes through unchanged; encoding into the URL happens in the proxy.
     */
    override fun getAppMenu(
        header: MutableMap<String, String>,
        request: Map<String, String>
    ): Observable<MenuDataRoot> {
        return tbos.getAppMenu(header, request)
    }

    /**
     * Shares BannerDataRoot with getCommonBannerList; only the endpoint path differs, and the
     * proxy supplies it.
     */
    override fun getUpperBannerList(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<BannerDataRoot> {
        return tbos.getUpperBannerList(header, request)
    }

    /**
     * placeId stays first, matching the interface's parameter order; it is not checked or encoded
     * here.
     */
    override fun getBenefitDistanceMerchants(
        placeId: String,
        header: MutableMap<String, String>,
        request: Any
    ): Observable<DeliveryMerchantListForOwnerData> {
        return tbos.getBenefitDistanceMerchants(placeId, header, request)
    }

    /**
     * Forwards to the v2 endpoint; the version prefix lives in TbosInterface's annotation, not
     * here.
     */
    override fun getPayableChips(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<Op2PayableChipsRoot> {
        return tbos.getPayableChips(header, request)
    }

    override fun getMainDisplayCategories(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<PayableCategoryRoot> {
        return tbos.getMainDisplayCategories(header, request)
    }

    /**
     * Calling this sends nothing; each subscription to the returned Observable issues its own
     * POST.
     */
    override fun saveRemittanceMessage(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<RemittanceMessageData> {
        return tbos.saveRemittanceMessage(header, request)
    }

    /**
     * displayTabCd is passed raw, and the proxy URL-encodes it into the path segment.
     */
    override fun getSupplementDirectLink(
        displayTabCd: String,
        header: MutableMap<String, String>,
        request: Any
    ): Observable<SupplementListRoot> {
        return tbos.getSupplementDirectLink(displayTabCd, header, request)
    }

    override fun getSupplementServiceList(
        displayTabCd: String,
        header: MutableMap<String, String>,
        request: Any
    ): Observable<SupplementServiceListRoot> {
        return tbos.getSupplementServiceList(displayTabCd, header, request)
    }

    /**
     * Like getAppMenu, takes a read-only query map rather than a body.
     */
    override fun getAppTags(
        header: MutableMap<String, String>,
        request: Map<String, String>
    ): Observable<AppTagRoot> {
        return tbos.getAppTags(header, request)
    }

    override fun getPopupList(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<TBosPopupRoot> {
        return tbos.getPopupList(header, request)
    }

    /**
     * Returns LocalNewsData, whereas getLocalNewsList below returns LocalNewsDataRoot.
     */
    override fun getLocalNewsSingleKa(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<LocalNewsData> {
        return tbos.getLocalNewsSingleKa(header, request)
    }

    override fun getLocalNewsList(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<LocalNewsDataRoot> {
        return tbos.getLocalNewsList(header, request)
    }

    /**
     * Same displayTabCd forwarding as the other supplement calls, with a single
     * SupplementServiceDtlInfo result.
     */
    override fun getSupplementRecommend(
        displayTabCd: String,
        header: MutableMap<String, String>,
        request: Any
    ): Observable<SupplementServiceDtlInfo> {
        return tbos.getSupplementRecommend(displayTabCd, header, request)
    }

    override fun getRecommendedPayableMerchants(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<Op2PayableMerchantRoot> {
        return tbos.getRecommendedPayableMerchants(header, request)
    }

    override fun getSpecialPayableMerchants(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<SpecialBenefitMerchantRoot> {
        return tbos.getSpecialPayableMerchants(header, request)
    }

    /**
     * Passes header and body in the interface's order; the cash-back list type comes from the
     * proxy's Gson decoding.
     */
    override fun getAdditionalCashBackList(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<CashBackInfoDataRoot> {
        return tbos.getAdditionalCashBackList(header, request)
    }

    override fun getFaqList(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<FaqDataRoot> {
        return tbos.getFaqList(header, request)
    }

    /**
     * Same response type as getRecommendedPayableMerchants; only the delegated method differs.
     */
    override fun getPayableMerchantsOpenPlatform(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<Op2PayableMerchantRoot> {
        return tbos.getPayableMerchantsOpenPlatform(header, request)
    }

    /**
     * Nothing about the request body is inspected or validated here before delegating.
     */
    override fun searchHomeCashBack(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<HomeCashBackRoot> {
        return tbos.searchHomeCashBack(header, request)
    }

    override fun getBenefitMerchants(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<BenefitMerchantRoot> {
        return tbos.getBenefitMerchants(header, request)
    }

    /**
     * The body parameter keeps the string-map type from the interface, so callers cannot pass an
     * arbitrary object here.
     */
    override fun getLocalDiscountsAdm(
        header: MutableMap<String, String>,
        request: Map<String, String>
    ): Observable<AdmDataRoot> {
        return tbos.getLocalDiscountsAdm(header, request)
    }

    override fun getAspManagementList(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<AspInfoDataRoot> {
        return tbos.getAspManagementList(header, request)
    }

    /**
     * Returns DeliveryMerchantListForUserData, unlike getBenefitDistanceMerchants, which returns
     * DeliveryMerchantListForOwnerData.
     */
    override fun getOrderMerchants(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<DeliveryMerchantListForUserData> {
        return tbos.getOrderMerchants(header, request)
    }

    /**
     * Shares the PayableMerchantRoot.PayableMerchantData result type with
     * getCouponAndStampMerchants.
     */
    override fun getPayableMerchants(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<PayableMerchantRoot.PayableMerchantData> {
        return tbos.getPayableMerchants(header, request)
    }

    override fun getSupplementMainLink(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<SupplementMainLinkRoot> {
        return tbos.getSupplementMainLink(header, request)
    }

    /**
     * serviceId goes first, as declared in the interface, and the proxy places it in the final
     * path segment.
     */
    override fun getProductBenefit(
        serviceId: String,
        header: MutableMap<String, String>,
        request: Any
    ): Observable<ProductBenefitData> {
        return tbos.getProductBenefit(serviceId, header, request)
    }

    override fun getCouponAndStampMerchants(
        header: MutableMap<String, String>,
        request: Any
    ): Observable<PayableMerchantRoot.PayableMerchantData> {
        return tbos.getCouponAndStampMerchants(header, request)
    }

}

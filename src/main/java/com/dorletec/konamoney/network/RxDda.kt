/*
 * Exposes the app's TBOS requests as RxJava Observables through one shared instance that callers
 * reach with get(). Nearly every method hands its arguments to the matching TbosApiEx.get() call,
 * sometimes converting a DisplayTabCodeType to its value and sometimes narrowing the stream with
 * cast. getAspManagementList is the exception: it resolves an ASP id, possibly from
 * FavoriteCardManager, and keeps fetched results in MainRepository.aspManagementMap so later calls
 * can skip the request. Tests can swap the shared instance with setMock and drop it again with
 * clearMock.
 */
package com.dorletec.konamoney.network

import apptag.MerchantCategory
import apptag.PromotionType2
import apptag.ScreenType
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.jackson.MenuDataRoot
import com.dorletec.konamoney.data.payable.PayableMerchantKaRoot
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.payable.SpecialBenefitMerchantRoot
import com.dorletec.konamoney.data.tbos.AdmDataRoot
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.BannerDataRoot
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForOwnerData
import com.dorletec.konamoney.data.tbos.FaqDataRoot
import com.dorletec.konamoney.data.tbos.RemittanceMessageData
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konamoney.data.tbos.SupplementServiceListRoot
import com.dorletec.konamoney.data.tbos.TBosPopupRoot
import com.dorletec.konamoney.data.source.main.MainRepository
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.BenefitMerchantReqData
import com.dorletec.konamoney.data.tbos.BenefitMerchantRoot
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konamoney.data.tbos.CashBackInfoDataRoot
import com.dorletec.konamoney.data.tbos.LocalNewsData
import com.dorletec.konamoney.data.tbos.LocalNewsDataRoot
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.data.tbos.ProductBenefitData
import com.dorletec.konamoney.data.tbos.RemittanceMessageReqData
import com.dorletec.konamoney.data.tbos.SupplementListRoot
import com.dorletec.konamoney.data.tbos.SupplementMainLinkRoot
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.network.presenter.tbos.TbosApiEx
import com.dorletec.konamoney.util.card.FavoriteCardManager
import io.reactivex.Observable

class RxDda {

    companion object {
        /**
         * Holds the shared instance; it stays null until the first get() or setMock call and
         * returns to null after clearMock.
         */
        private var instance: RxDda? = null

        fun get(): RxDda {
            // Created only on first use, so a mock installed beforehand by setMock is returned
            // instead of a new RxDda.
            if (instance == null) {
                instance = RxDda()
            }
            return instance!!
        }

        /**
         * Replaces the shared instance so every later get() returns isMock; install it before the
         * code under test calls get().
         */
        fun setMock(isMock: RxDda): RxDda {
            instance = isMock
            return instance!!
        }

        fun clearMock() {
            // After clearing, the next get() builds a fresh RxDda rather than handing back the
            // mock.
            instance = null
        }
    }

    fun getDisplayTabBanners(
        displayTabCodeType: DisplayTabCodeType,
        kaId: String
    ): Observable<SupplementServiceListRoot> {
        // Same request and result type as getDisplayTabItems; both pass the enum's value and the
        // kaId unchanged.
        return TbosApiEx.get().fetchDisplayTabs(displayTabCodeType.value, kaId)
    }

    /**
     * The supplement services shown in the display tab for the card's kaId.
     */
    fun getDisplayTabContents(
        displayTabCodeType: DisplayTabCodeType,
        kaId: String
    ): Observable<SupplementListRoot> {
        // cast turns an emitted item that is not a SupplementListRoot into a ClassCastException
        // delivered through onError, not a thrown exception.
        return TbosApiEx.get().fetchDisplayTabContents(displayTabCodeType.value, kaId)
            .cast(SupplementListRoot::class.java)
    }

    fun getDisplayTabItems(
        displayTabCodeType: DisplayTabCodeType,
        kaId: String
    ): Observable<SupplementServiceListRoot> {
        return TbosApiEx.get().fetchDisplayTabs(displayTabCodeType.value, kaId)
    }

    fun getDisplayTabUserData(
        displayTabCodeType: DisplayTabCodeType,
        kaId: String,
        userId: String
    ): Observable<SupplementServiceDtlInfo> {
        // Adds userId to the display-tab request; the other display-tab methods send only the code
        // value and kaId.
        return TbosApiEx.get().fetchDisplayTabsForUser(displayTabCodeType.value, kaId, userId)
    }

    /**
     * PayableMerchant 호출
     */
    fun getPayableMerchants(
        reqData: PayableMerchantReqData
    ): Observable<PayableMerchantRoot.PayableMerchantData> {
        return TbosApiEx.get().searchPayableMerchants(reqData)
    }

    /**
     * Remittance Message 호출
     */
    fun getRemittanceMessages(
        reqData: RemittanceMessageReqData
    ): Observable<RemittanceMessageData> {
        return TbosApiEx.get().sendRemittanceMessage(reqData)
    }

    // ===== Service Info =====

    /**
     * 서비스 정보 호출
     * @param serviceId 서비스 ID
     */
    fun getServiceInfo(serviceId: String): Observable<ProductBenefitData> {
        return TbosApiEx.get().fetchServiceDetail(serviceId)
            .cast(ProductBenefitData::class.java)
    }

    /**
     * AspInfo 호출
     */
    fun getAspInfo(kaId: String): Observable<AspInfoDataRoot> {
        // Uses the same fetchKaNotices call as getAspManagementList but never reads or writes the
        // aspManagementMap cache.
        return TbosApiEx.get().fetchKaNotices(kaId)
            .cast(AspInfoDataRoot::class.java)
    }

    /**
     * aspStatus 조회
     */
    fun getAspStatus(kaId: String = ""): Observable<AdmDataRoot> {
        // An omitted kaId is passed on as an empty string; no favorite-card fallback is applied
        // here, unlike getServiceStatusForKa.
        return TbosApiEx.get().fetchKaCategories(kaId)
    }

    /**
     * serviceStatus 조회
     * @param svcCode 서비스 코드
     */
    fun getServiceStatus(svcCode: MerchantCategory): Observable<AppTagRoot> {
        // Always sends an empty kaId; getServiceStatusForKa is the variant that targets a specific
        // card.
        return TbosApiEx.get().fetchServiceMenu(svcCode,"")
    }

    fun getServiceStatusForKa(svcCode: MerchantCategory, kaId: String): Observable<AppTagRoot> {
        // An empty kaId is replaced by the favorite card's getKaIdAspYn() value before the request
        // is built; a non-empty one is sent as given.
        return TbosApiEx.get().fetchServiceMenu(svcCode, if (kaId.isEmpty()) FavoriteCardManager.getInstance().getKaIdAspYn() else kaId)
    }

    /**
     * Returns the ASP info for one id, reading MainRepository.aspManagementMap first and fetching
     * only on a cache miss or when isRefresh is true.
     */
    fun getAspManagementList(
        aspId: String? = "",
        useFavoriteCard: Boolean = false,
        isRefresh: Boolean = false
    ): Observable<AspInfoDataRoot> {
        // A null aspId is treated the same as an empty one.
        var resolvedAspId = aspId ?: ""
        // With useFavoriteCard the aspId argument is ignored entirely and the id comes from
        // FavoriteCardManager.
        if (useFavoriteCard) {
            val cardManager = FavoriteCardManager.getInstance()
            // Prefers the active card's kaId when hasValidKaId() reports one, otherwise falls back
            // to getKaIdAspYn().
            resolvedAspId = if (cardManager.hasValidKaId()) {
                // 1. 활성 카드의 aspId 사용
                cardManager.getActiveKaId()
            } else {
                // 2. 기본 카드(favorite)의 aspId 사용
                cardManager.getKaIdAspYn()
            }
        }

        // 빈 값이면 고정 aspId 를 캐시 키로 사용
        val searchKa = if (resolvedAspId.isEmpty()) "000140000000000" else resolvedAspId

        val mainRepo = MainRepository.getInstance()
        // The as-cast throws ClassCastException if anything other than an AspInfoDataRoot sits
        // under this key, while a missing entry yields null and forces a fetch. Example: aspId =
        // null with useFavoriteCard = false gives resolvedAspId "", so the lookup uses the fixed
        // fallback key.
        val aspInfo = mainRepo.aspManagementMap[searchKa] as AspInfoDataRoot?

        return if (isRefresh || aspInfo == null) {
            // The request uses resolvedAspId, which may be empty, while the result is stored under
            // searchKa; each emitted item overwrites the cached entry, and an error leaves the
            // cache as it was.
            TbosApiEx.get().fetchKaNotices(resolvedAspId)
                .cast(AspInfoDataRoot::class.java)
                .doOnNext { MainRepository.getInstance().aspManagementMap[searchKa] = it }
        } else {
            // Cache hit: emits the stored object once and completes without any request.
            Observable.just(aspInfo)
        }
    }

    /**
     * The ASP entry of the favorite card; isRefresh fetches it again instead of using the cache.
     */
    fun getAspInfoRx(isRefresh: Boolean = false): Observable<AspInfoDataRoot> =
        getAspManagementList(useFavoriteCard = true, isRefresh = isRefresh)

    /**
     * 배달 가맹점 검색
     */
    fun getDeliveryMerchants(
        reqData: DeliveryMerchantListForUserReqData
    ): Observable<DeliveryMerchantListForUserData> {
        // An emitted item of another type ends the stream with a ClassCastException error.
        return TbosApiEx.get().searchDeliveryMerchants(reqData)
            .cast(DeliveryMerchantListForUserData::class.java)
    }

    /**
     * 장소ID 기반 추천 할인혜택 정보
     * @param placeId 장소 ID
     */
    fun getPlaceInfo(
        placeId: String
    ): Observable<DeliveryMerchantListForOwnerData> {
        return TbosApiEx.get().fetchPlaceInfo(placeId)
    }

    /**
     * 장소기반 가맹점 정보//쿠폰
     */
    fun getCouponAndStamps(
        reqData: CouponAndStampReqData
    ): Observable<PayableMerchantRoot.PayableMerchantData> {
        return TbosApiEx.get().searchCouponsAndStamps(reqData)
    }

    /**
     * 장소기반 가맹점 정보
     */
    fun getBenefitMerchants(
        reqData: BenefitMerchantReqData
    ): Observable<BenefitMerchantRoot> {
        // Same cast rule: a result that is not a BenefitMerchantRoot errors the stream.
        return TbosApiEx.get().searchBenefitMerchants(reqData)
            .cast(BenefitMerchantRoot::class.java)
    }

    fun getMainTabs(): Observable<PayableMerchantKaRoot> {
        return TbosApiEx.get().fetchAspList()
    }

    fun getPopUpData(popUpTarget: PromotionType2, kaId: String): Observable<TBosPopupRoot> {
        return TbosApiEx.get().fetchPopUpList(popUpTarget,kaId)
    }

    fun getKaInfo(aspId: String?): Observable<SupplementMainLinkRoot> {
        return TbosApiEx.get().fetchKaStamps(aspId)
    }

    fun getMerchantsByPosition(aspId: String?, position: ScreenType): Observable<BannerDataRoot> {
        // Same arguments as getStoresByPosition, but this one calls fetchPositionAds.
        return TbosApiEx.get().fetchPositionAds(aspId, position)
    }

    fun getStoresByPosition(aspId: String?, position: ScreenType): Observable<BannerDataRoot> {
        return TbosApiEx.get().fetchPositionItems(aspId, position)
    }

    fun getMerchantPage(
        aspId: String?,
        serviceCode: String?,
        sortCodeList: String?,
        searchWord: String?,
        page: Int,
        pageOffset: Int
    ): Observable<FaqDataRoot> {
        // page and pageOffset are forwarded as given; no range check happens here.
        return TbosApiEx.get().fetchExposedCoupons(aspId, serviceCode, sortCodeList, searchWord, page, pageOffset)
    }

    fun getKaSettings(kaId: String): Observable<Op2PayableChipsRoot> {
        return TbosApiEx.get().fetchKaSummary(kaId)
    }

    fun getKaCoupons(kaId: String): Observable<HomeCashBackRoot> {
        // The result of fetchKaBanners is cast to HomeCashBackRoot, and a different type ends the
        // stream with an error.
        return TbosApiEx.get().fetchKaBanners(kaId)
            .cast(HomeCashBackRoot::class.java)
    }

    /**
     * 가맹점 옵션(추가 캐시백) 목록
     */
    fun getKaOptions(kaId: String): Observable<CashBackInfoDataRoot> {
        return TbosApiEx.get().fetchKaOptions(kaId)
    }

    fun getKaStamps(kaId: String): Observable<LocalNewsDataRoot> {
        // The result of fetchKaStores is cast to LocalNewsDataRoot; callers get whatever that call
        // emits, whatever the method name suggests.
        return TbosApiEx.get().fetchKaStores(kaId)
            .cast(LocalNewsDataRoot::class.java)
    }

    fun getKaBanners(kaId: String): Observable<LocalNewsData> {
        // The result of fetchKaDetail is cast to LocalNewsData.
        return TbosApiEx.get().fetchKaDetail(kaId)
            .cast(LocalNewsData::class.java)
    }

    fun getKaNotices(kaId: String): Observable<MenuDataRoot> {
        return TbosApiEx.get().fetchKaMenus(kaId)
    }

    fun getKaContents(kaId: String): Observable<PayableCategoryRoot> {
        return TbosApiEx.get().fetchKaInfo(kaId)
    }

    fun getOp2PayableMerchants(
        reqData: Op2PayableMerchantReqData
    ): Observable<Op2PayableMerchantRoot> {
        return TbosApiEx.get().searchPayableMerchantsOp2(reqData)
    }

    fun getOp2PayableMerchantDetail(
        reqData: Op2PayableMerchantReqData
    ): Observable<Op2PayableMerchantRoot> {
        // Takes the same request type as getOp2PayableMerchants but calls searchNearbyMerchants.
        return TbosApiEx.get().searchNearbyMerchants(reqData)
    }

    /**
     * 서비스별 가맹점 리스트 조회
     */
    fun searchMerchants(
        kaId: String,
        aspId: String?,
        merchantId: Int,
        searchKey: String,
        merchantTypes: ArrayList<*>?
    ): Observable<SpecialBenefitMerchantRoot> {
        // Passes every argument through unchanged, including a null aspId or merchantTypes.
        return TbosApiEx.get().searchDiscountMerchants(
            kaId,
            aspId,
            merchantId,
            searchKey,
            merchantTypes
        )
    }
}

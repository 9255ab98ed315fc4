/*
 * Each public method turns one screen-level lookup into a single TbosProvider call. It starts a
 * fresh map holding the fixed aspId, copies in only the arguments that pass that method's own
 * empty, null, zero or sentinel checks, and returns the provider's Observable unchanged. Calls
 * share no state except the lazily created companion instance and the ASPID constant. headers() is
 * rebuilt on every request, so headers reflect the registry at the moment each method runs, not
 * when the instance was made. Optional fields differ from method to method, so the same request
 * class can yield different bodies depending on which method receives it.
 */
package com.dorletec.konamoney.network.presenter.tbos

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
import com.dorletec.konamoney.data.tbos.BenefitMerchantReqData
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.data.tbos.RemittanceMessageReqData
import com.dorletec.konamoney.network.api.tbos.TbosProvider
import registry.Registry
import io.reactivex.Observable

/**
 * Each method builds a request body map from its arguments and hands it to TbosProvider with
 * Registry.instance.snapshot(). The returned Observable comes from the provider.
 */
class TbosApiEx {

	/**
	 * Holds the one shared TbosApiEx. get() creates it on first use and returns the same object
	 * afterwards, so callers should go through get() rather than the constructor.
	 */
	companion object {
		private var instance: TbosApiEx? = null

		// 최초 호출 시 인스턴스를 생성한다
		fun get(): TbosApiEx {
			if (instance == null) {
				instance = TbosApiEx()
			}
			// The !! is satisfied by the assignment in the branch just above when instance was
			// still null.
			return instance!!
		}
	}

	/**
	 * Put under the key aspId in every body built here. No method lets a caller replace it;
	 * sendRemittanceMessage sends a different caller-supplied value separately as targetAspId.
	 */
	private val ASPID = "000140000000000"

	/**
	 * The shared registry entries as request headers, with string keys and values.
	 */
	private fun headers(): HashMap<String, String> {
		val headers = HashMap<String, String>()
		// Entries whose key or value is null are dropped. The rest are stored by their toString()
		// form. If two keys stringify the same, the later entry in iteration order overwrites the
		// earlier one.
		for ((key, value) in Registry.instance.snapshot()) {
			if (key != null && value != null) headers[key.toString()] = value.toString()
		}
		return headers
	}

	/* 분류 내 탭 정보 조회
	displayTabCd : 표출영역&분류 코드
	kaId : 가맹점아이디
	*/
	fun fetchDisplayTabs(displayTabCd: String, kaId: String): Observable<SupplementServiceListRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		// An empty kaId leaves the key out entirely rather than sending "". For example, kaId ""
		// gives a body of just aspId.
		if (kaId.isNotEmpty()) body["kaId"] = kaId

		// displayTabCd is passed to the provider as its own argument, not inside the body.
		return TbosProvider.get().getSupplementServiceList(displayTabCd, headers(), body)
	}

	fun fetchDisplayTabsForUser(displayTabCd: String, kaId: String, userId: String): Observable<SupplementServiceDtlInfo> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		if (kaId.isNotEmpty()) body["kaId"] = kaId
		// userId is always added, even when empty, unlike kaId just above.
		body["userId"] = userId

		return TbosProvider.get().getSupplementRecommend(displayTabCd, headers(), body)
	}

	//가맹점 정보 가져오기
	fun fetchKaInfo(kaId: String): Observable<PayableCategoryRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID
		// kaId is sent as given, with no emptiness check, so "" goes out as an empty value.
		body["kaId"] = kaId

		return TbosProvider.get().getMainDisplayCategories(headers(), body)
	}

	//포지션 조회 API
	fun fetchPositionAds(kaId: String?, position: ScreenType): Observable<BannerDataRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		// Both null and "" skip kaId. The body carries position.value rather than the ScreenType
		// object itself.
		if (kaId != null && kaId.isNotEmpty()) body["kaId"] = kaId
		body["position"] = position.value

		return TbosProvider.get().getCommonBannerList(headers(), body)
	}

	//위치별 텍스트 배너 조회 API
	fun fetchPositionItems(kaId: String?, position: ScreenType): Observable<BannerDataRoot> {
		// Builds exactly the same body as fetchPositionAds; only the provider endpoint differs.
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		if (kaId != null && kaId.isNotEmpty()) body["kaId"] = kaId
		body["position"] = position.value

		return TbosProvider.get().getUpperBannerList(headers(), body)
	}

	//가맹점 옵션 조회
	fun fetchKaOptions(kaId: String?): Observable<CashBackInfoDataRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		if (kaId != null && kaId.isNotEmpty()) body["kaId"] = kaId

		return TbosProvider.get().getAdditionalCashBackList(headers(), body)
	}

	//가맹점분류 조회
	fun fetchKaCategories(kaId: String): Observable<AdmDataRoot> {
		// This map is typed String to String, so only string values can be added here.
		val body = HashMap<String, String>()
		body["aspId"] = ASPID

		if (kaId.isNotEmpty()) body["kaId"] = kaId

		return TbosProvider.get().getLocalDiscountsAdm(headers(), body)
	}

	/* 분류별 서비스 메뉴 조회
	svcCode : 서비스 분류코드
	kaId : 가맹점아이디
	*/
	fun fetchServiceMenu(svcCode: MerchantCategory, kaId: String): Observable<AppTagRoot> {
		val body = HashMap<String, String>()
		body["aspId"] = ASPID

		if (kaId.isNotEmpty()) body["kaId"] = kaId
		// The body carries svcCode.value rather than the MerchantCategory object.
		body["svcCode"] = svcCode.value

		return TbosProvider.get().getAppTags(headers(), body)

	}

	//가맹점 공지사항 조회
	fun fetchKaNotices(kaId: String?): Observable<AspInfoDataRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		if (kaId != null && kaId.isNotEmpty()) body["kaId"] = kaId

		return TbosProvider.get().getAspManagementList(headers(), body)
	}

	//혜택 매장 검색
	fun searchBenefitMerchants(reqData: BenefitMerchantReqData): Observable<BenefitMerchantRoot> {
		// The map allows null values, so kaId is stored as it is in reqData without a presence
		// check.
		val body = HashMap<String, Any?>()
		body["aspId"] = ASPID

		body["kaId"] = reqData.kaId
		if (reqData.locationNm.isNotEmpty()) body["locationNm"] = reqData.locationNm
		body["pageNum"] = reqData.pageNum
		body["pageSize"] = reqData.pageSize

		if (reqData.searchKey.isNotEmpty()) body["searchKey"] = reqData.searchKey

		// The request field siDoGunGuName is sent under the key siGunGuName, the same key
		// searchDeliveryMerchants uses for its siGunGuName field.
		if (reqData.siDoGunGuName.isNotEmpty()) body["siGunGuName"] = reqData.siDoGunGuName

		// "0" is treated like an empty code and never sent. For example, categoryCode "0" leaves
		// the key absent, while "12" sends "12".
		if (reqData.categoryCode.isNotEmpty()
			&& reqData.categoryCode != "0"
		) body["categoryCode"] = reqData.categoryCode

		if (reqData.latitude != null
			&& reqData.latitude!!.toDouble() != 0.0
		) body["latitude"] = reqData.latitude!!.toDouble()

		if (reqData.longitude != null
			&& reqData.longitude!!.toDouble() != 0.0
		) body["longitude"] = reqData.longitude!!.toDouble()

		if (reqData.tagIds.isNotEmpty()) body["tagIds"] = reqData.tagIds

		if (reqData.sortValues.isNotEmpty()) body["sortValues"] = reqData.sortValues

		if (reqData.benefitsType.isNotEmpty()) body["benefitsType"] = reqData.benefitsType

		if (reqData.notIncludePersIds.isNotEmpty()) body["notIncludePersIds"] = reqData.notIncludePersIds

		return TbosProvider.get().getBenefitMerchants(headers(), body)
	}

	/**
	 * mainChl and benefitType are always sent. cpGrpId and stampId are added only when non-null,
	 * because this map does not accept null values.
	 */
	fun searchCouponsAndStamps(reqData: CouponAndStampReqData): Observable<PayableMerchantRoot.PayableMerchantData> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		body["kaId"] = reqData.kaId
		body["pageNum"] = reqData.pageNum
		body["pageSize"] = reqData.pageSize
		if (reqData.siDoGunGuName.isNotEmpty()) body["siDoGunGuName"] = reqData.siDoGunGuName
		if (reqData.latitude != null
			&& reqData.latitude!!.toDouble() != 0.0
		) body["latitude"] = reqData.latitude!!.toDouble()
		if (reqData.longitude != null
			&& reqData.longitude!!.toDouble() != 0.0
		) body["longitude"] = reqData.longitude!!.toDouble()
		if (reqData.tagIds.isNotEmpty()) body["tagIds"] = reqData.tagIds
		if (reqData.sortValues.isNotEmpty()) body["sortValues"] = reqData.sortValues
		body["mainChl"] = reqData.mainChl
		body["benefitType"] = reqData.benefitType
		reqData.cpGrpId?.let {
			body["cpGrpId"] = it
		}
		reqData.stampId?.let {
			body["stampId"] = it
		}

		return TbosProvider.get().getCouponAndStampMerchants(headers(), body)
	}

	//결제가능 매장 정보 API
	fun fetchPlaceInfo(placeId: String): Observable<DeliveryMerchantListForOwnerData> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		// Only aspId goes in the body; placeId reaches the provider as a separate argument.
		return TbosProvider.get().getBenefitDistanceMerchants(placeId, headers(), body)
	}


	// 배달 가능 가맹점 조회 API
	fun searchDeliveryMerchants(reqData: DeliveryMerchantListForUserReqData): Observable<DeliveryMerchantListForUserData> {
		// Only kaId, pageNum, pageSize and relatedCateUseYn are unconditional. Every other field
		// is added only when it is present, non-empty or non-zero, as checked below.
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		body["kaId"] = reqData.kaId

		//본문 내용 삽입
		if (reqData.locationNm.isNotEmpty())
			body["locationNm"] = reqData.locationNm

		body["pageNum"] = reqData.pageNum
		body["pageSize"] = reqData.pageSize

		if (reqData.searchKey.isNotEmpty())
			body["searchKey"] = reqData.searchKey

		if (reqData.siGunGuName.isNotEmpty())
			body["siGunGuName"] = reqData.siGunGuName

		if (reqData.categoryCode.isNotEmpty())
			body["categoryCode"] = reqData.categoryCode

		if (reqData.latitude != null
			&& reqData.latitude!!.toDouble() != 0.0
		)
			body["latitude"] = reqData.latitude!!.toDouble()

		if (reqData.longitude != null
			&& reqData.longitude!!.toDouble() != 0.0
		)
			body["longitude"] = reqData.longitude!!.toDouble()

		// sortValues is nullable here, so it is sent only when it is both non-null and non-empty.
		reqData.sortValues?.let {
			if (it.isNotEmpty()) body["sortValues"] = reqData.sortValues!!
		}

		if (reqData.tagIds.isNotEmpty())
			body["tagIds"] = reqData.tagIds

		if (reqData.newOpenMct != null)
			body["newOpenMct"] = reqData.newOpenMct!!

		if (reqData.mainView != null)
			body["mainView"] = reqData.mainView!!

		if (reqData.orderMinAmount != null)
			// Both order amounts are converted with toInt() before being stored, so the body holds
			// Int values.
			body["orderMinAmount"] = reqData.orderMinAmount!!.toInt()

		if (reqData.orderMinTipGradeAmount != null)
			body["orderMinTipGradeAmount"] = reqData.orderMinTipGradeAmount!!.toInt()

		if (reqData.orderSort.isNotEmpty())
			body["orderSort"] = reqData.orderSort

		if (reqData.orderMctId.isNotEmpty()) {
			body["orderMctId"] = reqData.orderMctId
		}

		// orderType is sent whenever it is non-null. A distance of 0.5 is added only for a PICKUP
		// order with isMap set. For example, PICKUP with isMap false sends no distance, and a
		// non-PICKUP type never sends one.
		reqData.orderType?.let {
			body["orderType"] = it
			// 요청이 픽업일 때만
			if (it == DeliveryMerchantListForUserReqData.OrderType.PICKUP) {
				// 픽업 리스트를 지도에 보여줄 때 거리를 제한
				if (reqData.isMap) {
					body["distance"] = 0.5
				}
			}
		}

		reqData.orderMctOpen?.let {
			body["orderMctOpen"] = it
		}

		// Sent on every call, whatever its value.
		body["relatedCateUseYn"] = reqData.relatedCateUseYn


		reqData.priority?.let {
			// priority is stored as an Int after toInt().
			body["priority"] = it.toInt()
		}

		reqData.orderCouponCheck?.let {
			body["orderCouponCheck"] = it
		}

		reqData.brandCode?.let {
			if (it.isNotEmpty()) {
				body["brandCode"] = it
			}
		}

		reqData.userPick?.let {
			body["userPick"] = it
		}

		reqData.myOrder?.let {
			body["myOrder"] = it
		}

		//요청 발송
		return TbosProvider.get().getOrderMerchants(headers(), body)
	}

	//할인 가맹점 검색
	fun searchDiscountMerchants(kaId: String,
		discountNo: String?,
		pageNum: Int,
		searchKey: String,
		sortValues: ArrayList<*>?
	): Observable<SpecialBenefitMerchantRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID
		body["kaId"] = kaId
		if (discountNo != null && discountNo.isNotEmpty()) {
			body["discountNo"] = discountNo
		}
		body["pageNum"] = pageNum
		// pageSize is fixed at 20 here; callers choose only pageNum.
		body["pageSize"] = 20
		if (searchKey.isNotEmpty()) body["searchKey"] = searchKey
		// Only null is checked, so an empty sortValues list is still sent, unlike the isNotEmpty
		// checks elsewhere.
		if (sortValues != null) body["sortValues"] = sortValues
		return TbosProvider.get().getSpecialPayableMerchants(headers(), body)
	}

	//노출된 쿠폰 조회
	fun fetchExposedCoupons(kaId: String?,
		secondCtgId: String?,
		exposeYn: String?,
		searchKey: String?,
		pageNum: Int,
		pageSize: Int
	): Observable<FaqDataRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		if (secondCtgId != null && secondCtgId.isNotEmpty())
			body["secondCtgId"] = secondCtgId

		// exposeYn is always present in the body. A null or empty argument becomes "", and any
		// other value is sent as given.
		if (exposeYn != null && exposeYn.isNotEmpty())
			body["exposeYn"] = exposeYn
		else
			body["exposeYn"] = ""

		if (searchKey != null && searchKey.isNotEmpty())
			body["searchKey"] = searchKey

		body["pageNum"] = pageNum
		body["pageSize"] = pageSize

		return TbosProvider.get().getFaqList(headers(), body)
	}

	//가맹점 배너 조회
	fun fetchKaBanners(kaId: String): Observable<HomeCashBackRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		if (kaId.isNotEmpty()) body["kaId"] = kaId

		return TbosProvider.get().searchHomeCashBack(headers(), body)
	}

	//가맹점별 매장 정보 조회
	fun fetchKaStores(kaId: String): Observable<LocalNewsDataRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID
		body["kaId"] = kaId

		return TbosProvider.get().getLocalNewsList(headers(), body)
	}

	//가맹점 상세 조회
	fun fetchKaDetail(kaId: String): Observable<LocalNewsData> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID
		body["kaId"] = kaId

		return TbosProvider.get().getLocalNewsSingleKa(headers(), body)
	}

	//가맹점별 서비스 메뉴 조회
	fun fetchKaMenus(kaId: String): Observable<MenuDataRoot> {
		// Typed String to String like fetchKaCategories. Both keys are set unconditionally, so an
		// empty kaId is sent as "".
		val body = HashMap<String, String>()

		body["kaId"] = kaId
		body["aspId"] = ASPID

		return TbosProvider.get().getAppMenu(headers(), body)
	}

	//결제가능 매장 조회 API
	fun searchPayableMerchantsOp2(reqData: Op2PayableMerchantReqData): Observable<Op2PayableMerchantRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		// kaId comes from the nested kaData rather than a top-level field.
		val kaId = reqData.kaData.kaId
		body["kaId"] = kaId

		if (reqData.locationNm.isNotEmpty())
			body["locationNm"] = reqData.locationNm

		body["pageNum"] = reqData.pageNum
		body["pageSize"] = reqData.pageSize

		if (reqData.searchKey.isNotEmpty())
			body["searchKey"] = reqData.searchKey

		if (reqData.bizType.isNotEmpty())
			body["bizType"] = reqData.bizType

		// A null distance and a distance of 0.0 are both omitted; anything else is sent as a
		// Double.
		if (reqData.distance != null) {
			if (reqData.distance?.toDouble() != 0.0)
				body["distance"] = reqData.distance!!.toDouble()
		}

		// Latitude and longitude are checked separately, so one can be sent without the other. For
		// example, latitude 37.5 with longitude 0 sends only latitude.
		if (reqData.latLngData != null) {
			if (reqData.latLngData!!.latLng != null && reqData.latLngData!!.latLng.latitude.toDouble() != 0.0) {
				body["latitude"] = reqData.latLngData!!.latLng.latitude.toDouble()
			}
		}

		if (reqData.latLngData != null) {
			if (reqData.latLngData!!.latLng != null && reqData.latLngData!!.latLng.longitude.toDouble() != 0.0) {
				body["longitude"] = reqData.latLngData!!.latLng.longitude.toDouble()
			}
		}

		if (reqData.benefitMctYn.isNotEmpty())
			body["benefitMctYn"] = reqData.benefitMctYn

		if (reqData.newMctYn.isNotEmpty())
			body["newMctYn"] = reqData.newMctYn

		if (reqData.tagIds.isNotEmpty())
			body["tagIds"] = reqData.tagIds

		if (reqData.sortValues.isNotEmpty())
			body["sortValues"] = reqData.sortValues

		if (reqData.playerId.isNotEmpty())
			body["playerId"] = reqData.playerId

		if (reqData.siDoGunGuName.isNotEmpty())
			body["siDoGunGuName"] = reqData.siDoGunGuName

		// konaMctIds and remoteTagId are added only when non-empty, like the other optional
		// filters.
		if (reqData.konaMctIds.isNotEmpty()) {
			body["konaMctIds"] = reqData.konaMctIds
		}

		if (reqData.remoteTagId.isNotEmpty()) {
			body["remoteTagId"] = reqData.remoteTagId
		}

		return TbosProvider.get().getPayableMerchantsOpenPlatform(headers(), body)
	}

	//근접 매장 조회 API
	fun searchNearbyMerchants(reqData: Op2PayableMerchantReqData): Observable<Op2PayableMerchantRoot> {
		// Takes the same request type as searchPayableMerchantsOp2 but sends only kaId, distance
		// and coordinates. Paging, search and filter fields in reqData are not read.
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		val kaId = reqData.kaData.kaId
		body["kaId"] = kaId

		if (reqData.distance != null) {
			if (reqData.distance?.toDouble() != 0.0)
				body["distance"] = reqData.distance!!.toDouble()
		}

		// Same per-axis zero checks as searchPayableMerchantsOp2, so a zero coordinate drops just
		// that axis.
		if (reqData.latLngData != null) {
			if (reqData.latLngData!!.latLng != null && reqData.latLngData!!.latLng.latitude.toDouble() != 0.0) {
				body["latitude"] = reqData.latLngData!!.latLng.latitude.toDouble()
			}
		}

		if (reqData.latLngData != null) {
			if (reqData.latLngData!!.latLng != null && reqData.latLngData!!.latLng.longitude.toDouble() != 0.0) {
				body["longitude"] = reqData.latLngData!!.latLng.longitude.toDouble()
			}
		}
		return TbosProvider.get().getRecommendedPayableMerchants(headers(), body)
	}

	//가맹점 전체 조회
	fun fetchKaSummary(kaId: String): Observable<Op2PayableChipsRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID
		// kaId is sent with no emptiness check.
		body["kaId"] = kaId

		return TbosProvider.get().getPayableChips(headers(), body)
	}


	//결제가능 매장 조회 API
	fun searchPayableMerchants(reqData: PayableMerchantReqData): Observable<PayableMerchantRoot.PayableMerchantData> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		// kaId, pageNum and pageSize are always sent. The remaining filters follow the empty or
		// zero-means-absent pattern used in searchCouponsAndStamps.
		body["kaId"] = reqData.kaId
		if (reqData.bizType.isNotEmpty()) body["bizType"] = reqData.bizType
		if (reqData.locationNm.isNotEmpty()) body["locationNm"] = reqData.locationNm
		body["pageNum"] = reqData.pageNum
		body["pageSize"] = reqData.pageSize
		if (reqData.searchKey.isNotEmpty()) body["searchKey"] = reqData.searchKey
		if (reqData.siDoGunGuName.isNotEmpty()) body["siDoGunGuName"] = reqData.siDoGunGuName
		if (reqData.latitude != null
			&& reqData.latitude!!.toDouble() != 0.0
		) body["latitude"] = reqData.latitude!!.toDouble()
		if (reqData.longitude != null
			&& reqData.longitude!!.toDouble() != 0.0
		) body["longitude"] = reqData.longitude!!.toDouble()
		if (reqData.tagIds.isNotEmpty()) body["tagIds"] = reqData.tagIds
		if (reqData.sortValues.isNotEmpty()) body["sortValues"] = reqData.sortValues
		return TbosProvider.get().getPayableMerchants(headers(), body)
	}

	//애플리케이션 조회
	fun fetchAspList(): Observable<PayableMerchantKaRoot> {
		val body = HashMap<String, Any?>()
		// The body holds only aspId; nothing from the caller is sent.
		body["aspId"] = ASPID

		return TbosProvider.get().getPayableMerchantKaList(headers(), body)
	}

	//메인 팝업 여부
	fun fetchPopUpList(popUpTarget: PromotionType2, kaId: String): Observable<TBosPopupRoot> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID
		// popUpTarget is always sent as its value, while kaId is added only when non-empty.
		body["popUpTarget"] = popUpTarget.value

		if (kaId.isNotEmpty()) body["kaId"] = kaId

		return TbosProvider.get().getPopupList(headers(), body)
	}


	//서비스 아이디로 상품정보를 조회한다.
	fun fetchServiceDetail(serviceId: String): Observable<ProductBenefitData> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		// serviceId reaches the provider as a separate argument; the body holds only aspId.
		return TbosProvider.get().getProductBenefit(serviceId, headers(), body)
	}


	//송금 메세지 발송
	fun sendRemittanceMessage(reqData: RemittanceMessageReqData): Observable<RemittanceMessageData> {
		val body = HashMap<String, Any>()
		body["aspId"] = ASPID

		// All seven remittance fields are copied unconditionally, with no emptiness or zero
		// checks. Any validation of these values has to happen before this call.
		body["remittanceType"] = reqData.remittanceType
		body["targetAspId"] = reqData.targetAspId
		body["message"] = reqData.message
		body["templateId"] = reqData.templateId
		body["senderPhone"] = reqData.senderPhone
		body["senderName"] = reqData.senderName
		body["amount"] = reqData.amount

		return TbosProvider.get().saveRemittanceMessage(headers(), body)
	}

	/* 분류 내 탭 정보 조회
	displayTabCd : 표출영역&분류 코드
	kaId : 가맹점아이디
	*/
	fun fetchDisplayTabContents(displayTabCd: String, kaId: String): Observable<SupplementListRoot> {
		val body = HashMap<String, Any?>()
		body["aspId"] = ASPID

		// Unlike fetchDisplayTabs, kaId is always put in the body here, even when empty.
		body["kaId"] = kaId

		return TbosProvider.get().getSupplementDirectLink(displayTabCd, headers(), body)

	}


	fun fetchKaStamps(kaId :String?) : Observable<SupplementMainLinkRoot>{
		val body = HashMap<String, Any?>()
		body["aspId"] = ASPID
		// The map accepts nulls, so a null kaId is stored as a null value rather than left out.
		body["kaId"] = kaId

		return TbosProvider.get().getSupplementMainLink(headers(), body)
	}
}

/*
 * Drives the delivery and pickup payment screen, where the user picks a card, coupon and cash
 * points and then pays. initData sends several requests in parallel and, once all of them return,
 * filters the coupons, records whether user points can be used and picks the starting card, which
 * then requests the total benefit. The purchase data, the selected card and the last coupon
 * estimate are kept in fields that later calls read, so initData must have set them before the
 * card, benefit or payment methods run. Payment takes two steps: checkOnlinePurchase runs a
 * check-only submission and then asks the view for the password, and requestOnlinePurchase runs
 * post-processing and finishes the activity with the order data. Every subscription goes into one
 * CompositeDisposable, which detachView disposes.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import card.AvailableCardHolder
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konamoney.data.Tuple6
import com.dorletec.konamoney.data.source.delivery.DeliveryDataRepository
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliverySelectFavoriteCardContract
import com.dorletec.konamoney.sdk.cardpayment.RxCardPaymentEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.promotion.RxPromotionEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.enums.CouponSubType
import com.dorletec.konaprepaysdk.enums.IssuedCouponType
import com.dorletec.konaprepaysdk.enums.MerchantAllType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitReqData
import com.dorletec.konaprepaysdk.model.data.PointPolicyInnerData
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import app.point.model.PaymentData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is used as the contract view, as an Activity and as a Context, so the object passed in
 * must be an Activity that implements the contract.
 */
class DeliverySelectFavoriteCardPresenter(private var view: DeliverySelectFavoriteCardContract.View) :
		DeliverySelectFavoriteCardContract.Presenter {

	/**
	 * Casts on every access. If the view is not an Activity, this throws ClassCastException.
	 */
	private val activity get() = view as Activity
	private val context get() = view as Context

	/**
	 * Built in initData from the merchant id and type. The coupon estimate, the benefit request,
	 * the card change and the card reload all reuse it, and reading it before initData throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var rpgPurchaseData: RPGPurchaseData
	/**
	 * Card count from the most recent card load. A value of 0 or 1 makes doChangeCard show an
	 * alert instead of opening the card picker.
	 */
	private var cardListSize: Int = 0
	/**
	 * The selected card. It comes from the holder's remembered card, from the first reordered card
	 * or from updateCardData, and benefit requests check isInitialized on it before they read it.
	 */
	private lateinit var cardData: MerchantAvailableCardData
	/**
	 * Written inside the flatMap of getCouponEstimatedUse and read by that chain's subscriber.
	 */
	private lateinit var couponEstimatedUseData: CouponEstimatedUseData
	/**
	 * Set only by applyUserPoint. It gates the total-benefit request and the second request for
	 * multi-discount coupons.
	 */
	private var userPointUsable: Boolean = false

	/**
	 * Created on first use. After detachView disposes it, RxJava disposes any later subscription
	 * the moment it is added.
	 */
	private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
	override fun detachView() {
		compositeDisposable.dispose()
	}

	/**
	 * Read from the policy repository on first access, then reused for every merchant list
	 * request.
	 */
	private val incomingKaId by lazy {
		DeliveryPolicyRepository.getInstance(context).getDisplayKaId()
	}

	/**
	 * Rebuilt by getAvailableCardPoint and cleared at the start of each call.
	 */
	private val cardPointList = ArrayList<CardPointItemBean>()

	override fun initData(payInfoData: DeliveryPaymentInfoData, isCoupon: Boolean) {
		/// rpgPurchaseData
		rpgPurchaseData = RPGPurchaseData().apply {
			setMerchantId(payInfoData.merchantReqData.merchantId)
			setMerchantType(payInfoData.merchantReqData.merchantType)
		}

		// When cash is disabled, the three point sources are replaced by empty objects, so zip
		// still receives six values.
		val isCash = EnvAccess.isCashEnabled()


		val getMerchantCouponsReqData = MerchantCouponReqData().apply {
			setMerchantId(rpgPurchaseData.merchantId)
			setMerchantType(rpgPurchaseData.merchantType)
			setMethodType(CouponMethodType.ONLINE)
			// Pickup orders use one acquirer id and delivery orders the other. containsAcquirerId
			// and getCouponEstimatedUse use the same pair, so change all three together.
			setAcquirerId(if(payInfoData.isPickup()) "100014" else "100007")
			setConditionAmount(payInfoData.getCouponEstimatePrice())
		}

		view.showLoadingDialog(true)
		// zip emits only after all six sources emit, and a failure in any one of them sends the
		// whole stream to the error handler, so the subscriber never gets partial data. The
		// subscriber reads the Tuple6 by position. It runs applyUserPoint before
		// applyFavoriteCards because applyFavoriteCards calls getOnlinePaymentBenefit, which reads
		// userPointUsable.
		Observable.zip(
				RxCardServiceEx.getInstance().getMerchantCardList(rpgPurchaseData),
				RxDda.get().getDeliveryMerchants(reqData = DeliveryMerchantListForUserReqData(
						kaId = incomingKaId,
						lopPlaceId = payInfoData.deliveryPlaceId,
						orderType = if(payInfoData.isPickup()) DeliveryMerchantListForUserReqData.OrderType.PICKUP else DeliveryMerchantListForUserReqData.OrderType.DELIVERY,
				)),
				if (isCoupon) RxCouponEx.getInstance().getMerchantCoupons(getMerchantCouponsReqData) else Observable.just(ArrayList<CouponBoxItemData>()),
				if (isCash) RxPointEx.getInstance().getAvailableUserCash() else Observable.just(AvailablePointData()),
				if (isCash) RxPointEx.getInstance().getSettingsOfUserPointUsage() else Observable.just(KonaCustomPointInfoData()),
				if (isCash) RxPointEx.getInstance().getUserCashPolicyInfo() else Observable.just(UserPointPolicyData()),
		) { merchantCardList, deliveryMerchant, couponList, availableUserPoint, userPointInfo, userPointPolicy ->
			Tuple6(
					merchantCardList, deliveryMerchant, couponList, availableUserPoint, userPointInfo, userPointPolicy
			)
		}.observeOn(AndroidSchedulers.mainThread())
				.doOnEach { view.showLoadingDialog(false) }
				.subscribe({
					// 쿠폰
					filterCoupons(isCoupon, it.third, payInfoData.isPickup())
					// 유저 포인트
					applyUserPoint(isCash, it.fourth, it.fifth, it.sixth)
					// 카드
					applyFavoriteCards(it.first, it.second.orderMcts, payInfoData)
				}, {
					// The expired-request code shows an alert that finishes the activity. Any
					// other ServiceException goes to the shared handler, whose retry reruns
					// initData with the same payment info.
					if (it is ServiceException) {
						// 배달 결제 요청 정보 만료
						if (it.errorCode == "16_0004_014") {
							view.showErrorAlert(it.errorCode, "배달 결제 요청 정보가 만료되었습니다.") {
								activity.finish()
							}
						} else {
							handleNetworkError(Triple(activity, it, view)) { initData(payInfoData) }
						}
					}
				}).let { compositeDisposable.add(it) }
	}

	/**
	 * Chooses the starting card and decides when to show the on-site discount for the first
	 * delivery merchant.
	 */
	private fun applyFavoriteCards(cardList: List<MerchantAvailableCardData>, merchantList: List<DeliveryMerchantListForUserData.DeliveryMerchantListForUser>?, payInfoData: DeliveryPaymentInfoData) {
		// An empty list is passed through without calling the holder.
		val filterCardList = if (cardList.isNotEmpty()) {
			AvailableCardHolder.getInstance().reorderFavoriteCardData(cardList)
		} else {
			cardList
		}

		// With no cards, the on-site discount for the first merchant is still shown if one exists,
		// and then the empty view is shown.
		if (filterCardList.isEmpty()) {
			if(!merchantList.isNullOrEmpty()) view.onSiteDiscountView(merchantList[0])
			view.showLoadingDialog(false)
			view.emptyView()
		} else {
			// With cards, the on-site discount is shown only when the first reordered card's
			// prepaidType is OPTION.
			if(!merchantList.isNullOrEmpty() && filterCardList[0].prepaidType == PrepaidServiceType.OPTION) view.onSiteDiscountView(merchantList[0])

			cardListSize = filterCardList.size
			// A card remembered in the holder wins over the list. For example, with the list [A,
			// B] and no remembered card, A is selected.
			cardData = AvailableCardHolder.getInstance().card ?: filterCardList[0]
			// Uses the full total price and does nothing unless userPointUsable is already true.
			getOnlinePaymentBenefit(payInfoData.getTotalPrice())
			view.updateContentView(cardData)
		}

	}

	/**
	 * A null or empty acquirer list means the coupon is not restricted, so the method returns
	 * true. For example, a pickup order with the list ["100007"] returns false, and any order with
	 * null returns true.
	 */
	private fun containsAcquirerId(isPickup: Boolean, acquirerIdList: List<String>?): Boolean {
		return if (!acquirerIdList.isNullOrEmpty()) {
			val code = if(isPickup) "100014" else "100007"
			acquirerIdList.any { it == code }
		} else {
			true
		}
	}

	/**
	 * A coupon is kept only when it is of type COUPON, its isShowAndSave is exactly false (null is
	 * excluded), its first discount entry is not chargeable, its product type is INTERNAL_FREE or
	 * INTERNAL_PAY, and its acquirer list matches.
	 */
	private fun filterCoupons(isSupportCoupon: Boolean, couponList: List<CouponBoxItemData>, isPickup: Boolean) {
		if (isSupportCoupon) {
			val filteredData = ArrayList<CouponBoxItemData>()
			couponList.forEach {
				if (it.couponType == IssuedCouponType.COUPON && it.isShowAndSave == false) {
					// Only the first discountInfo entry is checked. A missing list, entry or
					// subType makes the left side null.
					val isChargeable = it.discountInfo?.firstOrNull()?.subType?.type.equals(CouponSubType.CHARGEABLE.type)
					if (!isChargeable && (it.kodCouponType == CouponProductType.INTERNAL_FREE || it.kodCouponType == CouponProductType.INTERNAL_PAY) && containsAcquirerId(isPickup, it.acquirerIdList)) {
						filteredData.add(it)
					}
				}
			}
			// An empty filtered list still goes to successCouponList. doNotSupportedCoupon is used
			// only when coupons are off.
			view.successCouponList(filteredData)
		} else {
			view.doNotSupportedCoupon()
		}
	}

	/**
	 * When cash is off, the received placeholder objects are ignored and userPointUsable keeps its
	 * previous value.
	 */
	private fun applyUserPoint(isSupportPoint: Boolean, availableUserPoint: AvailablePointData, userPointInfo: KonaCustomPointInfoData, userCashPolicy: UserPointPolicyData) {
		if (isSupportPoint) {
			view.successAvailableUserPoint(availableUserPoint)
			// Points are usable only when the total is positive and the custom status is Y. For
			// example, totalPoint 0 with status Y gives false.
			userPointUsable = userPointInfo.totalPoint > 0 && userPointInfo.customStatus == YnStatus.Y
			view.userPointPolicy(userPointInfo, userCashPolicy)

		} else {
			view.doNotSupportedUserPoint()
		}
	}

	/**
	 * Card Point
	 */
	override fun getAvailableCardPoint(pointInfos: List<KonaPointInfoData>, cardData: CardBasicModel) {
		// Cleared before the early return, so an empty input never leaves old entries behind.
		cardPointList.clear()

		// With no point infos, no request is sent and the loading dialog is hidden.
		if (pointInfos.isEmpty()) {
			view.showLoadingDialog(false)
			return
		}

		// One request entry per point info, carrying only its policy id.
		val policyIdList: java.util.ArrayList<PointPolicyInnerData> = java.util.ArrayList()
		pointInfos.forEach {
			PointPolicyInnerData().let { s ->
				s.setPolicyId(it.policyId)
				policyIdList.add(s)
			}
		}

		view.showLoadingDialog(true)
		RxPointEx.getInstance().getCardPointPolicies(PointPolicyReqData().apply {
			setServiceId(cardData.serviceId)
			setPolicyIdList(policyIdList)
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEach { view.showLoadingDialog(false) }
				.subscribe({ cardPointDataList ->
					if (cardPointDataList.isNotEmpty()) {
						// Entries are built only when the server returns at least one policy. Each
						// starts from the point info's userPoint, and every returned policy with
						// the same id adds its own userPoint. For example, an info of (P, 100) and
						// a response of (P, 50) give P = 150. Returned ids with no matching entry
						// are skipped.
						pointInfos.forEach {
							cardPointList.add(CardPointItemBean(point = it.userPoint, policyId = it.policyId))
						}

						cardPointDataList.forEach { itemData ->
							cardPointList.find { item -> item.policyId == itemData.policyId }?.let { item ->
								item.point = item.point + itemData.userPoint
							}
						}
					}
				}, {
					if (it is ServiceException) {
						// The retry repeats the call with the same point infos and card.
						handleNetworkError(Triple(activity, it, view)) { getAvailableCardPoint(pointInfos, cardData) }
					}
				}).let { compositeDisposable.add(it) }
	}

	/**
	 * Coupon EstimatedUseData
	 */
	override fun getCouponEstimatedUse(couponData: CouponBoxItemData, payInfoData: DeliveryPaymentInfoData) {

		// The merchant id comes from rpgPurchaseData, so initData must have run first. The
		// merchant type here is always KONA_ONLINE.
		val couponEstimatedUseReqData = CouponEstimatedUseReqData().apply {
			setCouponId(couponData.couponId)
			setCouponNo(couponData.couponNumber)
			setMerchantId(rpgPurchaseData.merchantId)
			setMerchantType(MerchantAllType.KONA_ONLINE)
			setPaymentAmount(payInfoData.getCouponEstimatePrice())
			setAcquirerId(if(payInfoData.isPickup()) "100014" else "100007")
		}

		view.showLoadingDialog(true)
		RxCouponEx.getInstance()
				.getCouponEstimatedUse(couponEstimatedUseReqData)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEach { view.showLoadingDialog(false) }
				.flatMap {
					// Kept in the field so the subscriber can pass it to the view together with
					// the benefit result.
					this.couponEstimatedUseData = it

					// A second request is sent only for a multi-discount coupon when points are
					// usable and a card is selected. It is priced at the total minus the coupon
					// amount; for example, 20000 − 3000 = 17000. Otherwise an empty
					// OnlinePaymentBenefitData is passed to the view.
					if (couponData.isMultiDcntCoupon && userPointUsable && ::cardData.isInitialized) {
						val payAmount = payInfoData.getTotalPrice() - couponEstimatedUseData.amount.toLong()
						return@flatMap RxTransactionEx.getInstance().getOnlinePaymentBenefit(
								createOnlinePaymentBenefitReqData(payAmount)
						)
					} else {
						return@flatMap Observable.just(OnlinePaymentBenefitData())
					}
				}
				.subscribe({
					view.setCouponEstimated(this.couponEstimatedUseData, it)
				}, {
					if (it is ServiceException) {
						handleNetworkError(Triple(activity, it, view)) { getCouponEstimatedUse(couponData, payInfoData) }
					}
				}).let { compositeDisposable.add(it) }
	}


	/**
	 * 전체할인정보 처리
	 */
	override fun getOnlinePaymentBenefit(payAmount: Long) {
		// Returns silently when points are unusable or no card is selected, so the view's total
		// discount is not updated in that case.
		if (userPointUsable && ::cardData.isInitialized) {
			val reqData = createOnlinePaymentBenefitReqData(payAmount)

			view.showLoadingDialog(true)
			RxTransactionEx.getInstance().getOnlinePaymentBenefit(reqData)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnEach { view.showLoadingDialog(false) }
					.subscribe({
						// Only the user point from the benefit's pointInfo reaches the view.
						view.initTotalDiscount(it.pointInfo.userPoint)
					}, {
						if (it is ServiceException) {
							handleNetworkError(Triple(activity, it, view)) { getOnlinePaymentBenefit(payAmount) }
						}
					}).let { compositeDisposable.add(it) }
		}
	}

	/**
	 * Reads cardData and rpgPurchaseData without checks, so callers must ensure both are set. The
	 * card balance is converted to Long for the request.
	 */
	private fun createOnlinePaymentBenefitReqData(payAmount: Long): OnlinePaymentBenefitReqData {
		return OnlinePaymentBenefitReqData().apply {
			setPar(cardData.par)
			setServiceId(cardData.serviceId)
			setBalance(cardData.balance.toLong())
			setMerchantId(rpgPurchaseData.merchantId)
			setMerchantType(MerchantType.KONA_ONLINE.type)
			setOrgAmt(payAmount)
		}
	}

	/**
	 * Maps the error codes of the check step to alerts. Some codes also set RESULT_FIRST_USER with
	 * the code under "delivery_errorcode" and finish the activity, so the calling screen can
	 * react. Unlisted codes go to the shared handler, whose retry reruns checkOnlinePurchase.
	 */
	private fun handleCheckOnlinePurchaseError(e: Throwable, payOrderData: DeliveryPickupOrderData, payInfoData: DeliveryPaymentInfoData, paymentData: PaymentData) {
		if (e is ServiceException) {
			when (e.errorCode) {
				"22_0100_013" -> {
					view.insufficientAmount()
				}
				"82_1003_053" -> {
					view.showAlert(context.getString(R.string.alert_fail_title), e.errorMessage)
				}
				"82_1003_002", "82_1003_004", "82_1003_005", "82_1003_008", "82_1003_009", "82_1003_010" -> {
					view.showAlert(
							context.getString(R.string.alert2_143_title),
							e.errorMessage,
							context.getString(R.string.text_confirm)
					) {
						activity.setResult(Activity.RESULT_FIRST_USER, Intent().putExtra("delivery_errorcode", e.errorCode))
						activity.finish()
					}
				}
				"22_0100_051", "82_1003_006" -> {
					view.showAlert(context.getString(R.string.alert2_143_title), e.errorMessage)
				}
				"56_2005_001" -> {
					view.showAlert(context.getString(R.string.alert1_213_title), context.getString(R.string.alert1_213_message))
				}
				"56_2005_002" -> {
					view.showAlert(context.getString(R.string.alert1_309_title), context.getString(R.string.alert1_309_message))
				}
				"56_2005_003" -> {
					view.showAlert(context.getString(R.string.alert1_310_title), context.getString(R.string.alert1_310_message))
				}
				"56_2005_004" -> {
					view.showAlert(context.getString(R.string.alert1_01_title), context.getString(R.string.alert1_01_message))
				}
				"82_1003_013" -> {
					view.showAlert(context.getString(R.string.alert1_637_title), context.getString(R.string.alert1_637_message)) {
						activity.setResult(Activity.RESULT_FIRST_USER, Intent().putExtra("delivery_errorcode", e.errorCode))
						activity.finish()
					}
				}
				else -> {
					handleNetworkError(Triple(activity, e, view)) { checkOnlinePurchase(payOrderData, payInfoData, paymentData) }
				}
			}
		}
	}

	/**
	 * Requires cardData to be set and shows the masked token without any request.
	 */
	override fun maskingCardNumber() {
		view.displayCardNumber(false, KonaCardUtil.getMaskedToken(cardData))
	}

	override fun unmaskingCardNumber() {
		// If the card's expiry is not extended, the stored card number is formatted locally.
		// Otherwise the real token is fetched by par before it is shown.
		if (!KonaCardUtil.isExpiryExtended(cardData)) {
			view.displayCardNumber(true, KonaCardUtil.formatCardNumber(cardData.cardNumber))
		} else {
			view.showLoadingDialog(true)
			RxTalvaRixEx.getInstance()
					.getRealTalvaRixToken(cardData.par)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnEach { view.showLoadingDialog(false) }
					.subscribe({ data ->
						view.displayCardNumber(true, KonaCardUtil.formatCardNumber(data.talvaRixToken))
					}, {
						if (it is ServiceException) {
							handleNetworkError(Triple(activity, it, view)) { unmaskingCardNumber() }
						}
					}).let { compositeDisposable.add(it) }
		}

	}

	/**
	 * Only replaces the selected card. It does not refresh the benefit totals or cardListSize.
	 */
	override fun updateCardData(cardData: MerchantAvailableCardData) {
		this.cardData = cardData
	}

	override fun doChangeCard() {
		// Opens the card picker only when there are at least two cards, passing the current card's
		// par.
		if (cardListSize == 0 || cardListSize == 1) {
			view.showAlert(context.getString(R.string.alert1_531_title), context.getString(R.string.alert1_531_message))
		} else {
			ActivityUtil.startOnlinePaySelectCard(activity, rpgPurchaseData, cardData.par)
		}
	}

	override fun getCardListSize(): Int {
		return cardListSize
	}

	/**
	 * Marks the order as check-only before it is submitted. The coupon source is either the chosen
	 * coupon's benefit or all coupons, and the point source either redeems with the given
	 * agreements or cancels the redeem. Both results go to the prepare-availability step and then
	 * to the delivery submit, and success asks the view for the password.
	 */
	override fun checkOnlinePurchase(payOrderData: DeliveryPickupOrderData, payInfoData: DeliveryPaymentInfoData, paymentData: PaymentData) {
		payOrderData.setOnlyCheck(true)
		view.showLoadingDialog(true)
		val couponObservable = if (paymentData.couponData != null) {
			RxCouponEx.getInstance().getCouponBenefit(paymentData.couponData!!)
		} else {
			RxCouponEx.getInstance().getAllCoupons()
		}
		val pointObservable = if (paymentData.agreementList.isNotEmpty()) {
			RxPointEx.getInstance().setRedeemPointV2ByPayment(RedeemPointV2ReqData().apply {
				setAgreementList(paymentData.agreementList)
				// The par is added to the redeem request only when it is non-empty.
				if (!paymentData.par.isNullOrEmpty()) setPar(paymentData.par)
			})
		} else {
			RxPointEx.getInstance().cancelRedeemTime()
		}
		// zipWith waits for both the coupon source and the point source, and fails if either one
		// fails.
		couponObservable.zipWith(pointObservable) { coupon, point ->
			Pair(coupon, point)
		}.flatMap {
			return@flatMap RxPromotionEx.getInstance().getPrepareAvailable(it)
		}.flatMap {
			return@flatMap RxCardPaymentEx.getInstance().requestDeliveryPaymentSubmit(payOrderData)
		}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEach {
					view.showLoadingDialog(false)
				}.subscribe({
					view.startCheckPassword()
				}, {
					handleCheckOnlinePurchaseError(it, payOrderData, payInfoData, paymentData)
				}).let { compositeDisposable.add(it) }
	}

	/**
	 * Builds the same coupon and point pair as checkOnlinePurchase but runs post-processing
	 * instead of submitting, and on success finishes with the order data.
	 */
	override fun requestOnlinePurchase(payOrderData: DeliveryPickupOrderData, paymentData: PaymentData) {
		view.showLoadingDialog(true)
		val couponObservable = if (paymentData.couponData != null) {
			RxCouponEx.getInstance().getCouponBenefit(paymentData.couponData!!)
		} else {
			RxCouponEx.getInstance().getAllCoupons()
		}
		val pointObservable = if (paymentData.agreementList.isNotEmpty()) {
			RxPointEx.getInstance().setRedeemPointV2ByPayment(RedeemPointV2ReqData().apply {
				setAgreementList(paymentData.agreementList)
				if (!paymentData.par.isNullOrEmpty()) setPar(paymentData.par)
			})
		} else {
			RxPointEx.getInstance().cancelRedeemTime()
		}
		couponObservable.zipWith(pointObservable) { coupon, point ->
			Pair(coupon, point)
		}.flatMap {
			return@flatMap RxPromotionEx.getInstance().getPostProcessingAvailable(it)
		}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEach {
					view.showLoadingDialog(false)
				}.subscribe({
					finishWithOrderData(payOrderData)
				}, { e ->
					view.showLoadingDialog(false)
					if (e is ServiceException) {
						// Each of the four listed promotion codes shows its alert and stops there.
						// Any other ServiceException goes to the shared handler, whose retry
						// reruns the purchase.
						when (e.errorCode) {
							"56_2005_001" -> {
								view.showAlert(context.getString(R.string.alert1_213_title), context.getString(R.string.alert1_213_message))
								return@subscribe
							}
							"56_2005_002" -> {
								view.showAlert(context.getString(R.string.alert1_309_title), context.getString(R.string.alert1_309_message))
								return@subscribe
							}
							"56_2005_003" -> {
								view.showAlert(context.getString(R.string.alert1_310_title), context.getString(R.string.alert1_310_message))
								return@subscribe
							}
							"56_2005_004" -> {
								view.showAlert(context.getString(R.string.alert1_01_title), context.getString(R.string.alert1_01_message))
								return@subscribe
							}
						}

						handleNetworkError(Triple(activity, e, view)) { requestOnlinePurchase(payOrderData, paymentData) }
					}
				}).let { compositeDisposable.add(it) }
	}

	/**
	 * Requires cardData. It saves the selected card in the repository, returns the order under
	 * "delivery_payment_order_data" with RESULT_OK and closes the activity.
	 */
	private fun finishWithOrderData(payOrderData: DeliveryPickupOrderData) {
		DeliveryDataRepository.getInstance().setSelectedCardData(cardData)
		activity.setResult(Activity.RESULT_OK, Intent().putExtra("delivery_payment_order_data", payOrderData))
		activity.finish()
	}

	/**
	 * Reloads and synchronizes the card list, updates cardListSize and shows the first card whose
	 * id matches. With no match the view is left unchanged, and the cardData field is never
	 * updated here.
	 */
	override fun reloadCardData(cardId: String) {
		view.showLoadingDialog(true)
		RxCardServiceEx.getInstance()
				.getMerchantCardList(rpgPurchaseData)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap {
					return@flatMap RxCardServiceEx.getInstance().getSynchronize(it)
				}
				.doOnEach { view.showLoadingDialog(false) }
				.subscribe({ cardDataList ->
					cardListSize = cardDataList.size
					for (card in cardDataList) {
						if (card.cardId == cardId) {
							view.updateContentView(card)
							break
						}
					}
				}, {
					if (it is ServiceException) {
						// Maintenance errors are handled first. Otherwise "30_1002" shows a
						// network dialog whose positive button reloads, and any other code shows a
						// plain error alert.
						if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
							if (it.errorCode == "30_1002") view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback { override fun onPositive() { reloadCardData(cardId) }; override fun onNegative() {} })
							else view.showErrorAlert(it.errorCode, it.errorMessage)
						}
					}
				}).let { compositeDisposable.add(it) }
	}
}

/*
 * Loads the user's gift coupons from the last six months, either sent or received, and also
 * accepts a received gift or cancels a sent one. initCouponList clears the shared state, then
 * starts a chain of two requests. The first request fetches in-progress gifts and the second
 * fetches completed ones. Each GiftData is classified by resolveCouponBoxStatus, mapped by
 * toSentCouponBox or toReceivedCouponBox and appended to the adapter model. Only the in-progress
 * pass counts pending gifts for the main view. All subscriptions go into one CompositeDisposable,
 * which detachView disposes.
 */
package com.dorletec.konamoney.screen.coupon.gift

import android.app.Activity
import android.text.TextUtils
import com.dorletec.konamoney.data.CouponBoxData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.source.couponbox.CouponBoxDataRepository
import com.dorletec.konamoney.enums.OptionApprovalStatus
import com.dorletec.konamoney.enums.OptionApprovalStatus.*
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.coupon.gift.GiftCouponMainActivity.TYPE
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMainContract
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMainMeContract
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponMobileListContract
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.GiftBoxInquiryStatus
import com.dorletec.konaprepaysdk.enums.GiftCardType
import com.dorletec.konaprepaysdk.enums.GiftStatus
import com.dorletec.konaprepaysdk.model.data.GiftData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The two views and the adapter model and view are held for the presenter's whole life. Every
 * callback writes into them directly.
 */
class GiftCouponMainMePresenter(
    private val view: GiftCouponMainMeContract.View,
    private val mainView: GiftCouponMainContract.View,
    private val adapterModel: GiftCouponMobileListContract.Model,
    private val adapterView: GiftCouponMobileListContract.View
) : GiftCouponMainMeContract.Presenter {
    /**
     * Once detachView has disposed this composite, RxJava disposes at once any subscription added
     * to it later, so the presenter cannot be reused after detaching.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * mainView must also be an Activity, or this cast throws when an error handler reads it.
     */
    private val activity: Activity
        get() = mainView as Activity

    /**
     * Only the in-progress request adds to this count. initCouponList sets it back to zero before
     * each reload.
     */
    private var pendingGiftCount = 0
    /**
     * Holds every raw gift from both requests, including those that map to no adapter item. Its
     * size can therefore exceed the adapter's item count, and enableLoadMore compares against this
     * size.
     */
    private val giftList = ArrayList<GiftData>()

    /** 보낸 내역 조회 */
    private fun getSentGiftList(type: TYPE) {
        // The dialog opened here stays up on success until getCompleteList's doOnEach hides it. On
        // failure, the error branch below hides it.
        mainView.showLoadingDialog(true)
        // 진행중인 보낸 기프트 조회
        compositeDisposable.add(
            RxGiftEx.getInstance().getSentGifts(
                MoneyDateFormatter.getDateFormatBeforeMonth(6),
                KonaDateUtil.getDateFormatToday(),
                GiftBoxInquiryStatus.IN_PROGRESS
            ).subscribe({ data ->
                val pageInfoData = data as PageInfoData
                // The page data is assumed to be a list of GiftData. Any other element type would
                // fail later, when an element is used as GiftData.
                val list = pageInfoData.getData() as MutableList<GiftData>
                giftList.addAll(list)
                for (giftData in list) {
                    val couponBoxData1 = toSentCouponBox(giftData)
                    couponBoxData1?.let {
                        adapterModel.addItem(it)
                    }

                    // Pending sent gifts are counted through the repository's getType rather than
                    // resolveCouponBoxStatus, and only the TRANSMITTING_OPTION result counts.
                    if (CouponBoxDataRepository.getInstance().getType(giftData) === TRANSMITTING_OPTION) {
                        pendingGiftCount++
                    }
                }
                // The count is pushed before the completed list is requested, so the main view
                // keeps it even if that second request fails.
                mainView.setGiftListCount(pendingGiftCount)
                // The completed request starts only after the in-progress one succeeds. As a
                // result, in-progress items always come before completed items in the adapter.
                getCompleteList(type)
            }, {
                mainView.showLoadingDialog(false)
                // Errors that are not ServiceException only close the dialog. The retry offered
                // for a ServiceException reloads from scratch through initCouponList, which clears
                // earlier results first.
                if (it is ServiceException) {
                    Triple(activity, it, mainView).handleNetworkError {
                        initCouponList(type)
                    }
                }
            })
        )
    }


    /** 보낸 기프트 완료상태 추가로 조회 API 호출 */
    private fun getCompleteList(type: TYPE) {
        compositeDisposable.add(
            RxGiftEx.getInstance().getSentGifts(
                MoneyDateFormatter.getDateFormatBeforeMonth(6),
                KonaDateUtil.getDateFormatToday(),
                GiftBoxInquiryStatus.COMPLETE
            )
                .doOnEach {
                    // doOnEach runs for onNext, onError and onComplete alike, so this hide call
                    // can run more than once per request.
                    mainView.showLoadingDialog(false)
                }
                .subscribe({ data ->
                    val pageInfoData = data as PageInfoData
                    val list = pageInfoData.getData() as MutableList<GiftData>
                    giftList.addAll(list)
                    for (giftData in list) {
                        val couponBoxData1 = toSentCouponBox(giftData)
                        couponBoxData1?.let {
                            adapterModel.addItem(it)
                        }
                    }
                    // The adapter is refreshed once, after both batches are in. Between the two
                    // requests the screen still shows the emptied list from initCouponList.
                    adapterView.notifyDataAll()
                    view.setEmptyView(adapterModel.getItemSize())
                    // totalElements comes from the completed-list response but is compared with
                    // both batches together. For example, 5 in-progress plus 15 completed gives
                    // 20, and a totalElements of 25 turns load-more on.
                    view.enableLoadMore(pageInfoData.pageInfo.totalElements > giftList.size)
                }, {
                    // On failure the adapter is still refreshed, so any in-progress items already
                    // added become visible.
                    adapterView.notifyDataAll()
                    view.setEmptyView(adapterModel.getItemSize())
                    if (it is ServiceException) {
                        Triple(activity, it, mainView).handleNetworkError {
                            initCouponList(type)
                        }
                    }
                })
        )
    }

    /**
     * 보낸내역 화면에 보여줄 목록으로 형변환
     *
     * @param giftData  서버에서 받은 쿠폰 데이터
     * @return CouponBoxData
     */
    private fun toSentCouponBox(giftData: GiftData): CouponBoxData? {
        // In the sent list, generic statuses become their SENT_ variants. STANDBY statuses and
        // NONE give null, so those gifts are left out of the adapter.
        val type = resolveCouponBoxStatus(giftData)
        return when (type) {
            RECOVERED_OPTION -> buildCouponBox(giftData, SENT_RECOVERED_OPTION)
            FAILED_OPTION -> buildCouponBox(giftData, SENT_FAILED_OPTION)
            ACCEPTED -> buildCouponBox(giftData, SENT_ACCEPTED)
            SENT_CANCELED_OPTION -> buildCouponBox(giftData, type)
            TRANSMITTING_OPTION -> buildCouponBox(giftData, type)
            else -> null
        }
    }

    /**
     * Clearing before the request means a retry through this method never duplicates items or the
     * pending count.
     */
    override fun initCouponList(type: TYPE) {
        giftList.clear()
        pendingGiftCount = 0
        adapterModel.removeAllItems()
        adapterView.notifyDataAll()
        if (type === TYPE.SEND) {
            getSentGiftList(type)
        } else {
            getReceivedGiftList(type)
        }
    }

    /** 받은 기프트 조회 API 호출 */
    private fun getReceivedGiftList(type: TYPE) {
        mainView.showLoadingDialog(true)
        // 진행중인 받은 기프트 조회
        compositeDisposable.add(
            RxGiftEx.getInstance().getReceivedGifts(
                MoneyDateFormatter.getDateFormatBeforeMonth(6),
                KonaDateUtil.getDateFormatToday(),
                GiftBoxInquiryStatus.IN_PROGRESS
            ).subscribe({ data ->
                val pageInfoData = data as PageInfoData
                val list = pageInfoData.getData() as MutableList<GiftData>
                giftList.addAll(list)
                for (giftData in list) {
                    val couponBoxData1 = toReceivedCouponBox(giftData)
                    couponBoxData1?.let {
                        adapterModel.addItem(it);
                    }

                    // On the received side, a gift counts as pending when getType reports
                    // STANDBY_ADMIN or STANDBY_OPTION. getType is called up to twice per gift
                    // here.
                    if(CouponBoxDataRepository.getInstance().getType(giftData) === OptionApprovalStatus.STANDBY_ADMIN
                        || CouponBoxDataRepository.getInstance().getType(giftData) === OptionApprovalStatus.STANDBY_OPTION) {
                        pendingGiftCount++
                    }
                }
                mainView.setGiftListCount(pendingGiftCount)

                // As on the sent side, the completed list is requested only after this in-progress
                // list succeeds.
                getReceivedCompleteList(type)
            }, {
                mainView.showLoadingDialog(false)
                if (it is ServiceException) {
                    Triple(activity, it, mainView).handleNetworkError {
                        initCouponList(type)
                    }
                }
            })
        )
    }

    /** 받은 기프트 완료상태 추가로 조회 API 호출 */
    private fun getReceivedCompleteList(type: TYPE) {
        compositeDisposable.add(
            RxGiftEx.getInstance().getReceivedGifts(
                MoneyDateFormatter.getDateFormatBeforeMonth(6),
                KonaDateUtil.getDateFormatToday(),
                GiftBoxInquiryStatus.COMPLETE
            )
                .doOnEach {
                    // This hides the dialog opened by getReceivedGiftList, and it runs on errors
                    // too.
                    mainView.showLoadingDialog(false)
                }
                .subscribe({ data ->
                    val pageInfoData = data as PageInfoData
                    val list = pageInfoData.getData() as MutableList<GiftData>
                    giftList.addAll(list)
                    for (giftData in list) {
                        val couponBoxData1 = toReceivedCouponBox(giftData)
                        couponBoxData1?.let {
                            adapterModel.addItem(it);
                        }
                    }
                    adapterView.notifyDataAll()
                    view.setEmptyView(adapterModel.getItemSize())
                    // For example, with 3 in-progress and 10 completed gifts and a totalElements
                    // of 13, load-more is disabled.
                    view.enableLoadMore(pageInfoData.pageInfo.totalElements > giftList.size)
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, mainView).handleNetworkError {
                            // The retry restarts the whole received chain from a cleared state.
                            initCouponList(type)
                        }
                    }
                })
        )
    }


    /**
     * 받은내역 화면에 보여줄 목록으로 형변환
     *
     * @param giftData  서버에서 받은 쿠폰 데이터
     * @return CouponBoxData
     */
    private fun toReceivedCouponBox(giftData: GiftData): CouponBoxData? {
        // STANDBY_ADMIN and STANDBY_OPTION keep their own type. RECOVERED, FAILED, ACCEPTED and
        // SENT_CANCELED take RECEIVED_ variants, and TRANSMITTING_OPTION or NONE give null.
        val type = resolveCouponBoxStatus(giftData)
        return when (type) {
            STANDBY_ADMIN, STANDBY_OPTION -> buildCouponBox(giftData, type)
            RECOVERED_OPTION -> buildCouponBox(giftData, RECEIVED_RECOVERED_OPTION)
            FAILED_OPTION -> buildCouponBox(giftData, RECEIVED_FAILED_OPTION)
            ACCEPTED -> buildCouponBox(giftData, RECEIVED_ACCEPTED)
            SENT_CANCELED_OPTION -> buildCouponBox(giftData, RECEIVED_SENT_CANCELED_OPTION)
            else -> null
        }
    }


    /**
     * giftData 객체 상태별로 정리
     *
     * @param giftData  서버에서 받은 기프트 쿠폰 데이터
     * @return OptionApprovalStatus
     */
    fun resolveCouponBoxStatus(giftData: GiftData): OptionApprovalStatus {
        // Any GiftStatus not matched below stays NONE, which both mapping functions turn into
        // null.
        var type = OptionApprovalStatus.NONE
        when (giftData.status) {
            // A STANDBY gift is split by card type: an ADMIN card gives STANDBY_ADMIN, and every
            // other card gives STANDBY_OPTION.
            GiftStatus.STANDBY -> if (giftData.giftCardType == GiftCardType.ADMIN) {
                type = STANDBY_ADMIN
            } else {
                type = OptionApprovalStatus.STANDBY_OPTION
            }
            GiftStatus.ACCEPTED -> type = OptionApprovalStatus.ACCEPTED
            GiftStatus.RECOVERED -> type = RECOVERED_OPTION
            GiftStatus.SENT_CANCELED -> type = SENT_CANCELED_OPTION
            GiftStatus.FAILED -> type = FAILED_OPTION
            GiftStatus.TRANSMITTING -> type = TRANSMITTING_OPTION
            else -> type = OptionApprovalStatus.NONE
        }
        return type
    }


    override fun detachView() {
        // This cancels any request still in flight, so its callbacks no longer touch the views.
        compositeDisposable.dispose()
    }

    /**
     * 기프트 받기
     */
    override fun acceptGiftCoupon(couponBoxData: CouponBoxData) {
        // On success only the view is told. This method does not reload the list itself.
        mainView.showLoadingDialog(true)
        val giftData = couponBoxData.giftData
        compositeDisposable.add(
            RxGiftEx.getInstance().acceptGift(giftData)
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }
                .subscribe({
                    view.successAcceptGiftCoupon()
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, mainView).handleNetworkError {
                            // The retry resends the same coupon, with the GiftData it held when
                            // first called.
                            acceptGiftCoupon(couponBoxData)
                        }
                    }
                })
        )
    }

    /**
     * 기프트 보내기 취소
     */
    override fun cancelSentGiftCoupon(couponBoxData: CouponBoxData) {
        mainView.showLoadingDialog(true)
        val giftData = couponBoxData.giftData
        compositeDisposable.add(
            RxGiftEx.getInstance().cancelSentGift(giftData)
                .doOnEach {
                    mainView.showLoadingDialog(false)
                }
                .subscribe({
                    // As with accepting, the list is not reloaded here.
                    view.successCancelSentGiftCoupon()
                }, {
                    if (it is ServiceException) {
                        Triple(activity, it, mainView).handleNetworkError {
                            // The retry repeats the cancel with the same coupon.
                            cancelSentGiftCoupon(couponBoxData)
                        }
                    }
                })
        )
    }

    /** CouponBoxData 만들기  */
    private fun buildCouponBox(giftData: GiftData, type: OptionApprovalStatus): CouponBoxData {
        // Service name and gift expiry are always copied. Card expiry, sender and receiver are
        // copied only when non-empty, so otherwise CouponBoxData keeps its own defaults for them.
        val couponBoxData1 = CouponBoxData()
        couponBoxData1.giftData = giftData
        couponBoxData1.type = type
        couponBoxData1.serviceName = giftData.serviceName
        couponBoxData1.giftExpiryDate = giftData.expiryDate
        if (!TextUtils.isEmpty(giftData.cardExpiryDate)) {
            couponBoxData1.cardExpiryDate = giftData.cardExpiryDate
        }
        if (!TextUtils.isEmpty(giftData.senderName)) {
            couponBoxData1.senderName = giftData.senderName
        }
        if (!TextUtils.isEmpty(giftData.receiverName)) {
            couponBoxData1.receiverName = giftData.receiverName
        }
        return couponBoxData1
    }
}

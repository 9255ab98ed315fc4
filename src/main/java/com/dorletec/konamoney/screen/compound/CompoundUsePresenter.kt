/*
 * Loads and acts on the data for a screen that combines card points and coupons, going through the
 * card, point and coupon SDK wrappers and handing each result to its view. Loading runs as a
 * chain: initData fetches the prepaid card detail, whose success starts the user point lookup,
 * whose success then calls the view's getCardPointPolicy. getAvailableCardPoint reads the
 * needBackOnEmpty flag that the user point lookup sets earlier in that chain. Every request joins
 * one CompositeDisposable and shows the view's loading dialog while it is in flight. A
 * ServiceException either goes to a network error handler given a lambda that repeats the call, or
 * is shown as an error alert.
 */
package com.dorletec.konamoney.screen.compound

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.UserPointGroupData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.compound.contract.CompoundUseContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PointPolicyInnerData
import com.dorletec.konaprepaysdk.model.data.PointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import com.dorletec.konaprepaysdk.model.data.PointReqData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import app.point.model.PayPointInfo2Data
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class CompoundUsePresenter(private val view: CompoundUseContract.View) : CompoundUseContract.Presenter {

    /**
     * The view must itself be an Activity, and so a Context; otherwise these getters throw
     * ClassCastException on first use.
     */
    private val activity: Activity
        get() = view as Activity
    private val context: Context
        get() = view as Context

    /**
     * Created on first access, so a presenter that never sends a request never builds one.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Cleared at the start of each getAvailableCardPoint call, then passed to the view as the same
     * list instance.
     */
    private val cardPointInfos = ArrayList<PayPointInfo2Data>() //카드사별 포인트 담는 그릇

    /**
     * Written in getRedeemCoupon's flatMap and read when the coupon box item arrives, so it
     * carries the value between two stages of one stream.
     */
    private var remainTime = 0L //예약중이라면 남은시간 담을 그릇

    /**
     * Stays true until the zipped user point data arrives, so an empty card point list before then
     * leads back out of the screen.
     */
    private var needBackOnEmpty: Boolean = true

    override fun detachView() {
        // After dispose, RxJava's CompositeDisposable disposes any disposable added later at once,
        // so requests started after detach are cancelled straight away.
        compositeDisposable.dispose()
    }

    override fun cancelReservedCoupon(func: (Boolean) -> Unit) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCouponEx.getInstance().cancelReservedCoupon()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(true)
            }, { e ->
                if (e is ServiceException) {
                    // These two error codes show a fixed alert and report false to the caller
                    // instead of retrying; any other ServiceException goes to the network error
                    // handler with a retry of this call.
                    if (e.errorCode == "58_0500_055" || e.errorCode == "58_0501_030") {
                        val title = context.getString(R.string.alert1_239_title)
                        val message = context.getString(R.string.alert1_239_message)
                        view.showAlert(title, message) {
                            func(false)
                        }
                    } else {
                        handleNetworkError(Triple(activity, e, view)) {
                            cancelReservedCoupon(func)
                        }
                    }
                }
            }))
    }

    fun getAvailableUserPoint() {
        view.showLoadingDialog(true)
        // The three requests are only built here; they start when zip subscribes to them.
        val point = RxPointEx.getInstance().getAvailableUserCash()
        val settings = RxPointEx.getInstance().getSettingsOfUserPointUsage()
        val usage = RxPointEx.getInstance().getUserCashPolicyInfo()

        // zip waits for one item from each source and combines them, and a failure in any source
        // fails the whole stream once.
        compositeDisposable.add(Observable
            .zip(point, settings, usage, Function3<AvailablePointData, KonaCustomPointInfoData, UserPointPolicyData, UserPointGroupData> { p, s, u ->
                val userPoint = UserPointGroupData(availablePointData = p, pointInfoData = s, userPointPolicyData = u)
                // Example: totalPoint 0 with customStatus N gives true; totalPoint 1200 with
                // customStatus N gives false, so the screen can stay open even with no card
                // points.
                needBackOnEmpty = (p.totalPoint == 0L) || (s.customStatus == YnStatus.Y)

                userPoint

            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({ userPoint ->
                view.userPointPolicy(userPoint)
                // Reached only after the zip has set needBackOnEmpty, so anything started from
                // here sees the updated flag.
                view.getCardPointPolicy()
            }, { e ->
                view.showLoadingDialog(false)
                if (e is ServiceException) {
                    handleNetworkError(Triple(activity, e, view)) {
                        getAvailableUserPoint()
                    }
                }
            }))
    }

    override fun cancelRedeemTime() {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxPointEx.getInstance()
            .cancelRedeemTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({

            }, { e ->
                if (e is ServiceException) {
                    // On a ServiceException the handler gets a lambda that repeats this same
                    // request; a success does nothing beyond hiding the dialog.
                    handleNetworkError(Triple(activity, e, view)) {
                        cancelRedeemTime()
                    }
                }
            }))
    }

    override fun initData(par: String) {
        // Only the card detail load starts here; the user point lookup runs after it succeeds.
        getPrepaidCard(par)
    }

    override fun getPrepaidCard(par: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxCardServiceEx.getInstance().getPrepaidCardDetail(par).doOnEach {
            view.showLoadingDialog(false)
        }.subscribe({ response ->
            view.setPrepaidCardData(response)
            // Point data is requested only after the card detail has been given to the view.
            getAvailableUserPoint()
        }, { e ->
            if (e is ServiceException) {
                handleNetworkError(Triple(activity, e, view)) {
                    getPrepaidCard(par)
                }
            }
        }))
    }

    override fun getAvailableCardPoint(prepaidCardDetailInfoData: PrepaidCardDetailInfoData) {
        cardPointInfos.clear()

        val policyIdFilter = listOf<KonaPointInfo2Data>().toMutableList() //사용 가능하고 잔액이 있는 포인트만 가진 리스트

        prepaidCardDetailInfoData.pointInfos.forEach {
            // Example: points A (balance 500, not custom), B (balance 0) and C (custom used) leave
            // only A in the filter.
            if(!((it.isCustomUsed) || (it.balance == 0L)))
                policyIdFilter.add(it)
        }

        val reqData = PointPolicyReqData()
        reqData.serviceId = prepaidCardDetailInfoData.serviceId
        // Only the policy ids of the filtered points are requested, one entry per remaining point.
        reqData.policyIdList = policyIdFilter.map {
            val policyId = PointPolicyInnerData()
            policyId.policyId = it.policyId
            policyId
        }

        view.showLoadingDialog(true)
        compositeDisposable.add(RxPointEx.getInstance().getCardPointPolicies(reqData).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({ cardPointPolicies ->

                policyIdFilter.forEachIndexed { index, it ->

                    val card = PayPointInfo2Data()
                    // index is the position in the filtered list, not in the card's full
                    // pointInfos.
                    card.index = index
                    card.pointInfo = it

                    val empty = cardPointPolicies.filter { data ->
                        data.policyId == it.policyId
                    }

                    // Every entry already passed the filter, so a missing policy for any one of
                    // them leaves the screen and skips delivery to the view, even if earlier
                    // entries had policies.
                    if (empty.isEmpty()) {
                        if (it.isCustomUsed == false && it.balance != 0L) {
                            activity.onBackPressed()
                            return@subscribe
                        }
                    }

                    val policies = cardPointPolicies.filter { data ->
                        data.policyId == it.policyId
                    }
                    // Takes the first matching policy when the reply holds several with the same
                    // id.
                    card.policy = policies[0]
                    if ((it.isCustomUsed == false && it.balance != 0L)) {
                        cardPointInfos.add(card)
                    }
                }

                // When needBackOnEmpty is false, an empty list is still passed to the view.
                if(needBackOnEmpty && cardPointInfos.size == 0)
                {
                    activity.onBackPressed()
                    return@subscribe
                }

                view.successAvailableCardPoint(cardPointInfos)
            }, { e ->

                if (e is ServiceException) {
                    handleNetworkError(Triple(activity, e, view)) {
                        getAvailableCardPoint(prepaidCardDetailInfoData)
                    }
                }
            }))
    }

    override fun getRedeemCoupon() {
        view.showLoadingDialog(true)

        compositeDisposable.add(RxCouponEx.getInstance().getRemainTimeCoupon()
            .flatMap {

                // No reserved coupon: the view is told 0 and false, and the empty Observable
                // completes without reaching the success lambda.
                if (it.couponId.isNullOrEmpty() || it.remainTime == 0L) {
                    view.checkDclCoupon(0, false)
                    return@flatMap Observable.empty<Nothing>()
                }
                else {
                    remainTime = it.remainTime
                    // The coupon box item lookup takes the place of the remaining-time item in the
                    // stream.
                    return@flatMap RxCouponEx.getInstance().getCouponBoxItem(it.couponId)
                }

            }
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ couponBoxItemData ->

                if(couponBoxItemData != null)
                    // Pairs the remaining time saved earlier with this coupon's multi-discount
                    // flag.
                    view.checkDclCoupon(remainTime, couponBoxItemData.isMultiDcntCoupon)
                else
                    view.checkDclCoupon(0, false)

            }, { e ->
                if (e is ServiceException) {
                    // Unlike the loading calls, failures here show an error alert with no retry.
                    view.showErrorAlert(e.errorCode, e.errorMessage)
                }
            }))
    }

    override fun setRedeemCardPoint(reqDatalist: List<PointReqData>, prepaidCardData : PrepaidCardDetailInfoData, func: (remainTimeV2Data: RemainTimeV2Data) -> Unit) {
        // The request carries only the card par and the chosen agreement list; func receives the
        // response cast to RemainTimeV2Data.
        val redeemPointReqData = RedeemPointV2ReqData().apply {
            this.par = prepaidCardData.par
            this.agreementList = reqDatalist
        }

        view.showLoadingDialog(true)
        compositeDisposable.add(RxPointEx.getInstance().setRedeemPointV2(redeemPointReqData).doOnEach {
            view.showLoadingDialog(false)
        }.subscribe({ response ->
            func(response as RemainTimeV2Data)
        }, { e ->
            // On failure the dialog is hidden and a server error is shown; func is never called.
            view.showLoadingDialog(false)
            if (e is ServiceException) {
                view.showErrorAlert(e.errorCode, e.errorMessage)
            }
        }))
    }
}

/*
 * Presenter for the merchant-owner start screen that runs server requests and hands their results
 * to the view. Each public method shows a loading dialog and subscribes to a request from
 * RxDelivery, RxDeliveryEx or RxMerchantOwner. The dialog is hidden on any emitted event through
 * doOnEach, and the result is passed to the view or a caller callback. On a ServiceException a
 * method either calls handleNetworkError with a retry lambda that reruns it with the same
 * arguments, or first asks KonaNetworkUtil whether the error is a maintenance error. All
 * subscriptions go into one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.merchantowner.main

import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import com.dorletec.konaprepaysdk.model.data.MappingVroongReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is a nullable var, and every view call uses a safe call, so setting it to null stops
 * result delivery. requireActivity still casts it, and that cast fails if the view is null or is
 * not an Activity.
 */
class MOStartPresenter constructor(var view: MOStartContract.View?) : MOStartContract.Presenter {

    // The view is expected to be the hosting Activity
    private val requireActivity: Activity
        get() = view as Activity

    /**
     * Holds every subscription made by this presenter so they can be dropped together.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        // clear() disposes the current subscriptions but leaves the container usable, so requests
        // made after this call are still tracked.
        disposables.clear()
    }

    // 배송 장소 정보 조회
    override fun getDeliveryLocalDetailData(placeNo: String) {
        this.view?.showLoadingDialog(true)

        // Unlike the other requests, no subscribeOn or observeOn is set here, so callbacks run on
        // whatever scheduler getDeliveryPlaceInfo2 itself uses.
        RxDelivery.getInstance()
                .getDeliveryPlaceInfo2<LopPlaceData>(placeNo)
                .doOnEach { this.view?.showLoadingDialog(false) }
                .subscribe({
                    this.view?.setLopPlaceData(it)
                    // The place data is stored first so the view's follow-up call can read it.
                    this.view?.getDeliveryLocalDetailData()
                }, {
                    this.view?.showLoadingDialog(false)
                    if (it is ServiceException) {
                        val errorHolder = Triple(this.requireActivity, it, this.view)
                        // The retry reruns the whole request, loading dialog included, with the
                        // same placeNo. Errors that are not a ServiceException only close the
                        // dialog.
                        handleNetworkError(errorHolder) { getDeliveryLocalDetailData(placeNo) }
                    }
                })
                .let { disposables.add(it) }
    }

    // 접수 가능한 매니저(멤버십) 리스트 조회
    override fun getOrderAcceptable(func: (List<LopCeoSimpleData>) -> Unit) {
        this.view?.showLoadingDialog(true)

        RxDeliveryEx.getInstance().getManagerInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { this.view?.showLoadingDialog(false) }
                .subscribe({
                    // The result is copied into a new list before it reaches the caller's
                    // callback.
                    func(it.toMutableList())
                }, {
                    if (it is ServiceException) {
                        val errorHolder = Triple(requireActivity, it, this.view)
                        handleNetworkError(errorHolder) { getOrderAcceptable(func) }
                    }
                })
                .let { disposables.add(it) }
    }

    // 매니저(멤버십)의 플레이스-브룸연동 목록 조회
    override fun getVroongList() {
        this.view?.showLoadingDialog(true)

        RxMerchantOwner.getInstance().getVroongPlaceList2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { this.view?.showLoadingDialog(false) }
                .subscribe({
                    // Places are ordered by placeName, for example "B" and "A" become "A", "B". A
                    // null response or null list gives null, which is passed on unchanged.
                    val sortedList = it?.placeVroongList?.sortedBy { entry -> entry.placeName }
                    this.view?.showVroongPopup(sortedList)
                }, {
                    if (it is ServiceException) {
                        // handleMaintenanceError returns true when it has dealt with the error.
                        // Otherwise the popup is still opened, with null data, and no retry is
                        // offered.
                        if (!KonaNetworkUtil.handleMaintenanceError(context = requireActivity, errCode = it.errorCode, errMsg = it.errorMessage)) {
                            this.view?.showVroongPopup(null)
                        }
                    }
                })
                .let { disposables.add(it) }
    }

    // 회원(STAFF)단위로 배송 이력을 조회한다(매출리스트)
    override fun inquiryDeliveryResultHistoryByStaff(data: LopSearchStaffData, page: Int, pageSize: Int) {
        this.view?.showLoadingDialog(true)

        // page and pageSize are passed straight through to the request, so paging is decided by
        // the caller.
        RxDeliveryEx.getInstance().inquiryDeliveryResultHistoryByStaff(data, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { this.view?.showLoadingDialog(false) }
                .subscribe({
                    this.view?.inquiryDeliveryResultHistoryByStaff(it)
                }, {
                    if (it is ServiceException) {
                        val errorHolder = Triple(this.requireActivity, it, this.view)
                        handleNetworkError(errorHolder) { inquiryDeliveryResultHistoryByStaff(data, page, pageSize) }
                    }
                })
                .let { disposables.add(it) }
    }

    // 회원(STAFF)단위로 배송 이력을 조회한다(매출리스트 - 요청 구분)
    override fun inquiryDeliveryResultHistoryByStaffOrder(resultCode: Int, data: LopSearchStaffData, page: Int, pageSize: Int) {
        this.view?.showLoadingDialog(true)

        // This sends the same request as inquiryDeliveryResultHistoryByStaff. The only difference
        // is that resultCode is echoed back to the view, so the view can tell which request the
        // result answers.
        RxDeliveryEx.getInstance().inquiryDeliveryResultHistoryByStaff(data, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { this.view?.showLoadingDialog(false) }
                .subscribe({
                    this.view?.inquiryDeliveryResultHistoryByStaffOrder(resultCode, it)
                }, {
                    if (it is ServiceException) {
                        val errorHolder = Triple(this.requireActivity, it, this.view)
                        // The retry lambda calls inquiryDeliveryResultHistoryByStaffOrder with resultCode,
                        // data, page and pageSize.
                        handleNetworkError(errorHolder) { inquiryDeliveryResultHistoryByStaffOrder(resultCode, data, page, pageSize) }
                    }
                })
                .let { disposables.add(it) }
    }

    // 매니저(멤버십)-플레이스/브룸 연동 사용처 변경
    override fun updateVroongConnect(placeId: String, data: MappingVroongReqData, func: () -> Unit) {
        this.view?.showLoadingDialog(true)

        RxMerchantOwner.getInstance().mappingVroongPlace2(placeId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { this.view?.showLoadingDialog(false) }
                .subscribe({
                    // The callback runs only on success.
                    func()
                }, {
                    if (it is ServiceException) {
                        // Unlike the retry-based methods, a failure that is not a maintenance
                        // error shows a fixed alert built from string resources and offers no
                        // retry.
                        if (!KonaNetworkUtil.handleMaintenanceError(context = requireActivity, errCode = it.errorCode, errMsg = it.errorMessage)) {
                            val alertTitle = requireActivity.getString(R.string.alert1_625_title)
                            val alertMessage = requireActivity.getString(R.string.alert1_625_message)
                            this.view?.showAlert(alertTitle, alertMessage)
                        }
                    }
                })
                .let { disposables.add(it) }
    }
}

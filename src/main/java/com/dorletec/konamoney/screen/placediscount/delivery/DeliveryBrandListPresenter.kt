/*
 * Loads delivery brand pages and category lists through RxDeliveryEx, running each request on the
 * IO scheduler and handing results to the view on the main thread. Each call shows the loading
 * dialog first and hides it on the stream's first event. getBrandList remembers its request in
 * lastRequest so the next scroll can work out the following page number. Both methods add their
 * subscriptions to one CompositeDisposable, and detachView disposes it.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandListContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.LopBrandReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class DeliveryBrandListPresenter(private val view: DeliveryBrandListContract.View) :
    DeliveryBrandListContract.Presenter {
    companion object {
        val TAG: String = DeliveryBrandListPresenter::class.java.simpleName
    }

    /**
     * The view must be an Activity, or this cast throws when an error handler reaches it.
     */
    private val activity: Activity
        get() = view as Activity
    /**
     * Holds totalElements from the latest successful brand page.
     */
    override var totalCnt: Int = 0
        private set
    private val pageSize = 10
    /**
     * Starts at the default page, so the first scroll after an empty start computes from that
     * value.
     */
    private var lastRequest: LopBrandReqData = LopBrandReqData()
    /**
     * Once detachView has disposed this, RxJava disposes any subscription added later straight
     * away.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }


    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getBrandList(
        kaId: String,
        category: String,
        listener: InfiniteScrollListener.OnInfiniteLoadListener?
    ) {
        view.showLoadingDialog(true)
        val request = LopBrandReqData()
        val c_ = RxDeliveryEx.getInstance().getBrandList(
            request.apply {
                setKaId(kaId)
                setCategory(category)
                // A null listener means a fresh load from page 0. Otherwise the previous request's
                // page plus one is used, so after page 2 the next scroll asks for page 3.
                page = if (listener == null) 0 else lastRequest.page + 1
                setPageSize(10)
            }.apply {
                // lastRequest and request are the same object, so a page change in the error
                // handler also changes the page the next scroll builds on.
                lastRequest = this
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ it: PageInfoData ->
                if (it.pageInfo.totalElements == 0) {
                    FirebaseAnalyticsUtil.logEvent("delivery_brand_list_none")
                }
                totalCnt = it.pageInfo.totalElements
                // The flag is true only for page 0, which marks a fresh load rather than a
                // scrolled page.
                view.getBrandList(it, request.page == 0)
                listener?.onCompleted()
            }, {
                // Rolls back a failed scroll: if page 3 fails it drops back to 2, so the next
                // scroll asks for 3 again.
                if (listener != null) request.page--
                listener?.onCompleted()
                if (it is ServiceException) {
                    KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)
                }
            })
        compositeDisposable.add(c_)
    }

    override fun getCategory(kaId: String) {
        view.showLoadingDialog(true)
        val c_ = RxDeliveryEx.getInstance()
            .getDeliveryCategory(activity, kaId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // sortId 필드 기준으로 정렬
                it.categories.also { list ->
                    if (list.size > 1) {
                        // Lists with zero or one entry are left as they are; longer ones are
                        // sorted in place.
                        list.sortBy { item ->
                            item.sortId
                        }
                    }
                }
                view.getCategory(it.categories as ArrayList<DeliveryCategory>)
            }) {
                // Only ServiceException gets maintenance handling; other errors are dropped here.
                if (it is ServiceException) {
                    KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)
                }
            }
        compositeDisposable.add(c_)
    }
}

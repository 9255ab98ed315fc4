/*
 * Loads delivery merchant lists one page per getBrandList call and hands each response to the list
 * view. The optional detail view shows a loading dialog while a request runs. The presenter keeps
 * the paging state: the page counter moves forward before each request and moves back when a
 * request fails. It also keeps the last sort values and total count from the server. Pending
 * requests sit in a CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.placediscount.delivery.brand.contract.DeliveryBrandDetailListContract
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandDetailContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DeliveryBrandDetailListPresenter(
    private val view : DeliveryBrandDetailListContract.View,
    private val detailView : DeliveryBrandDetailContract.View?
) : DeliveryBrandDetailListContract.Presenter{
    companion object {
        val TAG = DeliveryBrandDetailListPresenter::class.java.simpleName
    }

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private var totalCount = 0
    private var pageNum = 0
    private val pageSize = 20

    /**
     * This is empty until a response arrives. After that, each request sends the server's last
     * sort values and replaces whatever reqData carried.
     */
    private var sortValues : List<String> = arrayListOf()

    override fun detachView() {
        // clear() disposes pending requests so a late response never reaches the view, but it
        // leaves the container usable if the presenter is attached again.
        compositeDisposable.clear()
    }

    override fun getBrandList(reqData: DeliveryMerchantListForUserReqData, listener: InfiniteScrollListener.OnInfiniteLoadListener?) {
        detailView?.showLoadingDialog(true)

        val disposable : Disposable = RxDda.get()
            .getDeliveryMerchants(reqData.apply {
                if (this@DeliveryBrandDetailListPresenter.sortValues.isNotEmpty())
                    this.sortValues = this@DeliveryBrandDetailListPresenter.sortValues
                this.pageSize = this@DeliveryBrandDetailListPresenter.pageSize
                // The pre-increment means the first request goes out with pageNum 1. The counter
                // is stepped back when that request then fails.
                this.pageNum = ++this@DeliveryBrandDetailListPresenter.pageNum
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { detailView?.showLoadingDialog(false) }
            .subscribe(
                {
                    sortValues = it.sortValues
                    totalCount = it.totalCount.toInt()

                    // The flag is true only for page 1, so the view can tell the first page from
                    // later ones. If the first request fails, the counter drops back to 0 and the
                    // next call is page 1 again.
                    view.getBrandList(it, pageNum == 1)
                    listener?.onCompleted()
                },
                {
                    // This undoes the pre-increment so the next call asks for the same page again.
                    // The listener's onCompleted still runs, so the load is reported as finished
                    // on both paths.
                    pageNum--
                    listener?.onCompleted()
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun getTotalCnt(): Int {
        // This stays zero until the first successful response.
        return totalCount
    }
}

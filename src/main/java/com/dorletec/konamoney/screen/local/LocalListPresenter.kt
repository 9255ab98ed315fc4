/*
 * Loads merchant pages for a place tag into the adapter model, then tells the view whether the
 * list is empty, whether more pages remain and that loading ended. The page counter is shared
 * state: refreshMerchantList sets it to 1, each successful response increments it, and loadMore
 * repeats the last stored query with the current page. Every request's subscription goes into one
 * CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.local

import android.app.Activity

import com.dorletec.konamoney.enums.ListDisplayType
import com.dorletec.konamoney.observable.network.arround.RxMerchant
import com.dorletec.konamoney.screen.local.contract.LocalListContract
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.contract.IcrPhoneOrderAdapterContract

import io.reactivex.disposables.CompositeDisposable

class LocalListPresenter(
    private val view: LocalListContract.View,
    private val model: IcrPhoneOrderAdapterContract.Model?,
    private val adapterView: IcrPhoneOrderAdapterContract.View?
) : LocalListContract.Presenter {

    /**
     * The view must be an Activity, because the cast throws otherwise. The activity is handed to
     * the network request.
     */
    private val activity: Activity get() = view as Activity
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    private var page: Int = 1
    private var pageSize: Int = 20
    private var searchWord: String = ""

    private var latitude: Double? = null
    private var longitude: Double? = null

    companion object {
        val TAG = LocalListPresenter::class.java.simpleName
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun refreshMerchantList(latitude: Double?, longitude: Double?, searchWord: String) {
        // Resetting to 1 makes the next successful response clear the old items before adding the
        // new ones.
        page = 1
        getMerchantList(latitude, longitude, searchWord)
    }

    override fun loadMore() {
        // Repeats the stored query. Before any refresh, this means null coordinates, an empty
        // search word and page 1.
        getMerchantList(latitude, longitude, searchWord)
    }

    override fun getMerchantList(latitude: Double?, longitude: Double?, searchWord: String) {
        this.latitude = latitude
        this.longitude = longitude
        this.searchWord = searchWord
        view.showLoadingDialog(true)

        val subscribe = RxMerchant.hotPlaceMerchantListData(activity, searchWord, page, pageSize)
            .subscribe({ data ->
                val merchantList = data.merchantList
                val resourceUrl = data.resourceUrl
                if (model != null && adapterView != null) {
                    if (page == 1) {
                        model.clearItems()
                    }
                    // Advanced before the items are added. After the first page of 20, page is 2,
                    // so loadMore asks for items 21 to 40.
                    page++
                    model.addItems(merchantList!!, resourceUrl!!, ListDisplayType.NONE)
                    adapterView.notifyDataAll()

                    view.setEmptyView(model.getItemSize() == 0)
                    // For example, with totalCnt 45, load-more stays on after two pages (40 items)
                    // and turns off after the third (45 items).
                    view.enableLoadMore(data.totalCnt > model.getItemSize())
                }

                if (page >= 1) {
                    view.loadingCompleted()
                }
                view.showLoadingDialog(false)

            }, {
                // On error the page is not advanced, so a later loadMore asks for the same page
                // again.
                view.showLoadingDialog(false)
                if (page >= 1) {
                    view.loadingCompleted()
                }
            })

        compositeDisposable.add(subscribe)
    }
}

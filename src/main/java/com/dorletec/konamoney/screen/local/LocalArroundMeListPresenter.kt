/*
 * Loads nearby merchants page by page through RxMerchant and pushes them into the adapter passed
 * as model and adapter view. getMerchantList remembers the coordinates and search word so loadMore
 * can fetch the next page with the same filters; both refresh variants reset the page to 1 first.
 * Each response clears rows on page 1, appends items, and advances the page. It then tells the
 * view about the empty state, whether more pages remain, and that loading finished. Subscriptions
 * collect in a CompositeDisposable that detachView disposes.
 */
package com.dorletec.konamoney.screen.local

import android.app.Activity
import com.dorletec.konamoney.enums.ListDisplayType
import com.dorletec.konamoney.observable.network.arround.RxMerchant
import com.dorletec.konamoney.screen.local.contract.LocalArroundMeListContract
import com.dorletec.konamoney.screen.placediscount.icrphoneorder.contract.IcrPhoneOrderAdapterContract
import io.reactivex.disposables.CompositeDisposable

class LocalArroundMeListPresenter(
        private val view: LocalArroundMeListContract.View,
        private val model: IcrPhoneOrderAdapterContract.Model?,
        private val adapterView: IcrPhoneOrderAdapterContract.View?
) : LocalArroundMeListContract.Presenter {

    companion object {
        val TAG = LocalArroundMeListPresenter::class.java.simpleName
    }

    private var page = 1
    private var pageSize = 20

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The cast only succeeds when the view is an Activity, as with LocalArroundMeListActivity.
     */
    private fun getActivity(): Activity = view as Activity

    override fun detachView() {
        // Once disposed, a CompositeDisposable disposes anything added later, so requests made
        // after detach are dropped.
        compositeDisposable.dispose()
    }

    private var latitude: Double? = null
    private var longitude: Double? = null
    private var searchWord = ""

    override fun getMerchantList(latitude: Double?, longitude: Double?, searchWord: String) {
        this.latitude = latitude
        this.longitude = longitude
        this.searchWord = searchWord

        view.showLoadingDialog(true)

        compositeDisposable.add(
                RxMerchant.arroundMeMerchantList(getActivity(), latitude, longitude,
                        page, pageSize,
                        "", searchWord,
                        "",
                        "", null,
                        null, null,
                        ""
                ).subscribe({ merchantList ->
                    val merchantList1 = merchantList.merchantList
                    val resourceUrl = merchantList.resourceUrl

                    if (model != null && adapterView != null) {
                        // page is 1 only on the first response after a refresh, so rows are
                        // cleared only then. That response moves page to 2, and the next loadMore
                        // asks for page 2.
                        if (page == 1) {
                            model.clearItems()
                        }
                        page++
                        model.addItems(merchantList1!!, resourceUrl!!, ListDisplayType.LIST)

                        adapterView.notifyDataAll()
                        view.setEmptyView(model.getItemSize() == 0)
                        // Stays enabled while totalCnt exceeds the loaded count; for example,
                        // totalCnt 45 after two pages of 20 gives 40 < 45, so a third page is
                        // allowed.
                        view.enableLoadMore(merchantList.totalCnt > model.getItemSize())
                    }

                    // page never drops below 1, so this runs on every success.
                    if (page >= 1) {
                        view.loadingCompleted()
                    }

                    view.showLoadingDialog(false)
                }, {
                    // On error page is not advanced, so the next load-more requests the same page
                    // again.
                    view.showLoadingDialog(false)
                    if (page >= 1) {
                        view.loadingCompleted()
                    }
                })
        )
    }

    override fun loadMore() {
        //loadMore
        getMerchantList(latitude, longitude, searchWord)

    }

    override fun refreshMerchantList(latitude: Double?, longitude: Double?) {
        page = 1
        // Reuses the search word stored from the previous request.
        getMerchantList(latitude, longitude, searchWord)
    }

    override fun refreshMerchantList(latitude: Double?, longitude: Double?, searchWord: String) {
        page = 1
        getMerchantList(latitude, longitude, searchWord)
    }
}

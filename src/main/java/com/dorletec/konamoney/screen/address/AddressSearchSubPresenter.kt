/*
 * Runs address keyword searches through the search repository in pages of 20 and passes the
 * results to the fragment's view. The loading dialog and alerts go through the main presenter.
 * getAddress, loadMore and a single shared callback all work on the same state: page, totalCount,
 * mKeyword and isLoadingMore. initData must come before getAddress so that the page is 1 and
 * mListType is set, since the callback reads it. loadMore advances the page before its request,
 * and the callback moves it back if that request fails.
 */
package com.dorletec.konamoney.screen.address

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.SearchAddressDataRoot
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.search.SearchDataRepository
import com.dorletec.konamoney.listener.MerchantSelectListener
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.address.contract.AddressSearchContract
import com.dorletec.konamoney.screen.address.contract.AddressSearchSubContract
import com.dorletec.konamoney.util.ActivityUtil

/**
 * Also handles merchant selections by opening a map.
 */
class AddressSearchSubPresenter : AddressSearchSubContract.Presenter, OnItemClickListener, MerchantSelectListener {
    /**
     * Nullable so that detachView can drop it, and every view call uses a safe call.
     */
    private var view: AddressSearchSubContract.View?
    private val mainPresenter: AddressSearchContract.Presenter?
    private val repository = SearchDataRepository.getInstance()

    private val activity: Activity
        get() = view as Activity

    private val context: Context
    private lateinit var mListType: AddressSearchSubContract.LIST_TYPE
    /**
     * Set by getAddress and reused by loadMore for the following pages.
     */
    private lateinit var mKeyword: String
    /**
     * Stays 0 until initData sets it to 1.
     */
    private var page = 0
    private var totalCount = 0
    private val pageSize = 20
    /**
     * Marks a page increment that has not been confirmed yet, so a failure can undo it.
     */
    private var isLoadingMore = false
    private val responseType = "json"

    constructor(context: Context, view: AddressSearchSubContract.View?, mainPresenter: AddressSearchContract.Presenter?) {
        this.context = context
        this.view = view
        this.mainPresenter = mainPresenter
    }

    /**
     * Copies the selected merchant's fields into a Content and opens maps with it.
     */
    override fun onMerchantSelect(_id: Long, pin: String, _lat: Double, _long: Double, address: String, tel: String) {

        val content = Content()
        content.id = _id
        content.pin = pin
        content.latitude = _lat
        content.longitude = _long
        content.setAddress(address)
        content.setTitleSub(tel)

        ActivityUtil.openMapsWithContent(activity, content)

    }

    override fun detachView() {
        view = null
    }

    override fun getAddress(keyword: String) {
        this.mKeyword = keyword
        isLoadingMore = false
        // Uses the current page, so a new search depends on initData having set it to 1.
        repository.searchAddress(context, page, pageSize, keyword, responseType, mBaseDataCallback)
    }

    override fun initData(listType: AddressSearchSubContract.LIST_TYPE) {
        page = 1
        this.mListType = listType
        view?.clearAdapterItem()
    }

    override fun loadMore() {
        // Worked example with totalCount 45: page 1 gives 45 > 20, so page 2 is requested; page 2
        // gives 45 > 40, so page 3 is requested; page 3 gives 45 > 60, which is false, so nothing
        // is requested.
        if (totalCount > page * pageSize) {
            isLoadingMore = true
            repository.searchAddress(context, ++page, pageSize, mKeyword, responseType, mBaseDataCallback)
        } else {
            return
        }
    }

    override fun onItemClick(position: Int) {}

    /**
     * Undoes the increment from loadMore only, leaving the page unchanged after a failed
     * first-page search.
     */
    private fun rollbackLoadMorePage() {
        if (isLoadingMore) {
            page--
            isLoadingMore = false
        }
    }

    /**
     * One callback serves both new searches and load-more requests.
     */
    private val mBaseDataCallback = object : BaseDataCallback<Any> {
        override fun onPreExecute() {
            mainPresenter?.showLoadingDialog(true, mListType)
        }

        override fun onSuccess(response: Any) {
            (response as SearchAddressDataRoot).let {
                // An errorCode of "0" means success. totalCount is stored after the view is
                // updated, and load more stays on only while totalCount > page * 20.
                if (it.results.common.errorCode == "0") {
                    isLoadingMore = false
                    view?.setAdapterItem(it.results)
                    totalCount = it.results.common.totalCount
                    view?.enableLoadMore(totalCount > page * pageSize)
                } else {
                    // A non-zero errorCode undoes a pending page increment and shows the server's
                    // error message.
                    rollbackLoadMorePage()
                    mainPresenter?.showAlert(context.getString(R.string.alert_fail_title), it.results.common.errorMessage)
                }
            }
        }

        override fun onFailure(errorCode: String, errorMessage: String) {
            rollbackLoadMorePage()
            mainPresenter?.showErrorAlert(errorCode, errorMessage)
        }

        // Only undoes the page increment, with no alert shown here.
        override fun onNetworkConnectionError() {
            rollbackLoadMorePage()
        }

        // Hides the dialog that onPreExecute opened.
        override fun onPostExecute() {
            mainPresenter?.showLoadingDialog(false, mListType)
        }
    }
}

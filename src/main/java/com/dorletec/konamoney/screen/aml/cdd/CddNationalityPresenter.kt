/*
 * Loads the nationality code group from the account SDK, keeps it in a local cache, and pushes
 * either the whole list or a search-filtered part of it into the adapter model. initListData fills
 * the cache, and updateSearchWord filters only that cache, so a search shows nothing until a load
 * has succeeded. detachView empties the cache and drops any request still running.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.app.Activity
import com.dorletec.konamoney.adapter.contract.CddNationalityListCotract
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.aml.cdd.contract.CddNationalityContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CddNationalityPresenter(
    private var view: CddNationalityContract.View,
    private var adapterModel: CddNationalityListCotract.Model
) : CddNationalityContract.Presenter {

    companion object {
        val TAG: String = CddNationalityPresenter::class.java.simpleName
    }

    /**
     * clear() rather than dispose() is used in detachView, so this container can still accept
     * later subscriptions if initListData is called again.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Cache of the last loaded group; filterCodes always filters this full list, never a previous
     * filter result.
     */
    private val codes = mutableListOf<AmlGroupCodeData>()

    // The view is always hosted by an activity
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        codes.clear()
        compositeDisposable.clear()
    }

    override fun initListData() {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxAccountEx.getInstance().getAmlGroupInfo(listOf("NAT_DS_C"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // doOnEach fires on both success and error, so the loading dialog is hidden
                // whichever way the request ends.
                view.showLoadingDialog(false)
            }
            .subscribe({ result ->
                if (!result.isNullOrEmpty()) {
                    val findResult: AmlGroupInfoData? = result.find { it.groupCode == "NAT_DS_C" }
                    if (findResult != null){
                        codes.clear()
                        codes.addAll(findResult.codes)
                        showItems(codes)
                    }
                }
            }, { throwable ->
                if (throwable is ServiceException) {
                    // The lambda re-runs initListData, so whatever handleNetworkError invokes it
                    // for repeats the whole load, including the loading dialog.
                    handleNetworkError(Triple(activity, throwable, view)) {
                        initListData()
                    }
                }
            })
        )
    }

    private fun filterCodes(searchWord: String?) {
        // Case-insensitive substring match using Locale.ROOT so the result does not depend on the
        // device language; "kor" matches a message "Korea", and a null or empty word shows the
        // full cached list.
        val results: List<AmlGroupCodeData> = if(!searchWord.isNullOrEmpty()) {
            codes.filter {
                it.message.uppercase(Locale.ROOT).contains(searchWord.uppercase(Locale.ROOT))
            }.toList()
        } else {
            codes
        }

        showItems(results)
    }

    private fun showItems(results: List<AmlGroupCodeData>) {
        adapterModel.updateItems(results)
    }

    override fun updateSearchWord(searchWord: String) {
        filterCodes(searchWord)
    }
}

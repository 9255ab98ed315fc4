/*
 * Loads special-benefit merchants page by page and passes each response to the view.
 * getBenefitMerchant either starts a fresh search, which resets the page, the counts and the
 * merchant list, or continues with the next page. The counts from each response decide whether a
 * later load-more call sends a request. Requests run on the io scheduler, results arrive on the
 * main thread, and detachView clears the one CompositeDisposable that holds every subscription.
 */
package com.dorletec.konamoney.screen.product

import android.app.Activity
import com.dorletec.konamoney.data.payable.SpecialBenefitMerchant
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.product.contract.SpecialBenefitMerchantListContract
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class SpecialBenefitMerchantListPresenter(private val view: SpecialBenefitMerchantListContract.View) :
    SpecialBenefitMerchantListContract.Presenter {

    var page: Int = 1
    private var loadedCount: Int = 0
    private var totalCount: Int = -1
    private val merchants = ArrayList<SpecialBenefitMerchant>()
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    companion object {
        val TAG: String = SpecialBenefitMerchantListPresenter::class.java.simpleName
    }

    /**
     * The view is cast on each access, so the view must be an Activity; this is read only when a
     * ServiceException arrives.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getBenefitMerchant(kaId: String, dda: String?, searchKey: String, isLoadMore: Boolean) {
        if (!isLoadMore) {
            page = 1
            loadedCount = 0
            totalCount = -1
            merchants.clear()
        }
        // totalCount starts at -1, so the first request always runs. Later load-more calls stop
        // once the summed page sizes reach or pass the reported total, e.g. 20+20+5 of 45.
        if (totalCount >= 0 && loadedCount >= totalCount) return

        view.showLoadingDialog(true)
        val disposable = RxDda.get().searchMerchants(kaId, dda, page, searchKey, merchants)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({ rsp ->
                page += 1
                // A missing total becomes 0, so the guard above stops every later load-more call
                // until a fresh search resets the counts.
                totalCount = rsp.totalCount?.toInt() ?: 0
                loadedCount += rsp.payableMcts?.size ?: 0
                view.getBenefitMerchant(!isLoadMore, rsp)
            }, { err ->
                if (err is ServiceException) {
                    KonaNetworkUtil.handleMaintenanceError(activity, err.errorCode, err.errorMessage)
                }
            })
        compositeDisposable.add(disposable)
    }
}

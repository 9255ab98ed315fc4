/*
 * Drives a donation screen through its contract view: initData loads provider and user info
 * together, banner loading chains into category loading, and campaigns are fetched page by page.
 * Each request is an Rx chain whose subscription joins one CompositeDisposable, which detachView
 * disposes so later results no longer reach the view. ServiceException failures go to a shared
 * network-error handler with a callback that reruns the request, while other errors only close the
 * dialog or are dropped. The page counter is the state shared between list loads and refresh.
 */
package com.dorletec.konamoney.screen.donate

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.banner.RxBanner
import com.dorletec.konamoney.observable.donate.RxDonate
import com.dorletec.konamoney.screen.donate.contract.DonateListContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.DonateTrType
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.ReqDonationCategoryData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class DonateListPresenter(
    private val view: DonateListContract.View,
    private val kaId: String
) : DonateListContract.Presenter {

    /**
     * Zero-based page sent with the next search; it advances only after a page is delivered, so a
     * failed request retries the same page.
     */
    private var page = 0
    /**
     * Sent with each search and passed back to the view with the page.
     */
    private var pageSize = 10

    private val disposables = CompositeDisposable()

    /**
     * The latest list request, cancelled when the list is refreshed.
     */
    private var listDisposable: Disposable? = null

    /**
     * Requires the view to be an Activity, since the cast throws ClassCastException otherwise;
     * used for banner requests, error handling and finishing the screen.
     */
    private val hostActivity: Activity
        get() = view as Activity

    override fun detachView() {
        // A disposed CompositeDisposable also disposes anything added afterwards, so requests made
        // after detach never deliver.
        disposables.dispose()
    }

    override fun getCategory() {
        val reqDonationCategoryData = ReqDonationCategoryData().apply {
            kaId = this@DonateListPresenter.kaId
        }
        view.showLoadingDialog(true)
        val disposable = RxDonate.getDonationCategory(reqDonationCategoryData)
                .subscribe({
                    view.setCategory(it)
                }, { t ->
                    view.showLoadingDialog(false)
                    if (t is ServiceException) {
                        // The retry restarts from getDonateBanner, so categories are reloaded
                        // through the banner's success path.
                        handleNetworkError(Triple(hostActivity, t, view)) {
                            view.showLoadingDialog(true)
                            getDonateBanner()
                        }
                    }
                })
        disposables.add(disposable)
    }

    override fun getDonateBanner() {
        val disposable = RxBanner.getInstance().getBannerList(hostActivity, "D", kaId)
                .subscribe({ data ->
                    data?.let {
                        view.setDonateBanner(data.viewCard?.contents, data.resourceUrl)
                    }
                    // Categories are requested after every successful banner call, even when the
                    // banner data is null.
                    getCategory()
                }, { t ->
                    view.showLoadingDialog(false)
                    if (t is ServiceException) {
                        handleNetworkError(Triple(hostActivity, t, view)) {
                            view.showLoadingDialog(true)
                            getDonateBanner()
                        }
                    }
                })
        disposables.add(disposable)
    }

    override fun getDonateList(showDialog: Boolean, type: Int, minAmount: Long, maxAmount: Long) {
        if (showDialog) {
            view.showLoadingDialog(true)
        }
        // doOnEach sits before flatMap, so the dialog closes on the user info result or error,
        // before the campaign search runs.
        val disposable = RxAccountEx().getUserInfoFromServer()
                .doOnEach { view.showLoadingDialog(false) }
                .map {
                    it
                }
                .flatMap { userInfo ->
                    val donateType = when (type) {
                        // Type codes map 0 to ONETIME, 1 to PERIODIC and 2 to REALTIME; any other
                        // value, for example 5, becomes UNKNOWN.
                        0 -> DonateTrType.ONETIME
                        1 -> DonateTrType.PERIODIC
                        2 -> DonateTrType.REALTIME
                        else -> DonateTrType.UNKNOWN
                    }
                    // The search uses the server's current date time taken from user info, not the
                    // device clock.
                    RxDonate.searchCampaignList(kaId, page, pageSize, userInfo.serverCurrentDateTime, minAmount, maxAmount, donateType)
                }
                .subscribe({
                    @Suppress("UNCHECKED_CAST")
                    view.setDonateList(it.data as MutableList<DonateCampaignData>, page, pageSize, it.pageInfo.totalElements)
                    // For example, the first load sends page 0 and the view receives page 0; the
                    // next load sends page 1.
                    page++
                }, { t ->
                    if (t is ServiceException) {
                        handleNetworkError(Triple(hostActivity, t, view)) {
                            // The retry always shows the loading dialog, even if the failed call
                            // did not.
                            getDonateList(true, type, minAmount, maxAmount)
                        }
                    }
                })
        listDisposable = disposable
        disposables.add(disposable)
    }

    override fun getUserInfoAndBrandName() {
        view.showLoadingDialog(true)
        val zipMap = BiFunction<ProviderEntityData, UserInfoData, Pair<ProviderEntityData, UserInfoData>> { t1, t2 ->
            Pair(t1, t2)
        }
        // zipWith emits only when both the provider and user info arrive; if either fails, the
        // error path runs once.
        val disposable = RxDonate.getService(kaId)
            .zipWith(RxAccountEx().getUserInfoFromServer(), zipMap)
            .subscribe(
                { pair ->
                    view.setUserInfoAndBrandName(pair.first, pair.second)
                },
                { t ->
                    view.showLoadingDialog(false)
                    if (t is ServiceException) {
                        val context = hostActivity
                        // The maintenance handler gets the first chance; a dialog is chosen only
                        // when it returns false.
                        if (!KonaNetworkUtil.handleMaintenanceError(context, t.errorCode, t.errorMessage)) {
                            // This code gets a dialog whose positive button retries and whose
                            // negative button finishes the activity; other codes use the generic
                            // handler.
                            if (t.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getUserInfoAndBrandName()
                                    }

                                    override fun onNegative() {
                                        context.finish()
                                    }
                                })
                            } else {
                                handleNetworkError(Triple(hostActivity, t, view)) {
                                    getUserInfoAndBrandName()
                                }
                            }
                        }
                    }
                }
            )
        disposables.add(disposable)
    }

    override fun initData() {
        getUserInfoAndBrandName()
    }

    override fun refresh(showDialog: Boolean, type: Int, minAmount: Long, maxAmount: Long) {
        // CompositeDisposable.remove also disposes the old request, so its stale page cannot reach
        // the view after the reset.
        listDisposable?.let { disposables.remove(it) }
        page = 0
        getDonateList(showDialog, type, minAmount, maxAmount)
    }
}

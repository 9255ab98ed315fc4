/*
 * A donation campaign detail screen's presenter: each method starts RxJava requests for one piece
 * of campaign, plan, portal, share, terms, bank-account or user data and hands the result to the
 * matching view setter. Every subscription goes into one CompositeDisposable that detachView
 * clears, so detachView should be called when the view goes away to stop late callbacks. A
 * ServiceException is passed to handleNetworkError with a lambda that re-runs the same public
 * method, so a retry repeats the whole request chain. The view is cast to Activity wherever a
 * context is needed, so the view must be an Activity.
 */
package com.dorletec.konamoney.screen.donate

import android.accounts.NetworkErrorException
import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.observable.donate.RxDonate
import com.dorletec.konamoney.screen.donate.contract.DonateDetailContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.DonatePlanStatus
import com.dorletec.konaprepaysdk.enums.DonateTrType
import com.dorletec.konaprepaysdk.enums.TcAgreeStatus
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.DonatePlanSearchData
import com.dorletec.konaprepaysdk.model.data.DonateTcAgreedInfoData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * campaignId is passed to every RxDonate request, while kaId is only used by getUserInfoAndTitle
 * to look up the service.
 */
class DonateDetailPresenter(private var view: DonateDetailContract.View,
                            private var campaignId: String,
                            private var kaId: String) : DonateDetailContract.Presenter {

    /**
     * clear() rather than dispose() is used in detachView, so this container still accepts new
     * subscriptions after detaching.
     */
    private val disposables  = CompositeDisposable()
    /**
     * The cast happens on each call, so a view that is not an Activity fails with
     * ClassCastException only when an error handler or a context-needing request runs.
     */
    private fun getActivity() = view as Activity

    override fun detachView() {
        // Cancels every pending request so no setter or dialog call reaches a view that is gone.
        disposables.clear()
    }

    override fun getDonateCore() {
        val disposable = RxDonate.getCampaign(campaignId)
                .subscribe({ donateCore ->
                    view.setDonateCore(donateCore)
                }, {
                    // getDonateCore never shows the dialog itself, so the retry lambda turns it on
                    // before calling again.
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleNetworkError {
                            view.showLoadingDialog(true)
                            getDonateCore()
                        }
                    }
                })
        disposables.add(disposable)
    }

    override fun getDonatePlanList() {
        // The second stage fetches the prepaid card for the chosen plan's par; an error here
        // retries the whole plan list, not only the card lookup.
        val getPrepaidCardData = { donatePlan: DonatePlanData ->
            val disposable = CardServiceObservableFactory.getPrepaidCardPar(donatePlan.getPar())
                    .subscribe({ cardData ->
                        view.setDonatePlanList(donatePlan, cardData)

                    }, {
                        view.showLoadingDialog(false)
                        if (it is ServiceException) {
                            Triple(getActivity(), it, view).handleNetworkError {
                                view.showLoadingDialog(true)
                                getDonatePlanList()
                            }
                        }
                    })

            disposables.add(disposable)
        }

        // Searches only periodic plans of this campaign that are active or suspended.
        val searchData = DonatePlanSearchData()
        searchData.campaignId = campaignId
        searchData.transactionType = DonateTrType.PERIODIC
        searchData.statusList = listOf(DonatePlanStatus.ACTIVE, DonatePlanStatus.SUSPENDED)

        view.showLoadingDialog(true)
        // Only the first plan of the returned data is used; if the data is null, not a
        // MutableList, or empty, the view gets setDonatePlanList(null, null) and no card lookup
        // happens.
        val disposable = RxDonate.inquiryDonatePlanList(searchData, 0, 10000)
                .subscribe({ pageInfo ->
                    (pageInfo.data as? MutableList<DonatePlanData>)?.firstOrNull()?.let { planData ->
                        getPrepaidCardData(planData)
                    } ?: view.setDonatePlanList(donatePlan = null, prepaidCardData = null)

                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleNetworkError {
                            view.showLoadingDialog(true)
                            getDonatePlanList()
                        }
                    }
                })

        disposables.add(disposable)
    }

    override fun getDonatePortal() {
        val disposable = RxDonate.getCampaignDisplay(getActivity(), campaignId)
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ donatePortal ->
                    view.setDonatePortal(donatePortal)
                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleNetworkError {
                            view.showLoadingDialog(true)
                            getDonatePortal()
                        }
                    }
                })

        disposables.add(disposable)
    }

    override fun getShareUrl() {
        // The retry lambda below does not show the dialog because this line does it again on each
        // call.
        view.showLoadingDialog(true)
        val disposable = RxDonate
                .getCampaignPreview(getActivity(), campaignId)
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ preview ->
                    view.setShareUrl(preview.campaignUrl)
                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleNetworkError {
                            getShareUrl()
                        }
                    }
                })

        disposables.add(disposable)
    }

    override fun getTermsAndConditions() {
        view.showLoadingDialog(true)

        val disposable = RxDonate.getTermsAndConditions(campaignId)
                .doOnEach {
                    // Hiding here covers the error path too, so the error callback below does not
                    // hide the dialog itself.
                    view.showLoadingDialog(false)
                }
                .subscribe({ tcInfo ->
                    view.setTermsAndConditions(tcInfo)
                }, {
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleNetworkError {
                            getTermsAndConditions()
                        }
                    }
                })

        disposables.add(disposable)
    }

    override fun getUserAuth() {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance()
                .getRechargeBankAccountList()
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ bankAccountList ->
                    if (KonaCardUtil.hasBankAccount(bankAccountList)) view.setUserAuth(true) else view.setUserAuth(false)
                }, {
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleNetworkError {
                            getUserAuth()
                        }
                    }
                })

        disposables.add(disposable)
    }

    override fun getUserInfoAndTitle() {
        view.showLoadingDialog(true)
        // zipWith waits until both the user info and the service for kaId arrive and pairs them;
        // if either request fails, the error callback runs once and no partial result reaches the
        // view.
        val disposable = RxAccountEx().getUserInfoFromServer()
                .zipWith(
                        RxDonateEx().getService(kaId), {
                    userInfo: UserInfoData, service: ProviderEntityData ->
                    userInfo to service
                })
                .subscribe({ (userInfo, service) ->
                    view.setUserInfoAndTitle(userInfo, service)
                }, {
                    view.showLoadingDialog(false)
                    // Throwables that are neither ServiceException nor NetworkErrorException match
                    // no branch, so the dialog is hidden and nothing else is shown.
                    when (it) {
                        is ServiceException -> {
                            Triple(getActivity(), it, view).handleNetworkError {
                                getUserInfoAndTitle()
                            }
                        }
                        is NetworkErrorException -> {
                            // Positive re-runs the whole zipped request; negative leaves the
                            // screen as it is.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getUserInfoAndTitle()
                                }

                                override fun onNegative() {
                                }
                            })
                        }
                    }
                })

        disposables.add(disposable)
    }

    override fun updateTermsAndConditions(donateTcInfoData: DonateTcInfoData, updateTcP001: Boolean, updateTcReceipt: Boolean, socialNumber: String, done: (isSuccess: Boolean) -> Unit) {
        // Collects only the terms that this call should mark as agreed and send.
        val donateTcList = arrayListOf<DonateTcAgreedInfoData>()
        donateTcInfoData.termAndConditionInfos.forEach {
            // P001 is sent when updateTcP001 is set; P002 and P003 when updateTcReceipt is set,
            // and P002 also carries socialNumber; other codes are skipped. The items are changed
            // in place inside donateTcInfoData, even if the request later fails. For example,
            // updateTcP001=false and updateTcReceipt=true with P001, P002 and P003 present sends
            // P002 and P003.
            when(it.tcCode) {
                "P001" -> if (updateTcP001) {
                    it.status = TcAgreeStatus.AGREED
                    donateTcList.add(it)
                }
                "P002" -> if (updateTcReceipt) {
                    it.status = TcAgreeStatus.AGREED
                    it.socialNumber = socialNumber
                    donateTcList.add(it)
                }
                "P003" -> if (updateTcReceipt) {
                    it.status = TcAgreeStatus.AGREED
                    donateTcList.add(it)
                }
            }
        }
        // With nothing to agree to, done(true) is called at once with no request and no dialog.
        if (donateTcList.isEmpty()) {
            done(true)
        } else {
            view.showLoadingDialog(true)
            val disposable = RxDonate
                    .updateTermsAndConditions(donateTcList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {
                        view.showLoadingDialog(false)
                    }
                    .subscribe({
                        done(true)
                    }, {
                        view.showLoadingDialog(false)
                        if (it is ServiceException) {
                            Triple(getActivity(), it, view).handleNetworkError {
                                // The retry passes the same arguments; the items already changed
                                // by the first attempt are set the same way again, so the same
                                // list is sent.
                                updateTermsAndConditions(donateTcInfoData, updateTcP001, updateTcReceipt, socialNumber, done)
                            }
                        }
                    })

            disposables.add(disposable)
        }
    }
}

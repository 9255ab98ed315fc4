/*
 * Drives the server calls of the new-donation screen. Each presenter method builds a request, runs
 * an SDK Rx call on the io scheduler and delivers the result on the main thread, either to a
 * caller-supplied callback or to the view. The loading dialog is hidden on whatever the stream
 * emits, error included. A ServiceException goes to handleNetworkError along with a lambda that
 * reruns the same method with the same arguments, except for a few error codes that show fixed
 * alerts instead. Every subscription is collected in one CompositeDisposable, which detachView
 * clears.
 */
package com.dorletec.konamoney.screen.donate

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.donate.RxDonate
import com.dorletec.konamoney.screen.donate.contract.NewDonateRequestContract
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.enums.DonatePlanStatus
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.TcAgreeStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.model.data.CheckDonationPointData
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ReqData
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.DonatePresetPlanData
import com.dorletec.konaprepaysdk.model.data.DonateTcAgreedInfoData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.DonationPointReqData
import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * donateCampaignData is read only by requestPeriodicDonate, which takes the plan's campaignId and
 * kaId from it.
 */
class NewDonateRequestPresenter (
    private var view: NewDonateRequestContract.View,
    private var donateCampaignData: DonateCampaignData
) : NewDonateRequestContract.Presenter {


    /**
     * The cast throws ClassCastException unless the view is a Context; it is used to load the
     * alert strings.
     */
    private fun asContext() = (view as Context)

    /**
     * The cast needs the view to be an Activity, because handleNetworkError receives it as the
     * first element of the Triple.
     */
    private fun asActivity() = (view as Activity)

    /**
     * Holds every subscription this presenter makes, so that detachView can cut them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * clear disposes the pending calls so their callbacks no longer reach the view, and it leaves
     * the container usable for later calls.
     */
    override fun detachView() {
        disposables.clear()
    }

    /**
     * Unlike the other loaders, this method never shows the loading dialog before the call; it
     * only hides it afterwards.
     */
    override fun getAvailableUserCash(func: (AvailablePointData) -> Unit) {
        RxPointEx.getInstance().getAvailableUserCash()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe ({ func.invoke(it) }) {
                // Only ServiceException gets an error path; other error types end with just the
                // hidden dialog.
                if(it is ServiceException) {
                    handleNetworkError(Triple(asActivity(), it, view))
                    { getAvailableUserCash(func) }
                }
            }.let { disposables.add(it) }
    }

    /**
     * The token fetched for par is handed straight to view.setTalvaRixToken rather than to a
     * callback.
     */
    override fun getTalvaRixToken(par: String) {
        view?.showLoadingDialog(true)
        RxTalvaRixEx.getInstance().getRealTalvaRixToken(par)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe ({ view?.setTalvaRixToken(it) }) {
                if(it is ServiceException)
                    handleNetworkError(Triple(asActivity(), it, view))
                    { getTalvaRixToken(par) }
            }
            .let { disposables.add(it) }
    }

    /**
     * The card list for campaignId is passed to func; a retry reruns the same call with the same
     * func.
     */
    override fun getDonateCardList(campaignId: String, func: (List<DonationCardInfo>) -> Unit) {
        view?.showLoadingDialog(true)
        RxDonateEx.instance.getDonationV2CardList(campaignId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe ({ func.invoke(it) }) {
                if(it is ServiceException)
                    handleNetworkError(Triple(asActivity(), it, view))
                    { getDonateCardList(campaignId, func) }
            }.let { disposables.add(it) }
    }

    /**
     * Fetches the detail of the prepaid card identified by par and passes it to func.
     */
    override fun getPrepaidCardData(par: String, func: (PrepaidCardDetailInfoData) -> Unit) {
        view.showLoadingDialog(true)
        RxCardServiceEx.getInstance().getPrepaidCardDetailInfo(par)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe ({ func(it) }) {
                if(it is ServiceException)
                    handleNetworkError(Triple(asActivity(), it, view))
                    { getPrepaidCardData(par, func) }
            }.let { disposables.add(it) }
    }

    /**
     * Simulates a donation without performing it and passes the server's check result to func.
     */
    override fun getSimulationDonationV2(
        campaignId: String,
        par: String,
        serviceId: String,
        donationMeansType: DonationMeansType,
        autoDonationYn: YnStatus,
        totalAmount: Long,
        donations: List<CheckDonationPointData>?,
        pointPolicyType: PointPolicyType?,
        func: (CheckDonationV2ResData) -> Unit
    ) {
        view.showLoadingDialog(true)
        CheckDonationV2ReqData().also { data ->
            data.campaignId = campaignId
            data.par = par
            data.serviceId = serviceId
            data.donationMeansType = donationMeansType
            data.autoDonationYn = autoDonationYn.status
            data.totalAmount = totalAmount
            // When donations is null, the field is left unset. Otherwise each entry is copied
            // field by field, so two CheckDonationPointData become two DonationPointReqData in the
            // same order.
            donations?.let { list ->
                data.donations = list.map { d -> DonationPointReqData().also { it.amount = d.amount; it.policyId = d.policyId; it.policyType = d.policyType } }
            }
            // A null pointPolicyType leaves autoDonationPolicyType unset; otherwise its type value
            // is sent.
            pointPolicyType?.let { data.autoDonationPolicyType = it.type }
            RxDonateEx.instance.simulationDonationV2(data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe ({ func(it) }) {
                    if(it is ServiceException) {
                        // Error code 81_0001_008 shows the 719 alert with no retry; any other
                        // ServiceException goes to the shared handler.
                        if(it.errorCode == "81_0001_008") {
                            val title = asContext().getString(R.string.alert1_719_title)
                            val message = asContext().getString(R.string.alert1_719_message)
                            view.showAlert(title, message)
                        } else view.run {
                            // Inside view.run, this is the view, so the Triple carries the
                            // activity, the exception and the view.
                            handleNetworkError(Triple(asActivity(), it, this))
                            { getSimulationDonationV2(campaignId, par, serviceId, donationMeansType, autoDonationYn, totalAmount, donations, pointPolicyType, func)}
                        }
                    }
                }.let { disposables.add(it) }
        }
    }

    override fun requestDonate(campaignId: String, reqData: DonationV2ReqData, cardData: DonationCardInfo) {
        view.showLoadingDialog(true)
        RxDonateEx.instance.requestDonationV2(campaignId, reqData, cardData)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ view.showDonateCompleteDialog() }) {
                if(it is ServiceException) {
                    // Error code 81_0003_006 shows the 753 alert, and closing that alert finishes
                    // the activity.
                    if(it.errorCode == "81_0003_006") {
                        val title = asContext().getString(R.string.alert1_753_title)
                        val message = asContext().getString(R.string.alert1_753_message)
                        view.showAlert(title, message) { view.finishActivity() }
                    } else view.run {
                        handleNetworkError(Triple(asActivity(), it, this))
                        { requestDonate(campaignId, reqData, cardData) }
                    }
                }
            }.let { disposables.add(it) }
    }

    /**
     * Registers a recurring donation plan for the campaign given at construction, paid with the
     * card identified by donationCardInfo.par.
     */
    override fun requestPeriodicDonate(
        donatePresetPlanData: DonatePresetPlanData,
        donationCardInfo: DonationCardInfo,
        receiptYn: YnStatus
    ) {
        view.showLoadingDialog(true)
        // The plan always starts as ACTIVE. Its value is the string form of the preset's value, so
        // a preset value of 5000 is sent as "5000".
        DonatePlanData().apply {
            this.campaignId = donateCampaignData.campaignId
            this.donateDay = donatePresetPlanData.donateDay
            this.kaId = donateCampaignData.kaId
            this.status = DonatePlanStatus.ACTIVE
            this.value = donatePresetPlanData.value.toString()
            this.transactionType = donatePresetPlanData.transactionType
            this.donationPointType = donatePresetPlanData.donationPointType
            this.policyId = donatePresetPlanData.policyId
            this.policyType = donatePresetPlanData.policyType
            this.receiptYn = receiptYn.status
        }.let { data ->
            RxCardServiceEx.getInstance().getPrepaidCardData(donationCardInfo.par)
                .flatMap { RxDonate.setDonateData( data, it ) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ view.showDonateCompleteDialog() }) {
                    if (it is ServiceException) {
                        // Error code 81_0006_002 ends silently apart from the hidden dialog. Every
                        // other ServiceException shows the not-matching-card alert, with no retry.
                        if (it.errorCode == "81_0006_002") return@subscribe
                        else view.showAlertNotMatchingCard()
                    }
                }.let { disposables.add(it) }
        }
    }

    /**
     * Chains the simulation and the real donation into one stream. The donation starts only after
     * the simulation succeeds, and the simulation's result is not used. This method does not show
     * the loading dialog first and does not send autoDonationPolicyType.
     */
    override fun requestSimulationAndDonate(
        par: String,
        serviceId: String,
        donationMeansType: DonationMeansType,
        autoDonationYn: YnStatus,
        totalAmount: Long,
        donations: List<CheckDonationPointData>?,
        campaignId: String,
        reqData: DonationV2ReqData,
        cardData: DonationCardInfo
    ) {
        CheckDonationV2ReqData().also { data ->
            data.campaignId = campaignId
            data.par = par
            data.serviceId = serviceId
            data.donationMeansType = donationMeansType
            data.autoDonationYn = autoDonationYn.status
            data.totalAmount = totalAmount
            donations?.let { list ->
                data.donations = list.map { d -> DonationPointReqData().also { it.amount = d.amount; it.policyId = d.policyId; it.policyType = d.policyType } }
            }

            RxDonateEx.instance.simulationDonationV2(data)
                .flatMap { RxDonateEx.instance.requestDonationV2(campaignId, reqData, cardData) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ view.showDonateCompleteDialog() }) {
                    if(it is ServiceException) {
                        // Maps the same error codes as the separate methods. Here, though, the 753
                        // alert does not finish the activity, and the retry reruns both the
                        // simulation and the donation.
                        when(it.errorCode) {
                            "81_0001_008" -> {
                                val title = asContext().getString(R.string.alert1_719_title)
                                val message = asContext().getString(R.string.alert1_719_message)
                                view.showAlert(title, message)
                            }
                            "81_0003_006" -> {
                                val title = asContext().getString(R.string.alert1_753_title)
                                val message = asContext().getString(R.string.alert1_753_message)
                                view.showAlert(title, message)
                            }
                            else -> view.run {
                                handleNetworkError(Triple(asActivity(), it, this))
                                { requestSimulationAndDonate(par, serviceId, donationMeansType, autoDonationYn, totalAmount, donations, campaignId, reqData, cardData) }
                            }
                        }
                    }
                }.let { disposables.add(it) }
        }
    }

    /**
     * Marks the chosen terms as agreed, uploads only those, and then calls done.
     */
    override fun updateTermsAndConditions(
        donateTcInfoData: DonateTcInfoData,
        updateTcP001: Boolean,
        updateTcReceipt: Boolean,
        socialNumber: String,
        done: () -> Unit
    ) {
        // Example: codes P001, P002 and P004 with updateTcP001 false and updateTcReceipt true give
        // a list holding only P002, carrying socialNumber. Unknown codes such as P004 are skipped.
        mutableListOf<DonateTcAgreedInfoData>().let { donateTCList ->
            donateTcInfoData.termAndConditionInfos.forEach { tc ->
                when (tc.tcCode) {
                    "P001" -> if (updateTcP001) {
                        // The objects inside donateTcInfoData are changed in place before the
                        // upload, so the caller sees AGREED even if the upload later fails.
                        tc.status = TcAgreeStatus.AGREED
                        donateTCList.add(tc)
                    }
                    "P002" -> if (updateTcReceipt) {
                        tc.status = TcAgreeStatus.AGREED
                        tc.socialNumber = socialNumber
                        donateTCList.add(tc)
                    }
                    "P003" -> if (updateTcReceipt) {
                        tc.status = TcAgreeStatus.AGREED
                        donateTCList.add(tc)
                    }
                }
            }
            // With nothing to upload, done runs at once, with no dialog and no network call.
            if(donateTCList.isEmpty()) done()
            else {
                view.showLoadingDialog(true)
                // No subscribeOn or observeOn is applied here, so the threads used are whatever
                // RxDonate.updateTermsAndConditions itself uses.
                RxDonate.updateTermsAndConditions(donateTCList)
                    .subscribe({
                        // The loading dialog is not hidden on this success path; only the error
                        // path hides it.
                        done()
                    },{
                        view.showLoadingDialog(false)
                        if(it is ServiceException) {
                            view.run {
                                // A retry rebuilds the list from the already-changed objects, and
                                // setting AGREED again leaves them the same.
                                handleNetworkError(Triple(asActivity(), it, this))
                                { updateTermsAndConditions(donateTcInfoData, updateTcP001, updateTcReceipt, socialNumber, done) }
                            }
                        }
                    }).let { disposables.add(it) }
            }
        }
    }
}

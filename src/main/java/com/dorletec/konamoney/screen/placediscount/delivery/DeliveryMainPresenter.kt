/*
 * Drives the delivery main screen: most public methods show the view's loading dialog, start one
 * RxJava request through the delivery, point, DA or account layers, hide the dialog on each
 * emitted event and pass the result back to the view. Every subscription goes into one
 * CompositeDisposable that detachView clears, so replies stop reaching the view after it detaches.
 * Most ServiceException failures go to handleNetworkError with a lambda that reruns the same
 * method with the same arguments. The ZENROVEL point flow is chained: getAffiliatePointPolicy
 * caches an AffiliateListData and calls getAffPointTc, whose terms reply picks the terms dialog,
 * the point home or SDK setup, and setAffPointTc then records agreement.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.ActiveType
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.TcAgreeStatus
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view must also be an Activity, because activityView and contextView cast it on every access.
 */
class DeliveryMainPresenter(private val view: DeliveryMainContract.View): MainBasePresenter(), DeliveryMainContract.Presenter {

    /**
     * Casts on each read, so a view that is not an Activity throws ClassCastException here; every
     * handleNetworkError call depends on it.
     */
    private val activityView: Activity
        get() = (view as Activity)

    /**
     * Same cast as activityView, typed as Context so remarkLopFolder can read string resources.
     */
    private val contextView: Context
        get() = (view as Context)

    /**
     * Last terms reply from getAffPointTc, or whatever the view set through setAffPointTcInfoData;
     * null until one of those runs.
     */
    private var affPointTcInfo: AffiliatePointTcInfoData? = null

    /**
     * ZENROVEL entry built by getAffiliatePointPolicy, whose tcAgreed flag getAffPointTc
     * overwrites later; it stays null if no ZENROVEL policy is ever found and the view never sets
     * one.
     */
    private var affiliateList: AffiliateListData? = null

    /**
     * Created on first use; clear() in detachView disposes the held subscriptions but leaves the
     * container usable, so later calls still register.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * placeId is not sent to the server; it only travels back to the view with the new folder. No
     * schedulers are set here, so callbacks run on whatever thread the returned observable emits
     * on.
     */
    override fun createLopFolder(placeId: String, defaultKaId: String, folderName: String) {
        view.showLoadingDialog(true)
        val disposable = RxDeliveryEx.getInstance().createLopFolder(defaultKaId, folderName)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.createLopFolder(placeId, it)
            }, {
                // Errors that are not ServiceException are dropped, though doOnEach has already
                // hidden the dialog.
                if (it is ServiceException) {
                    handleNetworkError(Triple(activityView, it, view)) {
                        createLopFolder(placeId, defaultKaId, folderName)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Only subscriptions are dropped; affiliateList and affPointTcInfo keep their values.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * With isShowTcDialog true the reply opens the terms dialog or the point home and failures are
     * retried through handleNetworkError; with false it only refreshes the agreed flag and the SDK
     * or button state, and failures are ignored.
     */
    override fun getAffPointTc(policyId: String, isShowTcDialog: Boolean) {
        view.showLoadingDialog(true)
        val disposable = RxPointEx.getInstance().getAffPointTc(policyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ affiliatePointTcInfoData ->
                affPointTcInfo = affiliatePointTcInfoData;
                if (isShowTcDialog) {
                    affPointTcInfo?.let {
                        // Without any terms the terms dialog is shown right away
                        if (it.termAndConditionInfos.isNullOrEmpty()) {
                            // Relies on affiliateList being set, as it is when reached through
                            // getAffiliatePointPolicy; otherwise the !! throws.
                            view.showZenrovelAdTermsDialog(affiliateList!!, it)
                        } else {
                            // The server's flag is copied into the cached entry before the branch,
                            // so later reads of affiliateList agree with this reply.
                            affiliateList?.tcAgreed = it.isTcAgreed
                            if (it.isTcAgreed) {
                                // Terms exist and are already agreed, so no dialog is needed.
                                view.startZenrovelAdPointHome()
                            } else {
                                view.showZenrovelAdTermsDialog(affiliateList!!, it)
                            }
                        }
                    }
                } else {
                    affPointTcInfo?.let {
                        // With no terms the entry is marked not agreed, and neither the SDK nor
                        // the button is touched.
                        if (it.termAndConditionInfos.isNullOrEmpty()) {
                            affiliateList?.tcAgreed = false
                        } else {
                            affiliateList?.tcAgreed = it.isTcAgreed
                            if (it.isTcAgreed) {
                                view.initZenrovelSDK()
                            } else {
                                view.updateZenrovelAdBtnInfo()
                            }
                        }
                    }
                }
            }, { error ->
                if (error is ServiceException) {
                    // Background refreshes fail silently.
                    if (isShowTcDialog) {
                        handleNetworkError(Triple(activityView, error, view)) {
                            getAffPointTc(policyId, isShowTcDialog)
                        }
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Exposes the cached ZENROVEL entry so the view can read it or replace it.
     */
    override fun getAffiliateListData(): AffiliateListData? = this.affiliateList

    override fun setAffiliateListData(affiliateListData: AffiliateListData?) {
        affiliateList = affiliateListData
    }

    /**
     * Example: if the reply lists a non-ZENROVEL policy first and a ZENROVEL one second, find
     * picks the second, replaces affiliateList with tcAgreed false and passes its policyId and the
     * same isShowTcDialog to getAffPointTc. If the data is not an
     * AffiliatePointSwapPolicyListData, the cast gives null and nothing further happens.
     */
    override fun getAffiliatePointPolicy(isShowTcDialog: Boolean) {
        view.showLoadingDialog(true)
        // Asks for page 0 with up to 20 active ZENROVEL policies, sorted by orderNo ascending. Only
        // the first ZENROVEL match is used below.
        val disposable = RxPointEx.getInstance()
            .getAffiliateList(AffiliatePointPolicyReqData().apply {
                allianceTypes = listOf(AffiliateAllianceType.ZENROVEL.getType())
                orders = listOf("orderNo:ASC")
                page = 0
                pageSize = 20
                status = ActiveType.ACTIVE
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                (it.data as? AffiliatePointSwapPolicyListData)?.affiliatePointAccumulatedDataList?.find { item -> item.allianceEnumType == AffiliateAllianceType.ZENROVEL}?.let { affiliatePointSwapPolicyData ->
                    affiliateList = AffiliateListData(
                        imgurl = affiliatePointSwapPolicyData.imageUrl,
                        affiliateName = affiliatePointSwapPolicyData.name,
                        allianceType = affiliatePointSwapPolicyData.allianceType,
                        swapPointUnit = affiliatePointSwapPolicyData.swapPointUnit,
                        policyId = affiliatePointSwapPolicyData.policyId,
                        valuePerPoint = affiliatePointSwapPolicyData.valuePerPoint.toLong(),
                        minSwapPoint = affiliatePointSwapPolicyData.minSwapPoint,
                        svcGrpId = affiliatePointSwapPolicyData.svcGrpId,
                        tcAgreed = false
                    )
                    // Runs only when an ZENROVEL policy was found. If there is none, affiliateList
                    // keeps its earlier value and no terms lookup follows.
                    getAffPointTc(affiliatePointSwapPolicyData.policyId, isShowTcDialog)
                }
            }, {
                if (it is ServiceException) {
                    // Failures reach the user only when the terms dialog was requested.
                    if (isShowTcDialog) {
                        handleNetworkError(Triple(activityView, it, view)) {
                            getAffiliatePointPolicy(isShowTcDialog)
                        }
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun getAffiliatePointTcInfoData(): AffiliatePointTcInfoData? = affPointTcInfo

    override fun setAffiliatePointTcInfoData(data: AffiliatePointTcInfoData?) {
        affPointTcInfo = data
    }

    /**
     * Fetches the delivery-main popup creative, counted on first exposure only. The kaId goes into
     * the inventory code only when kaId targeting is enabled on the device, and an empty kaId is
     * used otherwise; it is always sent as userKa.
     */
    override fun getDaInitialInventory(kaId: String) {
        view.showLoadingDialog(true)

        val disposable = RxDaEx.getInstance()
            .getDaInitialInventory(
                inventoryId = buildInventoryCode(
                    inventoryId = DAInventoryId.DELIVERY_MAIN_POPUP,
                    kaId = if (DeviceUtil.isKaIdTargetEnabled()) kaId else ""
                ),
                exposeCountType = DaExposeCountType.ONLY_FIRST.getType(),
                userKa = kaId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ item ->
                view.afterDALoadData(item)
            }, {
                if (it is ServiceException) {
                    // A maintenance error handled by KonaNetworkUtil leaves the view waiting for
                    // nothing; any other ServiceException gives afterDALoadData(null) so the view
                    // can go on without a creative. Other error types reach the view not at all.
                    if (!KonaNetworkUtil.handleMaintenanceError(activityView, it.errorCode, it.errorMessage)) {
                        view.afterDALoadData(null)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Same request for the delivery-end inventory, never kaId-targeted, with the result handed to
     * func instead of the view.
     */
    override fun getDaInitialInventoryFinish(kaId: String, func: (DaCreativeItemData) -> Unit) {
        view.showLoadingDialog(true)

        val disposable = RxDaEx.getInstance()
            .getDaInitialInventory(
                inventoryId = buildInventoryCode(
                    inventoryId = DAInventoryId.DELIVERY_END,
                    kaId = ""
                ),
                exposeCountType = DaExposeCountType.ONLY_FIRST.getType(),
                userKa = kaId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ item ->
                func(item)
            }, {
                if (it is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(activityView, it.errorCode, it.errorMessage)) {
                        // func receives a newly constructed DaCreativeItemData, so it still runs
                        // on every ServiceException that is not a maintenance notice.
                        func(DaCreativeItemData())
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Loads defaultKaId's registered folders and returns them to the view together with placeId,
     * which the server never sees.
     */
    override fun getLopFolderRegisteredList(placeId: String, defaultKaId: String) {
        view.showLoadingDialog(true)
        val disposable = RxDeliveryEx.getInstance().getLopFolderRegisteredList(defaultKaId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ list ->
                view.getLopFolderRegisteredList(placeId, list)
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(activityView, it, view)) {
                        getLopFolderRegisteredList(placeId, defaultKaId)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Combines one place, review and user policy into a single value for getPolicy's zip.
     */
    private fun toPolicyTriple(placePolicy: LopPlaceRankPolicyData, reviewPolicy: LopPlaceReviewPolicyListData, userPolicy: LopUserRankPolicyData): Triple<LopPlaceRankPolicyData, LopPlaceReviewPolicyListData, LopUserRankPolicyData> {
        return Triple(placePolicy, reviewPolicy, userPolicy)
    }

    override fun getPolicy() {
        view.showLoadingDialog(true)
        // zip pairs the nth item of each source, so one Triple arrives per set of three replies,
        // and an error from any source ends the whole stream.
        val disposable = Observable.zip(
            RxDelivery.getDeliveryPlacePolicy(),
            RxDelivery.getDeliveryReviewPolicy(),
            RxDelivery.getDeliveryUserPolicy(),
            { given0, given1, given2 -> toPolicyTriple(given0, given1, given2) })
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.getPolicy(it)
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(activityView, it, view)) {
                        getPolicy()
                    }
                }
                // Runs after every error, ServiceException or not, so the view learns of the
                // failure even while handleNetworkError offers a retry.
                view.fail()
            })
        compositeDisposable.add(disposable)
    }

    /**
     * This request never shows the loading dialog; it only hides it, on each event and again in
     * the error branch.
     */
    override fun getWaitCnt(kaId: String) {
        val disposable = RxDelivery.getDeliveryWaitCount(kaId)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.getWaitCnt(it)
            }, {
                view.showLoadingDialog(false)
                if (it is ServiceException) {
                    handleNetworkError(Triple(activityView, it, view)) {
                        getWaitCnt(kaId)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Combines the statistics and the user info for myStatistics' zipWith.
     */
    private fun toStatisticsPair(t1: LopMyStatisticsData, t2: UserInfoData) = Pair(t1, t2)

    /**
     * Statistics and user info are zipped, so setData runs only once both have arrived, and a
     * failure in either goes to the error branch.
     */
    override fun myStatistics() {
        view.showLoadingDialog(true)
        val disposable = RxDelivery.getDeliveryMyStatistics()
            .zipWith(AccountObservableFactory.getInstance().createUserInfoObservable(),
                { given0, given1 -> toStatisticsPair(given0, given1)
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Records the user's current delivery rank level as an analytics user property
                // before the view gets the data.
                FirebaseAnalyticsUtil.setUserProperty(
                    "delivery_rank_type",  it.first.userRankGet.currentLevel
                )
                view.setData(it.first, it.second)
            }, {
                view.showLoadingDialog(false)
                if (it is ServiceException) {
                    handleNetworkError(Triple(activityView, it, view)) {
                        myStatistics()
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * The confirming toast appears only for a non-empty folderName; with an empty name the update
     * completes without a message.
     */
    override fun remarkLopFolder(lopFolderSetReqData: LopFolderSetReqData, folderName: String) {
        view.showLoadingDialog(true)
        val disposable = RxDeliveryEx.getInstance().remarkLopFolder(lopFolderSetReqData, false)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ result ->
                if (folderName.isNotEmpty()) {
                    // toast_160 is a format string whose placeholder receives folderName.
                    val message = String.format(contextView.getString(R.string.toast_160),
                        folderName
                    )
                    view.showToast(message)
                }
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(activityView, it, view)) {
                        remarkLopFolder(lopFolderSetReqData)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Marks every term as agreed, sends the list and opens the point home on success.
     */
    override fun setAffPointTc(affiliatePointTcInfoData: AffiliatePointTcInfoData) {
        view.showLoadingDialog(true)
        // toList builds a new list but holds the same term objects, so the status change below
        // also shows in affiliatePointTcInfoData.
        val loadTcSets = affiliatePointTcInfoData.termAndConditionInfos.toList()
        // apply runs the loop before setAffPointTc is called, so the request carries AGREED
        // statuses.
        val disposable = RxPointEx.getInstance()
            .apply {
                // Every term is sent as agreed
                loadTcSets.forEach { it.status = TcAgreeStatus.AGREED }
            }
            .setAffPointTc(loadTcSets)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The loading dialog is hidden only in the error branch below.
                view.startZenrovelAdPointHome()
            }, { error ->
                view.showLoadingDialog(false)
                if (error is ServiceException) {
                    handleNetworkError(Triple(activityView, error, view)) {
                        setAffPointTc(affiliatePointTcInfoData)
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Holds the simple class name, DeliveryMainPresenter.
         */
        val TAG: String = DeliveryMainPresenter::class.java.simpleName
    }
}

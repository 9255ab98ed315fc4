/*
 * Loads and combines the data for a special-merchant discount benefit screen and pushes it into a
 * view that must also be the hosting Activity. Each request shows the view's loading dialog, adds
 * its subscription to one shared CompositeDisposable that detachView disposes, and, for most
 * requests, runs the calls on the io scheduler with results delivered on the main thread.
 * getDiscountPromotions makes the widest request: on success it stores aspInfo, may request a
 * benefit grant, and then chains into getAddrData or getAppTag depending on whether kaId is empty.
 * Most failures are mapped and offer a retry that calls the same method again.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import apptag.MerchantCategory
import apptag.ScreenType
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.point.PointObservableProvider
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.getInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * Error handling and string lookups go through the activity property, so the view implementation
 * must be an Activity.
 */
class SpecialDiscountBenefitListPresenter(private val mMainView: SpecialDiscountBenefitListContract.View) : SpecialDiscountBenefitListContract.Presenter {

    /**
     * The cast runs on every access and throws ClassCastException if the view is not an Activity.
     */
    private val activity: Activity get() = mMainView as Activity
    lateinit var aspInfo: AspInfoDataRoot

    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * A null argument is ignored, so the previously stored coordinates are kept.
     */
    override fun setLocationData(lng: LatLng?) {
        lng?.let {
            this.latitude = it.latitude
            this.longitude = it.longitude
        }
    }

    /**
     * Before any non-null setLocationData call, this returns LatLng(0.0, 0.0).
     */
    override fun getLocationData(): LatLng = LatLng(this.latitude ?: 0.0, this.longitude ?: 0.0)

    /**
     * Once disposed, any subscription added to it later is disposed at once, so requests made
     * after detachView deliver nothing to the view.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getAddrData(kaId: String, isShowDialog: Boolean, isAdmOnly: Boolean) {
        mMainView.showLoadingDialog(true)

        // This branch hides no loading dialog itself. It relies on the chained getAddrData or
        // getAppTag call, whose doOnEach hides the dialog.
        if (isAdmOnly) {
            // Loads the districts first, then continues with the address or app tag lookup
            compositeDisposable.add(
                RxDda.get().getAspStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only districts with bnfMcExpsYn == Y reach the view. For example, codes
                        // flagged [Y, N, Y] become a two-item list.
                        mMainView.setLocalDiscountsAdm(it.admCodeList.filter { adm -> adm.bnfMcExpsYn == YnStatus.Y }.toMutableList(), kaId)
                        // A non-empty kaId continues with a full address lookup. An empty kaId
                        // continues with the benefit-merchant app tag lookup instead.
                        if (kaId.isNotEmpty()) getAddrData(kaId, false) else getAppTag(MerchantCategory.BENEFIT_MERCHANT, kaId)
                    }, {
                        ApiErrorMapperLegacy.mapThrowable(it).apply {
                            handleNetworkError(Triple(activity, this, mMainView)) {
                                // The retry keeps isAdmOnly true, so it repeats the district-only
                                // path with the same kaId and dialog flag.
                                getAddrData(kaId, isShowDialog, true)
                            }
                        }
                    })
            )
        } else {
            // zip emits only after all three calls have emitted. If any of them fails, the error
            // handler runs and none of the view setters are called.
            compositeDisposable.add(
                Observable.zip(
                    RxDda.get().getAspInfo(kaId),
                    RxDda.get().getServiceStatusForKa(MerchantCategory.BENEFIT_MERCHANT, kaId),
                    RxDda.get().getAspStatus(kaId)
                )
                { aspInfo, appTag, adm -> return@zip Triple(aspInfo, appTag, adm) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { mMainView.showLoadingDialog(false) }
                    .subscribe({
                        // Unlike the other paths, this district list is passed through without the
                        // bnfMcExpsYn filter.
                        mMainView.setEupMyunDong(kaId, it.third.admCodeList, isShowDialog)
                        mMainView.setAspInfo(it.first.data)
                        mMainView.getAppTag(it.second)
                    }, {
                        ApiErrorMapperLegacy.mapThrowable(it).apply {
                            handleNetworkError(Triple(activity, this, mMainView)) {
                                // The retry relies on the contract's default arguments for
                                // isShowDialog and isAdmOnly rather than on this call's values.
                                getAddrData(kaId)
                            }
                        }
                    })
            )
        }
    }

    /**
     * The service status and ASP info are fetched together. Unlike getDiscountPromotions, this
     * does not store the result in aspInfo.
     */
    override fun getAppTag(svcCode: MerchantCategory, kaId: String, tagIds: String) {
        mMainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxDda.get()
                .getServiceStatusForKa(svcCode, kaId)
                .zipWith(RxDda.get().getAspInfo(kaId)) { appTag, aspInfo -> appTag to aspInfo }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mMainView.showLoadingDialog(false) }
                .subscribe({
                    mMainView.setAspInfo(it.second.data)
                    mMainView.getAppTag(it.first, tagIds)
                }, {
                    // Only a ServiceException that is not a maintenance error gives the view a
                    // null tag result. Any other throwable leaves the view unchanged.
                    if (it is ServiceException && KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage).not()) {
                        mMainView.getAppTag(null)
                    }
                })
        )
    }

    override fun getAspInfoData(): AspInfoDataRoot? {
        // Returns null until a successful getDiscountPromotions has assigned aspInfo.
        return if (::aspInfo.isInitialized) aspInfo else null
    }

    override fun getDiscountPromotions(kaId: String, isSkipCategory: Boolean, func: (List<PolicyData>) -> Unit) {
        mMainView.showLoadingDialog(true)

        compositeDisposable.add(
            Observable.zip(
                RxDda.get().getAspInfo(kaId),
                RxDda.get().getKaOptions(kaId),
                RxDda.get().getStoresByPosition(kaId, ScreenType.SECTOR),
                RxDda.get().getAspStatus(),
                (if (isSkipCategory) Observable.just(arrayListOf<PolicyData>()) else RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(
                    PolicyReqData().apply {
                        // Requests the accepted registration policies for the store-locator
                        // agreement position across all action types. When isSkipCategory is true,
                        // an empty list takes this call's place.
                        viewPositionType = ServiceCodeType.AGREE_STORE_LOCATOR.type
                        actionType = Policy.ActionType.ALL
                    }
                ))
            ) { aspInfo, cashBackInfo, merchantAvailableInquiry, admData, acceptedRegistrationPolicyData ->
                return@zip Tuple5(aspInfo, cashBackInfo, merchantAvailableInquiry, admData, acceptedRegistrationPolicyData)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mMainView.showLoadingDialog(false) }
                .subscribe({
                    // This is the only place aspInfo is assigned.
                    aspInfo = it.first

                    it.second.let { cashBackInfoData ->
                        if (!cashBackInfoData.data.isNullOrEmpty()) {
                            // Only the first entry that is both ACTIVE and useYn Y is used. For
                            // example, [INACTIVE/Y, ACTIVE/N, ACTIVE/Y with policy P] requests the
                            // grant for P with isRefresh true. If nothing matches, no grant is
                            // requested.
                            cashBackInfoData.data.filter { cashBackInfo ->
                                cashBackInfo.status == "ACTIVE" &&
                                        cashBackInfo.useYn == YnStatus.Y
                            }.also { filteredList ->
                                if (filteredList.isNotEmpty()) {
                                    getDisplayBenefitPolicyGrant(filteredList.first().policyId, filteredList.first().providerGrpId, true)
                                }
                            }
                        }
                    }

                    mMainView.initBanner(it.third.data)

                    mMainView.setDiscountPromotions()

                    mMainView.setLocalDiscountsAdm(it.fourth.admCodeList.filter { adm -> adm.bnfMcExpsYn == YnStatus.Y }.toMutableList(), kaId)
                    mMainView.setAspInfo(it.first.data)

                    // This starts a second request that shows the loading dialog again. Its
                    // results reach the view after this handler returns.
                    if (kaId.isNotEmpty()) getAddrData(kaId, false) else getAppTag(MerchantCategory.BENEFIT_MERCHANT, kaId)

                    // Only OPTIONAL policies are handed to the callback. With isSkipCategory true,
                    // the callback receives an empty list.
                    func(it.fifth.filter { policy -> policy.required == Policy.Required.OPTIONAL }.toMutableList())

                }, {
                    ApiErrorMapperLegacy.mapThrowable(it).apply {
                        if (KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage).not()) {
                            // This error code gets a network alert whose positive button repeats
                            // the whole request with the same arguments. The negative button does
                            // nothing.
                            if (errorCode == "30_1002") {
                                mMainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getDiscountPromotions(kaId, isSkipCategory, func)
                                    }

                                    override fun onNegative() {}
                                })
                            } else {
                                // Any other non-maintenance error shows the server message under
                                // the generic failure title, with no retry.
                                mMainView.showAlert(getStringRes(R.string.alert_fail_title), errorMessage) {}
                            }
                        }
                    }
                })
        )
    }

    override fun getDisplayBenefitPolicyGrant(policyId: String, providerGrpId: String, isRefresh: Boolean) {
        mMainView.showLoadingDialog(true)

        // No subscribeOn or observeOn is applied here, so callbacks run on whatever thread the
        // provider emits on.
        compositeDisposable.add(
            PointObservableProvider.displayBenefitPolicyGrant(policyId, providerGrpId)
                .doOnEach { mMainView.showLoadingDialog(false) }
                .subscribe({
                    // The cast throws ClassCastException if the provider emits any other type.
                    mMainView.setDisplayBenefitPolicyGrant(it as PointDisplayBenefitData, isRefresh)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, mMainView)) {
                            // The retry omits isRefresh and uses the contract's default value.
                            getDisplayBenefitPolicyGrant(policyId, providerGrpId)
                        }
                    }
                })
        )
    }


    override fun getMerchantDa(func: (List<DaCreativeInfo>) -> Unit) {
        mMainView.showLoadingDialog(true)

        // The local-merchant inventory is requested with only-first exposure counting and the
        // favorite card id.
        compositeDisposable.add(
            RxDaEx.getInstance().getDaInitialInventory(DAInventoryId.LOCAL_MERCHANT.getInventoryCode(""),
                DaExposeCountType.ONLY_FIRST.type,
                FavoriteCardHelper.getFavoriteCardId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mMainView.showLoadingDialog(false) }
                .subscribe({
                    func(it.creativesInfoList)
                }, {
                    if (it is ServiceException && KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage).not()) {
                        // A non-maintenance ServiceException yields an empty creative list. Other
                        // throwables never invoke the callback.
                        func(arrayListOf())
                    }
                })
        )
    }

    override fun updatePolicy(list: List<PolicyData>, func: () -> Unit) {
        // The caller's PolicyData objects are changed in place before the request is sent, and
        // they stay accepted = true even if the update fails.
        list.forEach { it.accepted = true }

        mMainView.showLoadingDialog(true)

        compositeDisposable.add(
            RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mMainView.showLoadingDialog(false) }
                .subscribe({
                    func()
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, mMainView)) {
                            // The retry sends the same, already accepted list.
                            updatePolicy(list, func)
                        }
                    }
                })
        )
    }

    companion object {
        /**
         * Holds the class's simple name, for example for use as a log tag.
         */
        val TAG = SpecialDiscountBenefitListPresenter::class.java.simpleName
    }

}

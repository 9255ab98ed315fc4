/*
 * Presenter that moves the user into the ad point home screen once a user profile, a ZENROVEL
 * affiliate policy and terms agreement are all in place. init restores state from the bundle and
 * picks the first missing step. The chain runs user info fetch, then policy lookup, then terms
 * fetch, which either starts home or shows the terms dialog; setAffPointTc finishes the dialog
 * path. userInfoData and affiliateListData, whose tcAgreed flag is rewritten along the way, are
 * the shared state, saved and restored under the same three bundle keys. Every request runs on the
 * io scheduler, returns on the main thread and is held in compositeDisposable until detachView.
 */
package com.dorletec.konamoney.screen.offerwall.avatyeop2

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.screen.offerwall.ZenrovelAdServiceType
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.offerwall.avatyeop2.contract.ZenrovelAdOp2Contract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.enums.ActiveType
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType
import com.dorletec.konaprepaysdk.enums.TcAgreeStatus
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The view must be an Activity, because activity casts it and the error handlers use that cast to
 * finish or retry.
 */
class ZenrovelAdOp2Presenter(private val view: ZenrovelAdOp2Contract.View) : ZenrovelAdOp2Contract.Presenter {

    companion object {

        val TAG: String = ZenrovelAdOp2Presenter::class.java.simpleName
    }

    /**
     * clear() in detachView disposes pending requests but leaves the container usable, so later
     * requests can still be added.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val activity get() = view as Activity

    // region variables

    override var userInfoData: UserInfoData? = null
    override var zenrovelAdServiceType: ZenrovelAdServiceType = ZenrovelAdServiceType.POINT_HOME
    override var affiliateListData: AffiliateListData? = null
    /**
     * Assigned only when a terms fetch succeeds, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var affiliatePointTcInfoData: AffiliatePointTcInfoData

    // endregion

    // region lifecycle

    override fun init(bundle: Bundle?) {

        userInfoData = bundle?.getSerializableCompat("INTENT_AVATAR_AD_USER_INFO", UserInfoData::class.java)

        // Falls back to POINT_HOME when the bundle is null or has no value under this key.
        zenrovelAdServiceType = bundle?.getSerializableCompat("INTENT_AVATAR_AD_SERVICE_TYPE", ZenrovelAdServiceType::class.java)
                ?: ZenrovelAdServiceType.POINT_HOME

        affiliateListData = bundle?.getSerializableCompat("INTENT_AVATAR_AD_POLICY_INFO", AffiliateListData::class.java)

        // Home starts only when user info exists and tcAgreed is exactly true, so a null
        // affiliateListData counts as not agreed. For example, with user info present and no
        // policy data, the flow resumes at the policy lookup.
        if (userInfoData == null || affiliateListData?.tcAgreed != true) {
            if (userInfoData == null) {
                getUserinfo()
            } else {
                getAffiliatePointPolicy(isShowTcDialog = true)
            }
        } else {
            view.startZenrovelAdPointHome()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // These keys match the ones read in init, so a recreated screen skips steps already done;
        // affiliatePointTcInfoData is not saved.
        outState.putSerializable("INTENT_AVATAR_AD_USER_INFO", userInfoData)
        outState.putSerializable("INTENT_AVATAR_AD_SERVICE_TYPE", zenrovelAdServiceType)
        outState.putSerializable("INTENT_AVATAR_AD_POLICY_INFO", affiliateListData)
    }

    // endregion

    override fun detachView() {
        // Disposing here stops late responses from calling into a view that has gone away.
        compositeDisposable.clear()
    }

    /**
     * 사용자 정보를 조회합니다.
     */
    override fun getUserinfo() {

        // On success the dialog is left showing, because the next step in the chain manages it.
        view.showLoadingDialog(true)
        val disposable: Disposable = RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    userInfoData = data
                    getAffiliatePointPolicy(isShowTcDialog = true)
                }, { e ->
                    view.showLoadingDialog(false)
                    if (e is ServiceException) {
                        // The retry callback reissues the same request, and the other two
                        // callbacks close the screen.
                        handleErrorWithCallbacks(Triple(activity, e, view), errorNetWorkPFunc = { getUserinfo() }, errorNetWorkNFunc = { activity.finish() }, errorFunc = {
                            activity.finish()
                        })
                    } else {
                        activity.finish()
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * 제휴 포인트 정책 정보를 조회합니다.
     */
    override fun getAffiliatePointPolicy(isShowTcDialog: Boolean) {

        // 제휴포인트 기조회 정책id있는지 먼저 체크
        val shouldFetchPolicy = affiliateListData?.policyId.isNullOrEmpty()

        // Fetching happens when affiliateListData is null or its policyId is null or empty, so a
        // cached policy skips the network call.
        if (shouldFetchPolicy) {

            view.showLoadingDialog(true)
            val disposable: Disposable = RxPointEx.getInstance().getAffiliateList(AffiliatePointPolicyReqData().apply {

                // Only the first page of 20 ACTIVE entries, ordered by orderNo ascending, is
                // searched, and the first ZENROVEL entry wins.
                allianceTypes = listOf(AffiliateAllianceType.ZENROVEL.type)
                orders = listOf("orderNo:ASC")    //순서(오름차순)
                page = 0
                pageSize = 20
                status = ActiveType.ACTIVE
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data: PageInfoData ->

                        (data.data as? AffiliatePointSwapPolicyListData)?.affiliatePointAccumulatedDataList?.firstOrNull { info ->
                            info.allianceEnumType == AffiliateAllianceType.ZENROVEL
                        }?.let { policyInfo ->
                            affiliateListData = AffiliateListData(
                                    imgurl = policyInfo.imageUrl,
                                    affiliateName = policyInfo.name,
                                    allianceType = policyInfo.allianceType,
                                    swapPointUnit = policyInfo.swapPointUnit,
                                    policyId = policyInfo.policyId,
                                    valuePerPoint = policyInfo.valuePerPoint.toLong(),
                                    minSwapPoint = policyInfo.minSwapPoint,
                                    svcGrpId = policyInfo.svcGrpId,
                                    tcAgreed = false)
                            // tcAgreed starts as false here and is replaced by the result of the
                            // terms fetch. That fetch shows and hides the loading dialog itself.
                            getAffPointTc(policyInfo.policyId, isShowTcDialog)
                        } ?: run {
                            // If no ZENROVEL entry is found in the first page, the screen backs
                            // out instead of continuing.
                            view.showLoadingDialog(false)
                            view.proceedBackPress()
                        }

                    }, { e ->
                        view.showLoadingDialog(false)
                        if (e is ServiceException) {
                            // The retry keeps the caller's isShowTcDialog value.
                            handleErrorWithCallbacks(Triple(activity, e, view), errorNetWorkPFunc = { getAffiliatePointPolicy(isShowTcDialog = isShowTcDialog) }, errorNetWorkNFunc = { activity.finish() }, errorFunc = {
                                activity.finish()
                            })
                        } else {
                            activity.finish()
                        }
                    })
            compositeDisposable.add(disposable)
        } else {
            view.showLoadingDialog(false)
            // This block always runs, because shouldFetchPolicy being false means
            // affiliateListData is non-null.
            affiliateListData?.let { policyInfo ->
                if (policyInfo.tcAgreed) {
                    view.startZenrovelAdPointHome()
                } else {
                    // policyId is non-empty here for the same reason, so the !! cannot fail on
                    // this path.
                    getAffPointTc(policyInfo.policyId!!, isShowTcDialog = isShowTcDialog)
                }
            }

        }
    }

    /**
     * 제휴 포인트 약관 조회
     */
    override fun getAffPointTc(policyId: String, isShowTcDialog: Boolean) {

        view.showLoadingDialog(true)
        val disposable: Disposable = RxPointEx.getInstance().getAffPointTc(policyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ data: AffiliatePointTcInfoData ->

                    affiliatePointTcInfoData = data

                    affiliatePointTcInfoData?.let { info ->
                        if (!info.termAndConditionInfos.isNullOrEmpty()) {
                            // The agreement state is copied into affiliateListData so that
                            // onSaveInstanceState keeps it.
                            affiliateListData?.tcAgreed = info.isTcAgreed
                            if (info.isTcAgreed) {
                                view.startZenrovelAdPointHome()
                            } else {
                                // The !! relies on affiliateListData being set earlier, either
                                // from the bundle or by the policy lookup.
                                view.showZenrovelAdTermsDialog(affiliateListData!!, info)
                            }
                        } else {
                            // An empty or null terms list is treated as not agreed, and the dialog
                            // is still shown.
                            affiliateListData?.tcAgreed = false
                            view.showZenrovelAdTermsDialog(affiliateListData!!, info)
                        }
                    }
                }, { e ->
                    if (e is ServiceException) {
                        handleErrorWithCallbacks(Triple(activity, e, view), errorNetWorkPFunc = { getAffPointTc(policyId, isShowTcDialog) }, errorNetWorkNFunc = { activity.finish() }, errorFunc = {
                            activity.finish()
                        })
                    } else {
                        activity.finish()
                    }
                })
        compositeDisposable.add(disposable)
    }

    /**
     * 제휴 포인트 약관 동의
     */
    override fun setAffPointTc(affiliatePointTcInfoData: AffiliatePointTcInfoData) {

        view.showLoadingDialog(true)
        // toMutableList copies only the list, so setting each term to AGREED also changes the term
        // objects held by the passed-in data.
        val disposable: Disposable = RxPointEx.getInstance().setAffPointTc(affiliatePointTcInfoData.termAndConditionInfos.toMutableList().onEach { info ->
            info.status = TcAgreeStatus.AGREED
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Marking the policy as agreed lets a restored screen go straight to home
                    // through init.
                    affiliateListData?.tcAgreed = true
                    view.showLoadingDialog(false)
                    view.startZenrovelAdPointHome()
                }, { e ->
                    view.showLoadingDialog(false)
                    if (e is ServiceException) {
                        // Only a ServiceException gets handling, with a retry that resends the
                        // same terms. Other errors just hide the dialog and leave the screen as it
                        // is.
                        handleNetworkError(Triple(activity, e, view), func = { setAffPointTc(affiliatePointTcInfoData) })
                    }
                })
        compositeDisposable.add(disposable)
    }
}

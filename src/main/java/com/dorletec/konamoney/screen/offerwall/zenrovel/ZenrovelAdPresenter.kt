/*
 * Runs a presenter that chains server calls for a points offerwall screen and reports each outcome
 * to its view. Each request runs on the io scheduler, is observed on the main thread and is kept
 * in one CompositeDisposable, so detachView can cancel all of them. User info, the ZENROVEL policy
 * and its terms-agreement flag are cached in nullable fields. They are saved to and restored from
 * a Bundle under two keys, so a restored screen can skip straight to the point home. The card
 * lookup and the one-point swap report a string result code through a callback the caller
 * supplies.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.ext.bundleValue
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.offerwall.zenrovel.contract.ZenrovelAdContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.ActiveType
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.TcAgreeStatus
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointOnceReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * Drives the ZENROVEL offerwall flow in this order: user info, then the ZENROVEL policy, then terms
 * agreement, then the point home screen. It also handles the card lookup and the one-point swap,
 * and each network step shows the loading dialog while it runs.
 */
class ZenrovelAdPresenter(private val view: ZenrovelAdContract.View) : ZenrovelAdContract.Presenter {

    companion object {
        val TAG = ZenrovelAdPresenter::class.java.simpleName
    }

    /**
     * Set from the bundle in init or from the server in getUserinfo. init uses null here to decide
     * whether the chain starts with the user-info request.
     */
    private var userInfoData: UserInfoData? = null

    /**
     * Cached policy. Its tcAgreed flag is written by getAffPointTc and setAffPointTc, and init and
     * getAffiliatePointPolicy read it to skip the terms step.
     */
    private var affiliateListData: AffiliateListData? = null

    /**
     * Holds the latest terms response from getAffPointTc.
     */
    private var affiliatePointTcInfoData: AffiliatePointTcInfoData? = null

    /**
     * Lazy, so the container is built only on first use. detachView calls clear, which disposes
     * every pending request but leaves the container usable, so later requests can still be added.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Casts the view each time it is read, so the view passed in must be an Activity, or any path
     * that uses this throws ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * True when no policy data is held or its policyId is null or empty. getAffiliatePointPolicy
     * uses it to choose between a server lookup and reusing the cached policy.
     */
    private val isPolicyIdMissing: Boolean
        get() = affiliateListData?.policyId.isNullOrEmpty()

    override fun setUserInfoData(userInfoData: UserInfoData?) {
        this.userInfoData = userInfoData
    }

    override fun getUserInfoData(): UserInfoData? = userInfoData

    override fun setAffiliateListData(affiliateListData: AffiliateListData?) {
        this.affiliateListData = affiliateListData
    }

    override fun getAffiliateListData(): AffiliateListData? = affiliateListData

    override fun setAffiliatePointTcInfoData(affiliatePointTcInfoData: AffiliatePointTcInfoData?) {
        this.affiliatePointTcInfoData = affiliatePointTcInfoData
    }

    override fun getAffiliatePointTcInfoData(): AffiliatePointTcInfoData? = affiliatePointTcInfoData

    /**
     * Fetches user info from the server and, on success, caches it and moves on to the policy step
     * with isShowTcDialog true.
     */
    override fun getUserinfo() {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: UserInfoData ->
                        setUserInfoData(response)
                        // The loading dialog is left showing here, because the policy step either
                        // shows it again or hides it itself.
                        getAffiliatePointPolicy(true)
                    },
                    { e ->
                        view.showLoadingDialog(false)
                        if (e is ServiceException) {
                            activity.run {
                                // A ServiceException goes to the shared handler with three
                                // callbacks: the first repeats this request and the other two
                                // finish the activity.
                                Triple(this, e, view).handleErrorWithCallbacks(
                                    { getUserinfo() },
                                    { finish() },
                                    { finish() })
                            }
                        } else {
                            // Any other error type closes the screen without going through the
                            // handler.
                            activity.finish()
                        }
                    })
        )
    }

    override fun getAffiliatePointPolicy(isShowTcDialog: Boolean) {

        // The server is queried only when no usable policyId is cached. Otherwise the cached
        // policy decides the next step.
        if (isPolicyIdMissing) {
            view.showLoadingDialog(true)

            // Asks for the first page of up to 20 active ZENROVEL policies, ordered by orderNo
            // ascending. Only the first ZENROVEL entry found on that page is used.
            val req = AffiliatePointPolicyReqData().apply {
                allianceTypes = listOf(AffiliateAllianceType.ZENROVEL.type)
                orders = listOf("orderNo:ASC")
                page = 0
                pageSize = 20
                status = ActiveType.ACTIVE
            }

            compositeDisposable.add(
                RxPointEx.getInstance().getAffiliateList(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: PageInfoData ->
                        var dataExist = false
                        (response.data as? AffiliatePointSwapPolicyListData)?.affiliatePointAccumulatedDataList?.find { it.allianceEnumType == AffiliateAllianceType.ZENROVEL }?.apply {
                            // Set inside apply so that an unexpected data type or no ZENROVEL entry
                            // both fall through to the back press below.
                            dataExist = true

                            // A fresh entry always starts with tcAgreed false, and the terms
                            // request that follows sets the real value.
                            setAffiliateListData(
                                AffiliateListData(
                                    imgurl = imageUrl,
                                    affiliateName = name,
                                    allianceType = allianceType,
                                    swapPointUnit = swapPointUnit,
                                    policyId = policyId,
                                    valuePerPoint = valuePerPoint.toLong(),
                                    minSwapPoint = minSwapPoint,
                                    svcGrpId = svcGrpId,
                                    tcAgreed = false
                                )
                            )

                            // The loading dialog stays up here, because getAffPointTc shows it
                            // again and hides it once its own request answers.
                            getAffPointTc(policyId, isShowTcDialog)
                        }

                        // Reached when the response data is not AffiliatePointSwapPolicyListData,
                        // its list is null, or no ZENROVEL entry exists. The screen is then left
                        // through the view's back-press path.
                        if (!dataExist) {
                            view.showLoadingDialog(false)
                            view.proceedBackPress()
                        }

                    }, { e ->
                        view.showLoadingDialog(false)
                        if (e is ServiceException) {
                            activity.run {
                                Triple(this, e, view).handleErrorWithCallbacks(
                                    { getAffiliatePointPolicy(isShowTcDialog) },
                                    { finish() },
                                    { finish() })
                            }
                        } else {
                            activity.finish()
                        }
                    })
            )
        } else {
            // In this branch affiliateListData is non-null and its policyId is non-empty, since
            // isPolicyIdMissing would be true otherwise, so the policyId!! below cannot fail.
            view.showLoadingDialog(false)

            affiliateListData?.apply {
                // An agreed flag, whether restored from the bundle or set by setAffPointTc, skips
                // the terms request entirely.
                if (tcAgreed) {
                    view.startZenrovelAdPointHome()
                } else {
                    getAffPointTc(policyId!!, isShowTcDialog)
                }
            }
        }
    }

    /**
     * Loads the terms for a policy and routes by them. No terms at all means the dialog is shown
     * with tcAgreed false. Otherwise the server's agreed flag is copied into the cached policy,
     * and the code either opens the point home or shows the dialog. Both dialog calls use
     * getAffiliateListData()!!, so the policy must be cached before this runs, as the calls from
     * getAffiliatePointPolicy ensure.
     */
    override fun getAffPointTc(policyId: String, isShowTcDialog: Boolean) {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxPointEx.getInstance().getAffPointTc(policyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // Runs for every notification, so the dialog is hidden before either the
                    // success or the error handler runs.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    { response: AffiliatePointTcInfoData ->
                        setAffiliatePointTcInfoData(response)

                        getAffiliatePointTcInfoData()?.apply {
                            if (termAndConditionInfos.isNullOrEmpty()) {
                                getAffiliateListData()?.tcAgreed = false
                                view.showZenrovelAdTermsDialog(
                                    getAffiliateListData()!!,
                                    this
                                )
                            } else {
                                // For example, two terms returned with isTcAgreed false leave
                                // tcAgreed false and show the dialog, while isTcAgreed true opens
                                // the point home directly.
                                getAffiliateListData()?.tcAgreed = this.isTcAgreed

                                if (this.isTcAgreed) {
                                    view.startZenrovelAdPointHome()
                                } else {
                                    view.showZenrovelAdTermsDialog(getAffiliateListData()!!, this)
                                }
                            }
                        }
                    },
                    { e ->
                        if (e is ServiceException) {
                            activity.run {
                                Triple(this, e, view).handleErrorWithCallbacks(
                                    { getAffPointTc(policyId, isShowTcDialog) },
                                    { finish() },
                                    { finish() })
                            }
                        } else {
                            activity.finish()
                        }

                    })
        )
    }

    /**
     * Marks every term in the given response as AGREED and sends them. On success the cached
     * policy is flagged as agreed, so a later getAffiliatePointPolicy call goes straight to the
     * point home.
     */
    override fun setAffPointTc(affiliatePointTcInfoData: AffiliatePointTcInfoData) {
        view.showLoadingDialog(true)

        // toList copies only the list. The term objects are shared, so setting their status below
        // also changes the terms held in affiliatePointTcInfoData, which a retry sends again.
        val req = affiliatePointTcInfoData.termAndConditionInfos.toList()

        compositeDisposable.add(
            RxPointEx.getInstance().setAffPointTc(req.apply {
                forEach {
                    it.status = TcAgreeStatus.AGREED
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showLoadingDialog(false)
                    getAffiliateListData()?.tcAgreed = true

                    view.startZenrovelAdPointHome()
                },
                    { e ->
                        view.showLoadingDialog(false)
                        if (e is ServiceException) {
                            activity.run {
                                // Only ServiceException errors are handled, through
                                // handleNetworkError with a retry that resends the same terms.
                                Triple(this, e, view).handleNetworkError {
                                    setAffPointTc(affiliatePointTcInfoData)
                                }
                            }
                        }
                    })
        )
    }

    /**
     * Looks up cards for the policy's service group and keeps those that
     * KonaCardUtil.isPersonallyUsable accepts. It hands the first card after sorting, or null when
     * none pass, to the swap-check dialog along with the transaction id and callback.
     */
    override fun getPrepaidCard(
        affiliateListData: AffiliateListData,
        affiliateTranId: String,
        onCompleted: (resultCode: String) -> Unit
    ) {

        view.showLoadingDialog(true)

        val req = GetCardInfoReqData().apply {
            par = null
            cardType = InquiryCardType.ALL
            serviceGroupId = affiliateListData.svcGrpId
        }

        compositeDisposable.add(
            RxCardServiceEx.getInstance().getCardInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ response: List<PrepaidCardDetailInfoData> ->
                    val filteredAccounts = CardInfoManager.getInstance().sortPrepaidCardDetails(
                        PrepaidCardListSortBy.basicCardNone,
                        response
                    ).filter { affiliateListData.run { KonaCardUtil.isPersonallyUsable(it, !svcGrpId.isNullOrEmpty()) } }.toList()

                    // For example, if the sorted list holds three cards and only the second and
                    // third pass the filter, the second is passed on. If none pass, the dialog
                    // receives null.
                    val account = if (filteredAccounts.isNullOrEmpty()) null else filteredAccounts.first()

                    view.showSwapCheckDialog(account, affiliateTranId, onCompleted)
                },
                    { e ->
                        if (e is ServiceException) {
                            // Maintenance and other ServiceExceptions both end in "9001", and
                            // handleMaintenanceError is still called with the activity before the
                            // code is reported. Errors of other types never reach onCompleted.
                            activity.run {
                                if (
                                    KonaNetworkUtil.handleMaintenanceError(
                                        this,
                                        e.errorCode,
                                        e.errorMessage
                                    )
                                ) {
                                    onCompleted("9001")
                                } else {

                                    onCompleted("9001")
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * Transfers a single ZENROVEL point to the given card's par under the caller's transaction id,
     * then reports a result code through onCompleted.
     */
    override fun requestPointSwapOnce(
        prepaidCardDetailInfoData: PrepaidCardDetailInfoData,
        affiliateTranId: String,
        onCompleted: (resultCode: String) -> Unit
    ) {
        view.showLoadingDialog(true)

        val req = TransferAffiliatePointOnceReqData().apply {
            allianceType = AffiliateAllianceType.ZENROVEL
            par = prepaidCardDetailInfoData.par
            this.affiliateTranId = affiliateTranId
            amount = 1
        }

        compositeDisposable.add(
            RxPointEx.getInstance().transferAffiliatePointOnce(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({ response ->
                    activity.setResult(Activity.RESULT_OK)
                    // Only this success path sets RESULT_OK on the activity before reporting
                    // "0000".
                    onCompleted("0000")
                },
                    { e ->
                        if (e is ServiceException) {
                            // Only ServiceException errors report a code. For example, errorCode
                            // "45_0008_002" yields "9003", and "45_0005_004" yields "0000" like
                            // success but without setting RESULT_OK. Unlisted codes yield "9001".
                            activity.run {
                                if (
                                    KonaNetworkUtil.handleMaintenanceError(
                                        this,
                                        e.errorCode,
                                        e.errorMessage
                                    )
                                ) {
                                    // A maintenance error reports "9001" and returns before the
                                    // code mapping below runs.
                                    onCompleted("9001")
                                    return@subscribe
                                }

                                // Server error codes are mapped to the result codes passed back to the caller
                                when (e.errorCode) {
                                    "30_1002" -> onCompleted("9001")
                                    "45_0000_001", "45_0008_023" -> onCompleted("9000")
                                    "45_0005_004", "45_0005_006" -> onCompleted("0000")
                                    "45_0008_002" -> onCompleted("9003")
                                    "45_0008_006" -> onCompleted("9004")
                                    "45_0008_014" -> onCompleted("9001")
                                    else -> onCompleted("9001")
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * Restores cached data from the bundle under the same keys that onSaveInstanceState writes.
     * With user info and an agreed policy both present, the point home opens and init returns at
     * once. Otherwise, missing user info starts the full chain at getUserinfo, and present user
     * info starts at the policy step.
     */
    override fun init(bundle: Bundle?) {
        setUserInfoData(bundle?.bundleValue("INTENT_AVATAR_AD_USER_INFO", UserInfoData::class.java))
        setAffiliateListData(bundle?.bundleValue("INTENT_AVATAR_AD_POLICY_INFO", AffiliateListData::class.java))


        getUserInfoData()?.apply {
            getAffiliateListData()?.apply {
                if (tcAgreed) {
                    view.startZenrovelAdPointHome()
                    // This return leaves init itself, not just the apply block, so neither request
                    // below runs.
                    return
                }
            }
        }

        if (getUserInfoData() == null) {
            getUserinfo()
        } else {
            getAffiliatePointPolicy(true)
        }
    }

    /**
     * Both values are stored as they are, null included, and init reads them back with bundleValue
     * under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("INTENT_AVATAR_AD_USER_INFO", getUserInfoData())
        outState.putSerializable("INTENT_AVATAR_AD_POLICY_INFO", getAffiliateListData())
    }

    /**
     * Cancels every pending request, so no callback from them reaches the view after detach.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

}

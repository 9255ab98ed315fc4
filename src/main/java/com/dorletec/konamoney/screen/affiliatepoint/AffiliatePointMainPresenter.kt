/*
 * Drives the affiliate point swap screen by calling the point and card SDK services on an IO
 * thread and handing results to the view on the main thread. getAffiliateList loads the active
 * swap policies together with the card summary and passes both to the view. Choosing an affiliate
 * then runs getAffiliatePolicyList, then setAffiliatePolicy if the user must accept terms, then
 * checkAffiliatePoint, then getPrepaidCard, and finally view.policyComplete. All subscriptions go
 * into one CompositeDisposable that detachView clears, and the view must also be the hosting
 * Activity, because strings, dialogs and navigation are resolved through it.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.affiliatepoint.contract.AffiliatePointMainContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.ActiveType
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.TcAgreeStatus
import com.dorletec.konaprepaysdk.model.data.AffiliatePointPolicyReqData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapPolicyListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcAgreedInfoData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class AffiliatePointMainPresenter(private val view: AffiliatePointMainContract.View) :
        AffiliatePointMainContract.Presenter {

    /**
     * Holds every running request so that detachView can cancel them together. It is created on
     * first use, so a presenter that never subscribes never allocates it.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Casts the view on each access, so a view that is not an Activity throws ClassCastException
     * the first time this is read.
     */
    private val activity: Activity
        get() {
            return view as Activity
        }

    private val context: Context
        get() {
            return view as Context
        }

    /**
     * Checks the user's balance with the affiliate against the policy minimum, then continues to
     * card selection. It never shows the loader itself; it relies on getAffiliatePolicyList or
     * setAffiliatePolicy having shown it, and on getPrepaidCard to hide it on the success path.
     */
    override fun checkAffiliatePoint(affiliateListData: AffiliateListData) {
        compositeDisposable.add(
            RxPointEx.getInstance()
                .checkAffPoint(affiliateListData.allianceType ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null minSwapPoint falls back to 1. For example, with minSwapPoint
                        // 1000, a balance of 999 shows the alert and 1000 goes on; with no
                        // minimum, only a balance of 0 or less is rejected.
                        if (it.availablePoint < (affiliateListData.minSwapPoint ?: 1)) {
                            view.showLoadingDialog(false)
                            view.showAlert(
                                context.getString(R.string.alert1_601_title),
                                context.getString(R.string.alert1_601_message)
                            )
                        } else {
                            // The card list passed to the callback is ignored here. Only the fact
                            // that at least one usable card exists matters before policyComplete
                            // is called.
                            getPrepaidCard(affiliateListData) { view.policyComplete(affiliateListData) }
                        }
                    },
                    {
                        view.showLoadingDialog(false)

                        // Errors that are not ServiceException hide the loader and offer a retry
                        // of the point check.
                        if (it is ServiceException) {
                            // handleMaintenanceError returning true means it has already dealt
                            // with the error, so none of the alerts below are shown.
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {

                                // This error code gets the same retry dialog as errors that are
                                // not ServiceException. Another code gets a dedicated alert naming
                                // the affiliate, and any other code is shown raw.
                                if (it.errorCode == "30_1002") {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            checkAffiliatePoint(affiliateListData)
                                        }

                                        override fun onNegative() {

                                        }
                                    })
                                } else if (it.errorCode == "45_0008_005") {
                                    view.showAlert(
                                        context.getString(R.string.alert1_602_title),
                                        context.getString(
                                            R.string.alert1_602_message,
                                            affiliateListData.affiliateName
                                        )
                                    )
                                } else {
                                    view.showAlert(it.errorCode, it.errorMessage)
                                }
                            }
                        } else {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    checkAffiliatePoint(affiliateListData)
                                }

                                override fun onNegative() {

                                }
                            })
                        }
                    }
                )
        )
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so the presenter
     * can still add requests afterwards.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * Fetches the swap policies and the card summary in parallel and shows nothing until both have
     * arrived.
     */
    override fun getAffiliateList() {
        view.showLoadingDialog(true)
        // 제휴포인트 목록 조회

        val orderBys: MutableList<String> = ArrayList()
        orderBys.add("orderNo:ASC")
        // Requests the first page of 20 ACTIVE policies in ascending orderNo order.
        val affiliatePointPolicyReqData = AffiliatePointPolicyReqData()
        affiliatePointPolicyReqData.orders = orderBys
        affiliatePointPolicyReqData.page = 0
        affiliatePointPolicyReqData.pageSize = 20
        affiliatePointPolicyReqData.status = ActiveType.ACTIVE    // 활성화 상태

        // 제휴포인트 정책 목록, 현재 프리페이드카드 정보
        val getAffiliatePointPolicyList =
            RxPointEx
                .getInstance()
                .getAffiliateList(affiliatePointPolicyReqData)
        val getPrepaidCards =
            RxCardServiceEx
                .getInstance()
                .getKonaCardSummary()

        // zipWith pairs the first emission of each source, so a failure in either request sends
        // the pair to the error branch and setData is not called.
        compositeDisposable.add(
            getAffiliatePointPolicyList
                .zipWith(
                    getPrepaidCards,
                    { t1, t2 -> Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach runs for data, error and completion events, so the loader is hidden
                    // whichever way the pair of requests ends.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    { it ->
                        val getAffiliateListData = it.first.data as AffiliatePointSwapPolicyListData
                        // The summary is cached in the shared repository before the list is built,
                        // so other screens reading the repository see the same data the view
                        // receives.
                        WalletCardDataRepository.getInstance().setKonaCardSummary(it.second)

                        val associationPointList = ArrayList<AffiliateListData>()
                        val getAffiliatePointPolicyDataList =
                            if (EnvAccess.isAuthorized()) {
                                // ZENROVEL policies are listed only when EnvAccess.isAuthorized() is
                                // true and are filtered out otherwise.
                                getAffiliateListData.affiliatePointAccumulatedDataList
                            } else {
                                getAffiliateListData.affiliatePointAccumulatedDataList.filterNot {
                                    it.allianceEnumType == AffiliateAllianceType.ZENROVEL
                                }
                            }
                        // Copies each policy into the screen's own model and converts
                        // valuePerPoint to Long. Order follows the server response, which was
                        // requested by orderNo.
                        getAffiliatePointPolicyDataList.forEach { affiliatePointSwapPolicyData ->
                            associationPointList.add(AffiliateListData(
                                imgurl = affiliatePointSwapPolicyData.imageUrl,
                                affiliateName = affiliatePointSwapPolicyData.name,
                                allianceType = affiliatePointSwapPolicyData.allianceType,
                                swapPointUnit = affiliatePointSwapPolicyData.swapPointUnit,
                                policyId = affiliatePointSwapPolicyData.policyId,
                                valuePerPoint = affiliatePointSwapPolicyData.valuePerPoint.toLong(),
                                minSwapPoint = affiliatePointSwapPolicyData.minSwapPoint,
                                svcGrpId = affiliatePointSwapPolicyData.svcGrpId,
                                memoCn = affiliatePointSwapPolicyData.memoCn
                            ))
                        }

                        view.setData(associationPointList, it.second)
                    },
                    {
                        if (it is ServiceException) {
                            // The retry reruns the full load, which shows the loader again. Errors
                            // that are not ServiceException offer the same retry.
                            handleNetworkError(Triple(activity, it, view)) { getAffiliateList() }
                        } else {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getAffiliateList()
                                }

                                override fun onNegative() {

                                }
                            })
                        }
                    }
                )
        )

    }

    /**
     * Fetches the affiliate's terms before any point check, because the swap flow may continue
     * only after the terms are agreed.
     */
    override fun getAffiliatePolicyList(affiliateListData: AffiliateListData) {
        // 제휴사별 약관조회
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxPointEx.getInstance()
                .getAffPointTc(affiliateListData.policyId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val termAndConditionInfos = it.termAndConditionInfos

                        // Local helper so that the loader is hidden only when the popup replaces
                        // it. The other branch leaves the loader up for checkAffiliatePoint.
                        fun actionPolicyDialog() {
                            view.showLoadingDialog(false)
                            view.showPolicyPopup(affiliateListData, termAndConditionInfos)
                        }
                        // The popup is shown when the user has not agreed yet, and also when the
                        // terms list is null or empty. Only a non-empty list that is already
                        // agreed goes straight to the point check.
                        if (termAndConditionInfos.isNullOrEmpty() || !it.isTcAgreed) {
                            actionPolicyDialog()
                        } else {
                            checkAffiliatePoint(affiliateListData)
                        }
                    },
                    {
                        view.showLoadingDialog(false)
                        if (it is ServiceException)
                            // Errors that are not ServiceException only hide the loader and offer
                            // no retry.
                            handleNetworkError(Triple(activity, it, view)) { getAffiliatePolicyList(affiliateListData) }
                    }
                )
        )
    }

    /**
     * Lists the user's prepaid cards that can receive the swapped points and calls func only when
     * at least one card qualifies; otherwise it offers to register a card.
     */
    override fun getPrepaidCard(affiliateListData: AffiliateListData, func: (List<PrepaidCardDetailInfoData>) -> Unit?) {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getPrepaidCards(
                    GetCardInfoReqData().apply {
                        par = null
                        cardType = InquiryCardType.ALL
                        // The request is narrowed to the affiliate's service group only for
                        // AFFILIATE_TRANSFER; other affiliate types query all cards.
                        if (affiliateListData.affiliateType == AffiliateTransferType.AFFILIATE_TRANSFER)
                            serviceGroupId = affiliateListData.svcGrpId
                    }
                )
                .flatMap {
                    // Sorts, then keeps cards that are ACTIVE, personally rechargeable and whose
                    // affiliate status is neither "CO" nor "PF"; a card with a null affiliateType
                    // passes that status test. For AFFILIATE_TRANSFER, a card must also be in the
                    // service group, unless the policy's svcGrpId is null or empty, in which case
                    // group membership is not required.
                    val list = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, it)
                        .filter { cardData ->
                            cardData.affiliateType?.status != "CO"
                                && cardData.affiliateType?.status != "PF"
                                && cardData.displayCardStatus == CardStatus.ACTIVE
                                && if (affiliateListData.affiliateType == AffiliateTransferType.AFFILIATE_TRANSFER) {
                                    (cardData.isInServiceGroup || affiliateListData.svcGrpId.isNullOrEmpty()) && cardData.isPersonalRechargeable
                                } else {
                                    cardData.isPersonalRechargeable
                                }
                        }
                        .toList()

                    // Wraps the filtered list back into an Observable so that flatMap emits one
                    // list per response.
                    Observable.just(list)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // Hides the loader on every event, including errors, before the subscriber or
                    // handleNetworkError runs.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    { cards ->
                        if (cards.isNotEmpty()) {
                            // Receives the filtered list, which is never empty here.
                            func(cards)
                        } else {
                            view.showAlert(
                                context.getString(R.string.alert2_189_title),
                                context.getString(R.string.alert2_189_message),
                                context.getString(R.string.cancel),
                                context.getString(R.string.register_card),
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // Choosing to register a card leaves this flow: it opens
                                        // the main screen and closes the current Activity.
                                        ActivityUtil.openMainOp(activity)
                                        activity.finish()
                                    }

                                    override fun onNegative() {

                                    }
                                })
                        }
                    },
                    {
                        if (it is ServiceException) {
                            handleNetworkError(Triple(activity, it, view)) {
                                getPrepaidCard(affiliateListData, func)
                            }
                        }
                    }
                )
        )

    }

    /**
     * Records the user's consent to every listed term, then resumes the swap flow at the point
     * check.
     */
    override fun setAffiliatePolicy(
        affiliateListData: AffiliateListData,
        policyList: List<AffiliatePointTcAgreedInfoData>
    ) {
        // 제휴사별 약관동의
        view.showLoadingDialog(true)
        // Marks every item as AGREED in place, so the caller's objects are changed and a retry
        // resends the same already-marked list.
        policyList.forEach { policyData ->
            policyData.status = TcAgreeStatus.AGREED
        }
        compositeDisposable.add(
            RxPointEx.getInstance()
                .setAffPointTc(policyList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The loader stays up here because checkAffiliatePoint and getPrepaidCard
                        // take over hiding it.
                        checkAffiliatePoint(affiliateListData)
                    },
                    {
                        view.showLoadingDialog(false)
                        if (it is ServiceException)
                            handleNetworkError(Triple(activity, it, view)) { setAffiliatePolicy(affiliateListData, policyList) }
                    }
                )
        )
    }
}

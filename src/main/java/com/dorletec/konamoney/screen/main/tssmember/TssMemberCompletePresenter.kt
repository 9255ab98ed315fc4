/*
 * Loads the user's cards together with whether every deduction registration policy is accepted,
 * and separately finds the first KaList entry marked Y. Each request runs on the io scheduler and
 * delivers results on the main thread. All subscriptions go into one shared CompositeDisposable,
 * so detachView cancels them together. ServiceException failures go to handleNetworkError with a
 * retry callback, and other errors only close the loading dialog.
 */
package com.dorletec.konamoney.screen.main.tssmember

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.main.tssmember.contract.TssMemberCompleteContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TssMemberCompletePresenter(
    private val view: TssMemberCompleteContract.View
) : TssMemberCompleteContract.Presenter {
    /**
     * clear() disposes every pending request but keeps the container usable, so requests started
     * after a detach are still tracked.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.clear()
    }

    /**
     * The view must be an Activity, or this cast throws once a request needs strings or error
     * handling.
     */
    private fun requireActivity(): Activity = view as Activity

    override fun getCardList() {
        // This dialog stays open after the cards arrive and is closed by checkDeductionPolicy, so
        // both requests appear to the user as one load.
        view.showLoadingDialog(true)
        val getCardList = GetCardInfoReqData().apply {
            cardType = InquiryCardType.ALL
        }

        RxCardServiceEx.getInstance().getCardInfo(getCardList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cards ->
                    // 카드 정책 추가
                    checkDeductionPolicy { isPolicy ->
                        view.setData(cards, isPolicy)
                    }
                },
                { error ->
                    view.showLoadingDialog(false)
                    if (error is ServiceException) {
                        // The retry re-enters getCardList, which repeats both the card fetch and
                        // the policy check.
                        Triple(requireActivity(), error, view).handleNetworkError(this@TssMemberCompletePresenter::getCardList)
                    }
                }
            )
            .also { disposables.add(it) }
    }

    override fun getKaList(func: (KaList) -> Unit) {
        view.showLoadingDialog(true)
        // doOnEach closes the dialog on success and on error before the subscriber runs. A null
        // kaList ends the call with no callback and no alert.
        RxPortalEx.getInstance().getKaList(requireActivity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { kaListRoot ->
                    kaListRoot.data.kaList?.let { kaList ->
                        // With no entry marked Y there is no area to apply in, so the failure
                        // alert is shown instead of nothing.
                        kaList.firstOrNull { it.aspYn == YnStatus.Y }?.let(func)
                            ?: view.showAlert(
                                requireActivity().getString(R.string.alert_fail_title),
                                requireActivity().getString(R.string.alert_fail_message)
                            )
                    }
                },
                { error ->
                    if (error is ServiceException) {
                        // The retry reuses the same func, so the original caller still receives
                        // the entry.
                        Triple(requireActivity(), error, view).handleNetworkError { getKaList(func) }
                    }
                }
            )
            .also { disposables.add(it) }
    }

    /**
     * Reports true only when every returned policy is accepted. An empty result also gives true,
     * because all() on an empty list is true.
     */
    private fun checkDeductionPolicy(func: (Boolean) -> Unit) {
        view.showLoadingDialog(true)
        val params = PolicyReqData().apply {
            actionType = Policy.ActionType.DEDUCT
        }

        RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe(
                { result ->
                    val allAccepted = result.all { it.isAccepted }
                    // For example, policies [accepted, not accepted] give false, so setData
                    // receives the cards with false.
                    func(allAccepted)
                },
                { error ->
                    if (error is ServiceException) {
                        // A policy failure restarts the whole card flow, not just this check, so
                        // the cards are fetched again.
                        Triple(requireActivity(), error, view).handleNetworkError { getCardList() }
                    }
                }
            )
            .also { disposables.add(it) }
    }
}
